/*
 * Mutable, serializable set of statement filter criteria, built around the selected NavId.
 */
package com.evvitec.invoice.business.models.docs.statement.filter

import com.evvitec.invoice.business.enums.statement.filter.NavId
import java.io.Serializable

data class Filter(var navIdSelected: NavId) : Serializable {
    /**
     * These properties sit outside the data-class constructor, so equals and hashCode use only
     * navIdSelected, and copy resets them to defaults.
     */
    var clientIds: MutableList<String> = mutableListOf()
    var statementNo: String = ""
    var issuedDate: DurationFilter = DurationFilter()
    var dueDate: DurationFilter = DurationFilter()
    var paidAmt: AmountFilter = AmountFilter()
    var totalAmt: AmountFilter = AmountFilter()
    var dummy = "1200"
}
