/*
 * Maps each drawable the renderer uses to a resource id and a fruit flag, and owns one GlTexture
 * per constant once textures are loaded. loadTextures must run with a live GL context before
 * getTextureBuffer or getTextureId, because both dereference glTexture, which stays null until
 * then. Loading walks every constant in declaration order, decodes its drawable, uploads it and
 * keeps the resulting texture name and coordinate buffer on the constant itself. isFruit reads the
 * per-constant flag, while isMazeFruit tests the identity of two specific constants.
 */
package com.lanlerex.trainerfree.texture;

import android.content.Context;

import com.lanlerex.trainerfree.R;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Textures to load in
 */
public enum Texture {

        /**
         * The second argument is the fruit flag returned by isFruit; for example APPLE_GREEN
         * reports true and BELL_PEPPER_RED reports false.
         */
        APPLE_GREEN(R.drawable.apple_green, true),
        APPLE_RED(R.drawable.apple_red, true),
        BELL_PEPPER_RED(R.drawable.bellpepper, false),

        BACKGROUND_TILE(R.drawable.background_tile, false),
        BACKGROUND_MARBLE_TILES(R.drawable.background_marble_tiles, false),
        BACKGROUND_WHITE_MARBLE(R.drawable.background_white_marble, false),
        BACKGROUND_GRANITE(R.drawable.background_granite, false),
        BACKGROUND_GRID(R.drawable.background_grid, false),
        BACKGROUND_WOOD(R.drawable.background_wood, false),

        // include tile_ prefix
        TILE_BLANK(R.drawable.tile_blank, false),
        TILE_GREEN_APPLE(R.drawable.tile_green_apple, true),
        TILE_RED_APPLE(R.drawable.tile_red_apple, true),
        TILE_ONION(R.drawable.tile_onion, false),
        TILE_BANANA(R.drawable.tile_banana, true),
	    TILE_CARROT(R.drawable.tile_carrot, false),
        TILE_PINEAPPLE(R.drawable.tile_pineapple, true),
        TILE_RED_BELL_PEPPER(R.drawable.tile_red_bell_pepper, false),
	    TILE_ONE(R.drawable.tile_one, false),
	    TILE_TWO(R.drawable.tile_two, false),
        TILE_THREE(R.drawable.tile_three, false),
        TILE_FOUR(R.drawable.tile_four, false),
        TILE_FIVE(R.drawable.tile_five, false),
        TILE_SIX(R.drawable.tile_six, false),
        TILE_SEVEN(R.drawable.tile_seven, false),
        TILE_EIGHT(R.drawable.tile_eight, false),
        TILE_NINE(R.drawable.tile_nine, false),
        TILE_TEN(R.drawable.tile_ten, false),
        TILE_RED(R.drawable.tile_red, true),
        TILE_ORANGE(R.drawable.tile_orange, true),
        TILE_YELLOW(R.drawable.tile_yellow, true),
        TILE_GREEN(R.drawable.tile_green, true),
        TILE_BLUE(R.drawable.tile_blue, true),
	    TILE_PURPLE(R.drawable.tile_purple, true),
        TILE_BROWN(R.drawable.tile_brown, true),
        TILE_BLACK(R.drawable.tile_black, true),
        TILE_BLACK_X(R.drawable.tile_black_wrong, false),
	    TILE_YELLOW_PINEAPPLE(R.drawable.tile_black_pineapple, true),
        TILE_BLACK_STRAWBERRY(R.drawable.tile_black_strawberry, true),
        TILE_BLACK_WATERMELON(R.drawable.tile_black_watermelon, true),
        TILE_BLACK_ORANGE(R.drawable.tile_black_orange, true),
	    TILE_BLACK_BANANA(R.drawable.tile_black_banana, true),
        TILE_BLACK_CHERRY(R.drawable.tile_black_cherry, true),

