/*
 * Collects textured quads into one float array and draws them with a single indexed GL_TRIANGLES
 * call. beginBatch binds the texture and resets the write position. Each drawSprite overload
 * appends four vertices and counts one sprite. endBatch uploads the filled part of the array and
 * draws numSprites * 6 indices. Every sprite in a batch therefore shares the texture bound in
 * beginBatch. The index table is fixed at construction, so drawSprite writes only vertex data.
 */
package jp.co.teltetia.livewallpaper_lib_drawlogic;

import android.util.FloatMath;

import javax.microedition.khronos.opengles.GL10;

public class SpriteBatcherAlpha 
{
	/**
	 * Staging array of vertex floats, sized for maxSprites quads. drawSprite writes into it and
	 * endBatch uploads its used prefix. Appending more than maxSprites sprites in one batch runs
	 * past its end and throws ArrayIndexOutOfBoundsException.
	 */
	final float[] verticesBuffer;
	final Vertices vertices;
	/**
	 * Next free float slot in verticesBuffer. It advances by 32 per sprite, so between calls it
	 * equals numSprites * 32.
	 */
	int bufferIndex;
	/**
	 * Sprites appended since beginBatch; endBatch draws six indices per sprite.
	 */
	int numSprites;

	public SpriteBatcherAlpha(GL10 gl, int maxSprites)
	{
		// 4 vertices per sprite, 8 floats per vertex (x, y, r, g, b, a, u, v)
		verticesBuffer = new float[maxSprites * 4 * 8];
		// Capacity of four vertices and six indices per sprite, matching the arrays built here.
		vertices = new Vertices(gl, maxSprites * 4, maxSprites * 6, true, true);
		this.bufferIndex = 0;
		this.numSprites = 0;

		short[] indices = new short[maxSprites * 6];
		int len = indices.length;
		short j = 0;
		// Each quad's four vertices j..j+3 become two triangles, (j, j+1, j+2) and (j+2, j+3, j),
		// which share the diagonal from j to j+2. For the second sprite j is 4, giving
		// 4,5,6,6,7,4. This matches the corner order drawSprite writes: top-left, bottom-left,
		// bottom-right, top-right.
		for (int i = 0; i < len; i += 6, j += 4)
		{
			indices[i + 0] = (short)(j + 0);
			indices[i + 1] = (short)(j + 1);
			indices[i + 2] = (short)(j + 2);
			indices[i + 3] = (short)(j + 2);
			indices[i + 4] = (short)(j + 3);
			indices[i + 5] = (short)(j + 0);
		}
		// The indices never change, so they are uploaded once here and reused by every batch.
		vertices.setIndices(indices, 0, indices.length);
	}

	public void beginBatch(Texture texture)
	{
		// The texture stays bound until endBatch draws, so binding another texture between these
		// calls changes what the whole batch samples.
		texture.bind();
		// Resetting both counters discards anything appended since the last beginBatch that
		// endBatch did not draw.
		this.numSprites = 0;
		this.bufferIndex = 0;		
	}

	public void endBatch()
	{		
		// Only the first bufferIndex floats are uploaded. With no sprites appended, the draw uses
		// zero indices.
		vertices.setVertices(verticesBuffer, 0, bufferIndex);
		vertices.bind();
		vertices.draw(GL10.GL_TRIANGLES, 0, numSprites * 6);
		vertices.unbind();
	}
    
	/**
	 * Axis-aligned quad with its top-left at (x, y), or centred on (x, y) when midPoint is true.
	 * For example, x=100 and width=40 give xl=100, xr=140, or xl=80, xr=120 when centred. The
	 * single value a fills all four colour channels, so colour and alpha fade together.
	 */
	public void drawSprite(float x, float y, float width, float height, float a, boolean midPoint, TextureRegion region) 
	{
    	float xl = x, xr = x + width;
    	float yt = y, yb = y + height;
    	
    	if (midPoint) {
    		xl = x - width / 2;
    		xr = x + width / 2;
    		yt = y - height / 2;
    		yb = y + height / 2;
    	}
    	
    	// Each corner is stored as x, y, r, g, b, a, u, v. Corners go top-left, bottom-left,
    	// bottom-right, top-right, with y growing downward. u1/v1 maps to the top-left corner and
    	// u2/v2 to the bottom-right corner of the region.
    	verticesBuffer[bufferIndex++] = xl;
    	verticesBuffer[bufferIndex++] = yt;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
		verticesBuffer[bufferIndex++] = region.u1;
		verticesBuffer[bufferIndex++] = region.v1;
		
		verticesBuffer[bufferIndex++] = xl;
		verticesBuffer[bufferIndex++] = yb;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
		verticesBuffer[bufferIndex++] = region.u1;
		verticesBuffer[bufferIndex++] = region.v2;
		
		verticesBuffer[bufferIndex++] = xr;
		verticesBuffer[bufferIndex++] = yb;
		verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
		verticesBuffer[bufferIndex++] = region.u2;
		verticesBuffer[bufferIndex++] = region.v2;
		
		verticesBuffer[bufferIndex++] = xr;
		verticesBuffer[bufferIndex++] = yt;
		verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
		verticesBuffer[bufferIndex++] = region.u2;
		verticesBuffer[bufferIndex++] = region.v1;
		
		numSprites++;		
	}
    
