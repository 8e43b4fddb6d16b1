/*
 * Keeps one interleaved vertex array and an optional index array in direct, native-order buffers
 * and passes them to fixed-function GL. Callers fill the data with setVertices and, if they want
 * indexed drawing, setIndices. They then call bind, one or more draw calls, and unbind. bind
 * points every enabled array into the same float buffer, each at its own start float, with one
 * shared byte stride.
 */
package jp.co.teltetia.livewallpaper_lib_drawlogic;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Interleaved vertex array: x, y, then r, g, b, a when hasColor, then u, v when hasTexCoords.
 * With indices set, draw uses glDrawElements; otherwise glDrawArrays.
 */
public class Vertices {
	final GL10 gl;
	final boolean hasColor;
	final boolean hasTexCoords;
	final int vertexSize;	// 1頂点のbyte数
	final FloatBuffer vertices;
	final ShortBuffer indices;

	public Vertices(GL10 gl, int maxVertices, int maxIndices, boolean hasColor, boolean hasTexCoords) {
		this.gl = gl;
		this.hasColor = hasColor;
		this.hasTexCoords = hasTexCoords;
		// Bytes per vertex are floats per vertex times 4: with colour and texture coordinates
		// (2+4+2)*4 = 32, with texture coordinates only (2+2)*4 = 16.
		this.vertexSize = (2 + (hasColor ? 4 : 0) + (hasTexCoords ? 2 : 0)) * 4;

		ByteBuffer buffer = ByteBuffer.allocateDirect(maxVertices * vertexSize);
		buffer.order(ByteOrder.nativeOrder());
		vertices = buffer.asFloatBuffer();

		buffer = ByteBuffer.allocateDirect(maxIndices * 2);	//short(2byte)
		buffer.order(ByteOrder.nativeOrder());
		indices = buffer.asShortBuffer();
		((Buffer) indices).limit(0);
	}

	/**
	 * Clear, put, then flip leaves position 0 and limit = length, so GL sees only the floats just
	 * written.
	 */
	public void setVertices(float[] vertices, int offset, int length) {
		((Buffer) this.vertices).clear();
		this.vertices.put(vertices, offset, length);
		((Buffer) this.vertices).flip();
	}

	public void setIndices(short[] indices, int offset, int length) {
		((Buffer) this.indices).clear();
		this.indices.put(indices, offset, length);
		((Buffer) this.indices).flip();
	}

	public void bind() {
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		((Buffer) vertices).position(0);
		gl.glVertexPointer(2, GL10.GL_FLOAT, vertexSize, vertices);

		if (hasColor) {
			gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
			((Buffer) vertices).position(2);
			gl.glColorPointer(4, GL10.GL_FLOAT, vertexSize, vertices);
		}

		if (hasTexCoords) {
			gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			((Buffer) vertices).position(hasColor ? 6 : 2);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, vertexSize, vertices);
		}
	}

	/**
	 * With indices, offset and numVertices count indices; otherwise they count vertices.
	 */
	public void draw(int primitiveType, int offset, int numVertices) {
		// The constructor sets the index limit to 0, so until setIndices writes at least one
		// index, draw uses glDrawArrays.
		if (indices.limit() > 0) {
			((Buffer) indices).position(offset);
			gl.glDrawElements(primitiveType, numVertices, GL10.GL_UNSIGNED_SHORT, indices);
		} else {
			gl.glDrawArrays(primitiveType, offset, numVertices);
		}
	}

	public void unbind() {
		if (hasTexCoords)
			gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		if (hasColor)
			gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
	}
}
