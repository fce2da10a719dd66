/*
 * Base for statement image uploads: adds to the inherited ImageUploader a SyncImageActions
 * obtained from SyncDao for the same context and user. Subclasses reach it through the getter, and
 * the setter can swap it after construction.
 */
package com.evvitec.invoice.business.action.deliver.statement.send.image_upload;

import android.content.Context;

import com.evvitec.invoice.business.action.general.upload.ImageUploader;
import com.evvitec.invoice.business.db.dao.sync.SyncDao;
import com.evvitec.invoice.business.db.dao.sync.img.SyncImageActions;
import com.evvitec.invoice.business.db.entity.User;

public abstract class StatementImageAbstract extends ImageUploader {

    private SyncImageActions syncImageDao;

    public StatementImageAbstract(Context context, User user) {
        super(context, user);
        syncImageDao = new SyncDao(context, user).getSyncImageActions();
    }

    public SyncImageActions getSyncImageDao() {
        return syncImageDao;
    }

    public void setSyncImageDao(SyncImageActions syncImageDao) {
        this.syncImageDao = syncImageDao;
    }

}
