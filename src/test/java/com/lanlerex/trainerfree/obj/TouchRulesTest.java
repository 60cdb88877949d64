/*
 * Checks the touch rules of each kind of game object: touch returns 1 for a right touch, -1 for a
 * wrong one and 0 when the touch does not count, and plays the matching sound. A real SoundManager
 * is built on a Robolectric activity, and the shadow of its sound pool records which sounds were
 * played. Other tests cover movement and timing: a falling ball, a spinning tile's turn, a memory
 * tile's reveal and turn down, the order of numbered tiles, and which maze tiles can be reached.
 */
package com.lanlerex.trainerfree.obj;

import android.app.Activity;
import android.media.SoundPool;

import com.lanlerex.trainerfree.R;
import com.lanlerex.trainerfree.SoundManager;
import com.lanlerex.trainerfree.texture.Texture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TouchRulesTest {

    private SoundManager sounds;
    private ShadowSoundPool soundPool;

    @Before
    public void loadSounds() {
        sounds = new SoundManager(Robolectric.buildActivity(Activity.class).setup().get());
        // The sound pool is a private field, read by reflection, so renaming it in SoundManager
        // breaks every test here.
        soundPool = shadowOf((SoundPool) ReflectionHelpers.getField(sounds, "soundPool"));
        // Both sounds are reported as loaded successfully before any touch plays them.
        soundPool.notifyResourceLoaded(R.raw.correct, true);
        soundPool.notifyResourceLoaded(R.raw.incorrect, true);
    }

    @Test
    public void aBallOrGridTileScoresAFruitUpAndAVegetableDownThenIsGone() {
        Ball apple = new Ball(Texture.APPLE_RED, 0, 0, 0).setVelocity(0, 5, 0);
        assertFalse(apple.shouldDestroy());
        assertEquals(1, apple.touch(sounds));
        assertTrue(apple.shouldDestroy());
        // A right touch plays only the correct sound.
        assertTrue(soundPool.wasResourcePlayed(R.raw.correct));
        assertFalse(soundPool.wasResourcePlayed(R.raw.incorrect));

        Ball pepper = new Ball(Texture.BELL_PEPPER_RED, 0, 0, 0);
        assertEquals(-1, pepper.touch(sounds));
        assertTrue(pepper.shouldDestroy());
        // The shadow keeps what was played for the whole test, so the correct sound played earlier
        // still shows as played.
        assertTrue(soundPool.wasResourcePlayed(R.raw.incorrect));

        GridTile fruitTile = new GridTile(Texture.TILE_GREEN_APPLE, 0, 0, 0);
        GridTile onionTile = new GridTile(Texture.TILE_ONION, 1, 0, 0);
        assertFalse(fruitTile.shouldDestroy());
        assertEquals(1, fruitTile.touch(sounds));
        assertEquals(-1, onionTile.touch(sounds));
        assertTrue(fruitTile.shouldDestroy());
        assertTrue(onionTile.shouldDestroy());
    }

    @Test
    public void aBallFallsAndIsGoneBelowTheScreen() {
        Ball ball = new Ball(Texture.APPLE_GREEN, 0, -1.5f, 0).setVelocity(1, 5, 0);
        // Two half-second steps make one second. x goes from 0 to 1.0 at speed 1. y ends at 2.25,
        // lower than the 3.5 that a steady upward speed of 5 would give, so the ball is pulled
        // down.
        ball.update(0.5f);
        ball.update(0.5f);
        assertEquals(1.0, ball.getCenter().x, 0.001);
        assertEquals(2.25, ball.getCenter().y, 0.001);
        ball.update(2);
        // After 3 seconds the ball is still kept; by 5 seconds it has fallen far enough to be
        // removed.
        assertFalse(ball.shouldDestroy());
        ball.update(2);
        assertTrue(ball.shouldDestroy());
    }

    @Test
    public void aSpinningTileScoresByTheFaceTowardsThePlayer() {
        SpinningTile front = new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION, 0, 0, 0);
        assertEquals(1, front.touch(sounds));
        assertTrue(front.shouldDestroy());

        SpinningTile back = new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION, 0, 0, 0)
                .setStartingRotation(180);
        assertEquals(-1, back.touch(sounds));
        assertTrue(back.shouldDestroy());

        SpinningTile turnedBackwards = new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION, 0, 0, 0)
                .setStartingRotation(-180);
        assertEquals(-1, turnedBackwards.touch(sounds));

        SpinningTile turnedRound = new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION, 0, 0, 0)
                .setStartingRotation(330).setSpinningSpeed(100);
        // At 100 per second, half a second turns it 50 further, from 330 to 380. That is 20 past a
        // full turn, so the front shows again.
        turnedRound.update(0.5f);
        assertEquals(1, turnedRound.touch(sounds));
    }

    /** Pans a memory tile in, lets it show its face, then turns it face down. */
    private static Tile turnedDown(Tile tile) {
        tile.update(1);
        tile.update(1);
        tile.update(1);
        // After the three updates that pan it in, the tile is shown. The updates after
        // setBeginTime turn it face down.
        tile.setBeginTime();
        tile.update(1);
        tile.update(0.01f);
        return tile;
    }

    @Test
    public void aMemoryTileCountsOnlyOnceTurnedDownAndBeforeTimeIsUp() {
        Tile fruit = new Tile(Texture.TILE_PINEAPPLE, 0, 0, 0);
        fruit.update(1);
        fruit.update(1);
        fruit.update(1);
        // A tile whose face is still showing does not count yet.
        assertEquals(0, fruit.touch(sounds));
        turnedDown(fruit);
        assertEquals(1, fruit.touch(sounds));
        // A second touch on the same tile counts for nothing.
        assertEquals(0, fruit.touch(sounds));

        assertEquals(-1, turnedDown(new Tile(Texture.TILE_RED_BELL_PEPPER, 0, 0, 0)).touch(sounds));

        Tile late = turnedDown(new Tile(Texture.TILE_PINEAPPLE, 0, 0, 0));
        late.setTimesUp();
        late.update(0.01f);
        // Once time is up, even a face-down fruit tile gives 0.
        assertEquals(0, late.touch(sounds));
    }

    @Test
    public void numberedTilesMustBeTouchedInOrder() {
        // The one TileInfo is shared by all three tiles and holds which number is needed next.
        TileInfo next = new TileInfo();
        Tile one = turnedDown(new Tile(Texture.TILE_ONE, 0, 0, 0).setTileNumber(1).setNextNeededTileNumber(next));
        Tile two = turnedDown(new Tile(Texture.TILE_TWO, 1, 0, 0).setTileNumber(2).setNextNeededTileNumber(next));
        Tile three = turnedDown(new Tile(Texture.TILE_THREE, 2, 0, 0).setTileNumber(3).setNextNeededTileNumber(next));

        assertEquals(-1, two.touch(sounds));
        assertEquals(1, one.touch(sounds));
        // Three is accepted right after one, once two has been touched, even though that touch was
        // wrong.
        assertEquals(1, three.touch(sounds));
    }

    @Test
    public void aMazeTileCountsOnlyNextToATouchedTile() {
        MazeTile start = new MazeTile(Texture.TILE_MAZE_LEFT_RIGHT, 0, 0, -3).setTouched(true);
        MazeTile path = new MazeTile(Texture.TILE_MAZE_LEFT_RIGHT, 1, 0, -3);
        MazeTile end = new MazeTile(Texture.TILE_MAZE_END, 2, 0, -3);
        MazeTile apple = new MazeTile(Texture.TILE_MAZE_APPLE_TOP_BOTTOM, 1, 1, -3);
        MazeTile onion = new MazeTile(Texture.TILE_MAZE_ONION_TOP, 0, 1, -3);
        MazeTile wrong = new MazeTile(Texture.TILE_BLACK_X, 0, -1, -3);
        MazeTile diagonal = new MazeTile(Texture.TILE_MAZE_END, -1, -1, -3);
        List<MazeTile> tiles = Arrays.asList(start, path, end, apple, onion, wrong, diagonal);
        for (MazeTile tile : tiles) {
            // Each tile needs the full list to find its neighbours.
            tile.setAllTiles(tiles);
        }

        // The end tile is not beside any touched tile, so the touch is ignored and it stays
        // untouched.
        assertEquals(0, end.touch(sounds));
        assertFalse(end.isTouched());
        // Touching start only at a corner does not count; only tiles sharing a side are
        // neighbours.
        assertEquals(0, diagonal.touch(sounds));
        // Path reaches from start, so it becomes touched, but only the end and fruit tiles score.
        assertEquals(0, path.touch(sounds));
        assertTrue(path.isTouched());
        assertEquals(1, end.touch(sounds));
        assertEquals(0, end.touch(sounds));
        assertEquals(1, apple.touch(sounds));
        // The onion and the black X both sit beside start, so they can be reached and are scored
        // as wrong.
        assertEquals(-1, onion.touch(sounds));
        assertEquals(-1, wrong.touch(sounds));
        // Maze tiles stay on the board after they are touched.
        assertFalse(path.shouldDestroy());
    }

    @Test
    public void aShapeTileScoresByItsTexture() {
        // A shape tile scores by its texture alone, with no position rules.
        assertEquals(1, new ShapeTile(Texture.TILE_ORANGE, 0, 0, -3).touch(sounds));
        assertEquals(-1, new ShapeTile(Texture.TILE_BLACK_X, 0, 0, -3).touch(sounds));
    }
}
