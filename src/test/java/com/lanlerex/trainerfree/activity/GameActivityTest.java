/*
 * Robolectric tests of the game screen, played end to end: each test opens a level from the level
 * list, sets up GameActivity and then plays it by hand. The main looper's clock and the gl
 * helper's drawFrame are advanced together, 50 ms per frame, so level time is exact and asserts
 * can count in frames. A tap is resolved by colour: the helper puts an object's colour under the
 * tap before the frame that reads the pixel. The renderer's private state is read by reflection to
 * inspect objects, sounds and the time line.
 */
package com.lanlerex.trainerfree.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lanlerex.trainerfree.Difficulty;
import com.lanlerex.trainerfree.Game;
import com.lanlerex.trainerfree.R;
import com.lanlerex.trainerfree.Scores;
import com.lanlerex.trainerfree.level.Level;
import com.lanlerex.trainerfree.obj.Ball;
import com.lanlerex.trainerfree.obj.GameObject;
import com.lanlerex.trainerfree.obj.ShapeTile;

import glstandin.GlStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /**
     * Calls the GameView's surface and frame callbacks as the GL thread would, and answers the
     * renderer's pixel reads with the colour set by setColourUnderTap.
     */
    private final GlStandIn gl = new GlStandIn();
    private ActivityController<GameActivity> controller;
    private GameActivity activity;
    private GameView view;
    /**
     * The dialog shown on entry to a level; pressStart clicks it.
     */
    private AlertDialog startDialog;

    @Before
    public void clearScoresAndPauseUiFrames() {
        Scores.clear();
        // UI frames run when the looper is idled, rather than by moving the clock on whenever a
        // view asks for layout, so that each game frame takes 50 ms of level time.
        ShadowChoreographer.setPaused(true);
    }

    /** Opens the level list and clicks the level's button; the GL thread then creates the surface. */
    private Intent startLevel(int stage, int row, Difficulty difficulty) {
        // Goes through the real level list rather than building the game intent by hand, so the
        // tests also cover the extras that the list puts on it.
        Intent list = new Intent(RuntimeEnvironment.getApplication(), LevelActivity.class);
        list.putExtra("STAGE", stage);
        list.putExtra("DIFFICULTY", difficulty);
        LevelActivity levels = Robolectric.buildActivity(LevelActivity.class, list).setup().get();
        ViewGroup rows = (ViewGroup) levels.findViewById(R.id.levelLayout);
        ((ViewGroup) rows.getChildAt(row)).getChildAt(0).performClick();
        Intent intent = shadowOf(levels).getNextStartedActivity();

        controller = Robolectric.buildActivity(GameActivity.class, intent).setup();
        activity = controller.get();
        view = (GameView) activity.findViewById(R.id.surfaceView);
        // notifyResourceLoaded fires any load-complete listener registered on the pool for each of
        // the four sounds, as a device does once loading ends.
        for (int sound : new int[] {R.raw.correct, R.raw.incorrect, R.raw.bell, R.raw.buzzer}) {
            soundPool().notifyResourceLoaded(sound, true);
        }
        // The surface is created and then sized to the laid-out view before any drawFrame, the
        // same order a GL thread uses.
        gl.surfaceCreated(view);
        gl.surfaceChanged(view, view.getWidth(), view.getHeight());
        // Right after setup the start dialog is the latest AlertDialog, so it is captured here
        // before any other dialog can appear.
        startDialog = ShadowAlertDialog.getLatestAlertDialog();
        return intent;
    }

    /**
     * Clicks a dialog's button. The dialog hands the click on through the main looper, once the
     * UI frame that its window asked for has run.
     */
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // With UI frames paused, idling 50 ms runs the pending frame and then the click message
        // queued behind it; the clock also moves on by those 50 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private void pressStart() {
        click(startDialog, AlertDialog.BUTTON_POSITIVE);
    }

    /** Advances the clock and draws a frame, as the GL thread does, n times. */
    private void frames(int n) {
        for (int i = 0; i < n; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Drawing after idling means that each frame sees 50 ms more uptime, which is the unit
            // the asserts below count in.
            gl.drawFrame(view);
        }
    }

    /**
     * These helpers read private fields by name through reflection, so renaming gameRenderer,
     * objects, soundManager, soundPool or game breaks them at run time rather than at compile
     * time.
     */
    private Object renderer() {
        return ReflectionHelpers.getField(view, "gameRenderer");
    }

    private List<GameObject> objects() {
        return ReflectionHelpers.getField(renderer(), "objects");
    }

    private ShadowSoundPool soundPool() {
        Object soundManager = ReflectionHelpers.getField(renderer(), "soundManager");
        return shadowOf((SoundPool) ReflectionHelpers.getField(soundManager, "soundPool"));
    }

    private long timeLeft() {
        Game game = ReflectionHelpers.getField(renderer(), "game");
        return game.getTimeLine().getTimeLeft();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Puts the colour of object index under a tap at (x, y) and draws the frame that reads it. */
    private void tap(int index, float x, float y) {
        // Object i answers to colour i + 1 in the pixel read.
        gl.setColourUnderTap(index + 1);
        long now = SystemClock.uptimeMillis();
        // Only a down event is sent; the hit is resolved by the frame drawn next, which reads the
        // pixel under the tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        frames(1);
    }

    private int indexOf(boolean fruit) {
        List<GameObject> objects = objects();
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) instanceof Ball && ((Ball) objects.get(i)).getTexture().isFruit() == fruit) {
                return i;
            }
        }
        // −1 when no ball of that kind is on screen.
        return -1;
    }

    /** Plays until the end dialog shows, tapping the first object of each frame while taps are left. */
    private AlertDialog playToEnd(int taps) {
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        // Compares by identity: the loop ends as soon as any new AlertDialog becomes the latest,
        // which here is the end dialog.
        while (ShadowAlertDialog.getLatestAlertDialog() == shown) {
            // Taps only while taps remain and something is on screen; otherwise it just lets the
            // level run on.
            if (taps > 0 && !objects().isEmpty()) {
                tap(0, 10, 10);
                taps--;
            } else {
                frames(1);
            }
        }
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void aLevelButtonStartsTheGameWithTheLevelsDescriptionAndStartStartsTheClock() {
        Intent intent = startLevel(1, 1, Difficulty.EASY);

        // Row 1 on stage 1 is S1_L2; the game intent carries its id together with the stage and
        // the difficulty.
        assertEquals(Level.S1_L2.getId(), intent.getIntExtra("LEVEL", 0));
        assertEquals(1, intent.getIntExtra("STAGE", 0));
        assertEquals(Difficulty.EASY, intent.getSerializableExtra("DIFFICULTY"));
        assertEquals("You must tap on at least 18 fruit.\n\nClick \"Start\" when you're ready.", message(startDialog));
        // 40 frames, or 2 s of clock, pass before Start with the clock blank and nothing released,
        // so level time waits for the button.
        frames(40);
        assertEquals("", text(R.id.txtTime));
        assertTrue(objects().isEmpty());

        pressStart();
        frames(40);

        assertFalse(text(R.id.txtTime).isEmpty());
        assertFalse(objects().isEmpty());
    }

    @Test
    public void theClockReleasesTheLevelsObjectsAndTheSidebarFollows() {
        startLevel(1, 1, Difficulty.EASY);
        pressStart();
        frames(10);
        double timeLeft = Double.parseDouble(text(R.id.txtTime));
        int objectsSeen = objects().size();
        frames(100);

        // 100 frames of 50 ms each are 5.0 s, so the displayed time must drop by exactly that,
        // within rounding.
        assertEquals(timeLeft - 5.0, Double.parseDouble(text(R.id.txtTime)), 0.01);
        assertTrue(objects().size() > objectsSeen);
        assertEquals("0", text(R.id.txtBallCount));
        assertEquals("18 needed", text(R.id.txtBallsNeeded));
        // This is not a shape level, so the objects-left counter stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.txtObjectsLeft).getVisibility());
    }

    @Test
    public void aTapScoresThroughTheTappedObjectsOwnRule() {
        startLevel(2, 0, Difficulty.EASY);
        pressStart();
        // Frames run until at least one fruit ball and one non-fruit ball are on screen at once.
        while (indexOf(true) < 0 || indexOf(false) < 0) {
            frames(1);
        }

        tap(indexOf(true), 100, 60);

        // GL rows count from the bottom while touch y counts from the top, so a tap at (100, 60)
        // is read at (100, height − 60).
        assertEquals(100, gl.getReadX());
        assertEquals(view.getHeight() - 60, gl.getReadY());
        // The fruit tap scores +1 with the correct sound; the non-fruit tap below scores −1 and
        // brings the count back to 0.
        assertEquals("1", text(R.id.txtBallCount));
        assertTrue(soundPool().wasResourcePlayed(R.raw.correct));
        assertFalse(soundPool().wasResourcePlayed(R.raw.incorrect));

        tap(indexOf(false), 100, 60);

        assertEquals("0", text(R.id.txtBallCount));
        assertTrue(soundPool().wasResourcePlayed(R.raw.incorrect));
    }

    @Test
    public void aShapeLevelShowsItsObjectsLeftAndAScoringTapUsesOne() {
        startLevel(2, 1, Difficulty.EASY);
        pressStart();
        frames(5);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lblObjectsLeft).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtObjectsLeft).getVisibility());
        assertEquals("37", text(R.id.txtObjectsLeft));
        int blackX = -1;
        int orange = -1;
        // Scanning from the end means the last assignment wins, so each variable ends at the
        // lowest index of its kind.
        for (int i = objects().size() - 1; i >= 0; i--) {
            if (objects().get(i) instanceof ShapeTile) {
                if (((ShapeTile) objects().get(i)).getTexture().isFruit()) {
                    orange = i;
                } else {
                    blackX = i;
                }
            }
        }

        tap(blackX, 50, 50);
        // The black X costs a point and uses no object, so 37 are still left.
        assertEquals("-1", text(R.id.txtBallCount));
        assertEquals("37", text(R.id.txtObjectsLeft));

        tap(orange, 50, 50);
        assertEquals("0", text(R.id.txtBallCount));
        // The orange tile scores +1, bringing −1 back to 0, and uses one object, leaving 36.
        assertEquals("36", text(R.id.txtObjectsLeft));
    }

    @Test
    public void aWonLevelRingsTheBellIsSavedAndReturnsToItsStage() {
        startLevel(1, 1, Difficulty.EASY);
        pressStart();

        // Up to 100 taps on the first object give enough points to reach the 18 needed.
        AlertDialog end = playToEnd(100);

        assertEquals("Level complete.", message(end));
        assertTrue(soundPool().wasResourcePlayed(R.raw.bell));
        assertFalse(soundPool().wasResourcePlayed(R.raw.buzzer));
        int points = Integer.parseInt(text(R.id.txtBallCount));
        assertTrue(points >= 18);

        click(end, AlertDialog.BUTTON_POSITIVE);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LevelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("STAGE", 0));
        assertEquals(Difficulty.EASY, next.getSerializableExtra("DIFFICULTY"));

        // Clearing the in-memory scores makes the list and the difficulty screen below read the
        // win back from the database, which shows that it was saved.
        Scores.clear();
        LevelActivity levels = Robolectric.buildActivity(LevelActivity.class, next).setup().get();
        ViewGroup row = (ViewGroup) ((ViewGroup) levels.findViewById(R.id.levelLayout)).getChildAt(1);
        // A completed level's button shows the check-marked image.
        assertEquals(R.drawable.level_throwing_check,
                shadowOf(((ImageButton) row.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals("(High Score: " + points + " points)",
                ((TextView) ((ViewGroup) row.getChildAt(1)).getChildAt(1)).getText().toString());
        DifficultyActivity difficulty = Robolectric.buildActivity(DifficultyActivity.class).setup().get();
        // Only S1_L2 has been won in this test, so EASY reports one level.
        assertEquals("1 levels completed", ((TextView) difficulty.findViewById(R.id.txtEasy)).getText().toString());
    }

    @Test
    public void aHigherWinIsANewHighScore() {
        // A stored MEDIUM score of 1 marks the level as already completed, so a win with more
        // points ends with the new-high-score message instead of "Level complete.".
        Scores.save(RuntimeEnvironment.getApplication(), Level.S1_L2, Difficulty.MEDIUM, 1);
        startLevel(1, 1, Difficulty.MEDIUM);
        pressStart();

        assertEquals("You have a new high score!", message(playToEnd(100)));
    }

    @Test
    public void winningTheLastLevelOfADifficultyCompletesIt() {
        // Every level but S1_L2 is completed at EASY, so winning S1_L2 completes the whole
        // difficulty.
        for (Level level : Level.values()) {
            if (level != Level.S1_L2) {
                Scores.save(RuntimeEnvironment.getApplication(), level, Difficulty.EASY, 1);
            }
        }
        startLevel(1, 1, Difficulty.EASY);
        pressStart();

        assertTrue(message(playToEnd(100)).startsWith("All levels in this difficulty are complete!"));
    }

    @Test
    public void aLostLevelSoundsTheBuzzerAndCanBeReplayedOrLeft() {
        startLevel(1, 1, Difficulty.EASY);
        pressStart();

        // Three taps give 3 points, short of the 18 needed, so the level is lost when its time
        // runs out.
        AlertDialog end = playToEnd(3);

        assertEquals("Level failed.", message(end));
        assertTrue(soundPool().wasResourcePlayed(R.raw.buzzer));
        assertFalse(soundPool().wasResourcePlayed(R.raw.bell));
        assertEquals("3", text(R.id.txtBallCount));
        // The old objects are copied so they can be told apart from those of the replay.
        List<GameObject> oldObjects = new ArrayList<GameObject>(objects());
        assertFalse(oldObjects.isEmpty());

        // The positive button replays at once: the score resets and the level's objects are
        // cleared, with no start dialog to press.
        click(end, AlertDialog.BUTTON_POSITIVE);

        assertEquals("0", text(R.id.txtBallCount));
        assertTrue(objects().isEmpty());
        frames(41);
        // 41 frames after the replay the clock shows more than 15 s and new objects are out, none
        // of them from the lost run.
        assertTrue(Double.parseDouble(text(R.id.txtTime)) > 15);
        assertFalse(objects().isEmpty());
        for (GameObject object : objects()) {
            assertFalse(oldObjects.contains(object));
        }

        end = playToEnd(0);
        assertEquals("Level failed.", message(end));
        // The negative button leaves the level and returns to the list for its stage.
        click(end, AlertDialog.BUTTON_NEGATIVE);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LevelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("STAGE", 0));
    }

    @Test
    public void thePausedLevelClockHoldsAndRunsOnWhenResumed() {
        startLevel(1, 1, Difficulty.EASY);
        pressStart();
        // Lets the level run a while, so that the pause below catches a clock that is moving.
        frames(21);
        long before = timeLeft();

        controller.pause();
        // 100 frames while paused, 5 s of clock, must leave the time left unchanged.
        frames(100);
        assertEquals(before, timeLeft());

        controller.resume();
        frames(11);
        // The first frame after resume only records the clock, so 11 frames count 10 × 50 = 500
        // ms.
        assertEquals(before - 500, timeLeft());
    }
}
