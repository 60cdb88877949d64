/*
 * A tile with separate front and back textures that drops 3 units onto its resting point, spins
 * for as long as it exists, rests for maxDuration and then falls out. On touch it judges whether
 * its rotation was within 90 degrees of 0. The chained setters configure the spin speed and an
 * optional acceleration between a minimum and a maximum speed. update advances position, rest
 * timer, rotation and speed each frame. touch reads rotation, plays a sound through the given
 * SoundManager and marks the tile for removal.
 */
package com.lanlerex.trainerfree.obj;

import com.lanlerex.trainerfree.Sound;
import com.lanlerex.trainerfree.SoundManager;
import com.lanlerex.trainerfree.texture.Texture;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class SpinningTile implements GameObject
{
	private Point center;
	/**
	 * Animates from center.y + 3 down to the resting point and later below -4, while center stays
	 * fixed.
	 */
	private float yPosition;

	private float height = 0.42f;
	private float width = 0.35f;
	private float thickness = 0.08f;

	/**
	 * Degrees about the vertical axis, never wrapped here. touch reduces it modulo 360 when it
	 * needs an angle.
	 */
	private float rotation = 0f;
	private float rotationSpeed = 200f;
	private boolean touched;
	
	private Texture frontTexture;
	private Texture backTexture;
	private FloatBuffer frontVertexBuffer;
	private FloatBuffer rightVertexBuffer;
	private FloatBuffer backVertexBuffer;
	private FloatBuffer leftVertexBuffer;
	private FloatBuffer topVertexBuffer;
	private FloatBuffer bottomVertexBuffer;

	/**
	 * Counts time spent at or below center.y, in the units of timespan. maxDuration is how long
	 * the tile rests before it leaves.
	 */
	private float duration = 0;
	private float maxDuration = 3;
	private float acceleration = 0f;
	private float maxRotationSpeed = 0f;
	private float minRotationSpeed = 0f;

	public SpinningTile(final Texture frontTexture, final Texture backTexture, final float x, final float y, final float z)
	{
		center = new Point(x, y, z);
		this.frontTexture = frontTexture;
		this.backTexture = backTexture;
		yPosition = 3 + center.y;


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

	/**
	 * Each setter returns this so calls can be chained onto the constructor.
	 */
	public SpinningTile setStartingRotation(final float startingRotation)
	{
		rotation = startingRotation;
		return this;
	}

	public SpinningTile setMaxDuration(final float maxDuration)
	{
		this.maxDuration = maxDuration;
		return this;
	}
	
	public SpinningTile setAcceleration(final float acceleration)
	{
		this.acceleration = acceleration;
		return this;
	}

	public SpinningTile setMaxRotationSpeed(final float maxRotationSpeed)
	{
		this.maxRotationSpeed = maxRotationSpeed;
		return this;
	}

	public SpinningTile setMinRotationSpeed(final float minRotationSpeed)
	{
		this.minRotationSpeed = minRotationSpeed;
		return this;
	}
	
	public SpinningTile setSpinningSpeed(final float rotationSpeed)
	{
		this.rotationSpeed = rotationSpeed;
		return this;
	}
	public Point getCenter()
	{
		return center;
	}

	@Override
	public void update(float timespan)
	{

		// At 2 units per second the 3-unit drop takes 1.5 seconds. Nothing snaps yPosition to
		// center.y, so the tile rests up to one step below it, which is enough for the else branch
		// to start the timer.
		if (yPosition > center.y)
		{
			yPosition -= timespan * 2;
		}
		else
		{
			duration += timespan;
		}
		
		// This runs on top of the branches above. Once the rest time is up, the tile falls 2 units
		// per second while duration keeps growing, so the condition holds until the tile passes
		// -4. Example: with maxDuration 3 and center.y 0, it leaves at about 4.5 seconds and
		// passes -4 two seconds later.
		if (duration >= maxDuration)
		{
			yPosition -= timespan * 2;
		}

		// The tile spins on every update, whether resting or falling, at rotationSpeed degrees per
		// second. At the default of 200, one full turn takes 1.8 seconds.
		rotate(timespan);
		
		// With a nonzero acceleration the speed swings back and forth between minRotationSpeed and
		// maxRotationSpeed. Both default to 0, so set them before acceleration, or the speed gets
		// clamped to 0 on the first update.
		if (acceleration != 0)
		{
			// Example: min 100, max 300, speed 200 and acceleration 50 reach 300 after 2 seconds.
			// The acceleration flips to -50, and the speed falls back to 100 after 4 more seconds.
			// The step that crosses a limit is clamped to that limit.
			rotationSpeed += acceleration * timespan;

			if (rotationSpeed > maxRotationSpeed)
			{
				rotationSpeed = maxRotationSpeed;
				acceleration *= -1;
			}
			else if (rotationSpeed < minRotationSpeed)
			{
				rotationSpeed = minRotationSpeed;
				acceleration *= -1;
			}
		}
		
	}

	private void rotate(final float timespan)
	{
		rotation += rotationSpeed * timespan;
	}

	@Override
	public boolean shouldDestroy()
	{
		// A touched tile reports true at once, wherever it is.
		return touched || yPosition < -4;
	}

	@Override
	public int touch(final SoundManager soundManager)
	{
		touched = true;

		int result;
		// The rotation grows without a bound and is brought into the range 0 to 360; for example,
		// 450 becomes 90, which still counts as front-facing, and -180 becomes 180.
		float rot = ((rotation % 360) + 360) % 360;
		// Java's % keeps the sign of the dividend, hence the added 360 and second %. Angles up to
		// 90 or above 270 count as front-facing: 80 or 300 give 1, 90 still gives 1, and 100 or
		// 270 give -1.
		if (rot <= 90 || rot > 270)
		{
			soundManager.playSound(Sound.CORRECT);
			result = 1;
		}
		else
		{
			soundManager.playSound(Sound.INCORRECT);
			result = -1;
		}

		return result;
	}

	@Override
	public void draw(GL10 gl)
	{
		// Enabled the vertices buffer for writing and to be used during rendering.
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		//	Enable the texture coordinate buffer
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glPushMatrix(); //Push the matrix into the stack
		gl.glTranslatef(center.x, yPosition, center.z);  //Move to actual position
		gl.glRotatef(rotation, 0, 1, 0);

		gl.glBindTexture(GL10.GL_TEXTURE_2D, frontTexture.getTextureId());
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, frontVertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, frontTexture.getTextureBuffer());
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

		// The side faces use TILE_BLANK. Left, bottom and top bind nothing of their own, so they
		// inherit the rebinding made after the back face. Every face reads frontTexture's
		// coordinate buffer.
		gl.glBindTexture(GL10.GL_TEXTURE_2D, Texture.TILE_BLANK.getTextureId());
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, rightVertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, frontTexture.getTextureBuffer());
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

		// Only the back quad shows backTexture, so which texture is seen depends on the current
		// rotation.
		gl.glBindTexture(GL10.GL_TEXTURE_2D, backTexture.getTextureId());
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, backVertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, frontTexture.getTextureBuffer());
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

		gl.glBindTexture(GL10.GL_TEXTURE_2D, Texture.TILE_BLANK.getTextureId());
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, leftVertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, frontTexture.getTextureBuffer());
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, bottomVertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, frontTexture.getTextureBuffer());
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, topVertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, frontTexture.getTextureBuffer());
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

		gl.glPopMatrix();  //Pop the matrix

		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);  //Disable the client state before leaving
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);  //Disable the texture buffer
	}
}
