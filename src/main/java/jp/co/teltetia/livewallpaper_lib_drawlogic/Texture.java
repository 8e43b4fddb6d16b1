/*
 * Uploads a bitmap, either decoded from a resource or supplied by the caller, into a new GL
 * texture with linear filtering, and keeps its id and pixel size. Both loading paths bind the new
 * texture, upload mipmap level 0, set filters and then unbind it. bind and dispose act on the
 * stored id. Only resource-loaded textures are registered with TextureManager, keyed by their
 * resource id.
 */
package jp.co.teltetia.livewallpaper_lib_drawlogic;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import javax.microedition.khronos.opengles.GL10;

import jp.co.teltetia.real3d_livewallpaper_lib.TextureManager;

public class Texture {

	/**
	 * Shared decode options. inScaled false keeps the resource's pixel size regardless of screen
	 * density, and ARGB_8888 keeps an alpha channel.
	 */
	private static final BitmapFactory.Options	options = new BitmapFactory.Options();	
	GL10 gl;
	int textureId;
	Resources resources;
	String fileName;
	public int width;
	public int height;
	int minFilter;
	int magFilter;
	int resId;
	
	
	static {
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
	}
	
    public Texture(GL10 gl, Resources resources, int id) {
    	this.gl = gl;
    	this.resources = resources;
    	this.resId = id;
    	load();
    }
    
    /**
     * Takes over the bitmap: it is recycled after upload, so the caller must not use it
     * afterwards.
     */
    public Texture(GL10 gl, Bitmap bitmap) {
    	this.gl = gl;
    	loadForShape(bitmap);
    }
    
    private void loadForShape(Bitmap bmp)
    {
    	//生成するテクスチャのIDを入れるところ  
        int[] ids = new int[1];
        
        gl.glGenTextures(1, ids, 0);
        textureId = ids[0];
        
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
        // setFilters acts on whichever texture is bound, so it must run here, before the unbind.
        setFilters(GL10.GL_LINEAR, GL10.GL_LINEAR);

        gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
              
        width = bmp.getWidth();
        height = bmp.getHeight();
        
        bmp.recycle();
    }

    private void load() {       
    	//生成するテクスチャのIDを入れるところ  
        int[] ids = new int[1];
        
        gl.glGenTextures(1, ids, 0);
        textureId = ids[0];
        
        Bitmap bmp = BitmapFactory.decodeResource(resources, resId, options);
        
        //上で生成したテクスチャをバインドする  
        //バインドされたテクスチャに対して、以下テクスチャ関連のGL命令が行われる  
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
        setFilters(GL10.GL_LINEAR, GL10.GL_LINEAR);

        gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
        
        width = bmp.getWidth();
        height = bmp.getHeight();
        
        bmp.recycle();
        
        TextureManager.addTexture(resId, textureId);
    }
    
    /**
     * Applies to the currently bound texture, which may not be this one; call bind first when
     * changing filters later.
     */
    public void setFilters(int minFilter, int magFilter) {
        this.minFilter = minFilter;
        this.magFilter = magFilter;
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, minFilter);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, magFilter);
        
    }
    
    public void bind() {
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
    }
    
    /**
     * Afterwards textureId no longer names a live texture, so bind must not be called again.
     */
    public void dispose() {
    	gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
    	//テクスチャの削除  
    	int[] ids = {textureId};
    	gl.glDeleteTextures(1, ids, 0);    	
    }
    
}
