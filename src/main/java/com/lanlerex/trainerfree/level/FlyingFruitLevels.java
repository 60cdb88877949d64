/*
 * Builds playable levels as Game objects whose spawns are scripted on a TimeLine. Each static
 * factory takes a Difficulty and sets a point target on a new Game, then writes a description that
 * quotes that target. It then appends a timer start, timed Ball launches and a timer end, and
 * attaches the finished timeline to the Game. The base script of each level is added
 * unconditionally; a medium-or-hard check, and in three of the four factories a separate hard
 * check, append extra waves after it, so harder timelines are the base script plus a longer tail.
 * The factories share no state, and each call creates its own Game, TimeLine and Balls.
 */
package com.lanlerex.trainerfree.level;

import com.lanlerex.trainerfree.Difficulty;
import com.lanlerex.trainerfree.Game;
import com.lanlerex.trainerfree.event.TimeLine;
import com.lanlerex.trainerfree.event.TimerBeginEvent;
import com.lanlerex.trainerfree.event.TimerEndEvent;
import com.lanlerex.trainerfree.obj.Ball;
import com.lanlerex.trainerfree.texture.Texture;

/**
 * Has no fields and no instance members, so no level can see another's balls or settings. The
 * comments below quote times as running sums of the first argument to addNextEvent, added in call
 * order; those arguments do not rise steadily (2.5 is followed by 0.5), so the sums are the useful
 * measure of pacing.
 */
