/*
 * Checks the drawlogic classes against the calls RecordingGL records: two sprites batched into one
 * indexed draw, premultiplied colour on every corner, and the order of Rotation3D's turns. It also
 * checks how draw3D maps corners to texture coordinates, and that the 3D draws turn off a colour
 * array left on by drawPolygon. Expected floats are read back from the buffers passed to the
 * pointer calls.
 */
package jp.co.teltetia.livewallpaper_lib_drawlogic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import glstub.RecordingGL;
import uistore.fieldsystem.sweet_tree_free.R;

@RunWith(RobolectricTestRunner.class)
public class DrawlogicTest {

	private final RecordingGL rec = new RecordingGL();

	private TextureRegion region() {
		Texture tex = new Texture(rec.gl, RuntimeEnvironment.getApplication().getResources(), R.drawable.kumo01);
		// u1 = 64/256 = 0.25, u2 = 0.25 + 128/256 = 0.75, v1 = 96/128 = 0.75, v2 = 0.75 + 32/128 =
		// 1.
		return new TextureRegion(tex, 64, 96, 128, 32);	// 256x128: u 0.25..0.75, v 0.75..1
	}

	@Test
	public void batchDrawsSpritesInOneCallAndRotationGoesXThenYThenZ() {
		TextureRegion region = region();
		assertEquals(256, region.texture.width);
		assertEquals(128, region.texture.height);
		List<Integer> offsets = new ArrayList<Integer>();
		// Room for 2 sprites; the GL passed in notes where each pointer buffer starts before
		// passing the call on.
		SpriteBatcherAlpha batcher = new SpriteBatcherAlpha(noteOffsets(offsets), 2);
		int from = rec.calls.size();
		batcher.beginBatch(region.texture);
		batcher.drawSprite(10, 20, 30, 40, 1f, false, region);
		batcher.drawSprite(50, 60, 8, 4, 0.5f, true, region);
		batcher.endBatch();

		assertEquals(1, rec.calls("glBindTexture", from).get(0).args[1]);
		RecordingGL.Call vp = rec.calls("glVertexPointer", from).get(0);
		// Stride argument: 8 floats of 4 bytes per vertex.
		assertEquals(32, vp.args[2]);
		assertEquals(Arrays.asList(0, 2, 6), offsets);	// x,y | r,g,b,a | u,v
		// The first sprite is corner-anchored, from (10,20) to (10+30, 20+40). The second is
		// centred: 50 ± 8/2 and 60 ± 4/2 give x 46..54 and y 58..62, and alpha 0.5 makes every
		// colour value 0.5.
		assertArrayEquals(new float[] {
				10, 20, 1, 1, 1, 1, .25f, .75f,  10, 60, 1, 1, 1, 1, .25f, 1,
				40, 60, 1, 1, 1, 1, .75f, 1,  40, 20, 1, 1, 1, 1, .75f, .75f,
				46, 58, .5f, .5f, .5f, .5f, .25f, .75f,  46, 62, .5f, .5f, .5f, .5f, .25f, 1,
				54, 62, .5f, .5f, .5f, .5f, .75f, 1,  54, 58, .5f, .5f, .5f, .5f, .75f, .75f }, written(vp), 1e-6f);
		RecordingGL.Call draw = rec.calls("glDrawElements", from).get(0);
		assertEquals(GL10.GL_TRIANGLES, draw.args[0]);
		assertEquals(12, draw.args[1]);
		short[] idx = new short[12];
		((ShortBuffer) draw.args[3]).duplicate().get(idx);
		// Each quad's corners 0..3 form triangles 0,1,2 and 2,3,0, offset by 4 for the next
		// sprite, so 2 sprites give 12 indices.
		assertArrayEquals(new short[] { 0, 1, 2, 2, 3, 0, 4, 5, 6, 6, 7, 4 }, idx);

		// Corners (-2,1) (-2,-1) (2,1) (2,-1) turned 90 degrees about X, then Y, then Z, then moved.
		Rotation3D r = new Rotation3D();
		// Arguments are the centre, width, height, then angles about X, Y and Z; after the three
		// turns all corners share x 10.
		r.update(10, 20, 30, 4, 2, 90, 90, 90);
		assertArrayEquals(new float[] { 10, 10, 10, 10 }, r.x, 1e-4f);
		assertArrayEquals(new float[] { 19, 21, 19, 21 }, r.y, 1e-4f);
		assertArrayEquals(new float[] { 28, 28, 32, 32 }, r.z, 1e-4f);
	}

	@Test
	public void colourSpriteIsPremultipliedOnAllFourCorners() {
		TextureRegion region = region();
		SpriteBatcherAlpha batcher = new SpriteBatcherAlpha(rec.gl, 1);
		batcher.beginBatch(region.texture);
		batcher.drawSprite(0, 0, 10, 10, 0, 0.8f, 0.6f, 0.4f, 0.5f, false, region);
		batcher.endBatch();
		float[] v = written(rec.calls("glVertexPointer", 0).get(0));
		for (int corner = 0; corner < 4; corner++) {
			// 0.8, 0.6 and 0.4 times alpha 0.5 give 0.4, 0.3 and 0.2, while alpha itself stays
			// 0.5.
			assertArrayEquals("corner " + corner, new float[] { 0.4f, 0.3f, 0.2f, 0.5f },
					Arrays.copyOfRange(v, corner * 8 + 2, corner * 8 + 6), 1e-6f);
		}
	}

