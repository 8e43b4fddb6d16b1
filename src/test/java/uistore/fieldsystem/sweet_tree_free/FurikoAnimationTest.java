/*
 * Checks the swing helpers of furiko_animation. furiko moves one five-float state, furikoo moves
 * nine such rows, and furiko_touchArea fills a four-float box from a position, a bitmap and an
 * angle. Index 0 of each state is the value the tests watch.
 */
package uistore.fieldsystem.sweet_tree_free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FurikoAnimationTest {

	@Test
	public void furikoSwingsBackThroughZeroToTheOtherSide() {
		// Starting at -20, the swing must pass zero within 20 frames. Over 40 frames it must peak
		// near +20, within 2 of it.
		float[] r = {-20, 0, 0, -1, 1};
		int crossed = 0;
		float peak = 0;
		for (int f = 1; f <= 40; f++) {
			furiko_animation.furiko(r);
			if (crossed == 0 && r[0] > 0) crossed = f;
			peak = Math.max(peak, r[0]);
		}
		assertTrue("crossed at frame " + crossed, crossed > 0 && crossed <= 20);
		assertEquals(20, peak, 2);
	}

	@Test
	public void furikooSwingsAllNineRowsThroughZero() {
		float[][] rows = new float[9][];
		boolean[] crossed = new boolean[9];
		// Even rows start at +10 and odd rows at -10, so each row's crossing is judged against its
		// own start.
		for (int i = 0; i < 9; i++) rows[i] = new float[] {i % 2 == 0 ? 10 : -10, 0, 0, -5, 1};
		for (int f = 0; f < 10; f++) {
			furiko_animation.furikoo(rows);
			// A row counts as crossed once its value takes the opposite sign to its start.
			for (int i = 0; i < 9; i++) crossed[i] |= rows[i][0] * (i % 2 == 0 ? 1 : -1) < 0;
		}
		for (int i = 0; i < 9; i++) assertTrue("row " + i, crossed[i]);
	}

	@Test
	public void touchAreaKeepsBitmapWidthAndSlidesWithSine() {
		float[] box = new float[4];
		// posX 100, posY 50, posYtune 20, mBg_x -30, 40x30 bitmap, 30 degrees:
		// left = (mBg_x + posX) - (posX / 2 + width) * sin 30 = 70 - 90 * 0.5 = 25.
		furiko_animation.furiko_touchArea(100, 50, 20, -30, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), 30, box);
		assertArrayEquals(new float[] {25, 65, 60, 80}, box, 0.001f);
	}
}
