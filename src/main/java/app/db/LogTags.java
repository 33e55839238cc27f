/*
 * Holds a log tag equal to the simple class name of DatabaseHelper.
 */
package app.db;

import app.bririrex.ui.DatabaseHelper;

public abstract class LogTags {

    public static final String TAG = DatabaseHelper.class.getSimpleName();
}
