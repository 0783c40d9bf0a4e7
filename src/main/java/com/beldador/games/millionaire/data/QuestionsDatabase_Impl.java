/*
 * Implements the Room database for schema version 1 with one table, QuestionEntity.
 * createOpenHelper builds a delegate whose hooks create, drop, validate and open that table, and
 * hands it to the configuration's SQLite helper factory, which calls those hooks as the file is
 * created, migrated or opened. The CREATE statement, the expected columns in onValidateSchema and
 * the identity hash stored in room_master_table must change together. questionDao lazily builds
 * and caches one DAO per database instance.
 */
package com.beldador.games.millionaire.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.questions.QuestionDao;
import app.questions.QuestionDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionsDatabase_Impl extends QuestionsDatabase {
  // Volatile so that a DAO assigned inside questionDao's lock is visible to threads taking the
  // unlocked fast path.
  private volatile QuestionDao questionDaoInstance;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1; the first string passed after the delegate must equal the
    // hash written to room_master_table in createAllTables.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Any change to these columns must be mirrored in onValidateSchema, or a freshly created
        // file fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionEntity` (`id` TEXT NOT NULL, `question` TEXT, `level` INTEGER, `answerOne` TEXT, `answerTwo` TEXT, `answerThree` TEXT, `answerFour` TEXT, `correctAnswer` TEXT, `lang` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps one hash row, overwritten rather than
        // duplicated if this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd7844292a5ca551bb77764eb388ea6df')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `QuestionEntity`");
        if (QuestionsDatabase_Impl.this.mCallbacks != null) {
          // The size is read once, so entries added to mCallbacks while this loop runs are not visited.
          int _size = QuestionsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            QuestionsDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (QuestionsDatabase_Impl.this.mCallbacks != null) {
          int _size = QuestionsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            QuestionsDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before user callbacks run, so a callback
        // can already query through this database.
        QuestionsDatabase_Impl.this.mDatabase = _db;
        QuestionsDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (QuestionsDatabase_Impl.this.mCallbacks != null) {
          int _size = QuestionsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            QuestionsDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Room's FTS sync triggers are removed after any migration; this schema declares no FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsQuestionEntity = new HashMap<String, TableInfo.Column>(9);
        // Arguments are name, SQL type, not-null flag, primary-key position, default value and
        // origin; id alone is not-null with key position 1, matching PRIMARY KEY(`id`).
        _columnsQuestionEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsQuestionEntity.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, 1));
        _columnsQuestionEntity.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, 1));
        _columnsQuestionEntity.put("answerOne", new TableInfo.Column("answerOne", "TEXT", false, 0, null, 1));
        _columnsQuestionEntity.put("answerTwo", new TableInfo.Column("answerTwo", "TEXT", false, 0, null, 1));
        _columnsQuestionEntity.put("answerThree", new TableInfo.Column("answerThree", "TEXT", false, 0, null, 1));
        _columnsQuestionEntity.put("answerFour", new TableInfo.Column("answerFour", "TEXT", false, 0, null, 1));
        _columnsQuestionEntity.put("correctAnswer", new TableInfo.Column("correctAnswer", "TEXT", false, 0, null, 1));
        _columnsQuestionEntity.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionEntity = new TableInfo("QuestionEntity", _columnsQuestionEntity, _foreignKeysQuestionEntity, _indicesQuestionEntity);
        // equals compares the live table with the expected one, so an extra, missing or retyped
        // column makes validation fail and the message shows both.
        final TableInfo _existingQuestionEntity = TableInfo.read(_db, "QuestionEntity");
        if (!_infoQuestionEntity.equals(_existingQuestionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "QuestionEntity(com.beldador.games.millionaire.data.QuestionEntity).\n"
                  + " Expected:\n" + _infoQuestionEntity + "\n"
                  + " Found:\n" + _existingQuestionEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d7844292a5ca551bb77764eb388ea6df", "9253392d14848f81b1d2c5280452902a");
    // The RoomOpenHelper is installed as the SQLite callback, which routes create, upgrade and
    // open events to the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow or view tables exist, so both maps stay empty and only QuestionEntity is tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "QuestionEntity");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // QuestionDaoImpl reports which converter classes its DAO needs.
    _typeConvertersMap.put(QuestionDao.class, QuestionDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public QuestionDao questionDao() {
    if (questionDaoInstance != null) {
      return questionDaoInstance;
    } else {
      // Rechecks under the lock so two threads racing past the first null check still create only
      // one DAO.
      synchronized(this) {
        if(questionDaoInstance == null) {
          questionDaoInstance = new QuestionDaoImpl(this);
        }
        return questionDaoInstance;
      }
    }
  }
}