	@Test
	public void draw3DWithUVsMapsRotation3DsCornersInWhite() {
		Rotation3D r = new Rotation3D();
		r.update(0, 0, 0, 4, 2, 0, 0, 0);	// c0 (-2,1), c1 below it (-2,-1), c2 beside it (2,1), c3 (2,-1)
		float[] vert = new float[12];
		for (int c = 0; c < 4; c++) {
			vert[c * 3] = r.x[c]; vert[c * 3 + 1] = r.y[c]; vert[c * 3 + 2] = r.z[c];
		}
		// The uv array reads as x, y, w, h, so u runs from 0.25 to 0.75 and v from 0.5 to 0.75.
		DrawSystem.draw3D(rec.gl, vert, new float[] { 0.25f, 0.5f, 0.5f, 0.25f }, 5, 1);
		float[] v = written(rec.calls("glVertexPointer", 0).get(0));
		float[] uv = written(rec.calls("glTexCoordPointer", 0).get(0));
		for (int i = 0; i < 6; i++) {	// left takes u = x, right x+w; top takes v = y, bottom y+h
			assertEquals("u of vertex " + i, v[i * 3] < 0 ? 0.25f : 0.75f, uv[i * 2], 1e-6f);
			assertEquals("v of vertex " + i, v[i * 3 + 1] > 0 ? 0.5f : 0.75f, uv[i * 2 + 1], 1e-6f);
		}

		List<String> log = new ArrayList<String>();
		for (RecordingGL.Call c : rec.calls) log.add(c.toString());
		// Mode 4 is GL_TRIANGLES and 6 vertices are the quad's two triangles; the colour array
		// must be turned off and never enabled, and a white glColor4f must be set before this
		// draw.
		int draw = log.indexOf("glDrawArrays[4, 0, 6]");
		int off = log.indexOf("glDisableClientState[" + GL10.GL_COLOR_ARRAY + "]");
		assertTrue(off >= 0 && off < draw);
		assertFalse(log.contains("glEnableClientState[" + GL10.GL_COLOR_ARRAY + "]"));
		assertEquals("[glColor4f[1.0, 1.0, 1.0, 1.0]]", rec.calls("glColor4f", 0).toString());
		assertTrue(log.indexOf("glColor4f[1.0, 1.0, 1.0, 1.0]") < draw);
	}

	@Test
	public void draw3DrotaInBothFormsTurnsOffAColourArrayLeftOn() {
		float[] zero = { 0 }, w = { 4 }, h = { 2 }, cord = { 0, 0, 1, 1 };
		Rotation3D[] rota = { new Rotation3D() };
		for (int form = 0; form < 2; form++) {
			DrawSystem.drawPolygon(rec.gl, new float[12], new float[] { 1, 0, 0, 1 }, 1);	// leaves GL_COLOR_ARRAY on
			int from = rec.calls.size();
			// Each form runs right after a fresh drawPolygon, so both must disable the colour
			// array themselves.
			if (form == 0) DrawSystem.draw3Drota(rec.gl, rota, zero, zero, zero, w, h, zero, zero, zero, zero, zero, zero, cord, 5, 1);
			else DrawSystem.draw3DrotaCenter(rec.gl, rota, zero, zero, zero, w, h, zero, zero, zero, zero, zero, zero, cord, 5, 1);
			List<String> log = new ArrayList<String>();
			for (RecordingGL.Call c : rec.calls.subList(from, rec.calls.size())) log.add(c.toString());
			int off = log.indexOf("glDisableClientState[" + GL10.GL_COLOR_ARRAY + "]");
			assertTrue("form " + form + ": " + log, off >= 0 && off < log.indexOf("glDrawArrays[4, 0, 6]"));
		}
	}

	// rec.gl, also noting where each pointer call's buffer starts (the record keeps only the buffer).
	private GL10 noteOffsets(final List<Integer> offsets) {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] args) throws Exception {
				// The position is recorded before the real call because the recorded call keeps
				// only the buffer, whose position may change later.
				if (m.getName().endsWith("Pointer")) offsets.add(((Buffer) args[3]).position());
				return m.invoke(rec.gl, args);
			}
		});
	}

	// All floats of a pointer call's buffer, from 0 to its limit.
	private static float[] written(RecordingGL.Call pointer) {
		FloatBuffer b = ((FloatBuffer) pointer.args[3]).duplicate();
		b.position(0);
		// Reading from 0 to the limit returns every float written, wherever the pointer call left
		// the position.
		float[] out = new float[b.limit()];
		b.get(out);
		return out;
	}
}
