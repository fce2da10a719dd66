/*
 * Callback that hands over an entire List of T when invoked.
 */
package com.evvitec.invoice.business.helper.drag_drop;

import java.util.List;

public interface OnListChangedListener<T>
{
    void onListChanged(List<T> list);
}