public class FlyingFruitLevels {
    /**
     * Create a level where only one fruit, an Apple, floats and moves around.
     */
    public static Game createOneFruitLevel(Difficulty difficulty) {
        // A fresh Game on every call; two calls with the same Difficulty build two separate but
        // identically scripted levels.
        Game game = new Game();

        /////////////////////////////////////////////
        /// Set Difficulty
        /////////////////////////////////////////////
        if (difficulty.isEasy()) {
            // Easy target 18 against 24 balls in the easy script: 1 from the first loop, 8 singles
            // and triples, a 5-ball row from the second loop and a 10-ball sweep.
            game.setPointsNeeded(18);
        } else if (difficulty.isMedium()) {
            // Medium target 36; the medium-or-hard block adds 16 balls, giving 40.
            game.setPointsNeeded(36);
        } else if (difficulty.isHard()) {
            // Hard target 52; with both conditional blocks included, the 14 hard-only balls bring
            // the script to 54.
            game.setPointsNeeded(52);
        }

        // Must stay below the branch above, because the string is fixed from getPointsNeeded at
        // this moment and would not follow a later change to the target. If the Difficulty reports
        // none of easy, medium or hard, no branch runs and the text quotes whatever target the new
        // Game already held.
        game.setLevelDescription("You must tap on at least " + game.getPointsNeeded() +
                " fruit.");

        /////////////////////////////////////////////
        /// Level Design
        /////////////////////////////////////////////
        TimeLine tl = new TimeLine();
        // Added first, with delay 0.0, so the timer start comes before every ball in the script.
        tl.addNextEvent(0.0d, new TimerBeginEvent());

        // Shared horizontal speed for the first nine launches (one from the loop and eight singles
        // and triples). At 0 they rise straight up, and changing it here tilts all nine together,
        // while the later groups pass 0f directly and are unaffected.
        float velocityX = 0f;
        // A one-element array, so both loops that read it run once. Each extra entry would add one
        // more ball to the first loop and a whole five-ball row to the second.
        float xLocations[] = {0.0f};

        for (float x : xLocations) {
            // Opening apple at running sum 1.0, starting at y -1.5 with upward speed 5. Most balls
            // in this method share that start; the exceptions are the high row at y 1.8 and the
            // side streams at y 0.35 and -1.1.
            tl.addNextEvent(1.0d, new Ball(Texture.APPLE_GREEN, x, -1.5f, 0f)
                    .setVelocity(velocityX, 5f, 0f));
        }
        // Delays 2.0, 2.0 and 2.5 space single launches 2 to 2.5 apart at running sums 3.0, 5.0
        // and 7.5, switching sides: x -2, then 2, then -1.5.
        tl.addNextEvent(2.0d, new Ball(Texture.APPLE_GREEN, -2.0f, -1.5f, 0f)
                .setVelocity(velocityX, 5f, 0f));
        tl.addNextEvent(2.0d, new Ball(Texture.APPLE_GREEN, 2.0f, -1.5f, 0f)
                .setVelocity(velocityX, 5f, 0f));
        tl.addNextEvent(2.5d, new Ball(Texture.APPLE_GREEN, -1.5f, -1.5f, 0f)
                .setVelocity(velocityX, 5f, 0f));
        // Two 0.5 gaps quicken the pace: x 1.5 leaves at 8.0 and x 0 at 8.5.
        tl.addNextEvent(0.5d, new Ball(Texture.APPLE_GREEN, 1.5f, -1.5f, 0f)
                .setVelocity(velocityX, 5f, 0f));
        tl.addNextEvent(0.5d, new Ball(Texture.APPLE_GREEN, 0.0f, -1.5f, 0f)
                .setVelocity(velocityX, 5f, 0f));
        // This launch and the next two are joined by delays of 0.0, so three apples at x -1.5, 1.5
        // and 0 leave together at running sum 11.0.
        tl.addNextEvent(2.5d, new Ball(Texture.APPLE_GREEN, -1.5f, -1.5f, 0f)
                .setVelocity(velocityX, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 1.5f, -1.5f, 0f)
                .setVelocity(velocityX, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0.0f, -1.5f, 0f)
                .setVelocity(velocityX, 5f, 0f));

        // Each pass adds five simultaneous apples at x -2, -1, x, 1 and 2. With x = 0 the row is
        // evenly spaced one unit apart and starts at running sum 14.0. Only the middle ball uses
        // the loop variable, so a second array value would add a row whose outer four balls repeat
        // this one.
        for (float x : xLocations) {
            tl.addNextEvent(3.0, new Ball(Texture.APPLE_GREEN, -2.0f, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
            tl.addNextEvent(0d, new Ball(Texture.APPLE_GREEN, -1.0f, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, x, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 1.0f, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 2.0f, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
        }

        // Ten apples sweep left to right from x -1.8 to 1.8 in steps of 0.4, one every 0.4. The
        // sweep starts at running sum 17.0, and its last ball leaves 3.6 later at 20.6, which is
        // where the easy script's final launch sits.
        tl.addNextEvent(3.0, new Ball(Texture.APPLE_GREEN, -1.8f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.4, new Ball(Texture.APPLE_GREEN, -1.4f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.4, new Ball(Texture.APPLE_GREEN, -1.0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.4, new Ball(Texture.APPLE_GREEN, -0.6f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.4, new Ball(Texture.APPLE_GREEN, -0.2f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.4, new Ball(Texture.APPLE_GREEN, 0.2f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.4, new Ball(Texture.APPLE_GREEN, 0.6f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.4, new Ball(Texture.APPLE_GREEN, 1.0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.4, new Ball(Texture.APPLE_GREEN, 1.4f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.4, new Ball(Texture.APPLE_GREEN, 1.8f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));

        // The medium-or-hard tail of 16 balls is appended after the sweep, so it always plays
        // after the base script. The hard check below is a separate test, so a hard setting gets
        // this block as well only if isMediumOrHard also returns true for it.
        if (difficulty.isMediumOrHard()) {
            // Six apples are placed high at y 1.8 with zero velocity on all three axes, so any
            // motion they show does not come from these arguments. Their x positions are -2, -1.5,
            // -0.5, 0.5, 1.5 and 2.5, and z steps down by 0.25 from 1.0 to -0.25. They appear 0.3
            // apart, at running sums 23.6 to 25.1.
            tl.addNextEvent(3.0, new Ball(Texture.APPLE_GREEN, -2.0f, 1.8f, 1.0f)
                    .setVelocity(0f, 0f, 0f));
            tl.addNextEvent(0.3, new Ball(Texture.APPLE_GREEN, -1.5f, 1.8f, 0.75f)
                    .setVelocity(0f, 0f, 0f));
            tl.addNextEvent(0.3, new Ball(Texture.APPLE_GREEN, -0.5f, 1.8f, 0.5f)
                    .setVelocity(0f, 0f, 0f));
            tl.addNextEvent(0.3, new Ball(Texture.APPLE_GREEN, 0.5f, 1.8f, 0.25f)
                    .setVelocity(0f, 0f, 0f));
            tl.addNextEvent(0.3, new Ball(Texture.APPLE_GREEN, 1.5f, 1.8f, 0f)
                    .setVelocity(0f, 0f, 0f));
            tl.addNextEvent(0.3, new Ball(Texture.APPLE_GREEN, 2.5f, 1.8f, -0.25f)
                    .setVelocity(0f, 0f, 0f));


            // Ten apples alternate between x -3 and 3, each thrown toward the far side (horizontal
            // speed 3 from the left, -3 from the right) with z speed -1. The upward speed drops by
            // 0.5 per ball, from 6 to 1.5, so each throw starts with less lift than the one
            // before. Spaced 0.5 apart, they run from running sum 28.1 to 32.6.
            tl.addNextEvent(3.0, new Ball(Texture.APPLE_GREEN, -3f, -1.5f, 0f)
                    .setVelocity(3f, 6f, -1f));
            tl.addNextEvent(0.5, new Ball(Texture.APPLE_GREEN, 3f, -1.5f, 0f)
                    .setVelocity(-3f, 5.5f, -1f));
            tl.addNextEvent(0.5, new Ball(Texture.APPLE_GREEN, -3f, -1.5f, 0f)
                    .setVelocity(3f, 5f, -1f));
            tl.addNextEvent(0.5, new Ball(Texture.APPLE_GREEN, 3f, -1.5f, 0f)
                    .setVelocity(-3f, 4.5f, -1f));
            tl.addNextEvent(0.5, new Ball(Texture.APPLE_GREEN, -3f, -1.5f, 0f)
                    .setVelocity(3f, 4f, -1f));
            tl.addNextEvent(0.5, new Ball(Texture.APPLE_GREEN, 3f, -1.5f, 0f)
                    .setVelocity(-3f, 3.5f, -1f));
            tl.addNextEvent(0.5, new Ball(Texture.APPLE_GREEN, -3f, -1.5f, 0f)
                    .setVelocity(3f, 3f, -1f));
            tl.addNextEvent(0.5, new Ball(Texture.APPLE_GREEN, 3f, -1.5f, 0f)
                    .setVelocity(-3f, 2.5f, -1f));
            tl.addNextEvent(0.5, new Ball(Texture.APPLE_GREEN, -3f, -1.5f, 0f)
                    .setVelocity(3f, 2f, -1f));
            tl.addNextEvent(0.5, new Ball(Texture.APPLE_GREEN, 3f, -1.5f, 0f)
                    .setVelocity(-3f, 1.5f, -1f));
        }
        // Hard-only tail of 14 balls. With the medium block ahead of it, the end event lands at
        // running sum 50.0, against 35.6 for medium.
        if (difficulty.isHard()) {
            // Five apples from far left (x -5, y 0.35) move right at 6 and up at 3, released 0.3
            // apart. The five that follow mirror them from x 5, starting 1.45 lower at y -1.1.
            tl.addNextEvent(3.0, new Ball(Texture.APPLE_GREEN, -5f, 0.35f, 0f)
                    .setVelocity(6f, 3f, 0f));
            tl.addNextEvent(0.3, new Ball(Texture.APPLE_GREEN, -5f, 0.35f, 0f)
                    .setVelocity(6f, 3f, 0f));
            tl.addNextEvent(0.3, new Ball(Texture.APPLE_GREEN, -5f, 0.35f, 0f)
                    .setVelocity(6f, 3f, 0f));
            tl.addNextEvent(0.3, new Ball(Texture.APPLE_GREEN, -5f, 0.35f, 0f)
                    .setVelocity(6f, 3f, 0f));
            tl.addNextEvent(0.3, new Ball(Texture.APPLE_GREEN, -5f, 0.35f, 0f)
                    .setVelocity(6f, 3f, 0f));
            // The mirrored stream starts 3.0 after the last left-side apple. The sign of the
            // horizontal speed flips with the start side, so both streams head toward the middle.
            tl.addNextEvent(3.0, new Ball(Texture.APPLE_GREEN, 5f, -1.1f, 0f)
                    .setVelocity(-6f, 3f, 0f));
            tl.addNextEvent(0.3, new Ball(Texture.APPLE_GREEN, 5f, -1.1f, 0f)
                    .setVelocity(-6f, 3f, 0f));
            tl.addNextEvent(0.3, new Ball(Texture.APPLE_GREEN, 5f, -1.1f, 0f)
                    .setVelocity(-6f, 3f, 0f));
            tl.addNextEvent(0.3, new Ball(Texture.APPLE_GREEN, 5f, -1.1f, 0f)
                    .setVelocity(-6f, 3f, 0f));
            tl.addNextEvent(0.3, new Ball(Texture.APPLE_GREEN, 5f, -1.1f, 0f)
                    .setVelocity(-6f, 3f, 0f));

            // Four closing apples with z speed -3, launched 1.0 apart in the order left, right,
            // inner left, inner right. Each moves toward the centre, with horizontal speed 1 or 2
            // opposite in sign to its start x. The inner pair start with upward speed 3 instead of
            // 5.
            tl.addNextEvent(3.0, new Ball(Texture.APPLE_GREEN, -2.0f, -1.5f, 0f)
                    .setVelocity(1f, 5f, -3f));
            tl.addNextEvent(1.0, new Ball(Texture.APPLE_GREEN, 2.0f, -1.5f, 0f)
                    .setVelocity(-1f, 5f, -3f));
            tl.addNextEvent(1.0, new Ball(Texture.APPLE_GREEN, -1.0f, -1.5f, 0f)
                    .setVelocity(2f, 3f, -3f));
            tl.addNextEvent(1.0, new Ball(Texture.APPLE_GREEN, 1.0f, -1.5f, 0f)
                    .setVelocity(-2f, 3f, -3f));
        }
        // The end event comes 3.0 after the last launch of whichever blocks ran: at running sum
        // 23.6 for easy, 35.6 for medium and 50.0 for hard.
        tl.addNextEvent(3.0, new TimerEndEvent());

        // Attached only after every event is appended, so the Game receives the whole script for
        // the chosen difficulty.
        game.setTimeLine(tl);
        return game;
    }

    /**
     * Create a level where an Apple and a Bell Pepper float and move around.
     */
    public static Game createOneFruitOneVegetableLevel(Difficulty difficulty) {
        // Configured in the same order as the single-apple level: target first, then the
        // description that reads it, then the timeline.
        Game game = new Game();

        /////////////////////////////////////////////
        /// Set Difficulty
        /////////////////////////////////////////////
        if (difficulty.isEasy()) {
            // Easy target 26; the easy script launches 45 balls, of which 31 use APPLE_GREEN and
            // 14 use BELL_PEPPER_RED.
            game.setPointsNeeded(26);
        } else if (difficulty.isMedium()) {
            // Medium target 47 against 81 balls (45 plus 36 from the medium-or-hard block), 50 of
            // which use APPLE_GREEN.
            game.setPointsNeeded(47);
        } else if (difficulty.isHard()) {
            // Hard target 50. This method has no hard-only block, so a hard timeline holds the
            // same 81 balls as medium and only the target differs. The target equals the 50
            // APPLE_GREEN balls in that script.
            game.setPointsNeeded(50);
        }
        // The string is built once here, so a setPointsNeeded call placed after this line would
        // leave the quoted number stale.
        game.setLevelDescription("You must tap on at least " + game.getPointsNeeded() +
                " fruit.");

        /////////////////////////////////////////////
        /// Level Design
        /////////////////////////////////////////////
        TimeLine tl = new TimeLine();
        // Timer start first. Summing the delays, the three-ball opening leaves at 1.0 and each
        // later group follows 3.0 after the one before, at 4, 7, 10, 13, 16, 19, 22 and 25.
        tl.addNextEvent(0.0d, new TimerBeginEvent());

        // intertwined
        tl.addNextEvent(1.0d, new Ball(Texture.APPLE_GREEN, -2f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        // A delay of 0.0 joins this ball to the one above, so each three-ball group launches as a
        // single row at x -2, 0 and 2 with identical velocity.
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        // The single pepper changes column across the first two rows (x 2, then 0), and the third
        // row has peppers at both ends, x -2 and 2.
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 2f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));

        tl.addNextEvent(3.0, new Ball(Texture.APPLE_GREEN, -2f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 2f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));

        tl.addNextEvent(3.0, new Ball(Texture.BELL_PEPPER_RED, -2f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 2f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));

        // Rows widen to five balls one unit apart, from -2 to 2. Peppers sit at x 1 in this row,
        // at x -1 and 2 in the next, and at x 0 in the third.
        tl.addNextEvent(3.0, new Ball(Texture.APPLE_GREEN, -2f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -1f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 1f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 2f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));

        tl.addNextEvent(3.0, new Ball(Texture.APPLE_GREEN, -2f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, -1f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 1f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 2f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));

        tl.addNextEvent(3.0, new Ball(Texture.APPLE_GREEN, -2f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -1f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 1f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 2f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));


        // Seven columns 0.75 apart spanning -2.25 to 2.25. They are read by index, so all five
        // seven-ball rows, including the two medium ones, share exact positions. Editing one entry
        // moves that column in every row.
        float xLocations[] = {-2.25f, -1.5f, -0.75f, 0f, 0.75f, 1.5f, 2.25f};
        // Seven-ball rows at running sums 19, 22 and 25 carry 3, 2 and then 1 peppers, so the
        // share of apples rises across the three.
        tl.addNextEvent(3.0, new Ball(Texture.BELL_PEPPER_RED, xLocations[0],
                -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, xLocations[1],
                -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, xLocations[2],
                -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, xLocations[3],
                -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN,
                xLocations[4],
                -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, xLocations[5],
                -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, xLocations[6],
                -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));


        tl.addNextEvent(3.0, new Ball(Texture.APPLE_GREEN, xLocations[0],
                -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, xLocations[1],
                -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, xLocations[2],
                -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, xLocations[3],
                -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN,
                xLocations[4],
                -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, xLocations[5],
                -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, xLocations[6],
                -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));

        tl.addNextEvent(3.0, new Ball(Texture.APPLE_GREEN, xLocations[0],
                -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, xLocations[1],
                -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, xLocations[2],
                -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, xLocations[3],
                -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN,
                xLocations[4],
                -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, xLocations[5],
                -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, xLocations[6],
                -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));

        // Medium-or-hard block of 36 balls: two eleven-ball arcs, then a double row of seven. Hard
        // adds nothing beyond it in this method.
        if (difficulty.isMediumOrHard()) {

            // Eleven balls across x -2.5 to 2.5 in 0.5 steps. Their start heights are symmetric
            // about x 0 (-3, -2.5, -2.1, -1.8, -1.6, -1.5 and back down), so the centre ball
            // starts highest and the end balls lowest. All share upward speed 5.5, a little above
            // the base 5.
            tl.addNextEvent(3.0, new Ball(Texture.BELL_PEPPER_RED, -2.5f, -3f, 0f)
                    .setVelocity(0f, 5.5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -2f, -2.5f, 0f)
                    .setVelocity(0f, 5.5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, -1.5f, -2.1f, 0f)
                    .setVelocity(0f, 5.5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, -1f, -1.8f, 0f)
                    .setVelocity(0f, 5.5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -.5f, -1.6f, 0f)
                    .setVelocity(0f, 5.5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -1.5f, 0f)
                    .setVelocity(0f, 5.5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, .5f, -1.6f, 0f)
                    .setVelocity(0f, 5.5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 1f, -1.8f, 0f)
                    .setVelocity(0f, 5.5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 1.5f, -2.1f, 0f)
                    .setVelocity(0f, 5.5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 2f, -2.5f, 0f)
                    .setVelocity(0f, 5.5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 2.5f, -3f, 0f)
                    .setVelocity(0f, 5.5f, 0f));

            // arc
            tl.addNextEvent(3.0, new Ball(Texture.APPLE_GREEN, -2.5f, -3f, 0f)
                    .setVelocity(0f, 5.5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -2f, -2.5f, 0f)
                    .setVelocity(0f, 5.5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, -1.5f, -2.1f, 0f)
                    .setVelocity(0f, 5.5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -1f, -1.8f, 0f)
                    .setVelocity(0f, 5.5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -.5f, -1.6f, 0f)
                    .setVelocity(0f, 5.5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 0f, -1.5f, 0f)
                    .setVelocity(0f, 5.5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, .5f, -1.6f, 0f)
                    .setVelocity(0f, 5.5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 1f, -1.8f, 0f)
                    .setVelocity(0f, 5.5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 1.5f, -2.1f, 0f)
                    .setVelocity(0f, 5.5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 2f, -2.5f, 0f)
                    .setVelocity(0f, 5.5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 2.5f, -3f, 0f)
                    .setVelocity(0f, 5.5f, 0f));


            // Returns to the shared columns at y -1.5 with speed 5, at running sum 34.
            tl.addNextEvent(3.0, new Ball(Texture.BELL_PEPPER_RED, xLocations[0],
                    -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, xLocations[1],
                    -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, xLocations[2],
                    -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, xLocations[3],
                    -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN,
                    xLocations[4],
                    -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, xLocations[5],
                    -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, xLocations[6],
                    -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f));

            // A delay of 0.0 launches this row together with the row above, but one unit lower at
            // y -2.5, giving a fourteen-ball block. The end event follows 3.0 later, at 37.
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, xLocations[0],
                    -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, xLocations[1],
                    -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, xLocations[2],
                    -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, xLocations[3],
                    -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED,
                    xLocations[4],
                    -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, xLocations[5],
                    -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, xLocations[6],
                    -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
        }
        // The end event comes 3.0 after the last launch: at running sum 28 for easy and 37 for
        // medium or hard.
        tl.addNextEvent(3.0, new TimerEndEvent());

        // Attached only once every event, conditional ones included, has been appended.
        game.setTimeLine(tl);
        return game;
    }

    /**
     * Create a level with red and green apples and red bell peppers.
     */
    public static Game createManyFruitManyVegetablesLevel(Difficulty difficulty) {
        // Same setup order as the other factories; this one mixes three textures: APPLE_RED,
        // APPLE_GREEN and BELL_PEPPER_RED.
        Game game = new Game();

        /////////////////////////////////////////////
        /// Set Difficulty
        /////////////////////////////////////////////
        if (difficulty.isEasy()) {
            // Easy target 23 against 43 balls in the base script.
            game.setPointsNeeded(23);
        } else if (difficulty.isMedium()) {
            // Medium target 31; the medium-or-hard block adds 10 balls, for 53.
            game.setPointsNeeded(31);
        } else if (difficulty.isHard()) {
            // Hard target 41; with both conditional blocks included the script holds 63 balls.
            game.setPointsNeeded(41);
        }
        // Unlike the two earlier levels, the text speaks of points rather than fruit. It still
        // quotes the target read at this call.
        game.setLevelDescription("There will a variety of fruits and vegetables flying around." +
                " You must get " +
                game.getPointsNeeded() + " points to pass.");

        /////////////////////////////////////////////
        /// Level Design
        /////////////////////////////////////////////
        TimeLine tl = new TimeLine();
        // Timer start first. Running sums place the opening row at 1.0 and the base script's last
        // launch at 30.3.
        tl.addNextEvent(0.0d, new TimerBeginEvent());


        tl.addNextEvent(1.0d, new Ball(Texture.APPLE_RED, -2.0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 2.0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));

        // Same three columns as the opening row, but the upward speeds are 4.5, 5 and 5.5 from
        // left to right. The three start level and differ only in launch speed.
        tl.addNextEvent(3.0, new Ball(Texture.BELL_PEPPER_RED, -2.0f, -1.5f, 0f)
                .setVelocity(0f, 4.5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 2.0f, -1.5f, 0f)
                .setVelocity(0f, 5.5f, 0f));

        // Six singles 0.4 apart alternate sides while closing inward (x -2, 2, -1.2, 1.2, -0.5,
        // 0.5), at running sums 7.0 to 9.0.
        tl.addNextEvent(3.0, new Ball(Texture.APPLE_GREEN, -2.0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.4d, new Ball(Texture.APPLE_RED, 2.0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.4d, new Ball(Texture.APPLE_GREEN, -1.2f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.4d, new Ball(Texture.BELL_PEPPER_RED, 1.2f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.4d, new Ball(Texture.APPLE_GREEN, -.5f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.4d, new Ball(Texture.APPLE_GREEN, .5f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));

        // Five balls leave one point at x 0, fanned by horizontal speeds -1.5, -0.8, 0, 0.8 and
        // 1.5, so they spread evenly on both sides of the centre. The hard block repeats this fan.
        tl.addNextEvent(3.0, new Ball(Texture.BELL_PEPPER_RED, 0f, -1.5f, 0f)
                .setVelocity(-1.5f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -1.5f, 0f)
                .setVelocity(-0.8f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -1.5f, 0f)
                .setVelocity(0.8f, 5f, 0f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 0f, -1.5f, 0f)
                .setVelocity(1.5f, 5f, 0f));


        // Side streams matching the hard tail of the single-apple level, here with mixed textures.
        // Five balls start at x -5, y 0.35 moving right, then five at x 5, y -1.1 moving left, 0.3
        // apart.
        tl.addNextEvent(3.0, new Ball(Texture.APPLE_GREEN, -5f, 0.35f, 0f)
                .setVelocity(6f, 3f, 0f));
        tl.addNextEvent(0.3, new Ball(Texture.BELL_PEPPER_RED, -5f, 0.35f, 0f)
                .setVelocity(6f, 3f, 0f));
        tl.addNextEvent(0.3, new Ball(Texture.APPLE_GREEN, -5f, 0.35f, 0f)
                .setVelocity(6f, 3f, 0f));
        tl.addNextEvent(0.3, new Ball(Texture.APPLE_RED, -5f, 0.35f, 0f)
                .setVelocity(6f, 3f, 0f));
        tl.addNextEvent(0.3, new Ball(Texture.APPLE_GREEN, -5f, 0.35f, 0f)
                .setVelocity(6f, 3f, 0f));

        tl.addNextEvent(3.0, new Ball(Texture.BELL_PEPPER_RED, 5f, -1.1f, 0f)
                .setVelocity(-6f, 3f, 0f));
        tl.addNextEvent(0.3, new Ball(Texture.APPLE_RED, 5f, -1.1f, 0f)
                .setVelocity(-6f, 3f, 0f));
        tl.addNextEvent(0.3, new Ball(Texture.APPLE_GREEN, 5f, -1.1f, 0f)
                .setVelocity(-6f, 3f, 0f));
        tl.addNextEvent(0.3, new Ball(Texture.APPLE_RED, 5f, -1.1f, 0f)
                .setVelocity(-6f, 3f, 0f));
        tl.addNextEvent(0.3, new Ball(Texture.APPLE_GREEN, 5f, -1.1f, 0f)
                .setVelocity(-6f, 3f, 0f));

        // Six balls from x 0 with z speed 2, the only positive z speed in this file; every other
        // nonzero z speed is -1 or -3. They pair left and right by horizontal speeds of ±2, ±1.5
        // and ±1, and the last pair also drops its upward speed to 4.
        tl.addNextEvent(3.0, new Ball(Texture.BELL_PEPPER_RED, 0f, -1.5f, 0f)
                .setVelocity(-2f, 5f, 2f));
        tl.addNextEvent(0.5, new Ball(Texture.APPLE_GREEN, 0f, -1.5f, 0f)
                .setVelocity(2f, 5f, 2f));
        tl.addNextEvent(0.5, new Ball(Texture.APPLE_GREEN, 0f, -1.5f, 0f)
                .setVelocity(-1.5f, 5f, 2f));
        tl.addNextEvent(0.5, new Ball(Texture.BELL_PEPPER_RED, 0f, -1.5f, 0f)
                .setVelocity(1.5f, 5f, 2f));
        tl.addNextEvent(0.5, new Ball(Texture.APPLE_GREEN, 0f, -1.5f, 0f)
                .setVelocity(-1f, 4f, 2f));
        tl.addNextEvent(0.5, new Ball(Texture.BELL_PEPPER_RED, 0f, -1.5f, 0f)
                .setVelocity(1f, 4f, 2f));

        // Interleaved finale. Vertical launches come 0.2 apart, walking inward from x ±2 to ±0.5,
        // while their start z goes 0, 0, -0.3, -0.3 and then -0.5. Two side throws join them with
        // delay 0.0.
        tl.addNextEvent(3.0, new Ball(Texture.APPLE_RED, -2f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.2d, new Ball(Texture.APPLE_GREEN, 2.0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.2d, new Ball(Texture.APPLE_GREEN, -1.5f, -1.5f, -.3f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.2d, new Ball(Texture.APPLE_RED, 1.5f, -1.5f, -0.3f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.2d, new Ball(Texture.APPLE_GREEN, -1.0f, -1.5f, -.5f)
                .setVelocity(0f, 5f, 0f));

        // A delay of 0.0 sends this side throw at running sum 29.7, the same as the ball above.
        // Its horizontal speed of 4 is slower than the 6 of the earlier side streams.
        tl.addNextEvent(0.0, new Ball(Texture.APPLE_GREEN, -5f, 0.35f, 0f)
                .setVelocity(4f, 3f, 0f));
        tl.addNextEvent(0.2d, new Ball(Texture.APPLE_RED, 1.0f, -1.5f, -0.5f)
                .setVelocity(0f, 5f, 0f));
        tl.addNextEvent(0.2d, new Ball(Texture.APPLE_RED, -.5f, -1.5f, -0.5f)
                .setVelocity(0f, 5f, 0f));

        // A mirrored throw from x 5 at running sum 30.1, sharing its instant with the ball
        // launched just before it.
        tl.addNextEvent(0.0, new Ball(Texture.APPLE_GREEN, 5f, 0.35f, 0f)
                .setVelocity(-4f, 3f, 0f));
        tl.addNextEvent(0.2d, new Ball(Texture.APPLE_GREEN, 0.5f, -1.5f, -0.5f)
                .setVelocity(0f, 5f, 0f));

        // Ten balls with the same positions, velocities and delays as the single-apple level's
        // medium throws, here with mixed textures. They run from running sum 33.3 to 37.8.
        if (difficulty.isMediumOrHard()) {
            tl.addNextEvent(3.0, new Ball(Texture.APPLE_GREEN, -3f, -1.5f, 0f)
                    .setVelocity(3f, 6f, -1f));
            tl.addNextEvent(0.5, new Ball(Texture.BELL_PEPPER_RED, 3f, -1.5f, 0f)
                    .setVelocity(-3f, 5.5f, -1f));
            tl.addNextEvent(0.5, new Ball(Texture.APPLE_RED, -3f, -1.5f, 0f)
                    .setVelocity(3f, 5f, -1f));
            tl.addNextEvent(0.5, new Ball(Texture.APPLE_GREEN, 3f, -1.5f, 0f)
                    .setVelocity(-3f, 4.5f, -1f));
            tl.addNextEvent(0.5, new Ball(Texture.APPLE_GREEN, -3f, -1.5f, 0f)
                    .setVelocity(3f, 4f, -1f));
            tl.addNextEvent(0.5, new Ball(Texture.APPLE_RED, 3f, -1.5f, 0f)
                    .setVelocity(-3f, 3.5f, -1f));
            tl.addNextEvent(0.5, new Ball(Texture.APPLE_GREEN, -3f, -1.5f, 0f)
                    .setVelocity(3f, 3f, -1f));
            tl.addNextEvent(0.5, new Ball(Texture.APPLE_RED, 3f, -1.5f, 0f)
                    .setVelocity(-3f, 2.5f, -1f));
            tl.addNextEvent(0.5, new Ball(Texture.BELL_PEPPER_RED, -3f, -1.5f, 0f)
                    .setVelocity(3f, 2f, -1f));
            tl.addNextEvent(0.5, new Ball(Texture.APPLE_GREEN, 3f, -1.5f, 0f)
                    .setVelocity(-3f, 1.5f, -1f));
        }

        // Hard-only block, at running sum 40.8 when the medium block precedes it. It is the centre
        // fan from the base script twice over, a row at y -1.5 and a copy at y -2.5, with all ten
        // launched at once.
        if (difficulty.isHard()) {
            tl.addNextEvent(3.0, new Ball(Texture.BELL_PEPPER_RED, 0f, -1.5f, 0f)
                    .setVelocity(-1.5f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -1.5f, 0f)
                    .setVelocity(-0.8f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 0f, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -1.5f, 0f)
                    .setVelocity(0.8f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 0f, -1.5f, 0f)
                    .setVelocity(1.5f, 5f, 0f));

            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 0f, -2.5f, 0f)
                    .setVelocity(-1.5f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -2.5f, 0f)
                    .setVelocity(-0.8f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 0f, -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -2.5f, 0f)
                    .setVelocity(0.8f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 0f, -2.5f, 0f)
                    .setVelocity(1.5f, 5f, 0f));
        }
        // The end event comes 3.0 after the last launch: at running sum 33.3 for easy, 40.8 for
        // medium and 43.8 for hard.
        tl.addNextEvent(3.0, new TimerEndEvent());

        game.setTimeLine(tl);
        return game;
    }

    /**
     * Builds the hovering level. Nearly every wave sets a float duration on its balls, and those
     * values, together with the delays between waves, set the pacing. Setup follows the same order
     * as the other factories: target, description, timeline.
     */
    public static Game createHoveringLevel(Difficulty difficulty) {
        Game game = new Game();

        /////////////////////////////////////////////
        /// Set Difficulty
        /////////////////////////////////////////////
        if (difficulty.isEasy()) {
            // Easy target 85 against 114 balls in the base script: 39 in the five opening waves,
            // 60 in four fifteen-ball grids and 15 in the final grid.
            game.setPointsNeeded(85);
        } else if (difficulty.isMedium()) {
            // Medium target 108; the medium-or-hard blocks add 9 and 15 balls, for 138.
            game.setPointsNeeded(108);
        } else if (difficulty.isHard()) {
            // Hard target 122; when both conditional checks pass, 24 more balls bring the total to
            // 162.
            game.setPointsNeeded(122);
        }
        // Quotes the target read at this call, so this line has to stay below the branch that sets
        // it.
        game.setLevelDescription("In this level, the fruit and vegetables will hover in the air" +
                " for a bit before failling. Score " + game.getPointsNeeded() + " points to " +
                "win.");

        /////////////////////////////////////////////
        /// Level Design
        /////////////////////////////////////////////
        TimeLine tl = new TimeLine();
        // Timer start first. Summing the delays, the opening waves launch at 1, 4, 7, 12 and 17.
        tl.addNextEvent(0.0d, new TimerBeginEvent());

        // Beginning Waves
        tl.addNextEvent(1.0d, new Ball(Texture.APPLE_RED, -2.0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 2.0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -2.0f, -3.0f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 0f, -3.0f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 2.0f, -3.0f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));

        // Same two-row layout with a short float of 0.3, at running sum 4.
        tl.addNextEvent(3.0d, new Ball(Texture.APPLE_GREEN, -2.0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(.3f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(.3f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 2.0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(.3f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, -2.0f, -3.0f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(.3f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -3.0f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(.3f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 2.0f, -3.0f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(.3f));

        // Three rows (y -1.5, -2.5 and -3.5) of three columns with float 2.5. The next wave waits
        // 5.0 rather than 3.0.
        tl.addNextEvent(3.0d, new Ball(Texture.APPLE_RED, -2.0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2.5f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2.5f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 2.0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2.5f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -2.0f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2.5f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2.5f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 2.0f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2.5f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, -2.0f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2.5f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2.5f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 2.0f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2.5f));

        // The same nine-ball grid with float 1.5, at running sum 12. The following wave also comes
        // 5.0 later.
        tl.addNextEvent(5.0d, new Ball(Texture.APPLE_GREEN, -2.0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1.5f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1.5f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 2.0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1.5f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -2.0f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1.5f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 0f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1.5f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 2.0f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1.5f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -2.0f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1.5f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1.5f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 2.0f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1.5f));

        // A nine-ball grid with float 1, at running sum 17.
        tl.addNextEvent(5.0d, new Ball(Texture.BELL_PEPPER_RED, -2.0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 2.0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, -2.0f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 0f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 2.0f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, -2.0f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 0f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 2.0f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));

        // Medium-or-hard: a nine-ball grid with float 0.5, launched 4.0 after the previous wave,
        // at running sum 21.
        if (difficulty.isMediumOrHard()) {
            // difficulty: medium
            tl.addNextEvent(4.0d, new Ball(Texture.APPLE_RED, -2.0f, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(.5f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(.5f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 2.0f, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(.5f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -2.0f, -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(.5f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(.5f));
            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 2.0f, -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(.5f));
            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, -2.0f, -3.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(.5f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 0f, -3.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(.5f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 2.0f, -3.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(.5f));
        }

        // Hard-only nine-ball grid, the one wave in this level with no setFloatDuration call. With
        // the medium block ahead of it, it launches at running sum 24.
        if (difficulty.isHard()) {
            // difficulty: hard
            tl.addNextEvent(3.0d, new Ball(Texture.APPLE_GREEN, -2f, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 0f, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 2.0f, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -2.0f, -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 0f, -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 2.0f, -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -2.0f, -3.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 0f, -3.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 2.0f, -3.5f, 0f)
                    .setVelocity(0f, 5f, 0f));
        }


        // From here the waves are fifteen-ball grids: five columns one unit apart, x -2 to 2, in
        // rows at y -1.5, -2.5 and -3.5. Each grid launches at a single instant with one float
        // value for every ball. Here the float is 5 and the next grid waits 8.0.
        tl.addNextEvent(3.0, new Ball(Texture.APPLE_RED, -2f, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(5f));
        tl.addNextEvent(0d, new Ball(Texture.BELL_PEPPER_RED, -1f, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(5f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(5f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 1f, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(5f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 2.0f, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(5f));

        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, -2f, -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(5f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -1f, -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(5f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(5f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 1f, -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(5f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 2.0f, -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(5f));

        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -2f, -3.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(5f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, -1f, -3.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(5f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -3.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(5f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 1f, -3.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(5f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 2.0f, -3.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(5f));


        // Float 3, and the next delay is 6.0. In these four grids each following delay is the
        // float plus 3 (5 and 8, 3 and 6, 2 and 5, 1 and 4), so editing a float without its delay
        // changes the gap between grids.
        tl.addNextEvent(8.0, new Ball(Texture.APPLE_GREEN, -2f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(3f));
        tl.addNextEvent(0d, new Ball(Texture.APPLE_RED, -1f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(3f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(3f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 1f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(3f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 2.0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(3f));

        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -2f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(3f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, -1f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(3f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(3f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 1f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(3f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 2.0f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(3f));

        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -2f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(3f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, -1f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(3f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 0f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(3f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 1f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(3f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 2.0f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(3f));


        // Float 2, followed 5.0 later by the float-1 grid.
        tl.addNextEvent(6.0, new Ball(Texture.BELL_PEPPER_RED, -2f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2f));
        tl.addNextEvent(0d, new Ball(Texture.APPLE_RED, -1f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 1f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 2.0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2f));

        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, -2f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, -1f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 0f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 1f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 2.0f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2f));

        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, -2f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -1f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 0f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 1f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 2.0f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2f));


        // Float-1 grid, at running sum 39 for easy, 43 for medium and 46 when both conditional
        // blocks ran.
        tl.addNextEvent(5.0, new Ball(Texture.APPLE_GREEN, -2f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));
        tl.addNextEvent(0d, new Ball(Texture.APPLE_RED, -1f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 1f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 2.0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));

        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, -2f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -1f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 1f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 2.0f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));

        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, -2f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -1f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 1f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 2.0f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1f));

        // Medium-or-hard fifteen-ball grid with float 0.5, launched 4.0 after the float-1 grid.
        if (difficulty.isMediumOrHard()) {

            // difficulty: medium
            tl.addNextEvent(4.0d, new Ball(Texture.APPLE_RED, -2.0f, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(.5f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -1f, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(.5f));
            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 0f, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(.5f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 1f, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(.5f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 2.0f, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(.5f));

            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -2.0f, -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(.5f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -1f, -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(.5f));
            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 0f, -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(.5f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 1f, -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(.5f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 2.0f, -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(.5f));

            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, -2.0f, -3.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(.5f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -1f, -3.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(.5f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -3.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(.5f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 1f, -3.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(.5f));
            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 2.0f, -3.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(.5f));
        }

        // Hard-only grid with the float set explicitly to 0, launched 4.0 after the medium grid
        // when that grid is present.
        if (difficulty.isHard()) {
            // difficulty: hard
            tl.addNextEvent(4.0d, new Ball(Texture.APPLE_RED, -2f, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -1f, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(0f));
            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 0f, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 1f, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 2.0f, -1.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(0f));

            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -2.0f, -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -1f, -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 1f, -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 2.0f, -2.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(0f));

            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -2.0f, -3.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, -1f, -3.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -3.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(0f));
            tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 1f, -3.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(0f));
            tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 2.0f, -3.5f, 0f)
                    .setVelocity(0f, 5f, 0f).setFloatDuration(0f));
        }


        // Final grid, launched 4.0 after the last preceding wave. Every ball has its own float
        // value, from 1.1 up to 4.9, rather than one value for the whole grid.
        tl.addNextEvent(4.0d, new Ball(Texture.APPLE_RED, -2f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -1f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1.5f));
        // The longest float in the grid, 4.9. The closing delay of 7.0 is larger than every float
        // in this grid.
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(4.9f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 1f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(3.4f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 2.0f, -1.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(4.1f));

        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -2f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1.1f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -1f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2.6f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(4.5f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 1f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(1.6f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 2.0f, -2.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2.9f));

        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, -2f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(4.4f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, -1f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(3.1f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_GREEN, 0f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(3.8f));
        tl.addNextEvent(0.0d, new Ball(Texture.BELL_PEPPER_RED, 1f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(4.6f));
        tl.addNextEvent(0.0d, new Ball(Texture.APPLE_RED, 2.0f, -3.5f, 0f)
                .setVelocity(0f, 5f, 0f).setFloatDuration(2.4f));

        // The end event comes 7.0 after the final grid: at running sum 50 for easy, 58 for medium
        // and 65 when both conditional blocks are included.
        tl.addNextEvent(7.0d, new TimerEndEvent());
        // Attached only once the last event has been appended.
        game.setTimeLine(tl);
        return game;

    }
}
