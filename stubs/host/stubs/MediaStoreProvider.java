// Stand-in for the phone's media store, which Robolectric does not have: the images table on
// SQLite, queried as the platform's provider queries it (the selection wrapped in parentheses)
// and filled on insert (bucket fields from the file's folder, dates from now, a file for rows
// inserted without one). The start and the tests register it under MediaStore.AUTHORITY.
package stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

public class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // The database lives in memory, so rows last only as long as this provider, unlike the
        // platform's media store, which keeps them on the device.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                + " _display_name TEXT, title TEXT, description TEXT, mime_type TEXT, bucket_id INTEGER,"
                + " bucket_display_name TEXT, datetaken INTEGER, date_added INTEGER,"
                + " date_modified INTEGER, is_pending INTEGER DEFAULT 0)");
        return true;
    }

    @Override
    public void shutdown() {
        db.close();
    }

    /** Adds an image file as the phone's scanner would. */
    public static Uri addImage(android.content.Context context, File file, long dateTaken) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        long now = System.currentTimeMillis();
        if (row.getAsString(MediaStore.Images.Media.DATA) == null) {
            String name = row.getAsString(MediaStore.Images.Media.DISPLAY_NAME);
            File pictures = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
            pictures.mkdirs();
            row.put(MediaStore.Images.Media.DATA, new File(pictures, (name == null ? "image_" + now : name) + ".jpg").getPath());
        }
        File file = new File(row.getAsString(MediaStore.Images.Media.DATA));
        File folder = file.getParentFile();
        row.put(MediaStore.Images.Media.BUCKET_ID, folder.getPath().toLowerCase().hashCode());
        row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, folder.getName());
        if (!row.containsKey(MediaStore.Images.Media.DISPLAY_NAME)) {
            row.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        }
        if (!row.containsKey(MediaStore.Images.Media.DATE_TAKEN)) {
            row.put(MediaStore.Images.Media.DATE_TAKEN, now);
        }
        if (!row.containsKey(MediaStore.Images.Media.DATE_ADDED)) {
            row.put(MediaStore.Images.Media.DATE_ADDED, now / 1000);
        }
        long id = db.insert("images", null, row);
        return id < 0 ? null : ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("images");
        return builder.query(db, projection, where(uri, selection), selectionArgs(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("images", values, where(uri, selection), selectionArgs(uri, selectionArgs));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("images", where(uri, selection), selectionArgs(uri, selectionArgs));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Cursor cursor = query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            File file = new File(cursor.getString(0));
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        } finally {
            cursor.close();
        }
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }

    private static boolean isItem(Uri uri) {
        return !"media".equals(uri.getLastPathSegment());
    }

    private static String where(Uri uri, String selection) {
        if (!isItem(uri)) {
            return selection;
        }
        return selection == null ? "_id=?" : "_id=? AND (" + selection + ")";
    }

    private static String[] selectionArgs(Uri uri, String[] selectionArgs) {
        if (!isItem(uri)) {
            return selectionArgs;
        }
        int count = selectionArgs == null ? 0 : selectionArgs.length;
        String[] args = new String[count + 1];
        args[0] = String.valueOf(ContentUris.parseId(uri));
        if (count > 0) {
            System.arraycopy(selectionArgs, 0, args, 1, count);
        }
        return args;
    }
}
