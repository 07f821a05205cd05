/*
 * Room-side implementation of the Ephoto database, holding one table, effect_history. Room calls
 * createOpenHelper while building the database, and that helper's callbacks drive the lifecycle.
 * On first creation, createAllTables runs and then onCreate. When a version change falls back
 * destructively, dropAllTables runs before the tables are rebuilt. On each open, onValidateSchema
 * compares the table on disk with the expected seven columns before onOpen records the connection
 * and starts invalidation tracking. Writes made through the single lazily built
 * EffectHistoryDaoImpl are reported by the tracker created in createInvalidationTracker.
 */
package editor.free.ephoto.vn.mvv.model.db.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.EffectHistoryDao;
import app.data.dao.EffectHistoryDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class EphotoDatabase_Impl extends EphotoDatabase {
  public volatile EffectHistoryDao _effectHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate declares schema version 1. The two hash strings passed at its end are what
    // RoomOpenHelper compares against the identity row that createAllTables stores.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Creates the schema and the room master entry
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `effect_history` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `effect_classify` INTEGER NOT NULL, `is_gif` INTEGER NOT NULL, `is_video` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The master table stores the schema identity hash, so a later open can tell whether the
        // file on disk was created from this same schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '726e3ea839283ae89caa3c1a8cae1318')");
      }

      // Drops the schema and notifies the callbacks
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `effect_history`");
        // mCallbacks holds any callbacks added on the database builder; it is null when none were
        // added, hence the guard in each hook.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before invalidation tracking starts, because the tracker works
        // through this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // FTS sync triggers are dropped before any migration. This schema has no FTS tables, so
        // the call only clears stale triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the effect_history table on disk with the expected one
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsEffectHistory = new HashMap<String, TableInfo.Column>(7);
        // Column arguments are name, SQL type, not-null, primary-key position and default value.
        // id is the only column with position 1; the zeros mark columns outside the key.
        _columnsEffectHistory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsEffectHistory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsEffectHistory.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsEffectHistory.put("effect_classify", new TableInfo.Column("effect_classify", "INTEGER", true, 0, null, 1));
        _columnsEffectHistory.put("is_gif", new TableInfo.Column("is_gif", "INTEGER", true, 0, null, 1));
        _columnsEffectHistory.put("is_video", new TableInfo.Column("is_video", "INTEGER", true, 0, null, 1));
        _columnsEffectHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEffectHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEffectHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEffectHistory = new TableInfo("effect_history", _columnsEffectHistory, _foreignKeysEffectHistory, _indicesEffectHistory);
        final TableInfo _existingEffectHistory = TableInfo.read(_db, "effect_history");
        // A false result makes RoomOpenHelper fail the open with this message, which prints the
        // expected and found table layouts side by side for diagnosis.
        if (! _infoEffectHistory.equals(_existingEffectHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "effect_history(editor.free.ephoto.vn.mvv.model.entity.EffectHistory).\n"
                  + " Expected:\n" + _infoEffectHistory + "\n"
                  + " Found:\n" + _existingEffectHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "726e3ea839283ae89caa3c1a8cae1318", "de3232db22b3c9f86a72c0403de0e749");
    // The file name comes from the builder ("Ephoto"), and the factory comes from the
    // configuration, so the open helper type is chosen at build time.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only effect_history is observed; there are no FTS shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "effect_history");
  }

  @Override
  public void clearAllTables() {
    // The call throws if made on the main thread, because it opens a writable connection and
    // deletes rows synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `effect_history`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so a failed DELETE rolls back and the transaction is never
      // left open.
      super.endTransaction();
    }
  }

  @Override
  public EffectHistoryDao getEffectHistoryDao() {
    // Double-checked locking on the volatile field builds at most one DAO per database instance.
    // Later calls skip the lock entirely.
    if (_effectHistoryDao != null) {
      return _effectHistoryDao;
    } else {
      synchronized(this) {
        if(_effectHistoryDao == null) {
          _effectHistoryDao = new EffectHistoryDaoImpl(this);
        }
        return _effectHistoryDao;
      }
    }
  }
}
