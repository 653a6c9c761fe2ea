/*
 * Stores and reads CityData rows in a Room database through one RoomDatabase handle that every
 * method shares. Write methods bind entity fields or ids into prepared SQLite statements, and each
 * runs inside its own transaction that commits only if the statement finishes, so a failing write
 * leaves the table as it was. Read methods bind any arguments into a pooled query and look up the
 * eleven column indexes once. They then copy each cursor row into a fresh CityData, turning SQL
 * NULL into Java null. Several queries single out the row with databaseId 0, splitting the table
 * into that row and all the others.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CityDao against the single database handle passed to the constructor; every adapter
 * and shared statement below is tied to that handle.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CityDao_Impl implements CityDao {
  // Handle used for assertions, transactions, statement compilation and queries; every method in
  // this class goes through it.
  private final RoomDatabase __db;

  // Writes whole CityData objects using the replace-on-conflict INSERT defined in the constructor;
  // used by both insert and insertAll.
  private final EntityInsertionAdapter<CityData> __insertionAdapterOfCityData;

  // Deletes one CityData by its databaseId alone; the other fields of the object passed in play no
  // part in choosing the row.
  private final EntityDeletionOrUpdateAdapter<CityData> __deletionAdapterOfCityData;

  // Compiled statement for deleteAll, kept so repeated calls can reuse it through acquire and
  // release instead of compiling the SQL each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Compiled statement for deleteGreaterThan; its single parameter is rebound on every call, so it
  // carries no value between calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGreaterThan;

  // Sets up the adapters and shared statements once; Room compiles their SQL when a statement is
  // first acquired, not here.
  public CityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCityData = new EntityInsertionAdapter<CityData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on the key (databaseId, the column the deletion
        // adapter matches on) is removed and this one written in its place, so inserting a city
        // whose databaseId is already stored overwrites all eleven columns instead of throwing.
        return "INSERT OR REPLACE INTO `CityData` (`databaseId`,`cityId`,`latitude`,`longitude`,`cityName`,`country`,`state`,`timeZone`,`UUID`,`colorDay`,`colorNight`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityData value) {
        // databaseId is the only column bound with no null check, so it is always written as a
        // number.
        stmt.bindLong(1, value.getDatabaseId());
        // Each nullable field is bound as SQL NULL when absent, because bindString cannot take a
        // null and a null Integer cannot be unboxed for bindLong.
        if (value.getCityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCityId());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(3);
        } else {
          // Latitude and longitude are stored as text, exactly as the entity holds them; no
          // numeric parsing or range check happens on the way in.
          stmt.bindString(3, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLongitude());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCityName());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountry());
        }
        if (value.getState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getState());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTimeZone());
        }
        if (value.getUUID() == null) {
          stmt.bindNull(9);
        } else {
          // UUID and the two color fields are Integer values widened to long for binding; they
          // always fit back into the getInt reads the queries use, because they started as
          // Integer.
          stmt.bindLong(9, value.getUUID());
        }
        if (value.getColorDay() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getColorDay());
        }
        if (value.getColorNight() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getColorNight());
        }
      }
    };
    this.__deletionAdapterOfCityData = new EntityDeletionOrUpdateAdapter<CityData>(__db) {
      @Override
      public String createQuery() {
        // Only databaseId appears in the WHERE clause, so a CityData with outdated field values
        // still deletes the row whose id it carries.
        return "DELETE FROM `CityData` WHERE `databaseId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityData value) {
        stmt.bindLong(1, value.getDatabaseId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: removes every row, including the databaseId 0 row that getIdIsZero and
        // getGpsCity return.
        final String _query = "DELETE from CityData";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGreaterThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps ids up to and including the argument; for example an argument of 2 keeps ids 0, 1
        // and 2 and deletes 3 and above, while a negative argument clears every row with a
        // non-negative id.
        final String _query = "DELETE from CityData WHERE databaseId > ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one city. Fails fast if called from inside a suspending transaction, which
  // this blocking call cannot join.
  @Override
  public void insert(final CityData entity) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back rather than committing it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCityData.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list under one transaction with the same replace-on-conflict rule as insert,
  // so if any element fails, the elements already written in this call are rolled back too; an
  // empty list commits without changing anything.
  @Override
  public void insertAll(final List<CityData> cities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCityData.insert(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose databaseId matches the given city; if no row matches, nothing changes
  // and no error is raised. The adapter's affected-row count is not returned to the caller.
  @Override
  public void delete(final CityData city) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCityData.handle(city);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after endTransaction in
    // the finally block, so it goes back for reuse even when the delete throws; without the
    // release, later calls would have to compile a new statement each time.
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

  // Deletes every row whose databaseId is strictly greater than the argument.
  @Override
  public void deleteGreaterThan(final int databaseId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGreaterThan.acquire();
    int _argIndex = 1;
    // Parameters are one-based; the int id is widened to long and bound after acquire, because the
    // shared statement may still hold the previous call's value.
    _stmt.bindLong(_argIndex, databaseId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, on both the success and failure paths.
      __preparedStmtOfDeleteGreaterThan.release(_stmt);
    }
  }

  // Keeps only the rows whose databaseId appears in the array and deletes all others, in one
  // transaction.
  @Override
  public void deleteRest(final Long[] databaseIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL text depends on the array length, so it is built on each call: for three ids,
    // appendPlaceholders adds ?,?,? and the text becomes DELETE from CityData WHERE databaseId NOT
    // IN(?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from CityData WHERE databaseId NOT IN(");
    // A null array throws NullPointerException here, before any SQL is compiled or run.
    final int _inputSize = databaseIds.length;
    // With an empty array the clause becomes NOT IN(), which SQLite accepts and treats as true for
    // every row, so the whole table is cleared.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the placeholder count varies; it is not taken from a
    // shared, reusable statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each element takes the next one-based position in array order, matching the placeholders
    // appended above.
    for (Long _item : databaseIds) {
      // A null element is bound as SQL NULL; under SQL three-valued logic, NOT IN against a list
      // that holds NULL is never true, so such a call deletes no rows at all.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is compiled and bound before the transaction opens; only the execution is
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row that has a cityId, in whatever order SQLite yields them, since there is no
  // ORDER BY; an empty match gives an empty list, never null.
  @Override
  public List<CityData> getWhereCityIdNotNull() {
    final String _sql = "SELECT * FROM CityData WHERE cityId IS NOT NULL ";
    // Takes a query object from Room's pool with zero bound arguments; it goes back to the pool
    // through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal; the cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; if any named column is
      // missing, getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "databaseId");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
      final int _cursorIndexOfColorDay = CursorUtil.getColumnIndexOrThrow(_cursor, "colorDay");
      final int _cursorIndexOfColorNight = CursorUtil.getColumnIndexOrThrow(_cursor, "colorNight");
      // Sized to the row count up front so the list does not need to grow while rows are added.
      final List<CityData> _result = new ArrayList<CityData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CityData _item;
        // A new CityData per row, filled through setters in the same column order that the insert
        // binding uses.
        _item = new CityData();
        final int _tmpDatabaseId;
        // Read with no isNull check, matching the insert side, which always writes databaseId as a
        // number.
        _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
        _item.setDatabaseId(_tmpDatabaseId);
        final String _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          // The WHERE clause means every row in this query takes this branch; the null branch
          // above never runs here.
          _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        }
        _item.setCityId(_tmpCityId);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        _item.setCityName(_tmpCityName);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _item.setCountry(_tmpCountry);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _item.setState(_tmpState);
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        // Checking isNull first keeps a stored NULL as Java null; reading it straight with getInt
        // would not give back null, so an unset value could not be told apart from a real number.
        final Integer _tmpUUID;
        if (_cursor.isNull(_cursorIndexOfUUID)) {
          _tmpUUID = null;
        } else {
          _tmpUUID = _cursor.getInt(_cursorIndexOfUUID);
        }
        _item.setUUID(_tmpUUID);
        final Integer _tmpColorDay;
        if (_cursor.isNull(_cursorIndexOfColorDay)) {
          _tmpColorDay = null;
        } else {
          _tmpColorDay = _cursor.getInt(_cursorIndexOfColorDay);
        }
        _item.setColorDay(_tmpColorDay);
        final Integer _tmpColorNight;
        if (_cursor.isNull(_cursorIndexOfColorNight)) {
          _tmpColorNight = null;
        } else {
          _tmpColorNight = _cursor.getInt(_cursorIndexOfColorNight);
        }
        _item.setColorNight(_tmpColorNight);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both run even if mapping a row throws
      // partway through the loop.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with databaseId 0, or null if the table has none.
  @Override
  public CityData getIdIsZero() {
    final String _sql = "SELECT * FROM CityData WHERE databaseId = 0 ";
    // No arguments to bind; the id is written into the SQL text itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "databaseId");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
      final int _cursorIndexOfColorDay = CursorUtil.getColumnIndexOrThrow(_cursor, "colorDay");
      final int _cursorIndexOfColorNight = CursorUtil.getColumnIndexOrThrow(_cursor, "colorNight");
      final CityData _result;
      // Only the first row is mapped; moveToFirst is false for an empty result, and that is the
      // only path that gives null.
      if(_cursor.moveToFirst()) {
        _result = new CityData();
        final int _tmpDatabaseId;
        _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
        _result.setDatabaseId(_tmpDatabaseId);
        final String _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        }
        _result.setCityId(_tmpCityId);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        _result.setCityName(_tmpCityName);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _result.setCountry(_tmpCountry);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _result.setState(_tmpState);
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final Integer _tmpUUID;
        if (_cursor.isNull(_cursorIndexOfUUID)) {
          _tmpUUID = null;
        } else {
          _tmpUUID = _cursor.getInt(_cursorIndexOfUUID);
        }
        _result.setUUID(_tmpUUID);
        final Integer _tmpColorDay;
        if (_cursor.isNull(_cursorIndexOfColorDay)) {
          _tmpColorDay = null;
        } else {
          _tmpColorDay = _cursor.getInt(_cursorIndexOfColorDay);
        }
        _result.setColorDay(_tmpColorDay);
        final Integer _tmpColorNight;
        if (_cursor.isNull(_cursorIndexOfColorNight)) {
          _tmpColorNight = null;
        } else {
          _tmpColorNight = _cursor.getInt(_cursorIndexOfColorNight);
        }
        _result.setColorNight(_tmpColorNight);
      } else {
        // An empty result gives null, not an empty CityData, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every row except databaseId 0, so together with getIdIsZero it covers the whole table; an
  // empty result gives an empty list.
  @Override
  public List<CityData> getIdNotZero() {
    final String _sql = "SELECT * FROM CityData WHERE databaseId != 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "databaseId");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
      final int _cursorIndexOfColorDay = CursorUtil.getColumnIndexOrThrow(_cursor, "colorDay");
      final int _cursorIndexOfColorNight = CursorUtil.getColumnIndexOrThrow(_cursor, "colorNight");
      // Same mapping as the other list queries; the row order follows SQLite because there is no
      // ORDER BY.
      final List<CityData> _result = new ArrayList<CityData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CityData _item;
        _item = new CityData();
        final int _tmpDatabaseId;
        _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
        _item.setDatabaseId(_tmpDatabaseId);
        final String _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        }
        _item.setCityId(_tmpCityId);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        _item.setCityName(_tmpCityName);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _item.setCountry(_tmpCountry);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _item.setState(_tmpState);
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Integer _tmpUUID;
        if (_cursor.isNull(_cursorIndexOfUUID)) {
          _tmpUUID = null;
        } else {
          _tmpUUID = _cursor.getInt(_cursorIndexOfUUID);
        }
        _item.setUUID(_tmpUUID);
        final Integer _tmpColorDay;
        if (_cursor.isNull(_cursorIndexOfColorDay)) {
          _tmpColorDay = null;
        } else {
          _tmpColorDay = _cursor.getInt(_cursorIndexOfColorDay);
        }
        _item.setColorDay(_tmpColorDay);
        final Integer _tmpColorNight;
        if (_cursor.isNull(_cursorIndexOfColorNight)) {
          _tmpColorNight = null;
        } else {
          _tmpColorNight = _cursor.getInt(_cursorIndexOfColorNight);
        }
        _item.setColorNight(_tmpColorNight);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, as in the other readers.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the whole table with no filter or ordering; the returned list is a snapshot and does not
  // follow later changes to the table.
  @Override
  public List<CityData> getAllCities() {
    final String _sql = "SELECT * FROM CityData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "databaseId");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
      final int _cursorIndexOfColorDay = CursorUtil.getColumnIndexOrThrow(_cursor, "colorDay");
      final int _cursorIndexOfColorNight = CursorUtil.getColumnIndexOrThrow(_cursor, "colorNight");
      // An empty table gives an empty list here, not null.
      final List<CityData> _result = new ArrayList<CityData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CityData _item;
        _item = new CityData();
        final int _tmpDatabaseId;
        _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
        _item.setDatabaseId(_tmpDatabaseId);
        final String _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        }
        _item.setCityId(_tmpCityId);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        _item.setCityName(_tmpCityName);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _item.setCountry(_tmpCountry);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _item.setState(_tmpState);
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Integer _tmpUUID;
        if (_cursor.isNull(_cursorIndexOfUUID)) {
          _tmpUUID = null;
        } else {
          _tmpUUID = _cursor.getInt(_cursorIndexOfUUID);
        }
        _item.setUUID(_tmpUUID);
        final Integer _tmpColorDay;
        if (_cursor.isNull(_cursorIndexOfColorDay)) {
          _tmpColorDay = null;
        } else {
          _tmpColorDay = _cursor.getInt(_cursorIndexOfColorDay);
        }
        _item.setColorDay(_tmpColorDay);
        final Integer _tmpColorNight;
        if (_cursor.isNull(_cursorIndexOfColorNight)) {
          _tmpColorNight = null;
        } else {
          _tmpColorNight = _cursor.getInt(_cursorIndexOfColorNight);
        }
        _item.setColorNight(_tmpColorNight);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a single row by databaseId; returns null when no row has that id.
  @Override
  public CityData getByDbId(final int databaseId) {
    final String _sql = "SELECT * FROM CityData WHERE databaseId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long and bound into the pooled query before it runs, so the query
    // carries this call's argument; acquire was told to expect exactly one.
    _statement.bindLong(_argIndex, databaseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "databaseId");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
      final int _cursorIndexOfColorDay = CursorUtil.getColumnIndexOrThrow(_cursor, "colorDay");
      final int _cursorIndexOfColorNight = CursorUtil.getColumnIndexOrThrow(_cursor, "colorNight");
      final CityData _result;
      // At most one row is mapped even if the cursor held more.
      if(_cursor.moveToFirst()) {
        _result = new CityData();
        final int _tmpDatabaseId;
        _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
        _result.setDatabaseId(_tmpDatabaseId);
        final String _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        }
        _result.setCityId(_tmpCityId);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        _result.setCityName(_tmpCityName);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _result.setCountry(_tmpCountry);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _result.setState(_tmpState);
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final Integer _tmpUUID;
        if (_cursor.isNull(_cursorIndexOfUUID)) {
          _tmpUUID = null;
        } else {
          _tmpUUID = _cursor.getInt(_cursorIndexOfUUID);
        }
        _result.setUUID(_tmpUUID);
        final Integer _tmpColorDay;
        if (_cursor.isNull(_cursorIndexOfColorDay)) {
          _tmpColorDay = null;
        } else {
          _tmpColorDay = _cursor.getInt(_cursorIndexOfColorDay);
        }
        _result.setColorDay(_tmpColorDay);
        final Integer _tmpColorNight;
        if (_cursor.isNull(_cursorIndexOfColorNight)) {
          _tmpColorNight = null;
        } else {
          _tmpColorNight = _cursor.getInt(_cursorIndexOfColorNight);
        }
        _result.setColorNight(_tmpColorNight);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a row by its UUID column, returning null when none matches.
  @Override
  public CityData getByUUID(final int uuid) {
    // Nothing in this class makes UUID values unique; if several rows share one, only the first
    // the cursor yields is returned, and which row that is is not fixed without ORDER BY.
    final String _sql = "SELECT * FROM CityData WHERE UUID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The Integer UUID column is compared against the int argument widened to long; a row whose
    // UUID is NULL never matches, since NULL is not equal to any bound value.
    _statement.bindLong(_argIndex, uuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "databaseId");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
      final int _cursorIndexOfColorDay = CursorUtil.getColumnIndexOrThrow(_cursor, "colorDay");
      final int _cursorIndexOfColorNight = CursorUtil.getColumnIndexOrThrow(_cursor, "colorNight");
      final CityData _result;
      if(_cursor.moveToFirst()) {
        _result = new CityData();
        final int _tmpDatabaseId;
        _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
        _result.setDatabaseId(_tmpDatabaseId);
        final String _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        }
        _result.setCityId(_tmpCityId);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        _result.setCityName(_tmpCityName);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _result.setCountry(_tmpCountry);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _result.setState(_tmpState);
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final Integer _tmpUUID;
        if (_cursor.isNull(_cursorIndexOfUUID)) {
          _tmpUUID = null;
        } else {
          _tmpUUID = _cursor.getInt(_cursorIndexOfUUID);
        }
        _result.setUUID(_tmpUUID);
        final Integer _tmpColorDay;
        if (_cursor.isNull(_cursorIndexOfColorDay)) {
          _tmpColorDay = null;
        } else {
          _tmpColorDay = _cursor.getInt(_cursorIndexOfColorDay);
        }
        _result.setColorDay(_tmpColorDay);
        final Integer _tmpColorNight;
        if (_cursor.isNull(_cursorIndexOfColorNight)) {
          _tmpColorNight = null;
        } else {
          _tmpColorNight = _cursor.getInt(_cursorIndexOfColorNight);
        }
        _result.setColorNight(_tmpColorNight);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the databaseId 0 row, or null if there is none.
  @Override
  public CityData getGpsCity() {
    // Same filter as getIdIsZero with LIMIT 1 added, so both methods return the same row, but this
    // one lets SQLite stop after the first match.
    final String _sql = "SELECT * FROM CityData WHERE databaseId = 0  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "databaseId");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
      final int _cursorIndexOfColorDay = CursorUtil.getColumnIndexOrThrow(_cursor, "colorDay");
      final int _cursorIndexOfColorNight = CursorUtil.getColumnIndexOrThrow(_cursor, "colorNight");
      final CityData _result;
      // The LIMIT means the cursor holds at most one row, so moveToFirst either lands on it or
      // reports an empty result.
      if(_cursor.moveToFirst()) {
        _result = new CityData();
        final int _tmpDatabaseId;
        _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
        _result.setDatabaseId(_tmpDatabaseId);
        final String _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        }
        _result.setCityId(_tmpCityId);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        _result.setCityName(_tmpCityName);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _result.setCountry(_tmpCountry);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _result.setState(_tmpState);
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final Integer _tmpUUID;
        if (_cursor.isNull(_cursorIndexOfUUID)) {
          _tmpUUID = null;
        } else {
          _tmpUUID = _cursor.getInt(_cursorIndexOfUUID);
        }
        _result.setUUID(_tmpUUID);
        final Integer _tmpColorDay;
        if (_cursor.isNull(_cursorIndexOfColorDay)) {
          _tmpColorDay = null;
        } else {
          _tmpColorDay = _cursor.getInt(_cursorIndexOfColorDay);
        }
        _result.setColorDay(_tmpColorDay);
        final Integer _tmpColorNight;
        if (_cursor.isNull(_cursorIndexOfColorNight)) {
          _tmpColorNight = null;
        } else {
          _tmpColorNight = _cursor.getInt(_cursorIndexOfColorNight);
        }
        _result.setColorNight(_tmpColorNight);
      } else {
        _result = null;
      }
      // Null when the table has no databaseId 0 row, for example right after deleteAll, or after
      // deleteGreaterThan with a negative argument.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
