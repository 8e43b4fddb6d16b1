/*
 * Keeps a reference-counted cache of OpenGL textures keyed by long IDs, with each entry's size, GL
 * texture name and a corner-vertex buffer. Both add overloads either bump the count for a known
 * key or store the source image, call createTexture to draw it into a power-of-two bitmap and
 * upload it, then drop the source reference. del lowers the count and deletes the GL texture once
 * the last user lets go. The images and imageCounter maps must always hold the same keys. Every GL
 * call goes through the GL10 handle given to the constructor.
 */
package jp.co.teltetia.real3d_livewallpaper_lib;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.opengl.GLUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedHashMap;

import javax.microedition.khronos.opengles.GL10;

public class MyContentImages {
	//画像ハッシュ
	private LinkedHashMap < Long, imageData > images = new LinkedHashMap < Long, imageData >() ;
	//カウンタ変数
	private LinkedHashMap < Long, Integer > imageCounter = new LinkedHashMap < Long, Integer >() ;
	//リソースへの参照
	private Resources res = null ;
	//OpenGLへの参照
	private GL10 gl = null ;
	//テクスチャの対象サイズ
	private static final int QUALITY_HIGH = 0 ;
	private static final int QUALITY_NOMAL = 1 ;
	private static final int QUALITY_LOW = 2 ;

	//コンストラクタ
	public MyContentImages(Resources r, GL10 g){
		res = r ;
		gl = g ;
	}
	//イメージデータを取得するクラス
	private class imageData{
		//●プロパティ----------------------------------------------------------------------------------//
		public Bitmap bitmap = null ;			//場合に応じて開放する
		public Drawable drawable = null ;		//場合に応じて開放する
		public int width = 0 ;					//画像の横幅
		public int height = 0 ;					//画像の縦幅
		public Integer openGLID = null ;		//OpenGLのテクスチャID
		public FloatBuffer textureBaseBuffer ;	//BasePointを0のみとする
	}

	//----------------------------------------------------------------------------------------------//

	public Long add(Bitmap b, int uniqID, int quality, boolean background_color){
		Long returnCode = 0l ;
		
		//リソースIDを作る
		long resourceID = (long) uniqID << 16 ;		//long型にしてからシフト
		
		// The key is uniqID shifted left 16 bits, so uniqID 3 gives 196608; casting to long before
		// shifting keeps bits an int shift would lose. On a hit the passed bitmap is ignored and
		// the existing texture is shared.
		if (images.containsKey(resourceID) == true){
			//キーが存在する場合
			//ロード済みの画像を利用
			int tmp = imageCounter.get(resourceID) ;
			imageCounter.put(resourceID, tmp +1) ;
			returnCode = resourceID ;
		} else {
			//ロードしていない場合
			imageData tmpData = new imageData() ;
			tmpData.bitmap = b ;
			tmpData.width = tmpData.bitmap.getWidth() ;
			tmpData.height = tmpData.bitmap.getHeight() ;
			// The entry must be in images before createTexture runs, because createTexture looks
			// it up by key rather than taking it as an argument.
			images.put(resourceID, tmpData) ;
			imageCounter.put(resourceID, 1) ;
			
			//テクスチャの作成
			createTexture(resourceID, quality, background_color) ;
			
			// After upload the GL texture holds the pixels, so the bitmap reference is dropped;
			// width and height stay for the getters.
			tmpData.bitmap = null ;
			returnCode = resourceID ;
		}
		
		return returnCode ;
	}
	//----------------------------------------------------------------------------------------------//
	
	public Long add(int resID, int quality, boolean background_color) {
		// Stays null when the resource is not of type "drawable", so callers must handle a null
		// key.
		Long returnCode = null ;
		
		// This overload keys on the raw resource ID, unshifted, unlike the bitmap overload.
		if (images.containsKey(new Long(resID)) == true){
			//キーが存在する場合
			//ロード済みの画像を利用
			int tmp = imageCounter.get(new Long(resID)) ;
			imageCounter.put(new Long(resID), tmp +1) ;
			returnCode = new Long(resID) ;
		} else {
			//ロードしていない場合
			//Drawableだった場合
			if (res.getResourceTypeName(resID).equals("drawable")){
				//--------------------------------------------------------//
				imageData tmpData = new imageData() ;
				tmpData.drawable = res.getDrawable(resID) ;
				// A drawable with no intrinsic size reports -1, which getGLHeight maps to the
				// smallest size, 16, at every quality.
				tmpData.width = tmpData.drawable.getIntrinsicWidth() ;
				tmpData.height = tmpData.drawable.getIntrinsicHeight() ;
				images.put(new Long(resID), tmpData) ;
				imageCounter.put(new Long(resID), 1) ;
				//テクスチャの作成
				createTexture(resID, quality, background_color) ;
				
				// The drawable drawn for the texture is no longer needed once it has been
				// uploaded.
				tmpData.drawable = null ;
				returnCode = new Long(resID) ;
				//--------------------------------------------------------//
			}
		}
		
		return returnCode ;
	}
	//----------------------------------------------------------------------------------------------//
	
