/*
 * Short-lived wrapper that opens a readable or writable database from a helper, with update and
 * insert that print failures instead of throwing. Callers query through the public database field
 * and must call close, which closes the held cursor and the database and nulls both.
 */
package com.project.hkw.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseSession {

    public SQLiteDatabase  database    = null;

    private Cursor         cursor      = null;

    boolean                writable    = false;


    public DatabaseSession(SQLiteOpenHelper con, boolean writable) {
        this.writable = writable;
        if (writable == true)
            database = con.getWritableDatabase();
        else
            database = con.getReadableDatabase();

    }

    public int update(String table, ContentValues values, String clause, String[] args) {
        // If the update throws, 0 is returned, the same value as when no rows matched.
        int id = 0;
        try {
            id = database.update(table, values, clause, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public long insert(String table, ContentValues values) {
        // If the insert throws, 0 is returned, whereas SQLiteDatabase.insert itself reports a
        // failed insert as -1.
        long id = 0;
        try {
            id = database.insert(table, null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public void close() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
        if (database != null) {
            database.close();
            database = null;
        }
    }


}
