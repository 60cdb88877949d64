/*
 * A tile that pans in from 8 units left of its place, waits at rotation 0 until setBeginTime, then
 * turns to 180. It can then be touched once, turning on to 360, and is judged either by its tile
 * number against a shared TileInfo or, when it has no number, by its texture. update runs these
 * phases as one if-else chain over initialPanning, isRevealing, touched and timesUp, and also
 * sways the tile sideways while it is turned and time is not up. setTimesUp ends touching,
 * finishes the turn to 360, waits 2 seconds and slides the tile right past x = 10, where
 * shouldDestroy reports true.
 */
package com.lanlerex.trainerfree.obj;

import com.lanlerex.trainerfree.Sound;
import com.lanlerex.trainerfree.SoundManager;
import com.lanlerex.trainerfree.texture.Texture;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Tile implements GameObject
{
	private float answerDuration;
	private Point center;
	/**
	 * Tiles given the same TileInfo share its set of used numbers, so one touch changes the number
	 * the others expect.
	 */
	private TileInfo nextNeededTileNumber;
	private Integer tileNumber;
	private float xPosition;
	private float height = 0.4f;
	private float width = 0.35f;
	private float thickness = 0.08f;

	private float rotation = 0f;
	private float rotationSpeed = 250f;
	private boolean touched;
	private boolean timesUp = false;
	/**
	 * Recomputed at the start of every update, so touch sees the state from the last update.
	 */
	private boolean touchable;

	private int moveDirection = 1;
	private float moveSpeed = 0f;
	/**
	 * Cleared only in the isRevealing branch of update, so it stays set if setBeginTime runs
	 * before panning ends.
	 */
	private boolean initialPanning = true;
	private boolean isRevealing = true;
	
	private Texture texture;
	private FloatBuffer frontVertexBuffer;
	private FloatBuffer rightVertexBuffer;
	private FloatBuffer backVertexBuffer;
	private FloatBuffer leftVertexBuffer;
	private FloatBuffer topVertexBuffer;
	private FloatBuffer bottomVertexBuffer;

	public Tile(final Texture texture, float x, float y, float z)
	{
		this(texture, new Point(x, y, z));
	}

	public Tile(final Texture texture, final Point center)
	{
		this.center = center;
		this.texture = texture;
		// At 4 units per second in update, the 8-unit pan takes 2 seconds.
		xPosition = this.center.x - 8;


		//	Vertices for each side of the tile
		float vertices[] = {
				-width, -height, thickness,
				width, -height, thickness,
				-width, height, thickness,
				width, height, thickness};

		float rightV[] = {
				width, -height, thickness,
				width, -height, -thickness,
				width, height, thickness,
				width, height, -thickness
		};

		float backV[] = {
				width, -height, -thickness,
				-width, -height, -thickness,
				width, height, -thickness,
				-width, height, -thickness
		};

		float leftV[] = {
				-width, -height, -thickness,
				-width, -height, thickness,
				-width, height, -thickness,
				-width, height, thickness
		};

		float bottomV[] = {
				-width, -height, -thickness,
				width, -height, -thickness,
				-width, -height, thickness,
				width, -height, thickness
		};

		float topV[] = {
				-width, height, thickness,
				width, height, thickness,
				-width, height, -thickness,
				width, height, -thickness
		};

		frontVertexBuffer = ByteBuffer.allocateDirect(4 * 3 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		frontVertexBuffer.put(vertices);
		frontVertexBuffer.position(0);

		rightVertexBuffer = ByteBuffer.allocateDirect(4 * 3 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		rightVertexBuffer.put(rightV);
		rightVertexBuffer.position(0);

		backVertexBuffer = ByteBuffer.allocateDirect(4 * 3 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		backVertexBuffer.put(backV);
		backVertexBuffer.position(0);

		leftVertexBuffer = ByteBuffer.allocateDirect(4 * 3 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		leftVertexBuffer.put(leftV);
		leftVertexBuffer.position(0);

		topVertexBuffer = ByteBuffer.allocateDirect(4 * 3 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		topVertexBuffer.put(topV);
		topVertexBuffer.position(0);

		bottomVertexBuffer = ByteBuffer.allocateDirect(4 * 3 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		bottomVertexBuffer.put(bottomV);
		bottomVertexBuffer.position(0);
	}

	public Tile setTileNumber(final int tileNumber)
	{
		this.tileNumber = tileNumber;
		return this;
	}

	public Tile setNextNeededTileNumber(final TileInfo number)
	{
		nextNeededTileNumber = number;
		return this;
	}

	public void setMaxRevealDuration(float maxRevealDuration)
	{
	}

	public void setMoveSpeed(float moveSpeed)
	{
		this.moveSpeed = moveSpeed;
	}
	
	public Point getCenter()
	{
		return center;
	}

	public Texture getTexture()
	{
		return texture;
	}
	public void setTimesUp()
	{
		timesUp = true;
	}

	public void setBeginTime()
	{
		isRevealing = false;
	}

	@Override
	public void update(float timespan)
	{
		touchable = rotation >= 180 && !timesUp;

		// Sways within one unit either side of center.x at moveSpeed, which defaults to 0 (no
		// sway). On crossing a limit, x is set to the edge just passed and the direction flips.
		// With center.x 0, reaching 1.02 sets x to 1 and the direction to -1, and a later -1.02
		// sets x to -1.
		if (!timesUp && rotation >= 180)
		{
			xPosition += moveSpeed * timespan * moveDirection;

			if (Math.abs(xPosition - center.x) > 1)
			{
				xPosition = center.x + moveDirection;
				moveDirection *= -1;
			}
		}

		// Branches are tried in order, so each phase waits for the one before. A tile still
		// revealing ignores timesUp, and one still under 180 degrees finishes that turn before any
		// timesUp branch runs.
		if (initialPanning && xPosition < center.x)
		{
			xPosition += 4 * timespan;
		}
		else if (isRevealing)
		{
			initialPanning = false;
		}
		else if (rotation < 180)
		{
			// At the default 250 degrees per second this half turn takes 0.72 seconds. After a
			// touch the speed is 400, so the second half takes 0.45 seconds.
			rotate(timespan, 180);
		}
		else if (!timesUp && touched && rotation < 360)
		{
			rotate(timespan, 360);
		}
		else if (timesUp && answerDuration < 2)
		{
			// For 2 seconds after setTimesUp the tile turns on to 360 if it is not there yet. The
			// last branch then slides it right at 5 units per second.
			answerDuration += timespan;

			if (rotation < 360)
			{
				rotate(timespan, 360);
			}
		}
		else if (timesUp && answerDuration >= 2)
		{
			xPosition += 5 * timespan;
		}
	}

	/**
	 * Clamps to max, so a step never turns past the target angle: with max 180 and rotation 175, a
	 * 20-degree step ends at 180.
	 */
	private void rotate(final float timespan, final float max)
	{
		rotation += rotationSpeed * timespan;

		if (rotation > max)
		{
			rotation = max;
		}
	}

	@Override
	public boolean shouldDestroy()
	{
		return xPosition > 10;
	}

	@Override
	public int touch(final SoundManager soundManager)
	{
		// Zero means the touch was ignored: it is a repeat, or it came before the tile reached 180
		// or after time was up.
		if (touched || !touchable)
		{
			return 0;
		}

		touched = true;
		rotationSpeed = 400f;

		int result;
		// Judged before the number is added below. With 1 and 2 used, tile 3 is correct because
		// getNextNumber returns 3. Only then is 3 added, so 4 is expected next.
		if (isCorrect())
		{
			soundManager.playSound(Sound.CORRECT);
			result =  1;
		}
		else
		{
			soundManager.playSound(Sound.INCORRECT);
			result =  -1;
		}

		// Wrong touches record their number too. Touching 5 while 3 is expected returns -1 and
		// marks 5 used, and 3 is still expected.
		if (nextNeededTileNumber != null && tileNumber != null)
		{
			nextNeededTileNumber.add(tileNumber);
		}

		return result;
	}

	private boolean isCorrect()
	{
		// A numbered tile needs setNextNeededTileNumber before touch, since this dereferences it.
		// The returned int is compared by value with the unboxed tileNumber.
		return tileNumber != null ? nextNeededTileNumber.getNextNumber() == tileNumber : texture.isFruit();
	}

	@Override
	public void draw(GL10 gl)
	{
		// Enabled the vertices buffer for writing and to be used during rendering.
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		//	Enable the texture coordinate buffer
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glPushMatrix(); //Push the matrix into the stack
		gl.glTranslatef(xPosition, center.y, center.z);
		gl.glRotatef(rotation, 0, 1, 0);

		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture.getTextureId());
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, frontVertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texture.getTextureBuffer());
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

		// TILE_BLANK stays bound for all five remaining faces, each read with this texture's
		// coordinate buffer.
		gl.glBindTexture(GL10.GL_TEXTURE_2D, Texture.TILE_BLANK.getTextureId());
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, rightVertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texture.getTextureBuffer());
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, backVertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texture.getTextureBuffer());
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, leftVertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texture.getTextureBuffer());
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, bottomVertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texture.getTextureBuffer());
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, topVertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texture.getTextureBuffer());
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

		gl.glPopMatrix();  //Pop the matrix

		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);  //Disable the client state before leaving
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);  //Disable the texture buffer
	}
}
