/*
 * Scale starts at zero and theme at null; itemTableShow must be assigned before use.
 */
package com.evvitec.invoice.business.models.pdf.print

class LayoutOptions(){
    var pdfScalePercent: Int = 0
    var themeId: String? = null
    lateinit var itemTableShow: ItemTableShow
}
