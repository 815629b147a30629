/*
 * Runs once when the app process starts: it keeps the Application in a static context and
 * configures the Prefs library to use the default shared preferences.
 */
package com.ixveria.org;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.pixplicity.easyprefs.library.Prefs;

public class AppClass extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // Every later static Prefs call in the app and its tests depends on this build having run
        // first.
        new Prefs.Builder()
                .setContext(this)
                .setMode(ContextWrapper.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();
    }
}
