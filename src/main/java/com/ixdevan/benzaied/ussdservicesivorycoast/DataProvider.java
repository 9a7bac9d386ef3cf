/*
 * Keeps favourite commands in one SQLite table, "profile" in favoris.db, and serves it as a
 * content provider. Query and insert act on that table whatever the URI path. Delete uses only the
 * numeric id at the end of the URI and ignores any selection. Update and getType do nothing.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Favourite commands: each row holds a name ("nom"), the command ("msg") and the operator code
 * ("oper") it was saved under. Every change notifies CONTENT_URI_PROFILE, and query cursors watch
 * it, so ContactActivity's loader reloads.
 */
public class DataProvider extends ContentProvider {

    public static final String AUTHORITY = "com.ixdevan.benzaied.ussdservicesivorycoast.DataProvider";
    public static final String TABLE_PROFILE = "profile";
    /**
     * Insert returns this URI with the new id appended, e.g. ".../profile/5", and delete reads
     * that trailing 5 back.
     */
    public static final Uri CONTENT_URI_PROFILE = Uri.parse("content://" + AUTHORITY + "/" + TABLE_PROFILE);

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // SQLiteOpenHelper creates the database on the first getReadableDatabase or
        // getWritableDatabase call, not here. onUpgrade is empty, so raising the version from 1
        // would leave the existing table as it is.
        helper = new SQLiteOpenHelper(getContext(), "favoris.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // AUTOINCREMENT keeps deleted _id values from being reused. The columns nom, msg
                // and oper are the keys that callers put in their ContentValues.
                db.execSQL("CREATE TABLE " + TABLE_PROFILE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " nom TEXT, msg TEXT, oper INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The uri argument is ignored. Selection, arguments and sort order go straight to SQLite,
        // with no grouping.
        Cursor cursor = helper.getReadableDatabase().query(TABLE_PROFILE, projection, selection, selectionArgs,
                null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), CONTENT_URI_PROFILE);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // SQLiteDatabase.insert returns -1 when the row cannot be added, and that value would be
        // appended to the returned URI as is.
        long id = helper.getWritableDatabase().insert(TABLE_PROFILE, null, values);
        notifyChange();
        return ContentUris.withAppendedId(CONTENT_URI_PROFILE, id);
    }

    /**
     * Deletes the row whose _id ends the URI.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // ContentUris.parseId reads the last path segment, and a non-numeric segment throws
        // NumberFormatException.
        int count = helper.getWritableDatabase().delete(TABLE_PROFILE, "_id=?",
                new String[]{String.valueOf(ContentUris.parseId(uri))});
        // This notifies even when no row matched.
        notifyChange();
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // No row is ever changed, so nothing is notified.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private void notifyChange() {
        // A null observer means no registered observer is skipped, so every cursor from query sees
        // the change.
        getContext().getContentResolver().notifyChange(CONTENT_URI_PROFILE, null);
    }
}
