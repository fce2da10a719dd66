/*
 * Mutable holder for a tax type, which defaults to STANDARD, and six strings (lab1 to lab3, val1
 * to val3) that all start empty.
 */
package com.evvitec.invoice.business.models.props.prefs

import com.evvitec.invoice.business.enums.statement.TaxType

class TaxFields
{
    var taxType: TaxType = TaxType.STANDARD
    var lab1: String = ""
    var lab2: String = ""
    var lab3: String = ""
    var val1: String = ""
    var val2: String = ""
    var val3: String = ""
}
