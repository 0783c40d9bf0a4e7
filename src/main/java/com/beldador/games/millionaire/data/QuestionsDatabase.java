/*
 * Gives the app one shared Room database stored under the name millionaire_en, built lazily on the
 * first getInstance call.
 */
package com.beldador.games.millionaire.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.questions.QuestionDao;

public abstract class QuestionsDatabase extends RoomDatabase {
    public abstract QuestionDao questionDao();

    private static volatile QuestionsDatabase instance;

    public static QuestionsDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (QuestionsDatabase.class) {
                // Rechecking under the class lock, together with the volatile field, means racing
                // first calls build only one database.
                if (instance == null) instance = Room.databaseBuilder(context.getApplicationContext(),
                        QuestionsDatabase.class, "millionaire_en").build();
            }
        }
        return instance;
    }
}
