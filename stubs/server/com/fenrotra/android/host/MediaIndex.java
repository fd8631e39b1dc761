// Stand-in for the phone's media index (MediaStore's provider and its media scanner, the phone's
// own programs, not rebuilt): a table of the pictures in the phone's gallery, answering the
// content://media queries with SQL as the media provider does, and opening a picture by its uri.
package com.fenrotra.android.host;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class MediaIndex extends ContentProvider {

    private static MediaIndex index;
    private SQLiteDatabase db;

    /** Puts the empty index on the phone (authority "media"). */
    static void install() {
        index = Robolectric.setupContentProvider(MediaIndex.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, mime_type TEXT,"
                + " media_type INTEGER, width INTEGER, height INTEGER, duration INTEGER, _size INTEGER,"
                + " bucket_display_name TEXT, _display_name TEXT, bucket_id INTEGER, date_added INTEGER,"
                + " date_modified INTEGER, orientation INTEGER)");
        return true;
    }

    /** Indexes the picture file as the scanner does: its uri, or null for a file it skips. */
    static Uri add(File file, String mimeType) {
        // Apps' own folders (Android/data) are not in the media index.
        if (index == null || !file.isFile() || file.getPath().contains("/Android/") || mimeType == null
                || !mimeType.startsWith("image/")) {
            // Only pictures get a row here, while the platform's media scanner also indexes video
            // and audio files.
            return null;
        }
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), size);
        File folder = file.getParentFile();
        ContentValues row = new ContentValues();
        row.put("_data", file.getPath());
        row.put("mime_type", mimeType);
        row.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        row.put("width", size.outWidth);
        row.put("height", size.outHeight);
        row.put("duration", 0);
        row.put("_size", file.length());
        row.put("bucket_display_name", folder.getName());
        row.put("_display_name", file.getName());
        row.put("bucket_id", folder.getPath().toLowerCase(Locale.ROOT).hashCode());
        row.put("date_added", System.currentTimeMillis() / 1000);
        row.put("date_modified", file.lastModified() / 1000);
        // Orientation is always 0 in this stub, while the media scanner takes it from a JPEG's
        // EXIF data.
        row.put("orientation", 0);
        long id = index.db.insert("files", null, row);
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    /**
     * The rows the uri covers: external/file (all), external/images/media (pictures; video and
     * audio have none), with a trailing id the one row; null for other tables (thumbnails). The
     * values of its condition go to args, ahead of a query's own.
     */
    private static SQLiteQueryBuilder table(Uri uri, List<String> args) {
        List<String> path = uri.getPathSegments();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("files");
        String last = path.get(path.size() - 1);
        int kinds = last.matches("\\d+") ? path.size() - 1 : path.size();
        if (kinds == 2 && path.get(1).equals("file")) {
            builder.appendWhere("1");
        } else if (kinds == 3 && path.get(2).equals("media")) {
            int type = path.get(1).equals("images") ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    : path.get(1).equals("video") ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                    : MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
            builder.appendWhere("media_type=?");
            args.add(String.valueOf(type));
        } else {
            return null;
        }
        if (kinds < path.size()) {
            builder.appendWhere(" AND _id=?");
            args.add(last);
        }
        return builder;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        List<String> values = new ArrayList<>();
        SQLiteQueryBuilder table = table(uri, values);
        if (table == null) {
            return null;
        }
        args = args == null ? Bundle.EMPTY : args;
        String[] own = args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS);
        values.addAll(Arrays.asList(own == null ? new String[0] : own));
        String limit = args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        if (limit == null && args.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
            limit = args.getInt(ContentResolver.QUERY_ARG_LIMIT) + " offset " + args.getInt(ContentResolver.QUERY_ARG_OFFSET);
        }
        return table.query(db, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                values.toArray(new String[0]), null, null,
                args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), limit);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Bundle args = new Bundle();
        args.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
        args.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);
        args.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder);
        return query(uri, projection, args, null);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> values = new ArrayList<>();
        SQLiteQueryBuilder table = uri.getLastPathSegment().matches("\\d+") ? table(uri, values) : null;
        try (Cursor row = table == null ? null
                : table.query(db, new String[] {"_data"}, null, values.toArray(new String[0]), null, null, null)) {
            if (row == null || !row.moveToFirst()) {
                throw new FileNotFoundException("not in the media index: " + uri);
            }
            return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        List<String> values = new ArrayList<>();
        SQLiteQueryBuilder table = table(uri, values);
        try (Cursor row = table == null ? null
                : table.query(db, new String[] {"mime_type"}, null, values.toArray(new String[0]), null, null, null)) {
            return row != null && row.getCount() == 1 && row.moveToFirst() ? row.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Inserting always throws here, unlike the media provider, where an app may insert a new
        // image row and then write the picture to its uri.
        throw new UnsupportedOperationException("the index takes files through its scanner");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Nothing is changed and 0 is returned whatever the arguments, unlike the media provider,
        // which updates the matching rows.
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing is deleted and 0 is returned, unlike the media provider, which removes the
        // matching rows and their files.
        return 0;
    }

    /**
     * The media scanner: indexes the files an app asks it to scan and calls the app back with each
     * file's uri (null if not indexed), later, as the scanner service answers.
     */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            for (int i = 0; i < paths.length; i++) {
                String path = paths[i];
                Uri uri = add(new File(path), mimeTypes != null && i < mimeTypes.length ? mimeTypes[i] : null);
                if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(() -> callback.onScanCompleted(path, uri));
                }
            }
        }
    }
}
