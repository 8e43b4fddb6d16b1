/*
 * Keeps a static map from resource id to GL texture name; addTexture replaces any name stored
 * earlier for the same id.
 */
package jp.co.teltetia.real3d_livewallpaper_lib;

import java.util.HashMap;

/**
 * 読み込んだテクスチャの記録（リソースID → OpenGLのテクスチャ名）
 */
public class TextureManager {
	private static HashMap < Integer, Integer > textures = new HashMap < Integer, Integer >() ;

	public static void addTexture(int resId, int textureId) {
		textures.put(resId, textureId) ;
	}
}
