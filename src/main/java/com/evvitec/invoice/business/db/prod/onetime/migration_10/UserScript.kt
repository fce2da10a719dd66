/*
 * Copies the signed-in user, their settings and their business profile from the older LocalPref1
 * and DataHolder1 objects held by the migration p into the USER, LOCAL_PREF and DATA_HOLDER
 * tables, then stamps one user id on every row of five existing tables. executeUserScripts is the
 * only public entry and runs these steps in a fixed order: the user row first, then the settings
 * and data holder rows, then the bulk update. Each insert is built as SQL text, with column names
 * taken from the DAO Properties and values from the old objects, most passed through
 * SqlUtils.trimEscape, and is run on p.db. The bulk updates pass the id as a bound argument
 * instead. All shared state lives in p: its database handle, the two old objects, and
 * getCurrentUserId, which every step after the user insert calls for the id it writes.
 */
package com.evvitec.invoice.business.db.prod.onetime.migration_10

import com.evvitec.invoice.business.db.entity.ClientDao
import com.evvitec.invoice.business.db.entity.DataHolderDao
import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.db.entity.ItemBucketDao
import com.evvitec.invoice.business.db.entity.LocalPrefDao
import com.evvitec.invoice.business.db.entity.StockDao
import com.evvitec.invoice.business.db.entity.UserBillDao
import com.evvitec.invoice.business.db.entity.UserDao
import com.evvitec.invoice.business.db.prod.onetime.migration_10.deprecated.DataHolder1
import com.evvitec.invoice.business.db.prod.onetime.migration_10.deprecated.LocalPref1
import com.evvitec.invoice.business.utilities.GeneralMethods
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.LogUtils
import com.evvitec.invoice.business.utilities.lib.SqlUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

/**
 * Keeps no state of its own and reads everything through p. Calling executeUserScripts a second
 * time issues the three INSERT statements again and repeats the bulk updates.
 */
class UserScript(val p: OnetimeMigrationScript10) {

    /**
     * No transaction is begun in this class. Whether rows from earlier steps survive a failure in
     * a later step depends on how the caller uses p.db.
     */
    fun executeUserScripts() {
        // The same LocalPref1 instance feeds all four steps, so the user id, sync flags and auth
        // fields they write all come from one snapshot of the old preferences.
        val localPref1 = p.localPref1
        // The !! throws NullPointerException here, before any SQL runs, when the migration holds
        // no old data holder. In that case not even the user row is written.
        val dataHolder1 = p.dataHolder1!!

        // one time scripts to fill the new tables
        createUser(localPref1)
        // Runs only after the USER insert. This step and the two after it each ask
        // p.getCurrentUserId(pref1) for the id they store in their UId columns.
        createPrefSettings(localPref1)
        // Needs both old objects. The settings come from pref1 only to get the user id, and every
        // other value comes from dataHolder1.
        createDataHolderTable(localPref1, dataHolder1)

        // Updating old tables with new UserID field
        updateUserIdAllOldTables(localPref1)
    }


