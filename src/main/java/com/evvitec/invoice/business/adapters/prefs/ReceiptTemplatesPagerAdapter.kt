/*
 * A PagerAdapter that shows one preview page per ReceiptThemeHolder, loading each thumbnail from
 * assets into the shared template preview layout. Each page view is added to the container and
 * returned as its own key, so isViewFromObject compares by identity and destroyItem removes that
 * view.
 */
package com.evvitec.invoice.business.adapters.prefs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ResourceHelper
import com.evvitec.invoice.business.models.docs.payment.receipt.ReceiptThemeHolder

class ReceiptTemplatesPagerAdapter(
    val context: Context,
    val themes: List<ReceiptThemeHolder>
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val theme = themes!![position]

        val inflater = LayoutInflater.from(context)
        val view: ViewGroup =
            inflater.inflate(R.layout.layout_template_preview, container, false) as ViewGroup

        val imgView = view.findViewById<ImageView>(R.id.imgPreview)
        ResourceHelper.loadImageFromAsset(context, theme.thumbnail, imgView)

        val layoutBadge = view.findViewById<View>(R.id.layoutBadge)
        // Receipt previews never show the badge, and GONE also frees the space it would take in
        // the shared layout.
        layoutBadge.visibility = View.GONE

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return themes.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

}
