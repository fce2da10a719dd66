/*
 * A PagerAdapter that shows one preview page per PdfTheme, with the theme's asset thumbnail and a
 * premium badge. instantiateItem adds the inflated view to the container and returns that same
 * view as the page key. isViewFromObject then matches pages by identity, and destroyItem removes
 * the view that was returned.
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
import com.evvitec.invoice.business.models.docs.statement.editor.PdfTheme

class InvoiceTemplatesPagerAdapter(
    val context: Context,
    val themes: List<PdfTheme>
) : PagerAdapter() {
    
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val theme = themes!![position]

        val inflater = LayoutInflater.from(context)
        // Inflating with attachToRoot false takes the container's layout params, but the view is
        // added by hand further down.
        val view: ViewGroup =
            inflater.inflate(R.layout.layout_template_preview, container, false) as ViewGroup
        
        val imgView = view.findViewById<ImageView>(R.id.imgPreview)
        ResourceHelper.loadImageFromAsset(context, theme.thumbNail, imgView)
        
        val layoutBadge = view.findViewById<View>(R.id.layoutBadge)
        // INVISIBLE keeps the badge's space in the layout. Only a premium value of exactly true
        // shows the badge, so a null value counts as not premium.
        layoutBadge.visibility = View.INVISIBLE
        if (theme.premium == true) {
            layoutBadge.visibility = View.VISIBLE
        }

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
