/*
 * A GLSurfaceView that draws a round through GameRenderer and converts touch-down positions into
 * renderer coordinates. It also passes pause, resume and restart through to the renderer.
 */
package com.lanlerex.trainerfree.activity;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lanlerex.trainerfree.GameRenderer;

public class GameView extends GLSurfaceView {

    private final float TOUCH_SCALE_FACTOR = 180.0f / 320;
    private GameRenderer gameRenderer;
    private float mPreviousX;
    private float mPreviousY;


    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Set the Renderer for drawing on the GLSurfaceView
        getHolder().setFormat(PixelFormat.RGBA_8888);
        // RGBA with 8 bits per channel and an 8-bit depth buffer, no stencil, matching the
        // RGBA_8888 surface format set above.
        setEGLConfigChooser(8 , 8, 8, 8, 8, 0);
        // The view must be inflated inside a GameActivity; any other context fails this cast.
        gameRenderer = new GameRenderer((GameActivity) context);
        setRenderer(gameRenderer);

        // Render the view continuously
        setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only touch-down events are handled; the y coordinate is
        // flipped so that it is measured from the bottom of the view.

        float x = e.getX();
        float y = e.getY();
        boolean retVal = true;

        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float height = this.getHeight();
                // For an 800-pixel-high view, a tap at y 100 is passed as 700.
                y = height-y;
                gameRenderer.screenTapped(x, y);
                break;
            default:
                retVal = false;
        }

        return retVal;
    }

    @Override
    public void onPause() {
        // The renderer is paused after the GL thread stops and resumed before it restarts.
        super.onPause();
        gameRenderer.onPause();

    }

    @Override
    public void onResume() {
        gameRenderer.onResume();
        super.onResume();
    }

    public void restartLevel() {
        gameRenderer.restartLevel();
    }
}
