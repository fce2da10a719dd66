/*
 * Looks up the email addresses of one contact on a background thread and delivers them to an
 * optional listener on the main thread. Only the first execute argument is used as the contact id.
 * When no argument is given, or when the lookup throws (the exception is printed and reported),
 * the listener receives null.
 */
package com.evvitec.invoice.business.helper.contacts;

import android.os.AsyncTask;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.utilities.CrashReportUtils;

import java.util.List;

public class FetchContactEmailsAsync extends AsyncTask<String, Void, List<String>> {

    private CustomListener customListener;

    public FetchContactEmailsAsync(CustomListener customListener) {
        this.customListener = customListener;
    }


    @Override
    protected List<String> doInBackground(String... strings) {

        List<String> emails = null;

        try {
            if (strings != null && strings.length != 0) {
                emails = ContactsPicker.getContactEmails(MyApp.getContext(), strings[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReportUtils.Companion.reportCrashLogs(e);
        }

        return emails;
    }



    @Override
    protected void onPostExecute(List<String> emails) {
        super.onPostExecute(emails);

        if (customListener != null) {
            customListener.onFetchEmails(emails);
        }
    }




    public interface CustomListener {
        void onFetchEmails(List<String> emails);
    }
}
