package jp.co.teltetia.livewallpaper_lib_drawlogic;

/**
 * A part of a Texture in texture coordinates (0..1): u1, v1 top-left, u2, v2 bottom-right.
 */
public class TextureRegion {
	public final float u1, v1;
	public final float u2, v2;
	public final Texture texture;

	// x, y, width, height in the texture's pixels
	public TextureRegion(Texture texture, float x, float y, float width, float height) {
		this.u1 = x / texture.width;
		this.v1 = y / texture.height;
		// u2 and v2 add the size to the start: x 64, width 128 on a 256 wide texture gives u
		// 0.25..0.75.
		this.u2 = this.u1 + width / texture.width;
		this.v2 = this.v1 + height / texture.height;
		this.texture = texture;
	}
}
