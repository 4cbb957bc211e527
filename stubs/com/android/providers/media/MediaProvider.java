/**
 * Stand-in for Android's media provider (authority {@code media}), which Robolectric does not have: it keeps an
 * SQLite index of the files under external storage (synced with the disk before each call, a renamed file keeping
 * its row as the system's FUSE layer keeps it) and answers the MediaStore queries with their own selections,
 * arguments and order. Deletes remove the rows and the files, updates change the rows, inserts make the file,
 * and item URIs open as the file. Registered as the system would: {@code Robolectric.setupContentProvider(
 * MediaProvider.class, MediaStore.AUTHORITY)}.
 */
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MediaProvider extends ContentProvider {
    /**
     * The system's table has many more columns, such as is_pending; only these ten exist here, and
     * known drops the rest.
     */
    private static final List<String> COLUMNS = Arrays.asList("_id", "_data", "title", "_display_name", "mime_type",
            "_size", "date_added", "date_modified", "media_type", "relative_path");
    private static final Map<String, String> MIME = new HashMap<>();

    static {
        String[] pairs = {"pdf", "application/pdf", "doc", "application/msword",
                "docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "xls", "application/vnd.ms-excel", "xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "ppt", "application/vnd.ms-powerpoint",
                "pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "txt", "text/plain", "jpg", "image/jpeg", "jpeg", "image/jpeg", "png", "image/png", "gif", "image/gif"};
        for (int i = 0; i < pairs.length; i += 2) MIME.put(pairs[i], pairs[i + 1]);
    }

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // The system keeps its index in a database file; this one is in memory, so each instance
        // starts empty until sync fills it.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, title TEXT, "
                + "_display_name TEXT, mime_type TEXT, _size INTEGER, date_added INTEGER, date_modified INTEGER, "
                + "media_type INTEGER, relative_path TEXT)");
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        sync();
        List<String> whereArgs = new ArrayList<>();
        String where = where(uri, selection, args, whereArgs);
        return db.query("files", projection, where, whereArgs.toArray(new String[0]), null, null, sortOrder);
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] args) {
        sync();
        List<String> whereArgs = new ArrayList<>();
        String where = where(uri, selection, args, whereArgs);
        String[] a = whereArgs.toArray(new String[0]);
        try (Cursor c = db.query("files", new String[]{"_data"}, where, a, null, null, null)) {
            while (c.moveToNext()) new File(c.getString(0)).delete();
        }
        return db.delete("files", where, a);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] args) {
        sync();
        List<String> whereArgs = new ArrayList<>();
        String where = where(uri, selection, args, whereArgs);
        ContentValues known = known(values);
        // The system moves or renames the file when relative_path or _display_name changes; here
        // only the row changes.
        return known.size() == 0 ? 0 : db.update("files", known, where, whereArgs.toArray(new String[0]));
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        sync();
        ContentValues row = known(values);
        String name = row.getAsString("_display_name");
        if (name == null) name = String.valueOf(System.currentTimeMillis());
        // As the system does, a name without an extension gets the one of its MIME type (insertImage: "name.jpg").
        String mimeType = row.getAsString("mime_type");
        if (name.indexOf('.') < 0 && mimeType != null) {
            for (Map.Entry<String, String> e : MIME.entrySet()) {
                if (e.getValue().equals(mimeType)) { name += "." + (mimeType.equals("image/jpeg") ? "jpg" : e.getKey()); break; }
            }
        }
        String path = row.getAsString("_data");
        if (path == null) {
            String rel = row.getAsString("relative_path");
            // The system picks Music for audio and Movies for video; here every collection but
            // images falls to Download.
            if (rel == null) rel = uri.getPathSegments().contains("images") ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_DOWNLOADS;
            // The system gives a clashing name a suffix such as " (1)"; here the path is used as
            // given.
            File file = new File(new File(Environment.getExternalStorageDirectory(), rel), name);
            path = file.getAbsolutePath();
        }
        File file = new File(path);
        try {
            file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        fill(row, file);
        row.put("date_added", System.currentTimeMillis() / 1000);
        return ContentUris.withAppendedId(uri, db.insert("files", null, row));
    }

    @Override
    public synchronized String getType(Uri uri) {
        // The system answers a collection URI with a directory type such as
        // vnd.android.cursor.dir/image; here only item URIs have a type.
        if (itemId(uri) < 0) return null;
        try (Cursor c = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
            if (itemId(uri) < 0 || !c.moveToFirst()) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    /** The caller's selection, narrowed to the item of an item URI and to the media type of a typed collection. */
    private static String where(Uri uri, String selection, String[] args, List<String> whereArgs) {
        StringBuilder where = new StringBuilder(selection == null || selection.isEmpty() ? "1" : "(" + selection + ")");
        if (args != null) whereArgs.addAll(Arrays.asList(args));
        long id = itemId(uri);
        if (id >= 0) {
            where.append(" AND _id=?");
            whereArgs.add(String.valueOf(id));
        }
        List<String> segments = uri.getPathSegments();
        // The system narrows the downloads collection to downloaded items; here only images, audio
        // and video add a filter, so other collections see all rows.
        int type = segments.contains("images") ? 1 : segments.contains("audio") ? 2 : segments.contains("video") ? 3 : 0;
        if (type != 0) {
            where.append(" AND media_type=?");
            whereArgs.add(String.valueOf(type));
        }
        return where.toString();
    }

    private static long itemId(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+") ? Long.parseLong(last) : -1;
    }

    private static ContentValues known(ContentValues values) {
        ContentValues known = new ContentValues();
        if (values != null) {
            for (String key : values.keySet()) {
                if (COLUMNS.contains(key)) known.put(key, values.getAsString(key));
            }
        }
        return known;
    }

    /** Sets the columns the system derives from the file itself. */
    private static void fill(ContentValues row, File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mime == null) mime = MIME.get(ext);
        if (mime == null) mime = row.getAsString("mime_type");
        row.put("_data", file.getAbsolutePath());
        row.put("_display_name", name);
        row.put("title", dot < 0 ? name : name.substring(0, dot));
        row.put("mime_type", mime);
        row.put("_size", file.length());
        row.put("date_modified", file.lastModified() / 1000);
        // The system marks documents such as PDFs with media type 6 (MEDIA_TYPE_DOCUMENT); here
        // anything not image, audio or video gets 0.
        row.put("media_type", mime == null ? 0 : mime.startsWith("image/") ? 1 : mime.startsWith("audio/") ? 2
                : mime.startsWith("video/") ? 3 : 0);
    }

    /** Brings the index in line with the files under external storage. */
    private void sync() {
        Map<String, File> disk = new HashMap<>();
        walk(Environment.getExternalStorageDirectory(), disk);
        List<long[]> gone = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT _id, _data, _size, date_modified FROM files", null)) {
            while (c.moveToNext()) {
                File file = disk.remove(c.getString(1));
                if (file == null) {
                    gone.add(new long[]{c.getLong(0), c.getLong(2), c.getLong(3)});
                } else if (file.length() != c.getLong(2) || file.lastModified() / 1000 != c.getLong(3)) {
                    ContentValues row = new ContentValues();
                    row.put("_size", file.length());
                    row.put("date_modified", file.lastModified() / 1000);
                    db.update("files", row, "_id=?", new String[]{c.getString(0)});
                }
            }
        }
        for (long[] row : gone) {
            File moved = null;
            for (Iterator<File> it = disk.values().iterator(); it.hasNext(); ) {
                File file = it.next();
                if (file.length() == row[1] && file.lastModified() / 1000 == row[2]) {
                    moved = file;
                    it.remove();
                    break;
                }
            }
            if (moved == null) {
                db.delete("files", "_id=?", new String[]{String.valueOf(row[0])});
            } else {
                ContentValues values = new ContentValues();
                try (Cursor c = db.query("files", new String[]{"mime_type"}, "_id=?", new String[]{String.valueOf(row[0])}, null, null, null)) {
                    if (c.moveToFirst()) values.put("mime_type", c.getString(0));
                }
                fill(values, moved);
                db.update("files", values, "_id=?", new String[]{String.valueOf(row[0])});
            }
        }
        for (File file : disk.values()) {
            ContentValues row = new ContentValues();
            fill(row, file);
            row.put("date_added", file.lastModified() / 1000);
            db.insert("files", null, row);
        }
    }

    private static void walk(File dir, Map<String, File> out) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) walk(file, out);
            else out.put(file.getAbsolutePath(), file);
        }
    }
}
