/*
 * Robolectric tests of the level list for one stage and difficulty, which is opened with STAGE and
 * DIFFICULTY extras. They check its title and its rows, each with a level name, a high-score line
 * and an image that gains a check mark once the level is completed. They also check its Prev, Main
 * screen and Next buttons: Next depends on how many levels are completed and on the free version's
 * limit of stages.
 */
package com.lanlerex.trainerfree.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lanlerex.trainerfree.Difficulty;
import com.lanlerex.trainerfree.R;
import com.lanlerex.trainerfree.Scores;
import com.lanlerex.trainerfree.level.Level;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {

    @Before
    public void clearScores() {
        Scores.clear();
    }

    private static LevelActivity open(int stage, Difficulty difficulty) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LevelActivity.class);
        intent.putExtra("STAGE", stage);
        intent.putExtra("DIFFICULTY", difficulty);
        return Robolectric.buildActivity(LevelActivity.class, intent).setup().get();
    }

    private static String rowText(LevelActivity activity, int row, int line) {
        ViewGroup levels = (ViewGroup) activity.findViewById(R.id.levelLayout);
        ViewGroup texts = (ViewGroup) ((ViewGroup) levels.getChildAt(row)).getChildAt(1);
        return ((TextView) texts.getChildAt(line)).getText().toString();
    }

    private static int rowImage(LevelActivity activity, int row) {
        ViewGroup levels = (ViewGroup) activity.findViewById(R.id.levelLayout);
        ImageButton button = (ImageButton) ((ViewGroup) levels.getChildAt(row)).getChildAt(0);
        // Returns the resource id the button's drawable was inflated from, so the tests can tell
        // the plain image from the check-marked one.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsTheStagesLevelsWithTheHighScoreOfACompletedOne() {
        Scores.save(RuntimeEnvironment.getApplication(), Level.S1_L1, Difficulty.EASY, 57);
        // After the clear the score lives only in the database, so the row below shows it is read
        // from there.
        Scores.clear();

        // Built with no extras; the list is expected to fall back to stage 1 at Easy.
        LevelActivity activity = Robolectric.buildActivity(LevelActivity.class).setup().get();

        assertEquals("Stage 1 - Easy", ((TextView) activity.findViewById(R.id.txtStage)).getText().toString());
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.levelLayout)).getChildCount());
        assertEquals("Level 1", rowText(activity, 0, 0));
        assertEquals("(High Score: 57 points)", rowText(activity, 0, 1));
        // Completed levels show the check-marked image; S1_L2 is not completed, so it shows the
        // plain image and an empty score line.
        assertEquals(R.drawable.level_grid_check, rowImage(activity, 0));
        assertEquals("Level 2", rowText(activity, 1, 0));
        assertEquals("", rowText(activity, 1, 1));
        assertEquals(R.drawable.level_throwing, rowImage(activity, 1));
        assertEquals("Level 3", rowText(activity, 2, 0));
    }

    @Test
    public void prevAndMainScreenButtons() {
        LevelActivity first = open(1, Difficulty.HARD);
        first.findViewById(R.id.btnPrev).performClick();
        // Stage 1 has no earlier stage, so Prev starts nothing.
        assertNull(shadowOf(first).getNextStartedActivity());

        LevelActivity second = open(2, Difficulty.HARD);
        second.findViewById(R.id.btnPrev).performClick();
        Intent prev = shadowOf(second).getNextStartedActivity();
        assertEquals(LevelActivity.class.getName(), prev.getComponent().getClassName());
        assertEquals(1, prev.getIntExtra("STAGE", 0));
        assertEquals(Difficulty.HARD, prev.getSerializableExtra("DIFFICULTY"));

        second.findViewById(R.id.btnMainScreen).performClick();
        assertEquals(DifficultyActivity.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nextNeedsTwoCompletedLevelsOnStageOne() {
        // At MEDIUM only S1_L2 is completed; the EASY score on S1_L1 does not count, so one level
        // falls short of the two needed.
        Scores.save(RuntimeEnvironment.getApplication(), Level.S1_L2, Difficulty.MEDIUM, 40);
        Scores.save(RuntimeEnvironment.getApplication(), Level.S1_L1, Difficulty.EASY, 50);
        LevelActivity activity = open(1, Difficulty.MEDIUM);

        activity.findViewById(R.id.btnNext).performClick();
        // Next starts nothing and explains why in a dialog.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("You must complete at least 2 levels to advance to the next stage.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // A third save gives two MEDIUM completions on stage 1, which is enough for Next.
        Scores.save(RuntimeEnvironment.getApplication(), Level.S1_3, Difficulty.MEDIUM, 18);
        activity = open(1, Difficulty.MEDIUM);
        activity.findViewById(R.id.btnNext).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, next.getIntExtra("STAGE", 0));
        assertEquals(Difficulty.MEDIUM, next.getSerializableExtra("DIFFICULTY"));
        assertEquals("Stage 2 - Medium", ((TextView) Robolectric.buildActivity(LevelActivity.class, next)
                .setup().get().findViewById(R.id.txtStage)).getText().toString());
    }

    @Test
    public void theFreeVersionStopsAtStageTwoAndNextIsDisabledAtTheLastStage() {
        // Every stage-2 level is completed at EASY, so the only thing that can stop Next here is
        // the free version's limit.
        for (Level level : Level.getLevels(2)) {
            Scores.save(RuntimeEnvironment.getApplication(), level, Difficulty.EASY, 30);
        }
        LevelActivity second = open(2, Difficulty.EASY);
        assertTrue(second.findViewById(R.id.btnNext).isEnabled());

        second.findViewById(R.id.btnNext).performClick();

        // Next stays enabled but starts nothing, and shows the free-version message instead.
        assertNull(shadowOf(second).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("The free version only has the first 2 stages."));
        // On the last stage Next is disabled outright.
        assertFalse(open(Level.getMaxStage(), Difficulty.EASY).findViewById(R.id.btnNext).isEnabled());
    }
}
