/*
 * Exercises MyContentImages under Robolectric with the recording GL. Adding a drawable creates one
 * texture sized to the drawable, plus a buffer of its corners. loadTexture binds and then unbinds.
 * A count per resource decides when the texture is freed. JUnit builds a new instance for each
 * test, so every test starts with its own RecordingGL: texture names start at 1 and call indexes
 * at 0.
 */
package jp.co.teltetia.real3d_livewallpaper_lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.FloatBuffer;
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
public class MyContentImagesTest {

	private final RecordingGL rec = new RecordingGL();
	private final MyContentImages images = new MyContentImages(RuntimeEnvironment.getApplication().getResources(), rec.gl);

	@Test
	public void addMakesTextureOfDrawableSizeAndLoadTextureUnbinds() {
		// The key returned equals the resource id, so the getters and del below take R.drawable
		// ids directly.
		long key = images.add(R.drawable.kumo01, 0, false);
		assertEquals(R.drawable.kumo01, key);
		assertEquals(256, images.getWidth(key));
		assertEquals(128, images.getHeight(key));
		assertEquals(1, images.getOpenGLID(key));
		assertEquals(Arrays.asList(1), bound(0));
		// The 12 floats are four x,y,z corners at z 0: (0,0), (256,0), (0,128) and (256,128).
		// Together they span the 256x128 drawable.
		FloatBuffer corners = images.getTextureBuffer(key).duplicate();
		float[] xyz = new float[12];
		corners.get(xyz);
		assertArrayEquals(new float[] { 0, 0, 0, 256, 0, 0, 0, 128, 0, 256, 128, 0 }, xyz, 0f);

		// Only calls recorded from here on are read, so bound(from) sees just loadTexture's binds:
		// name 2 for the new texture, then 0 to unbind.
		int from = rec.calls.size();
		assertEquals(2, images.loadTexture(R.drawable.f_okashi01, 0));
		assertEquals(Arrays.asList(2, 0), bound(from));
	}

	@Test
	public void textureIsFreedOnceAtTheLastDel() {
		images.add(R.drawable.kumo01, 0, false);
		images.add(R.drawable.kumo01, 0, false);
		// The second add of the same resource reuses its texture, so only one glGenTextures is
		// made.
		assertEquals(1, rec.calls("glGenTextures", 0).size());
		images.del(R.drawable.kumo01);
		// After one del the count is still 1, so nothing is deleted yet.
		assertEquals(0, rec.calls("glDeleteTextures", 0).size());
		images.del(R.drawable.kumo01);
		List<RecordingGL.Call> deleted = rec.calls("glDeleteTextures", 0);
		assertEquals(1, deleted.size());
		// args[1] is the array of names handed to glDeleteTextures. Its first entry is name 1,
		// from the first add.
		assertEquals(1, ((int[]) deleted.get(0).args[1])[0]);
	}

	@Test
	public void decCounterLowersTheCount() {
		images.add(R.drawable.kumo01, 0, false);
		images.add(R.drawable.kumo01, 0, false);
		// Two adds give a count of 2. decCounter takes it to 1 without any del.
		images.decCounter(R.drawable.kumo01);
		assertEquals(1, images.getCounter(R.drawable.kumo01));
	}

	// The texture names bound to GL_TEXTURE_2D from call index from on.
	private List<Integer> bound(int from) {
		List<Integer> names = new ArrayList<Integer>();
		for (RecordingGL.Call c : rec.calls("glBindTexture", from)) {
			// A bind to any target other than GL_TEXTURE_2D fails the test here.
			assertEquals(GL10.GL_TEXTURE_2D, c.args[0]);
			names.add((Integer) c.args[1]);
		}
		return names;
	}
}
