/*
 * Holds receipt theme selection state: a read-only list of themes, mutable current and temporary
 * picks, a preview flag and a position.
 */
package com.evvitec.invoice.business.models.props.prefs

import com.evvitec.invoice.business.models.docs.payment.receipt.ReceiptThemeHolder

data class ReceiptTemplateProps(
    val themes: List<ReceiptThemeHolder>,
    var currentTheme: ReceiptThemeHolder?,
    var tempTheme: ReceiptThemeHolder?,
    var showPreview: Boolean,
    var themePosition: Int
)
