/*
 * Implements DocumentDao over a Room database for two tables: table_document, which holds
 * documents with an open time, and table_favorite, which holds favorites. Each write goes through
 * an adapter built once in the constructor. The adapter pairs a SQL statement with a bind method
 * that copies entity getters into positional parameters, and every write method wraps its adapter
 * call in a transaction. Each read takes a pooled RoomSQLiteQuery, runs it, and maps cursor
 * columns by name into entities. The ETypeDocument field is stored as the constant's name text and
 * converted both ways by two private switch helpers.
 */
package com.mirorix.documentreader.pdfreader.databases.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mirorix.documentreader.pdfreader.databases.entity.Document;
import com.mirorix.documentreader.pdfreader.databases.entity.DocumentFavorite;
import com.mirorix.documentreader.pdfreader.models.enums.ETypeDocument;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DocumentDao_Impl implements DocumentDao {
  /**
   * Shared handle used by every adapter and query; transactions, thread checks and cursors all go
   * through it, so every method here runs against the same database.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a document that hits a uniqueness conflict replaces the
   * existing row instead of failing.
   */
  private final EntityInsertionAdapter<Document> __insertionAdapterOfDocument;

  private final EntityInsertionAdapter<DocumentFavorite> __insertionAdapterOfDocumentFavorite;

  /**
   * Matches rows on file_path alone; every other field of the passed Document is ignored when
   * deleting.
   */
  private final EntityDeletionOrUpdateAdapter<Document> __deletionAdapterOfDocument;

  private final EntityDeletionOrUpdateAdapter<DocumentFavorite> __deletionAdapterOfDocumentFavorite;

  /**
   * Writes every column and finds the row by the same file_path getter, so it overwrites the other
   * fields of an existing row but cannot move a row to a new path.
   */
  private final EntityDeletionOrUpdateAdapter<Document> __updateAdapterOfDocument;

  public DocumentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocument = new EntityInsertionAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes parameter indexes 1 to 6 in bind below; reordering one
        // without the other stores values in the wrong columns.
        return "INSERT OR REPLACE INTO `table_document` (`file_path`,`name`,`type_document`,`icon`,`date_time`,`time_open`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Document value) {
        // Null strings are bound explicitly as SQL NULL instead of being passed to bindString.
        if (value.getFilePath() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getFilePath());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          statement.bindNull(3);
        } else {
          // The enum is stored as its constant name, for example PDF becomes the text "PDF", which
          // stringToEnum reverses on read.
          statement.bindString(3, __ETypeDocument_enumToString(value.getType()));
        }
        // The numeric fields are bound as integers with no null branch.
        statement.bindLong(4, value.getIcon());
        statement.bindLong(5, value.getDateTime());
        statement.bindLong(6, value.getTimeOpen());
      }
    };
    this.__insertionAdapterOfDocumentFavorite = new EntityInsertionAdapter<DocumentFavorite>(__db) {
      @Override
      public String createQuery() {
        // The favorite table has no time_open column, so this statement binds only five
        // parameters.
        return "INSERT OR REPLACE INTO `table_favorite` (`file_path`,`name`,`type_document`,`icon`,`date_time`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DocumentFavorite value) {
        if (value.getFilePath() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getFilePath());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, __ETypeDocument_enumToString(value.getType()));
        }
        statement.bindLong(4, value.getIcon());
        statement.bindLong(5, value.getDateTime());
      }
    };
    this.__deletionAdapterOfDocument = new EntityDeletionOrUpdateAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        // Deletion is keyed only on file_path.
        return "DELETE FROM `table_document` WHERE `file_path` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Document value) {
        if (value.getFilePath() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getFilePath());
        }
      }
    };
    this.__deletionAdapterOfDocumentFavorite = new EntityDeletionOrUpdateAdapter<DocumentFavorite>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_favorite` WHERE `file_path` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DocumentFavorite value) {
        if (value.getFilePath() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getFilePath());
        }
      }
    };
    this.__updateAdapterOfDocument = new EntityDeletionOrUpdateAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 6 are the new values and parameter 7 is the WHERE key.
        return "UPDATE OR ABORT `table_document` SET `file_path` = ?,`name` = ?,`type_document` = ?,`icon` = ?,`date_time` = ?,`time_open` = ? WHERE `file_path` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Document value) {
        if (value.getFilePath() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getFilePath());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, __ETypeDocument_enumToString(value.getType()));
        }
        statement.bindLong(4, value.getIcon());
        statement.bindLong(5, value.getDateTime());
        statement.bindLong(6, value.getTimeOpen());
        // Parameter 7 repeats getFilePath. For a document at "/a.pdf", only the row whose
        // file_path is "/a.pdf" is rewritten. If there is no such row, nothing changes and nothing
        // is inserted.
        if (value.getFilePath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getFilePath());
        }
      }
    };
  }

  @Override
  public void insertRecent(final Document document) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    __db.beginTransaction();
    try {
      // Because the statement is INSERT OR REPLACE, reopening an already stored document goes
      // through this same path.
      __insertionAdapterOfDocument.insert(document);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFavorite(final DocumentFavorite favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocumentFavorite.insert(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRecent(final Document document) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is discarded, so deleting a path that is not
      // stored completes silently.
      __deletionAdapterOfDocument.handle(document);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavorite(final DocumentFavorite favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the favorite row whose file_path matches; the recent-document table is not
      // touched.
      __deletionAdapterOfDocumentFavorite.handle(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDocument(final Document document) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When no row matches the file path, zero rows change and no error is raised.
      __updateAdapterOfDocument.handle(document);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DocumentFavorite checkFavorite(final String filePath) {
    // The query declares one argument slot, filled at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM table_favorite WHERE file_path = ?", 1);
    int _argIndex = 1;
    // A null path binds NULL, and "file_path = NULL" never matches in SQL, so the method then
    // returns null.
    if (filePath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filePath);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column lookups throw if a column is absent from the result, so a schema mismatch fails
      // before any row is read.
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type_document");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
      final DocumentFavorite _result;
      // Only the first matching row is mapped; with no match the result is null, which callers can
      // treat as not a favorite.
      if(_cursor.moveToFirst()) {
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final ETypeDocument _tmpType;
        // The type text is read without an isNull check. A NULL value reaches stringToEnum's null
        // branch, and unknown text makes it throw IllegalArgumentException.
        _tmpType = __ETypeDocument_stringToEnum(_cursor.getString(_cursorIndexOfType));
        final int _tmpIcon;
        _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result = new DocumentFavorite(_tmpFilePath, _tmpName, _tmpType, _tmpIcon, _tmpDateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released on both the return and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Document> getRecents() {
    // Returns the most recently opened documents first, capped at 25. With 30 stored rows, only
    // the 25 with the highest time_open come back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM table_document ORDER BY time_open DESC LIMIT 25", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type_document");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
      final int _cursorIndexOfTimeOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "time_open");
      // The list is presized to the cursor's row count, so an empty table yields an empty list,
      // never null.
      final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Document _item;
        // Document is filled through its no-argument constructor and setters, while
        // DocumentFavorite below uses its five-argument constructor.
        _item = new Document();
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFilePath(_tmpFilePath);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final ETypeDocument _tmpType;
        // Same conversion as in checkFavorite: stored text such as "WORD" maps back to
        // ETypeDocument.WORD.
        _tmpType = __ETypeDocument_stringToEnum(_cursor.getString(_cursorIndexOfType));
        _item.setType(_tmpType);
        final int _tmpIcon;
        _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
        _item.setIcon(_tmpIcon);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final long _tmpTimeOpen;
        // time_open is read as a long, the same value that getRecents sorts by.
        _tmpTimeOpen = _cursor.getLong(_cursorIndexOfTimeOpen);
        _item.setTimeOpen(_tmpTimeOpen);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DocumentFavorite> getFavorites() {
    // Favorites are returned newest date_time first with no row limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM table_favorite ORDER BY date_time DESC", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type_document");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
      final List<DocumentFavorite> _result = new ArrayList<DocumentFavorite>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DocumentFavorite _item;
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final ETypeDocument _tmpType;
        _tmpType = __ETypeDocument_stringToEnum(_cursor.getString(_cursorIndexOfType));
        final int _tmpIcon;
        _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        // The arguments follow the constructor order used in checkFavorite: path, name, type,
        // icon, date.
        _item = new DocumentFavorite(_tmpFilePath, _tmpName, _tmpType, _tmpIcon, _tmpDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps each listed constant to its exact name. Null maps to null, and the default branch throws
   * for any constant not listed here.
   */
  private String __ETypeDocument_enumToString(ETypeDocument _value) {
    if (_value == null) return null;
    switch (_value) {
      case ALL: return "ALL";
      case WORD: return "WORD";
      case PDF: return "PDF";
      case EXCEL: return "EXCEL";
      case POWER_POINT: return "POWER_POINT";
      case TXT: return "TXT";
      case SCREEN_SHOOT: return "SCREEN_SHOOT";
      case DOWNLOAD: return "DOWNLOAD";
      case QR_CODE: return "QR_CODE";
      case RECENT_FILE: return "RECENT_FILE";
      case FAVORITE: return "FAVORITE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Matching is exact and case sensitive, so "pdf" throws while "PDF" returns ETypeDocument.PDF. A
   * null input returns null.
   */
  private ETypeDocument __ETypeDocument_stringToEnum(String _value) {
    if (_value == null) return null;
    switch (_value) {
      case "ALL": return ETypeDocument.ALL;
      case "WORD": return ETypeDocument.WORD;
      case "PDF": return ETypeDocument.PDF;
      case "EXCEL": return ETypeDocument.EXCEL;
      case "POWER_POINT": return ETypeDocument.POWER_POINT;
      case "TXT": return ETypeDocument.TXT;
      case "SCREEN_SHOOT": return ETypeDocument.SCREEN_SHOOT;
      case "DOWNLOAD": return ETypeDocument.DOWNLOAD;
      case "QR_CODE": return ETypeDocument.QR_CODE;
      case "RECENT_FILE": return ETypeDocument.RECENT_FILE;
      case "FAVORITE": return ETypeDocument.FAVORITE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * An empty list, since the enum conversion above is done in-line rather than through a
   * registered type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
