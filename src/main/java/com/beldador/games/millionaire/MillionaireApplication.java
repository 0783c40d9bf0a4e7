package com.beldador.games.millionaire;

/**
 * Adds nothing to its superclass; onCreate only delegates to it.
 */
public class MillionaireApplication extends t0.b_2 {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