	public void del(long resID) {
		//イメージカウンタが1だったらテクスチャを削除して、リストから消す
		Integer tmp = imageCounter.get(resID) ;
		// An ID that was never added gives a null tmp, and unboxing it throws
		// NullPointerException; a count of 1 or lower means this is the last user.
		if (tmp <= 1){
			// deleteTexture reads the entry from images, so it must run before the entry is
			// removed.
			deleteTexture(resID) ;
			images.remove(resID) ;
			imageCounter.remove(resID) ;
		} else {
			imageCounter.put(resID, tmp -1) ;
		}
	}
	//----------------------------------------------------------------------------------------------//
	
	
	//値を取得するメソッド群
	public int getWidth(long resID) { return images.get(resID).width; }
	public int getHeight(long resID) { return images.get(resID).height; }
	/**
	 * openGLID is unboxed, so this throws if called before createTexture has set it.
	 */
	public int getOpenGLID(long resID) { return images.get(resID).openGLID; }
	public FloatBuffer getTextureBuffer(long resID) { return images.get(resID).textureBaseBuffer; }
	public int getCounter(long resID) { return imageCounter.get(resID); }
	/**
	 * Lowers the stored counter by one without freeing the texture.
	 */
	public void decCounter(long resID) {
		// A count lowered to 0 or below here is still freed by the next del, because del treats
		// any count of 1 or lower as the last user.
		Integer tmp = imageCounter.get(resID) ;
		imageCounter.put(resID, tmp-1) ;
	}
	//----------------------------------------------------------------------------------------------//
	
	
	//OpenGLのテクスチャをわりあてるメソッド
	public void createTexture(long resID, int quality, boolean background_color) {
		//--------------------------------------------------------//
		imageData tmp = images.get(resID) ;
		//まずは、データを展開するメモリのイメージをもらう
		int[] textures = new int[1] ;
		// glGenTextures writes one new texture name into textures[0]; binding it makes the
		// parameter calls and texImage2D below act on that texture.
		gl.glGenTextures(1, textures, 0) ;
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]) ;
		//画像を拡大縮小するときの、グラデーションを付けるかの設定
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR) ;
		// Only level 0 is uploaded, so the minifying filter must be a non-mipmap one such as
		// GL_LINEAR.
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR) ;
		//テクスチャの繰り返し方法を設定
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE) ;
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE) ;
		//--------------------------------------------------------//
		
		//OpenGLが扱えるサイズに変更
		int w = getGLWidth(tmp.width, quality) ;
		// Each side is rounded separately with the same table, so a 300x100 image at QUALITY_HIGH
		// becomes a 512x128 texture.
		int h = getGLHeight(tmp.height, quality) ;
		
		Paint imagePaint = new Paint() ;
		imagePaint.setAntiAlias(true) ;
		imagePaint.setFilterBitmap(true) ;
		Bitmap textureBitmap ;
		// RGB_565 has no alpha channel, so a true background_color gives an opaque texture; false
		// keeps transparency with ARGB_8888.
		if (background_color == true){
			textureBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565) ;
		} else {
			textureBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888) ;
		}
		Canvas drawTo = new Canvas(textureBitmap) ;
		// A null bitmap means the entry came from the resource overload, which sets only drawable.
		if (tmp.bitmap == null){
			//Drawableだったら
			tmp.drawable.setBounds(0, 0, w, h) ;
			// The drawable is stretched to the whole w by h area, so the aspect ratio can change.
			tmp.drawable.draw(drawTo) ;
		} else {
			//Bitmapだったら
			drawTo.drawBitmap(tmp.bitmap, new Rect(0,0,tmp.width,tmp.height), new Rect(0,0,w,h), imagePaint) ;
		}
		//OpenGLにテクセルをつける
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, textureBitmap, 0) ;
		//テクスチャをBitmapに割り当てる必要がなくなったのでリサイクル
		textureBitmap.recycle() ;

		//値のセット
		tmp.openGLID = textures[0] ;

		
		// 四隅の頂点座標バッファを作成
		ByteBuffer byteBuf = ByteBuffer.allocateDirect(4 * 4 * 3);	//float(4byte) × 頂点4つ × x, y, z
		// 4 bytes × 4 corners × 3 coordinates gives 48 bytes, or 12 floats; native byte order is
		// what GL expects when reading a direct buffer.
		byteBuf.order(ByteOrder.nativeOrder());
		tmp.textureBaseBuffer = byteBuf.asFloatBuffer();
		float[] outerVertex = new float[]{0f,0f,0f ,tmp.width,0f,0f ,0f,tmp.height,0f ,tmp.width,tmp.height,0f} ;
		// The corners are in the image's own pixel size, not the texture size. put advances the
		// position to 12, so it is reset to 0 for readers to start at the first corner.
		tmp.textureBaseBuffer.put(outerVertex);
		((Buffer) tmp.textureBaseBuffer).position(0);
	}
	//----------------------------------------------------------------------------------------------//


	public final int loadTexture(int resource, int quality) {
		//OpenGLID
		int []textureId = new int[1];
		// This imageData is never stored in images, so textures made here have no reference count
		// and del cannot free them.
		imageData imageD = new imageData() ;
		//画像データの読み出し
		imageD.drawable = res.getDrawable(resource) ;
		imageD.width = imageD.drawable.getIntrinsicWidth() ;
		imageD.height = imageD.drawable.getIntrinsicHeight() ;
		
		// OpenGL用にテクスチャを作成 
		gl.glGenTextures(1, textureId, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId[0]);
		
		int w = getGLWidth(imageD.width, quality) ;
		int h = getGLHeight(imageD.height, quality) ;
		
		Paint imagePaint = new Paint() ;
		imagePaint.setAntiAlias(true) ;
		imagePaint.setFilterBitmap(true) ;
		Bitmap textureBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888) ;
		Canvas drawTo = new Canvas(textureBitmap) ;
		if (imageD.bitmap == null){
			//Drawableだったら
			imageD.drawable.setBounds(0, 0, w, h) ;
			imageD.drawable.draw(drawTo) ;
		} else {
			//Bitmapだったら
			drawTo.drawBitmap(imageD.bitmap, new Rect(0,0,imageD.width,imageD.height), new Rect(0,0,w,h), imagePaint);
		}
		//OpenGLにテクセルをつける
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, textureBitmap, 0);
		
		// テクスチャを縮小または拡大表示する時の補間方法を指定
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		// Filters set after the upload still apply, because the texture is still bound.
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
	
		// Unbinding keeps later texture calls from changing this texture by mistake.
		gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
		
		textureBitmap.recycle();
		
		// The resource ID and the new GL name are handed to TextureManager, and the name is also
		// returned.
		TextureManager.addTexture(resource, textureId[0]);
		
		return textureId[0];
	}
	//----------------------------------------------------------------------------------------------//
	
	
	//OpenGLのテクスチャを削除する
	private void deleteTexture(long resID) {
		imageData tmp = images.get(resID) ;
		int[] textures = new int[1] ;
		// The stored GL name is unboxed into a one-element array, the form glDeleteTextures takes.
		textures[0] = tmp.openGLID ;
		gl.glDeleteTextures(1, textures, 0) ;
	}
	//----------------------------------------------------------------------------------------------//
	
	private int getGLWidth(int w, int quality){ return getGLHeight(w, quality) ; }
	private int getGLHeight(int h, int quality){
		// Every case assigns OpenGLSize, so this starting 16 is never returned unchanged.
		int OpenGLSize = 16 ;
		switch(quality){
		// Rounds up to the next power of two from 16, capped at 1024: 100 gives 128, 2000 gives
		// 1024.
		case (QUALITY_HIGH):
			if (h <= 16) { OpenGLSize = 16 ; }
			else if (h <= 32) { OpenGLSize = 32 ; }
			else if (h <= 64) { OpenGLSize = 64 ; }
			else if (h <= 128) { OpenGLSize = 128 ; }
			else if (h <= 256) { OpenGLSize = 256 ; }
			else if (h <= 512) { OpenGLSize = 512 ; }
			else { OpenGLSize = 1024 ; }
			break ;
		// Rounds up only to 256; 257 to 512 drops to 256, and 513 to 1024 drops to 512, so 400
		// gives 256.
		case (QUALITY_NOMAL):
			if (h <= 16) { OpenGLSize = 16 ; }
			else if (h <= 32) { OpenGLSize = 32 ; }
			else if (h <= 64) { OpenGLSize = 64 ; }
			else if (h <= 128) { OpenGLSize = 128 ; }
			else if (h <= 256) { OpenGLSize = 256 ; }
			else if (h <= 512) { OpenGLSize = 256 ; }
			else if (h <= 1024) { OpenGLSize = 512 ; }
			else { OpenGLSize = 1024 ; }
			break ;
		case (QUALITY_LOW):
			// Picks one step below the high table, capped at 512: 100 gives 64, 20 gives 16.
			if (h <= 32) { OpenGLSize = 16 ; }
			else if (h <= 64) { OpenGLSize = 32 ; }
			else if (h <= 128) { OpenGLSize = 64 ; }
			else if (h <= 256) { OpenGLSize = 128 ; }
			else if (h <= 512) { OpenGLSize = 256 ; }
			else { OpenGLSize = 512 ; }
			break ;
		default:
			// Any other quality value behaves the same as QUALITY_HIGH.
			if (h <= 16) { OpenGLSize = 16 ; }
			else if (h <= 32) { OpenGLSize = 32 ; }
			else if (h <= 64) { OpenGLSize = 64 ; }
			else if (h <= 128) { OpenGLSize = 128 ; }
			else if (h <= 256) { OpenGLSize = 256 ; }
			else if (h <= 512) { OpenGLSize = 512 ; }
			else { OpenGLSize = 1024 ; }
			break ;
		}
		return OpenGLSize ;
	}
	//----------------------------------------------------------------------------------------------//
}