	/**
	 * Same placement as the first overload, but with a colour tint. Red, green and blue are
	 * multiplied by alpha before storing, so red 1 with alpha 0.5 stores 0.5 for red and 0.5 for
	 * alpha (premultiplied form).
	 */
	public void drawSprite(float x, float y, float width, float height, float angle, float red, float green, float blue, float alpha, boolean midPoint, TextureRegion region) 
	{
    	float xl = x, xr = x + width;
    	float yt = y, yb = y + height;
    	
    	if (midPoint) {
    		xl = x - width / 2;
    		xr = x + width / 2;
    		yt = y - height / 2;
    		yb = y + height / 2;
    	}
    	
    	verticesBuffer[bufferIndex++] = xl;
    	verticesBuffer[bufferIndex++] = yt;
    	verticesBuffer[bufferIndex++] = red * alpha;
    	verticesBuffer[bufferIndex++] = green * alpha;
    	verticesBuffer[bufferIndex++] = blue * alpha;
    	verticesBuffer[bufferIndex++] = alpha;
		verticesBuffer[bufferIndex++] = region.u1;
		verticesBuffer[bufferIndex++] = region.v1;
		
		verticesBuffer[bufferIndex++] = xl;
		verticesBuffer[bufferIndex++] = yb;
    	verticesBuffer[bufferIndex++] = red * alpha;
    	verticesBuffer[bufferIndex++] = green * alpha;
    	verticesBuffer[bufferIndex++] = blue * alpha;
    	verticesBuffer[bufferIndex++] = alpha;
		verticesBuffer[bufferIndex++] = region.u1;
		verticesBuffer[bufferIndex++] = region.v2;
		
		verticesBuffer[bufferIndex++] = xr;
		verticesBuffer[bufferIndex++] = yb;
    	verticesBuffer[bufferIndex++] = red * alpha;
    	verticesBuffer[bufferIndex++] = green * alpha;
    	verticesBuffer[bufferIndex++] = blue * alpha;
    	verticesBuffer[bufferIndex++] = alpha;
		verticesBuffer[bufferIndex++] = region.u2;
		verticesBuffer[bufferIndex++] = region.v2;
		
		verticesBuffer[bufferIndex++] = xr;
		verticesBuffer[bufferIndex++] = yt;
    	verticesBuffer[bufferIndex++] = red * alpha;
    	verticesBuffer[bufferIndex++] = green * alpha;
    	verticesBuffer[bufferIndex++] = blue * alpha;
    	verticesBuffer[bufferIndex++] = alpha;
		verticesBuffer[bufferIndex++] = region.u2;
		verticesBuffer[bufferIndex++] = region.v1;
		
		numSprites++;		
	}
	
	/**
	 * Top-left-anchored form with no midPoint option. Its output equals the first overload's with
	 * midPoint false.
	 */
	public void drawSprite(float x, float y, float width, float height, float a, TextureRegion region) 
	{
    	float xl = x;
    	float xr = x + width;
    	float yt = y;
    	float yb = y + height;
    	
    	verticesBuffer[bufferIndex++] = xl;
    	verticesBuffer[bufferIndex++] = yt;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
		verticesBuffer[bufferIndex++] = region.u1;
		verticesBuffer[bufferIndex++] = region.v1;
		
		verticesBuffer[bufferIndex++] = xl;
		verticesBuffer[bufferIndex++] = yb;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
		verticesBuffer[bufferIndex++] = region.u1;
		verticesBuffer[bufferIndex++] = region.v2;
		
		verticesBuffer[bufferIndex++] = xr;
		verticesBuffer[bufferIndex++] = yb;
		verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
		verticesBuffer[bufferIndex++] = region.u2;
		verticesBuffer[bufferIndex++] = region.v2;
		
		verticesBuffer[bufferIndex++] = xr;
		verticesBuffer[bufferIndex++] = yt;
		verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
		verticesBuffer[bufferIndex++] = region.u2;
		verticesBuffer[bufferIndex++] = region.v1;
		
		numSprites++;		
	}
	