    /**
     * Writes exactly one USER row, in one of two shapes. A real account is built from the old auth
     * fields. When no auth user id is present, a placeholder account is written instead, with the
     * fixed id 'temp-user-id' and empty strings for cache id, email, token and auth error.
     */
    private fun createUser(pref1: LocalPref1) {
        // Declared as var but assigned only once, from the if expression that picks between the
        // two INSERT texts.
        var script: String

        // The auth branch writes IsTemp 0 and IsActive 1. IsLoggedIn is 0 only when the old auth
        // error matches "auth-error" ignoring case. For example, "AUTH-ERROR" gives 0 and
        // "timeout" gives 1. The placeholder branch writes IsTemp 1, IsActive 1 and IsLoggedIn 0.
        // In both branches, CreatedDate, UpdatedDate and LoginTime each come from a separate
        // getCurrentTimestamp call, so the three values can differ slightly. Each trimEscape
        // result is placed as the whole value, with no quotes added around it here.
        script = if (!StringUtil.isEmptyStrict(pref1.getAuthUserId())) {
            """
                INSERT INTO USER
                    (
                        ${UserDao.Properties._id.columnName}, 
                        ${UserDao.Properties.CreatedDate.columnName}, 
                        ${UserDao.Properties.UpdatedDate.columnName}, 
                        ${UserDao.Properties.LoginTime.columnName}, 
                        ${UserDao.Properties.CacheId.columnName}, 
                        ${UserDao.Properties.Email.columnName}, 
                        ${UserDao.Properties.Token.columnName}, 
                        ${UserDao.Properties.AuthError.columnName}, 
                        ${UserDao.Properties.IsTemp.columnName}, 
                        ${UserDao.Properties.IsActive.columnName}, 
                        ${UserDao.Properties.IsLoggedIn.columnName} )
                VALUES (
                        ${SqlUtils.trimEscape(pref1.getAuthUserId())}, 
                        ${DateUtil.getCurrentTimestamp()},
                        ${DateUtil.getCurrentTimestamp()},
                        ${DateUtil.getCurrentTimestamp()},
                        ${SqlUtils.trimEscape(pref1.getAuthCacheId())}, 
                        ${SqlUtils.trimEscape(pref1.getAuthEmail())}, 
                        ${SqlUtils.trimEscape(pref1.getAuthToken())}, 
                        ${SqlUtils.trimEscape(
                pref1.getAuthError()
            )},
                        0,
                        1,
                        ${if (!StringUtil.equalsIgnoreCase(
                pref1.getAuthError(),
                "auth-error"
            )
            ) "1" else "0"}
                )    
            """.trimIndent()
        } else {
            """
                INSERT INTO USER
                    (
                        ${UserDao.Properties._id.columnName}, 
                        ${UserDao.Properties.CreatedDate.columnName}, 
                        ${UserDao.Properties.UpdatedDate.columnName}, 
                        ${UserDao.Properties.LoginTime.columnName}, 
                        ${UserDao.Properties.CacheId.columnName}, 
                        ${UserDao.Properties.Email.columnName}, 
                        ${UserDao.Properties.Token.columnName}, 
                        ${UserDao.Properties.AuthError.columnName}, 
                        ${UserDao.Properties.IsTemp.columnName}, 
                        ${UserDao.Properties.IsActive.columnName}, 
                        ${UserDao.Properties.IsLoggedIn.columnName} )
                VALUES (
                        'temp-user-id', 
                         ${DateUtil.getCurrentTimestamp()},
                         ${DateUtil.getCurrentTimestamp()},
                         ${DateUtil.getCurrentTimestamp()},
                         '', 
                         '', 
                         '', 
                         '',
                         1,
                         1,
                         0
                )    
            """.trimIndent()
        }
        // Runs the chosen text with no bind arguments, so all escaping of the old auth values
        // rests on SqlUtils.trimEscape as used above.
        p.db.execSQL(script)
    }

    /*
     * Create new Pref Settings Data
     */
    private fun createPrefSettings(pref1: LocalPref1) {
        // Declared without a value and assigned once, from the template below.
        val script: String
        // Fetched after createUser has run, so whatever id getCurrentUserId returns here is
        // computed once the USER row already exists.
        val userId = p.getCurrentUserId(pref1)
        // Builds one LOCAL_PREF row. The _id is a fresh value from
        // GeneralMethods.createNewMongoId, wrapped in single quotes here, unlike the trimEscape
        // values. ForceSync and ForceInput turn the old booleans into 1 or 0. SyncReq takes
        // getAppSyncSuccess unescaped and unquoted. BillSyncReq, BillInitCheckReq,
        // BillPlayQueryReq, CompactInvList and PdfTextScale all start at 0. Values pair with
        // columns by position, so any added column needs its value at the same place.
        script = """
               INSERT INTO LOCAL_PREF
               (
                  ${LocalPrefDao.Properties._id.columnName},
                  ${LocalPrefDao.Properties.UId.columnName},
                  ${LocalPrefDao.Properties.CreatedDate.columnName},
                  ${LocalPrefDao.Properties.UpdatedDate.columnName},
                  ${LocalPrefDao.Properties.ForceSync.columnName},
                  ${LocalPrefDao.Properties.ForceInput.columnName},
                  ${LocalPrefDao.Properties.SyncReq.columnName},
                  ${LocalPrefDao.Properties.BillSyncReq.columnName},
                  ${LocalPrefDao.Properties.BillInitCheckReq.columnName},
                  ${LocalPrefDao.Properties.BillPlayQueryReq.columnName},
                  ${LocalPrefDao.Properties.CompactInvList.columnName},
                  ${LocalPrefDao.Properties.PdfTextScale.columnName}
               )
               VALUES
               (
                  '${GeneralMethods.createNewMongoId()}',
                   ${SqlUtils.trimEscape(userId)},
                   ${DateUtil.getCurrentTimestamp()},
                   ${DateUtil.getCurrentTimestamp()},
                   ${if (pref1.isForceSync()) 1 else 0},
                   ${if (pref1.isForceInputReceive()) 1 else 0},
                   ${pref1.getAppSyncSuccess()},
                   0,
                   0,
                   0,
                   0,
                   0
               )
               
        """.trimIndent()
        // Runs as plain text with no bind arguments, like the other inserts in this class.
        p.db.execSQL(script)
    }

