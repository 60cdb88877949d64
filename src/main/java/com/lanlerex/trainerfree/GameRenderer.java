package com.lanlerex.trainerfree;

import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import com.lanlerex.trainerfree.activity.GameActivity;
import com.lanlerex.trainerfree.event.Event;
import com.lanlerex.trainerfree.event.SetObjectsLeftEvent;
import com.lanlerex.trainerfree.obj.GameObject;
import com.lanlerex.trainerfree.texture.Texture;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

public class GameRenderer implements GLSurfaceView.Renderer {
	private List<GameObject> objects = new ArrayList<GameObject>();
	private Float aspectRatio;

	private int width;
	private int height;

	private PointSelection pointSelection=new PointSelection();
	private GameActivity trainerActivity;
	private Game game;
	private SoundManager soundManager;

	public GameRenderer(GameActivity trainerActivity) {
		this.trainerActivity = trainerActivity;
		soundManager = new SoundManager(trainerActivity);
	}

	/**
	 * Called again whenever the GL context is recreated; the game is created only once so progress
	 * survives, but textures must be reloaded every time.
	 */
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		if (game==null) {
			game=trainerActivity.getLevel().createGame(trainerActivity.getDifficulty());
			updateScores();
			trainerActivity.showLevelStartDialog(game);
		}
		Texture.loadTextures(gl, trainerActivity);

		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);
		gl.glDepthMask(true);
		gl.glClearDepthf(1.0f);

		gl.glEnable(GL10.GL_CULL_FACE);
		gl.glFrontFace(GL10.GL_CCW);
		// Which one should NOT be drawn
		gl.glCullFace(GL10.GL_BACK);
		// -- Alpha testing
		// Enable alpha testing
		gl.glEnable(GL10.GL_ALPHA_TEST);
		// Set alpha test to discard pixels with alpha not greater than 0.0f
		gl.glAlphaFunc(GL10.GL_GREATER, 0.0f);
		// -- Blending
		// Enable blending
		gl.glEnable(GL10.GL_BLEND);
		// Set the blend function to: result color =
		// input color + (1 - input alpha) * current color
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// -- Textures
		// Enable textures
		gl.glEnable(GL10.GL_TEXTURE_2D);
		// -- Miscellaneous
		// Enable smooth shading of color
		gl.glShadeModel(GL11.GL_SMOOTH);
		// Black background
		gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
		// -- Texture Environment Settings
		gl.glTexEnvf(GL11.GL_TEXTURE_ENV, GL11.GL_TEXTURE_ENV_MODE,GL11.GL_REPLACE);
		// -- Hints
		// Perspective calculations -- nice rendering
		gl.glHint(GL11.GL_PERSPECTIVE_CORRECTION_HINT, GL11.GL_NICEST);

	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		this.width = width;
		this.height = height;

		// Kept in the field because onDrawFrame rebuilds the projection each frame from it; a
		// height of 0 would make it Infinity or NaN.
		aspectRatio = (float) width / height;
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glFrustumf(-aspectRatio, aspectRatio, -1.0f, 1.0f, 1.0f, 10.0f);
	}

	public void onDrawFrame(GL10 gl) {
		// Unboxing throws a NullPointerException if a frame is drawn before onSurfaceChanged has
		// set the ratio.
		float ratio = aspectRatio;
		gl.glMatrixMode(GL10.GL_PROJECTION);

		gl.glLoadIdentity();
		GLU.gluPerspective(gl, 60.0f, ratio, 1.0f, 20.0f);

		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();

		GLU.gluLookAt(gl, 0.0f, 0.0f, 3.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f);

		// Picking must run before the visible draw because it paints objects in flat colour codes
		// and then clears both buffers.
		handleClicks(gl);

		updateScene();
		drawBackground(gl);
		drawScene(gl);
	}

	public void onPause() {
		if (game!=null) {
			game.getTimeLine().pause();
		}
	}
	
	public void onResume() {
		if (game!=null) {
			game.getTimeLine().resume();
		}
	}

	/**
	 * Only the first tap per frame is kept; further taps before the next onDrawFrame are dropped.
	 */
	public void screenTapped(float x, float y) {
		if (pointSelection.hasScreenTappedEvent() == false) {
			pointSelection.setScreenTappedEvent(x, y);
		}
	}
	
	/**
	 * Old objects are cleared so picking indexes match the new level's list; resume is called
	 * because the new time line may start paused.
	 */
	public void restartLevel() {
		game=trainerActivity.getLevel().createGame(trainerActivity.getDifficulty());
		objects.clear();
		game.getTimeLine().resume();
		updateScores();
	}
	
	private void updateScores() {
		trainerActivity.setBallsNeeded(game.getPointsNeeded());
		trainerActivity.setBallCount(game.getPoints());
	}


	private void drawBackground(GL10 gl) {
		gl.glDepthMask(false);

		int boundCrop[] = new int[4];
		boundCrop[0] = 0; // The x position of the crop rect on the source
                          // texture
		boundCrop[1] = 0; // The y position of the crop rect on the source
                          // texture
		boundCrop[2] = 512; // the width of the crop rect on the source texture
		// Width 512 and height -512 assume a 512x512 background texture; the negative height flips
		// it to match GL's bottom-up origin.
		boundCrop[3] = -512; // the height of the crop rect on the source
                             // texture (negative flips the texture vertically)
		((GL11) gl).glTexParameteriv(GL10.GL_TEXTURE_2D,GL11Ext.GL_TEXTURE_CROP_RECT_OES, boundCrop, 0);
		// Depth writes are off while drawing, so the background never hides objects drawn after
		// it.
		gl.glBindTexture(GL10.GL_TEXTURE_2D, game.getBackground().getTextureId());
		((GL11Ext) gl).glDrawTexfOES(0, 0, -100, width, height);
		gl.glDepthMask(true);
	}

	private void handleClicks(GL10 gl) {
		if (pointSelection.hasScreenTappedEvent()) {
			// Consumed before picking so a tap is handled at most once.
			pointSelection.consumeTapEvent();
			handleTouchEvents(gl);
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		}
	}

	private void drawScene(GL10 gl) {
		trainerActivity.setTimeLeft(game.getTimeLine().getTimeLeft());
		trainerActivity.setBallsLeft(game.getBallsLeft());
		
		// The end dialog flag on the time line keeps the sound and dialog to a single showing.
		if (game.getTimeLine().isEnded() && game.getTimeLine().hasShownEndDialog()==false) {
			soundManager.playSound(game.isLevelWon()?Sound.BELL:Sound.BUZZER);
			trainerActivity.showLevelEndInfo(game.isLevelWon(),game.getPoints());
			game.getTimeLine().setShowEndedDialog();
		}
		for (GameObject object : objects) {		
			object.draw(gl);
		}
	}

	private void updateScene() {
		long timeSpan=game.getTimeLine().getFrameDuration();
		
		// Objects flagged for destruction are removed through the iterator; removing from the list
		// inside a for-each would throw ConcurrentModificationException.
		for (Iterator<GameObject> iterator = objects.iterator(); iterator.hasNext();) {
			GameObject object = iterator.next();
			if (object.shouldDestroy()) {
				iterator.remove();
			} else {
				// Frame duration is in milliseconds; 16 ms becomes 0.016 seconds.
				object.update(timeSpan * 0.001f);
			}
		}

		List<Event> events=game.getTimeLine().getPendingEvents();
		for (Event event : events) {
			if (event instanceof SetObjectsLeftEvent) {
				game.setBallsLeft(((SetObjectsLeftEvent)event).getObjectCount());
				drawBallsLeft();
			} else if (event instanceof GameObject) {
				// Newly added objects are updated only from the next frame.
				objects.add((GameObject)event);
			}
		}
	}

	private void drawBallsLeft() {
		trainerActivity.setBallsLeftVisibility(game.showObjectsNeeded());
		game.setBallsLeft(game.getBallsLeft());
	}
	
	private void drawTotalPoints() {
		trainerActivity.setBallCount(game.getPoints());
	}

	private void handleTouchEvents(GL10 gl) {
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glDisable(GL10.GL_BLEND);

		// draw each object in a unique red shade so the touched one can be identified
		int idx = 1;
		for (GameObject object : objects) {
			// Lighting and blending must stay off here, or the shade read back would not be the
			// exact index.
			gl.glColor4f(idx / 255.0f, 0.0f, 0.0f, 1.0f);
			object.draw(gl);
			idx++;
		}

		// Our point buffer.
		ByteBuffer pointBuffer = ByteBuffer.allocateDirect(1 * 4); // 1 pixel,
                                                                   // 4 bytes
                                                                   // size
		pointBuffer.order(ByteOrder.nativeOrder());
		((Buffer) pointBuffer).position(0);

		int x = (int) pointSelection.getX();
		// Tap y is used as given, while glReadPixels counts rows from the bottom, so callers must
		// supply y in GL's orientation.
		int y = (int) pointSelection.getY();
		
		gl.glReadPixels(x, y, 1, 1, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE,pointBuffer);
		// get color of touched pixel (can be negative if it is higher than
        // 127)
		int color = pointBuffer.get(0);
		// Java bytes are signed: a red value of 200 reads as -56, and adding 256 gives 200 back.
		if (color < 0) {
			color += 256;
		}
		// if object was touched...

		if (color != 0 && color <= objects.size()) {
			// register the points for the touched object
			int points = objects.get(color - 1).touch(soundManager);
			game.incrementPoints(points);
			// Any touch worth at least one point uses up one ball; touches worth 0 or less leave
			// the count unchanged.
			game.incrementBallsLeft((points<1)?0:-1);
		}
		
		// redraw points to illustrate changes
		drawBallsLeft();
		drawTotalPoints();

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
	}

}
