package com.evvitec.invoice.business.lib.image.manipulation;

import android.content.Context;

/**
 * Library to manipulate an Image file
 */

public class ImageManipulation {

    //region  members
    private BitmapAct bitMapActions;
    private FileBased fileBasedActions;
    private Context context;
    //endregion

    public ImageManipulation(Context context) {
        // The context is set before the helpers are built. Both helpers receive this instance and
        // FileBased reads the context back through getParent().
        this.context = context;
        bitMapActions = new BitmapAct(this);
        fileBasedActions = new FileBased(this);
    }

    /**
     * @return the context
     */
    public Context getContext() {
        return context;
    }

    /**
     * @return the bitMapActions
     */
    public BitmapAct getBitMapActions() {
        return bitMapActions;
    }

    /**
     * @return the fileBasedActions
     */
    public FileBased getFileBasedActions() {
        return fileBasedActions;
    }

}
