/*
 * Creates and opens the SQLite file levels.db, and builds its one table from LevelDataSource's
 * script the first time the file is made.
 */
package com.lanlerex.trainerfree.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database that holds the levels table of LevelDataSource.
 */
public class MySqlLiteHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "levels.db";
	private static final int DATABASE_VERSION = 1;

	public MySqlLiteHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		// SQLiteOpenHelper calls onCreate only when the database file does not exist yet, so the
		// table script runs once for each new database.
		database.execSQL(LevelDataSource.CREATE_TABLE_SCRIPT);
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	}
}
