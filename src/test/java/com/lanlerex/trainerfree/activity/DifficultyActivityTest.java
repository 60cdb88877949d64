/*
 * Robolectric tests of the difficulty screen: it shows the wood background and, for each
 * difficulty, how many levels the database marks as completed; its instructions button opens the
 * rules dialog; and each difficulty button starts the level list at that difficulty. Scores are
 * cleared before each test, because high scores kept on the Level constants would otherwise carry
 * over from earlier tests.
 */
package com.lanlerex.trainerfree.activity;

import android.app.AlertDialog;
import android.content.Intent;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DifficultyActivityTest {

    @Before
    public void clearScores() {
        Scores.clear();
    }

    private static String text(DifficultyActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsWoodAndTheLevelsCompletedAtEachDifficultyFromTheDatabase() {
        Scores.save(RuntimeEnvironment.getApplication(), Level.S1_L1, Difficulty.EASY, 55);
        Scores.save(RuntimeEnvironment.getApplication(), Level.S2_L2, Difficulty.EASY, 70);
        for (Level level : Level.values()) {
            Scores.save(RuntimeEnvironment.getApplication(), level, Difficulty.HARD, 1);
        }
        // After this clear only the database holds the scores, so the counts below show that the
        // screen reads them back from storage.
        Scores.clear();

        DifficultyActivity activity = Robolectric.buildActivity(DifficultyActivity.class).setup().get();

        assertEquals(R.drawable.background_wood,
                shadowOf(activity.findViewById(R.id.difficultyLayout).getBackground()).getCreatedFromResId());
        // Two EASY saves give 2 and MEDIUM has none; HARD was saved for every level, which the
        // screen reports as a phrase instead of a count.
        assertEquals("2 levels completed", text(activity, R.id.txtEasy));
        assertEquals("0 levels completed", text(activity, R.id.txtMedium));
        assertEquals("All levels completed", text(activity, R.id.txtHard));
    }

    @Test
    public void instructionsButtonShowsTheRules() {
        DifficultyActivity activity = Robolectric.buildActivity(DifficultyActivity.class).setup().get();

        activity.findViewById(R.id.btnInstructions).performClick();

        // The latest AlertDialog is the one that the click just opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Instructions", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("The rules to the game are simple."));
        assertEquals("Ok", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void eachDifficultyButtonOpensTheLevelListAtThatDifficulty() {
        DifficultyActivity activity = Robolectric.buildActivity(DifficultyActivity.class).setup().get();
        int[] buttons = {R.id.btnEasy, R.id.btnMedium, R.id.btnHard};

        // buttons follows the order of Difficulty.values(), so index i pairs each button with the
        // difficulty it should send.
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();

            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(LevelActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(Difficulty.values()[i], started.getSerializableExtra("DIFFICULTY"));
            // Building the level list from the intent that was started checks that it opens at
            // stage 1, titled with the difficulty's display name.
            LevelActivity levels = Robolectric.buildActivity(LevelActivity.class, started).setup().get();
            assertEquals("Stage 1 - " + Difficulty.values()[i].getName(),
                    ((TextView) levels.findViewById(R.id.txtStage)).getText().toString());
        }
    }
}
