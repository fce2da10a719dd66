/*
 * Inflates a layout by id. When rootView is non-null, the new view is attached to it and the root
 * is returned; otherwise the new view is returned unattached.
 */
package com.evvitec.invoice.business.utilities

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ViewUtils {
    companion object {
        fun getInflatedView(context: Context, xmlLayoutId: Int, rootView: ViewGroup?): View {
            return LayoutInflater.from(context).inflate(xmlLayoutId, rootView)
        }
    }
}
