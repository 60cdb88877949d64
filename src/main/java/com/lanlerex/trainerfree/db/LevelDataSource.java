/*
 * Stores each level's high score per difficulty in an SQLite table and copies the scores into the
 * Level enum constants. loadIfNeeded reads every row while Level.loaded is false and passes the
 * three scores to the matching Level. upsertCompletedLevel writes a level's current scores back as
 * a single row. Each method opens its own database through the helper and closes it before
 * returning.
 */
package com.lanlerex.trainerfree.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanlerex.trainerfree.Difficulty;
import com.lanlerex.trainerfree.level.Level;

public class LevelDataSource {

	private MySqlLiteHelper dbHelper;
	private Context context;
	
	/**
	 * id has no unique constraint, so the table accepts several rows for one level;
	 * upsertCompletedLevel deletes any existing row before inserting to keep only one.
	 */
	public static final String CREATE_TABLE_SCRIPT = "create table if not exists levels"
			  + " (id integer not null, easyHighScore integer, mediumHighScore integer, hardHighScore integer);";
	
	public LevelDataSource(Context context){
		dbHelper = new MySqlLiteHelper(context);
		this.context = context;
	}
	
	public void loadIfNeeded(){
		if (!Level.loaded) {			
			SQLiteDatabase database = dbHelper.getReadableDatabase();
			Cursor cursor = database.rawQuery("SELECT id, easyHighScore, mediumHighScore, hardHighScore FROM levels", null);
			cursor.moveToFirst();
			while (!cursor.isAfterLast()){
				int id = cursor.getInt(0);
				Level nextLevel = Level.fromId(id);
				// Rows whose id matches no Level constant are skipped.
				if (nextLevel != null) {
					Integer easyHighScore;
					Integer mediumHighScore;
					Integer hardHighScore;
					
					easyHighScore = null;
					mediumHighScore = null;
					hardHighScore = null;
					
					if (!cursor.isNull(1)) {
						easyHighScore = cursor.getInt(1);
					}
					if (!cursor.isNull(2)) {
						mediumHighScore = cursor.getInt(2);
					}
					if (!cursor.isNull(3)) {
						hardHighScore = cursor.getInt(3);
					}
					
					// All three scores are set, so a NULL column clears any score the Level held
					// and marks it uncompleted at that difficulty.
					nextLevel.setHighScore(Difficulty.EASY, easyHighScore);
					nextLevel.setHighScore(Difficulty.MEDIUM, mediumHighScore);
					nextLevel.setHighScore(Difficulty.HARD, hardHighScore);
				}
				cursor.moveToNext();
			}
			cursor.close();
			database.close();
		}
	}
	
	public void upsertCompletedLevel(Level level){
		SQLiteDatabase database = dbHelper.getWritableDatabase();
		try{
			Cursor cursor = database.rawQuery("SELECT * from levels WHERE id = ?", new String[] {String.valueOf(level.getId())});
			boolean idExists = cursor.moveToFirst();
			cursor.close();
			
			// Replace an existing row for this level instead of adding a second one
			if (idExists) {
				database.delete("levels", "id = ?", new String[]{ String.valueOf(level.getId())});
			}
			ContentValues levelValues = new ContentValues();
			levelValues.put("id", level.getId());
			levelValues.put("easyHighScore", level.getEasyHighScore());
			levelValues.put("mediumHighScore", level.getMediumHighScore());
			levelValues.put("hardHighScore", level.getHardHighScore());
			// A null score is stored as NULL, which loadIfNeeded reads back as null, meaning not
			// completed.
			database.insert("levels", null, levelValues);
		}finally{
			database.close();
		}
	}
}
