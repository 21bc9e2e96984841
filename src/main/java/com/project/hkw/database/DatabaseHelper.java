/*
 * SQLite helper for the database named by Config.folderName, with four tables: multimedia
 * url-to-file entries, settings, client key/value data and search history. The public column
 * arrays match these tables and are used by SearchHistoryDao for queries.
 */
package com.project.hkw.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.base.hkw.config.Config;

/**
 * 
 * 数据库帮助类
 * 
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	public static String       DB_NAME         = Config.folderName;
	public String[]            multimediaColumns  = { "url", "sdfile" };
	public String[]            settingColumns  = { "id", "value" };
	public String[]            clientDataColumns  = { "key", "value" };
	public String[]	           searchHistoryColumns = {"id","data","time"};

	public DatabaseHelper(Context context) {
		// 3 is the schema version; opening a database stored with a lower version runs onUpgrade.
		super(context, DB_NAME, null, 3);
	}

	public void createTables(SQLiteDatabase db) {

		// Each UNIQUE first column rejects a second row with the same non-null url, id or key.
		db.execSQL("CREATE TABLE " + "multimediastore" + " (" + "url" + " TEXT UNIQUE,"
				+ "sdfile" + " char[256] not null);");
		
		db.execSQL("CREATE TABLE " + "setting" + " (" + "id" + " char[32] UNIQUE,"
				+ "value" + " char[32] not null);");
		
		
		db.execSQL("CREATE TABLE " + "clientdata" + " (" + "key" + " char[32] UNIQUE,"
				+ "value" + " TEXT not null);");
		
		db.execSQL("CREATE TABLE " + "search_history" + " (" + "id" + " char[32] UNIQUE,"
				+ "data" + " TEXT not null,"+ "time" + " TEXT not null);");
		
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createTables(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// Each table is dropped in its own try so a missing table does not stop the rest; every
		// stored row, search history included, is lost before the tables are recreated.
		try {
			db.execSQL("DROP TABLE " + "multimediastore");
		} catch (Exception e) {
		}
		try {
			db.execSQL("DROP TABLE " + "setting");
		} catch (Exception e) {
		}
		try {
			db.execSQL("DROP TABLE " + "clientdata");
		} catch (Exception e) {
		}
		try {
			db.execSQL("DROP TABLE " + "search_history");
		} catch (Exception e) {
		}
		createTables(db);
	}
}
