/*
 * Runs the theme preview: a pager over props.themes with Select and Cancel buttons. Swiping
 * updates props.tempTheme. Select copies tempTheme into props.currentTheme and then triggers the
 * back action. Cancel only hides the preview and redraws.
 */
package com.evvitec.invoice.business.ui.render.prefs.receipt_template

import android.view.View

import androidx.viewpager.widget.ViewPager

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.prefs.ReceiptTemplatesPagerAdapter

class Preview(parent: ChooseReceiptTemplateSupportActions) : HelperChild(parent) {

    val viewPager: ViewPager = activity.findViewById(R.id.pager)
    val txtBtnSelect: View = activity.findViewById(R.id.txtBtnSelect)
    val txtBtnCancel: View = activity.findViewById(R.id.txtBtnCancel)

    fun initPreviewViews() {
        txtBtnSelect.setOnClickListener(View.OnClickListener {
            p.props.currentTheme = p.props.tempTheme
            p.props.showPreview = false
            activity.onBackPressed()
        })
        txtBtnCancel.setOnClickListener(View.OnClickListener {
            p.props.showPreview = false
            p.views.populateViews()
        })
        val adapter = ReceiptTemplatesPagerAdapter(activity, p.props.themes)
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps tempTheme in step with the visible page, so Select commits the theme being
                // shown rather than only the one tapped in the grid.
                p.props.tempTheme = p.props.themes[position]
            }
        })
    }

    fun populatePreviewViews() {
        // The pager is built on the same themes list as the grid, so the grid position of the
        // tapped theme opens the preview on that theme.
        viewPager.setCurrentItem(p.props.themePosition)
    }


}
