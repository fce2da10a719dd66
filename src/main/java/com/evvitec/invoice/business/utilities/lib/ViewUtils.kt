/*
 * Inflates a layout resource. When rootView is non-null, the view is attached to it and the root
 * is returned.
 */
package com.evvitec.invoice.business.utilities.lib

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
