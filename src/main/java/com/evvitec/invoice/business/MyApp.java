package com.evvitec.invoice.business;

import android.app.Application;
import android.content.Context;

/**
 * The application class named in the manifest. It keeps the application context so that code with
 * no Activity or Service at hand (files, preferences, the database) can reach it.
 */
public class MyApp extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
