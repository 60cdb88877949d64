/*
 * A box-shaped tile that drops from 10 units above its resting point, turns from 180 to 360
 * degrees once touched, and falls out of view after setDoneShowing(true). The constructor fills
 * one direct float buffer per face. update moves yPosition and, after touch, rotation. draw reads
 * both to place and turn the box, with the given texture on the front and TILE_BLACK on the other
 * five faces.
 */
package com.lanlerex.trainerfree.obj;

import com.lanlerex.trainerfree.SoundManager;
import com.lanlerex.trainerfree.texture.Texture;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class ShapeTile implements GameObject
{
	private Point center;
	/**
	 * Drawn height of the center. It animates from center.y + 10 down to center.y and later below
	 * -4, while center itself stays fixed.
	 */
	private float yPosition;

	private float height = 0.45f;
	private float width = 0.45f;
	private float thickness = 0.04f;

	/**
	 * Degrees about the vertical axis. The default of 180 keeps the front quad half a turn from
	 * where rotation 0 puts it until a touch turns it on to 360.
	 */
	private float rotation = 180f;
	private float rotationSpeed = 400f;
	private boolean doneShowing = false;

	private boolean touched;

	private Texture texture;
	private FloatBuffer frontVertexBuffer;
	private FloatBuffer rightVertexBuffer;
	private FloatBuffer backVertexBuffer;
	private FloatBuffer leftVertexBuffer;
	private FloatBuffer topVertexBuffer;
	private FloatBuffer bottomVertexBuffer;
	
	public ShapeTile(final Texture texture, final float x, final float y, final float z)
	{
		center = new Point(x, y, z);
		this.texture = texture;
		yPosition = 10 + center.y;


		//	Vertices for each side of the tile
		float vertices[] = {
				-width, -height, thickness,
				width, -height, thickness,
				-width, height, thickness,
				width, height, thickness};
		
		// Each face lists four corners, two lower then two upper, so one triangle-strip draw fills
		// it with two triangles. The box spans plus or minus width, height and thickness, giving
		// 0.9 by 0.9 by 0.08.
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
		
		// 4 vertices times 3 floats times 4 bytes is 48 bytes, and glVertexPointer needs a direct
		// buffer in native byte order. put leaves the position at the end, so each buffer is
		// rewound to 0 for the GL pointer to read from the start.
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

	public ShapeTile setStartingRotation(final float startingRotation)
	{
		rotation = startingRotation;
		return this;
	}

	public Texture getTexture()
	{
		return texture;
	}

	public void setDoneShowing(final boolean doneShowing)
	{
		this.doneShowing = doneShowing;
	}

	public Point getCenter()
	{
		return center;
	}

	@Override
	public void update(float timespan)
	{
		// Falls at 4 units per second, so the 10-unit drop takes 2.5 seconds. The last step can
		// overshoot below center.y, and the next update snaps it back while doneShowing is false.
		if (yPosition > center.y)
		{
			yPosition -= timespan * 4;
		}
		else
		{
			if (!doneShowing)
			{
				yPosition = center.y;
			}
			else if (doneShowing)
			{
				// Once done, the tile keeps falling from the resting point at the same speed until
				// shouldDestroy sees it below -4.
				yPosition -= timespan * 4;
			}
		}

		if (touched)
		{
			// At 400 degrees per second the turn from 180 to 360 takes 0.45 seconds. A step may
			// pass 360, and the next update clamps it back to 360.
			if (rotation < 360)
			{
				rotate(timespan);
			}
			else
			{
				rotation = 360;
			}	
		}
	}
	
	private void rotate(final float timespan)
	{
		rotation += rotationSpeed * timespan;
	}

	public void setRotationSpeed(final float rotationSpeed)
	{
		this.rotationSpeed = rotationSpeed;
	}

	@Override
	public boolean shouldDestroy()
	{
		return yPosition < -4;
	}

	@Override
	public int touch(final SoundManager soundManager)
	{
		touched = true;
		// Leaves the sound manager unused and answers from the texture alone: 1 for a fruit
		// texture, -1 otherwise. A repeated touch gives the same answer.
		return texture.isFruit() ? 1 : -1;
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
		
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture.getTextureId());
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, frontVertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texture.getTextureBuffer());
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		
		// This binding stays in effect for the remaining five faces, so it is set only once. Every
		// face reuses the front texture's coordinate buffer.
		gl.glBindTexture(GL10.GL_TEXTURE_2D, Texture.TILE_BLACK.getTextureId());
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
