/*
 * Receipt share helper that only holds an ImageManipulation bound to the activity and adds no
 * methods.
 */
package com.evvitec.invoice.business.ui.render.docs.payment.receipt.share

import com.evvitec.invoice.business.lib.image.manipulation.ImageManipulation

class ImageProcessor(parent: ReceiptShareSupportActions)
    : HelperChild(parent) {
    private val imageManipulation = ImageManipulation(activity)
}
