/*
 * Wraps a plain callback as a PublicDownloads.CustomListener and passes it the finished download's
 * path unchanged, null included.
 */
package com.evvitec.invoice.business.actions.reports.items.sales

import com.evvitec.invoice.business.actions.pdf.PublicDownloads

class ItemSalesCsvDownloadListener(
    private val callback: (String?) -> Unit
) : PublicDownloads.CustomListener {
    override fun onFinished(downloadedPath: String?) {
        callback(downloadedPath)
    }
}
