/*
 * Room data-access implementation for QuestionEntity rows in a SQLite table. insertAll writes a
 * list through a prepared INSERT OR REPLACE statement inside one transaction. getRandomQuestion
 * runs a parameterized SELECT and maps its single row back into a new QuestionEntity. Both methods
 * work on the shared RoomDatabase and call Room's assertNotSuspendingTransaction before touching
 * it.
 */
package app.questions;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class QuestionDaoImpl implements QuestionDao {
    private final RoomDatabase database;
    /**
     * Holds the compiled insert statement, which insertAll reuses for every entity in the list.
     */
    private final EntityInsertionAdapter<QuestionEntity> insertionAdapter;

    /**
     * No type converters are needed because every column maps to a String or an Integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public QuestionDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<QuestionEntity>(database) {

            @Override
            public String createQuery() {
                // OR REPLACE makes a row that violates a uniqueness constraint replace the stored
                // row instead of aborting the insert.
                return "INSERT OR REPLACE INTO `QuestionEntity` (`id`,`question`,`level`,`answerOne`,`answerTwo`,`answerThree`,`answerFour`,`correctAnswer`,`lang`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, QuestionEntity questionEntity) {
                if (questionEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, questionEntity.getId());
                }
                if (questionEntity.getQuestion() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, questionEntity.getQuestion());
                }
                if (questionEntity.getLevel() == null) {
                    statement.bindNull(3);
                } else {
                    // The Integer level is unboxed with intValue() and widened into bindLong, so a
                    // level of 3 is bound as 3L.
                    statement.bindLong(3, questionEntity.getLevel().intValue());
                }
                if (questionEntity.getAnswerOne() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, questionEntity.getAnswerOne());
                }
                if (questionEntity.getAnswerTwo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, questionEntity.getAnswerTwo());
                }
                if (questionEntity.getAnswerThree() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, questionEntity.getAnswerThree());
                }
                if (questionEntity.getAnswerFour() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, questionEntity.getAnswerFour());
                }
                if (questionEntity.getCorrectAnswer() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, questionEntity.getCorrectAnswer());
                }
                if (questionEntity.getLang() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, questionEntity.getLang());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<QuestionEntity>(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM `QuestionEntity` WHERE `id` = ?";
            }
        };
        new EntityDeletionOrUpdateAdapter<QuestionEntity>(database) {

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `QuestionEntity` SET `id` = ?,`question` = ?,`level` = ?,`answerOne` = ?,`answerTwo` = ?,`answerThree` = ?,`answerFour` = ?,`correctAnswer` = ?,`lang` = ? WHERE `id` = ?";
            }
        };
        new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM QUESTIONENTITY";
            }
        };
    }

    @Override
    public void insertAll(List<QuestionEntity> list) {
        // Every row goes in one transaction. If insert throws partway, endTransaction runs without
        // setTransactionSuccessful, and every row of the list is rolled back. An empty list
        // commits an empty transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public QuestionEntity getRandomQuestion(int level, String lang) {
        QuestionEntity questionEntity;
        // The 2 is the number of ? placeholders. ORDER BY RANDOM() LIMIT 1 shuffles the matching
        // rows and keeps one, so repeated calls with the same level and lang can return different
        // rows.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM QuestionEntity WHERE level = ? AND lang = ? ORDER BY RANDOM() LIMIT 1", 2);
        query.bindLong(1, level);
        // A null lang binds SQL NULL, and lang = NULL is never true in SQL, so such a call finds
        // no row and returns null.
        if (lang == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, lang);
        }
        this.database.assertNotSuspendingTransaction();
        // The null argument passes no cancellation signal.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Column indexes are looked up by name once, before any row is read.
            // getColumnIndexOrThrow throws if the result lacks a column instead of returning -1.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int questionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            int levelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "level");
            int answerOneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answerOne");
            int answerTwoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answerTwo");
            int answerThreeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answerThree");
            int answerFourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answerFour");
            int correctAnswerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "correctAnswer");
            int langIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lang");
            // moveToFirst is false when no row matched the level and lang, and the method then
            // returns null. Otherwise each column is copied, with SQL NULL mapped to Java null
            // rather than to an empty string or 0.
            if (cursor.moveToFirst()) {
                questionEntity = new QuestionEntity();
                questionEntity.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                questionEntity.setQuestion(cursor.isNull(questionIndex) ? null : cursor.getString(questionIndex));
                questionEntity.setLevel(cursor.isNull(levelIndex) ? null : Integer.valueOf(cursor.getInt(levelIndex)));
                questionEntity.setAnswerOne(cursor.isNull(answerOneIndex) ? null : cursor.getString(answerOneIndex));
                questionEntity.setAnswerTwo(cursor.isNull(answerTwoIndex) ? null : cursor.getString(answerTwoIndex));
                questionEntity.setAnswerThree(cursor.isNull(answerThreeIndex) ? null : cursor.getString(answerThreeIndex));
                questionEntity.setAnswerFour(cursor.isNull(answerFourIndex) ? null : cursor.getString(answerFourIndex));
                questionEntity.setCorrectAnswer(cursor.isNull(correctAnswerIndex) ? null : cursor.getString(correctAnswerIndex));
                questionEntity.setLang(cursor.isNull(langIndex) ? null : cursor.getString(langIndex));
            } else {
                questionEntity = null;
            }
            return questionEntity;
        } finally {
            // Closing the cursor and releasing the query happen on every path, including a failed
            // column lookup. release returns the query object to Room's pool for reuse.
            cursor.close();
            query.release();
        }
    }
}
