/*
 * Turns caller arrays describing quads or triangles into flat position, texture-coordinate and
 * color arrays, wraps them in FloatBuffers through GraphicUtil, and draws them with one
 * glDrawArrays call on the OpenGL ES 1.x GL10 fixed-function pipeline. Most quad methods expand
 * each quad into two triangles of six vertices. drawBg instead uses a four-vertex triangle strip.
 * The PointF and center-based overloads flatten their input and hand it to the
 * eight-floats-per-quad draw. Each textured method enables GL_TEXTURE_2D, binds and clamps the
 * texture, draws, and then turns texturing and the texture-coordinate array off again. The vertex
 * array, and the color array where one was used, are left enabled, so methods using a constant
 * color first disable the color array themselves.
 */
package jp.co.teltetia.real3d_livewallpaper_lib;

import android.graphics.Color;
import android.graphics.PointF;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * The class has no fields, and every method is static, working only on its arguments and on GL10
 * state. Where a method takes kazu, that is the number of primitives to draw. Each input array
 * must hold at least kazu times its per-primitive stride; a shorter array throws
 * ArrayIndexOutOfBoundsException while copying, before any GL call is made.
 */
public class DrawSystem {
	
	/**
	 * 四角形描画関数
	 * 
	 * @param gl
	 * @param vert
	 * @param texture
	 * @param kazu
	 */
	public static void draw(GL10 gl, float vert[], int texture, int kazu){

		// Each quad in vert is 8 floats: four 2D corners p0..p3. p1 and p2 are the neighbours of
		// p0, and p3 is the corner opposite it, as in a triangle strip. Each quad becomes 6
		// vertices forming triangles (p0,p2,p1) and (p1,p2,p3), both wound the same way, so kazu
		// quads need kazu*6*2 position floats. Example: kazu=3 requests 36 floats and reads
		// vert[0..23].
		float myvertices[] = GraphicUtil.getVertices(kazu * 6 * 2);
		float mycoords[] = GraphicUtil.getCoords(kazu * 6 *2);
		
		int myvertexIndex = 0;
		int mycoordsIndex = 0;

		// i steps through vert 8 floats at a time, so i/8 is the quad number. The write cursor
		// advances 12 floats per quad and ends at exactly kazu*12, the size requested above.
		for (int i = 0; i < (kazu * 8); i +=8){
			
			myvertices[myvertexIndex++] = vert[i + 0]; 
			myvertices[myvertexIndex++] = vert[i + 1]; 
			
			myvertices[myvertexIndex++] = vert[i + 4]; 
			myvertices[myvertexIndex++] = vert[i + 5]; 
			
			myvertices[myvertexIndex++] = vert[i + 2]; 
			myvertices[myvertexIndex++] = vert[i + 3];  
			
			myvertices[myvertexIndex++] = vert[i + 2]; 
			myvertices[myvertexIndex++] = vert[i + 3]; 
			
			myvertices[myvertexIndex++] = vert[i + 4]; 
			myvertices[myvertexIndex++] = vert[i + 5]; 
			
			myvertices[myvertexIndex++] = vert[i + 6];
			myvertices[myvertexIndex++] = vert[i + 7]; 
			
			
			
			// These fixed UVs give p0 (0,0), p1 (1,0), p2 (0,1) and p3 (1,1), stretching the whole
			// texture over each quad. The six pairs follow the same vertex order as the positions
			// just written, so the two arrays stay aligned vertex for vertex.
			mycoords[mycoordsIndex++] =  0.0f; 
			mycoords[mycoordsIndex++] =  0.0f;
			
			mycoords[mycoordsIndex++] =  0.0f; 
			mycoords[mycoordsIndex++] =  1.0f; 
			
			mycoords[mycoordsIndex++] =  1.0f; 
			mycoords[mycoordsIndex++] =  0.0f;  
			
			mycoords[mycoordsIndex++] =  1.0f; 
			mycoords[mycoordsIndex++] =  0.0f; 
			
			mycoords[mycoordsIndex++] =  0.0f; 
			mycoords[mycoordsIndex++] =  1.0f; 
			
			mycoords[mycoordsIndex++] =  1.0f; 
			mycoords[mycoordsIndex++] =  1.0f; 
			
		}

		// The float arrays become FloatBuffers here. glVertexPointer and glTexCoordPointer below
		// receive these buffers, and GL reads from them when glDrawArrays runs.
		FloatBuffer myVerBuff = GraphicUtil.makeVerticesBuffer(myvertices);
		FloatBuffer myCordBuff = GraphicUtil.makeTexCoordsBuffer(mycoords);

		
		// Texturing is switched on here and off again at the end, so GL_TEXTURE_2D is disabled
		// after the call whatever its earlier state.
		gl.glEnable(GL10.GL_TEXTURE_2D); 

		// Binding must come before the glTexParameterf calls, because those calls change whichever
		// texture is bound to GL_TEXTURE_2D at that moment.
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);
		
