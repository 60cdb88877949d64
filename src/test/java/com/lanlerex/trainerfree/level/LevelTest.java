/*
 * Checks every entry of Level: each level at each difficulty builds a game that plays to its end,
 * levels are found by id and by stage, completion depends on stored high scores, and each level
 * has its own check image. The tests share stored scores, so they are cleared before each test.
 */
package com.lanlerex.trainerfree.level;

import android.os.Looper;

import com.lanlerex.trainerfree.Difficulty;
import com.lanlerex.trainerfree.Game;
import com.lanlerex.trainerfree.R;
import com.lanlerex.trainerfree.Scores;
import com.lanlerex.trainerfree.event.Event;
import com.lanlerex.trainerfree.event.TimeLine;
import com.lanlerex.trainerfree.obj.GameObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {

    @Before
    public void clearScores() {
        // Scores are static and so outlive a single test; without this, scores set by one test
        // could change what isAllLevelsComplete returns in another.
        Scores.clear();
    }

    @Test
    public void everyLevelAtEveryDifficultyBuildsAGameThatPlaysToItsEnd() {
        for (Level level : Level.values()) {
            for (Difficulty difficulty : Difficulty.values()) {
                String name = level + " at " + difficulty;
                Game game = level.createGame(difficulty);
                assertTrue(name, game.getPointsNeeded() > 0);
                assertFalse(name, game.getLevelDescription().isEmpty());

                TimeLine timeLine = game.getTimeLine();
                timeLine.resume();
                int objects = 0;
                // At most 5000 frames of 100 ms, which is 500 seconds of simulated time. A level
                // whose time line never ends stops here and fails the isEnded check below, instead
                // of looping forever.
                for (int frame = 0; frame < 5000 && !timeLine.isEnded(); frame++) {
                    // Moves the main looper's clock forward 100 ms and runs whatever is due by
                    // then; the time line is only driven forward through this.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    // An object still pending over several frames is counted once per frame, so
                    // the total is only checked to be above zero.
                    for (Event event : timeLine.getPendingEvents()) {
                        if (event instanceof GameObject) {
                            objects++;
                        }
                    }
                }
                assertTrue(name, timeLine.isEnded());
                // A time line that has ended must also report exactly zero time left, not a
                // leftover or negative amount.
                assertEquals(name, 0, timeLine.getTimeLeft());
                assertTrue(name, objects > 0);
            }
        }
    }

    @Test
    public void findsLevelsByIdAndByStage() {
        assertEquals(Level.S2_L3, Level.fromId(23));
        assertEquals(Level.S1_3, Level.fromId(3));
        // No level has id 4, so the lookup gives null rather than throwing.
        assertNull(Level.fromId(4));
        assertEquals(Arrays.asList(Level.S2_L1, Level.S2_L2, Level.S2_L3), Level.getLevels(2));
        assertTrue(Level.getLevels(7).isEmpty());
        assertEquals(6, Level.getMaxStage());
    }

    @Test
    public void allLevelsAreCompleteOnlyWhenEachHasAScoreAtThatDifficulty() {
        for (Level level : Level.values()) {
            // One level is left without a score, so a single gap must make the whole check false.
            if (level != Level.S6_L3) {
                // A score of 0 still counts as a score for completion.
                level.setHighScore(Difficulty.MEDIUM, 0);
            }
        }
        assertFalse(Level.isAllLevelsComplete(Difficulty.MEDIUM));

        Level.S6_L3.setHighScore(Difficulty.MEDIUM, 5);
        assertTrue(Level.isAllLevelsComplete(Difficulty.MEDIUM));
        // Scores are kept per difficulty, so MEDIUM scores do not complete HARD.
        assertFalse(Level.isAllLevelsComplete(Difficulty.HARD));
    }

    @Test
    public void aCompletedLevelShowsTheCheckImageOfItsKind() {
        // Levels of the same kind share a check image, so only one level of each kind is checked.
        assertEquals(R.drawable.level_grid_check, Level.S1_L1.getCompletedDrawableId());
        assertEquals(R.drawable.level_throwing_check, Level.S1_L2.getCompletedDrawableId());
        assertEquals(R.drawable.level_maze_check, Level.S1_3.getCompletedDrawableId());
        assertEquals(R.drawable.level_shapes_check, Level.S2_L2.getCompletedDrawableId());
        assertEquals(R.drawable.level_memory_check, Level.S3_L2.getCompletedDrawableId());
        assertEquals(R.drawable.level_spinning_check, Level.S4_L2.getCompletedDrawableId());
    }
}
