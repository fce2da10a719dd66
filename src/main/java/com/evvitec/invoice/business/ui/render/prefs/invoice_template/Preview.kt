/*
 * Runs the preview panel, which has a pager over all themes, a Select button that confirms the
 * shown theme and a Cancel button that returns to the list. Swiping changes tempTheme. Select
 * copies tempTheme into currentTheme, unless the theme is premium and no bill is active. In that
 * case a warning dialog offers to open the account screen.
 */
package com.evvitec.invoice.business.ui.render.prefs.invoice_template

import android.content.Intent
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.prefs.InvoiceTemplatesPagerAdapter
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.ui.activities.account.AccountActivity

class Preview(parent: ChooseInvTemplateSupportActions) : HelperChild(parent) {
    val viewPager: ViewPager = activity.findViewById(R.id.pager)
    val txtBtnSelect: View = activity.findViewById<View>(R.id.txtBtnSelect)
    val txtBtnCancel: View = activity.findViewById<View>(R.id.txtBtnCancel)

    fun initPreviewViews() {


        txtBtnSelect.setOnClickListener {
            // Premium templates can only be chosen with an active bill
            if (p.props.tempTheme!!.premium && !p.localBillingManager.localBillsActions.isBillActive()) {
                showBillingAlertPremium()
            } else {
                // The flag is cleared before going back. While it stays set, canExitActivity
                // returns false and would only close the preview.
                p.props.currentTheme = p.props.tempTheme
                p.props.showPreview = false
                activity.onBackPressed()
            }
        }
        txtBtnCancel.setOnClickListener {

            // Cancel drops the flag and repopulates, which swaps back to the list. tempTheme keeps
            // its value.
            p.props.showPreview = false
            p.views.populateViews()
        }

        viewPager.adapter = InvoiceTemplatesPagerAdapter(activity, p.props.themes)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {

                // Swiping updates tempTheme so that Select acts on the page in view. themePosition
                // keeps the value set by the list tap.
                p.props.tempTheme = p.props.themes[position]
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }


    fun populatePreviewViews() {

        // The jump is posted to run later on the UI thread, and false skips the scroll animation.
        viewPager.post { viewPager.setCurrentItem(p.props.themePosition, false) }

    }

    private fun showBillingAlertPremium() {

        p.richAlertDialog.openWarnDialog("Premium",
            "Please upgrade and use this template",
            "Upgrade",
            object : RichAlertDialog.CustomListener {
                override fun onClickPositive() {
                    val intent = Intent(getActivity(), AccountActivity::class.java)
                    p.getActivity().startActivity(intent)
                }

                override fun onClickNegative() {
                }

                override fun onBackPressed() {
                }

            })
    }


}
