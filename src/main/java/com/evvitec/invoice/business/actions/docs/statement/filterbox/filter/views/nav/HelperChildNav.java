/*
 * Ties nav helpers such as Build to a NavActions owner through SimpleHelper's type parameter.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.nav;

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper;

public abstract class HelperChildNav extends SimpleHelper<NavActions> {
    public HelperChildNav(NavActions p) {
        super(p);
    }
}
