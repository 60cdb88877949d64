/*
 * Robolectric tests of LevelDataSource against the SQLite database: the high scores for each
 * difficulty written by upsertCompletedLevel come back through loadIfNeeded, a difficulty that was
 * never scored stays uncompleted, and a second save of a level keeps a single row holding the
 * newer score.
 */
package com.lanlerex.trainerfree.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanlerex.trainerfree.Difficulty;
import com.lanlerex.trainerfree.Scores;
import com.lanlerex.trainerfree.level.Level;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LevelDataSourceTest {

    private Context context = RuntimeEnvironment.getApplication();

    @Before
    public void clearScores() {
        Scores.clear();
    }

    @Test
    public void aSavedLevelIsReadBackIntoTheLevels() {
        Level.S2_L3.setHighScore(Difficulty.EASY, 31);
        Level.S2_L3.setHighScore(Difficulty.HARD, 12);
        new LevelDataSource(context).upsertCompletedLevel(Level.S2_L3);
        // Clearing forgets the in-memory scores and sets Level.loaded to false, so what is read
        // back below can only come from the database.
        Scores.clear();

        new LevelDataSource(context).loadIfNeeded();

        assertEquals(Integer.valueOf(31), Level.S2_L3.getHighScore(Difficulty.EASY));
        assertEquals(Integer.valueOf(12), Level.S2_L3.getHighScore(Difficulty.HARD));
        assertTrue(Level.S2_L3.isCompleted(Difficulty.HARD));
        assertFalse(Level.S2_L2.isCompleted(Difficulty.EASY));
    }

    @Test
    public void aNullColumnLeavesThatDifficultyNotCompleted() {
        // A score of 0 is stored as a real value, unlike a difficulty never played, so it still
        // marks MEDIUM as completed while EASY and HARD stay null.
        Scores.save(context, Level.S1_3, Difficulty.MEDIUM, 0);
        Scores.clear();

        new LevelDataSource(context).loadIfNeeded();

        assertTrue(Level.S1_3.isCompleted(Difficulty.MEDIUM));
        assertEquals(Integer.valueOf(0), Level.S1_3.getHighScore(Difficulty.MEDIUM));
        assertFalse(Level.S1_3.isCompleted(Difficulty.EASY));
        assertNull(Level.S1_3.getHighScore(Difficulty.HARD));
    }

    @Test
    public void aSecondSaveOfALevelReplacesItsRow() {
        Scores.save(context, Level.S1_L1, Difficulty.EASY, 50);
        Scores.save(context, Level.S1_L1, Difficulty.EASY, 53);
        Scores.clear();

        // Queries the table directly through the helper, without LevelDataSource, to count the
        // rows for the level's id.
        SQLiteDatabase database = new MySqlLiteHelper(context).getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT easyHighScore FROM levels WHERE id = ?",
                new String[] {String.valueOf(Level.S1_L1.getId())});
        // One row and not two: the second save replaced the first, and the newer score of 53 is
        // the one kept.
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals(53, cursor.getInt(0));
        cursor.close();
        database.close();
    }
}
