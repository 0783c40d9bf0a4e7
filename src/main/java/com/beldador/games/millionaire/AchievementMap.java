/*
 * Maps the game's achievement keys to Play Games achievement IDs read from string resources, so
 * callers can look up an ID by key.
 */
package com.beldador.games.millionaire;

import android.content.Context;

import com.guenogames.triviaquiz.R;

import java.util.HashMap;

public class AchievementMap
{
    /**
     * Static, so every instance shares one map, and entries put by any earlier construction stay
     * visible.
     */
    private static final HashMap<String, String> achievementIds = new HashMap<>();

    AchievementMap(Context context)
    {
        // A null context leaves the map unchanged, and lookups for keys not yet filled return
        // null.
        if (context == null) return;

        achievementIds.put("level_5",
                context.getString(R.string.achievement_beginner_player));
        achievementIds.put("level_10",
                context.getString(R.string.achievement_professional_player));
        achievementIds.put("level_15",
                context.getString(R.string.achievement_millionaire));
        achievementIds.put("level_10_expert",
                context.getString(R.string.achievement_expert_player));
        achievementIds.put("level_15_expert",
                context.getString(R.string.achievement_expert_millionaire));
    }

    /**
     * Returns null for any key outside the five registered ones.
     */
    public String getAchievementId(String key)
    {
        return achievementIds.get(key);
    }
}
