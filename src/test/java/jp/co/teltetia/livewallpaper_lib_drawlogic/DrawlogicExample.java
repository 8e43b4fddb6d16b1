/*
 * Prints a texture region, one batched sprite and one rotated quad drawn by DrawSystem, reading
 * the values back from the GL calls that RecordingGL records. Each section notes the call count
 * first, so print and floats look only at calls made after that point.
 */
package jp.co.teltetia.livewallpaper_lib_drawlogic;

import java.nio.FloatBuffer;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import glstub.RecordingGL;
import uistore.fieldsystem.sweet_tree_free.R;

/**
 * The drawlogic library on the GL stand-in: a texture, a region of it, one sprite batch, one
 * rotated 3D quad. Run with: mvn -q test -Dtest=DrawlogicExample
 */
@RunWith(RobolectricTestRunner.class)
public class DrawlogicExample {

	@Test
	public void example() {
		RecordingGL rec = new RecordingGL();
		Texture tex = new Texture(rec.gl, RuntimeEnvironment.getApplication().getResources(), R.drawable.kumo01);
		// With the 256x128 image this gives u 0 to 0.5 and v 0 to 1.
		TextureRegion half = new TextureRegion(tex, 0, 0, 128, 128);	// left half of 256x128
		System.out.println("texture kumo01 " + tex.width + "x" + tex.height + ", region u " + half.u1 + ".." + half.u2 + " v " + half.v1 + ".." + half.v2);

		SpriteBatcherAlpha batcher = new SpriteBatcherAlpha(rec.gl, 10);
		// Index of the next call, so only the batch's own calls are printed.
		int from = rec.calls.size();
		batcher.beginBatch(tex);
		batcher.drawSprite(100, 50, 64, 32, 0, 1f, 0.5f, 0.5f, 0.5f, true, half);	// centred at (100,50), half alpha
		batcher.endBatch();
		print(rec, from);
		// Each vertex is 8 floats here: x, y, four colour values, u and v, hence the step of 8
		// below.
		float[] v = floats(rec.calls("glVertexPointer", from).get(0));
		for (int i = 0; i < v.length; i += 8) {
			System.out.println("  x,y " + v[i] + "," + v[i + 1] + "  rgba " + v[i + 2] + "," + v[i + 3] + "," + v[i + 4] + "," + v[i + 5] + "  uv " + v[i + 6] + "," + v[i + 7]);
		}

		Rotation3D r = new Rotation3D();
		r.update(10, 20, 0, 4, 2, 0, 0, 90);	// 4x2 quad turned 90 degrees about Z, centred at (10,20,0)
		float[] vert = new float[12];
		for (int i = 0; i < 4; i++) {
			vert[i * 3] = r.x[i];
			vert[i * 3 + 1] = r.y[i];
			vert[i * 3 + 2] = r.z[i];
		}
		System.out.println("rotated corners " + Arrays.toString(vert));
		from = rec.calls.size();
		DrawSystem.draw3D(rec.gl, vert, new float[] { 0, 0, 0.5f, 1 }, tex.textureId, 1);
		print(rec, from);
		System.out.println("  vertices " + Arrays.toString(floats(rec.calls("glVertexPointer", from).get(0))));
		System.out.println("  uvs " + Arrays.toString(floats(rec.calls("glTexCoordPointer", from).get(0))));
	}

	private static void print(RecordingGL rec, int from) {
		for (RecordingGL.Call c : rec.calls.subList(from, rec.calls.size())) {
			// Shows only texture binds, draw calls and glColor4 calls, leaving out pointer and
			// state setup.
			if (c.name.startsWith("glBind") || c.name.startsWith("glDraw") || c.name.startsWith("glColor4")) System.out.println(c);
		}
	}

	private static float[] floats(RecordingGL.Call pointer) {
		// duplicate leaves the recorded buffer's position untouched; reading from 0 returns every
		// float up to the limit.
		FloatBuffer b = ((FloatBuffer) pointer.args[3]).duplicate();
		b.position(0);
		float[] out = new float[b.remaining()];
		b.get(out);
		return out;
	}
}