        TILE_MAZE_BOTTOM_RIGHT(R.drawable.tile_maze_bottom_right, true),
        TILE_MAZE_DOT_BOTTOM(R.drawable.tile_maze_dot_bottom, true),
        TILE_MAZE_DOT_LEFT(R.drawable.tile_maze_dot_left, true),
        TILE_MAZE_DOT_RIGHT(R.drawable.tile_maze_dot_right, true),
        TILE_MAZE_DOT_TOP(R.drawable.tile_maze_dot_top, true),
        TILE_MAZE_END(R.drawable.tile_maze_end, true),
        TILE_MAZE_LEFT_BOTTOM(R.drawable.tile_maze_left_bottom, true),
        TILE_MAZE_LEFT_BOTTOM_RIGHT(R.drawable.tile_maze_left_bottom_right, true),
        TILE_MAZE_LEFT_RIGHT(R.drawable.tile_maze_left_right, true),
        TILE_MAZE_LEFT_TOP(R.drawable.tile_maze_left_top, true),
        TILE_MAZE_LEFT_TOP_BOTTOM(R.drawable.tile_maze_left_top_bottom, true),
        TILE_MAZE_LEFT_TOP_RIGHT(R.drawable.tile_maze_left_top_right, true),
        TILE_MAZE_LEFT_TOP_RIGHT_BOTTOM(R.drawable.tile_maze_left_top_right_bottom, true),
        TILE_MAZE_TOP_BOTTOM(R.drawable.tile_maze_top_bottom, true),
        TILE_MAZE_TOP_BOTTOM_RIGHT(R.drawable.tile_maze_top_bottom_right, true),
        TILE_MAZE_TOP_RIGHT(R.drawable.tile_maze_top_right, true),
        TILE_MAZE_APPLE_TOP_BOTTOM(R.drawable.tile_maze_apple_top_bottom, true),
        TILE_MAZE_APPLE_LEFT_RIGHT(R.drawable.tile_maze_apple_left_right, true),

        /**
         * The onion maze tiles pass false, so isFruit is false for them even though the other maze
         * tiles above pass true.
         */
        TILE_MAZE_ONION_TOP(R.drawable.tile_maze_onion_top, false),
        TILE_MAZE_ONION_LEFT(R.drawable.tile_maze_onion_left, false),
        TILE_MAZE_ONION_BOTTOM(R.drawable.tile_maze_onion_bottom, false),
        TILE_MAZE_ONION_RIGHT(R.drawable.tile_maze_onion_right, false),
        TILE_MAZE_ONION_LEFT_RIGHT(R.drawable.tile_maze_onion_left_right, false),
        TILE_MAZE_ONION_TOP_BOTTOM(R.drawable.tile_maze_onion_top_bottom, false);

    // resource id of drawable
    private int drawableId;

    /**
     * Set only in the constructor and never changed, so each constant's answer from isFruit is
     * fixed.
     */
    private boolean fruit;

    /**
     * Null until loadTextures assigns it; because each enum constant is a single shared instance,
     * every caller sees the same texture.
     */
    private GlTexture glTexture;

    Texture(int drawableId, boolean fruit) {
        this.fruit = fruit;
        this.drawableId = drawableId;
    }

    public int getDrawableId() {
        return drawableId;
    }

    /**
     * Only the two maze apple constants return true here; both were declared with fruit true, so
     * isMazeFruit being true implies isFruit is true.
     */
    public boolean isMazeFruit() {
        return this == TILE_MAZE_APPLE_LEFT_RIGHT
                || this == TILE_MAZE_APPLE_TOP_BOTTOM;
    }

    public boolean isFruit() {
        return fruit;
    }

    /**
     * Each call builds a new GlTexture for every constant, so texture ids read before a repeated
     * call belong to the earlier upload, not the current one.
     */
    public static void loadTextures(GL10 gl, Context context) {

        // values() yields constants in declaration order, so GL texture names are generated in
        // that order.
        for (Texture texture : Texture.values()) {
            texture.glTexture = new GlTexture(texture.drawableId);
            texture.glTexture.loadGLTexture(gl, context);
        }
    }

    /**
     * Throws NullPointerException if called before loadTextures, since glTexture is still null.
     */
    public FloatBuffer getTextureBuffer() {
        return glTexture.getTextureBuffer();
    }

    /**
     * Returns the name that glGenTextures produced for this constant during loadTextures.
     */
    public int getTextureId() {
        return glTexture.getTextureId();
    }
}
