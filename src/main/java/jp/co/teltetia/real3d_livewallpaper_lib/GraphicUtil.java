/*
 * Builds plain float arrays and direct float buffers for GL client arrays. The three make methods
 * share one helper, so vertex, texture-coordinate and colour buffers are built the same way.
 */
package jp.co.teltetia.real3d_livewallpaper_lib;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * DrawSystem用の配列とバッファ作成
 */
public class GraphicUtil {

	//●配列取得（n個分）---------------------------------------------------------------------------//
	public static float[] getVertices(int n) { return new float[n] ; }
	public static float[] getCoords(int n) { return new float[n] ; }
	public static float[] getColors(int n) { return new float[n] ; }
	//----------------------------------------------------------------------------------------------//


	//●OpenGL用バッファ作成--------------------------------------------------------------------------//
	public static FloatBuffer makeVerticesBuffer(float[] arr) { return makeFloatBuffer(arr) ; }
	public static FloatBuffer makeTexCoordsBuffer(float[] arr) { return makeFloatBuffer(arr) ; }
	public static FloatBuffer makeColorsBuffer(float[] arr) { return makeFloatBuffer(arr) ; }

	// GL reads client arrays from native memory: a direct, native-order buffer at position 0.
	private static FloatBuffer makeFloatBuffer(float[] arr) {
		// Capacity is arr.length floats of 4 bytes each: 8 floats give 32 bytes, and an empty
		// array gives an empty buffer.
		ByteBuffer bb = ByteBuffer.allocateDirect(arr.length * 4) ;	//float(4byte)
		bb.order(ByteOrder.nativeOrder()) ;
		FloatBuffer fb = bb.asFloatBuffer() ;
		fb.put(arr) ;
		((Buffer) fb).position(0) ;
		return fb ;
	}
	//----------------------------------------------------------------------------------------------//
}
