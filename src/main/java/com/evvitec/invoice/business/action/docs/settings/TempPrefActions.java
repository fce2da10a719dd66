/*
 * Gives one shared instance, created on first use, for a TempHolder stored under the
 * "temp_settings" name through SharedDataWithModel with the context from MyApp. getTempHolder
 * reads the model through getSharedData and saveTempHolder writes it back through saveSharedData.
 */
package com.evvitec.invoice.business.action.docs.settings;

import android.content.Context;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.action.docs.settings.model.TempHolder;
import com.evvitec.invoice.business.helper.SharedDataWithModel;

public class TempPrefActions extends SharedDataWithModel<TempHolder> {
    private static String TAG="TempPrefActions";
    private static TempPrefActions staticTempPrefActions;
    private TempPrefActions() {
        super(MyApp.getContext(),"temp_settings",TempHolder.class);
    }
    private Context getContext() {
        return MyApp.getContext();
    }
    /**
     * The first call builds the instance; every later call reuses it.
     */
    public static TempPrefActions getInstance() {
        if(staticTempPrefActions==null) {
            staticTempPrefActions = new TempPrefActions();
        }
        return staticTempPrefActions;
    }
    public TempHolder getTempHolder() {
        return getSharedData();
    }
    /**
     * Writes the model back through the base class's saveSharedData.
     */
    public void saveTempHolder() {
        saveSharedData();
    }
}