	/**
	 * Rotated quad. Corners are first expressed relative to the pivot (rotCentrX, rotCentrY),
	 * which is measured from the quad's top-left: left edge -xl, top -yt, right xr = width - xl,
	 * bottom yb = height - yt. Each corner is rotated by the 2D rotation matrix. It is then moved
	 * so the unrotated top-left lands at (x, y), or so the quad centre lands there when midPoint
	 * is true.
	 */
	public void drawSprite(float x, float y, float width, float height, float angle, float rotCentrX, float rotCentrY, float a, boolean midPoint, TextureRegion region) 
	{
	   	float xl = rotCentrX,      yt = rotCentrY;
    	float xr = width - xl,     yb = height - yt;
    	
    	// Degrees to radians (about pi / 180); 90 becomes about 1.5708.
    	angle = angle * 0.017453294f;
    	float cs = FloatMath.cos(angle), sn = FloatMath.sin(angle);
    	
    	// Each corner uses x' = px*cs - py*sn and y' = px*sn + py*cs. p1 to p4 follow the
    	// top-left, bottom-left, bottom-right, top-right order that the index table expects.
    	float p1x = -xl * cs - (-yt) * sn;
    	float p1y = -xl * sn + (-yt) * cs;
    	float p2x = -xl * cs - yb * sn;
    	float p2y = -xl * sn + yb * cs;
    	float p3x = xr * cs - yb * sn;
    	float p3y = xr * sn + yb * cs;
    	float p4x = xr * cs - (-yt) * sn;
    	float p4y = xr * sn + (-yt) * cs;
    	float dx = 0, dy = 0;
    	
    	if (midPoint) {
	    	dx = width / 2;
	    	dy = height / 2;
    	}
    	
    	// Worked example: width 10, height 20, angle 0 and pivot (5, 10) give p1 = (-5, -10).
    	// Adding x + 5 and y + 10 puts p1 at (x, y). With midPoint, dx = 5 and dy = 10 shift it to
    	// (x - 5, y - 10), centring the quad on (x, y). The pivot changes only the point the
    	// rotation turns around, not the unrotated position.
    	p1x += x + rotCentrX - dx;
    	p1y += y + rotCentrY - dy;
    	p2x += x + rotCentrX - dx;
    	p2y += y + rotCentrY - dy;
    	p3x += x + rotCentrX - dx;
    	p3y += y + rotCentrY - dy;
    	p4x += x + rotCentrX - dx;
    	p4y += y + rotCentrY - dy;
    	
    	verticesBuffer[bufferIndex++] = p1x;
    	verticesBuffer[bufferIndex++] = p1y;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
		verticesBuffer[bufferIndex++] = region.u1;
		verticesBuffer[bufferIndex++] = region.v1;
		
		verticesBuffer[bufferIndex++] = p2x;
		verticesBuffer[bufferIndex++] = p2y;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
		verticesBuffer[bufferIndex++] = region.u1;
		verticesBuffer[bufferIndex++] = region.v2;
		
		verticesBuffer[bufferIndex++] = p3x;
		verticesBuffer[bufferIndex++] = p3y;
		verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
		verticesBuffer[bufferIndex++] = region.u2;
		verticesBuffer[bufferIndex++] = region.v2;
	
		verticesBuffer[bufferIndex++] = p4x;
		verticesBuffer[bufferIndex++] = p4y;
		verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
    	verticesBuffer[bufferIndex++] = a;
		verticesBuffer[bufferIndex++] = region.u2;
		verticesBuffer[bufferIndex++] = region.v1;			
		
		numSprites++;
	}

