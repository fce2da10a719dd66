/*
 * Fills in a missing time zone on the user's stored data holder with the device's zone ID and
 * saves it, leaving any zone already set untouched.
 */
package com.evvitec.invoice.business.action.general;

import android.content.Context;

import com.evvitec.invoice.business.action.prefs.data_holder.DataHolderActions;
import com.evvitec.invoice.business.db.entity.DataHolder;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.lib.ZoneManager;
import com.evvitec.invoice.business.utilities.StringUtil;

public class ZoneSettings {

    private Context context;

    private DataHolderActions dataHolderActions;

    public ZoneSettings(Context context, User user){
        this.context = context;
        this.dataHolderActions = new DataHolderActions(context, user);
    }

    public void applyZone(){
        DataHolder dataHolder = this.dataHolderActions.getDataHolderSafe();
        String timeZone = StringUtil.Companion.trim(dataHolder.getTz());
        // A zone made only of spaces counts as missing because it is trimmed first. A non-empty
        // value is never overwritten, so a save happens only when the zone was blank.
        if(StringUtil.Companion.isEmpty(timeZone)){
            dataHolder.setTz(ZoneManager.getTimeZoneID());
            this.dataHolderActions.saveDataHolder(dataHolder);
        }
    }
}
