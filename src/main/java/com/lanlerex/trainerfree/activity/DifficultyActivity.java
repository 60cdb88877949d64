/*
 * Shows the difficulty picker. It loads level data and counts, for each difficulty, how many
 * levels are completed. It writes those counts under the easy, medium and hard buttons, and each
 * button opens LevelActivity with its Difficulty in the "DIFFICULTY" extra. An instructions button
 * opens a dismissable rules dialog. All the work happens once in onCreate, so the counts reflect
 * the data as it was loaded when the screen was created.
 */
package com.lanlerex.trainerfree.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlerex.trainerfree.Difficulty;
import com.lanlerex.trainerfree.R;
import com.lanlerex.trainerfree.db.LevelDataSource;
import com.lanlerex.trainerfree.level.Level;

import java.util.List;

public class DifficultyActivity extends Activity {
    public static final boolean IS_FREE_VERSION = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.difficulty);
        LinearLayout layout = (LinearLayout) findViewById(R.id.difficultyLayout);
        layout.setBackgroundResource(R.drawable.background_wood);

        // Level.loaded is cleared just before loadIfNeeded. Keep the two in this order, because
        // the counts below read Level's static data as it stands after that call.
        Level.loaded = false;
        LevelDataSource levelDataSource = new LevelDataSource(this);
        levelDataSource.loadIfNeeded();

        List<Level> levels = Level.getAllLevels();
        int levelCount = levels.size();
        int easyLevels = 0;
        int mediumLevels = 0;
        int hardLevels = 0;
        // Each difficulty is counted on its own, so one level can add to all three counters. For
        // example, with 10 levels where 4 are done on easy and 1 on hard, the totals are 4, 0 and
        // 1.
        for (Level level : levels) {
            if (level.isCompleted(Difficulty.EASY)) {
                easyLevels++;
            }
            if (level.isCompleted(Difficulty.MEDIUM)) {
                mediumLevels++;
            }
            if (level.isCompleted(Difficulty.HARD)) {
                hardLevels++;
            }
        }

        ImageButton btnEasy = (ImageButton) findViewById(R.id.btnEasy);
        // The three button listeners differ only in the Difficulty they pass.
        btnEasy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DifficultyActivity.this, LevelActivity.class);
                // LevelActivity reads this Difficulty back with getSerializable under the same
                // key; with no STAGE extra it opens stage 1.
                intent.putExtra("DIFFICULTY", Difficulty.EASY);
                DifficultyActivity.this.startActivity(intent);
            }
        });

        TextView txtEasy = (TextView)findViewById(R.id.txtEasy);
        // The text switches to "All levels completed" only when the count equals the total. If
        // getAllLevels returns an empty list, 0 equals 0 and that text is shown.
        if (easyLevels == levelCount) {
            txtEasy.setText("All levels completed");
        } else {
            txtEasy.setText(easyLevels + " levels completed");
        }

        ImageButton btnMedium = (ImageButton) findViewById(R.id.btnMedium);
        btnMedium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DifficultyActivity.this, LevelActivity.class);
                intent.putExtra("DIFFICULTY", Difficulty.MEDIUM);
                DifficultyActivity.this.startActivity(intent);
            }
        });

        TextView txtMedium = (TextView)findViewById(R.id.txtMedium);
        if (mediumLevels == levelCount) {
            txtMedium.setText("All levels completed");
        } else {
            txtMedium.setText(mediumLevels + " levels completed");
        }

        ImageButton btnHard = (ImageButton) findViewById(R.id.btnHard);
        btnHard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DifficultyActivity.this, LevelActivity.class);
                intent.putExtra("DIFFICULTY", Difficulty.HARD);
                DifficultyActivity.this.startActivity(intent);
            }
        });

        TextView txtHard = (TextView)findViewById(R.id.txtHard);
        if (hardLevels == levelCount) {
            txtHard.setText("All levels completed");
        } else {
            txtHard.setText(hardLevels + " levels completed");
        }

        ImageButton btnInstructions = (ImageButton) findViewById(R.id.btnInstructions);
        btnInstructions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(DifficultyActivity.this);

                // The rules text is built as one string; the "\n\n" opens a blank line before the
                // stage-progression rule.
                StringBuilder msg = new StringBuilder();
                msg.append("The rules to the game are simple. Tap on any fruit, you score a point. Tap on any vegetable, you get penalized -1 point. ");
                msg.append("Each game and level of difficulty has different goals for how many points must be scored in order to pass. ");
                msg.append("\n\nYou can't proceed to the next stage until at least 2 of the games are completed in the current stage.");
                msg.append("You win the game by passing all the levels. Once you do that, try it again at a harder difficulty. ");
                msg.append("Enjoy!");

                // The dialog is cancelable and its Ok handler is empty, so Ok or back just closes
                // it and nothing else changes.
                builder.setTitle("Instructions")
                        .setMessage(msg.toString())
                        .setCancelable(true)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

                AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }
}
