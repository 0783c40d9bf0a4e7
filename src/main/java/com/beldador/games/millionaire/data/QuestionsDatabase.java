package com.beldador.games.millionaire.data;

import android.content.Context;

import androidx.room.e0_2;
import androidx.room.f0_2;

import app.questions.QuestionDao;

public abstract class QuestionsDatabase extends f0_2 {
    public abstract QuestionDao questionDao();

    private static volatile QuestionsDatabase instance;

    public static QuestionsDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (QuestionsDatabase.class) {
                // The application context is used so the cached instance never keeps an activity
                // or other short-lived context alive.
                if (instance == null) instance = e0_2.a(context.getApplicationContext(),
                        QuestionsDatabase.class, "millionaire_en").d();
            }
        }
        return instance;
    }
}
