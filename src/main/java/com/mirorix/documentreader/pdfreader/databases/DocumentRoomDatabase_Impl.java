/*
 * Implements the Room database behind DocumentRoomDatabase with two tables, table_document and
 * table_favorite, each keyed by file_path. createOpenHelper hands Room a version 1 schema delegate
 * that creates the tables, validates an existing file against the expected columns, and records
 * the open database. Room compares the identity hash stored in room_master_table with the one
 * passed here to detect a schema change. The invalidation tracker watches the same two tables so
 * that observers hear of writes. clearAllTables empties both tables, and documentDao lazily builds
 * one DAO shared by all callers.
 */
package com.mirorix.documentreader.pdfreader.databases;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mirorix.documentreader.pdfreader.databases.dao.DocumentDao;
import com.mirorix.documentreader.pdfreader.databases.dao.DocumentDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentRoomDatabase_Impl extends DocumentRoomDatabase {
  private volatile DocumentDao _documentDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The version given to the delegate is what Room compares with the file's stored version to
    // decide between creating the schema and running migrations.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // name is the only nullable column here, while table_favorite declares it NOT NULL;
        // onValidateSchema expects exactly this difference.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_document` (`file_path` TEXT NOT NULL, `name` TEXT, `type_document` TEXT NOT NULL, `icon` INTEGER NOT NULL, `date_time` INTEGER NOT NULL, `time_open` INTEGER NOT NULL, PRIMARY KEY(`file_path`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_favorite` (`file_path` TEXT NOT NULL, `name` TEXT NOT NULL, `type_document` TEXT NOT NULL, `icon` INTEGER NOT NULL, `date_time` INTEGER NOT NULL, PRIMARY KEY(`file_path`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash, which must equal the first hash passed to RoomOpenHelper
        // below, or opening the file is treated as a schema mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f1ccba23d1a5470c67516097cf1756e5')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped; room_master_table survives and is overwritten by
        // INSERT OR REPLACE when createAllTables runs again.
        db.execSQL("DROP TABLE IF EXISTS `table_document`");
        db.execSQL("DROP TABLE IF EXISTS `table_favorite`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker is initialised and before user
        // callbacks run, so both see the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes the triggers Room uses to keep FTS tables in sync before any migration runs;
        // neither table here is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each Column takes the name, type affinity, not-null flag, primary key position (0 means
        // not part of the key), default value and definition source. file_path at position 1 is
        // the sole key column.
        final HashMap<String, TableInfo.Column> _columnsTableDocument = new HashMap<String, TableInfo.Column>(6);
        _columnsTableDocument.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 1, null, 1));
        _columnsTableDocument.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsTableDocument.put("type_document", new TableInfo.Column("type_document", "TEXT", true, 0, null, 1));
        _columnsTableDocument.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, 1));
        _columnsTableDocument.put("date_time", new TableInfo.Column("date_time", "INTEGER", true, 0, null, 1));
        _columnsTableDocument.put("time_open", new TableInfo.Column("time_open", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableDocument = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableDocument = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableDocument = new TableInfo("table_document", _columnsTableDocument, _foreignKeysTableDocument, _indicesTableDocument);
        // TableInfo.read builds the same description from the open file. Because equals compares
        // columns, foreign keys and indices, any added, dropped or retyped column fails
        // validation.
        final TableInfo _existingTableDocument = TableInfo.read(db, "table_document");
        if (!_infoTableDocument.equals(_existingTableDocument)) {
          // The message names the table and its entity class and prints both descriptions side by
          // side, so a mismatch shows which column differs.
          return new RoomOpenHelper.ValidationResult(false, "table_document(com.mirorix.documentreader.pdfreader.databases.entity.Document).\n"
                  + " Expected:\n" + _infoTableDocument + "\n"
                  + " Found:\n" + _existingTableDocument);
        }
        final HashMap<String, TableInfo.Column> _columnsTableFavorite = new HashMap<String, TableInfo.Column>(5);
        _columnsTableFavorite.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 1, null, 1));
        _columnsTableFavorite.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTableFavorite.put("type_document", new TableInfo.Column("type_document", "TEXT", true, 0, null, 1));
        _columnsTableFavorite.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, 1));
        _columnsTableFavorite.put("date_time", new TableInfo.Column("date_time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableFavorite = new TableInfo("table_favorite", _columnsTableFavorite, _foreignKeysTableFavorite, _indicesTableFavorite);
        final TableInfo _existingTableFavorite = TableInfo.read(db, "table_favorite");
        if (!_infoTableFavorite.equals(_existingTableFavorite)) {
          return new RoomOpenHelper.ValidationResult(false, "table_favorite(com.mirorix.documentreader.pdfreader.databases.entity.DocumentFavorite).\n"
                  + " Expected:\n" + _infoTableFavorite + "\n"
                  + " Found:\n" + _existingTableFavorite);
        }
        // Reached only when both tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f1ccba23d1a5470c67516097cf1756e5", "9b5422d06ad3758713a12c7fd000e1e0");
    // Passing _openHelper as the callback routes the create, open and migration events from the
    // caller's helper factory into the delegate above.
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _builder.name(configuration.name);
    _builder.callback(_openHelper);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views. The listed names must match the created tables, or
    // observers of those tables are never notified.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_document","table_favorite");
  }

  @Override
  public void clearAllTables() {
    // Room's check throws when called on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so an exception leaves neither table emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_document`");
      _db.execSQL("DELETE FROM `table_favorite`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves logged pages into the main file before VACUUM reclaims the
      // freed space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks that every converter listed for the DAO was supplied when the database was
    // built.
    _typeConvertersMap.put(DocumentDao.class, DocumentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because the schema declares no auto-migrations; getAutoMigrations likewise returns an
    // empty list.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public DocumentDao documentDao() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // check inside it stops two threads from each creating a DAO.
    if (_documentDao != null) {
      return _documentDao;
    } else {
      synchronized(this) {
        if(_documentDao == null) {
          _documentDao = new DocumentDao_Impl(this);
        }
        return _documentDao;
      }
    }
  }
}
