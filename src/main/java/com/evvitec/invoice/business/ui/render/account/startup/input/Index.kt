/*
 * Runs a four-step setup wizard (Business Details, Currency, Logo, Signature) whose current step
 * is the shared props.currentLayout index. populateIndexViews reads that index to set the title
 * and the button label and to show one section. The Next click moves the index forward. On the
 * last step it saves the inputs, clears the forced-input flag, starts sync and opens the main
 * activity. canExit handles going back, moving the index down.
 */
package com.evvitec.invoice.business.ui.render.account.startup.input

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evvitec.invoice.business.MainActivity
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.services.MyServiceManager
import com.evvitec.invoice.business.utilities.PageStarter

class Index(parent: AccountInitSupportActions) : HelperChild(parent) {

    private val txtTitle: TextView = activity.findViewById(R.id.txtTitle)
    private val layoutBtnNext: LinearLayout = activity.findViewById(R.id.layoutBtnNext)
    /**
     * The label is looked up inside the button layout, so it is the text of the Next/Done button
     * itself.
     */
    private val txtNav: TextView = layoutBtnNext.findViewById(R.id.txtNav)

    /**
     * Only attaches the click listener; it does not draw anything, so populateIndexViews must
     * still run to show the first step.
     */
    fun initIndexViews() {

        // Next button
        layoutBtnNext.setOnClickListener {

            // Check is valid
            if (!p.controller.validate.isValid(props)) {

                // Move to 0 page
                props.currentLayout = 0
                // The check runs on the whole props object whatever step is shown, so a failure on
                // step 2 or 3 still sends the user back to step 0.
                p.address.validateView()

                // Update views
                populateIndexViews()
                return@setOnClickListener
            }

            // Check submission
            if (props.currentLayout >= titleList.size - 1) {

                // Perform operation to save inputs field
                p.controller.persist.saveInputs(props)

                // Set forced to false
                p.localPrefActions.setForceInput((p.user._id), false)

                // Start sync service
                MyServiceManager.startSyncService(activity, true)

                // Open main activity
                PageStarter.startActivity(activity, MainActivity::class.java)
                // Finishing this activity after starting the main one keeps it off the back stack.
                activity.finish()
                return@setOnClickListener
            }

            // Increase index
            props.currentLayout++

            // Update views
            populateIndexViews()
        }
    }

    private val layoutContent: View = activity.findViewById(R.id.layoutContent)
    private val layoutAddress: View = layoutContent.findViewById(R.id.layoutAddress)
    private val layoutCurrency: View = layoutContent.findViewById(R.id.layoutCurrency)
    private val layoutLogo: View = layoutContent.findViewById(R.id.layoutLogo)
    private val layoutSignature: View = layoutContent.findViewById(R.id.layoutSignature)
    /**
     * Array positions match the step indices in the when below, and the array length decides which
     * step is last.
     */
    private val titleList: Array<String> = arrayOf("Business Details", "Currency", "Logo", "Signature")

    fun populateIndexViews() {

        // Update header title and button
        txtTitle.text = titleList[props.currentLayout]
        // With four titles, only step 3 shows "Done", matching the submit branch in the click
        // listener.
        txtNav.text = if (props.currentLayout == titleList.size - 1) "Done" else "Next"

        // Hide all layout
        layoutAddress.visibility = View.GONE
        layoutCurrency.visibility = View.GONE
        layoutLogo.visibility = View.GONE
        layoutSignature.visibility = View.GONE

        // Any index other than 0 to 3 falls back to showing the address section.
        when (props.currentLayout) {
            0 -> layoutAddress.visibility = View.VISIBLE
            1 -> layoutCurrency.visibility = View.VISIBLE
            2 -> layoutLogo.visibility = View.VISIBLE
            3 -> layoutSignature.visibility = View.VISIBLE
            else -> layoutAddress.visibility = View.VISIBLE
        }
    }

    /**
     * Returns true only on step 0, letting the activity close. On a later step it moves back one,
     * for example from 2 to 1, redraws and returns false.
     */
    fun canExit(): Boolean {

        // Check is first layout
        if (props.currentLayout == 0) {

            // Call save inputs
            if (p.controller.validate.isValid(props)) {
                // Inputs are saved on exit only when they pass validation. Exit is still allowed
                // when they fail.
                p.controller.persist.saveInputs(props)
            }

            // Allow exit
            return true
        }

        props.currentLayout--
        populateIndexViews()
        // Don't exit activity
        return false
    }

}
