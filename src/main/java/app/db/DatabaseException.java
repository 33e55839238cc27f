/*
 * An SQLiteException subtype that carries only a message.
 */
package app.db;

import android.database.sqlite.SQLiteException;

public final class DatabaseException extends SQLiteException {

    public DatabaseException(String s) {
        super(s);
    }
}
