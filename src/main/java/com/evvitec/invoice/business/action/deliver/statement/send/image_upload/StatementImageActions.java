/*
 * Uploads the images tied to one saved statement, in the fixed order of the class comment, and
 * stops at the first failure. Each step asks the sync image actions for a pending local file. It
 * uploads that file with the inherited uploader and then stores the returned URL, either in
 * preferences or against the file's path. A step with no pending file counts as success.
 */
package com.evvitec.invoice.business.action.deliver.statement.send.image_upload;

import android.content.Context;

import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.exception.BusinessException;
import com.evvitec.invoice.business.utilities.StringUtil;

import java.io.File;

/**
 * Steps for statement image upload:
 * 1. Upload data logo image, if there is logo add URL in data.
 * 2. Upload data signature image, if there is signature add URL in data.
 * 3. Upload statement "from" signature image, if there is signature add URL in statement.
 * 4. Upload statement client signature image, if there is signature add URL in statement.
 */
public class StatementImageActions extends StatementImageAbstract {

    private CommonDAO commonDAO;

    public StatementImageActions(Context context, User user) {
        super(context, user);
        commonDAO = new CommonDAO(context, user);
    }

    /**
     * Throws when no invoice exists for the uid. Otherwise it returns false at the first failing
     * step, so later images stay un-uploaded while URLs saved by earlier steps are kept. It
     * returns true only when all four steps pass.
     */
    public boolean startUploadStatementImages(String invUid) throws BusinessException {
        Invoice invoice = commonDAO.getMyInvoiceDao().getInvoiceDB(invUid);
        if(invoice == null) {
            throw new BusinessException("Statement is not saved.");
        }

        boolean result;

        result = uploadLogo();
        if(!result) {
            return false;
        }

        result = uploadSignature();
        if(!result) {
            return false;
        }

        result =  uploadStmtFromSignature(invoice);
        if(!result) {
            return false;
        }

        result = uploadStmtClientSignature(invoice);
        if(!result) {
            return false;
        }

        return true;
    }

    /**
     * A null path means there is no logo waiting for upload, so it returns true. A null or empty
     * URL counts as a failed upload, and nothing is saved.
     */
    private boolean uploadLogo() {
        // Upload Data Logo image:
        File logoFile = getSyncImageDao().getPref().getUploadLogoPath();
        if(logoFile != null) {
            // Calls the inherited single-argument upload method, not this no-argument overload.
            String logoUrl = uploadLogo(logoFile);
            if(logoUrl == null || StringUtil.Companion.isEmpty(logoUrl)) {
                return false;
            } else {
                // Stores only the URL; the local logo path in preferences is not changed here.
                getSyncImageDao().getPref().saveLogoUrlOnly(logoUrl);
            }
        }

        return true;
    }

    private boolean uploadSignature() {
        // Upload Data Signature image:
        File signFile = getSyncImageDao().getPref().getUploadSignaturePath();
        if(signFile != null) {
            String signUrl = uploadSignature(signFile);
            if(signUrl == null || StringUtil.Companion.isEmpty(signUrl)) {
                return false;
            } else {
                getSyncImageDao().getPref().saveSignatureUrlOnly(signUrl);
            }
        }

        return true;
    }

    private boolean uploadStmtFromSignature(Invoice invoice) {
        // Upload Invoice - From Signature:
        File stmtFromSignFile = getSyncImageDao().getStmtFromSig().getStmtFromSigUploadPath(invoice);
        if(stmtFromSignFile != null) {
            // The statement's from-signature goes through the same upload call as the data
            // signature.
            String signUrl = uploadSignature(stmtFromSignFile);
            if(signUrl == null || StringUtil.Companion.isEmpty(signUrl)) {
                return false;
            } else {
                // The URL is saved against the uploaded file's absolute path, so it updates
                // whichever statement records hold that path.
                getSyncImageDao().getStmtFromSig().updateInvFromSigUrlAgainstPaths(stmtFromSignFile.getAbsolutePath(), signUrl);
            }
        }
        return true;
    }

    private boolean uploadStmtClientSignature(Invoice invoice) {
        // Upload Invoice - Client Signature:
        File stmtClientSignFile = getSyncImageDao().getStmtClientSig().getStmtClientSigUploadPath(invoice);
        if(stmtClientSignFile != null) {
            String signUrl = uploadSignature(stmtClientSignFile);
            if(signUrl == null || StringUtil.Companion.isEmpty(signUrl)) {
                return false;
            } else {
                // The same path-keyed update as the from-signature step, here for the client
                // signature.
                String absPath = stmtClientSignFile.getAbsolutePath();
                getSyncImageDao().getStmtClientSig().updateInvClientSigUrlAgainstPaths(absPath, signUrl);
            }
        }
        return true;
    }
}
