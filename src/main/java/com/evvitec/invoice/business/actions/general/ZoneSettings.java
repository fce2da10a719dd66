/*
 * Makes sure the user's stored DataHolder has a timezone. It reads the holder, trims its tz value
 * and, if that is empty, fills it with ZoneManager's timezone id and saves it. A non-empty stored
 * value is never overwritten.
 */
package com.evvitec.invoice.business.actions.general;

import android.content.Context;

import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions;
import com.evvitec.invoice.business.db.entity.DataHolder;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.lib.ZoneManager;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

public class ZoneSettings {

    private Context context;
    private DataHolderActions dataHolderActions;

    public ZoneSettings(Context context, User user) {
        this.context = context;
        dataHolderActions = new DataHolderActions(context, user);
    }

    public void applyZone() {
        DataHolder dataHolder = dataHolderActions.getDataHolderSafe();
        // Trimming first means a value made only of whitespace counts as empty and gets replaced.
        String tz = StringUtil.Companion.trim(dataHolder.getTz());
        if(StringUtil.Companion.isEmpty(tz)) {
            dataHolder.setTz(ZoneManager.getTimeZoneID());
            // A save happens only when the timezone was filled in, so repeated calls write at most
            // once.
            dataHolderActions.saveDataHolder(dataHolder);
        }
    }

}
