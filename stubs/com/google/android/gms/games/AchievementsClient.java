// Stand-in for the Play Games achievements client: unlocked ids are kept per player.
package com.google.android.gms.games;

import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.tasks.Task;
import app.tasks.CompletableTask;

/**
 * Unlike the SDK, unlocks stay in SharedPreferences, and getUnlocked, absent there, reads them
 * back.
 */
public final class AchievementsClient {
    private final SharedPreferences prefs;
    private final String key;

    AchievementsClient(SharedPreferences prefs, String playerId) {
        this.prefs = prefs;
        this.key = "achievements/" + playerId;
    }

    public void unlock(String id) {
        Set<String> ids = new HashSet<>(getUnlocked());
        ids.add(id);
        prefs.edit().putStringSet(key, ids).apply();
    }

    public Set<String> getUnlocked() {
        return prefs.getStringSet(key, Collections.emptySet());
    }

    /** Opens the achievements page. */
    public Task<Intent> getAchievementsIntent() {
        return new CompletableTask<Intent>().setResult(new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS"));
    }
}