    /*
     * Updating user ID into all old tables
     */
    private fun updateUserIdAllOldTables(pref1: LocalPref1) {
        // The run block only scopes userId and returns nothing.
        run {
            // Read once and reused for all five updates, so every table receives the same id.
            val userId = p.getCurrentUserId(pref1)
            // With no WHERE clause, every INVOICE row is set to this id, including rows that
            // already had a UId. The id is passed as a bound argument, not spliced into the text.
            p.db.execSQL("UPDATE INVOICE SET ${InvoiceDao.Properties.UId.columnName} = ? ", arrayOf(userId))
            p.db.execSQL("UPDATE CLIENT SET ${ClientDao.Properties.UId.columnName} = ? ", arrayOf(userId))
            // The same pattern as INVOICE and CLIENT: an unfiltered update of the UId column in
            // the item bucket table.
            p.db.execSQL("UPDATE INVOICE_ITEM_BUCKET SET ${ItemBucketDao.Properties.UId.columnName} = ? ", arrayOf(userId))
            p.db.execSQL("UPDATE STOCK SET ${StockDao.Properties.UId.columnName} = ? ", arrayOf(userId))
            // The five updates are separate statements. If one throws, the tables updated before
            // it keep the new id and the ones after it stay unchanged.
            p.db.execSQL("UPDATE USER_BILL SET ${UserBillDao.Properties.UId.columnName} = ? ", arrayOf(userId))
        }
    }

