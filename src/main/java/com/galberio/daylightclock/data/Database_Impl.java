/*
 * Room database implementation for the CityData, WidgetData and SettingsData tables at schema
 * version 9. createOpenHelper wires a RoomOpenHelper delegate that creates the tables, drops them
 * on destructive migration, keeps track of the open database, and checks the on-disk columns
 * against the expected ones. createInvalidationTracker registers the same three tables for change
 * notification. clearAllTables empties them in one transaction and then compacts the file. Each
 * DAO accessor creates its implementation once per database instance, using double-checked locking
 * on a volatile field.
 */
package com.galberio.daylightclock.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends Database {
  // Volatile, so a DAO published by one thread is seen fully built by the unlocked read in
  // another.
  private volatile CityDao _cityDao;

  private volatile WidgetDataDao _widgetDataDao;

  private volatile SettingsDao _settingsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 9; the two strings passed after it are the identity
    // values RoomOpenHelper compares with what room_master_table holds when opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // databaseId is a plain primary key without autoincrement, so every insert uses the id
        // already set on the entity; all other columns allow null to match the nullable fields.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CityData` (`databaseId` INTEGER NOT NULL, `cityId` TEXT, `latitude` TEXT, `longitude` TEXT, `cityName` TEXT, `country` TEXT, `state` TEXT, `timeZone` TEXT, `UUID` INTEGER, `colorDay` INTEGER, `colorNight` INTEGER, PRIMARY KEY(`databaseId`))");
        // Only WidgetData lets SQLite assign ids, through AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WidgetData` (`databaseId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widgetId` INTEGER NOT NULL, `cityDatabaseId` INTEGER NOT NULL)");
        // twilightType and canvasMode are the only NOT NULL settings columns besides the key;
        // validation below expects exactly this layout.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SettingsData` (`databaseId` INTEGER NOT NULL, `showName` INTEGER, `twilightType` INTEGER NOT NULL, `frequentUpdates` INTEGER, `canvasMode` INTEGER NOT NULL, `gpsUpdates` INTEGER, `amPmFormat` INTEGER, `largeText` INTEGER, `canvasDesign` TEXT, `smallClock` INTEGER, `hourNumbers` INTEGER, `srSsSymbols` INTEGER, `mnNnSymbols` INTEGER, `textCanvasOnClick` INTEGER, `clickDesign2` INTEGER, PRIMARY KEY(`databaseId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash that later opens read back; it must stay equal to the
        // first string passed to the delegate, or RoomOpenHelper will not accept the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4742984d3b7df0e137f39bbe988de59c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The tables are dropped before the callbacks are told about the destructive migration, so
        // the callbacks see an empty schema.
        _db.execSQL("DROP TABLE IF EXISTS `CityData`");
        _db.execSQL("DROP TABLE IF EXISTS `WidgetData`");
        _db.execSQL("DROP TABLE IF EXISTS `SettingsData`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker and the callbacks run, so both can use
        // the open database.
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
        // Room requires full-text-search sync triggers to be removed before any migration step
        // runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCityData = new HashMap<String, TableInfo.Column>(11);
        // Arguments are name, SQL type, not-null, primary-key position (1 means the first key
        // column, 0 means not part of the key), default value, and origin.
        _columnsCityData.put("databaseId", new TableInfo.Column("databaseId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityData.put("cityId", new TableInfo.Column("cityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityData.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityData.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityData.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityData.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityData.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityData.put("timeZone", new TableInfo.Column("timeZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityData.put("UUID", new TableInfo.Column("UUID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityData.put("colorDay", new TableInfo.Column("colorDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityData.put("colorNight", new TableInfo.Column("colorNight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCityData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCityData = new TableInfo("CityData", _columnsCityData, _foreignKeysCityData, _indicesCityData);
        // TableInfo.read gives the live table's layout, and equals compares it column by column
        // with the expected one.
        final TableInfo _existingCityData = TableInfo.read(_db, "CityData");
        // The check stops at the first table that differs, so only that table's expected and found
        // layouts appear in the message.
        if (! _infoCityData.equals(_existingCityData)) {
          return new RoomOpenHelper.ValidationResult(false, "CityData(com.galberio.daylightclock.data.CityData).\n"
                  + " Expected:\n" + _infoCityData + "\n"
                  + " Found:\n" + _existingCityData);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetData = new HashMap<String, TableInfo.Column>(3);
        _columnsWidgetData.put("databaseId", new TableInfo.Column("databaseId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetData.put("widgetId", new TableInfo.Column("widgetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetData.put("cityDatabaseId", new TableInfo.Column("cityDatabaseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetData = new TableInfo("WidgetData", _columnsWidgetData, _foreignKeysWidgetData, _indicesWidgetData);
        final TableInfo _existingWidgetData = TableInfo.read(_db, "WidgetData");
        if (! _infoWidgetData.equals(_existingWidgetData)) {
          return new RoomOpenHelper.ValidationResult(false, "WidgetData(com.galberio.daylightclock.data.WidgetData).\n"
                  + " Expected:\n" + _infoWidgetData + "\n"
                  + " Found:\n" + _existingWidgetData);
        }
        final HashMap<String, TableInfo.Column> _columnsSettingsData = new HashMap<String, TableInfo.Column>(15);
        _columnsSettingsData.put("databaseId", new TableInfo.Column("databaseId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsData.put("showName", new TableInfo.Column("showName", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsData.put("twilightType", new TableInfo.Column("twilightType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsData.put("frequentUpdates", new TableInfo.Column("frequentUpdates", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsData.put("canvasMode", new TableInfo.Column("canvasMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsData.put("gpsUpdates", new TableInfo.Column("gpsUpdates", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsData.put("amPmFormat", new TableInfo.Column("amPmFormat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsData.put("largeText", new TableInfo.Column("largeText", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsData.put("canvasDesign", new TableInfo.Column("canvasDesign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsData.put("smallClock", new TableInfo.Column("smallClock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsData.put("hourNumbers", new TableInfo.Column("hourNumbers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsData.put("srSsSymbols", new TableInfo.Column("srSsSymbols", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsData.put("mnNnSymbols", new TableInfo.Column("mnNnSymbols", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsData.put("textCanvasOnClick", new TableInfo.Column("textCanvasOnClick", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsData.put("clickDesign2", new TableInfo.Column("clickDesign2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingsData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingsData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettingsData = new TableInfo("SettingsData", _columnsSettingsData, _foreignKeysSettingsData, _indicesSettingsData);
        final TableInfo _existingSettingsData = TableInfo.read(_db, "SettingsData");
        if (! _infoSettingsData.equals(_existingSettingsData)) {
          return new RoomOpenHelper.ValidationResult(false, "SettingsData(com.galberio.daylightclock.data.SettingsData).\n"
                  + " Expected:\n" + _infoSettingsData + "\n"
                  + " Found:\n" + _existingSettingsData);
        }
        // All three tables match, so the schema is reported as valid.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "4742984d3b7df0e137f39bbe988de59c", "e308fc6d3490adbf72d837ace7e82b87");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration creates the real helper, with the delegate above as its
    // callback and the configured file name.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so only the three named tables are watched.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CityData","WidgetData","SettingsData");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, unless main-thread queries were allowed in
    // the configuration.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so either all tables are emptied or none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CityData`");
      _db.execSQL("DELETE FROM `WidgetData`");
      _db.execSQL("DELETE FROM `SettingsData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps sit in finally, so they run even when a delete fails; VACUUM runs only when no
      // outer transaction is still open, because SQLite refuses to vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CityDao cityDao() {
    // The fast path reads the volatile field without locking; the locked re-check stops two
    // threads from each creating a DAO.
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }

  @Override
  public WidgetDataDao widgetDataDao() {
    if (_widgetDataDao != null) {
      return _widgetDataDao;
    } else {
      synchronized(this) {
        if(_widgetDataDao == null) {
          _widgetDataDao = new WidgetDataDao_Impl(this);
        }
        return _widgetDataDao;
      }
    }
  }

  @Override
  public SettingsDao settingsDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
        return _settingsDao;
      }
    }
  }
}
