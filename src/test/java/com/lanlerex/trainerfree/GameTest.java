/*
 * Plain JUnit tests of Game's counters, with no Android runtime: balls left stop at zero when
 * decremented past it, and a level is won once points reach the number needed.
 */
package com.lanlerex.trainerfree;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GameTest {

    @Test
    public void objectsLeftNeverGoBelowZero() {
        Game game = new Game();
        game.setBallsLeft(1);
        // 1 − 3 would be −2, but the count is expected to stop at 0, so the later +2 gives 2 and
        // not 0.
        game.incrementBallsLeft(-3);
        assertEquals(0, game.getBallsLeft());
        game.incrementBallsLeft(2);
        assertEquals(2, game.getBallsLeft());
    }

    @Test
    public void aLevelIsWonAtItsTargetAndNotBelow() {
        Game game = new Game();
        game.setPointsNeeded(3);
        game.incrementPoints(2);
        assertFalse(game.isLevelWon());
        game.incrementPoints(1);
        assertTrue(game.isLevelWon());
    }
}
