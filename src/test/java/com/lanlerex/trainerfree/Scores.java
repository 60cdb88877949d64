package com.lanlerex.trainerfree;

import android.content.Context;

import com.lanlerex.trainerfree.db.LevelDataSource;
import com.lanlerex.trainerfree.level.Level;

/**
 * Test helper. Level keeps its high scores on its enum constants, which outlive a test, while each
 * test gets a new database: clear() forgets them in memory, save() stores one as a win does.
 */
public class Scores {

    public static void clear() {
        for (Level level : Level.values()) {
            for (Difficulty difficulty : Difficulty.values()) {
                level.setHighScore(difficulty, null);
            }
        }
        // Clearing loaded makes the next loadIfNeeded read the database again instead of keeping
        // the cleared values.
        Level.loaded = false;
    }

    public static void save(Context context, Level level, Difficulty difficulty, int points) {
        // Memory is set first, because upsertCompletedLevel writes the level's scores as they
        // stand.
        level.setHighScore(difficulty, points);
        new LevelDataSource(context).upsertCompletedLevel(level);
    }
}
