// Stand-in for the Play Games client: keeps where achievement popups would show.
package com.google.android.gms.games;

import android.view.View;

public final class GamesClient {
    private View popupView;
    private int popupGravity;

    GamesClient() {
    }

    public void setViewForPopups(View view) {
        popupView = view;
    }

    public void setGravityForPopups(int gravity) {
        popupGravity = gravity;
    }
}
