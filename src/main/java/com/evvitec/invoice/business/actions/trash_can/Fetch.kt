/*
 * Lists and counts trash-can rows for one trash type. getList routes the type to one of three
 * fetchers. Each fetcher runs a raw SQL string from the Qry builders on the DAO session's
 * database, maps every cursor row into a TrashCanRow with a fixed label, then closes the cursor.
 * fetchCountInfo reuses the same builders in count mode and reads back the single ROW_COUNT value
 * as text.
 */
package com.evvitec.invoice.business.actions.trash_can

import android.database.Cursor
import com.evvitec.invoice.business.db.entity.ClientDao
import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.db.entity.ItemBucketDao
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.models.trash.TrashCanProps
import com.evvitec.invoice.business.models.trash.TrashCanRow
import com.evvitec.invoice.business.models.trash.TrashType
import com.evvitec.invoice.business.utilities.lib.StringUtil

/**
 * Keeps no state of its own, and every call opens and closes its own cursor.
 */
class Fetch(parent: TrashCanActions) : HelperChild(parent) {

    /**
     * INVOICE, ESTIMATE, PO and PUR go to the statement list, CLIENT and SUPPLIER to the party
     * list, and ITEM to the item list. The final branch throws BusinessException for any other
     * value.
     */
    fun getList(props: TrashCanProps): List<TrashCanRow> {

        if (arrayOf(TrashType.INVOICE,TrashType.ESTIMATE,TrashType.PO,TrashType.PUR).contains(props.trashType)) {
            return fetchStatementList(props)
        }

        else if (arrayOf(TrashType.CLIENT,TrashType.SUPPLIER).contains(props.trashType)) {
            return fetchPartyList(props)
        }

        else if (TrashType.ITEM == props.trashType) {
            return fetchItemList(props)
        }

        else {
            throw BusinessException("Invalid trash type. Internal error. Code 5455")
        }
    }

    /**
     * Rows arrive ordered by update time, newest first, and capped at 50 times the page number, as
     * the statement query orders and limits them. pId carries the invoice _id as text, subTitle
     * the amount, and hint the invoice number.
     */
    private fun fetchStatementList(props: TrashCanProps): List<TrashCanRow> {

        val outputList = ArrayList<TrashCanRow>()

        val query = p.qry.getStatementQry(props)
        var cursor: Cursor? = parent.commonDAO.appDaoSession.database.rawQuery(query, null)

        // A null cursor gives an empty list and leaves nothing to close.
        if (cursor == null) {
            return outputList
        }

        // An empty result closes the cursor at once and returns before any label lookup.
        if (cursor.count <= 0) {
            cursor.close()
            return outputList
        }

        val labelName = getLabelName(props.trashType)
        
        // moveToNext starts before the first row, so the loop visits each row once.
        // getColumnIndexOrThrow throws IllegalArgumentException for a name absent from the SELECT
        // list, so these names must match the columns and aliases, such as CLIENT_NAME, in
        // getStatementQry.
        while(cursor.moveToNext()) {
            val row = TrashCanRow(
                    pId = StringUtil.trim(cursor.getString(cursor.getColumnIndexOrThrow(InvoiceDao.Properties._id.columnName))),
                    trashType = props.trashType,
                    label = labelName,
                    title = StringUtil.trim(cursor.getString(cursor.getColumnIndexOrThrow("CLIENT_NAME"))),
                    subTitle = StringUtil.trim(cursor.getString(cursor.getColumnIndexOrThrow(InvoiceDao.Properties.InvoiceAmt.columnName))),
                    hint = StringUtil.trim(cursor.getString(cursor.getColumnIndexOrThrow(InvoiceDao.Properties.InvoiceNo.columnName))),
                    createdDate = cursor.getLong(cursor.getColumnIndexOrThrow(InvoiceDao.Properties.CreatedDate.columnName)),
                    updatedDate = cursor.getLong(cursor.getColumnIndexOrThrow(InvoiceDao.Properties.UpdatedDate.columnName)),
                    count = 0
            )

            // The statement query LEFT JOINs the client, so an invoice with no matching client row
            // arrives with no name and gets a fixed title instead.
            if (StringUtil.isEmpty(row.title)) {
                row.title = "No client"
            }

            outputList.add(row)
        }

        // Closed only after every row has been copied out, because the TrashCanRow objects hold
        // plain values rather than cursor references.
        cursor.close()
        return outputList
    }

