/*
 * Tracks whether the account's own logo and signature still need uploading or downloading, using a
 * URL and a disk path held in the local preference data. An image with a path but no URL is
 * pending upload, and one with a URL but no path is pending download. The get methods report that
 * pending work. After the transfer, the matching save method fills in the missing half, so the
 * same get method returns null on its next call. Every method reads the holder fresh from prefs,
 * and each save changes one field before passing the whole holder back to prefs.
 */
package com.evvitec.invoice.business.db.dao.sync.img

import com.evvitec.invoice.business.utilities.lib.StringUtil
import java.io.File

/**
 * Pref Image
 */
class Pref(parent: SyncImageActions) : HelperChildImg(parent) {
    /**
     * Returns the logo file only when the stored URL is blank, the stored path is not, and a file
     * exists at that path; a path whose file is gone also yields null.
     */
    fun getUploadLogoPath(): File? {
        val localAppData = p.p.prefs.getLocalDataHolder()
        //
        // LOGO
        //
        val localLogoUrl = StringUtil.trim(localAppData.logoUrl)
        val localLogoPath = StringUtil.trim(localAppData.logoPath)
        //
        // SYNC LOGO PATH TO SERVER?
        //
        if (StringUtil.isEmpty(localLogoUrl) && !StringUtil.isEmpty(localLogoPath)) {
            // Is new Image
            val newImgFile = File(localLogoPath)
            // Is exist on disk?
            if (newImgFile.exists()) {
                return newImgFile
            }
        }
        return null
    }

    fun getUploadSignaturePath(): File? {
        val localAppData = p.p.prefs.getLocalDataHolder()
        //
        // SIGNATURE
        //
        val localSigUrl = StringUtil.trim(localAppData.signatureUrl)
        val localSigPath = StringUtil.trim(localAppData.signaturePath)
        //
        // SYNC SIGNATURE PATH TO SERVER?
        //
        if (StringUtil.isEmpty(localSigUrl) && !StringUtil.isEmpty(localSigPath)) {
            // Is new Image
            val newImgFile = File(localSigPath)
            // Is exist on disk?
            if (newImgFile.exists()) {
                return newImgFile
            }
        }
        return null
    }

    fun saveLogoUrlOnly(imgUrl: String?) {
        // An empty URL returns early, so an empty upload result leaves any stored URL unchanged.
        if (StringUtil.isEmpty(imgUrl)) {
            return
        }
        val localAppData = p.p.prefs.getLocalDataHolder()
        //
        // LOGO
        //
        localAppData.logoUrl = StringUtil.trim(imgUrl)
        // Writes the holder back through prefs; once logoUrl is non-blank, getUploadLogoPath
        // returns null.
        p.p.prefs.saveSyncImagePathsSilent(localAppData)
    }

    fun saveSignatureUrlOnly(imgUrl: String?) {
        if (StringUtil.isEmpty(imgUrl)) {
            return
        }
        val localAppData = p.p.prefs.getLocalDataHolder()
        //
        // SIGNATURE
        //
        localAppData.signatureUrl = StringUtil.trim(imgUrl)
        p.p.prefs.saveSyncImagePathsSilent(localAppData)
    }

    /**
     * Download Images
     */
    fun getDownloadLogoUrl(): String? {
        // Mirror of the upload check: a URL with no local path means the logo is on the server but
        // not on this device, so the trimmed URL is returned for download.
        val localAppData = p.p.prefs.getLocalDataHolder()
        //
        // LOGO
        //
        val localLogoUrl = StringUtil.trim(localAppData.logoUrl)
        val localLogoPath = StringUtil.trim(localAppData.logoPath)
        //
        // SYNC LOGO URL TO LOCAL DEVICE
        //
        if (!StringUtil.isEmpty(localLogoUrl) && StringUtil.isEmpty(localLogoPath)) {
            return localLogoUrl
        }
        return null
    }

    fun getDownloadSignatureUrl(): String? {
        val localAppData = p.p.prefs.getLocalDataHolder()
        //
        // SIGNATURE
        //
        val localSigPath = StringUtil.trim(localAppData.signaturePath)
        val localSigUrl = StringUtil.trim(localAppData.signatureUrl)
        //
        // SYNC Sig URL TO LOCAL DEVICE
        //
        if (!StringUtil.isEmpty(localSigUrl) && StringUtil.isEmpty(localSigPath)) {
            return localSigUrl
        }
        return null
    }

    /**
     * Records where the downloaded logo was written, after which getDownloadLogoUrl returns null
     * because the path is no longer blank; an empty path changes nothing.
     */
    fun saveDownloadLogoPathOnly(imgDiskPath: String?) {
        if (StringUtil.isEmpty(imgDiskPath)) {
            return
        }
        val localAppData = p.p.prefs.getLocalDataHolder()
        //
        // LOGO
        //
        localAppData.logoPath = StringUtil.trim(imgDiskPath)
        p.p.prefs.saveSyncImagePathsSilent(localAppData)
    }

    fun saveDownloadSignaturePathOnly(imgDiskPath: String?) {
        if (StringUtil.isEmpty(imgDiskPath)) {
            return
        }
        val localAppData = p.p.prefs.getLocalDataHolder()
        //
        // SIGNATURE
        //
        localAppData.signaturePath = StringUtil.trim(imgDiskPath)
        p.p.prefs.saveSyncImagePathsSilent(localAppData)
    }
}
