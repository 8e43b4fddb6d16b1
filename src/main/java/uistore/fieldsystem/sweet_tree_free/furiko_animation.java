/*
 * Steps pendulum-like swing values in place and computes a rectangular touch area that follows a
 * rotated bitmap.
 */
package uistore.fieldsystem.sweet_tree_free;

import android.graphics.Bitmap;

public class furiko_animation {

	    /**
	     * roat[0] is an angle in degrees. roat[1] becomes roat[3]·sin(angle), which is added to
	     * roat[2], then roat[2] is scaled by roat[4] and added to the angle. For example, angle 30
	     * with roat[3] = -0.5 gives roat[1] = -0.25.
	     */
	    public static void furiko(float[] roat) {
		    // 振り子アニメーション
	    	roat[1] = (float) (roat[3] * Math.sin(roat[0] *Math.PI / 180));
			roat[2] += roat[1];
			roat[2] *= roat[4];
			roat[0] += roat[2];
		}// end furiko()


	    /**
	     * 振り子のタッチ領域計算
	     * @param posX
	     * @param posY
	     * @param posYtune
	     * @param mBg_x
	     * @param bmp
	     * @param roat
	     * @param touchArea
	     */
	    public static void furiko_touchArea(int posX, int posY, int posYtune,
				int mBg_x, Bitmap bmp, float roat, float[] touchArea) {
		
			/*
			 * タッチ領域をブランコの枠が回転しているように計算します
			 * float型のx0,x1,y0,y1の長方形の範囲をtouchAreaに受け取ります
			 */
			// X範囲
			touchArea[0] = -(float) (((posX / 2 + bmp.getWidth()) * Math
					.sin(roat * (Math.PI / 180)))
							- (mBg_x + posX)); //マイナスに反転しています。
			// This reduces to touchArea[0] plus the bitmap width. At roat 0 the X range runs from
			// mBg_x + posX to that plus the width; posX/2 is integer division.
			touchArea[1] = -(float) (((posX / 2 + bmp.getWidth()) * Math
					.sin(roat * (Math.PI / 180)))
							- bmp.getWidth() - (mBg_x + posX));
			// Y範囲
			touchArea[2] = (bmp.getHeight() + posY) - posYtune;
			// The Y range covers the posYtune pixels just above the bitmap's bottom edge at height
			// + posY.
			touchArea[3] = bmp.getHeight() + posY;
	}// end furiko_touchArea()


	    /**
	     * Applies the same step as furiko to rows 0 to 8, so roat2 needs at least 9 rows of at
	     * least 5 values each.
	     */
	    public static void furikoo(float[][] roat2) {
	        for (int i = 0; i < 9; i++) {
         	    	roat2[i][1] = (float) (roat2[i][3] * Math.sin(roat2[i][0] *Math.PI / 180));
         			roat2[i][2] += roat2[i][1];
         			roat2[i][2] *= roat2[i][4];
         			roat2[i][0] += roat2[i][2];
           }
          
		}// end furikoo()

}
