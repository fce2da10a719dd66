/*
 * Base for statement image uploaders: on construction it builds a SyncDao from the same context
 * and user and keeps its sync image actions. Subclasses read pending upload paths from those
 * actions and write the returned URLs back to them.
 */
package com.evvitec.invoice.business.actions.deliver.statement.send.image_upload;

import android.content.Context;

import com.evvitec.invoice.business.actions.general.upload.ImageUploader;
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

    /**
     * Swapping the actions redirects every later path lookup and URL save in subclasses.
     */
    public void setSyncImageDao(SyncImageActions syncImageDao) {
        this.syncImageDao = syncImageDao;
    }
}
