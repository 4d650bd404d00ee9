package com.zallelin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The device's media store, as far as the app uses it (Robolectric has none): one row per file by
 * its path (_data); a query by _data finds the row, an insert adds one, and deleting a row deletes
 * its file, as Android's media provider does. Register it with {@link #install()}.
 */
public final class MediaStoreHost extends ContentProvider {
    private final Map<Long, String> paths = new LinkedHashMap<>();
    private long nextId = 1;

    public static void install() {
        org.robolectric.Robolectric.setupContentProvider(MediaStoreHost.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns._ID});
        for (Map.Entry<Long, String> row : paths.entrySet()) {
            if (args != null && args.length > 0 && row.getValue().equals(args[0])) {
                cursor.addRow(new Object[] {row.getKey()});
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        paths.put(id, values.getAsString(MediaStore.MediaColumns.DATA));
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        String path = paths.remove(ContentUris.parseId(uri));
        return path != null && new File(path).delete() ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
