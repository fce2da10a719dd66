package com.evvitec.invoice.business;

import android.app.Application;
import android.content.Context;

import com.google.firebase.FirebaseApp;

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
        // Crash reports (CrashReportUtils) need the default FirebaseApp; a no-op where its provider already made it
        FirebaseApp.initializeApp(this);
    }

    public static Context getContext() {
        return context;
    }
}
