/*
 * Hands out one helper per process, built on the application context. Every getWritableDatabase
 * first makes sure the asset databases/<name> has been copied into the app's database folder, then
 * lets SQLiteOpenHelper open that file at version 1. If the asset is missing, a DatabaseException
 * is thrown instead.
 */
package app.bririrex.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.db.DatabaseException;
import app.db.LogTags;

/**
 * The shipped database (assets/databases/), copied into the app's database folder on first open.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final String NAME = "sangraha.db";
    /**
     * Created once. Later calls reuse it whatever context they pass.
     */
    private static DatabaseHelper instance;
    public final Context context;

    public DatabaseHelper(Context context, String name) {
        super(context, name, null, 1);
        this.context = context;
    }

    /**
     * synchronized, so concurrent first calls still build only one helper. The application context
     * is used so the helper does not hold the caller's activity.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext(), NAME);
        }
        return instance;
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        File file = context.getDatabasePath(getDatabaseName());
        // The copy happens only while no file exists at the database path. After that the existing
        // file is opened as it is.
        if (!file.exists()) {
            Log.i(LogTags.TAG, "Copying the shipped database to " + file);
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open("databases/" + getDatabaseName());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Reads until read returns -1, writing only the n bytes actually filled in each
                // pass.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                Log.e(LogTags.TAG, "Could not copy the shipped database " + getDatabaseName(), e);
                // The IOException is turned into an unchecked DatabaseException, the type
                // SangrahaTest expects for a name with no asset.
                throw new DatabaseException("No shipped database " + getDatabaseName() + ": " + e);
            }
        }
        return super.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables come with the shipped database.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is one version of the shipped database.
    }
}
