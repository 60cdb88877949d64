/*
 * Lists the levels of one stage for one difficulty and lets the player start a level or move
 * between stages. onCreate sets the stage and difficulty from the intent, loads level data, then
 * builds each part of the screen. Each level row opens GameActivity with the level id, stage and
 * difficulty. The back and next buttons open a new LevelActivity for the neighbouring stage, and
 * next is gated by completion and by a stage limit. Stage and difficulty are kept in fields that
 * every click handler reads.
 */
package com.lanlerex.trainerfree.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlerex.trainerfree.Difficulty;
import com.lanlerex.trainerfree.R;
import com.lanlerex.trainerfree.db.LevelDataSource;
import com.lanlerex.trainerfree.level.Level;

import java.util.List;

public class LevelActivity extends Activity {

    private int stage;
    private Difficulty difficulty;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.levels);

        // Stage 1 and EASY apply only when the intent carries no extras at all. With extras, a
        // missing STAGE still becomes 1, but DIFFICULTY is taken as given.
        stage = 1;
        difficulty = Difficulty.EASY;

        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            stage = extras.getInt("STAGE", 1);
            difficulty = (Difficulty) extras.getSerializable("DIFFICULTY");
        }

        RelativeLayout layout = (RelativeLayout) findViewById(R.id.RelativeLayout1);
        layout.setBackgroundResource(R.drawable.background_wood);

        LevelDataSource levelDataSource = new LevelDataSource(this);
        // Loaded before the build methods, which read completion and high scores from Level.
        levelDataSource.loadIfNeeded();

        buildMissions();
        buildBackButton();
        buildMainScreenButton();
        buildNextButton();
    }

    /**
     * Builds one row per level of the stage: an image button, followed by a title and a high-score
     * line stacked vertically.
     */
    private void buildMissions() {
        TextView txtStage = (TextView) findViewById(R.id.txtStage);
        txtStage.setText("Stage " + stage + " - " + difficulty.getName());
        LinearLayout levelLayout = (LinearLayout)findViewById(R.id.levelLayout);
        // Row titles count from 1 within the stage, independent of the level id.
        int i = 1;
        for (final Level level : Level.getLevels(stage)) {
            LinearLayout hlayout = new LinearLayout(this);
            hlayout.setPadding(0, 10, 0, 0);
            hlayout.setGravity(Gravity.CENTER_VERTICAL);
            ImageButton btn = new ImageButton(this);
            // A completed level shows its completed image instead of the normal one.
            btn.setImageDrawable(getResources().getDrawable(
                    level.isCompleted(difficulty) ?
                    level.getCompletedDrawableId() :
                    level.getDrawableId()));
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(LevelActivity.this, GameActivity.class);
                    // These are the same keys GameActivity reads in onCreate.
                    intent.putExtra("LEVEL", level.getId());
                    intent.putExtra("STAGE", stage);
                    intent.putExtra("DIFFICULTY", difficulty);
                    LevelActivity.this.startActivity(intent);
                }
            });
            hlayout.addView(btn);

            LinearLayout vlayout = new LinearLayout(this);
            vlayout.setOrientation(LinearLayout.VERTICAL);

            TextView title = new TextView(this);
            title.setText("Level " + i);
            title.setTextSize(30);
            title.setTextColor(Color.WHITE);
            title.setPadding(20, 0, 0, 0);

            TextView highScore = new TextView(this);
            // Uncompleted levels get an empty high-score line; the empty TextView is still added
            // to the row.
            if (level.isCompleted(difficulty)) {
                highScore.setText("(High Score: " + level.getHighScore(difficulty) + " points)");
            }
            highScore.setTextSize(18);
            highScore.setTextColor(Color.BLACK);
            highScore.setPadding(20, 0, 0, 0);

            vlayout.addView(title);
            vlayout.addView(highScore);
            hlayout.addView(vlayout);
            levelLayout.addView(hlayout);
            i++;

        }
    }

    private void buildBackButton() {
        ImageButton btnPrev = (ImageButton) findViewById(R.id.btnPrev);
        btnPrev.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // On stage 1 the click does nothing. Otherwise a new screen for stage - 1 is
                // started on top of this one, which stays on the back stack.
                if (stage >= 2) {
                    Intent intent = new Intent(LevelActivity.this, LevelActivity.class);
                    intent.putExtra("STAGE", stage - 1);
                    intent.putExtra("DIFFICULTY", difficulty);
                    LevelActivity.this.startActivity(intent);
                }
            }
        });
    }

    private void buildMainScreenButton() {
        ImageButton mainScreen = (ImageButton) findViewById(R.id.btnMainScreen);
        mainScreen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Going through DifficultyActivity again recomputes the completion counts there in
                // its onCreate.
                Intent intent = new Intent(LevelActivity.this, DifficultyActivity.class);
                LevelActivity.this.startActivity(intent);
            }
        });
    }

    private void buildNextButton() {
        ImageButton btnNext = (ImageButton) findViewById(R.id.btnNext);
        // At or past the last stage the button is disabled, though its listener is still set
        // below.
        if (stage >= Level.getMaxStage()) {
            btnNext.setEnabled(false);
        }
        btnNext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                // Completion is counted on each click, for the current difficulty only.
                List<Level> levels = Level.getLevels(stage);
                int completedLevelCount = 0;
                for (Level level : levels) {
                    if (level.isCompleted(difficulty)) {
                        completedLevelCount++;
                    }
                }

                // The stage check comes first, so from stage 2 up the limit dialog shows however
                // many levels are completed; only stage 1 reaches the completion rule.
                if (stage >= 2) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(LevelActivity.this);
                    builder.setMessage("The free version only has the first 2 stages. To get all 6 stages, download the full version on Amazon App Store or Google Play.").setCancelable(false)
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {}
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else if (completedLevelCount < 2) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(LevelActivity.this);
                    builder.setMessage("You must complete at least 2 levels to advance to the next stage.").setCancelable(false)
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {}
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    Intent intent = new Intent(LevelActivity.this, LevelActivity.class);
                    intent.putExtra("STAGE", stage + 1);
                    intent.putExtra("DIFFICULTY", difficulty);
                    LevelActivity.this.startActivity(intent);
                }
            }
        });
    }

}