    /**
     * Same cursor flow as the statement list. Here title is the party name, subTitle and hint stay
     * empty, and the ids come from the CLIENT table.
     */
    private fun fetchPartyList(props: TrashCanProps): List<TrashCanRow> {

        val outputList = ArrayList<TrashCanRow>()
        val query = p.qry.getPartyQry(props)
        var cursor: Cursor? = parent.commonDAO.appDaoSession.database.rawQuery(query, null)

        if (cursor == null) {
            return outputList
        }

        if (cursor.count <= 0) {
            cursor.close()
            return outputList
        }

        val labelName = getLabelName(props.trashType)

        while(cursor.moveToNext()) {
            val row = TrashCanRow(
                    pId = StringUtil.trim(cursor.getString(cursor.getColumnIndexOrThrow(ClientDao.Properties._id.columnName))),
                    trashType = props.trashType,
                    label = labelName,
                    title = StringUtil.trim(cursor.getString(cursor.getColumnIndexOrThrow(ClientDao.Properties.ClientName.columnName))),
                    subTitle = "",
                    hint = "",
                    createdDate = cursor.getLong(cursor.getColumnIndexOrThrow(ClientDao.Properties.CreatedDate.columnName)),
                    updatedDate = cursor.getLong(cursor.getColumnIndexOrThrow(ClientDao.Properties.UpdatedDate.columnName)),
                    count = 0
            )

            outputList.add(row)

        }

        cursor.close()
        return outputList
    }

    /**
     * Same cursor flow as the other lists. title is the item description, and subTitle is the unit
     * cost read as text.
     */
    private fun fetchItemList(props: TrashCanProps): List<TrashCanRow> {

        val outputList = ArrayList<TrashCanRow>()
        val query = p.qry.getItemsQry(props)
        var cursor: Cursor? = parent.commonDAO.appDaoSession.database.rawQuery(query, null)

        if (cursor == null) {
            return outputList
        }

        if (cursor.count <= 0) {
            cursor.close()
            return outputList
        }

        val labelName = getLabelName(props.trashType)

        while(cursor.moveToNext()) {
            val row = TrashCanRow(
                    pId = StringUtil.trim(cursor.getString(cursor.getColumnIndexOrThrow(ItemBucketDao.Properties._id.columnName))),
                    trashType = props.trashType,
                    label = labelName,
                    title = StringUtil.trim(cursor.getString(cursor.getColumnIndexOrThrow(ItemBucketDao.Properties.Description.columnName))),
                    subTitle = StringUtil.trim(cursor.getString(cursor.getColumnIndexOrThrow(ItemBucketDao.Properties.UnitCost.columnName))),
                    hint = "",
                    createdDate = cursor.getLong(cursor.getColumnIndexOrThrow(ItemBucketDao.Properties.CreatedDate.columnName)),
                    updatedDate = cursor.getLong(cursor.getColumnIndexOrThrow(ItemBucketDao.Properties.UpdatedDate.columnName)),
                    count = 0
            )

            outputList.add(row)

        }

        cursor.close()
        return outputList
    }

    /**
     * The when is used as an expression with no else, so a new TrashType value will not compile
     * here until it is given a label.
     */
    private fun getLabelName(trashType: TrashType): String {
        return when(trashType) {
            TrashType.INVOICE -> "Invoice"
            TrashType.ESTIMATE -> "Estimate"
            TrashType.PO -> "PO"
            TrashType.PUR -> "Purchase"
            TrashType.CLIENT -> "Client"
            TrashType.SUPPLIER -> "Supplier"
            TrashType.ITEM -> "Item"
        }
    }

    /**
     * Returns the count as a string, or "0" when there is no cursor, no row or an empty value.
     * Count queries drop the search filter, so the number covers every trashed record of that type
     * for the user, not just the current search hits.
     */
    fun fetchCountInfo(props: TrashCanProps): String {

        val query = getCountQry(props)

        var cursor: Cursor? = parent.commonDAO.appDaoSession.database.rawQuery(query, null)

        var rowCount = "0"

        // moveToFirst is false on an empty result, which keeps the default "0".
        if (cursor != null && cursor.moveToFirst()) {
            val rawRowCount = cursor.getString(cursor.getColumnIndexOrThrow("ROW_COUNT"))
            if (!StringUtil.isEmpty(rawRowCount)) {
                rowCount = rawRowCount
            }
        }

        // The ?. close runs whenever a cursor was returned, whichever branch above was taken.
        cursor?.close()
        return rowCount
    }

    /**
     * Mirrors the dispatch in getList but asks each builder for its count form.
     */
    private fun getCountQry(props: TrashCanProps): String {

        if (arrayOf(TrashType.INVOICE,TrashType.ESTIMATE,TrashType.PO,TrashType.PUR).contains(props.trashType)) {
            return p.qry.getStatementQry(props, true)
        }

        else if (arrayOf(TrashType.CLIENT,TrashType.SUPPLIER).contains(props.trashType)) {
            return p.qry.getPartyQry(props, true)
        }

        else if (TrashType.ITEM == props.trashType) {
            return p.qry.getItemsQry(props, true)
        }

        else {
            throw BusinessException("Invalid trash type. Internal error. Code 85458")
        }
    }

}
