/*
 * Item table, info and summary key-value lists and amount in words for one receipt layout; each
 * lateinit property throws if read before it is assigned.
 */
package com.evvitec.invoice.business.models.docs.payment.receipt.print

import com.evvitec.invoice.business.models.general.KeyValue

class Template1 {

    lateinit var itemHeader: ItemRow
    lateinit var infoList: List<KeyValue>
    lateinit var itemList: List<ItemRow>
    lateinit var summary:List<KeyValue>
    lateinit var amtWords: KeyValue
}
