/*
 * Data access for the DbChannelPayload table, whose rows hold a channel id, a serialized payload
 * and an integer id. Insert and delete each run in their own transaction, and queries bind channel
 * id and payload as strings, or SQL NULL when null. getLatestPayload and getOldestPayload pick a
 * channel's row by ordering on id. Statements and queries are released in finally blocks, so they
 * go back to Room even when a query throws.
 */
package iot.payload.cache;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Database access for the {@code DbChannelPayload} table.
 */
public final class DbPayloadDao implements PayloadDao {
  public final RoomDatabase __db;
  public final EntityInsertionAdapter<ChannelPayloadEntity> __insertionAdapterOfChannelPayloadEntity;
  public final SharedSQLiteStatement __preparedStmtOfDeletePayload;
  public DbPayloadDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelPayloadEntity = new EntityInsertionAdapter<ChannelPayloadEntity>(__db) {
      @Override
      public String createQuery() {
        // The bound 0 becomes NULL through nullif, so the database assigns the row id itself
        // rather than reusing a fixed one.
        return "INSERT OR REPLACE INTO `DbChannelPayload` (`channelId`,`payload`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelPayloadEntity value) {
        if (value.channelId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.channelId);
        }
        if (value.payload == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.payload);
        }
        stmt.bindLong(3, 0L);
      }
    };
    this.__preparedStmtOfDeletePayload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The scalar subquery yields one id, so each call deletes at most one row even if several
        // rows share channel and payload; a NULL argument matches nothing.
        final String _query = "DELETE FROM DbChannelPayload WHERE id = (SELECT id FROM DbChannelPayload WHERE channelId = ? AND payload=?)";
        return _query;
      }
    };
  }

  public void save(final ChannelPayloadEntity channelPayload) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelPayloadEntity.insert(channelPayload);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public int deletePayload(final String channelId, final String payload) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePayload.acquire();
    int _argIndex = 1;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    if (payload == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, payload);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows, 0 or 1 given the subquery.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The shared statement is released only after the transaction ends, so it can be reused by
      // the next delete.
      __preparedStmtOfDeletePayload.release(_stmt);
    }
  }

  public List<String> getPayloads(final String channelId) {
    final String _sql = "SELECT payload FROM DbChannelPayload WHERE channelId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes channelId = ? never true in SQL, so a null channel id returns an empty
    // list.
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public int findPayloadId(final String channelId, final String payload) {
    final String _sql = "SELECT id FROM DbChannelPayload WHERE channelId = ? AND payload=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    if (payload == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, payload);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The first matching id, or 0 when nothing matches; DbPayloadCache reads 0 as not stored.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public String getOldestPayload(final String channelId) {
    // Ascending id with LIMIT 1 picks the row with the smallest id; an empty channel yields null.
    final String _sql = "SELECT payload FROM DbChannelPayload WHERE channelId = ? ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public String getLatestPayload(final String channelId) {
    // Descending id with LIMIT 1 picks the row with the largest id, the counterpart of
    // getOldestPayload.
    final String _sql = "SELECT payload FROM DbChannelPayload WHERE channelId = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
