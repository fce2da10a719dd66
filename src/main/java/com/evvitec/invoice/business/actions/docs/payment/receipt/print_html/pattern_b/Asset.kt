/*
 * Copies bundled receipt images into the local asset image directory and resolves local File paths
 * to them, so the generated HTML can point at images by absolute path.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.print_html.pattern_b

import com.evvitec.invoice.business.lib.AssetTool
import com.evvitec.invoice.business.utilities.FileUtil
import java.io.File

class Asset(parent: ReceiptPatternB) : HelperChild(parent) {

    private val assetImageFiles = listOf(
        ImageMap("paid.png", ""),
    )

    fun copyImageAssets() {

        for (f in assetImageFiles) {

            val localFile = File(FileUtil.getAssetImageDirectory() + "/" + f.assetFile)

            // The copy runs only when the file is missing, so an existing local copy is never
            // overwritten.
            if (!localFile.exists()) {
                println("image is copying...")
                AssetTool.copyAsset(p.context, getImageAssetRelativePath(f.assetFile), localFile)
            } else {
                println("font exist already....")
            }
        }
    }

    /**
     * Only builds the path and does not check that the file exists, so copyImageAssets should run
     * first.
     */
    fun getAssetImageLocalFile(assetFileName: String): File {
        val localFile = File(FileUtil.getAssetImageDirectory() + "/" + assetFileName)
        return localFile
    }

    private fun getImageAssetRelativePath(assetFileName: String): String {
        return "imgs/${assetFileName}"
    }
}
