/*
 * Hosts one game round. onCreate reads the level id, Difficulty and stage from the launching
 * intent, and the rest of the class updates the sidebar and shows the start and end dialogs. Each
 * update is posted with runOnUiThread, because these methods may be called from the rendering
 * thread that GLSurfaceView starts for the renderer GameView builds. On a win the high score and
 * completion are saved through LevelDataSource, and both end paths return to LevelActivity with
 * the same difficulty and stage. Pause and resume are forwarded to the GameView so GL rendering
 * stops and restarts with the activity.
 */
package com.lanlerex.trainerfree.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlerex.trainerfree.Difficulty;
import com.lanlerex.trainerfree.Game;
import com.lanlerex.trainerfree.R;
import com.lanlerex.trainerfree.db.LevelDataSource;
import com.lanlerex.trainerfree.level.Level;

import java.text.DecimalFormat;

public class GameActivity extends Activity {

    private GLSurfaceView glView;
    private Level level;
    /**
     * Last time value shown, in milliseconds; setTimeLeft compares against it to skip redundant UI
     * posts.
     */
    private long timeLeft = 0l;
    private Difficulty difficulty;
    private LevelDataSource levelDataSource;
    /**
     * Formats seconds with one decimal place for the timer text.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.0");
    /**
     * Stage that launched this round, passed back to LevelActivity so it reopens the same stage.
     */
    private int stage;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game);

        LinearLayout layout = (LinearLayout) findViewById(R.id.sidebarLayout);
        layout.setBackgroundResource(R.drawable.side_bar);

        Bundle extras = this.getIntent().getExtras();
        // These keys match what LevelActivity puts on the intent. A missing STAGE falls back to 1,
        // and a missing LEVEL reads as 0.
        level = Level.fromId(extras.getInt("LEVEL"));
        difficulty = (Difficulty) extras.getSerializable("DIFFICULTY");
        stage = extras.getInt("STAGE", 1);

        levelDataSource = new LevelDataSource(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Loading...")
                .setCancelable(false);

        // Loads level data through the same source that showLevelEndInfo later uses to save
        // completion.
        levelDataSource.loadIfNeeded();

        // The objects-left counter starts hidden; only setBallsLeftVisibility(true) shows it.
        TextView txtObjectsLeft = (TextView) findViewById(R.id.txtObjectsLeft);
        txtObjectsLeft.setVisibility(View.GONE);
        TextView lblObjectsLeft = (TextView) findViewById(R.id.lblObjectsLeft);
        lblObjectsLeft.setVisibility(View.GONE);
    }

    public Level getLevel() {
        return level;
    }

    /**
     * Posted to the UI thread because views may only be touched there; the final parameter is
     * captured by the Runnable.
     */
    public void setBallCount(final int ballCount) {
        runOnUiThread(new Runnable() {
            public void run() {
                TextView ballCountView = (TextView)findViewById(R.id.txtBallCount);
                ballCountView.setText(String.valueOf(ballCount));
            }
        });

    }

    public void setBallsNeeded(final int ballsNeeded) {
        runOnUiThread(new Runnable() {
            public void run() {
                TextView ballsNeededView = (TextView) findViewById(R.id.txtBallsNeeded);
                ballsNeededView.setText(ballsNeeded + " needed");
            }
        });
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    public void setBallsLeftVisibility(final boolean visible) {
        runOnUiThread(new Runnable() {
            public void run() {
                TextView txtObjectsLeft = (TextView) findViewById(R.id.txtObjectsLeft);
                txtObjectsLeft.setVisibility(visible ? View.VISIBLE : View.GONE);
                TextView lblObjectsLeft = (TextView) findViewById(R.id.lblObjectsLeft);
                lblObjectsLeft.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void setBallsLeft(final int ballsLeft) {
        runOnUiThread(new Runnable() {
            public void run() {
                TextView ballsLeftView = (TextView) findViewById(R.id.txtObjectsLeft);
                ballsLeftView.setText(String.valueOf(ballsLeft));
            }
        });

    }

    /**
     * Only a changed value is stored and posted, and because the field starts at 0, a first call
     * with 0 posts nothing. The milliseconds are shown as seconds, so 12345 becomes "12.3".
     */
    public void setTimeLeft(final long timeLeft) {
        if (timeLeft != this.timeLeft) {
            this.timeLeft = timeLeft;
            runOnUiThread(new Runnable() {
                public void run() {
                    TextView time = (TextView) findViewById(R.id.txtTime);
                    time.setText(decimalFormat.format(timeLeft * 0.001));
                }
            });
        }
    }

    /**
     * The dialog cannot be cancelled, so the only way out is Start, which resumes the game's
     * timeline.
     */
    public void showLevelStartDialog(final Game game) {
        runOnUiThread(new Runnable() {
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.this);
                String msg = game.getLevelDescription() + "\n\n" +
                        "Click \"Start\" when you're ready.";

                builder.setMessage(msg)
                        .setCancelable(false)
                        .setPositiveButton("Start", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                game.getTimeLine().resume();
                            }
                        });

                AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }

    public void showLevelEndInfo(final boolean won, final int points) {
        runOnUiThread(new Runnable() {
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.this);
                if (won) {
                    String msg = "Level complete.";
                    // A score is written when none is stored or the new one is strictly higher. A
                    // stored 30 with 35 points gives the new-high-score message, 30 with 30 leaves
                    // it unchanged, and a first win keeps "Level complete.".
                    if (level.getHighScore(difficulty) == null ||
                            points > level.getHighScore(difficulty)) {
                        if (level.getHighScore(difficulty) != null) {
                            msg = "You have a new high score!" ;
                        }
                        level.setHighScore(difficulty, points);
                    }
                    // Every win is saved, whether or not the high score changed.
                    levelDataSource.upsertCompletedLevel(level);
                    // This check runs after the upsert, and its message replaces either earlier
                    // one.
                    if (Level.isAllLevelsComplete(difficulty)) {
                        msg = "All levels in this difficulty are complete! Please take some time to review the game on Google Play or Amazon App Store!";
                    }
                    builder.setMessage(msg)
                            .setCancelable(false)
                            .setPositiveButton("Choose New Level.", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(GameActivity.this, LevelActivity.class);
                                    intent.putExtra("DIFFICULTY", difficulty);
                                    intent.putExtra("STAGE", stage);
                                    GameActivity.this.startActivity(intent);
                                    // finish() removes the ended round from the back stack, so
                                    // pressing back in the level list does not return to it.
                                    GameActivity.this.finish();
                                }
                            });
                } else {
                    builder.setMessage("Level failed.")
                            .setCancelable(false)
                            .setNegativeButton("Choose a new level", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(GameActivity.this, LevelActivity.class);
                                    intent.putExtra("DIFFICULTY", difficulty);
                                    intent.putExtra("STAGE", stage);
                                    GameActivity.this.startActivity(intent);
                                    GameActivity.this.finish();
                                }
                            }).setPositiveButton("Replay level", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Replay restarts the level inside the same GameView and keeps this
                            // activity; the dialog closes on the button press.
                            GameView myView = (GameView) findViewById(R.id.surfaceView);
                            myView.restartLevel();
                        }
                    });
                }
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }

    @Override
    protected void onPause() {
        // GLSurfaceView needs the activity's pause and resume forwarded so its rendering thread
        // stops and restarts.
        GameView myView = (GameView)findViewById(R.id.surfaceView);
        myView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        GameView myView = (GameView)findViewById(R.id.surfaceView);
        myView.onResume();
        super.onResume();
    }
}
