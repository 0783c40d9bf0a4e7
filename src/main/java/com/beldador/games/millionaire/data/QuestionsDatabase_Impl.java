package com.beldador.games.millionaire.data;

import androidx.room.g0_2;
import androidx.room.h_2;
import androidx.room.n_2;

import app.questions.QuestionDao;
import app.questions.QuestionDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import w0.g_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionsDatabase_Impl extends QuestionsDatabase {
  // volatile makes a DAO assigned under the lock visible to threads that read this field at the
  // first check without locking.
  private volatile QuestionDao questionDaoInstance;

  @Override
  protected x0.c_2 h(h_2 configuration) {
    final g0_2 openHelper = new g0_2(configuration, new g0_2.a_2(1) {
      @Override
      public void a(x0.b_2 _db) {
        _db.O("CREATE TABLE IF NOT EXISTS `QuestionEntity` (`id` TEXT NOT NULL, `question` TEXT, `level` INTEGER, `answerOne` TEXT, `answerTwo` TEXT, `answerThree` TEXT, `answerFour` TEXT, `correctAnswer` TEXT, `lang` TEXT, PRIMARY KEY(`id`))");
        _db.O("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal is the same as the first hash passed with the open helper below; changing
        // one without the other leaves them unequal.
        _db.O("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd7844292a5ca551bb77764eb388ea6df')");
      }

      @Override
      public void b(x0.b_2 _db) {
        _db.O("DROP TABLE IF EXISTS `QuestionEntity`");
        if (QuestionsDatabase_Impl.this.g != null) {
          // The size is read once, so entries added to g while this loop runs are not visited.
          int _size = QuestionsDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            QuestionsDatabase_Impl.this.g.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(x0.b_2 _db) {
        if (QuestionsDatabase_Impl.this.g != null) {
          int _size = QuestionsDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            QuestionsDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(x0.b_2 _db) {
        QuestionsDatabase_Impl.this.a = _db;
        QuestionsDatabase_Impl.this.r(_db);
        if (QuestionsDatabase_Impl.this.g != null) {
          int _size = QuestionsDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            QuestionsDatabase_Impl.this.g.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(x0.b_2 _db) {
      }

      @Override
      public void f(x0.b_2 _db) {
        w0.c_2.a(_db);
      }

      @Override
      protected g0_2.b_2 g(x0.b_2 _db) {
        // Expected columns mirror the CREATE TABLE statement: only id is NOT NULL, and it is
        // primary key position 1; every other column is nullable with position 0.
        final HashMap<String, g_2.a_2> _columnsQuestionEntity = new HashMap<String, g_2.a_2>(9);
        _columnsQuestionEntity.put("id", new g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsQuestionEntity.put("question", new g_2.a_2("question", "TEXT", false, 0, null, 1));
        _columnsQuestionEntity.put("level", new g_2.a_2("level", "INTEGER", false, 0, null, 1));
        _columnsQuestionEntity.put("answerOne", new g_2.a_2("answerOne", "TEXT", false, 0, null, 1));
        _columnsQuestionEntity.put("answerTwo", new g_2.a_2("answerTwo", "TEXT", false, 0, null, 1));
        _columnsQuestionEntity.put("answerThree", new g_2.a_2("answerThree", "TEXT", false, 0, null, 1));
        _columnsQuestionEntity.put("answerFour", new g_2.a_2("answerFour", "TEXT", false, 0, null, 1));
        _columnsQuestionEntity.put("correctAnswer", new g_2.a_2("correctAnswer", "TEXT", false, 0, null, 1));
        _columnsQuestionEntity.put("lang", new g_2.a_2("lang", "TEXT", false, 0, null, 1));
        // Empty sets: the expected table declares no foreign keys and no indices.
        final HashSet<g_2.b_2> _foreignKeysQuestionEntity = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesQuestionEntity = new HashSet<g_2.d_2>(0);
        final g_2 _infoQuestionEntity = new g_2("QuestionEntity", _columnsQuestionEntity, _foreignKeysQuestionEntity, _indicesQuestionEntity);
        final g_2 _existingQuestionEntity = g_2.a(_db, "QuestionEntity");
        // A mismatch returns false with both the expected and the found description in the
        // message, instead of throwing here.
        if (!_infoQuestionEntity.equals(_existingQuestionEntity)) {
          return new g0_2.b_2(false, "QuestionEntity(com.beldador.games.millionaire.data.QuestionEntity).\n"
                  + " Expected:\n" + _infoQuestionEntity + "\n"
                  + " Found:\n" + _existingQuestionEntity);
        }
        return new g0_2.b_2(true, null);
      }
    }, "d7844292a5ca551bb77764eb388ea6df", "9253392d14848f81b1d2c5280452902a");
    final x0.c_2.b_2 _sqliteConfig = x0.c_2.b_2.a(configuration.b).c(configuration.c).b(openHelper).a();
    final x0.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected n_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new n_2(this, _shadowTablesMap, _viewTables, "QuestionEntity");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> m() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(QuestionDao.class, QuestionDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public QuestionDao questionDao() {
    if (questionDaoInstance != null) {
      return questionDaoInstance;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads that both saw null at the first check still
        // create only one QuestionDaoImpl.
        if(questionDaoInstance == null) {
          questionDaoInstance = new QuestionDaoImpl(this);
        }
        return questionDaoInstance;
      }
    }
  }
}
