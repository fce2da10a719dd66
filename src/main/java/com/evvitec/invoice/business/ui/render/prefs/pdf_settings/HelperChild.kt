/*
 * Base for the PDF settings helpers, giving each one the PdfSettingsProps object it reads and
 * edits, fetched once at construction.
 */
package com.evvitec.invoice.business.ui.render.prefs.pdf_settings

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper
import com.evvitec.invoice.business.models.props.prefs.PdfSettingsProps

open class HelperChild(parent: PdfSettingsSupportActions) :
    SupportChildActivityHelper<PdfSettingsSupportActions>(parent) {

    val props: PdfSettingsProps = p.props
}
