/*
 * Persists WidgetData rows, each tying a widgetId to a cityDatabaseId under its own databaseId
 * key, and reads them back through one RoomDatabase. The constructor prepares three reusable write
 * statements: an insert-or-replace, a delete by databaseId and a delete of every row. insert,
 * delete and deleteAll each run one of them between beginTransaction and endTransaction, and mark
 * success only after the statement returns, so a throw rolls the change back. The three readers
 * bind their argument into a pooled query, copy cursor rows into new WidgetData objects, and close
 * the cursor and release the query in finally.
 */
package com.galberio.daylightclock.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetDataDao_Impl implements WidgetDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WidgetData> __insertionAdapterOfWidgetData;

  private final EntityDeletionOrUpdateAdapter<WidgetData> __deletionAdapterOfWidgetData;

  // One compiled DELETE that deleteAll borrows through acquire and hands back through release, so
  // repeated calls reuse it instead of compiling it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WidgetDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidgetData = new EntityInsertionAdapter<WidgetData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a databaseId of 0 into NULL, so an object whose id was never set is
        // not written with 0 as its key; an id such as 7 is written as given, and OR REPLACE then
        // overwrites whatever row it conflicts with rather than failing.
        return "INSERT OR REPLACE INTO `WidgetData` (`databaseId`,`widgetId`,`cityDatabaseId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetData value) {
        // Positions 1 to 3 must follow the column list in the query above; swapping two of these
        // lines would still compile but store values in the wrong columns.
        stmt.bindLong(1, value.getDatabaseId());
        stmt.bindLong(2, value.getWidgetId());
        stmt.bindLong(3, value.getCityDatabaseId());
      }
    };
    this.__deletionAdapterOfWidgetData = new EntityDeletionOrUpdateAdapter<WidgetData>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on databaseId alone, so the widgetId and cityDatabaseId of the object
        // passed in have no effect; an id that is not in the table deletes nothing.
        return "DELETE FROM `WidgetData` WHERE `databaseId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetData value) {
        stmt.bindLong(1, value.getDatabaseId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WidgetData";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WidgetData widgetData) {
    // Checked before the transaction opens, so a call from a disallowed context fails without
    // leaving a transaction begun.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetData.insert(widgetData);
      // Reached only if insert returned normally; otherwise endTransaction in finally ends the
      // transaction unmarked and the insert is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WidgetData widgetData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWidgetData.handle(widgetData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction, and given back in finally after endTransaction, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public WidgetData getByWidgetId(final int widgetId) {
    // Nothing in this query limits the match to one row: if several rows share widgetId, only the
    // first one the cursor yields is returned, and with none the result is null.
    final String _sql = "select * from WidgetData where widgetId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, widgetId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read; a missing column
      // throws here instead of giving wrong values later.
      final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "databaseId");
      final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetId");
      final int _cursorIndexOfCityDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityDatabaseId");
      final WidgetData _result;
      if(_cursor.moveToFirst()) {
        _result = new WidgetData();
        final int _tmpDatabaseId;
        _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
        _result.setDatabaseId(_tmpDatabaseId);
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        _result.setWidgetId(_tmpWidgetId);
        final int _tmpCityDatabaseId;
        _tmpCityDatabaseId = _cursor.getInt(_cursorIndexOfCityDatabaseId);
        _result.setCityDatabaseId(_tmpCityDatabaseId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Hands the query object back to its shared pool once the cursor is closed; it must not be
      // used after this.
      _statement.release();
    }
  }

  @Override
  public List<WidgetData> getAll() {
    final String _sql = "SELECT * FROM WidgetData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "databaseId");
      final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetId");
      final int _cursorIndexOfCityDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityDatabaseId");
      // Presized with the row count; an empty table gives an empty list, not null.
      final List<WidgetData> _result = new ArrayList<WidgetData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WidgetData _item;
        _item = new WidgetData();
        final int _tmpDatabaseId;
        _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
        _item.setDatabaseId(_tmpDatabaseId);
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        _item.setWidgetId(_tmpWidgetId);
        final int _tmpCityDatabaseId;
        _tmpCityDatabaseId = _cursor.getInt(_cursorIndexOfCityDatabaseId);
        _item.setCityDatabaseId(_tmpCityDatabaseId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WidgetData getByDatabaseId(final int databaseId) {
    // Same row mapping as getByWidgetId but keyed on databaseId; an id that is not in the table
    // returns null rather than throwing.
    final String _sql = "SELECT * FROM WidgetData where databaseId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, databaseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "databaseId");
      final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetId");
      final int _cursorIndexOfCityDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityDatabaseId");
      final WidgetData _result;
      if(_cursor.moveToFirst()) {
        _result = new WidgetData();
        final int _tmpDatabaseId;
        _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
        _result.setDatabaseId(_tmpDatabaseId);
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        _result.setWidgetId(_tmpWidgetId);
        final int _tmpCityDatabaseId;
        _tmpCityDatabaseId = _cursor.getInt(_cursorIndexOfCityDatabaseId);
        _result.setCityDatabaseId(_tmpCityDatabaseId);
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
