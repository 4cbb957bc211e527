/*
 * Stores scanned and created QR records in two SQLite tables through Room, and reads each table
 * back as a LiveData list ordered newest first. The constructor builds four statement adapters,
 * which all share one RoomDatabase. Each write method runs a single adapter call inside its own
 * transaction. Each read method registers a query with the invalidation tracker, so the list is
 * rebuilt whenever its table changes. Enum fields are written as their constant names by private
 * converters, and reads turn those names back into constants, throwing on text they do not
 * recognise.
 */
package com.mirorix.documentreader.pdfreader.databases.qr_code;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mirorix.documentreader.pdfreader.models.qr_code.QRCreate;
import com.mirorix.documentreader.pdfreader.models.qr_code.QRScan;
import com.mirorix.documentreader.pdfreader.models.qr_code.TypeQR;
import com.google.zxing.BarcodeFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QRDao_Impl implements QRDao {
  // Every adapter, transaction and query in this class runs against this one database instance, so
  // writes and the reads they trigger stay on the same connection pool and invalidation tracker.
  private final RoomDatabase __db;

  // Insert adapters turn an entity into a bound INSERT statement; the deletion adapters below bind
  // only the key.
  private final EntityInsertionAdapter<QRScan> __insertionAdapterOfQRScan;

  private final EntityInsertionAdapter<QRCreate> __insertionAdapterOfQRCreate;

  private final EntityDeletionOrUpdateAdapter<QRScan> __deletionAdapterOfQRScan;

  private final EntityDeletionOrUpdateAdapter<QRCreate> __deletionAdapterOfQRCreate;

  // Only builds the statement adapters here; no SQL is executed until one of the DAO methods is
  // called.
  public QRDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQRScan = new EntityInsertionAdapter<QRScan>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new scan with id 0 is stored under a key the
        // database picks rather than under 0; a nonzero id that already exists overwrites that row
        // because of OR REPLACE.
        return "INSERT OR REPLACE INTO `table_qr_scan` (`idScan`,`dateScan`,`valueScan`,`typeScan`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QRScan value) {
        // Bind positions follow the column list in the query: 1 id, 2 date, 3 value, 4 type.
        stmt.bindLong(1, value.getIdScan());
        stmt.bindLong(2, value.getDateScan());
        // Android's bindString rejects null, so a missing value must be bound explicitly as SQL
        // NULL.
        if (value.getValueScan() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValueScan());
        }
        if (value.getTypeScan() == null) {
          stmt.bindNull(4);
        } else {
          // The type is stored as the constant's name, for example TypeQR.URL is written as the
          // text "URL".
          stmt.bindString(4, __TypeQR_enumToString(value.getTypeScan()));
        }
      }
    };
    this.__insertionAdapterOfQRCreate = new EntityInsertionAdapter<QRCreate>(__db) {
      @Override
      public String createQuery() {
        // Seven columns; the barcode format goes into the column named typeQR, which does not
        // match its getter name.
        return "INSERT OR REPLACE INTO `table_qr_create` (`idCreate`,`dateCreate`,`valueCreate`,`typeCreate`,`typeQR`,`colorQR`,`colorBackground`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QRCreate value) {
        stmt.bindLong(1, value.getIdCreate());
        stmt.bindLong(2, value.getDateCreate());
        if (value.getValueCreate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValueCreate());
        }
        if (value.getTypeCreate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, __TypeQR_enumToString(value.getTypeCreate()));
        }
        if (value.getTypeFormat() == null) {
          stmt.bindNull(5);
        } else {
          // The format is stored by constant name, for example BarcodeFormat.QR_CODE becomes
          // "QR_CODE".
          stmt.bindString(5, __BarcodeFormat_enumToString(value.getTypeFormat()));
        }
        // Colors are int values widened to long for binding and read back with getInt, so a
        // negative ARGB int survives the round trip unchanged.
        stmt.bindLong(6, value.getColorQR());
        stmt.bindLong(7, value.getColorBackground());
      }
    };
    this.__deletionAdapterOfQRScan = new EntityDeletionOrUpdateAdapter<QRScan>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; the other fields of the passed object are ignored, and an
        // id with no row deletes nothing without error.
        return "DELETE FROM `table_qr_scan` WHERE `idScan` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QRScan value) {
        stmt.bindLong(1, value.getIdScan());
      }
    };
    this.__deletionAdapterOfQRCreate = new EntityDeletionOrUpdateAdapter<QRCreate>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_qr_create` WHERE `idCreate` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QRCreate value) {
        stmt.bindLong(1, value.getIdCreate());
      }
    };
  }

  @Override
  public void insertQRScan(final QRScan qrScan) {
    // Fails fast if called inside a suspending Room transaction; the explicit transaction below is
    // meant for plain blocking callers.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached, so
    // an exception during insert rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQRScan.insert(qrScan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertQRCreate(final QRCreate qrCreate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQRCreate.insert(qrCreate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQRScan(final QRScan qrScan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE bound with this scan's id.
      __deletionAdapterOfQRScan.handle(qrScan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQRCreate(final QRCreate qrCreate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same commit-or-rollback pattern as the other write methods, applied to a single delete.
      __deletionAdapterOfQRCreate.handle(qrCreate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<QRScan>> getAllQRScan() {
    // Newest scan first; rows with equal dateScan come back in no defined order.
    final String _sql = "Select * from table_qr_scan order by dateScan desc";
    // Zero bound arguments; the same statement object is reused by every reload of the LiveData
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing table_qr_scan makes the callable rerun after any insert or delete on that table
    // while the LiveData has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_qr_scan"}, new Callable<List<QRScan>>() {
      @Override
      public List<QRScan> call() throws Exception {
        // The final argument asks DBUtil not to copy the cursor into memory, so rows are read
        // straight from the query result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are resolved by name once per run; a missing column throws before any
          // row is read.
          final int _cursorIndexOfIdScan = CursorUtil.getColumnIndexOrThrow(_cursor, "idScan");
          final int _cursorIndexOfDateScan = CursorUtil.getColumnIndexOrThrow(_cursor, "dateScan");
          final int _cursorIndexOfValueScan = CursorUtil.getColumnIndexOrThrow(_cursor, "valueScan");
          final int _cursorIndexOfTypeScan = CursorUtil.getColumnIndexOrThrow(_cursor, "typeScan");
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<QRScan> _result = new ArrayList<QRScan>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QRScan _item;
            _item = new QRScan();
            final int _tmpIdScan;
            _tmpIdScan = _cursor.getInt(_cursorIndexOfIdScan);
            _item.setIdScan(_tmpIdScan);
            final long _tmpDateScan;
            _tmpDateScan = _cursor.getLong(_cursorIndexOfDateScan);
            _item.setDateScan(_tmpDateScan);
            final String _tmpValueScan;
            if (_cursor.isNull(_cursorIndexOfValueScan)) {
              _tmpValueScan = null;
            } else {
              _tmpValueScan = _cursor.getString(_cursorIndexOfValueScan);
            }
            _item.setValueScan(_tmpValueScan);
            final TypeQR _tmpTypeScan;
            final String _tmp;
            // No isNull check here: a NULL column reaches the converter, which maps null to a null
            // enum.
            _tmp = _cursor.getString(_cursorIndexOfTypeScan);
            _tmpTypeScan = __TypeQR_stringToEnum(_tmp);
            _item.setTypeScan(_tmpTypeScan);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a converter throws on an unknown stored name.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<QRCreate>> getAllQRCreate() {
    // Newest creation first, with the same tie behaviour as the scan list.
    final String _sql = "Select * from table_qr_create order by dateCreate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_qr_create"}, new Callable<List<QRCreate>>() {
      @Override
      public List<QRCreate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfIdCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "idCreate");
          final int _cursorIndexOfDateCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreate");
          final int _cursorIndexOfValueCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "valueCreate");
          final int _cursorIndexOfTypeCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCreate");
          // Column typeQR holds the BarcodeFormat name, not a TypeQR value, and fills the
          // typeFormat property.
          final int _cursorIndexOfTypeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "typeQR");
          final int _cursorIndexOfColorQR = CursorUtil.getColumnIndexOrThrow(_cursor, "colorQR");
          final int _cursorIndexOfColorBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "colorBackground");
          final List<QRCreate> _result = new ArrayList<QRCreate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QRCreate _item;
            _item = new QRCreate();
            final int _tmpIdCreate;
            _tmpIdCreate = _cursor.getInt(_cursorIndexOfIdCreate);
            _item.setIdCreate(_tmpIdCreate);
            final long _tmpDateCreate;
            _tmpDateCreate = _cursor.getLong(_cursorIndexOfDateCreate);
            _item.setDateCreate(_tmpDateCreate);
            final String _tmpValueCreate;
            if (_cursor.isNull(_cursorIndexOfValueCreate)) {
              _tmpValueCreate = null;
            } else {
              _tmpValueCreate = _cursor.getString(_cursorIndexOfValueCreate);
            }
            _item.setValueCreate(_tmpValueCreate);
            final TypeQR _tmpTypeCreate;
            final String _tmp;
            // A NULL type column yields a null TypeQR through the converter's null check.
            _tmp = _cursor.getString(_cursorIndexOfTypeCreate);
            _tmpTypeCreate = __TypeQR_stringToEnum(_tmp);
            _item.setTypeCreate(_tmpTypeCreate);
            final BarcodeFormat _tmpTypeFormat;
            final String _tmp_1;
            // Decoded with the BarcodeFormat converter; a NULL column gives a null format.
            _tmp_1 = _cursor.getString(_cursorIndexOfTypeFormat);
            _tmpTypeFormat = __BarcodeFormat_stringToEnum(_tmp_1);
            _item.setTypeFormat(_tmpTypeFormat);
            final int _tmpColorQR;
            // Colors come back with getInt, matching the ints that were bound as longs on insert.
            _tmpColorQR = _cursor.getInt(_cursorIndexOfColorQR);
            _item.setColorQR(_tmpColorQR);
            final int _tmpColorBackground;
            _tmpColorBackground = _cursor.getInt(_cursorIndexOfColorBackground);
            _item.setColorBackground(_tmpColorBackground);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Null maps to null, which the insert adapters bind as SQL NULL; each listed constant maps to
  // its own name, and any other constant throws, which aborts the insert and rolls back its
  // transaction.
  private String __TypeQR_enumToString(final TypeQR _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
      case WIFI:
      return "WIFI";
      case TEXT:
      return "TEXT";
      case URL:
      return "URL";
      case SMS:
      return "SMS";
      case PHONE:
      return "PHONE";
      case EMAIL:
      return "EMAIL";
      case CONTACT:
      return "CONTACT";
      case EVENT:
      return "EVENT";
      case PRODUCT:
      return "PRODUCT";
      case ISBN:
      return "ISBN";
      case LOCATION:
      return "LOCATION";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Same scheme for BarcodeFormat: the listed constants map to their names, and any BarcodeFormat
  // constant not listed here makes inserting a created code throw.
  private String __BarcodeFormat_enumToString(final BarcodeFormat _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
      case AZTEC:
      return "AZTEC";
      case CODABAR:
      return "CODABAR";
      case CODE_39:
      return "CODE_39";
      case CODE_93:
      return "CODE_93";
      case CODE_128:
      return "CODE_128";
      case DATA_MATRIX:
      return "DATA_MATRIX";
      case EAN_8:
      return "EAN_8";
      case EAN_13:
      return "EAN_13";
      case ITF:
      return "ITF";
      case MAXICODE:
      return "MAXICODE";
      case PDF_417:
      return "PDF_417";
      case QR_CODE:
      return "QR_CODE";
      case RSS_14:
      return "RSS_14";
      case RSS_EXPANDED:
      return "RSS_EXPANDED";
      case UPC_A:
      return "UPC_A";
      case UPC_E:
      return "UPC_E";
      case UPC_EAN_EXTENSION:
      return "UPC_EAN_EXTENSION";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverses the TypeQR name mapping with an exact, case-sensitive match, so "url" throws while
  // "URL" returns TypeQR.URL; one unrecognised stored value makes the whole list query fail.
  private TypeQR __TypeQR_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
      case "WIFI": {
        return TypeQR.WIFI;
      }
      case "TEXT": {
        return TypeQR.TEXT;
      }
      case "URL": {
        return TypeQR.URL;
      }
      case "SMS": {
        return TypeQR.SMS;
      }
      case "PHONE": {
        return TypeQR.PHONE;
      }
      case "EMAIL": {
        return TypeQR.EMAIL;
      }
      case "CONTACT": {
        return TypeQR.CONTACT;
      }
      case "EVENT": {
        return TypeQR.EVENT;
      }
      case "PRODUCT": {
        return TypeQR.PRODUCT;
      }
      case "ISBN": {
        return TypeQR.ISBN;
      }
      case "LOCATION": {
        return TypeQR.LOCATION;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Reverse of the BarcodeFormat mapping; stored text must equal a constant name exactly, or the
  // read throws.
  private BarcodeFormat __BarcodeFormat_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
      case "AZTEC": {
        return BarcodeFormat.AZTEC;
      }
      case "CODABAR": {
        return BarcodeFormat.CODABAR;
      }
      case "CODE_39": {
        return BarcodeFormat.CODE_39;
      }
      case "CODE_93": {
        return BarcodeFormat.CODE_93;
      }
      case "CODE_128": {
        return BarcodeFormat.CODE_128;
      }
      case "DATA_MATRIX": {
        return BarcodeFormat.DATA_MATRIX;
      }
      case "EAN_8": {
        return BarcodeFormat.EAN_8;
      }
      case "EAN_13": {
        return BarcodeFormat.EAN_13;
      }
      case "ITF": {
        return BarcodeFormat.ITF;
      }
      case "MAXICODE": {
        return BarcodeFormat.MAXICODE;
      }
      case "PDF_417": {
        return BarcodeFormat.PDF_417;
      }
      case "QR_CODE": {
        return BarcodeFormat.QR_CODE;
      }
      case "RSS_14": {
        return BarcodeFormat.RSS_14;
      }
      case "RSS_EXPANDED": {
        return BarcodeFormat.RSS_EXPANDED;
      }
      case "UPC_A": {
        return BarcodeFormat.UPC_A;
      }
      case "UPC_E": {
        return BarcodeFormat.UPC_E;
      }
      case "UPC_EAN_EXTENSION": {
        return BarcodeFormat.UPC_EAN_EXTENSION;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // No external type converter classes are needed, since every enum column is handled by the
  // private methods above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
