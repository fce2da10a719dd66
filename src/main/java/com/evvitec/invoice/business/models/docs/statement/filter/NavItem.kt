package com.evvitec.invoice.business.models.docs.statement.filter

import com.evvitec.invoice.business.enums.statement.filter.NavId

/**
 * One section in the filter box's side menu, with the badge state of its filter.
 */
class NavItem {
    lateinit var id: NavId
    var title: String? = null
    var description: String? = null
    var filterCount: Int = 0
    var isFilterAvail: Boolean = false
    var visibility: Boolean = false
}
