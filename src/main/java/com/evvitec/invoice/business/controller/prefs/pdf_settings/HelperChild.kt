/*
 * Base for the PDF-settings helpers, giving each its PdfSettingsController parent as p.
 */
package com.evvitec.invoice.business.controller.prefs.pdf_settings

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild internal constructor(parent: PdfSettingsController) : SimpleHelper<PdfSettingsController>(parent)
