package com.zallelin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;
import org.robolectric.Shadows;

/**
 * The device's media store, as far as the app uses it (Robolectric has none): one row per file by
 * its path (_data); a query by _data finds the row, a query without one lists the collection's rows
 * (_id, _data, bucket_display_name: the file's folder), an insert adds one whose content can then be
 * read, and deleting a row deletes its file, as Android's media provider does. Register it with
 * {@link #install()}.
 */
public final class MediaStoreHost extends ContentProvider {
    private final Map<Long, String> paths = new LinkedHashMap<>();
    private final Map<Long, Uri> collections = new LinkedHashMap<>();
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
        if (projection == null) projection = new String[] {MediaStore.MediaColumns._ID};
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Map.Entry<Long, String> row : paths.entrySet()) {
            if (args != null && args.length > 0 ? row.getValue().equals(args[0]) : uri.equals(collections.get(row.getKey()))) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = projection[i].equals(MediaStore.MediaColumns._ID) ? row.getKey()
                            : projection[i].equals(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME) ? new File(row.getValue()).getParentFile().getName()
                            : row.getValue();
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        File file = new File(values.getAsString(MediaStore.MediaColumns.DATA));
        paths.put(id, values.getAsString(MediaStore.MediaColumns.DATA));
        collections.put(id, uri);
        Uri row = ContentUris.withAppendedId(uri, id);
        // Robolectric's content resolver reads content through the streams registered for it.
        Shadows.shadowOf(getContext().getContentResolver()).registerInputStreamSupplier(row, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });
        return row;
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
