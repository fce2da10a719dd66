package com.evvitec.invoice.business.lib

import android.content.Context
import com.evvitec.invoice.business.exception.BusinessException
import java.io.File
import java.io.FileOutputStream

/*
USE: Simple asset tool for use in any application
NOTE: Absolute path of resource should start from root asset folder:
      e.g resources/html/some.html
 */
class AssetTool {
    companion object {
        /**
         * Copies an asset, given relative to the asset root, to dest and creates missing parent
         * directories. Throws BusinessException when dest has no parent.
         */
        fun copyAsset(context:Context, assetRelativePath:String, dest: File) {
            val stream = context.assets.open(assetRelativePath)
            val parent = dest.parent ?: throw BusinessException("Internal Error: Invalid parent directory.")
            val path = File(parent)
            if(!path.exists()) {
                path.mkdirs()
            }

            val output = FileOutputStream(dest)
            FileManager.copyBytes(stream, output)
            stream.close()
            output.close()
        }
    }
}
