/*
 * Serves random questions from the local database through one shared repository, which takes its
 * DAO from QuestionsDatabase when it is first built.
 */
package app.questions;

import android.content.Context;

import com.beldador.games.millionaire.data.QuestionsDatabase;

public class QuestionRepository implements QuestionSource {
    private static volatile QuestionRepository instance;
    private QuestionDao dao;

    /**
     * Double-checked locking: volatile publishes the finished instance to other threads, and the
     * second null check stops two threads that both saw null from building two repositories. Later
     * calls ignore their context.
     */
    public static QuestionRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (QuestionRepository.class) {
                if (instance == null) instance = new QuestionRepository(context);
            }
        }
        return instance;
    }

    public QuestionRepository(Context context) {
        dao = QuestionsDatabase.getInstance(context).questionDao();
        new AppExecutors();
    }

    @Override
    public Question getQuestion(int level, String lang) {
        // Queries synchronously on the caller's thread; null means no row matched.
        QuestionEntity q = dao.getRandomQuestion(level, lang);
        if (q != null) {
            return q.toQuestion();
        }
        return null;
    }
}
