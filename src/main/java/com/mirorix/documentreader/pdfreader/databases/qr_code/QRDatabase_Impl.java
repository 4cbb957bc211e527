/*
 * Backs two QR-code history tables with Room, one for scans and one for created codes, and holds
 * the schema, the open logic and a lazily made DAO. createOpenHelper builds a RoomOpenHelper whose
 * delegate creates the tables on first open and checks the on-disk schema against the expected
 * columns. On each open the delegate stores the connection and starts the invalidation tracker
 * before handing off to registered callbacks. The tracker from createInvalidationTracker watches
 * the same two tables, and getQRDao shares one QRDao_Impl across this instance. clearAllTables
 * empties both tables in one transaction and then compacts the file.
 */
package com.mirorix.documentreader.pdfreader.databases.qr_code;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class QRDatabase_Impl extends QRDatabase {
   private volatile QRDao _qRDao;

   public void clearAllTables() {
      // The deletes block while they run, so this refuses the main thread and callers must use a
      // background thread.
      super.assertNotMainThread();
      SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();

      try {
         // Both deletes share one transaction, so either both tables are emptied or neither is if
         // a statement throws.
         super.beginTransaction();
         database.execSQL("DELETE FROM `table_qr_scan`");
         database.execSQL("DELETE FROM `table_qr_create`");
         super.setTransactionSuccessful();
      } finally {
         // This cleanup runs even after a failed delete, and the FULL checkpoint flushes the
         // write-ahead log into the main file before compacting.
         super.endTransaction();
         database.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite cannot run VACUUM inside a transaction, so compaction is skipped while an outer
         // transaction is still open on this connection.
         if (!database.inTransaction()) {
            database.execSQL("VACUUM");
         }

      }

   }

   public InvalidationTracker createInvalidationTracker() {
      HashMap shadowTables = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      // No shadow or view tables map onto these names, so only writes to the two listed tables
      // notify observers.
      return new InvalidationTracker(this, shadowTables, viewTables, "table_qr_scan", "table_qr_create");
   }

   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // The delegate's argument 1 is the schema version, and the first string after the delegate
      // is the identity hash that createAllTables writes into room_master_table.
      RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
         public void createAllTables(SupportSQLiteDatabase database) {
            // Each id column is an AUTOINCREMENT primary key, so SQLite assigns ids and never
            // reuses one from a deleted row; every other column is NOT NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_qr_scan` (`idScan` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateScan` INTEGER NOT NULL, `valueScan` TEXT NOT NULL, `typeScan` TEXT NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `table_qr_create` (`idCreate` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateCreate` INTEGER NOT NULL, `valueCreate` TEXT NOT NULL, `typeCreate` TEXT NOT NULL, `typeQR` TEXT NOT NULL, `colorQR` INTEGER NOT NULL, `colorBackground` INTEGER NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE keeps a single identity row, overwriting it if present, and this
            // hash must stay equal to the first hash passed to RoomOpenHelper below.
            database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2940828faa1da8ec0125d9fc068b14f2')");
         }

         public void dropAllTables(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `table_qr_scan`");
            database.execSQL("DROP TABLE IF EXISTS `table_qr_create`");
            if (QRDatabase_Impl.this.mCallbacks != null) {
               int size = QRDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  QRDatabase_Impl.this.mCallbacks.get(i).getClass();
               }
            }

         }

         public void onCreate(SupportSQLiteDatabase database) {
            if (QRDatabase_Impl.this.mCallbacks != null) {
               int size = QRDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  QRDatabase_Impl.this.mCallbacks.get(i).getClass();
               }
            }

         }

         public void onOpen(SupportSQLiteDatabase database) {
            // The connection is stored and the tracker bound to it before the callback loop, so
            // callbacks see a database that is already set up.
            QRDatabase_Impl.this.mDatabase = database;
            QRDatabase_Impl.this.internalInitInvalidationTracker(database);
            if (QRDatabase_Impl.this.mCallbacks != null) {
               int size = QRDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  RoomDatabase.Callback callback = (RoomDatabase.Callback)QRDatabase_Impl.this.mCallbacks.get(i);
                  callback.onOpen(database);
               }
            }

         }

         public void onPreMigrate(SupportSQLiteDatabase database) {
            // Before a migration runs, any FTS sync triggers are dropped through DBUtil.
            DBUtil.dropFtsSyncTriggers(database);
         }

         // Reports only the first mismatch: the scan table is checked first, and the create table
         // is read only if the scan table matches. Example: if the on-disk table_qr_scan lacks
         // typeScan, the result is invalid, the message lists the expected and found TableInfo,
         // and table_qr_create is never examined.
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            HashMap scanColumns = new HashMap(4);
            // The fourth argument is the primary-key position, 1 for the id column and 0 for
            // columns outside the key, and true marks NOT NULL, matching the CREATE statement
            // above.
            scanColumns.put("idScan", new TableInfo.Column("idScan", "INTEGER", true, 1, (String)null, TableInfo.CREATED_FROM_ENTITY));
            scanColumns.put("dateScan", new TableInfo.Column("dateScan", "INTEGER", true, 0, (String)null, TableInfo.CREATED_FROM_ENTITY));
            scanColumns.put("valueScan", new TableInfo.Column("valueScan", "TEXT", true, 0, (String)null, TableInfo.CREATED_FROM_ENTITY));
            scanColumns.put("typeScan", new TableInfo.Column("typeScan", "TEXT", true, 0, (String)null, TableInfo.CREATED_FROM_ENTITY));
            HashSet scanForeignKeys = new HashSet(0);
            HashSet scanIndices = new HashSet(0);
            TableInfo scanExpected = new TableInfo("table_qr_scan", scanColumns, scanForeignKeys, scanIndices);
            TableInfo scanExisting = TableInfo.read(database, "table_qr_scan");
            if (!scanExpected.equals(scanExisting)) {
               StringBuilder scanMessage = new StringBuilder("table_qr_scan(com.mirorix.documentreader.pdfreader.models.qr_code.QRScan).\n Expected:\n");
               scanMessage.append(scanExpected);
               scanMessage.append("\n Found:\n");
               scanMessage.append(scanExisting);
               return new RoomOpenHelper.ValidationResult(false, scanMessage.toString());
            } else {
               HashMap createColumns = new HashMap(7);
               createColumns.put("idCreate", new TableInfo.Column("idCreate", "INTEGER", true, 1, (String)null, TableInfo.CREATED_FROM_ENTITY));
               createColumns.put("dateCreate", new TableInfo.Column("dateCreate", "INTEGER", true, 0, (String)null, TableInfo.CREATED_FROM_ENTITY));
               createColumns.put("valueCreate", new TableInfo.Column("valueCreate", "TEXT", true, 0, (String)null, TableInfo.CREATED_FROM_ENTITY));
               createColumns.put("typeCreate", new TableInfo.Column("typeCreate", "TEXT", true, 0, (String)null, TableInfo.CREATED_FROM_ENTITY));
               createColumns.put("typeQR", new TableInfo.Column("typeQR", "TEXT", true, 0, (String)null, TableInfo.CREATED_FROM_ENTITY));
               createColumns.put("colorQR", new TableInfo.Column("colorQR", "INTEGER", true, 0, (String)null, TableInfo.CREATED_FROM_ENTITY));
               createColumns.put("colorBackground", new TableInfo.Column("colorBackground", "INTEGER", true, 0, (String)null, TableInfo.CREATED_FROM_ENTITY));
               HashSet createForeignKeys = new HashSet(0);
               HashSet createIndices = new HashSet(0);
               TableInfo createExpected = new TableInfo("table_qr_create", createColumns, createForeignKeys, createIndices);
               TableInfo createExisting = TableInfo.read(database, "table_qr_create");
               if (!createExpected.equals(createExisting)) {
                  StringBuilder createMessage = new StringBuilder("table_qr_create(com.mirorix.documentreader.pdfreader.models.qr_code.QRCreate).\n Expected:\n");
                  createMessage.append(createExpected);
                  createMessage.append("\n Found:\n");
                  createMessage.append(createExisting);
                  return new RoomOpenHelper.ValidationResult(false, createMessage.toString());
               } else {
                  // Both tables matched, so the result is valid and carries no message.
                  return new RoomOpenHelper.ValidationResult(true, (String)null);
               }
            }
         }

         public void onPostMigrate(SupportSQLiteDatabase database) {
         }
      }, "2940828faa1da8ec0125d9fc068b14f2", "f8007d27a4d5084a1a9a265f187a11ae");
      // Registers the RoomOpenHelper as the SQLite callback so that open, create and upgrade
      // events reach the delegate above, then builds the helper for the configured database name
      // through the configuration's factory.
      Context context = configuration.context;
      SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(context);
      builder.name(configuration.name);
      builder.callback(openHelper);
      SupportSQLiteOpenHelper.Configuration helperConfiguration = builder.build();
      return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
   }

   @NonNull
   public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      // No automatic migrations are declared, so the list is empty.
      return Arrays.asList();
   }

   /**
    * Double-checked locking: the volatile read skips the lock once the DAO exists, and the second
    * null check inside the lock stops two threads from each creating a QRDao_Impl.
    */
   public QRDao getQRDao() {
      if (this._qRDao != null) {
         return this._qRDao;
      } else {
         synchronized(this) {
            if (this._qRDao == null) {
               this._qRDao = new QRDao_Impl(this);
            }

            return this._qRDao;
         }
      }
   }

   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      return new HashSet();
   }

   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap converters = new HashMap();
      // Keyed by DAO class, this lists the type converters that QRDao_Impl reports it needs.
      converters.put(QRDao.class, QRDao_Impl.getRequiredConverters());
      return converters;
   }
}
