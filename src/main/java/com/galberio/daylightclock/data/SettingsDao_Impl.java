/*
 * Saves and reads back the single settings row of SettingsData through Room. The constructor
 * builds an insertion adapter whose SQL uses INSERT OR REPLACE, so inserting a row with an
 * existing databaseId overwrites it instead of failing. insert runs that adapter inside a
 * transaction. load selects the row whose databaseId is 0, copies each column back through the
 * entity setters, and returns null when no such row exists. Both methods use the shared
 * RoomDatabase __db and check that no suspending transaction is active before they touch it.
 */
package com.galberio.daylightclock.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class SettingsDao_Impl implements SettingsDao {
  /**
   * Every statement and transaction in this class runs against this database, which the
   * constructor receives once.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call, so the SQL text and the binding
   * logic are set up a single time.
   */
  private final EntityInsertionAdapter<SettingsData> __insertionAdapterOfSettingsData;

  public SettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the SQL from createQuery with bind, which fills the 15 placeholders by
    // position.
    this.__insertionAdapterOfSettingsData = new EntityInsertionAdapter<SettingsData>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the placeholder indexes used in bind: databaseId is 1,
        // showName is 2, and so on up to clickDesign2 at 15. OR REPLACE means a second insert with
        // databaseId 0 overwrites the stored settings row.
        return "INSERT OR REPLACE INTO `SettingsData` (`databaseId`,`showName`,`twilightType`,`frequentUpdates`,`canvasMode`,`gpsUpdates`,`amPmFormat`,`largeText`,`canvasDesign`,`smallClock`,`hourNumbers`,`srSsSymbols`,`mnNnSymbols`,`textCanvasOnClick`,`clickDesign2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingsData value) {
        // databaseId is a primitive int, so it is always bound as a number and never as NULL.
        stmt.bindLong(1, value.getDatabaseId());
        final Integer _tmp;
        // Nullable Boolean fields are stored as SQLite integers: true becomes 1, false becomes 0,
        // and null stays SQL NULL so that load can give back null. For example, if getShowName()
        // returns false, 0 is bound at index 2.
        _tmp = value.getShowName() == null ? null : (value.getShowName() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // twilightType and canvasMode are primitive ints, so they bind directly with no null
        // check.
        stmt.bindLong(3, value.getTwilightType());
        final Integer _tmp_1;
        _tmp_1 = value.getFrequentUpdates() == null ? null : (value.getFrequentUpdates() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        stmt.bindLong(5, value.getCanvasMode());
        final Integer _tmp_2;
        _tmp_2 = value.getGpsUpdates() == null ? null : (value.getGpsUpdates() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = value.getAmPmFormat() == null ? null : (value.getAmPmFormat() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = value.getLargeText() == null ? null : (value.getLargeText() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_4);
        }
        // canvasDesign is the only text column, and a non-null value is bound as a string at index
        // 9.
        if (value.getCanvasDesign() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCanvasDesign());
        }
        final Integer _tmp_5;
        _tmp_5 = value.getSmallClock() == null ? null : (value.getSmallClock() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_5);
        }
        final Integer _tmp_6;
        _tmp_6 = value.getHourNumbers() == null ? null : (value.getHourNumbers() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_6);
        }
        final Integer _tmp_7;
        _tmp_7 = value.getSrSsSymbols() == null ? null : (value.getSrSsSymbols() ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_7);
        }
        final Integer _tmp_8;
        _tmp_8 = value.getMnNnSymbols() == null ? null : (value.getMnNnSymbols() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_8);
        }
        final Integer _tmp_9;
        _tmp_9 = value.getTextCanvasOnClick() == null ? null : (value.getTextCanvasOnClick() ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_9);
        }
        final Integer _tmp_10;
        _tmp_10 = value.getClickDesign2() == null ? null : (value.getClickDesign2() ? 1 : 0);
        if (_tmp_10 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_10);
        }
      }
    };
  }

  @Override
  public void insert(final SettingsData settingsData) {
    // Throws if a suspending transaction is active, because this blocking call must not run inside
    // one.
    __db.assertNotSuspendingTransaction();
    // The insert gets its own transaction, and only setTransactionSuccessful before endTransaction
    // commits it. If the adapter throws, endTransaction ends the transaction without committing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSettingsData.insert(settingsData);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed, whether the insert
      // succeeded or threw.
      __db.endTransaction();
    }
  }

  @Override
  public SettingsData load() {
    // The id is fixed at 0 in the SQL text, so only the row written with the default id is read;
    // rows with any other databaseId are ignored.
    final String _sql = "select * from SettingsData where databaseId = 0";
    // No bind arguments are needed, since the id is part of the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any value is read, so the mapping does
      // not depend on the column order that select * returns. A missing column throws here.
      final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "databaseId");
      final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "showName");
      final int _cursorIndexOfTwilightType = CursorUtil.getColumnIndexOrThrow(_cursor, "twilightType");
      final int _cursorIndexOfFrequentUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "frequentUpdates");
      final int _cursorIndexOfCanvasMode = CursorUtil.getColumnIndexOrThrow(_cursor, "canvasMode");
      final int _cursorIndexOfGpsUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsUpdates");
      final int _cursorIndexOfAmPmFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "amPmFormat");
      final int _cursorIndexOfLargeText = CursorUtil.getColumnIndexOrThrow(_cursor, "largeText");
      final int _cursorIndexOfCanvasDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "canvasDesign");
      final int _cursorIndexOfSmallClock = CursorUtil.getColumnIndexOrThrow(_cursor, "smallClock");
      final int _cursorIndexOfHourNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "hourNumbers");
      final int _cursorIndexOfSrSsSymbols = CursorUtil.getColumnIndexOrThrow(_cursor, "srSsSymbols");
      final int _cursorIndexOfMnNnSymbols = CursorUtil.getColumnIndexOrThrow(_cursor, "mnNnSymbols");
      final int _cursorIndexOfTextCanvasOnClick = CursorUtil.getColumnIndexOrThrow(_cursor, "textCanvasOnClick");
      final int _cursorIndexOfClickDesign2 = CursorUtil.getColumnIndexOrThrow(_cursor, "clickDesign2");
      final SettingsData _result;
      // On an empty result moveToFirst returns false, and the method then returns null rather than
      // a default SettingsData, so callers must handle null.
      if(_cursor.moveToFirst()) {
        // Starting from new SettingsData() applies the field defaults first. Every persisted
        // column then overwrites them, null values included.
        _result = new SettingsData();
        final int _tmpDatabaseId;
        _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
        _result.setDatabaseId(_tmpDatabaseId);
        final Boolean _tmpShowName;
        final Integer _tmp;
        // isNull is checked before getInt because getInt cannot report NULL, and that would turn a
        // stored null into false. Any non-zero integer reads back as true: 1 gives true and 0
        // gives false.
        if (_cursor.isNull(_cursorIndexOfShowName)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfShowName);
        }
        _tmpShowName = _tmp == null ? null : _tmp != 0;
        _result.setShowName(_tmpShowName);
        final int _tmpTwilightType;
        _tmpTwilightType = _cursor.getInt(_cursorIndexOfTwilightType);
        _result.setTwilightType(_tmpTwilightType);
        final Boolean _tmpFrequentUpdates;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFrequentUpdates)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFrequentUpdates);
        }
        _tmpFrequentUpdates = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setFrequentUpdates(_tmpFrequentUpdates);
        final int _tmpCanvasMode;
        _tmpCanvasMode = _cursor.getInt(_cursorIndexOfCanvasMode);
        _result.setCanvasMode(_tmpCanvasMode);
        final Boolean _tmpGpsUpdates;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfGpsUpdates)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfGpsUpdates);
        }
        _tmpGpsUpdates = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setGpsUpdates(_tmpGpsUpdates);
        final Boolean _tmpAmPmFormat;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAmPmFormat)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfAmPmFormat);
        }
        _tmpAmPmFormat = _tmp_3 == null ? null : _tmp_3 != 0;
        _result.setAmPmFormat(_tmpAmPmFormat);
        final Boolean _tmpLargeText;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLargeText)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfLargeText);
        }
        _tmpLargeText = _tmp_4 == null ? null : _tmp_4 != 0;
        _result.setLargeText(_tmpLargeText);
        final String _tmpCanvasDesign;
        // Unlike the Boolean columns, there is no isNull check here. setCanvasDesign takes
        // whatever getString returns, and getCanvasDesign later replaces a null with
        // C.DEFAULT_DESIGN.
        _tmpCanvasDesign = _cursor.getString(_cursorIndexOfCanvasDesign);
        _result.setCanvasDesign(_tmpCanvasDesign);
        final Boolean _tmpSmallClock;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSmallClock)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfSmallClock);
        }
        _tmpSmallClock = _tmp_5 == null ? null : _tmp_5 != 0;
        _result.setSmallClock(_tmpSmallClock);
        final Boolean _tmpHourNumbers;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfHourNumbers)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfHourNumbers);
        }
        _tmpHourNumbers = _tmp_6 == null ? null : _tmp_6 != 0;
        _result.setHourNumbers(_tmpHourNumbers);
        final Boolean _tmpSrSsSymbols;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfSrSsSymbols)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfSrSsSymbols);
        }
        _tmpSrSsSymbols = _tmp_7 == null ? null : _tmp_7 != 0;
        _result.setSrSsSymbols(_tmpSrSsSymbols);
        final Boolean _tmpMnNnSymbols;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfMnNnSymbols)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfMnNnSymbols);
        }
        _tmpMnNnSymbols = _tmp_8 == null ? null : _tmp_8 != 0;
        _result.setMnNnSymbols(_tmpMnNnSymbols);
        final Boolean _tmpTextCanvasOnClick;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfTextCanvasOnClick)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfTextCanvasOnClick);
        }
        _tmpTextCanvasOnClick = _tmp_9 == null ? null : _tmp_9 != 0;
        _result.setTextCanvasOnClick(_tmpTextCanvasOnClick);
        final Boolean _tmpClickDesign2;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfClickDesign2)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfClickDesign2);
        }
        _tmpClickDesign2 = _tmp_10 == null ? null : _tmp_10 != 0;
        _result.setClickDesign2(_tmpClickDesign2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released back to Room's pool on every path,
      // including when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
