/*
 * Shows the status card for the invoice being edited, built from `p.workData.card`. The card is
 * hidden while the invoice is unsaved or has no card. Tapping the primary row toggles
 * `showSecondaryRow` and reruns every view's populate step through `p.viewsActions`, which brings
 * the secondary details (description, sent state, star) in or out. The overflow button opens the
 * options menu. Views are looked up in `p.fr.parentView` during construction, and `initViews` must
 * run once before `populateViews`.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.editor

import android.graphics.Color
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.models.docs.statement.editor.workspace.TitleCard
import com.evvitec.invoice.business.utilities.lib.StringUtil

class DashCardView(parent: EditorSupportAction) : HelperChild(parent) {


    private val boxParentDashCard: LinearLayout
    private val boxPrimary: LinearLayout
    private val boxSecondary: LinearLayout
    private val boxStar: LinearLayout
    private val boxSentFlag: LinearLayout

    private val txtStatus: TextView
    private val txtSentFlag: TextView
    private val txtDescription: TextView

    private val imgStatus: ImageView
    private val imgSent: ImageView


    /**
     * Toggled by taps on the primary row and forced to false while the invoice is unsaved. When
     * the card first appears after saving, its secondary row therefore stays hidden until tapped.
     */
    var showSecondaryRow = true


    init {
        boxParentDashCard = p.fr.parentView.findViewById<View>(R.id.boxParentDashCard) as LinearLayout
        boxPrimary = boxParentDashCard.findViewById<View>(R.id.boxPrimary) as LinearLayout
        boxSecondary = boxParentDashCard.findViewById<View>(R.id.boxSecondary) as LinearLayout
        boxStar = boxParentDashCard.findViewById<View>(R.id.boxStar) as LinearLayout
        boxSentFlag = boxParentDashCard.findViewById<View>(R.id.boxSentFlag) as LinearLayout

        txtStatus = boxParentDashCard.findViewById<View>(R.id.txtStatus) as TextView
        txtSentFlag = boxParentDashCard.findViewById<View>(R.id.txtSentFlag) as TextView
        txtDescription = boxParentDashCard.findViewById<View>(R.id.txtDescription) as TextView


        imgStatus = boxParentDashCard.findViewById<View>(R.id.imgStatus) as ImageView
        imgSent = boxParentDashCard.findViewById<View>(R.id.imgSent) as ImageView

    }

    fun initViews() {
        // Hidden at first; `populateViews` decides whether the card shows.
        boxParentDashCard.visibility = View.GONE
        boxPrimary.setOnClickListener {
            showSecondaryRow = !showSecondaryRow
            // Repopulates all workspace views, not only this card, and the new flag takes effect
            // in `populateSecondaryRow`.
            p.viewsActions.populateViews()
        }
        boxParentDashCard.findViewById<ImageButton>(R.id.btnOverflow).setOnClickListener { v ->
            p.menuToolsActions.openOptionsMenu(v)
        }
    }
    fun populateViews() {
        val invoiceId = p.workData.invoice._id
        // The saved check comes before the card check, so an unsaved invoice also resets
        // `showSecondaryRow`.
        if (!p.statementActions.initialize.isInvoiceSaved(invoiceId)) {
            boxParentDashCard.visibility = View.GONE
            showSecondaryRow = false
            return
        }

        val titleCard = p.workData.card
        if (titleCard == null) {
            boxParentDashCard.visibility = View.GONE
            return
        } else {
            boxParentDashCard.visibility = View.VISIBLE
            // `Color.parseColor` accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
            // `IllegalArgumentException` on any other format.
            boxParentDashCard.setBackgroundColor(Color.parseColor(titleCard.bgColor))
        }

        // primary
        txtStatus.text = titleCard.title
        imgStatus.setImageResource(titleCard.resIdImgStatus)

        // Secondary values
        populateSecondaryRow(titleCard)
    }


    // METHODS
    private fun populateSecondaryRow(card: TitleCard) {
        // if false
        if (!showSecondaryRow) {
            // When hidden, the description, sent flag and star keep whatever values they were last
            // given.
            boxSecondary.visibility = View.GONE
            return
        }

        // Description
        boxSecondary.visibility = View.VISIBLE
        // The description is read as HTML, so markup in it is rendered styled.
        txtDescription.text = StringUtil.fromHtml(card.description)

        // Sent status
        if (card.statusSent == 1) {
            imgSent.setImageResource(R.drawable.icon_double_check)
            txtSentFlag.text = "Sent on " + card.sentDate
        } else {
            imgSent.setImageResource(R.drawable.ic_action_error_outline_black)
            txtSentFlag.text = "Not Sent"
        }

        // Starred
        if (card.statusStarred == 1) {
            // The star likewise shows only when `statusStarred` is exactly 1.
            boxStar.visibility = View.VISIBLE
        } else {
            boxStar.visibility = View.GONE
        }
    }
}
