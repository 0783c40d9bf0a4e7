/*
 * Application class extending MultiDexApplication; its onCreate only calls the superclass.
 */
package com.beldador.games.millionaire;

import androidx.multidex.MultiDexApplication;

public class MillionaireApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
