/*
 * Reads and writes effect history rows through Room. The constructor builds an insertion adapter
 * that maps each EffectHistory field to a bound parameter of an insert-or-replace statement.
 * insertHistory runs that adapter inside a transaction, and getAllHistory reads every row back
 * newest first, rebuilding each EffectHistory from the columns by name.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import editor.free.ephoto.vn.mvv.model.entity.EffectHistory;

import java.util.ArrayList;
import java.util.List;

/*
** Room access to the effect_history table
*/

public final class EffectHistoryDaoImpl implements EffectHistoryDao {

  public final RoomDatabase database;

  /**
   * Built once in the constructor and reused by every insertHistory call.
   */
  public final EntityInsertionAdapter<EffectHistory> historyInserter;

  public EffectHistoryDaoImpl(RoomDatabase _db) {
    this.database = _db;
    this.historyInserter = new EntityInsertionAdapter<EffectHistory>(_db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key is overwritten instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `effect_history` (`id`,`name`,`image`,`effect_classify`,`is_gif`,`is_video`,`time`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EffectHistory value) {
        // Parameters are 1-based and follow the column order in the query; null strings are bound
        // as SQL NULL, since bindString takes no null.
        if (value.getEffectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEffectId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEffectImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEffectImage());
        }
        stmt.bindLong(4, value.getEffectClassify());
        // Booleans are stored as 1 or 0, which getAllHistory turns back by testing for non-zero.
        stmt.bindLong(5, value.isGif() ? 1 : 0);
        stmt.bindLong(6, value.isVideo() ? 1 : 0);
        stmt.bindLong(7, value.getTimestamp());
      }
    };
  }

  @Override
  public void insertHistory(EffectHistory data) {
    // Runs the insert in its own transaction; without setTransactionSuccessful before
    // endTransaction the insert is rolled back.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      historyInserter.insert(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<EffectHistory> getAllHistory() {
    // Sorting by time descending puts the latest recorded effect first.
    final String _sql = "SELECT * FROM effect_history ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are found by name, so a missing column throws instead of reading the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEffectImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfEffectClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_classify");
      final int _cursorIndexOfGif = CursorUtil.getColumnIndexOrThrow(_cursor, "is_gif");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<EffectHistory> _result = new ArrayList<EffectHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EffectHistory _item;
        final String _tmpEffectId;
        _tmpEffectId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpEffectImage;
        _tmpEffectImage = _cursor.getString(_cursorIndexOfEffectImage);
        final int _tmpEffectClassify;
        _tmpEffectClassify = _cursor.getInt(_cursorIndexOfEffectClassify);
        final boolean _tmpIsGif;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGif);
        // Any non-zero value counts as true, e.g. 1 gives true and 0 gives false.
        _tmpIsGif = _tmp != 0;
        final boolean _tmpIsVideo;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVideo);
        _tmpIsVideo = _tmp_1 != 0;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new EffectHistory(_tmpEffectId,_tmpName,_tmpEffectImage,_tmpEffectClassify,_tmpIsGif,_tmpIsVideo,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
