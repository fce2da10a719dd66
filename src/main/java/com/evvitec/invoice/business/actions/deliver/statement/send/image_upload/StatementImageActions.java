/*
 * Uploads the images tied to a saved statement in a fixed order: business logo, business
 * signature, the statement's from signature, then its client signature. Each step asks the sync
 * image actions for a local file awaiting upload, sends it through the inherited uploader and
 * stores the returned URL. A step with no pending file counts as success.
 */
package com.evvitec.invoice.business.actions.deliver.statement.send.image_upload;

import android.content.Context;

import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.exception.BusinessException;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

import java.io.File;

public class StatementImageActions extends StatementImageAbstract {
    private CommonDAO commonDAO;

    public StatementImageActions(Context context, User user) {
        super(context, user);

        this.commonDAO = new CommonDAO(context, user);
    }

    /**
     * The invoice is looked up first, so a missing record throws before any upload starts. Steps
     * short-circuit: if the signature upload fails, neither statement signature is attempted.
     * Images already uploaded in this call keep their saved URLs even though the call returns
     * false.
     */
    public boolean startUploadStatementImages(String invID) throws BusinessException {
        Invoice invoice = commonDAO.getMyInvoiceDao().getInvoiceDB(invID);
        if (invoice == null)
            throw new BusinessException("Statement is not saved.");

        if (!uploadLogo())
            return false;

        if (!uploadSignature())
            return false;

        if (!uploadStmtFromSignature(invoice))
            return false;

        if (!uploadStmtClientSignature(invoice))
            return false;

        return true;
    }

    private boolean uploadLogo() {
        // A null path means no logo is waiting, and that counts as success.
        File irPath = getSyncImageDao().getPref().getUploadLogoPath();

        if (irPath != null) {
            String logoUrl = uploadLogo(irPath);
            // A null or empty URL is a failure, and nothing is saved in that case.
            if (logoUrl == null || StringUtil.Companion.isEmpty(logoUrl))
                return false;

            getSyncImageDao().getPref().saveLogoUrlOnly(logoUrl);
        }
        return true;
    }

    private boolean uploadSignature() {
        File irPath = getSyncImageDao().getPref().getUploadSignaturePath();

        if (irPath != null) {
            String sigUrl = uploadSignature(irPath);
            if (sigUrl == null || StringUtil.Companion.isEmpty(sigUrl))
                return false;

            getSyncImageDao().getPref().saveSignatureUrlOnly(sigUrl);
        }
        return true;
    }

    private boolean uploadStmtFromSignature(Invoice invoice) {
        // The from signature is sent through the same uploadSignature call as the business
        // signature.
        File irPath = getSyncImageDao().getStmtFromSig().getStmtFromSigUploadPath(invoice);

        if (irPath != null) {
            String sigUrl = uploadSignature(irPath);
            if (sigUrl == null || StringUtil.Companion.isEmpty(sigUrl))
                return false;

            // The URL is recorded against the file's absolute path rather than against the invoice
            // passed in.
            getSyncImageDao().getStmtFromSig().updateInvFromSigUrlAgainstPaths(irPath.getAbsolutePath(), sigUrl);
        }
        return true;
    }

    private boolean uploadStmtClientSignature(Invoice invoice) {
        File irPath = getSyncImageDao().getStmtClientSig().getStmtClientSigUploadPath(invoice);

        if (irPath != null) {
            String sigUrl = uploadSignature(irPath);
            if (sigUrl == null || StringUtil.Companion.isEmpty(sigUrl))
                return false;

            // Same pattern as the from signature, using the client-signature actions and their
            // path-keyed update.
            getSyncImageDao().getStmtClientSig().updateInvClientSigUrlAgainstPaths(irPath.getAbsolutePath(), sigUrl);
        }
        return true;
    }
}
