/*
 * Lazily created single instance that loads DataHolder1 from the app's default shared preferences
 * through SharedDataWithModel, adding only a getter of its own.
 */
package com.evvitec.invoice.business.db.prod.onetime.migration_10.deprecated;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.helper.SharedDataWithModel;

public class SettingsAction1 extends SharedDataWithModel<DataHolder1> {
    private static SettingsAction1 settingsActionStatic;

    private SettingsAction1() {
        super(MyApp.getContext(), DataHolder1.class);
    }


    public static SettingsAction1 getInstance() {
        if (settingsActionStatic == null)
            settingsActionStatic = new SettingsAction1();
        return settingsActionStatic;
    }

    /**
     * The first call reads every field from preferences; later calls return the same cached
     * object.
     */
    public DataHolder1 getDataHolder(){
        return getSharedData();
    }
}
