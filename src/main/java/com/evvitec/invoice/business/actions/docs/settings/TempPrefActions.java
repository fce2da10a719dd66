/*
 * Keeps one lazily created instance whose SharedDataWithModel base is built with the app context,
 * the name temp_settings and the TempHolder class. Callers read the holder through getTempHolder.
 * saveTempHolder calls saveSharedData with no argument, so it receives nothing from the caller and
 * writes whatever state the base class holds.
 */
package com.evvitec.invoice.business.actions.docs.settings;

import android.content.Context;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.actions.docs.settings.model.TempHolder;
import com.evvitec.invoice.business.helper.SharedDataWithModel;

/**
 *  Store temp shared data
 */
public class TempPrefActions extends  SharedDataWithModel<TempHolder> {
	private static String TAG = "TempPrefActions";

    private static TempPrefActions staticTempPrefActions;

    private TempPrefActions() {
        super(MyApp.getContext(), "temp_settings", TempHolder.class);
    }

    private Context getContext() {
        return MyApp.getContext();
    }

    /**
     * Creates the instance on the first call and hands back that same object afterwards.
     */
    public static TempPrefActions getInstance() {
        if (staticTempPrefActions == null) {
            staticTempPrefActions = new TempPrefActions();
        }

        return staticTempPrefActions;
    }

    public TempHolder getTempHolder() {
        return getSharedData();
    }

    public void saveTempHolder() {
        saveSharedData();
    }
}
