/*
 * Shows the account screen's subscription row. The fields are views found inside the row
 * container. initViews wires the buttons to the parent's refreshBilling and tools actions and
 * builds the free-plan feature list. populateViews can be called repeatedly: while a billing sync
 * or subscription load is running it shows only the progress bar, and otherwise it fills either
 * the paid panel or the free panel. Each initViews call appends three more feature rows, so
 * calling it twice lists each feature twice.
 */
package com.evvitec.invoice.business.ui.render.account.details.subscription

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.db.entity.UserBill
import com.evvitec.invoice.business.services.billing.BillingSyncService
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.ViewUtils

class ViewsSubscription(parent: SubscriptionActions) : HelperChildSubs(parent) {

  /**
   * Every other view is looked up under this container, so the activity's layout must already hold
   * rowSubscription when this object is built, or the non-null assignment throws.
   */
  private val layoutGroup: LinearLayout = p.activity.findViewById(R.id.rowSubscription)

  private val layoutSubscriptionContent: LinearLayout = layoutGroup.findViewById(R.id.layoutSubscriptionContent)
  private val layoutOptions: LinearLayout = layoutGroup.findViewById(R.id.layoutOptions)
  val progressBar: ProgressBar = layoutGroup.findViewById(R.id.progressBar)

  private val layoutFree: View = layoutGroup.findViewById(R.id.layoutFree)
  private val layoutPaid: View = layoutGroup.findViewById(R.id.layoutPaid)
  private val btnLayoutDeepLink: LinearLayout = layoutGroup.findViewById(R.id.btnLayoutDeepLink)

  private val txtPlan: TextView = layoutPaid.findViewById(R.id.txtPlan)
  private val txtPlanDescription: TextView = layoutPaid.findViewById(R.id.txtPlanDescription)
  val txtStatus: TextView = layoutPaid.findViewById(R.id.txtStatus)
  val txtDate: TextView = layoutPaid.findViewById(R.id.txtDate)

  private val txtFreeTitle: TextView = layoutFree.findViewById(R.id.txtFreeTitle)
  private val txtFreeDes: TextView = layoutFree.findViewById(R.id.txtFreeDes)
  private val layoutShowcase: LinearLayout = layoutFree.findViewById(R.id.layoutShowcase)
  private val btnLayoutUpgrade: LinearLayout = layoutFree.findViewById(R.id.btnLayoutUpgrade)

  fun initViews() {
    // The paid panel starts hidden until populateViews knows whether there is a current bill.
    layoutPaid.visibility = View.GONE

    // ------------- Options Layout ------------- //
    // View -- gets replaced by progressbar when refreshing
    val btnOptionSubscription: ImageButton = layoutGroup.findViewById(R.id.btnOptionSubscription)
    btnOptionSubscription.setOnClickListener { v -> parent.tools.openOptionsMenu(v) }

    val btnRefresh: ImageButton = layoutGroup.findViewById(R.id.btnRefresh)
    btnRefresh.setOnClickListener {      parent.refreshBilling.manualRefresh()    }
    // ------------- END - Options Layout ------------- //

    btnLayoutUpgrade.setOnClickListener {  parent.refreshBilling.startUpgrade() }
    btnLayoutDeepLink.setOnClickListener { parent.tools.manageSubscription() }


    // ------------- Free Plan Layout ------------- //

    // FEATURE ROW ITEMS
    initializeShowcaseRow("Unlimited invoices, estimates")
    initializeShowcaseRow("Unlimited items, clients")
    initializeShowcaseRow("Premium Templates")

    // ------------- END of Free Plan Layout ------------- //

  }

  fun populateViews() {

    // While loading it returns before touching either panel; they remain as last set but are
    // hidden along with layoutSubscriptionContent.
    if (refreshProgressbar()) return

    layoutPaid.visibility = View.GONE
    layoutFree.visibility = View.GONE

    // A non-null bill selects the paid panel, and null selects the free panel, so exactly one of
    // the two is visible after a full pass.
    val bill = p.localBillingManager.localBillsActions.getCurrentBillMultiUser()
    if (bill != null) {
      layoutPaid.visibility = View.VISIBLE
      populatePremium(bill)
    } else {
      layoutFree.visibility = View.VISIBLE
      populateFreePlan()
    }
  }

  private fun populatePremium(bill: UserBill) {

    // It is reset to hidden first so a bill that is paid does not keep the link shown by an
    // earlier unpaid bill.
    btnLayoutDeepLink.visibility = View.GONE
    // statusPaid 0 = payment not completed
    if (bill.statusPaid == 0)
      btnLayoutDeepLink.visibility = View.VISIBLE

    // For example, skuPlan "Pro" and skuDuration "Monthly" give "Pro (Monthly)".
    txtPlan.text = "${bill.skuPlan} (${bill.skuDuration})"
    txtPlanDescription.text = bill.skuDuration

    txtDate.text = getRenewalText(bill)
    txtStatus.text = getStatusText(bill)
  }

  private fun populateFreePlan() {
    txtFreeTitle.text = "Free Plan"
    txtFreeDes.text = "7 Free invoices per month"

  }

  /**
   * Returns true when busy and toggles visibility both ways, so the call after loading ends brings
   * the options and content back.
   */
  private fun refreshProgressbar(): Boolean {
    var isInProgress = false
    if(BillingSyncService.isServiceRunning || p.p.accountProps.isLoadingSubscription){
      isInProgress = true

      progressBar.visibility = View.VISIBLE
      layoutOptions.visibility = View.GONE
      layoutSubscriptionContent.visibility = View.GONE

    } else {
      progressBar.visibility = View.GONE
      layoutOptions.visibility = View.VISIBLE
      layoutSubscriptionContent.visibility = View.VISIBLE
    }

    return isInProgress
  }

  /**
   * An end of 0 yields an empty line. With autoRenew 0 and statusPaid 0 the result is "Expire on "
   * plus the readable date plus " (Payment pending)". With autoRenew 1 and statusPaid 1 it is just
   * "Renew on " plus the date.
   */
  private fun getRenewalText(bill: UserBill): String {
    if (bill.end == 0.toLong())
      return ""

    var renewOn: String = "Renew on "
    // autoRenew 0 = renewal cancelled
    if (bill.autoRenew == 0)
      renewOn = "Expire on "
    renewOn += DateUtil.getReadableDate(bill.end)

    // if current subscription is not paid, add this text
    if (bill.statusPaid == 0)
      renewOn += " (Payment pending)"

    return renewOn
  }

  private fun getStatusText(bill: UserBill): String {

    // Cancellation wins over payment state: autoRenew 0 reports cancelled even when statusPaid is
    // 1.
    if (bill.autoRenew == 0)
      return "Status: cancelled"

    // Only statusPaid 1 counts as active; 0 or any other value shows Pending.
    return if (bill.statusPaid == 1) "Status: Active"
    else "Status: Pending"
  }

  /**
   * Each call appends one inflated row, so the call order in initViews sets the on-screen order.
   */
  private fun initializeShowcaseRow(description: String) {
    val inflatedView = ViewUtils.getInflatedView(p.activity, R.layout.partial_layout_acc_subs_feature_row, null)
    layoutShowcase.addView(inflatedView)

    val txtTitle: TextView = inflatedView.findViewById(R.id.txtTitle)
    txtTitle.text = description
  }
}