		// Size 2 means each vertex supplies only x and y; stride 0 means the pairs are tightly
		// packed.
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, myVerBuff);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY )  ;
		
		// The color-array methods of this class leave GL_COLOR_ARRAY enabled when they return.
		// Turning it off here lets the constant white from glColor4f apply to every vertex,
		// instead of an older color pointer from a previous call.
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
        gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f); 
        
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, myCordBuff);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY)  ;
		
	
	
		// Clamping on both axes keeps samples at UV 0 and 1 from reaching texels on the opposite
		// edge. It is set on the bound texture object each time the method runs.
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);							 
		
		// Six vertices per quad are drawn. With kazu 0 nothing is drawn, but the enable, bind and
		// disable calls around the draw still take effect.
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6 * kazu);
		
		// Only the texture-coordinate array and GL_TEXTURE_2D are switched off. The vertex array
		// stays enabled for the next caller.
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);

	}
	
	/**
	 * 四角形描画関数（UV指定）
	 * 
	 * @param gl
	 * @param vert
	 * @param texture
	 * @param kazu
	 */
	public static void draw(GL10 gl, float vert[], float cord[], int texture, int kazu){

		// Corner layout and triangle split are the same as in the first draw overload; only the
		// texture coordinates differ, taken per quad from cord.
		float myvertices[] = GraphicUtil.getVertices(kazu * 6 * 2);
		float mycoords[] = GraphicUtil.getCoords(kazu * 6 * 2);
		
		int myvertexIndex = 0;
		int mycoordsIndex = 0;
		
		for (int i = 0; i < (kazu * 8); i += 8){

			
			myvertices[myvertexIndex++] = vert[i + 0]; 
			myvertices[myvertexIndex++] = vert[i + 1]; 
			
			myvertices[myvertexIndex++] = vert[i + 4]; 
			myvertices[myvertexIndex++] = vert[i + 5]; 
			
			myvertices[myvertexIndex++] = vert[i + 2]; 
			myvertices[myvertexIndex++] = vert[i + 3];  
			
			myvertices[myvertexIndex++] = vert[i + 2]; 
			myvertices[myvertexIndex++] = vert[i + 3]; 
			
			myvertices[myvertexIndex++] = vert[i + 4]; 
			myvertices[myvertexIndex++] = vert[i + 5]; 
			
			myvertices[myvertexIndex++] = vert[i + 6];
			myvertices[myvertexIndex++] = vert[i + 7]; 
						
		}
		// cord holds 4 floats per quad: a texture-space origin (x,y) and size (w,h). The corners
		// are assigned like the fixed UVs: p0 (x,y), p1 (x+w,y), p2 (x,y+h), p3 (x+w,y+h).
		// Example: 0,0,0.5,0.5 maps the quad to the quarter of the texture nearest UV (0,0), with
		// p3 at (0.5,0.5).
		for (int i = 0; i < (kazu * 4); i +=4){

			float x = cord[i + 0];
			float y = cord[i + 1];
			float w = cord[i + 2];
			float h = cord[i + 3];
			
			mycoords[mycoordsIndex++] = x ; 
			mycoords[mycoordsIndex++] = y ;
			
			mycoords[mycoordsIndex++] = x ; 
			mycoords[mycoordsIndex++] = y + h; 
			
			mycoords[mycoordsIndex++] = x + w; 
			mycoords[mycoordsIndex++] = y;  
			
			mycoords[mycoordsIndex++] = x + w; 
			mycoords[mycoordsIndex++] = y; 
			
			mycoords[mycoordsIndex++] = x; 
			mycoords[mycoordsIndex++] = y + h; 
			
			mycoords[mycoordsIndex++] = x + w; 
			mycoords[mycoordsIndex++] = y + h; 

			
		}

		// From here the GL setup matches the first overload: constant white color, a clamped bound
		// texture, and one glDrawArrays of 6*kazu vertices.
		FloatBuffer myVerBuff = GraphicUtil.makeVerticesBuffer(myvertices);
		FloatBuffer myCordBuff = GraphicUtil.makeTexCoordsBuffer(mycoords);
		
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);
		
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, myVerBuff);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY )  ;
		
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
        gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f); 
        
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, myCordBuff);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY)  ;
		
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);		
		
		
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6 * kazu);
		
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
		
	}
	
	/**
	 * 四角形描画関数（カラー/UV指定）
	 * 
	 * @param gl
	 * @param vert
	 * @param texture
	 * @param kazu
	 */
	public static void draw(GL10 gl, float vert[], float cord[], float col[], int texture, int kazu){

		// Colors take 4 floats per vertex, so each quad needs 6*4 = 24 color floats alongside its
		// 12 position floats and 12 UV floats.
		float myvertices[] = GraphicUtil.getVertices(kazu * 6 * 2);
		float mycolors[] = GraphicUtil.getColors(kazu * 6 * 4);
		float mycoords[] = GraphicUtil.getCoords(kazu * 6 * 2);
		
		int myvertexIndex = 0;
		int mycolorIndex = 0; 
		int mycoordsIndex = 0;

		for (int i = 0; i < (kazu * 8); i +=8){
			
			myvertices[myvertexIndex++] = vert[i + 0]; 
			myvertices[myvertexIndex++] = vert[i + 1]; 
			
			myvertices[myvertexIndex++] = vert[i + 4]; 
			myvertices[myvertexIndex++] = vert[i + 5]; 
			
			myvertices[myvertexIndex++] = vert[i + 2]; 
			myvertices[myvertexIndex++] = vert[i + 3];  
			
			myvertices[myvertexIndex++] = vert[i + 2]; 
			myvertices[myvertexIndex++] = vert[i + 3]; 
			
			myvertices[myvertexIndex++] = vert[i + 4]; 
			myvertices[myvertexIndex++] = vert[i + 5]; 
			
			myvertices[myvertexIndex++] = vert[i + 6];
			myvertices[myvertexIndex++] = vert[i + 7]; 
			
			
			
		}
	
		// col holds one RGBA group of 4 floats per quad, and the inner loop repeats it for all 6
		// vertices, so each quad is a single flat color. Example: col[4..7] fills
		// mycolors[24..47], the six vertices of quad 1.
		for (int i = 0; i < (kazu * 4); i += 4){
			for (int m = 0; m < 6; m++){
				mycolors[mycolorIndex++] = col[i + 0]; 
				mycolors[mycolorIndex++] = col[i + 1]; 
				
				mycolors[mycolorIndex++] = col[i + 2]; 
				mycolors[mycolorIndex++] = col[i + 3]; 
			}
		}
		
		for (int i = 0; i < (kazu * 4); i +=4){

			float x = cord[i + 0];
			float y = cord[i + 1];
			float w = cord[i + 2];
			float h = cord[i + 3];
			
			mycoords[mycoordsIndex++] = x ; 
			mycoords[mycoordsIndex++] = y ;
			
			mycoords[mycoordsIndex++] = x ; 
			mycoords[mycoordsIndex++] = y + h; 
			
			mycoords[mycoordsIndex++] = x + w; 
			mycoords[mycoordsIndex++] = y;  
			
			mycoords[mycoordsIndex++] = x + w; 
			mycoords[mycoordsIndex++] = y; 
			
			mycoords[mycoordsIndex++] = x; 
			mycoords[mycoordsIndex++] = y + h; 
			
			mycoords[mycoordsIndex++] = x + w; 
			mycoords[mycoordsIndex++] = y + h; 

			
		}
		FloatBuffer myVerBuff = GraphicUtil.makeVerticesBuffer(myvertices);
		FloatBuffer myColBuff = GraphicUtil.makeColorsBuffer(mycolors);
		FloatBuffer myCordBuff = GraphicUtil.makeTexCoordsBuffer(mycoords);

		
		gl.glEnable(GL10.GL_TEXTURE_2D); 

		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);
		
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, myVerBuff);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY )  ;
		
        // The per-vertex color array takes the place of the glColor4f call used by the other
        // overloads. It is still enabled after return. The bound texture is combined with these
        // colors under the current texture environment.
        gl.glColorPointer(4, GL10.GL_FLOAT, 0, myColBuff);
        gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
        
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, myCordBuff);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY)  ;
		
	
	
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);							 
		
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6 * kazu);
		
		// Unlike the color array, texturing and the texture-coordinate array are turned off before
		// returning.
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);

	}	

	/**
	 * 四角形描画関数
	 * 4点
	 * 
	 * @param gl
	 * @param vert
	 * @param texture
	 * @param kazu
	 */

	public static void draw(GL10 gl, PointF pvert[], int texture, int kazu) {

		// Each quad takes four PointF entries in pvert, in the same p0..p3 corner order as the
		// float overload. They are flattened to 8 floats per quad, so pvert needs at least kazu*4
		// points. A null entry throws NullPointerException.
		float myvertices[] = new float[kazu * 8];
		int myvertexIndex =0;
		for(int i=0;i<(kazu*4);i+=4){
			myvertices[myvertexIndex++] = pvert[i].x;
			myvertices[myvertexIndex++] = pvert[i].y;
			
			myvertices[myvertexIndex++] = pvert[i+1].x;
			myvertices[myvertexIndex++] = pvert[i+1].y;

			myvertices[myvertexIndex++] = pvert[i+2].x;
			myvertices[myvertexIndex++] = pvert[i+2].y;

			myvertices[myvertexIndex++] = pvert[i+3].x;
			myvertices[myvertexIndex++] = pvert[i+3].y;
			
		}

		// Delegating means this path shares the triangle split, the fixed full-texture UVs and the
		// GL state handling of the float draw.
		draw(gl,myvertices,texture,kazu);

	}

	public static void draw(GL10 gl, PointF pvert[], float cord[], int texture, int kazu) {

		// The points are flattened the same way as in the overload above, then cord is forwarded
		// so each quad can show a sub-rectangle of the texture.
		float myvertices[] = new float[kazu * 8];
		int myvertexIndex =0;
		for(int i=0;i<(kazu*4);i+=4){
			myvertices[myvertexIndex++] = pvert[i].x;
			myvertices[myvertexIndex++] = pvert[i].y;
			
			myvertices[myvertexIndex++] = pvert[i+1].x;
			myvertices[myvertexIndex++] = pvert[i+1].y;

			myvertices[myvertexIndex++] = pvert[i+2].x;
			myvertices[myvertexIndex++] = pvert[i+2].y;

			myvertices[myvertexIndex++] = pvert[i+3].x;
			myvertices[myvertexIndex++] = pvert[i+3].y;
			
		}

		draw(gl,myvertices,cord,texture,kazu);

	}
	/**
	 * 四角形描画関数
	 * 中心点
	 * 
	 * @param gl
	 * @param vert
	 * @param texture
	 * @param kazu
	 */

	public static void drawMin(GL10 gl, float vert[], int texture, int kazu) {

		// Here vert holds 4 floats per quad: center x, center y, width and height. The corners are
		// written as left-top, right-top, left-bottom, right-bottom, which is the p0..p3 order the
		// float draw expects.
		float myvertices[] = new float[kazu * 8];
		int myvertexIndex = 0;
		for (int i = 0; i < (kazu * 4); i += 4) {
			float left = vert[i] +  vert[i +2] * -0.5f;
			float right = vert[i] + vert[i +2] * 0.5f;
			// top adds half the height, so it is the larger y, and the UV (0,0) corner from draw
			// lands on it. Example: center (10,20), width 4, height 6 gives left 8, right 12, top
			// 23, bottom 17.
			float top = vert[i + 1] + vert[i +3] * 0.5f;
			float bottom = vert[i + 1] + vert[i +3] * -0.5f;
			myvertices[myvertexIndex++] = left;
			myvertices[myvertexIndex++] = top;

			myvertices[myvertexIndex++] = right;
			myvertices[myvertexIndex++] = top;

			myvertices[myvertexIndex++] = left;
			myvertices[myvertexIndex++] = bottom;

			myvertices[myvertexIndex++] = right;
			myvertices[myvertexIndex++] = bottom;

		}

		// The output uses the 8-floats-per-quad layout, so draw maps the full texture onto each
		// quad with its fixed UVs.
		draw(gl, myvertices, texture, kazu);

	}
	

	/**
	 * 3D四角形描画関数
	 * 
	 * 
	 * @param gl
	 * @param vert
	 * @param texture
	 * @param kazu
	 */
	public static void draw3D(GL10 gl, float vert[], int texture, int kazu){
		
		// Each quad in vert is 12 floats: four 3D corners p0..p3 of x, y and z, in the same order
		// as the 2D draw. Each of the 6 emitted vertices therefore carries 3 floats, giving
		// kazu*18 position floats, while UVs stay at 2 floats per vertex.
		float myvertices[] = GraphicUtil.getVertices(kazu * 6 * 3);
		float mycoords[] = GraphicUtil.getCoords(kazu * 6 *2);
		
		int myvertexIndex = 0;
		int mycoordsIndex = 0;

		// Offsets i+0..2, i+3..5, i+6..8 and i+9..11 are p0, p1, p2 and p3. The triangles
		// (p0,p2,p1) and (p1,p2,p3) match the 2D split and are wound the same way as each other.
		for (int i = 0; i < (kazu * 12); i +=12){
			
			myvertices[myvertexIndex++] = vert[i + 0]; 
			myvertices[myvertexIndex++] = vert[i + 1]; 
			myvertices[myvertexIndex++] = vert[i + 2]; 
			
			myvertices[myvertexIndex++] = vert[i + 6]; 
			myvertices[myvertexIndex++] = vert[i + 7]; 
			myvertices[myvertexIndex++] = vert[i + 8]; 
			
			myvertices[myvertexIndex++] = vert[i + 3]; 
			myvertices[myvertexIndex++] = vert[i + 4];  
			myvertices[myvertexIndex++] = vert[i + 5]; 
			
			myvertices[myvertexIndex++] = vert[i + 3]; 
			myvertices[myvertexIndex++] = vert[i + 4]; 
			myvertices[myvertexIndex++] = vert[i + 5]; 
			
			myvertices[myvertexIndex++] = vert[i + 6]; 
			myvertices[myvertexIndex++] = vert[i + 7]; 
			myvertices[myvertexIndex++] = vert[i + 8]; 
			
			myvertices[myvertexIndex++] = vert[i + 9];
			myvertices[myvertexIndex++] = vert[i + 10];
			myvertices[myvertexIndex++] = vert[i + 11]; 
			
			
			
			// The fixed UVs are the same as in the 2D draw: p0 (0,0), p1 (1,0), p2 (0,1), p3
			// (1,1).
			mycoords[mycoordsIndex++] =  0.0f; 
			mycoords[mycoordsIndex++] =  0.0f;
			
			mycoords[mycoordsIndex++] =  0.0f; 
			mycoords[mycoordsIndex++] =  1.0f; 
			
			mycoords[mycoordsIndex++] =  1.0f; 
			mycoords[mycoordsIndex++] =  0.0f;  
			
			mycoords[mycoordsIndex++] =  1.0f; 
			mycoords[mycoordsIndex++] =  0.0f; 
			
			mycoords[mycoordsIndex++] =  0.0f; 
			mycoords[mycoordsIndex++] =  1.0f; 
			
			mycoords[mycoordsIndex++] =  1.0f; 
			mycoords[mycoordsIndex++] =  1.0f; 
			
		}

		FloatBuffer myVerBuff = GraphicUtil.makeVerticesBuffer(myvertices);
		FloatBuffer myCordBuff = GraphicUtil.makeTexCoordsBuffer(mycoords);

		
		gl.glEnable(GL10.GL_TEXTURE_2D); 

		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);
		
		// Size 3 tells GL that each vertex has x, y and z, matching the 3-float stride written
		// above. Texture coordinates are still read as pairs.
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, myVerBuff);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY )  ;
		
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
        gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f); 
        
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, myCordBuff);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY)  ;
		
	
	
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);							 
		
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6 * kazu);
		
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);

	}
	
	/**
	 * 3D四角形描画関数（UV指定）
	 * 
	 * 
	 * @param gl
	 * @param vert
	 * @param texture
	 * @param kazu
	 */
	public static void draw3D(GL10 gl, float vert[], float cord[], int texture, int kazu){
		
		// Positions follow the 3D layout of the previous overload, and texture coordinates come
		// from one rectangle per quad in cord.
		float myvertices[] = GraphicUtil.getVertices(kazu * 6 * 3);
		float mycoords[] = GraphicUtil.getCoords(kazu * 6 *2);
		
		int myvertexIndex = 0;
		int mycoordsIndex = 0;

		for (int i = 0; i < (kazu * 12); i +=12){
			
			myvertices[myvertexIndex++] = vert[i + 0]; 
			myvertices[myvertexIndex++] = vert[i + 1]; 
			myvertices[myvertexIndex++] = vert[i + 2]; 
			
			myvertices[myvertexIndex++] = vert[i + 6]; 
			myvertices[myvertexIndex++] = vert[i + 7]; 
			myvertices[myvertexIndex++] = vert[i + 8]; 
			
			myvertices[myvertexIndex++] = vert[i + 3]; 
			myvertices[myvertexIndex++] = vert[i + 4];  
			myvertices[myvertexIndex++] = vert[i + 5]; 
			
			myvertices[myvertexIndex++] = vert[i + 3]; 
			myvertices[myvertexIndex++] = vert[i + 4]; 
			myvertices[myvertexIndex++] = vert[i + 5]; 
			
			myvertices[myvertexIndex++] = vert[i + 6]; 
			myvertices[myvertexIndex++] = vert[i + 7]; 
			myvertices[myvertexIndex++] = vert[i + 8]; 
			
			myvertices[myvertexIndex++] = vert[i + 9];
			myvertices[myvertexIndex++] = vert[i + 10];
			myvertices[myvertexIndex++] = vert[i + 11]; 
			
			
			
		}
	
		// cord rectangles map as in the 2D UV overload: p0 (x,y), p1 (x+w,y), p2 (x,y+h), p3
		// (x+w,y+h).
		for (int i = 0; i < (kazu * 4); i +=4){

			float x = cord[i + 0];
			float y = cord[i + 1];
			float w = cord[i + 2];
			float h = cord[i + 3];
			
			mycoords[mycoordsIndex++] = x ; 
			mycoords[mycoordsIndex++] = y ;
			
			mycoords[mycoordsIndex++] = x ; 
			mycoords[mycoordsIndex++] = y + h; 
			
			mycoords[mycoordsIndex++] = x + w; 
			mycoords[mycoordsIndex++] = y;  
			
			mycoords[mycoordsIndex++] = x + w; 
			mycoords[mycoordsIndex++] = y; 
			
			mycoords[mycoordsIndex++] = x; 
			mycoords[mycoordsIndex++] = y + h; 
			
			mycoords[mycoordsIndex++] = x + w; 
			mycoords[mycoordsIndex++] = y + h; 

			
		}

		FloatBuffer myVerBuff = GraphicUtil.makeVerticesBuffer(myvertices);
		FloatBuffer myCordBuff = GraphicUtil.makeTexCoordsBuffer(mycoords);

		
		gl.glEnable(GL10.GL_TEXTURE_2D); 

		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);
		
		// Three floats per vertex, matching the 18-float-per-quad position buffer.
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, myVerBuff);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY )  ;
		
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
        gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f); 
        
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, myCordBuff);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY)  ;
		
	
	
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);							 
		
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6 * kazu);
		
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);

	}	
	
	/**
	 * 3D四角形描画関数（透明度指定）
	 * 
	 * 
	 * @param gl
	 * @param vert
	 * @param texture
	 * @param kazu
	 */
	public static void draw3D(GL10 gl, float vert[], float cord[], float al, int texture, int kazu){
		
		// Geometry and UVs are built exactly as in the cord overload. The only change is the
		// constant color, which comes from al.
		float myvertices[] = GraphicUtil.getVertices(kazu * 6 * 3);
		float mycoords[] = GraphicUtil.getCoords(kazu * 6 *2);
		
		int myvertexIndex = 0;
		int mycoordsIndex = 0;

		for (int i = 0; i < (kazu * 12); i +=12){
			
			myvertices[myvertexIndex++] = vert[i + 0]; 
			myvertices[myvertexIndex++] = vert[i + 1]; 
			myvertices[myvertexIndex++] = vert[i + 2]; 
			
			myvertices[myvertexIndex++] = vert[i + 6]; 
			myvertices[myvertexIndex++] = vert[i + 7]; 
			myvertices[myvertexIndex++] = vert[i + 8]; 
			
			myvertices[myvertexIndex++] = vert[i + 3]; 
			myvertices[myvertexIndex++] = vert[i + 4];  
			myvertices[myvertexIndex++] = vert[i + 5]; 
			
			myvertices[myvertexIndex++] = vert[i + 3]; 
			myvertices[myvertexIndex++] = vert[i + 4]; 
			myvertices[myvertexIndex++] = vert[i + 5]; 
			
			myvertices[myvertexIndex++] = vert[i + 6]; 
			myvertices[myvertexIndex++] = vert[i + 7]; 
			myvertices[myvertexIndex++] = vert[i + 8]; 
			
			myvertices[myvertexIndex++] = vert[i + 9];
			myvertices[myvertexIndex++] = vert[i + 10];
			myvertices[myvertexIndex++] = vert[i + 11]; 
			
			
			
		}
	
		for (int i = 0; i < (kazu * 4); i +=4){

			float x = cord[i + 0];
			float y = cord[i + 1];
			float w = cord[i + 2];
			float h = cord[i + 3];
			
			mycoords[mycoordsIndex++] = x ; 
			mycoords[mycoordsIndex++] = y ;
			
			mycoords[mycoordsIndex++] = x ; 
			mycoords[mycoordsIndex++] = y + h; 
			
			mycoords[mycoordsIndex++] = x + w; 
			mycoords[mycoordsIndex++] = y;  
			
			mycoords[mycoordsIndex++] = x + w; 
			mycoords[mycoordsIndex++] = y; 
			
			mycoords[mycoordsIndex++] = x; 
			mycoords[mycoordsIndex++] = y + h; 
			
			mycoords[mycoordsIndex++] = x + w; 
			mycoords[mycoordsIndex++] = y + h; 
			
		}

		FloatBuffer myVerBuff = GraphicUtil.makeVerticesBuffer(myvertices);
		FloatBuffer myCordBuff = GraphicUtil.makeTexCoordsBuffer(mycoords);

		
		gl.glEnable(GL10.GL_TEXTURE_2D); 

		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);
		
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, myVerBuff);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY )  ;
		
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
        // al scales the RGB channels as well as alpha, giving white in premultiplied form.
        // Example: al=0.5 sets (0.5,0.5,0.5,0.5) and al=0 sets (0,0,0,0). Because the color array
        // is disabled just above, this value applies to every vertex.
        gl.glColor4f(1.0f * al, 1.0f * al, 1.0f * al, al); 
        
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, myCordBuff);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY)  ;
		
	
	
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);							 
		
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6 * kazu);
		
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);

	}	
	
	/**
	 * 多角形描画
	 * 
	 * ポリゴンを描く。
	 * 
	 * @param gl
	 * 
	 * @param vert			引数を入れるfloat配列変数名
	 * （12個ごとに一区切り　4頂点のx, y, z）
	 * @param col			色
	 * @param kazu
	 */
	
	public static void drawPolygon(GL10 gl, float vert[], float col[], int kazu){

		// No texture is used. Each quad still becomes 6 vertices of 3 floats, plus 6 RGBA colors.
		float myvertices[] = GraphicUtil.getVertices(kazu * 6 * 3);
		float mycolors[] = GraphicUtil.getColors(kazu * 6 * 4);
		
		int myvertexIndex = 0;
		int mycolorIndex = 0; 
		
		// The quad is split as a fan, (p0,p1,p2) and (p0,p2,p3), so p0..p3 must go round the
		// outline in order. This differs from the draw methods, where p3 is opposite p0. With
		// corners in that strip order, the two triangles here would overlap and leave part of the
		// quad empty.
		for (int i = 0; i < (kazu * 12); i +=12){

			myvertices[myvertexIndex++] = vert[i + 0]; 
			myvertices[myvertexIndex++] = vert[i + 1]; 
			myvertices[myvertexIndex++] = vert[i + 2]; 
			myvertices[myvertexIndex++] = vert[i + 3]; 
			myvertices[myvertexIndex++] = vert[i + 4]; 
			myvertices[myvertexIndex++] = vert[i + 5]; 
			
			myvertices[myvertexIndex++] = vert[i + 6]; 
			myvertices[myvertexIndex++] = vert[i + 7]; 
			myvertices[myvertexIndex++] = vert[i + 8]; 
			
			
			myvertices[myvertexIndex++] = vert[i + 0]; 
			myvertices[myvertexIndex++] = vert[i + 1]; 
			myvertices[myvertexIndex++] = vert[i + 2]; 
			
			myvertices[myvertexIndex++] = vert[i + 6]; 
			myvertices[myvertexIndex++] = vert[i + 7]; 
			myvertices[myvertexIndex++] = vert[i + 8]; 
			
			myvertices[myvertexIndex++] = vert[i + 9]; 
			myvertices[myvertexIndex++] = vert[i + 10]; 
			myvertices[myvertexIndex++] = vert[i + 11]; 
			
	
		}
		
	
		// There is one RGBA group of 4 floats per quad in col, repeated over its 6 vertices, so
		// each quad is flat-colored.
		for (int i = 0; i < (kazu * 4); i += 4){
			for (int m = 0; m < 6; m++){
				mycolors[mycolorIndex++] = col[i + 0]; 
				mycolors[mycolorIndex++] = col[i + 1]; 
				
				mycolors[mycolorIndex++] = col[i + 2]; 
				mycolors[mycolorIndex++] = col[i + 3]; 
			}
		}
		
		FloatBuffer myVerBuff = GraphicUtil.makeVerticesBuffer(myvertices);
		FloatBuffer myColBuff = GraphicUtil.makeColorsBuffer(mycolors);

		// GL_TEXTURE_2D and the texture-coordinate array are not touched here. The textured
		// methods of this class switch both off before returning, so after one of them this draws
		// plain colored geometry.
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, myVerBuff);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY )  ;
		
		 gl.glColorPointer(4, GL10.GL_FLOAT, 0, myColBuff);
	     // As with the other color-array methods, the color array is left enabled on return.
	     gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
	        
		// Six vertices per quad are drawn, taken from the fan-ordered buffer.
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6 * kazu);
		
	}
	
	/**
	 * 多角形描画
	 * 
	 * ポリゴンを描く。
	 * @param gl
	 * 
	 * @param vert			引数を入れるfloat配列変数名
	 * （12個ごとに一区切り　4頂点のx, y, z）
	 * @param col			色
	 * @param texture		テクスチャ
	 * @param kazu
	 */
	
	public static void drawPolygon(GL10 gl, float vert[], float col[], int texture, int kazu){

		// Uses the same fan split and per-quad color as the untextured drawPolygon, adds fixed
		// UVs, and wraps the draw in the usual texture setup and teardown.
		float myvertices[] = GraphicUtil.getVertices(kazu * 6 * 3);
		float mycoords[] = GraphicUtil.getCoords(kazu * 6 * 2);
		float mycolors[] = GraphicUtil.getColors(kazu * 6 * 4);
		
		int myvertexIndex = 0;
		int mycoordsIndex = 0;
		int mycolorIndex = 0; 
		
		for (int i = 0; i < (kazu * 12); i +=12){

			myvertices[myvertexIndex++] = vert[i + 0]; 
			myvertices[myvertexIndex++] = vert[i + 1]; 
			myvertices[myvertexIndex++] = vert[i + 2]; 
			myvertices[myvertexIndex++] = vert[i + 3]; 
			myvertices[myvertexIndex++] = vert[i + 4]; 
			myvertices[myvertexIndex++] = vert[i + 5]; 
			
			myvertices[myvertexIndex++] = vert[i + 6]; 
			myvertices[myvertexIndex++] = vert[i + 7]; 
			myvertices[myvertexIndex++] = vert[i + 8]; 
			
			
			myvertices[myvertexIndex++] = vert[i + 0]; 
			myvertices[myvertexIndex++] = vert[i + 1]; 
			myvertices[myvertexIndex++] = vert[i + 2]; 
			
			myvertices[myvertexIndex++] = vert[i + 6]; 
			myvertices[myvertexIndex++] = vert[i + 7]; 
			myvertices[myvertexIndex++] = vert[i + 8]; 
			
			myvertices[myvertexIndex++] = vert[i + 9]; 
			myvertices[myvertexIndex++] = vert[i + 10]; 
			myvertices[myvertexIndex++] = vert[i + 11]; 
			
	
			// The UVs follow the fan order and give p0 (0,1), p1 (0,0), p2 (1,0) and p3 (1,1).
			// Going round the outline, the v=0 edge runs from p1 to p2, whereas draw gives p0 the
			// (0,0) UV.
			mycoords[mycoordsIndex++] =  0.0f; 
			mycoords[mycoordsIndex++] =  1.0f;
			
			mycoords[mycoordsIndex++] =  0.0f; 
			mycoords[mycoordsIndex++] =  0.0f; 
			
			mycoords[mycoordsIndex++] =  1.0f; 
			mycoords[mycoordsIndex++] =  0.0f;  
			
			mycoords[mycoordsIndex++] =  0.0f; 
			mycoords[mycoordsIndex++] =  1.0f; 
			
			mycoords[mycoordsIndex++] =  1.0f; 
			mycoords[mycoordsIndex++] =  0.0f; 
			
			mycoords[mycoordsIndex++] =  1.0f; 
			mycoords[mycoordsIndex++] =  1.0f; 

		}
		
	
		for (int i = 0; i < (kazu * 4); i += 4){
			for (int m = 0; m < 6; m++){
				mycolors[mycolorIndex++] = col[i + 0]; 
				mycolors[mycolorIndex++] = col[i + 1]; 
				
				mycolors[mycolorIndex++] = col[i + 2]; 
				mycolors[mycolorIndex++] = col[i + 3]; 
			}
		}
		
		FloatBuffer myVerBuff = GraphicUtil.makeVerticesBuffer(myvertices);
		FloatBuffer myCordBuff = GraphicUtil.makeTexCoordsBuffer(mycoords);
		FloatBuffer myColBuff = GraphicUtil.makeColorsBuffer(mycolors);

		
		gl.glEnable(GL10.GL_TEXTURE_2D); 

		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);
		
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, myVerBuff);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY )  ;
		
        // Per-quad colors stay enabled as an array here, so the texture is combined with them
        // instead of with a constant white.
        gl.glColorPointer(4, GL10.GL_FLOAT, 0, myColBuff);
        gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
        
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, myCordBuff);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY)  ;
		
	
	
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);							 
		
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6 * kazu);
		
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);

	}
	
	

	/**
	 * 多角形（三角形）描画関数
	 * テクスチャなし
	 * 
	 * @param gl
	 * @param vert
	 * @param col
	 * @param kazu
	 */
	public static void drawPolygonTriangle(GL10 gl , float vert[], float col[], int kazu) {

		// vert holds 9 floats per triangle, three x,y,z vertices already in drawing order, so they
		// are copied straight through without reordering.
		float myvertices[] = GraphicUtil.getVertices(kazu * 3 * 3);
		float mycolors[] = GraphicUtil.getColors(kazu * 3 * 4);


		int myvertexIndex = 0;
		int mycolorIndex = 0;

		for (int i = 0; i < (kazu * 9); i ++) {
			myvertices[myvertexIndex++] = vert[i];
		}

		// col gives one RGBA group per triangle, repeated for its 3 vertices. Example: kazu=2
		// reads col[0..7] and writes 24 color floats.
		for (int i = 0; i < (kazu * 4); i += 4) {
			for (int m = 0; m < 3; m++) {
				mycolors[mycolorIndex++] = col[i + 0];
				mycolors[mycolorIndex++] = col[i + 1];

				mycolors[mycolorIndex++] = col[i + 2];
				mycolors[mycolorIndex++] = col[i + 3];
			}
		}


		FloatBuffer myVerBuff = GraphicUtil.makeVerticesBuffer(myvertices);
		FloatBuffer myColBuff = GraphicUtil.makeColorsBuffer(mycolors);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, myVerBuff);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		gl.glColorPointer(4, GL10.GL_FLOAT, 0, myColBuff);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);


		// Three vertices per triangle are drawn. Like drawPolygon, this depends on the texture
		// state left by earlier calls, and it leaves the vertex and color arrays enabled.
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 3 * kazu);

	}

	/**
	 * 多角形（三角形）描画関数
	 * テクスチャとカラー指定も
	 * 
	 * @param gl
	 * @param vert
	 * @param col
	 * @param texture
	 * @param kazu
	 */
	public static void drawPolygonTriangle(GL10 gl , float vert[], float cord[], float col[], int texture, int kazu) {

		// Each of the three vertices per triangle gets 3 position floats, 2 UV floats and 4 color
		// floats.
		float myvertices[] = GraphicUtil.getVertices(kazu * 3 * 3);
		float mycoords[] = GraphicUtil.getCoords(kazu * 3 * 2);
		float mycolors[] = GraphicUtil.getColors(kazu * 3 * 4);


		int myvertexIndex = 0;
		int mycoordsIndex = 0;
		int mycolorIndex = 0;

		for (int i = 0; i < (kazu * 9); i ++) {


			myvertices[myvertexIndex++] = vert[i];

		}

		for (int i = 0; i < (kazu * 4); i += 4) {
			for (int m = 0; m < 3; m++) {
				mycolors[mycolorIndex++] = col[i + 0];
				mycolors[mycolorIndex++] = col[i + 1];

				mycolors[mycolorIndex++] = col[i + 2];
				mycolors[mycolorIndex++] = col[i + 3];
			}
		}

		// cord gives one UV pair per vertex, 6 floats per triangle, copied in order: cord[0..1]
		// belongs to vert[0..2], and cord[2..3] to vert[3..5].
		for (int i = 0; i < (kazu * 6); i++){
			mycoords[mycoordsIndex++] = cord[i];
		}

		FloatBuffer myVerBuff = GraphicUtil.makeVerticesBuffer(myvertices);
		FloatBuffer myCordBuff = GraphicUtil.makeTexCoordsBuffer(mycoords);
		FloatBuffer myColBuff = GraphicUtil.makeColorsBuffer(mycolors);


		gl.glEnable(GL10.GL_TEXTURE_2D);

		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, myVerBuff);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		gl.glColorPointer(4, GL10.GL_FLOAT, 0, myColBuff);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, myCordBuff);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);


		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);


		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 3 * kazu);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}
	
	/**
	 * 多角形（三角形）描画関数
	 * テクスチャあり
	 * colorなし
	 * 
	 * @param gl
	 * @param vert
	 * @param texture
	 * @param kazu
	 */
	public static void drawPolygonTriangle(GL10 gl , float vert[], float cord[], int texture, int kazu) {

		// Positions and UVs are copied as in the colored triangle overload. Color comes from a
		// constant opaque white instead of an array.
		float myvertices[] = GraphicUtil.getVertices(kazu * 3 * 3); 
		float mycoords[] = GraphicUtil.getCoords(kazu * 3 * 2);
		

		int myvertexIndex = 0;
		int mycoordsIndex = 0;

		for (int i = 0; i < (kazu * 9); i ++) {


			myvertices[myvertexIndex++] = vert[i];

		}
		
		for (int i = 0; i < (kazu * 6); i++){
			mycoords[mycoordsIndex++] = cord[i];
		}

		FloatBuffer myVerBuff = GraphicUtil.makeVerticesBuffer(myvertices);
		FloatBuffer myCordBuff = GraphicUtil.makeTexCoordsBuffer(mycoords);
		

		gl.glEnable(GL10.GL_TEXTURE_2D);

		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, myVerBuff);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		// Another method may have left the color array enabled, so it is switched off here to let
		// the white glColor4f below take effect.
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
        gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f); 
		
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, myCordBuff);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);


		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);


		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 3 * kazu);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}
	
	/**
	 * 多角形（三角形）描画関数エボリューション
	 * テクスチャなし
	 * 
	 * @param gl
	 * @param vert
	 * @param col
	 * @param kazu
	 */
	public static void drawPolygonTriangleEvo(GL10 gl , float vert[], float col[], int kazu) {

		// Unlike drawPolygonTriangle, col here holds a color for each vertex: 12 floats per
		// triangle, as three RGBA groups. They are copied straight through, so GL interpolates the
		// colors across each triangle.
		float myvertices[] = GraphicUtil.getVertices(kazu * 3 * 3); 
		float mycolors[] = GraphicUtil.getColors(kazu * 3 * 4);
		

		int myvertexIndex = 0;
		int mycolorIndex = 0;

		for (int i = 0; i < (kazu * 9); i ++) {


			myvertices[myvertexIndex++] = vert[i];

		}
		
		// Example: kazu=1 reads col[0..11]. col[0..3] colors vert[0..2], col[4..7] colors
		// vert[3..5], and col[8..11] colors vert[6..8].
		for (int i = 0; i < (kazu * 12); i++){
			mycolors[mycolorIndex++] = col[i];
		}

		FloatBuffer myVerBuff = GraphicUtil.makeVerticesBuffer(myvertices);
		FloatBuffer myColBuff = GraphicUtil.makeColorsBuffer(mycolors);
		

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, myVerBuff);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, myColBuff);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

		

		// No texture setup is done, so the triangles draw untextured only while GL_TEXTURE_2D is
		// off, which is how the textured methods here leave it.
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 3 * kazu);

	}
	
	/**
	 * 多角形（三角形）描画関数エボリューション
	 * テクスチャあり
	 * colorも指定いるよ
	 * 
	 * @param gl
	 * @param vert
	 * @param col
	 * @param texture
	 * @param kazu
	 */
	public static void drawPolygonTriangleEvo(GL10 gl , float vert[], float cord[], float col[], int texture, int kazu) {

		// Per-vertex colors (12 floats per triangle) and per-vertex UVs (6 floats per triangle)
		// are both copied unchanged, so the caller controls every vertex fully.
		float myvertices[] = GraphicUtil.getVertices(kazu * 3 * 3); 
		float mycolors[] = GraphicUtil.getColors(kazu * 3 * 4);
		float mycoords[] = GraphicUtil.getCoords(kazu * 3 * 2);
		

		int myvertexIndex = 0;
		int mycolorIndex = 0;
		int mycoordsIndex = 0;

		for (int i = 0; i < (kazu * 9); i ++) {


			myvertices[myvertexIndex++] = vert[i];

		}
		
		for (int i = 0; i < (kazu * 12); i++){
			mycolors[mycolorIndex++] = col[i];
		}

		for (int i = 0; i < (kazu * 6); i++){
			mycoords[mycoordsIndex++] = cord[i];
		}
		
		FloatBuffer myVerBuff = GraphicUtil.makeVerticesBuffer(myvertices);
		FloatBuffer myColBuff = GraphicUtil.makeColorsBuffer(mycolors);
		FloatBuffer myCordBuff = GraphicUtil.makeTexCoordsBuffer(mycoords);
		

		gl.glEnable(GL10.GL_TEXTURE_2D);

		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, myVerBuff);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, myColBuff);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, myCordBuff);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 3 * kazu);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);

	}
	
	


	/**
	 * 2Dの四角形を回転させて描く
	 *
	 * @param gl			gl
	 * @param x				描画したい位置x（テクスチャ左上）
	 * @param y				描画したい位置y（テクスチャ左上）
	 * @param s				大きさ ＊但しそれぞれの大きさを違うものにする場合
	 *                          sx,sy指定の方のメソッドを使用してください。
	 * @param r				アクリ（度）
	 * @param al			アルファ
	 * @param cord			テクスチャ座標
	 * @param texture		テクスチャ
	 * @param kazu			個数
	 */
	public static void draw2D(GL10 gl, float x[], float y[], float s[], float r[], float al[], float cord[], int texture, int kazu) {

		// x, y, s, r and al are indexed per square, and cord holds 4 floats per square. Each
		// square has side s[i]. At r=0 its corner with the smallest coordinates is at (x,y), and
		// it is turned by r[i] degrees about its center (x+s/2, y+s/2).
		float myvertices[] = GraphicUtil.getVertices(kazu * 6 * 2);
		float mycoords[] = GraphicUtil.getCoords(kazu * 6 * 2);
		float mycolors[] = GraphicUtil.getColors(kazu * 6 * 4);

		int myvertexIndex = 0;
		int mycoordsIndex = 0;
		int mycolorIndex = 0;


		// The normalisation below writes into the caller's r array, and it shifts by 360 at most
		// once in each direction: 400 becomes 40 and -30 becomes 330, but 800 only becomes 440.
		// Since cos and sin repeat every 360 degrees, the corners come out the same up to
		// rounding.
		for (int i = 0; i < kazu; i++) {
			//前処理　アクリを０～360に直す
			if(r[i] > 360){
				r[i] -= 360;
			}
			if(r[i] < 0){
				r[i] += 360;
			}

			//四角の顶点算出
			double insideTrianP1 =  Math.sqrt(((s[i]/2)*(s[i]/2))+((s[i]/2)*(s[i]/2)));
			// P1 is found from the center. The center-to-corner distance is s/2 times the square
			// root of 2, and 225 degrees points toward the corner with the smallest x and y.
			// Example: x=y=0, s=2, r=90 gives center (1,1) and P1=(2,0). The side steps then give
			// P2=(2,2), P3=(0,2) and P4=(0,0).
			double insideTrianP1Rad = ((225+r[i]) * (Math.PI/180));
			double insideTrianP1X = x[i]+s[i]/2+insideTrianP1 * Math.cos(insideTrianP1Rad);
			double insideTrianP1Y = y[i]+s[i]/2+insideTrianP1 * Math.sin(insideTrianP1Rad);

			// Each following corner is reached by stepping one side length s. P2 is along r, P3
			// along r+90° and P4 along r+180°. For example, r=0 and s=2 with P1=(0,0) give
			// P2=(2,0), P3=(2,2) and P4=(0,2).
			double insideTrianP2Rad = (r[i] * (Math.PI/180));
			double insideTrianP2X =  insideTrianP1X + Math.cos(insideTrianP2Rad) * s[i];
			double insideTrianP2Y =  insideTrianP1Y + Math.sin(insideTrianP2Rad) * s[i];

			double insideTrianP3Rad = (r[i] + 90);
			insideTrianP3Rad = (insideTrianP3Rad * (Math.PI/180));
			double insideTrianP3X =  insideTrianP2X + Math.cos(insideTrianP3Rad) * s[i];
			double insideTrianP3Y =  insideTrianP2Y + Math.sin(insideTrianP3Rad) * s[i];

			double insideTrianP4Rad = (r[i] + 180);
			insideTrianP4Rad = (insideTrianP4Rad * (Math.PI/180));
			double insideTrianP4X =  insideTrianP3X + Math.cos(insideTrianP4Rad) * s[i];
			double insideTrianP4Y =  insideTrianP3Y + Math.sin(insideTrianP4Rad) * s[i];


			// Corners are written as P1, P4, P2 and then P2, P4, P3. This is the p0, p2, p1, p1,
			// p2, p3 pattern of draw, with P1 as p0, P2 as p1, P4 as p2, and P3 as the opposite
			// corner p3.
			myvertices[myvertexIndex++] = (float)insideTrianP1X;
			myvertices[myvertexIndex++] = (float)insideTrianP1Y;

			myvertices[myvertexIndex++] = (float)insideTrianP4X;
			myvertices[myvertexIndex++] = (float)insideTrianP4Y;

			myvertices[myvertexIndex++] = (float)insideTrianP2X;
			myvertices[myvertexIndex++] = (float)insideTrianP2Y;

			myvertices[myvertexIndex++] = (float)insideTrianP2X;
			myvertices[myvertexIndex++] = (float)insideTrianP2Y;

			myvertices[myvertexIndex++] = (float)insideTrianP4X;
			myvertices[myvertexIndex++] = (float)insideTrianP4Y;

			myvertices[myvertexIndex++] = (float)insideTrianP3X;
			myvertices[myvertexIndex++] = (float)insideTrianP3Y;

			// All four channels are al, which is premultiplied white. The six copies cover the six
			// vertices of this square.
			for(int j=0;j<6;j++){
				mycolors[mycolorIndex++] = 1.0f * al[i];
				mycolors[mycolorIndex++] = 1.0f * al[i];
				mycolors[mycolorIndex++] = 1.0f * al[i];
				mycolors[mycolorIndex++] = 1.0f * al[i];
			}

		}

		// The UV rectangles map P1 to (x2,y2), P2 to (x2+w,y2), P4 to (x2,y2+h) and P3 to
		// (x2+w,y2+h), so the u axis follows the rotated side from P1 to P2.
		for (int i = 0; i < (kazu * 4); i += 4) {

			float x2 = cord[i + 0];
			float y2 = cord[i + 1];
			float w = cord[i + 2];
			float h = cord[i + 3];

			mycoords[mycoordsIndex++] = x2;
			mycoords[mycoordsIndex++] = y2;

			mycoords[mycoordsIndex++] = x2;
			mycoords[mycoordsIndex++] = y2 + h;

			mycoords[mycoordsIndex++] = x2 + w;
			mycoords[mycoordsIndex++] = y2;

			mycoords[mycoordsIndex++] = x2 + w;
			mycoords[mycoordsIndex++] = y2;

			mycoords[mycoordsIndex++] = x2;
			mycoords[mycoordsIndex++] = y2 + h;

			mycoords[mycoordsIndex++] = x2 + w;
			mycoords[mycoordsIndex++] = y2 + h;

		}

		FloatBuffer myVerBuff = GraphicUtil.makeVerticesBuffer(myvertices);
		FloatBuffer myCordBuff = GraphicUtil.makeTexCoordsBuffer(mycoords);
		FloatBuffer myColBuff = GraphicUtil.makeColorsBuffer(mycolors);

		gl.glEnable(GL10.GL_TEXTURE_2D);

		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		// Two floats per vertex. Color comes from the array built above, which remains enabled
		// after the call.
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, myVerBuff);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		gl.glColorPointer(4, GL10.GL_FLOAT, 0, myColBuff);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, myCordBuff);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6 * kazu);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);

	}


	/**
	 * 2Dの四角形を真っ白状態で描く
	 * テクスチャ座標指定
	 * 
	 * @param gl			gl	
	 * @param x				描画したい位置x（テクスチャ左上）
	 * @param y				描画したい位置y（テクスチャ左上）
	 * @param s				大きさ
	 * @param al			アルファ
	 * @param cord			テクスチャ座標
	 * @param texture		テクスチャ
	 * @param kazu			個数
	 */
	public static void draw2D(GL10 gl, float x[], float y[], float s[], float al[], float cord[], int texture, int kazu){
		
		// Axis-aligned squares: (x,y) is the corner with the smallest coordinates and s is the
		// side length. No rotation is applied.
		float myvertices[] = GraphicUtil.getVertices(kazu * 6 * 2);
		float mycoords[] = GraphicUtil.getCoords(kazu * 6 *2);
		float mycolors[] = GraphicUtil.getColors(kazu * 6 * 4);
		
		int myvertexIndex = 0;
		int mycoordsIndex = 0;
		int mycolorIndex = 0;
		
	
		// The triangles are (x,y),(x,y+s),(x+s,y) and (x+s,y),(x,y+s),(x+s,y+s). Example: x=10,
		// y=20, s=5 spans 10..15 in x and 20..25 in y.
		for (int i=0;i<kazu;i++){		
			myvertices[myvertexIndex++] = x[i];    
			myvertices[myvertexIndex++] = y[i];  
			
			myvertices[myvertexIndex++] = x[i]; 
			myvertices[myvertexIndex++] = y[i] + s[i]; 
			
			myvertices[myvertexIndex++] = x[i] + s[i]; 
			myvertices[myvertexIndex++] = y[i];   
			
			myvertices[myvertexIndex++] = x[i] + s[i]; 
			myvertices[myvertexIndex++] = y[i];  
			
			myvertices[myvertexIndex++] = x[i]; 
			myvertices[myvertexIndex++] = y[i] + s[i]; 


			myvertices[myvertexIndex++] = x[i] + s[i]; 
			myvertices[myvertexIndex++] = y[i] + s[i]; 
			
			// The same premultiplied white from al[i] is written for each of the 6 vertices.
			for(int j=0;j<6;j++){
				mycolors[mycolorIndex++] = 1.0f * al[i];
				mycolors[mycolorIndex++] = 1.0f * al[i];
				mycolors[mycolorIndex++] = 1.0f * al[i];
				mycolors[mycolorIndex++] = 1.0f * al[i];
			}
			
		}
		


		// cord maps (x,y) to (x2,y2), (x+s,y) to (x2+w,y2), (x,y+s) to (x2,y2+h) and the far
		// corner to (x2+w,y2+h).
		for (int i = 0; i < (kazu * 4); i += 4) {

			float x2 = cord[i + 0];
			float y2 = cord[i + 1];
			float w = cord[i + 2];
			float h = cord[i + 3];

			mycoords[mycoordsIndex++] = x2; 
			mycoords[mycoordsIndex++] = y2 ;

			mycoords[mycoordsIndex++] = x2 ; 
			mycoords[mycoordsIndex++] = y2 + h; 

			mycoords[mycoordsIndex++] = x2 + w; 
			mycoords[mycoordsIndex++] = y2;  

			mycoords[mycoordsIndex++] = x2 + w; 
			mycoords[mycoordsIndex++] = y2; 

			mycoords[mycoordsIndex++] = x2; 
			mycoords[mycoordsIndex++] = y2 + h; 

			mycoords[mycoordsIndex++] = x2 + w; 
			mycoords[mycoordsIndex++] = y2 + h; 

		}

	
		FloatBuffer myVerBuff = GraphicUtil.makeVerticesBuffer(myvertices);
		FloatBuffer myCordBuff = GraphicUtil.makeTexCoordsBuffer(mycoords);
		FloatBuffer myColBuff = GraphicUtil.makeColorsBuffer(mycolors);
			
		gl.glEnable(GL10.GL_TEXTURE_2D); 
		
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);
		
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, myVerBuff);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY )  ;
		
        gl.glColorPointer(4, GL10.GL_FLOAT, 0, myColBuff);
        gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
        
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, myCordBuff);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY)  ;
		
		
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);							 
		
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6 * kazu);
		
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisable(GL10.GL_TEXTURE_2D);

	}

	/**
	 * 2Dの四角形を真っ白状態で描く
	 * テクスチャ全体を貼る
	 * 
	 * @param gl			gl	
	 * @param x				描画したい位置x（テクスチャ左上）
	 * @param y				描画したい位置y（テクスチャ左上）
	 * @param s				大きさ
	 * @param al			アルファ
	 * @param texture		テクスチャ
	 * @param kazu			個数
	 */
	public static void draw2D(GL10 gl, float x[], float y[], float s[], float al[], int texture, int kazu){
		
		// Square geometry and alpha color are the same as in the cord overload, but the whole
		// texture goes on each square.
		float myvertices[] = GraphicUtil.getVertices(kazu * 6 * 2);
		float mycoords[] = GraphicUtil.getCoords(kazu * 6 *2);
		float mycolors[] = GraphicUtil.getColors(kazu * 6 * 4);
		
		int myvertexIndex = 0;
		int mycoordsIndex = 0;
		int mycolorIndex = 0;
		
	
		for (int i=0;i<kazu;i++){		
			myvertices[myvertexIndex++] = x[i];    
			myvertices[myvertexIndex++] = y[i];  
			
			myvertices[myvertexIndex++] = x[i]; 
			myvertices[myvertexIndex++] = y[i] + s[i]; 
			
			myvertices[myvertexIndex++] = x[i] + s[i]; 
			myvertices[myvertexIndex++] = y[i];   
			
			myvertices[myvertexIndex++] = x[i] + s[i]; 
			myvertices[myvertexIndex++] = y[i];  
			
			myvertices[myvertexIndex++] = x[i]; 
			myvertices[myvertexIndex++] = y[i] + s[i]; 


			myvertices[myvertexIndex++] = x[i] + s[i]; 
			myvertices[myvertexIndex++] = y[i] + s[i]; 
			
			for(int j=0;j<6;j++){
				mycolors[mycolorIndex++] = 1.0f * al[i];
				mycolors[mycolorIndex++] = 1.0f * al[i];
				mycolors[mycolorIndex++] = 1.0f * al[i];
				mycolors[mycolorIndex++] = al[i];
			}
			
		}

		// The fixed UVs give (x,y) (0,0), (x,y+s) (0,1), (x+s,y) (1,0) and (x+s,y+s) (1,1). The
		// loop runs kazu times; its step of 4 only counts squares and does not index anything.
		for (int i = 0; i < (kazu * 4); i += 4){
			mycoords[mycoordsIndex++] =  0.0f; 
			mycoords[mycoordsIndex++] =  0.0f;

			mycoords[mycoordsIndex++] =  0.0f; 
			mycoords[mycoordsIndex++] =  1.0f; 

			mycoords[mycoordsIndex++] =  1.0f; 
			mycoords[mycoordsIndex++] =  0.0f;  

			mycoords[mycoordsIndex++] =  1.0f; 
			mycoords[mycoordsIndex++] =  0.0f; 

			mycoords[mycoordsIndex++] =  0.0f; 
			mycoords[mycoordsIndex++] =  1.0f; 

			mycoords[mycoordsIndex++] =  1.0f; 
			mycoords[mycoordsIndex++] =  1.0f;
		}

	
		FloatBuffer myVerBuff = GraphicUtil.makeVerticesBuffer(myvertices);
		FloatBuffer myCordBuff = GraphicUtil.makeTexCoordsBuffer(mycoords);
		FloatBuffer myColBuff = GraphicUtil.makeColorsBuffer(mycolors);
			
		gl.glEnable(GL10.GL_TEXTURE_2D); 
		
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);
		
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, myVerBuff);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY )  ;
		
        gl.glColorPointer(4, GL10.GL_FLOAT, 0, myColBuff);
        gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
        
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, myCordBuff);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY)  ;
		
		
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);							 
		
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6 * kazu);
		
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisable(GL10.GL_TEXTURE_2D);

	}
	
	/**
	 * 2Dの四角形を描く
	 * テクスチャ指定 & カラーリング
	 * 左上から
	 * 
	 * @param gl			gl
	 * @param x				描画したい位置x（テクスチャ左上）
	 * @param y				描画したい位置y（テクスチャ左上）
	 * @param sx				大きさ x
	 * 				＊同じ大きさにしてもいい、しなくてもいい
	 * @param sy			大きさ y
	 * 				＊同じ大きさにしてもいい、しなくてもいい
	 * @param r				アクリ（度）
	 * @param al			アルファ
	 * @param col			色（Colorのint値）
	 * @param cord			テクスチャ座標 0, 0, 1, 1, とか0, 0, 0.5, 0.5, とか
	 * 				[左上X, 左上Y, 幅, 高さ]
	 * @param texture		テクスチャ
	 * 					
	 * @param kazu			個数
	 */
	public static void draw2D(GL10 gl, float x[], float y[], float sx[], float sy[], float r[], float al[], int col[], float cord[], int texture, int kazu){
		
		// Works like the rotating square overload, but with separate width sx and height sy, and a
		// color per rectangle taken from col.
		float myvertices[] = GraphicUtil.getVertices(kazu * 6 * 2);
		float mycoords[] = GraphicUtil.getCoords(kazu * 6 *2);
		float mycolors[] = GraphicUtil.getColors(kazu * 6 * 4);
		
		int myvertexIndex = 0;
		int mycoordsIndex = 0;
		int mycolorIndex = 0;
		

		// r is normalised in place, exactly as in the square overload, including the single
		// 360-degree shift in each direction.
		for (int i=0;i<kazu;i++){		
			
			//前処理　アクリを０～360に直す
			if(r[i] > 360){
				r[i] -= 360;
			}
			if(r[i] < 0){ 
				r[i] += 360;
			}

			//四角の顶点算出
			float halfWidth = sx[i]/2;
			float halfHeight = sy[i]/2;
			double insideTrianP1 =  Math.sqrt((halfWidth * halfWidth)+(halfHeight * halfHeight));
			// For a rectangle, the corner direction is atan2(halfHeight, halfWidth) plus 180
			// degrees instead of a fixed 225. Example: sx=4, sy=2, r=0 gives halves 2 and 1,
			// distance sqrt 5, and a direction along (-2,-1). P1 is then center (x+2,y+1) minus
			// (2,1), which is (x,y).
			double insideTrianP1Rad = Math.atan2(halfHeight, halfWidth);
			insideTrianP1Rad += ((180+r[i]) * (Math.PI/180));
			double insideTrianP1X = x[i]+halfWidth+insideTrianP1 * Math.cos(insideTrianP1Rad);
			double insideTrianP1Y = y[i]+halfHeight+insideTrianP1 * Math.sin(insideTrianP1Rad);
			

			// Side steps are sx along r, sy along r+90° and sx back along r+180°. For example, r=0,
			// sx=4 and sy=2 with P1=(0,0) give P2=(4,0), P3=(4,2) and P4=(0,2).
			double insideTrianP2Rad = (r[i] * (Math.PI/180));
			double insideTrianP2X =  insideTrianP1X + Math.cos(insideTrianP2Rad) * sx[i];
			double insideTrianP2Y =  insideTrianP1Y + Math.sin(insideTrianP2Rad) * sx[i];

			double insideTrianP3Rad = (r[i] + 90);
			insideTrianP3Rad = (insideTrianP3Rad * (Math.PI/180));
			double insideTrianP3X =  insideTrianP2X + Math.cos(insideTrianP3Rad) * sy[i];
			double insideTrianP3Y =  insideTrianP2Y + Math.sin(insideTrianP3Rad) * sy[i];

			double insideTrianP4Rad = (r[i] + 180);
			insideTrianP4Rad = (insideTrianP4Rad * (Math.PI/180));
			double insideTrianP4X =  insideTrianP3X + Math.cos(insideTrianP4Rad) * sx[i];
			double insideTrianP4Y =  insideTrianP3Y + Math.sin(insideTrianP4Rad) * sx[i];


			// The write order P1, P4, P2, P2, P4, P3 matches the square overload, so P3 is the
			// corner opposite P1.
			myvertices[myvertexIndex++] = (float)insideTrianP1X;
			myvertices[myvertexIndex++] = (float)insideTrianP1Y;

			myvertices[myvertexIndex++] = (float)insideTrianP4X;
			myvertices[myvertexIndex++] = (float)insideTrianP4Y;

			myvertices[myvertexIndex++] = (float)insideTrianP2X;
			myvertices[myvertexIndex++] = (float)insideTrianP2Y;

			myvertices[myvertexIndex++] = (float)insideTrianP2X;
			myvertices[myvertexIndex++] = (float)insideTrianP2Y;

			myvertices[myvertexIndex++] = (float)insideTrianP4X;
			myvertices[myvertexIndex++] = (float)insideTrianP4Y;

			myvertices[myvertexIndex++] = (float)insideTrianP3X;
			myvertices[myvertexIndex++] = (float)insideTrianP3Y;
			
			
			// Color.red, green and blue return 0..255, and this factor maps 255 to about 1.0. RGB
			// is then scaled by al and alpha is set to al. Example: red 255, green 128, blue 0 and
			// al 0.5 give about (0.5,0.25,0,0.5) per vertex. The alpha byte of col is not read.
			float forRGB = 0.003921569f;
			int red=Color.red(col[i]);
			int green=Color.green(col[i]);
			int blue=Color.blue(col[i]);
			float gr = red*forRGB;
			float gg = green*forRGB;
			float gb = blue*forRGB;
			for(int j=0;j<6;j++){
				mycolors[mycolorIndex++] = gr * al[i];
				mycolors[mycolorIndex++] = gg * al[i];
				mycolors[mycolorIndex++] = gb * al[i];
				mycolors[mycolorIndex++] = al[i];
			} 
		}
		
		// The UV rectangles map onto P1, P2, P4 and P3 as in the rotating square overload.
		for (int i = 0; i < (kazu * 4); i += 4) {

			float x2 = cord[i + 0];
			float y2 = cord[i + 1];
			float w = cord[i + 2];
			float h = cord[i + 3];

			mycoords[mycoordsIndex++] = x2; 
			mycoords[mycoordsIndex++] = y2 ;

			mycoords[mycoordsIndex++] = x2 ; 
			mycoords[mycoordsIndex++] = y2 + h; 

			mycoords[mycoordsIndex++] = x2 + w; 
			mycoords[mycoordsIndex++] = y2;  

			mycoords[mycoordsIndex++] = x2 + w; 
			mycoords[mycoordsIndex++] = y2; 

			mycoords[mycoordsIndex++] = x2; 
			mycoords[mycoordsIndex++] = y2 + h; 

			mycoords[mycoordsIndex++] = x2 + w; 
			mycoords[mycoordsIndex++] = y2 + h; 

		}

		FloatBuffer myVerBuff = GraphicUtil.makeVerticesBuffer(myvertices);
		FloatBuffer myCordBuff = GraphicUtil.makeTexCoordsBuffer(mycoords);
		FloatBuffer myColBuff = GraphicUtil.makeColorsBuffer(mycolors);
			
		gl.glEnable(GL10.GL_TEXTURE_2D); 
		
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);
		
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, myVerBuff);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY )  ;
		
        gl.glColorPointer(4, GL10.GL_FLOAT, 0, myColBuff);
        gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
        
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, myCordBuff);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY)  ;
		
		
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);							 
		
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6 * kazu);
		
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisable(GL10.GL_TEXTURE_2D);

	}
	
	/**
	 * 背景の四角形を描く
	 * テクスチャあり・頂点ごとに色指定
	 * 透明度は全開放
	 * 傾きもなし
	 * 
	 * @param gl			gl
	 * @param x				描画したい位置x（左上）
	 * @param y				描画したい位置y（左上）
	 * @param s				大きさ
	 * @param col			頂点ごとの色（4つ）
	 * @param texture		テクスチャ
	 */
	public static void drawBg(GL10 gl, float x, float y, float s, int col[] , int texture){
		
		// Draws one square background quad of side s from (x,y) as a four-vertex triangle strip
		// instead of six separate vertices.
		int myvertexIndex = 0;
		int mycolorIndex = 0;
		
		float myvertices[] = new float[4*2];
		// The strip order is (x,y), (x+s,y), (x,y+s), (x+s,y+s). GL builds triangles from vertices
		// 0-1-2 and 1-2-3, so the shared diagonal runs from (x+s,y) to (x,y+s).
		myvertices[myvertexIndex++] = x;    
		myvertices[myvertexIndex++] = y;  
		
		myvertices[myvertexIndex++] = x + s; 
		myvertices[myvertexIndex++] = y;  
		
		myvertices[myvertexIndex++] = x;  
		myvertices[myvertexIndex++] = y + s;
		
		myvertices[myvertexIndex++] = x + s; 
		myvertices[myvertexIndex++] = y + s;
	
		float x2 = 0f;
		float y2 = 0f;
		float w = 1f;
		float h = 1f;
		// The four UVs line up with the four strip vertices, so (x,y) gets (0,0), (x+s,y+s) gets
		// (1,1), and the whole texture covers the quad.
		float myCords[] = {
			    x2, y2,                            //1
			    x2 + w, y2,                         //2
			    x2 , y2 + h,                    //3
			    x2 + w, y2 + h                    //4

		};
		
		// col must hold at least 4 colors, one per vertex in strip order. i steps by 4 floats, so
		// i/4 picks col[0..3]. Alpha is forced to 1.0 and GL interpolates the colors across the
		// quad. Example: equal col[0] and col[1] with different equal col[2] and col[3] give a
		// gradient along y.
		float mycolors[] = GraphicUtil.getColors(4*4);
		float forRGB = 0.003921569f;
		for(int i=0;i<(4*4);i+=4){
			int r=Color.red(col[i/4]);
			int g=Color.green(col[i/4]);
			int b=Color.blue(col[i/4]);
			mycolors[mycolorIndex++] = r*forRGB;
			mycolors[mycolorIndex++] = g*forRGB;
			mycolors[mycolorIndex++] = b*forRGB;
			mycolors[mycolorIndex++] = 1.0f;
		} 
	
		FloatBuffer myVerBuff = GraphicUtil.makeVerticesBuffer(myvertices);
		FloatBuffer myCordBuff = GraphicUtil.makeTexCoordsBuffer(myCords);
		FloatBuffer myColBuff = GraphicUtil.makeColorsBuffer(mycolors);
			
		gl.glEnable(GL10.GL_TEXTURE_2D); 
		
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);
		
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, myVerBuff);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY )  ;
		
        gl.glColorPointer(4, GL10.GL_FLOAT, 0, myColBuff);
        gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
        
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, myCordBuff);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY)  ;
		
		
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);							 
		
		// Four strip vertices are drawn; no kazu count applies to this method.
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP    , 0, 4);
		
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisable(GL10.GL_TEXTURE_2D);

	}
	
	/**
	 * 背景の四角形を描く
	 * テクスチャあり
	 * 且つ透明度も全開放
	 * 傾きもなし・サイズは指定する
	 * 
	 * @param gl			gl
	 * @param x				描画したい位置x（左上）
	 * @param y				描画したい位置y（左上）
	 * @param s				大きさ
	 * 						
	 * @param texture		テクスチャ
	 */
	public static void drawBg(GL10 gl, float x, float y, float s, int texture){
		
		// Uses the same strip geometry and full-texture UVs as the colored drawBg, with a constant
		// opaque white in place of per-vertex colors.
		int myvertexIndex = 0;
		
		float myvertices[] = new float[4*2];
		myvertices[myvertexIndex++] = x;    
		myvertices[myvertexIndex++] = y;  
		
		myvertices[myvertexIndex++] = x + s; 
		myvertices[myvertexIndex++] = y;  
		
		myvertices[myvertexIndex++] = x;  
		myvertices[myvertexIndex++] = y + s;
		
		myvertices[myvertexIndex++] = x + s; 
		myvertices[myvertexIndex++] = y + s;
	
		float x2 = 0f;
		float y2 = 0f;
		float w = 1f;
		float h = 1f;
		float myCords[] = {
			    x2, y2,                            //1
			    x2 + w, y2,                         //2
			    x2 , y2 + h,                    //3
			    x2 + w, y2 + h                    //4

		};
	
		FloatBuffer myVerBuff = GraphicUtil.makeVerticesBuffer(myvertices);
		FloatBuffer myCordBuff = GraphicUtil.makeTexCoordsBuffer(myCords);
			
		gl.glEnable(GL10.GL_TEXTURE_2D); 
		
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);
		
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, myVerBuff);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY )  ;
		

		// Needed because the colored drawBg and the other color-array methods leave the color
		// array switched on.
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
        gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f); 
        
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, myCordBuff);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY)  ;
		
		
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);							 
		
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP    , 0, 4);
		
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisable(GL10.GL_TEXTURE_2D);

	}
	
	
	/**
	 * 2Dの四角形を描く
	 * テクスチャ指定 & カラーリング（透明のみ）
	 * 左上から
	 * 
	 * @param gl			gl
	 * @param vert			四角形ごとに8つの値（4頂点のx, y）
	 * @param al			アルファ
	 * @param texture		テクスチャ
	 * @param kazu			個数
	 */
	public static void draw2D(GL10 gl, float vert[], float al[], int texture, int kazu){
		
		// vert holds 8 floats per quad in the same p0..p3 layout as draw. The only addition is one
		// alpha per quad.
		float myvertices[] = GraphicUtil.getVertices(kazu * 6 * 2);
		float mycoords[] = GraphicUtil.getCoords(kazu * 6 *2);
		float mycolors[] = GraphicUtil.getColors(kazu * 6 * 4);
		
		int myvertexIndex = 0;
		int mycoordsIndex = 0;
		int mycolorIndex = 0;
		

		for (int i=0;i<kazu;i++){
			// k is the quad's offset into vert. The triangles are (p0,p2,p1) and (p1,p2,p3), as in
			// draw.
			int k = i*8;
			myvertices[myvertexIndex++] = vert[k+0];  
			myvertices[myvertexIndex++] = vert[k+1];
			
			myvertices[myvertexIndex++] = vert[k+4]; 
			myvertices[myvertexIndex++] = vert[k+5]; 
			
			myvertices[myvertexIndex++] = vert[k+2];  
			myvertices[myvertexIndex++] = vert[k+3];
			
			myvertices[myvertexIndex++] = vert[k+2]; 
			myvertices[myvertexIndex++] = vert[k+3]; 
			
			myvertices[myvertexIndex++] = vert[k+4]; 
			myvertices[myvertexIndex++] = vert[k+5];
			
			myvertices[myvertexIndex++] = vert[k+6]; 
			myvertices[myvertexIndex++] = vert[k+7]; 

			// Premultiplied white from al[i] is repeated for the quad's 6 vertices.
			for(int j=0;j<6;j++){
				mycolors[mycolorIndex++] = 1.0f * al[i];
				mycolors[mycolorIndex++] = 1.0f * al[i];
				mycolors[mycolorIndex++] = 1.0f * al[i];
				mycolors[mycolorIndex++] = al[i];
			} 
		}
		
		// The fixed UVs are as in draw: p0 (0,0), p1 (1,0), p2 (0,1), p3 (1,1).
		for (int i = 0; i < (kazu * 4); i+=4){
			mycoords[mycoordsIndex++] =  0.0f; 
			mycoords[mycoordsIndex++] =  0.0f;
			
			mycoords[mycoordsIndex++] =  0.0f; 
			mycoords[mycoordsIndex++] =  1.0f; 
			
			mycoords[mycoordsIndex++] =  1.0f; 
			mycoords[mycoordsIndex++] =  0.0f;  
			
			mycoords[mycoordsIndex++] =  1.0f; 
			mycoords[mycoordsIndex++] =  0.0f; 
			
			mycoords[mycoordsIndex++] =  0.0f; 
			mycoords[mycoordsIndex++] =  1.0f; 
			
			mycoords[mycoordsIndex++] =  1.0f; 
			mycoords[mycoordsIndex++] =  1.0f; 
		}

	
		FloatBuffer myVerBuff = GraphicUtil.makeVerticesBuffer(myvertices);
		FloatBuffer myCordBuff = GraphicUtil.makeTexCoordsBuffer(mycoords);
		FloatBuffer myColBuff = GraphicUtil.makeColorsBuffer(mycolors);
		
			
		gl.glEnable(GL10.GL_TEXTURE_2D); 
		
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);
		
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, myVerBuff);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY )  ;
		
        gl.glColorPointer(4, GL10.GL_FLOAT, 0, myColBuff);
        gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
        
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, myCordBuff);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY)  ;
		
		
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);							 
		
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6 * kazu);
		
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisable(GL10.GL_TEXTURE_2D);

	}

    /**
     * 2Dの四角形を描く
     * テクスチャ指定 & カラーリング（透明のみ）
     * 左上から
     *
     * @param gl			gl
     * @param vert			四角形ごとに8つの値（4頂点のx, y）
     * @param cord			テクスチャ座標 0, 0, 1, 1, とか0, 0, 0.5, 0.5, とか
     * 				[左上X, 左上Y, 幅, 高さ]
     * @param al			アルファ
     * @param texture		テクスチャ
     * @param kazu			個数
     */
    public static void draw2D(GL10 gl, float vert[], float cord[], float al[], int texture, int kazu){

        // Combines the corner layout of the previous overload with one UV rectangle per quad from
        // cord.
        float myvertices[] = GraphicUtil.getVertices(kazu * 6 * 2);
        float mycoords[] = GraphicUtil.getCoords(kazu * 6 *2);
        float mycolors[] = GraphicUtil.getColors(kazu * 6 * 4);

        int myvertexIndex = 0;
        int mycoordsIndex = 0;
        int mycolorIndex = 0;


        for (int i=0;i<kazu;i++){
            int k = i*8;
            myvertices[myvertexIndex++] = vert[k+0];
            myvertices[myvertexIndex++] = vert[k+1];

            myvertices[myvertexIndex++] = vert[k+4];
            myvertices[myvertexIndex++] = vert[k+5];

            myvertices[myvertexIndex++] = vert[k+2];
            myvertices[myvertexIndex++] = vert[k+3];

            myvertices[myvertexIndex++] = vert[k+2];
            myvertices[myvertexIndex++] = vert[k+3];

            myvertices[myvertexIndex++] = vert[k+4];
            myvertices[myvertexIndex++] = vert[k+5];

            myvertices[myvertexIndex++] = vert[k+6];
            myvertices[myvertexIndex++] = vert[k+7];

            for(int j=0;j<6;j++){
                mycolors[mycolorIndex++] = 1.0f * al[i];
                mycolors[mycolorIndex++] = 1.0f * al[i];
                mycolors[mycolorIndex++] = 1.0f * al[i];
                mycolors[mycolorIndex++] = al[i];
            }
        }

        // The cord rectangles map p0 to (x2,y2), p1 to (x2+w,y2), p2 to (x2,y2+h) and p3 to
        // (x2+w,y2+h).
        for (int i = 0; i < (kazu * 4); i += 4) {

            float x2 = cord[i + 0];
            float y2 = cord[i + 1];
            float w = cord[i + 2];
            float h = cord[i + 3];

            mycoords[mycoordsIndex++] = x2;
            mycoords[mycoordsIndex++] = y2;

            mycoords[mycoordsIndex++] = x2;
            mycoords[mycoordsIndex++] = y2 + h;

            mycoords[mycoordsIndex++] = x2 + w;
            mycoords[mycoordsIndex++] = y2;

            mycoords[mycoordsIndex++] = x2 + w;
            mycoords[mycoordsIndex++] = y2;

            mycoords[mycoordsIndex++] = x2;
            mycoords[mycoordsIndex++] = y2 + h;

            mycoords[mycoordsIndex++] = x2 + w;
            mycoords[mycoordsIndex++] = y2 + h;

        }


        FloatBuffer myVerBuff = GraphicUtil.makeVerticesBuffer(myvertices);
        FloatBuffer myCordBuff = GraphicUtil.makeTexCoordsBuffer(mycoords);
        FloatBuffer myColBuff = GraphicUtil.makeColorsBuffer(mycolors);


        gl.glEnable(GL10.GL_TEXTURE_2D);

        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, myVerBuff);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY )  ;

        gl.glColorPointer(4, GL10.GL_FLOAT, 0, myColBuff);
        gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, myCordBuff);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY)  ;


        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

        gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6 * kazu);

        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisable(GL10.GL_TEXTURE_2D);

    }
	
	/**
	 * 2Dの四角形を描く
	 * テクスチャ指定 & カラーリング（透明のみ）
	 * 中心から
	 * 
	 * @param gl			gl
	 * @param x				描画したい位置x（テクスチャ左上）　
	 * 			＊但し中心なので(x-s/2)が左上に該当される
	 * @param y				描画したい位置y（テクスチャ左上）
	 * 			＊但し中心なので(y-s/2)が左上に該当される
	 * @param s				大きさ
	 * 				＊同じ大きさにしてもいい、しなくてもいい
	 * @param al			アルファ
	 * @param texture		テクスチャ
	 * @param kazu			個数
	 */
	public static void draw2DbyCenter(GL10 gl, float x[], float y[], float s[], float al[], int texture, int kazu){
		
		// Here x and y are square centers, and each square extends s/2 from the center in every
		// direction.
		float myvertices[] = GraphicUtil.getVertices(kazu * 6 * 2);
		float mycoords[] = GraphicUtil.getCoords(kazu * 6 *2);
		float mycolors[] = GraphicUtil.getColors(kazu * 6 * 4);
		
		int myvertexIndex = 0;
		int mycoordsIndex = 0;
		int mycolorIndex = 0;
		
	
		// Example: x=10, y=10, s=4 gives corners from 8 to 12 on both axes. The triangles and
		// their order match the corner-based draw2D, with (x-s/2, y-s/2) taking UV (0,0).
		for (int i=0;i<kazu;i++){		
			myvertices[myvertexIndex++] = x[i]-s[i]/2.0f;    
			myvertices[myvertexIndex++] = y[i]-s[i]/2.0f;  
			
			myvertices[myvertexIndex++] = x[i]-s[i]/2.0f; 
			myvertices[myvertexIndex++] = y[i] + s[i]/2.0f; 
			
			myvertices[myvertexIndex++] = x[i] + s[i]/2.0f; 
			myvertices[myvertexIndex++] = y[i]-s[i]/2.0f;   
			
			myvertices[myvertexIndex++] = x[i] + s[i]/2.0f; 
			myvertices[myvertexIndex++] = y[i]-s[i]/2.0f;  
			
			myvertices[myvertexIndex++] = x[i]-s[i]/2.0f; 
			myvertices[myvertexIndex++] = y[i] + s[i]/2.0f; 


			myvertices[myvertexIndex++] = x[i] + s[i]/2.0f; 
			myvertices[myvertexIndex++] = y[i] + s[i]/2.0f; 
			
			for(int j=0;j<6;j++){
				mycolors[mycolorIndex++] = 1.0f * al[i];
				mycolors[mycolorIndex++] = 1.0f * al[i];
				mycolors[mycolorIndex++] = 1.0f * al[i];
				mycolors[mycolorIndex++] = al[i];
			} 
		}
		
		// The whole texture goes on each square, using the same fixed UVs as the other
		// full-texture draw2D.
		for (int i = 0; i < (kazu * 4); i+=4){
			mycoords[mycoordsIndex++] =  0.0f; 
			mycoords[mycoordsIndex++] =  0.0f;
			
			mycoords[mycoordsIndex++] =  0.0f; 
			mycoords[mycoordsIndex++] =  1.0f; 
			
			mycoords[mycoordsIndex++] =  1.0f; 
			mycoords[mycoordsIndex++] =  0.0f;  
			
			mycoords[mycoordsIndex++] =  1.0f; 
			mycoords[mycoordsIndex++] =  0.0f; 
			
			mycoords[mycoordsIndex++] =  0.0f; 
			mycoords[mycoordsIndex++] =  1.0f; 
			
			mycoords[mycoordsIndex++] =  1.0f; 
			mycoords[mycoordsIndex++] =  1.0f; 
		}

	
		FloatBuffer myVerBuff = GraphicUtil.makeVerticesBuffer(myvertices);
		FloatBuffer myCordBuff = GraphicUtil.makeTexCoordsBuffer(mycoords);
		FloatBuffer myColBuff = GraphicUtil.makeColorsBuffer(mycolors);
		
			
		gl.glEnable(GL10.GL_TEXTURE_2D); 
		
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);
		
		// The color array stays enabled after the call, while the texture-coordinate array and
		// GL_TEXTURE_2D are switched off.
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, myVerBuff);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY )  ;
		
        gl.glColorPointer(4, GL10.GL_FLOAT, 0, myColBuff);
        gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
        
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, myCordBuff);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY)  ;
		
		
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);							 
		
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6 * kazu);
		
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisable(GL10.GL_TEXTURE_2D);

	}
}
