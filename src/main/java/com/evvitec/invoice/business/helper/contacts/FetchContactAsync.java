/*
 * Runs ContactsPicker.readContacts off the main thread with the application context and hands the
 * result to an optional listener on the main thread in onPostExecute. Any exception while reading
 * is printed, reported to the crash log and turned into a null result. The listener therefore sees
 * null for failure as well as for missing permission or no contacts.
 */
package com.evvitec.invoice.business.helper.contacts;

import android.os.AsyncTask;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.utilities.CrashReportUtils;

import java.util.List;

public class FetchContactAsync extends AsyncTask<Void, Void, List<ContactDTO>> {

    private CustomListener customListener;

    public FetchContactAsync(CustomListener customListener) {
        this.customListener = customListener;
    }


    @Override
    protected List<ContactDTO> doInBackground(Void... voids) {

        List<ContactDTO> contactDTOS;

        try {
            contactDTOS = ContactsPicker.readContacts(MyApp.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            CrashReportUtils.Companion.reportCrashLogs(e);
            return null;
        }

        return contactDTOS;
    }



    @Override
    protected void onPostExecute(List<ContactDTO> contactDTOS) {
        super.onPostExecute(contactDTOS);

        if (customListener != null) {
            customListener.onContactFetch(contactDTOS);
        }
    }




    public interface CustomListener {
        void onContactFetch(List<ContactDTO> contactDTOS);
    }
}
