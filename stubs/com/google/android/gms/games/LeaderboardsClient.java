// Stand-in for the Play Games leaderboards client: the best score per board is kept per player.
package com.google.android.gms.games;

import android.content.Intent;
import android.content.SharedPreferences;

import app.tasks.Task;
import app.tasks.CompletableTask;

public final class LeaderboardsClient {
    private final SharedPreferences prefs;
    private final String key;

    LeaderboardsClient(SharedPreferences prefs, String playerId) {
        this.prefs = prefs;
        this.key = "score/" + playerId + "/";
    }

    public void submitScore(String leaderboardId, long score) {
        if (score > getScore(leaderboardId)) {
            prefs.edit().putLong(key + leaderboardId, score).apply();
        }
    }

    /** The best score submitted to the board, -1 when none. */
    public long getScore(String leaderboardId) {
        return prefs.getLong(key + leaderboardId, -1);
    }

    /** Opens the board's page. */
    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return new CompletableTask<Intent>().setResult(new Intent("com.google.android.gms.games.SHOW_LEADERBOARD")
                .putExtra("leaderboardId", leaderboardId));
    }
}
