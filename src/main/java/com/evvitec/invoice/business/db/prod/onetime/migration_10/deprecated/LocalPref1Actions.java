/*
 * Lazily created single access point that binds LocalPref1 to the private preference file
 * "local_settings"; getLocalPref returns the cached model and saveLocalPrefs writes its fields
 * back.
 */
package com.evvitec.invoice.business.db.prod.onetime.migration_10.deprecated;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.helper.SharedDataWithModel;

public class LocalPref1Actions extends SharedDataWithModel<LocalPref1> {
    private static LocalPref1Actions staticLocalPrefActions;

    private LocalPref1Actions() {
        super(MyApp.getContext(),"local_settings", LocalPref1.class);
    }


    public static LocalPref1Actions getInstance() {
        if (staticLocalPrefActions == null)
            staticLocalPrefActions = new LocalPref1Actions();
        return staticLocalPrefActions;
    }

    /**
     * Changes made on the returned object are kept in preferences only after saveLocalPrefs is
     * called.
     */
    public LocalPref1 getLocalPref(){
        return getSharedData();
    }

    public void saveLocalPrefs(){
        saveSharedData();
    }
}