    /*
     * Create new Data Holder Table with new schema
     */
    private fun createDataHolderTable(pref1: LocalPref1, dataHolder1: DataHolder1) {
        // Writes one DATA_HOLDER row by copying roughly every field of the old data holder into
        // its renamed column under the new schema. No _id column is listed, so this insert
        // supplies none.
        val script: String
        // The last step to fetch the id. Like the other steps, it calls p.getCurrentUserId rather
        // than passing one value down from executeUserScripts.
        val userId = p.getCurrentUserId(pref1)
        // Columns and values pair strictly by position, so adding, removing or reordering one
        // column means changing the value at the same index. For example, the first column UId
        // takes userId, the fourth, CreatedDate, takes a literal 0 while UpdatedDate gets the
        // current timestamp, and the last, SyncLocalDate, is 0. Boolean getters such as
        // isCliSigShow, the layout flags and isItF1 become 1 or 0. getAmtWordFormat is spliced in
        // raw without trimEscape, while every other old value goes through trimEscape.
        script = ("""
               INSERT INTO DATA_HOLDER
               (
			    ${DataHolderDao.Properties.UId.columnName},
				${DataHolderDao.Properties.LogoPath.columnName},  
				${DataHolderDao.Properties.SignaturePath.columnName}, 
				${DataHolderDao.Properties.CreatedDate.columnName},
				${DataHolderDao.Properties.UpdatedDate.columnName},
				${DataHolderDao.Properties.BusName.columnName},
				${DataHolderDao.Properties.LogoUrl.columnName},
				${DataHolderDao.Properties.BusContactName.columnName},
				${DataHolderDao.Properties.BusAddr1.columnName},
				${DataHolderDao.Properties.BusAddr2.columnName},
				${DataHolderDao.Properties.BusAddr3.columnName},
				${DataHolderDao.Properties.Phone.columnName},
				${DataHolderDao.Properties.Mobile.columnName},
				${DataHolderDao.Properties.Fax.columnName},
				${DataHolderDao.Properties.Email.columnName},
				${DataHolderDao.Properties.Website.columnName},
				${DataHolderDao.Properties.InvPrefix.columnName},
				${DataHolderDao.Properties.EstPrefix.columnName},
				${DataHolderDao.Properties.BusTaxLabel.columnName},
				${DataHolderDao.Properties.BusTaxNo.columnName},
				${DataHolderDao.Properties.Taxable.columnName},
				${DataHolderDao.Properties.TaxMode.columnName},
				${DataHolderDao.Properties.TaxType.columnName},
				${DataHolderDao.Properties.TaxLabel1.columnName},
				${DataHolderDao.Properties.TaxLabel2.columnName},
				${DataHolderDao.Properties.TaxLabel3.columnName},
				${DataHolderDao.Properties.TaxRate1.columnName},
				${DataHolderDao.Properties.TaxRate2.columnName},
				${DataHolderDao.Properties.TaxRate3.columnName},
				${DataHolderDao.Properties.PayChequeTo.columnName},
				${DataHolderDao.Properties.PayableBankInfo.columnName},
				${DataHolderDao.Properties.PayWallet.columnName},
				${DataHolderDao.Properties.PayPaypal.columnName},
				${DataHolderDao.Properties.PayAdditional.columnName},
				${DataHolderDao.Properties.Terms.columnName},
				${DataHolderDao.Properties.CountryName.columnName},
				${DataHolderDao.Properties.CountryCode.columnName},
				${DataHolderDao.Properties.CountryCodeISO.columnName},
				${DataHolderDao.Properties.CurrencyCode.columnName},
				${DataHolderDao.Properties.CurrencySymbol.columnName},
				${DataHolderDao.Properties.DefaultCurrency.columnName},
				${DataHolderDao.Properties.CurrencyMacro.columnName},
				${DataHolderDao.Properties.CurrencyMicro.columnName},
				${DataHolderDao.Properties.DateFormat.columnName},
				${DataHolderDao.Properties.NumberFormat.columnName},
				${DataHolderDao.Properties.SignatureUrl.columnName},
				${DataHolderDao.Properties.SignatureDesign.columnName},
				${DataHolderDao.Properties.SignatureName.columnName},
				${DataHolderDao.Properties.SignatureDate.columnName},
				${DataHolderDao.Properties.Tz.columnName},
				${DataHolderDao.Properties.CliSigShow.columnName},
				${DataHolderDao.Properties.CliSigDesign.columnName},
				${DataHolderDao.Properties.SupSigShow.columnName},
				${DataHolderDao.Properties.SupSigDesign.columnName},
				${DataHolderDao.Properties.SignAgmt.columnName},
				${DataHolderDao.Properties.AmtWordFormat.columnName},
				${DataHolderDao.Properties.PdfThemeId.columnName},
				${DataHolderDao.Properties.LayoutShowAllPayments.columnName},
				${DataHolderDao.Properties.LayoutShowCurrencyAtBottom.columnName},
				${DataHolderDao.Properties.LayoutShowTotalQty.columnName},
				${DataHolderDao.Properties.LayoutHideBusinessEmail.columnName},
				${DataHolderDao.Properties.LayoutHideItemSerialNo.columnName},
				${DataHolderDao.Properties.LayoutHideSubtotal.columnName},
				${DataHolderDao.Properties.LayoutHideBalanceDue.columnName},
				${DataHolderDao.Properties.LayoutShowAmtWord.columnName},
				${DataHolderDao.Properties.ReceiptThemeId.columnName},
				${DataHolderDao.Properties.LabelInvoiceHeader.columnName},
				${DataHolderDao.Properties.LabelInvoiceNo.columnName},
				${DataHolderDao.Properties.LabelInvoiceDate.columnName},
				${DataHolderDao.Properties.LabelDueDate.columnName},
				${DataHolderDao.Properties.LabelInvBillTo.columnName},
				${DataHolderDao.Properties.LabelBillToSupplier.columnName},
				${DataHolderDao.Properties.LabelShipAddress.columnName},
				${DataHolderDao.Properties.LabelPayInstr.columnName},
				${DataHolderDao.Properties.LabelPayCheque.columnName},
				${DataHolderDao.Properties.LabelPaypal.columnName},
				${DataHolderDao.Properties.LabelPayBank.columnName},
				${DataHolderDao.Properties.LabelWallet.columnName},
				${DataHolderDao.Properties.LabelPayAdditional.columnName},
				${DataHolderDao.Properties.LabelTerms.columnName},
                ${DataHolderDao.Properties.LabelNotes.columnName},
				${DataHolderDao.Properties.LabelItemDes.columnName},
				${DataHolderDao.Properties.LabelItemQty.columnName},
				${DataHolderDao.Properties.LabelItemRate.columnName},
				${DataHolderDao.Properties.LabelItemAmount.columnName},
				${DataHolderDao.Properties.LabelItemSerialNo.columnName},
				${DataHolderDao.Properties.LabelItemDiscount.columnName},
				${DataHolderDao.Properties.LabelItemTax.columnName},
				${DataHolderDao.Properties.LabelItemTotalQty.columnName},
				${DataHolderDao.Properties.LabelShipDate.columnName},
				${DataHolderDao.Properties.LabelShipAmt.columnName},
				${DataHolderDao.Properties.LabelShipVia.columnName},
				${DataHolderDao.Properties.LabelShipTrack.columnName},
				${DataHolderDao.Properties.LabelShipFob.columnName},
				${DataHolderDao.Properties.LabelSumSubtotal.columnName},
				${DataHolderDao.Properties.LabelSumShipping.columnName},
				${DataHolderDao.Properties.LabelSumTotal.columnName},
				${DataHolderDao.Properties.LabelSumPaid.columnName},
				${DataHolderDao.Properties.LabelSumPaidOn.columnName},
				${DataHolderDao.Properties.LabelSumBalance.columnName},
				${DataHolderDao.Properties.LabelEstHeader.columnName},
				${DataHolderDao.Properties.LabelEstNo.columnName},
				${DataHolderDao.Properties.LabelEstDate.columnName},
				${DataHolderDao.Properties.LabelAmtWordH1.columnName},
				${DataHolderDao.Properties.LabelAmtWordH2.columnName},
				${DataHolderDao.Properties.PrefixPO.columnName},
				${DataHolderDao.Properties.PrefixPurchase.columnName},
				${DataHolderDao.Properties.PrefixCNote.columnName},
				${DataHolderDao.Properties.ItF1.columnName},
				${DataHolderDao.Properties.ItF2.columnName},
				${DataHolderDao.Properties.LabelPoHead.columnName},
				${DataHolderDao.Properties.LabelPoNo.columnName},
				${DataHolderDao.Properties.LabelPoDate.columnName},
				${DataHolderDao.Properties.LabelPoDue.columnName},
				${DataHolderDao.Properties.LabelPurHead.columnName},
				${DataHolderDao.Properties.LabelPurNo.columnName},
				${DataHolderDao.Properties.LabelPurDate.columnName},
				${DataHolderDao.Properties.LabelItF1.columnName},
				${DataHolderDao.Properties.LabelItF2.columnName},
                ${DataHolderDao.Properties.SyncLocalDate.columnName}
               )
               
               VALUES
               (
			    ${SqlUtils.trimEscape(userId)},
				${SqlUtils.trimEscape(dataHolder1.getBusinessLogo())},  
				${SqlUtils.trimEscape(dataHolder1.getSignaturePath())}, 
				0,
				${DateUtil.getCurrentTimestamp()},
				${SqlUtils.trimEscape(dataHolder1.getBusinessName())},
				${SqlUtils.trimEscape(dataHolder1.getBusinessLogoUrl())},
				${SqlUtils.trimEscape(dataHolder1.getBusinessContactName())},
				${SqlUtils.trimEscape(dataHolder1.getBusinessAddressLine1())},
				${SqlUtils.trimEscape(dataHolder1.getBusinessAddressLine2())},
				${SqlUtils.trimEscape(dataHolder1.getBusinessAddressLine3())},
				${SqlUtils.trimEscape(dataHolder1.getPhone())},
				${SqlUtils.trimEscape(dataHolder1.getMobile())},
				${SqlUtils.trimEscape(dataHolder1.getFax())},
				${SqlUtils.trimEscape(dataHolder1.getEmail())},
				${SqlUtils.trimEscape(dataHolder1.getWebsite())},
				${SqlUtils.trimEscape(dataHolder1.getInvoicePrefix())},
				${SqlUtils.trimEscape(dataHolder1.getEstimationPrefix())},
				${SqlUtils.trimEscape(dataHolder1.getBusinessTaxLabel())},
				${SqlUtils.trimEscape(dataHolder1.getBusinessTaxNo())},
				${SqlUtils.trimEscape(dataHolder1.getTaxable())},
				${SqlUtils.trimEscape(dataHolder1.getTaxMode())},
				${SqlUtils.trimEscape(dataHolder1.getTaxType())},
				${SqlUtils.trimEscape(dataHolder1.getTaxLabel1())},
				${SqlUtils.trimEscape(dataHolder1.getTaxLabel2())},
				${SqlUtils.trimEscape(dataHolder1.getTaxLabel3())},
				${SqlUtils.trimEscape(dataHolder1.getTaxRate1())},
				${SqlUtils.trimEscape(dataHolder1.getTaxRate2())},
				${SqlUtils.trimEscape(dataHolder1.getTaxRate3())},
				${SqlUtils.trimEscape(dataHolder1.getPayableChequeTo())},
				${SqlUtils.trimEscape(dataHolder1.getPayableBankInfo())},
				${SqlUtils.trimEscape(dataHolder1.getPayableWallet())},
				${SqlUtils.trimEscape(dataHolder1.getPayablePaypalAddress())},
				${SqlUtils.trimEscape(dataHolder1.getPayableAdditionalInfo())},
				${SqlUtils.trimEscape(dataHolder1.getTerms())},
				${SqlUtils.trimEscape(dataHolder1.getCountryName())},
				${SqlUtils.trimEscape(dataHolder1.getCountryCode())},
				${SqlUtils.trimEscape(dataHolder1.getCountryCodeISO())},
				${SqlUtils.trimEscape(dataHolder1.getCurrencyCode())},
				${SqlUtils.trimEscape(dataHolder1.getCurrencySymbol())},
				${SqlUtils.trimEscape(dataHolder1.getDefaultCurrency())},
				${SqlUtils.trimEscape(dataHolder1.getCurrencyMacro())},
				${SqlUtils.trimEscape(dataHolder1.getCurrencyMicro())},
				${SqlUtils.trimEscape(dataHolder1.getDateFormat())},
				${SqlUtils.trimEscape(dataHolder1.getNumberFormat())},
				${SqlUtils.trimEscape(dataHolder1.getSignatureUrl())},
				${SqlUtils.trimEscape(dataHolder1.getSignatureDesignation())},
				${SqlUtils.trimEscape(dataHolder1.getSignatureName())},
				${SqlUtils.trimEscape(dataHolder1.getSignatureDate())},
				${SqlUtils.trimEscape(dataHolder1.getTz())},
				${if (dataHolder1.isCliSigShow()) 1 else 0},
				${SqlUtils.trimEscape(dataHolder1.getCliSigDesign())},
				${if (dataHolder1.isSupSigShow()) 1 else 0},
				${SqlUtils.trimEscape(dataHolder1.getSupSigDesign())},
				${SqlUtils.trimEscape(dataHolder1.getSignAgmt())},
				${dataHolder1.getAmtWordFormat()},
				${SqlUtils.trimEscape(dataHolder1.getPdfThemeId())},
				${if (dataHolder1.isLayoutShowAllPayments()) 1 else 0},
	 			${if (dataHolder1.isLayoutShowCurrencyAtBottom()) 1 else 0},
				${if (dataHolder1.isLayoutShowTotalQty()) 1 else 0},
				${if (dataHolder1.isLayoutHideBusinessEmail()) 1 else 0},
				${if (dataHolder1.isLayoutHideItemSerialNo()) 1 else 0},
				${if (dataHolder1.isLayoutHideSubtotal()) 1 else 0},
				${if (dataHolder1.isLayoutHideBalanceDue()) 1 else 0},
				${if (dataHolder1.isLayoutShowAmtWord()) 1 else 0},
				${SqlUtils.trimEscape(dataHolder1.getReceiptThemeId())},
				${SqlUtils.trimEscape(
                dataHolder1.getLabelInvoiceHeader()
            )},
				${SqlUtils.trimEscape(
                dataHolder1.getLabelInvoiceNumber()
            )},
				${SqlUtils.trimEscape(dataHolder1.getLabelInvoiceDate())},
				${SqlUtils.trimEscape(dataHolder1.getLabelDueDate())},
				${SqlUtils.trimEscape(dataHolder1.getLabelInvBillTo())},
				${SqlUtils.trimEscape(
                dataHolder1.getLabelBillToSupplier()
            )},
				${SqlUtils.trimEscape(
                dataHolder1.getLabelInvShippingAddress()
            )},
				${SqlUtils.trimEscape(dataHolder1.getLabelInvPayInstr())},
				${SqlUtils.trimEscape(
                dataHolder1.getLabelInvPayCheque()
            )},
				${SqlUtils.trimEscape(dataHolder1.getLabelInvPaypal())},
				${SqlUtils.trimEscape(dataHolder1.getLabelInvPayBank())},
				${SqlUtils.trimEscape(dataHolder1.getLabelInvWallet())},
				${SqlUtils.trimEscape(
                dataHolder1.getLabelInvAdditionalDetails()
            )},
				${SqlUtils.trimEscape(dataHolder1.getLabelInvTerms())},
                ${SqlUtils.trimEscape(dataHolder1.getLabelInvNotes())},
				${SqlUtils.trimEscape(
                dataHolder1.getLabelInvItemDescription()
            )},
				${SqlUtils.trimEscape(dataHolder1.getLabelInvItemQty())},
				${SqlUtils.trimEscape(dataHolder1.getLabelInvItemRate())},
				${SqlUtils.trimEscape(dataHolder1.getLabelInvItemAmount())},
				${SqlUtils.trimEscape(
                dataHolder1.getLabelInvItemSerialNo()
            )},
				${SqlUtils.trimEscape(dataHolder1.getLabelInvItemDiscount())},
				${SqlUtils.trimEscape(dataHolder1.getLabelInvItemTax())},
				${SqlUtils.trimEscape(dataHolder1.getLabelItemTotalQty())},
				${SqlUtils.trimEscape(dataHolder1.getLabelInvShipDate())},
				${SqlUtils.trimEscape(dataHolder1.getLabelInvShipAmt())},
				${SqlUtils.trimEscape(dataHolder1.getLabelInvShipVia())},
				${SqlUtils.trimEscape(
                dataHolder1.getLabelInvShipTrack()
            )},
				${SqlUtils.trimEscape(dataHolder1.getLabelInvShipFob())},
				${SqlUtils.trimEscape(
                dataHolder1.getLabelInvSumSubtotal()
            )},
				${SqlUtils.trimEscape(
                dataHolder1.getLabelInvSumShipping()
            )},
				${SqlUtils.trimEscape(dataHolder1.getLabelInvSumTotal())},
				${SqlUtils.trimEscape(dataHolder1.getLabelInvSumPaid())},
				${SqlUtils.trimEscape(dataHolder1.getLabelInvSumPaidOn())},
				${SqlUtils.trimEscape(
                dataHolder1.getLabelInvSumBalance()
            )},
				${SqlUtils.trimEscape(
                dataHolder1.getLabelEstimationHeader()
            )},
				${SqlUtils.trimEscape(
                dataHolder1.getLabelEstimationNumber()
            )},
				${SqlUtils.trimEscape(
                dataHolder1.getLabelEstimationDate()
            )},
				${SqlUtils.trimEscape(dataHolder1.getLabelAmtWordH1())},
				${SqlUtils.trimEscape(dataHolder1.getLabelAmtWordH2())},
				${SqlUtils.trimEscape(dataHolder1.getPrefixPO())},
				${SqlUtils.trimEscape(dataHolder1.getPrefixPurchase())},
				${SqlUtils.trimEscape(dataHolder1.getPrefixCNote())},
				${if (dataHolder1.isItF1()) 1 else 0},
				${if (dataHolder1.isItF2()) 1 else 0},
				${SqlUtils.trimEscape(dataHolder1.getLabelPoHead())},
				${SqlUtils.trimEscape(dataHolder1.getLabelPoNo())},
				${SqlUtils.trimEscape(dataHolder1.getLabelPoDate())},
				${SqlUtils.trimEscape(dataHolder1.getLabelPoDue())},
				${SqlUtils.trimEscape(dataHolder1.getLabelPurHead())},
				${SqlUtils.trimEscape(dataHolder1.getLabelPurNo())},
				${SqlUtils.trimEscape(dataHolder1.getLabelPurDate())},
				${SqlUtils.trimEscape(dataHolder1.getLabelItF1())},
				${SqlUtils.trimEscape(dataHolder1.getLabelItF2())},
				0
               )
               
        """.trimIndent())

        // The full statement, including every business and payment field, goes to the debug log
        // before it runs, so it is logged even if execSQL then throws.
        LogUtils.debug(script)
        // Runs the single large INSERT without bind arguments. Escaping of all copied profile text
        // rests on the trimEscape calls in the template.
        p.db.execSQL(script)
    }

}
