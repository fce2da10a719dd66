/*
 * Carries the available PdfTheme list plus picker state, where currentTheme and tempTheme may each
 * be null.
 */
package com.evvitec.invoice.business.models.props.prefs

import com.evvitec.invoice.business.models.docs.statement.editor.PdfTheme

data class ChooseTemplateProps(
    val themes: List<PdfTheme>,
    var currentTheme: PdfTheme?,
    var tempTheme: PdfTheme?,
    var showPreview: Boolean,
    var themePosition: Int
)