	/**
	 * Tinted version of the rotated overload above. Placement is identical, and colour is stored
	 * premultiplied as red * a, green * a, blue * a, a.
	 */
	public void drawSprite(float x, float y, float width, float height, float angle, float rotCentrX, float rotCentrY, float red, float green, float blue, float a, boolean midPoint, TextureRegion region) 
	{
	   	float xl = rotCentrX,      yt = rotCentrY;
    	float xr = width - xl,     yb = height - yt;
    	
    	angle = angle * 0.017453294f;
    	float cs = FloatMath.cos(angle), sn = FloatMath.sin(angle);
    	
    	float p1x = -xl * cs - (-yt) * sn;
    	float p1y = -xl * sn + (-yt) * cs;
    	float p2x = -xl * cs - yb * sn;
    	float p2y = -xl * sn + yb * cs;
    	float p3x = xr * cs - yb * sn;
    	float p3y = xr * sn + yb * cs;
    	float p4x = xr * cs - (-yt) * sn;
    	float p4y = xr * sn + (-yt) * cs;
    	float dx = 0, dy = 0;
    	
    	if (midPoint) {
	    	dx = width / 2;
	    	dy = height / 2;
    	}
    	
    	p1x += x + rotCentrX - dx;
    	p1y += y + rotCentrY - dy;
    	p2x += x + rotCentrX - dx;
    	p2y += y + rotCentrY - dy;
    	p3x += x + rotCentrX - dx;
    	p3y += y + rotCentrY - dy;
    	p4x += x + rotCentrX - dx;
    	p4y += y + rotCentrY - dy;
    	
    	verticesBuffer[bufferIndex++] = p1x;
    	verticesBuffer[bufferIndex++] = p1y;
    	verticesBuffer[bufferIndex++] = red * a;
    	verticesBuffer[bufferIndex++] = green * a;
    	verticesBuffer[bufferIndex++] = blue * a;
    	verticesBuffer[bufferIndex++] = a;
		verticesBuffer[bufferIndex++] = region.u1;
		verticesBuffer[bufferIndex++] = region.v1;
		
		verticesBuffer[bufferIndex++] = p2x;
		verticesBuffer[bufferIndex++] = p2y;
    	verticesBuffer[bufferIndex++] = red * a;
    	verticesBuffer[bufferIndex++] = green * a;
    	verticesBuffer[bufferIndex++] = blue * a;
    	verticesBuffer[bufferIndex++] = a;
		verticesBuffer[bufferIndex++] = region.u1;
		verticesBuffer[bufferIndex++] = region.v2;
		
		verticesBuffer[bufferIndex++] = p3x;
		verticesBuffer[bufferIndex++] = p3y;
		verticesBuffer[bufferIndex++] = red * a;
    	verticesBuffer[bufferIndex++] = green * a;
    	verticesBuffer[bufferIndex++] = blue * a;
    	verticesBuffer[bufferIndex++] = a;
		verticesBuffer[bufferIndex++] = region.u2;
		verticesBuffer[bufferIndex++] = region.v2;
	
		verticesBuffer[bufferIndex++] = p4x;
		verticesBuffer[bufferIndex++] = p4y;
		verticesBuffer[bufferIndex++] = red * a;
    	verticesBuffer[bufferIndex++] = green * a;
    	verticesBuffer[bufferIndex++] = blue * a;
    	verticesBuffer[bufferIndex++] = a;
		verticesBuffer[bufferIndex++] = region.u2;
		verticesBuffer[bufferIndex++] = region.v1;			
		
		numSprites++;
	}

	
	public void drawSprite(float x, float y, float width, float height, float angle, float a, TextureRegion region)
	{
		// Rotates about the quad centre, with the top-left at (x, y) before rotation.
		drawSprite(x, y, width, height, angle, width / 2, height / 2, a, false, region);
	}
	
	public void drawSprite(float x, float y, float width, float height, float angle, float a, boolean midPoint, TextureRegion region)
	{
		// Rotates about the centre. With midPoint true, the pivot offset and the centring shift
		// cancel, so the centre stays exactly at (x, y) for any angle.
		drawSprite(x, y, width, height, angle, width / 2, height / 2, a, midPoint, region);
	}

	public void drawSprite(float x, float y, float width, float height, float angle, float rotCentrX, float rotCentrY, float a, TextureRegion region)
	{
		// Custom pivot, positioned by the unrotated top-left corner.
		drawSprite(x, y, width, height, angle, rotCentrX, rotCentrY, a, false, region);
	}

	public void drawSprite(float x, float y, float width, float height, float angle, float red, float green, float blue, float a, TextureRegion region)
	{
		// Nine float arguments plus a boolean resolve to the tinted overload without a pivot,
		// called with midPoint false.
		drawSprite(x, y, width, height, angle, red, green, blue, a, false, region);
	}}
