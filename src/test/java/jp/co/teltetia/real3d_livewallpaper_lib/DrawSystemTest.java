/*
 * Checks that DrawSystem.draw turns an eight-float corner array into one textured quad, by reading
 * back the calls a RecordingGL logs: the texture bound, the vertex and texture-coordinate client
 * arrays, and the draw call. The floats helper copies what a logged FloatBuffer exposes, so the
 * arrays can be compared.
 */
package jp.co.teltetia.real3d_livewallpaper_lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;

import glstub.RecordingGL;

public class DrawSystemTest {

	@Test
	public void quadIsTwoTexturedTrianglesC0C2C1AndC1C2C3() {
		RecordingGL rec = new RecordingGL();
		// The eight floats are four x,y corners C0 to C3: (1,2), (3,4), (5,6) and (7,8). The 7 is
		// the texture name the bind must show.
		DrawSystem.draw(rec.gl, new float[] { 1, 2, 3, 4, 5, 6, 7, 8 }, 7, 1);

		assertEquals(7, rec.calls("glBindTexture", 0).get(0).args[1]);
		RecordingGL.Call vp = rec.calls("glVertexPointer", 0).get(0);
		assertEquals(2, vp.args[0]);
		// The triangles are C0 C2 C1, which is (1,2) (5,6) (3,4), and then C1 C2 C3, which is
		// (3,4) (5,6) (7,8). Each vertex takes two floats, as args[0] says.
		assertArrayEquals(new float[] { 1, 2, 5, 6, 3, 4, 3, 4, 5, 6, 7, 8 }, floats(vp.args[3]), 0f);
		assertArrayEquals(new float[] { 0, 0, 0, 1, 1, 0, 1, 0, 0, 1, 1, 1 },
				floats(rec.calls("glTexCoordPointer", 0).get(0).args[3]), 0f);
		RecordingGL.Call draw = rec.calls("glDrawArrays", 0).get(0);
		assertEquals(GL10.GL_TRIANGLES, draw.args[0]);
		assertEquals(0, draw.args[1]);
		assertEquals(6, draw.args[2]);
	}

	// What GL can read from a client array: position to limit.
	static float[] floats(Object buffer) {
		// duplicate gives its own position and limit, so reading it leaves the logged buffer as GL
		// was handed it.
		FloatBuffer b = ((FloatBuffer) buffer).duplicate();
		float[] out = new float[b.remaining()];
		b.get(out);
		return out;
	}
}
