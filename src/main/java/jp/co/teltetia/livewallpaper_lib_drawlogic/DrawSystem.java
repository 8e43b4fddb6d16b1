/*
 * Builds vertex, texture-coordinate and color arrays for batches of quads or triangles and draws
 * each batch with OpenGL ES 1.x in a single glDrawArrays call per method. Each quad becomes two
 * triangles of six vertices, so the arrays hold six entries per quad, while the triangle methods
 * copy three entries per triangle. Float arrays come from GraphicUtil, are filled here, are
 * wrapped into FloatBuffers by GraphicUtil and are handed to the gl*Pointer calls. Textured
 * methods bind the texture, clamp its wrap mode, draw, and then disable the texture-coordinate
 * array and GL_TEXTURE_2D. The PointF and centre/size overloads only flatten their input and pass
 * it to a float-array draw.
 */
package jp.co.teltetia.livewallpaper_lib_drawlogic;

import android.graphics.Color;
import android.graphics.PointF;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import jp.co.teltetia.real3d_livewallpaper_lib.GraphicUtil;

/**
 * Has only static methods and no fields, so all state it changes lives in the GL context passed
 * in.
 */
public class DrawSystem {
	/**
	 * Draws kazu textured 2D quads, each given as four x,y corners (8 floats) in vert, and each
	 * shows the whole texture. With corners c0..c3 the triangles are c0,c2,c1 and c1,c2,c3. That
	 * gives c0 texture (0,0), c1 (1,0), c2 (0,1) and c3 (1,1), so c1 must be the corner next to c0
	 * along s and c2 the one along t. vert needs 8*kazu floats. With kazu 0 nothing is drawn, but
	 * the texture is still bound and clamped.
	 */
	public static void draw(GL10 gl,
			float[] vert,
			int texture,
			int kazu){
		// ci and cf are separate write positions into the vertex and coordinate arrays; both
		// advance by 12 per quad, so vertex k and its s,t pair stay at matching indices.
		int ci=0,cf=0;

		int loop= kazu;

		// Twelve floats per quad: six vertices of two coordinates each. The coordinate array is
		// the same size because every vertex also takes one s,t pair.
		float[] vertices=GraphicUtil.getVertices(12*loop);
		float[] coords=GraphicUtil.getCoords(12*loop);

		for (int i = 0; i < 8*loop; i+=8) {
			// Offsets 0, 4, 2 are c0, c2, c1. The second triangle reuses c1 and c2 with c3, so the
			// two triangles share the c1 to c2 diagonal.
			vertices[ci++]= vert[i]; vertices[ci++]= vert[i+1];
			vertices[ci++]= vert[i+4]; vertices[ci++]= vert[i+5];
			vertices[ci++]= vert[i+2]; vertices[ci++]= vert[i+3];

			vertices[ci++]= vert[i+2]; vertices[ci++]= vert[i+3];
			vertices[ci++]= vert[i+4]; vertices[ci++]= vert[i+5];
			vertices[ci++]= vert[i+6]; vertices[ci++]= vert[i+7];

			// Written in the same vertex order as above: c0 gets (0,0), c2 (0,1), c1 (1,0), then
			// c1, c2 again and c3 (1,1).
			coords[cf++]=0.0f;	coords[cf++]=0.0f;
			coords[cf++]=0.0f;	coords[cf++]=1.0f;
			coords[cf++]=1.0f;	coords[cf++]=0.0f;

			coords[cf++]=1.0f;	coords[cf++]=0.0f;
			coords[cf++]=0.0f;	coords[cf++]=1.0f;
			coords[cf++]=1.0f;	coords[cf++]=1.0f;
		}
		// The buffers stay referenced in locals until glDrawArrays, because GL10 reads client-side
		// arrays when the draw is issued, not when the pointer is set.
		FloatBuffer mVertices=GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer mTexCoord=GraphicUtil.makeTexCoordsBuffer(coords);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		// Binding has to come before glTexParameterf, because texture parameters apply to the
		// bound texture object. The clamp set below therefore stays on that texture after the call
		// returns.
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, mVertices);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		// The color array is switched off so that the constant color set next applies to every
		// vertex. Otherwise an array left enabled by one of the colored draws in this class would
		// still be read.
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);

		// White modulates the texture without changing its colors.
		gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoord);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		// Clamping to the edge stops filtering at s or t of 0 and 1 from pulling in texels from
		// the opposite side of the texture.
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_S,
							GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_T,
							GL10.GL_CLAMP_TO_EDGE);

		// The count is in vertices, not floats: six per quad, so kazu 3 draws 18 vertices, which
		// makes six triangles.
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6*loop);

		// Only the texture-coordinate array is turned off; the vertex array stays enabled for the
		// next draw.
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glDisable(GL10.GL_TEXTURE_2D);

	}
	/**
	 * Same quad layout and triangle order as the overload above, but each quad maps a texture
	 * sub-rectangle read from cord as x, y, w, h (4 floats per quad). c0 gets (x,y), c2 (x,y+h),
	 * c1 (x+w,y) and c3 (x+w,y+h). For example, cord 0.5, 0, 0.5, 0.25 covers s 0.5 to 1.0 and t 0
	 * to 0.25. cord needs 4*kazu floats.
	 */
	public static void draw(GL10 gl,
			float[] vert,
			float[] cord,
			int texture,
			int kazu){
		int ci=0,cf=0;

		int loop= kazu;

		float[] vertices=GraphicUtil.getVertices(12*loop);
		float[] coords=GraphicUtil.getCoords(12*loop);

		for (int i = 0; i < 8*loop; i+=8) {
			vertices[ci++]= vert[i]; vertices[ci++]= vert[i+1];
			vertices[ci++]= vert[i+4]; vertices[ci++]= vert[i+5];
			vertices[ci++]= vert[i+2]; vertices[ci++]= vert[i+3];

			vertices[ci++]= vert[i+2]; vertices[ci++]= vert[i+3];
			vertices[ci++]= vert[i+4]; vertices[ci++]= vert[i+5];
			vertices[ci++]= vert[i+6]; vertices[ci++]= vert[i+7];

		}

		// This loop runs separately from the vertex loop. It still writes 12 floats per quad, so
		// cf lines up with the vertex written at the same index.
		for (int i = 0; i < 4*loop; i+=4) {
			float x = cord[i];
			float y = cord[i+1];
			float w = cord[i+2];
			float h = cord[i+3];

			coords[cf++]=x;	coords[cf++]=   y;
			coords[cf++]=x;	coords[cf++]=   y+h;
			coords[cf++]=x+w;	coords[cf++]=y;

			coords[cf++]=x+w;	coords[cf++]= y;
			coords[cf++]=x;	coords[cf++]=   y+h;
			coords[cf++]=x+w;	coords[cf++]=y+h;
		}

		FloatBuffer mVertices=GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer mTexCoord=GraphicUtil.makeTexCoordsBuffer(coords);


		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, mVertices);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);

		gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoord);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_S,
							GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_T,
							GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6*loop);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glDisable(GL10.GL_TEXTURE_2D);

	}



	/**
	 * Like the cord overload, but with one color per quad. col holds r,g,b,a (4 floats per quad),
	 * and those values are copied onto all six vertices. With the color array enabled, GL
	 * modulates the texture by them, so they are expected in the 0.0 to 1.0 range.
	 */
	public static void draw(GL10 gl,
				float[] vert,
				float[] cord,
				float[] col,
	            int texture,
	            int kazu){
		int ci=0,cf=0,co=0;

		int loop= kazu;

		float[] vertices=GraphicUtil.getVertices(12*loop);
		// 24 floats per quad: six vertices of four color components.
		float[] colors=GraphicUtil.getColors(24*loop);
		float[] coords=GraphicUtil.getCoords(12*loop);

		for (int i = 0; i < 8*loop; i+=8) {
			vertices[ci++]= vert[i]; vertices[ci++]= vert[i+1];
			vertices[ci++]= vert[i+4]; vertices[ci++]= vert[i+5];
			vertices[ci++]= vert[i+2]; vertices[ci++]= vert[i+3];

			vertices[ci++]= vert[i+2]; vertices[ci++]= vert[i+3];
			vertices[ci++]= vert[i+4]; vertices[ci++]= vert[i+5];
			vertices[ci++]= vert[i+6]; vertices[ci++]= vert[i+7];

		}

		// The same i indexes both cord and col, so the two arrays share a stride of 4 per quad.
		for (int i = 0; i < 4*loop; i+=4) {
			float x = cord[i];
			float y = cord[i+1];
			float w = cord[i+2];
			float h = cord[i+3];

			coords[cf++]=x;	coords[cf++]=   y;
			coords[cf++]=x;	coords[cf++]=   y+h;
			coords[cf++]=x+w;	coords[cf++]=y;

			coords[cf++]=x+w;	coords[cf++]= y;
			coords[cf++]=x;	coords[cf++]=   y+h;
			coords[cf++]=x+w;	coords[cf++]=y+h;

			// Six copies, one for each vertex of the quad's two triangles.
			for (int j = 0; j < 6; j++) {
				colors[co++]= col[i];
				colors[co++]= col[i+1];
				colors[co++]= col[i+2];
				colors[co++]= col[i+3];
			}

		}
		FloatBuffer mVertices=GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer mColor=GraphicUtil.makeColorsBuffer(colors);
		FloatBuffer mTexCoord=GraphicUtil.makeTexCoordsBuffer(coords);


		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, mVertices);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		// The color array is left enabled after this draw. A later draw that relies on glColor4f
		// must disable it, as the white-tinted methods in this class do.
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, mColor);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);


		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoord);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_S,
							GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_T,
							GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6*loop);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glDisable(GL10.GL_TEXTURE_2D);

	}
	/**
	 * Flattens pvert, four PointF corners per quad in order c0..c3, into the 8-floats-per-quad
	 * layout and passes it to draw(gl, vert, texture, kazu). pvert needs 4*kazu non-null points.
	 */
	public static void draw(GL10 gl,
	            PointF[] pvert,
	            int texture,
	            int kazu){

		int myvertexIndex=0;
		// Allocated on each call with 8*kazu floats; i steps through pvert four points at a time.
		float[] myvertices=new float[8*kazu];
		for (int i = 0; i < 4*kazu; i+=4) {
			myvertices[myvertexIndex++]=pvert[i  ].x;
			myvertices[myvertexIndex++]=pvert[i  ].y;

			myvertices[myvertexIndex++]=pvert[i+1].x;
			myvertices[myvertexIndex++]=pvert[i+1].y;

			myvertices[myvertexIndex++]=pvert[i+2].x;
			myvertices[myvertexIndex++]=pvert[i+2].y;

			myvertices[myvertexIndex++]=pvert[i+3].x;
			myvertices[myvertexIndex++]=pvert[i+3].y;

		}
		draw(gl,myvertices,texture,kazu);
	}
	/**
	 * PointF form of the cord overload: the same flattening as above, then draw(gl, vert, cord,
	 * texture, kazu), so the corner order and cord mapping are the same.
	 */
	public static void draw(GL10 gl,
            PointF[] pvert,
            float[] cord,
            int texture,
            int kazu){

		int myvertexIndex=0;
		float[] myvertices=new float[8*kazu];
		for (int i = 0; i < 4*kazu; i+=4) {
			myvertices[myvertexIndex++]=pvert[i  ].x;
			myvertices[myvertexIndex++]=pvert[i  ].y;

			myvertices[myvertexIndex++]=pvert[i+1].x;
			myvertices[myvertexIndex++]=pvert[i+1].y;

			myvertices[myvertexIndex++]=pvert[i+2].x;
			myvertices[myvertexIndex++]=pvert[i+2].y;

			myvertices[myvertexIndex++]=pvert[i+3].x;
			myvertices[myvertexIndex++]=pvert[i+3].y;

		}
		draw(gl,myvertices,cord,texture,kazu);
	}
	/**
	 * Turns centre x, centre y, width and height (4 floats per quad in vert) into axis-aligned
	 * corners and draws them with draw(gl, vert, texture, kazu), showing the whole texture on each
	 * quad.
	 */
	public static void drawMin(GL10 gl,
			float[] vert,
			int texture,
			int kazu){

		int myvertexIndex=0;
		float[] myvertices=new float[8*kazu];
		for (int i = 0; i < 4*kazu; i+=4) {
			float centerx=vert[i  ];
	        float centery=vert[i+1];
	        float sizex  =vert[i+2];
	        float sizey  =vert[i+3];

	        // For centre (10,20) and size (4,6): l=8, r=12, t=23, b=17, so t is the larger y
	        // value.
	        float l = centerx+sizex*-0.5f;
	        float r = centerx+sizex* 0.5f;
	        float t = centery+sizey* 0.5f;
	        float b = centery+sizey*-0.5f;

			// The corners are written as l,t then r,t then l,b then r,b. In the delegate this puts
			// texture (0,0) at (l,t), (1,0) at (r,t), (0,1) at (l,b) and (1,1) at (r,b).
			myvertices[myvertexIndex++]=l;
			myvertices[myvertexIndex++]=t;

			myvertices[myvertexIndex++]=r;
			myvertices[myvertexIndex++]=t;

			myvertices[myvertexIndex++]=l;
			myvertices[myvertexIndex++]=b;

			myvertices[myvertexIndex++]=r;
			myvertices[myvertexIndex++]=b;

		}
		draw(gl,myvertices,texture,kazu);

	}
	/**
	 * 3D form of draw(gl, vert, texture, kazu). It takes four x,y,z corners (12 floats) per quad,
	 * uses the same c0,c2,c1 and c1,c2,c3 triangles and whole-texture mapping, and draws white
	 * with the color array off. vert needs 12*kazu floats.
	 */
	public static void draw3D(GL10 gl,
			float[] vert,
			int texture,
			int kazu){
		int ci=0,cf=0;

		int loop= kazu;
		// 18 floats per quad: six vertices of three coordinates each. The texture coordinates stay
		// at 12 because they are 2D.
		float[] vertices=GraphicUtil.getVertices(18*loop);
		float[] coords=GraphicUtil.getCoords(12*loop);

		for (int i = 0; i < 12*loop; i+=12) {
			// Offsets 0, 6, 3 are corners c0, c2, c1, matching the 2D overloads with a stride of
			// three.
			vertices[ci++]= vert[i  ]; vertices[ci++]= vert[i+1]; vertices[ci++]=vert[i+2];
			vertices[ci++]= vert[i+6]; vertices[ci++]= vert[i+7]; vertices[ci++]=vert[i+8];
			vertices[ci++]= vert[i+3]; vertices[ci++]= vert[i+4]; vertices[ci++]=vert[i+5];

			vertices[ci++]= vert[i+3]; vertices[ci++]= vert[i+4]; vertices[ci++]=vert[i+5];
			vertices[ci++]= vert[i+6]; vertices[ci++]= vert[i+7]; vertices[ci++]=vert[i+8];
			vertices[ci++]= vert[i+9]; vertices[ci++]= vert[i+10]; vertices[ci++]=vert[i+11];

			coords[cf++]=0.0f;	coords[cf++]=0.0f;
			coords[cf++]=0.0f;	coords[cf++]=1.0f;
			coords[cf++]=1.0f;	coords[cf++]=0.0f;

			coords[cf++]=1.0f;	coords[cf++]=0.0f;
			coords[cf++]=0.0f;	coords[cf++]=1.0f;
			coords[cf++]=1.0f;	coords[cf++]=1.0f;

		}
		FloatBuffer mVertices=GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer mTexCoord=GraphicUtil.makeTexCoordsBuffer(coords);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		// Size 3 makes GL read x,y,z triples from the vertex buffer.
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertices);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);

		gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoord);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_S,
							GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_T,
							GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6*loop);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glDisable(GL10.GL_TEXTURE_2D);

	}
	/**
	 * Takes Rotation3D's corner order (c1 below c0, c2 beside it): triangles c0,c1,c2 and c2,c1,c3,
	 * with cord giving one x, y, w, h texture rectangle per quad. The color array is turned off and
	 * the colour set to white.
	 */
	public static void draw3D(GL10 gl,
			float[] vert,
			float[] cord,
			int texture,
			int kazu){
		int ci=0,cf=0;

		int loop= kazu;
		float[] vertices=GraphicUtil.getVertices(18*loop);
		float[] coords=GraphicUtil.getCoords(12*loop);

		// The offsets are 0, 3, 6 and then 6, 3, 9. With the coordinate order below, the corner at
		// offset 3 gets (x,y+h) and the one at offset 6 gets (x+w,y), the reverse of the other
		// cord-taking draw3D overload.
		for (int i = 0; i < 12*loop; i+=12) {
			vertices[ci++]= vert[i  ]; vertices[ci++]= vert[i+1]; vertices[ci++]=vert[i+2];
			vertices[ci++]= vert[i+3]; vertices[ci++]= vert[i+4]; vertices[ci++]=vert[i+5];
			vertices[ci++]= vert[i+6]; vertices[ci++]= vert[i+7]; vertices[ci++]=vert[i+8];

			vertices[ci++]= vert[i+6]; vertices[ci++]= vert[i+7]; vertices[ci++]=vert[i+8];
			vertices[ci++]= vert[i+3]; vertices[ci++]= vert[i+4]; vertices[ci++]=vert[i+5];
			vertices[ci++]= vert[i+9]; vertices[ci++]= vert[i+10]; vertices[ci++]=vert[i+11];

		}

		for (int i = 0; i < 4*loop; i+=4) {
			float x = cord[i];
			float y = cord[i+1];
			float w = cord[i+2];
			float h = cord[i+3];

			coords[cf++]=x;	coords[cf++]=   y;
			coords[cf++]=x;	coords[cf++]=   y+h;
			coords[cf++]=x+w;	coords[cf++]=y;

			coords[cf++]=x+w;	coords[cf++]= y;
			coords[cf++]=x;	coords[cf++]=   y+h;
			coords[cf++]=x+w;	coords[cf++]=y+h;


		}

		FloatBuffer mVertices=GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer mTexCoord=GraphicUtil.makeTexCoordsBuffer(coords);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertices);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoord);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_S,
							GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_T,
							GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6*loop);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glDisable(GL10.GL_TEXTURE_2D);

	}
	/**
	 * Same corner order as draw3D(gl, vert, texture, kazu), plus cord sub-rectangles as x, y, w, h
	 * per quad, with one fade value for the whole batch. Every vertex gets the constant color
	 * (al,al,al,al), so al 1 draws the texture unchanged and al 0.5 halves both color and alpha.
	 */
	public static void draw3D(GL10 gl,
			float[] vert,
			float[] cord,
			float al,
			int texture,
			int kazu){
		int ci=0,cf=0;

		int loop= kazu;
		float[] vertices=GraphicUtil.getVertices(18*loop);
		float[] coords=GraphicUtil.getCoords(12*loop);

		for (int i = 0; i < 12*loop; i+=12) {
			vertices[ci++]= vert[i  ]; vertices[ci++]= vert[i+1]; vertices[ci++]=vert[i+2];
			vertices[ci++]= vert[i+6]; vertices[ci++]= vert[i+7]; vertices[ci++]=vert[i+8];
			vertices[ci++]= vert[i+3]; vertices[ci++]= vert[i+4]; vertices[ci++]=vert[i+5];

			vertices[ci++]= vert[i+3]; vertices[ci++]= vert[i+4]; vertices[ci++]=vert[i+5];
			vertices[ci++]= vert[i+6]; vertices[ci++]= vert[i+7]; vertices[ci++]=vert[i+8];
			vertices[ci++]= vert[i+9]; vertices[ci++]= vert[i+10]; vertices[ci++]=vert[i+11];

		}

		for (int i = 0; i < 4*loop; i+=4) {
			float x = cord[i];
			float y = cord[i+1];
			float w = cord[i+2];
			float h = cord[i+3];

			coords[cf++]=x;	coords[cf++]=   y;
			coords[cf++]=x;	coords[cf++]=   y+h;
			coords[cf++]=x+w;	coords[cf++]=y;

			coords[cf++]=x+w;	coords[cf++]= y;
			coords[cf++]=x;	coords[cf++]=   y+h;
			coords[cf++]=x+w;	coords[cf++]=y+h;


		}

		FloatBuffer mVertices=GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer mTexCoord=GraphicUtil.makeTexCoordsBuffer(coords);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertices);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		// The color array must be off for the faded constant color set below to take effect.
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);

		// premultiplied alpha
		gl.glColor4f(1.0f*al, 1.0f*al, 1.0f*al, al);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoord);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_S,
							GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_T,
							GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6*loop);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glDisable(GL10.GL_TEXTURE_2D);

	}

		/**
		 * Draws kazu untextured 3D quads, each with four x,y,z corners, as triangles c0,c1,c2 and
		 * c0,c2,c3, so the corners must go around the quad in order. Each quad is filled with one
		 * r,g,b,a from col (4 floats per quad). Texture state is not touched here; the textured
		 * methods in this class each end by disabling GL_TEXTURE_2D, so after one of them the fill
		 * is plain color.
		 */
		public static void drawPolygon(GL10 gl,
					float[] vert,
					float[] col,
		            int kazu){
			int ci=0,co=0;

			int loop= kazu;

			float[] vertices=GraphicUtil.getVertices(18*loop);
			float[] colors=GraphicUtil.getColors(24*loop);

			for (int i = 0; i < 12*loop; i+=12) {
				vertices[ci++]= vert[i  ]; vertices[ci++]= vert[i+1]; vertices[ci++]=vert[i+2];
				vertices[ci++]= vert[i+3]; vertices[ci++]= vert[i+4]; vertices[ci++]=vert[i+5];
				vertices[ci++]= vert[i+6]; vertices[ci++]= vert[i+7]; vertices[ci++]=vert[i+8];

				// The second triangle shares c0 and c2 with the first, splitting the quad along
				// its c0 to c2 diagonal.
				vertices[ci++]= vert[i  ]; vertices[ci++]= vert[i+1]; vertices[ci++]=vert[i+2];
				vertices[ci++]= vert[i+6]; vertices[ci++]= vert[i+7]; vertices[ci++]=vert[i+8];
				vertices[ci++]= vert[i+9]; vertices[ci++]= vert[i+10]; vertices[ci++]=vert[i+11];

			}

			// i steps through col four floats per quad while co advances by 24, six vertices of
			// four components.
			for (int i = 0; i < 4*loop; i+=4) {

				for (int j = 0; j < 6; j++) {
					colors[co++]= col[i];
					colors[co++]= col[i+1];
					colors[co++]= col[i+2];
					colors[co++]= col[i+3];
				}

			}
			FloatBuffer mVertices=GraphicUtil.makeVerticesBuffer(vertices);
			FloatBuffer mColor=GraphicUtil.makeColorsBuffer(colors);

			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertices);
			gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glColorPointer(4, GL10.GL_FLOAT, 0, mColor);
			gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

			// No client state is turned off afterwards, so the color array stays enabled for the
			// next draw.
			gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6*loop);

		}
	/**
	 * Textured form of the polygon draw, with the same fan order and per-quad color, which
	 * modulates the texture. The whole texture is mapped with c0 at (0,1), c1 at (0,0), c2 at
	 * (1,0) and c3 at (1,1). Here c1, not c0, is the texture's (0,0) corner.
	 */
	public static void drawPolygon(GL10 gl,
				float[] vert,
				float[] col,
	            int texture,
	            int kazu){
		int ci=0,co=0,cf=0;

		int loop= kazu;

		float[] vertices=GraphicUtil.getVertices(18*loop);
		float[] colors=GraphicUtil.getColors(24*loop);
		float[] coords=GraphicUtil.getCoords(12*loop);

		for (int i = 0; i < 12*loop; i+=12) {
			vertices[ci++]= vert[i  ]; vertices[ci++]= vert[i+1]; vertices[ci++]=vert[i+2];
			vertices[ci++]= vert[i+3]; vertices[ci++]= vert[i+4]; vertices[ci++]=vert[i+5];
			vertices[ci++]= vert[i+6]; vertices[ci++]= vert[i+7]; vertices[ci++]=vert[i+8];

			vertices[ci++]= vert[i  ]; vertices[ci++]= vert[i+1]; vertices[ci++]=vert[i+2];
			vertices[ci++]= vert[i+6]; vertices[ci++]= vert[i+7]; vertices[ci++]=vert[i+8];
			vertices[ci++]= vert[i+9]; vertices[ci++]= vert[i+10]; vertices[ci++]=vert[i+11];

			// The first three pairs belong to c0, c1, c2. The next three belong to c0, c2, c3, in
			// the same order as the second triangle's vertices.
			coords[cf++]=0.0f;	coords[cf++]=1.0f;
			coords[cf++]=0.0f;	coords[cf++]=0.0f;
			coords[cf++]=1.0f;	coords[cf++]=0.0f;

			coords[cf++]=0.0f;	coords[cf++]=1.0f;
			coords[cf++]=1.0f;	coords[cf++]=0.0f;
			coords[cf++]=1.0f;	coords[cf++]=1.0f;
		}

		for (int i = 0; i < 4*loop; i+=4) {

			for (int j = 0; j < 6; j++) {
				colors[co++]= col[i];
				colors[co++]= col[i+1];
				colors[co++]= col[i+2];
				colors[co++]= col[i+3];
			}

		}
		FloatBuffer mVertices=GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer mColor=GraphicUtil.makeColorsBuffer(colors);

		FloatBuffer mTexCoord=GraphicUtil.makeTexCoordsBuffer(coords);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertices);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, mColor);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoord);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_S,
							GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_T,
							GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6*loop);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glDisable(GL10.GL_TEXTURE_2D);

	}
	/**
	 * Draws kazu untextured triangles. Nine floats per triangle (three x,y,z points) are copied
	 * straight from vert. col gives one r,g,b,a per triangle, repeated on its three vertices.
	 */
	public static void drawPolygonTriangle(GL10 gl,
				float[] vert,
				float[] col,
	            int kazu){
		int ci=0,co=0;

		int loop= kazu;

		float[] vertices=GraphicUtil.getVertices(9*loop);
		float[] colors=GraphicUtil.getColors(12*loop);

		// A flat copy: vert must already hold 9*kazu floats in draw order.
		for (int i = 0; i < 9*loop; i++) {
			vertices[ci++]= vert[i];
		}

		// i steps through col four floats per triangle while co advances by 12.
		for (int i = 0; i < 4*loop; i+=4) {

			for (int j = 0; j < 3; j++) {
				colors[co++]= col[i];
				colors[co++]= col[i+1];
				colors[co++]= col[i+2];
				colors[co++]= col[i+3];
			}

		}

		FloatBuffer mVertices=GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer mColor=GraphicUtil.makeColorsBuffer(colors);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertices);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, mColor);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

		// Three vertices per triangle, so kazu 4 draws 12 vertices.
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 3*loop);

	}
	/**
	 * Textured triangles: vert works as in the untextured overload, cord is copied as three s,t
	 * pairs (6 floats) per triangle, and one color per triangle modulates the texture.
	 */
	public static void drawPolygonTriangle(GL10 gl,
				float[] vert,
				float[] cord,
				float[] col,
	            int texture,
	            int kazu){
		int ci=0,cf=0,co=0;

		int loop= kazu;

		float[] vertices=GraphicUtil.getVertices(9*loop);
		float[] colors=GraphicUtil.getColors(12*loop);
		float[] coords=GraphicUtil.getCoords(6*loop);

		for (int i = 0; i < 9*loop; i++) {
			vertices[ci++]= vert[i];
		}

		for (int i = 0; i < 4*loop; i+=4) {

			for (int j = 0; j < 3; j++) {
				colors[co++]= col[i];
				colors[co++]= col[i+1];
				colors[co++]= col[i+2];
				colors[co++]= col[i+3];
			}

		}

		// cord needs 6*kazu floats, paired in order with the copied vertices.
		for (int i = 0; i < 6*loop; i++) {
			coords[cf++]= cord[i];
		}

		FloatBuffer mVertices=GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer mColor=GraphicUtil.makeColorsBuffer(colors);

		FloatBuffer mTexCoord=GraphicUtil.makeTexCoordsBuffer(coords);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertices);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, mColor);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoord);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_S,
							GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_T,
							GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 3*loop);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glDisable(GL10.GL_TEXTURE_2D);

	}
	/**
	 * Textured triangles drawn white with the color array off. vert needs 9*kazu floats and cord
	 * 6*kazu, both copied as given.
	 */
	public static void drawPolygonTriangle(GL10 gl,
				float[] vert,
				float[] cord,
	            int texture,
	            int kazu){
		int ci=0,cf=0;

		int loop= kazu;

		float[] vertices=GraphicUtil.getVertices(9*loop);
		float[] coords=GraphicUtil.getCoords(6*loop);

		for (int i = 0; i < 9*loop; i++) {
			vertices[ci++]= vert[i];
		}

		for (int i = 0; i < 6*loop; i++) {
			coords[cf++]= cord[i];
		}

		FloatBuffer mVertices=GraphicUtil.makeVerticesBuffer(vertices);

		FloatBuffer mTexCoord=GraphicUtil.makeTexCoordsBuffer(coords);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertices);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);

		gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoord);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_S,
							GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_T,
							GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 3*loop);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glDisable(GL10.GL_TEXTURE_2D);

	}

		/**
		 * Like the untextured drawPolygonTriangle, but col is copied as is, with 12 floats per
		 * triangle: one r,g,b,a per vertex, so each vertex can carry its own color.
		 */
		public static void drawPolygonTriangleEvo(GL10 gl,
					float[] vert,
					float[] col,
		            int kazu){
			int ci=0,co=0;

			int loop= kazu;

			float[] vertices=GraphicUtil.getVertices(9*loop);
			float[] colors=GraphicUtil.getColors(12*loop);

			for (int i = 0; i < 9*loop; i++) {
				vertices[ci++]= vert[i];
			}

			// col needs 12*kazu floats, three colors per triangle in vertex order.
			for (int i = 0; i < 12*loop; i++) {
				colors[co++]= col[i];
			}

			FloatBuffer mVertices=GraphicUtil.makeVerticesBuffer(vertices);
			FloatBuffer mColor=GraphicUtil.makeColorsBuffer(colors);

			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertices);
			gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glColorPointer(4, GL10.GL_FLOAT, 0, mColor);
			gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

			gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 3*loop);

		}

			/**
			 * Per-vertex colors as in the untextured overload above, with cord holding three s,t
			 * pairs per triangle. col needs 12*kazu floats and cord 6*kazu.
			 */
			public static void drawPolygonTriangleEvo(GL10 gl,
						float[] vert,
						float[] cord,
						float[] col,
			            int texture,
			            int kazu){
				int ci=0,cf=0,co=0;

				int loop= kazu;

				float[] vertices=GraphicUtil.getVertices(9*loop);
				float[] colors=GraphicUtil.getColors(12*loop);
				float[] coords=GraphicUtil.getCoords(6*loop);

				for (int i = 0; i < 9*loop; i++) {
					vertices[ci++]= vert[i];
				}

				for (int i = 0; i < 12*loop; i++) {
					colors[co++]= col[i];
				}

				for (int i = 0; i < 6*loop; i++) {
					coords[cf++]= cord[i];
				}

				FloatBuffer mVertices=GraphicUtil.makeVerticesBuffer(vertices);
				FloatBuffer mColor=GraphicUtil.makeColorsBuffer(colors);

				FloatBuffer mTexCoord=GraphicUtil.makeTexCoordsBuffer(coords);

				gl.glEnable(GL10.GL_TEXTURE_2D);
				gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

				gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertices);
				gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
				gl.glColorPointer(4, GL10.GL_FLOAT, 0, mColor);
				gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

				gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoord);
				gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

				gl.glTexParameterf(GL10.GL_TEXTURE_2D,
									GL10.GL_TEXTURE_WRAP_S,
									GL10.GL_CLAMP_TO_EDGE);
				gl.glTexParameterf(GL10.GL_TEXTURE_2D,
									GL10.GL_TEXTURE_WRAP_T,
									GL10.GL_CLAMP_TO_EDGE);

				gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 3*loop);

				gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

				gl.glDisable(GL10.GL_TEXTURE_2D);

			}

		/**
		 * Draws kazu axis-aligned textured squares. Square i spans x[i] to x[i]+s[i] and y[i] to
		 * y[i]+s[i], is faded by its own al[i] and is mapped to a cord sub-rectangle. x, y, s and
		 * al need kazu entries each, and cord needs 4*kazu.
		 */
		public static void draw2D(GL10 gl,
				float[] x,
				float[] y,
				float[] s,
				float[] al,
				float[] cord,
				int texture,
				int kazu){

			int ci=0,co=0,cf=0;

			int loop= kazu;

			float[] vertices=GraphicUtil.getVertices(12*loop);
			float[] coords=GraphicUtil.getCoords(12*loop);
			float[] colors=GraphicUtil.getColors(24*loop);

			for (int i = 0; i < loop; i++) {
				// The triangles are (x,y),(x,y+s),(x+s,y) and (x+s,y),(x,y+s),(x+s,y+s). For x=10,
				// y=20, s=5 the corners are (10,20), (10,25), (15,20) and (15,25).
				vertices[ci++]= x[i]; vertices[ci++]= y[i];
				vertices[ci++]= x[i]; vertices[ci++]= y[i]+s[i];
				vertices[ci++]= x[i]+s[i]; vertices[ci++]= y[i];

				vertices[ci++]= x[i]+s[i]; vertices[ci++]= y[i];
				vertices[ci++]= x[i]; vertices[ci++]= y[i]+s[i];
				vertices[ci++]= x[i]+s[i]; vertices[ci++]= y[i]+s[i];


				// Each vertex gets (al,al,al,al), which is white premultiplied by al, so al 0.25
				// puts 0.25 in every channel.
				for (int j = 0; j < 6; j++) {
					colors[co++]=1.0f*al[i];
					colors[co++]=1.0f*al[i];
					colors[co++]=1.0f*al[i];
					colors[co++]=al[i];
				}


			}

			// cord holds left, top, width and height per square.
			for (int i = 0; i < 4*loop; i+=4) {
				float l=cord[i  ];
		        float t=cord[i+1];
		        float sizex  =cord[i+2];
		        float sizey  =cord[i+3];

		        // Texture (l,t) lands on vertex (x,y) and (l,b) on (x,y+s). For example, cord 0.5,
		        // 0, 0.5, 0.5 gives l=0.5, t=0, r=1, b=0.5.
		        float r = l+sizex;
		        float b = t+sizey;

				coords[cf++]=l;	coords[cf++]=   t;
				coords[cf++]=l;	coords[cf++]=   b;
				coords[cf++]=r;	coords[cf++]=   t;

				coords[cf++]=r;	coords[cf++]=   t;
				coords[cf++]=l;	coords[cf++]=   b;
				coords[cf++]=r;	coords[cf++]=   b;

}
			FloatBuffer mVertices=GraphicUtil.makeVerticesBuffer(vertices);
			FloatBuffer mTexCoord=GraphicUtil.makeTexCoordsBuffer(coords);
			FloatBuffer mColor=GraphicUtil.makeColorsBuffer(colors);


			gl.glEnable(GL10.GL_TEXTURE_2D);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

			gl.glVertexPointer(2, GL10.GL_FLOAT, 0, mVertices);
			gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

			gl.glColorPointer(4, GL10.GL_FLOAT, 0, mColor);
			gl.glEnableClientState(GL10.GL_COLOR_ARRAY);


			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoord);
			gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

			gl.glTexParameterf(GL10.GL_TEXTURE_2D,
								GL10.GL_TEXTURE_WRAP_S,
								GL10.GL_CLAMP_TO_EDGE);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D,
								GL10.GL_TEXTURE_WRAP_T,
								GL10.GL_CLAMP_TO_EDGE);

			gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6*loop);

			gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

			gl.glDisable(GL10.GL_TEXTURE_2D);

		}

		/**
		 * Same squares and per-square fade as the overload above, but each square shows the whole
		 * texture: (0,0) at (x,y), (0,1) at (x,y+s), (1,0) at (x+s,y) and (1,1) at (x+s,y+s).
		 */
		public static void draw2D(GL10 gl,
				float[] x,
				float[] y,
				float[] s,
				float[] al,
				int texture,
				int kazu){

			int ci=0,co=0,cf=0;

			int loop= kazu;

			float[] vertices=GraphicUtil.getVertices(12*loop);
			float[] coords=GraphicUtil.getCoords(12*loop);
			float[] colors=GraphicUtil.getColors(24*loop);

			for (int i = 0; i < loop; i++) {
				vertices[ci++]= x[i]; vertices[ci++]= y[i];
				vertices[ci++]= x[i]; vertices[ci++]= y[i]+s[i];
				vertices[ci++]= x[i]+s[i]; vertices[ci++]= y[i];

				vertices[ci++]= x[i]+s[i]; vertices[ci++]= y[i];
				vertices[ci++]= x[i]; vertices[ci++]= y[i]+s[i];
				vertices[ci++]= x[i]+s[i]; vertices[ci++]= y[i]+s[i];


				for (int j = 0; j < 6; j++) {
					colors[co++]=1.0f*al[i];
					colors[co++]=1.0f*al[i];
					colors[co++]=1.0f*al[i];
					colors[co++]=al[i];
				}


			}

			// The step of 4 only counts quads here; no input array is read, so every square gets
			// the same coordinates.
			for (int i = 0; i < 4*loop; i+=4) {
				coords[cf++]=0.0f;	coords[cf++]=0.0f;
				coords[cf++]=0.0f;	coords[cf++]=1.0f;
				coords[cf++]=1.0f;	coords[cf++]=0.0f;

				coords[cf++]=1.0f;	coords[cf++]=0.0f;
				coords[cf++]=0.0f;	coords[cf++]=1.0f;
				coords[cf++]=1.0f;	coords[cf++]=1.0f;
			}
			FloatBuffer mVertices=GraphicUtil.makeVerticesBuffer(vertices);
			FloatBuffer mTexCoord=GraphicUtil.makeTexCoordsBuffer(coords);
			FloatBuffer mColor=GraphicUtil.makeColorsBuffer(colors);


			gl.glEnable(GL10.GL_TEXTURE_2D);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

			gl.glVertexPointer(2, GL10.GL_FLOAT, 0, mVertices);
			gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

			gl.glColorPointer(4, GL10.GL_FLOAT, 0, mColor);
			gl.glEnableClientState(GL10.GL_COLOR_ARRAY);


			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoord);
			gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

			gl.glTexParameterf(GL10.GL_TEXTURE_2D,
								GL10.GL_TEXTURE_WRAP_S,
								GL10.GL_CLAMP_TO_EDGE);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D,
								GL10.GL_TEXTURE_WRAP_T,
								GL10.GL_CLAMP_TO_EDGE);

			gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6*loop);

			gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

			gl.glDisable(GL10.GL_TEXTURE_2D);

		}
	/**
	 * Draws kazu textured squares, each rotated by r[i] degrees about its own centre (x[i]+s[i]/2,
	 * y[i]+s[i]/2), faded by al[i] and mapped to a cord sub-rectangle. At r 0 the corners match
	 * the unrotated draw2D that takes cord.
	 */
	public static void draw2D(GL10 gl,
			float[] x,
			float[] y,
			float[] s,
			float[] r,
			float[] al,
			float[] cord,
			int texture,
			int kazu){

		int ci=0,co=0,cf=0;

		int loop= kazu;

		float[] vertices=GraphicUtil.getVertices(12*loop);
		float[] coords=GraphicUtil.getCoords(12*loop);
		float[] colors=GraphicUtil.getColors(24*loop);

		for (int i = 0; i < loop; i++) {
			// Wraps r[i] by a single 360 step and writes the result back into the caller's array.
			// 370 becomes 10, -30 becomes 330, and 360 stays 360. The sines and cosines below give
			// the same corners either way.
			if(r[i]>360){
				r[i]-=360;
			}
			if(r[i]<0){
				r[i]+=360;
			}
			// loopS is half the side and l is the half-diagonal. For s=2, loopS=1 and l is about
			// 1.414.
			float loopS=s[i]/2.0f;
			double l= Math.sqrt(loopS*loopS+loopS*loopS);

			// start from the top-left corner, walk the square's edges from there
			double rad= 45.0f + 180.0f+ r[i];
			// Converts degrees to radians, as Math.cos and Math.sin expect.
			rad*=(Math.PI /180.0d);
			// p1 sits a half-diagonal from the centre at 225 degrees plus r. With x=y=0, s=2, r=0
			// it is (1,1) plus 1.414 times (-0.707,-0.707), which is (0,0). With r=90 it is (2,0).
			double p1x=x[i]+loopS+Math.cos(rad)*l;
			double p1y=y[i]+loopS+Math.sin(rad)*l;
			rad= r[i];
			rad*=(Math.PI /180.0d);
			// Each further corner is one side length along the next edge direction: r, then r+90,
			// then r+180. For r=90 and s=2 the corners are p1 (2,0), p2 (2,2), p3 (0,2) and p4
			// (0,0), a quarter turn about (1,1).
			double p2x=p1x+Math.cos(rad)*s[i];
			double p2y=p1y+Math.sin(rad)*s[i];
			rad= 90.0f+ r[i];
			rad*=(Math.PI /180.0d);
			double p3x=p2x+Math.cos(rad)*s[i];
			double p3y=p2y+Math.sin(rad)*s[i];
			rad= 180.0f+ r[i];
			rad*=(Math.PI /180.0d);
			double p4x=p3x+Math.cos(rad)*s[i];
			double p4y=p3y+Math.sin(rad)*s[i];

			// Triangles p1,p4,p2 and p2,p4,p3 line up with the coordinate order below. So p1 gets
			// (l,t), p4 (l,b), p2 (right,t) and p3 (right,b).
			vertices[ci++]=(float)p1x; vertices[ci++]=(float)p1y;
			vertices[ci++]=(float)p4x; vertices[ci++]=(float)p4y;
			vertices[ci++]=(float)p2x; vertices[ci++]=(float)p2y;

			vertices[ci++]=(float)p2x; vertices[ci++]=(float)p2y;
			vertices[ci++]=(float)p4x; vertices[ci++]=(float)p4y;
			vertices[ci++]=(float)p3x; vertices[ci++]=(float)p3y;

			for (int j = 0; j < 6; j++) {
				colors[co++]=1.0f*al[i];
				colors[co++]=1.0f*al[i];
				colors[co++]=1.0f*al[i];
				colors[co++]=al[i];
			}

		}

		for (int i = 0; i < 4*loop; i+=4) {
			float l=cord[i  ];
	        float t=cord[i+1];
	        float sizex  =cord[i+2];
	        float sizey  =cord[i+3];

	        float right = l+sizex;
	        float b = t+sizey;

			coords[cf++]=l;	coords[cf++]=   t;
			coords[cf++]=l;	coords[cf++]=   b;
			coords[cf++]=right;	coords[cf++]=   t;

			coords[cf++]=right;	coords[cf++]=   t;
			coords[cf++]=l;	coords[cf++]=   b;
			coords[cf++]=right;	coords[cf++]=   b;


		}
		FloatBuffer mVertices=GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer mTexCoord=GraphicUtil.makeTexCoordsBuffer(coords);
		FloatBuffer mColor=GraphicUtil.makeColorsBuffer(colors);


		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, mVertices);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		gl.glColorPointer(4, GL10.GL_FLOAT, 0, mColor);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);


		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoord);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_S,
							GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_T,
							GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6*loop);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glDisable(GL10.GL_TEXTURE_2D);

	}

	/**
	 * Rectangle form of the rotated draw2D. It takes width sx[i], height sy[i] and rotation r[i]
	 * about the centre (x[i]+sx[i]/2, y[i]+sy[i]/2). The tint comes from the packed color int
	 * col[i], whose red, green and blue are scaled by al[i]; alpha comes from al[i] alone.
	 */
	public static void draw2D(GL10 gl,
			float[] x,
			float[] y,
			float[] sx,
			float[] sy,
			float[] r,
			float[] al,
			int col[],
			float[] cord,
			int texture,
			int kazu){

		int ci=0,co=0,cf=0;

		int loop= kazu;

		float[] vertices=GraphicUtil.getVertices(12*loop);
		float[] coords=GraphicUtil.getCoords(12*loop);
		float[] colors=GraphicUtil.getColors(24*loop);

		for (int i = 0; i < loop; i++) {
			// Same single-step wrap as the square version, also written back into the caller's r
			// array.
			if(r[i]>360){
				r[i]-=360;
			}
			if(r[i]<0){
				r[i]+=360;
			}

			float loopSx=sx[i]/2.0f;
			float loopSy=sy[i]/2.0f;
			// l is the half-diagonal: for sx=4 and sy=2 it is the square root of 5, about 2.236.
			double l= Math.sqrt(loopSx*loopSx+loopSy*loopSy);

			// atan2 gives the diagonal's angle for any aspect ratio. Adding 180 degrees plus r
			// points from the centre to the corner that is (x,y) at r 0. For sx=4, sy=2, x=y=0,
			// r=0: the centre is (2,1), the angle is about 206.6 degrees and p1 is (0,0).
			double rad= Math.atan2(loopSy, loopSx) + (180.0f + r[i]) * (Math.PI /180.0d);
			double p1x=x[i]+loopSx+Math.cos(rad)*l;
			double p1y=y[i]+loopSy+Math.sin(rad)*l;

			rad= r[i] * (Math.PI /180.0d);
			// The edges run sx along r, sy along r+90 and sx along r+180. At r 0 the corners are
			// (x,y), (x+sx,y), (x+sx,y+sy) and (x,y+sy).
			double p2x=p1x+Math.cos(rad)*sx[i];
			double p2y=p1y+Math.sin(rad)*sx[i];
			rad= (90.0f + r[i]) * (Math.PI /180.0d);
			double p3x=p2x+Math.cos(rad)*sy[i];
			double p3y=p2y+Math.sin(rad)*sy[i];
			rad= (180.0f + r[i]) * (Math.PI /180.0d);
			double p4x=p3x+Math.cos(rad)*sx[i];
			double p4y=p3y+Math.sin(rad)*sx[i];

			vertices[ci++]=(float)p1x; vertices[ci++]=(float)p1y;
			vertices[ci++]=(float)p4x; vertices[ci++]=(float)p4y;
			vertices[ci++]=(float)p2x; vertices[ci++]=(float)p2y;

			vertices[ci++]=(float)p2x; vertices[ci++]=(float)p2y;
			vertices[ci++]=(float)p4x; vertices[ci++]=(float)p4y;
			vertices[ci++]=(float)p3x; vertices[ci++]=(float)p3y;

			// 1/255, maps 0-255 channel values to 0.0-1.0
			float myGL256=0.003921569f;
			// Color.red, green and blue extract the 0 to 255 channels from the packed int; its
			// alpha byte is not read.
			int drawCr= Color.red  (col[i]), drawCg= Color.green(col[i]), drawCb= Color.blue (col[i]);

			for (int j = 0; j < 6; j++) {
				// For red 255, green 128, blue 0 and al 0.5 this writes 0.5, about 0.251, 0 and
				// alpha 0.5.
				colors[co++]= drawCr*myGL256 *al[i];
				colors[co++]= drawCg*myGL256 *al[i];
				colors[co++]= drawCb*myGL256 *al[i];
				colors[co++]=al[i];
			}

		}

		for (int i = 0; i < 4*loop; i+=4) {
			float l=cord[i  ];
	        float t=cord[i+1];
	        float sizex  =cord[i+2];
	        float sizey  =cord[i+3];

	        float right = l+sizex;
	        float b = t+sizey;

			coords[cf++]=l;	coords[cf++]=   t;
			coords[cf++]=l;	coords[cf++]=   b;
			coords[cf++]=right;	coords[cf++]=   t;

			coords[cf++]=right;	coords[cf++]=   t;
			coords[cf++]=l;	coords[cf++]=   b;
			coords[cf++]=right;	coords[cf++]=   b;


		}
		FloatBuffer mVertices=GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer mTexCoord=GraphicUtil.makeTexCoordsBuffer(coords);
		FloatBuffer mColor=GraphicUtil.makeColorsBuffer(colors);


		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, mVertices);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		gl.glColorPointer(4, GL10.GL_FLOAT, 0, mColor);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);


		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoord);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_S,
							GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_T,
							GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6*loop);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glDisable(GL10.GL_TEXTURE_2D);

	}

	/**
	 * Draws one textured square from (x,y) to (x+size,y+size) as a four-vertex triangle strip.
	 * Each corner has its own opaque color from col[0..3], which modulates the texture there. col
	 * needs at least four entries.
	 */
	public static void drawBg(GL10 gl,
			float x, float y, float size,
			int col[],
			int texture){


		float[] vertices = new float[8];
		float[] coords = new float[8];

		// The strip order (x,y), (x+size,y), (x,y+size), (x+size,y+size) makes triangles from the
		// first three corners and the last three.
		vertices[0]=x; vertices[1]=y;
		vertices[2]=x+size; vertices[3]=y;
		vertices[4]=x; vertices[5]=y+size;
		vertices[6]=x+size; vertices[7]=y+size;

		// Texture (0,0) goes on (x,y) and (1,1) on the opposite corner, in the same order as the
		// vertices.
		coords[0]=0.0f; coords[1]=0.0f;
		coords[2]=1.0f; coords[3]=0.0f;
		coords[4]=0.0f; coords[5]=1.0f;
		coords[6]=1.0f; coords[7]=1.0f;

		int ci=0;
		// 1/255, maps 0-255 channel values to 0.0-1.0
		float myGL256=0.003921569f;
		final int COLOR_SIZE = 4;
		// Four corners of four components: 16 floats.
		float[] colors = GraphicUtil.getColors(4*COLOR_SIZE);

		// col[i] colors corner i in the strip order above. Alpha is fixed at 1 whatever the int's
		// alpha byte holds.
		for (int i = 0; i < 4; i++) {

			int drawCr= Color.red  (col[i]), drawCg= Color.green(col[i]), drawCb= Color.blue (col[i]);
			colors[ci++]= drawCr*myGL256;
			colors[ci++]= drawCg*myGL256;
			colors[ci++]= drawCb*myGL256;
			colors[ci++]=1.0f;

		}

		FloatBuffer fbVertices	= GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer fbCoords	= GraphicUtil.makeTexCoordsBuffer(coords);
		FloatBuffer fbColor		= GraphicUtil.makeColorsBuffer(colors);


		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, fbVertices);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		gl.glColorPointer(4, GL10.GL_FLOAT, 0, fbColor);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);


		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, fbCoords);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_S,
							GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_T,
							GL10.GL_CLAMP_TO_EDGE);

		// Four strip vertices give two triangles; the count is in vertices.
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glDisable(GL10.GL_TEXTURE_2D);

	}
	/**
	 * Same square, strip and full-texture mapping as the colored drawBg, drawn white with the
	 * color array off.
	 */
	public static void drawBg(GL10 gl,
			float x, float y, float size,
			int texture){


		float[] vertices = new float[8];
		float[] coords = new float[8];

		vertices[0]=x; vertices[1]=y;
		vertices[2]=x+size; vertices[3]=y;
		vertices[4]=x; vertices[5]=y+size;
		vertices[6]=x+size; vertices[7]=y+size;

		coords[0]=0.0f; coords[1]=0.0f;
		coords[2]=1.0f; coords[3]=0.0f;
		coords[4]=0.0f; coords[5]=1.0f;
		coords[6]=1.0f; coords[7]=1.0f;

		FloatBuffer fbVertices	= GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer fbCoords	= GraphicUtil.makeTexCoordsBuffer(coords);


		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, fbVertices);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);

		gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, fbCoords);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_S,
							GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_T,
							GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glDisable(GL10.GL_TEXTURE_2D);

	}
		/**
		 * Same corner-list layout as draw(gl, vert, texture, kazu): eight floats per quad, with
		 * triangles c0,c2,c1 and c1,c2,c3. Each quad is faded by al[i] through a per-vertex
		 * premultiplied color and shows the whole texture.
		 */
		public static void draw2D(GL10 gl,
					float[] vert,
					float[] al,
		            int texture,
		            int kazu){
			int ci=0,cf=0,co=0;

			int loop= kazu;

			float[] vertices=GraphicUtil.getVertices(12*loop);

			float[] coords=GraphicUtil.getCoords(12*loop);
			float[] colors=GraphicUtil.getColors(24*loop);


			for (int i = 0; i < loop; i++) {
				// k is the quad's start in vert, so quad 2 reads vert[16] to vert[23].
				int k =  8 * i;
				vertices[ci++]= vert[k  ]; vertices[ci++]= vert[k+1];
				vertices[ci++]= vert[k+4]; vertices[ci++]= vert[k+5];
				vertices[ci++]= vert[k+2]; vertices[ci++]= vert[k+3];

				vertices[ci++]= vert[k+2]; vertices[ci++]= vert[k+3];
				vertices[ci++]= vert[k+4]; vertices[ci++]= vert[k+5];
				vertices[ci++]= vert[k+6]; vertices[ci++]= vert[k+7];

				for (int j = 0; j < 6; j++) {
					colors[co++]=1.0f*al[i];
					colors[co++]=1.0f*al[i];
					colors[co++]=1.0f*al[i];
					colors[co++]=al[i];
				}

			}
			for (int i = 0; i < 4*loop; i+=4) {
				// A fixed full-texture rectangle: every quad maps c0 to (0,0), c1 to (1,0), c2 to
				// (0,1) and c3 to (1,1).
				float x=0.0f,y=0.0f,w=1.0f,h=1.0f;


				coords[cf++]=x;	coords[cf++]=   y;
				coords[cf++]=x;	coords[cf++]=   y+h;
				coords[cf++]=x+w;	coords[cf++]=y;

				coords[cf++]=x+w;	coords[cf++]= y;
				coords[cf++]=x;	coords[cf++]=   y+h;
				coords[cf++]=x+w;	coords[cf++]=y+h;

			}
			FloatBuffer mVertices=GraphicUtil.makeVerticesBuffer(vertices);
			FloatBuffer mTexCoord=GraphicUtil.makeTexCoordsBuffer(coords);
			FloatBuffer mColor=GraphicUtil.makeColorsBuffer(colors);


			gl.glEnable(GL10.GL_TEXTURE_2D);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

			gl.glVertexPointer(2, GL10.GL_FLOAT, 0, mVertices);
			gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

			gl.glColorPointer(4, GL10.GL_FLOAT, 0, mColor);
			gl.glEnableClientState(GL10.GL_COLOR_ARRAY);


			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoord);
			gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

			gl.glTexParameterf(GL10.GL_TEXTURE_2D,
								GL10.GL_TEXTURE_WRAP_S,
								GL10.GL_CLAMP_TO_EDGE);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D,
								GL10.GL_TEXTURE_WRAP_T,
								GL10.GL_CLAMP_TO_EDGE);

			gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6*loop);

			gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

			gl.glDisable(GL10.GL_TEXTURE_2D);

		}
	/**
	 * Corner-list quads with a per-quad fade, as in the overload above, plus a cord sub-rectangle
	 * per quad, mapped as in draw(gl, vert, cord, texture, kazu). al needs kazu entries and cord
	 * 4*kazu.
	 */
	public static void draw2D(GL10 gl,
				float[] vert,
				float[] cord,
				float[] al,
	            int texture,
	            int kazu){
		int ci=0,cf=0,co=0;

		int loop= kazu;

		float[] vertices=GraphicUtil.getVertices(12*loop);

		float[] coords=GraphicUtil.getCoords(12*loop);
		float[] colors=GraphicUtil.getColors(24*loop);


		for (int i = 0; i < loop; i++) {
			int k =  8 * i;
			vertices[ci++]= vert[k  ]; vertices[ci++]= vert[k+1];
			vertices[ci++]= vert[k+4]; vertices[ci++]= vert[k+5];
			vertices[ci++]= vert[k+2]; vertices[ci++]= vert[k+3];

			vertices[ci++]= vert[k+2]; vertices[ci++]= vert[k+3];
			vertices[ci++]= vert[k+4]; vertices[ci++]= vert[k+5];
			vertices[ci++]= vert[k+6]; vertices[ci++]= vert[k+7];

			for (int j = 0; j < 6; j++) {
				colors[co++]=1.0f*al[i];
				colors[co++]=1.0f*al[i];
				colors[co++]=1.0f*al[i];
				colors[co++]=al[i];
			}

		}
		for (int i = 0; i < 4*loop; i+=4) {

			float x = cord[i];
			float y = cord[i+1];
			float w = cord[i+2];
			float h = cord[i+3];

			coords[cf++]=x;	coords[cf++]=   y;
			coords[cf++]=x;	coords[cf++]=   y+h;
			coords[cf++]=x+w;	coords[cf++]=y;

			coords[cf++]=x+w;	coords[cf++]= y;
			coords[cf++]=x;	coords[cf++]=   y+h;
			coords[cf++]=x+w;	coords[cf++]=y+h;

		}
		FloatBuffer mVertices=GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer mTexCoord=GraphicUtil.makeTexCoordsBuffer(coords);
		FloatBuffer mColor=GraphicUtil.makeColorsBuffer(colors);


		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, mVertices);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		gl.glColorPointer(4, GL10.GL_FLOAT, 0, mColor);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);


		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoord);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_S,
							GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_T,
							GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6*loop);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glDisable(GL10.GL_TEXTURE_2D);

	}

		/**
		 * Draws kazu whole-texture squares centred on (x[i], y[i]) with side size[i], each faded
		 * by al[i]. For x=10, y=10, size=4 the square spans 8 to 12 on both axes, with texture
		 * (0,0) at (8,8) and (1,1) at (12,12).
		 */
		public static void draw2DbyCenter(GL10 gl,
					float[] x,
					float[] y,
					float[] size,
					float[] al,
		            int texture,
		            int kazu){
			int ci=0,cf=0,co=0;

			int loop= kazu;

			float[] vertices=GraphicUtil.getVertices(12*loop);
			float[] coords=GraphicUtil.getCoords(12*loop);
			float[] colors=GraphicUtil.getColors(24*loop);


			for (int i = 0; i < loop; i++) {
				vertices[ci++]= x[i]-size[i]/2.0f; vertices[ci++]= y[i]-size[i]/2.0f;
				vertices[ci++]= x[i]-size[i]/2.0f; vertices[ci++]= y[i]+size[i]/2.0f;
				vertices[ci++]= x[i]+size[i]/2.0f; vertices[ci++]= y[i]-size[i]/2.0f;

				vertices[ci++]= x[i]+size[i]/2.0f; vertices[ci++]= y[i]-size[i]/2.0f;
				vertices[ci++]= x[i]-size[i]/2.0f; vertices[ci++]= y[i]+size[i]/2.0f;
				vertices[ci++]= x[i]+size[i]/2.0f; vertices[ci++]= y[i]+size[i]/2.0f;

				for (int j = 0; j < 6; j++) {
					colors[co++]=1.0f*al[i];
					colors[co++]=1.0f*al[i];
					colors[co++]=1.0f*al[i];
					colors[co++]=al[i];
				}

			}

			for (int i = 0; i < 4*loop; i+=4) {
				coords[cf++]=0.0f;	coords[cf++]=0.0f;
				coords[cf++]=0.0f;	coords[cf++]=1.0f;
				coords[cf++]=1.0f;	coords[cf++]=0.0f;

				coords[cf++]=1.0f;	coords[cf++]=0.0f;
				coords[cf++]=0.0f;	coords[cf++]=1.0f;
				coords[cf++]=1.0f;	coords[cf++]=1.0f;
			}



			FloatBuffer mVertices=GraphicUtil.makeVerticesBuffer(vertices);
			FloatBuffer mTexCoord=GraphicUtil.makeTexCoordsBuffer(coords);
			FloatBuffer mColor=GraphicUtil.makeColorsBuffer(colors);


			gl.glEnable(GL10.GL_TEXTURE_2D);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

			gl.glVertexPointer(2, GL10.GL_FLOAT, 0, mVertices);
			gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

			gl.glColorPointer(4, GL10.GL_FLOAT, 0, mColor);
			gl.glEnableClientState(GL10.GL_COLOR_ARRAY);


			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoord);
			gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

			gl.glTexParameterf(GL10.GL_TEXTURE_2D,
								GL10.GL_TEXTURE_WRAP_S,
								GL10.GL_CLAMP_TO_EDGE);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D,
								GL10.GL_TEXTURE_WRAP_T,
								GL10.GL_CLAMP_TO_EDGE);

			gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6*loop);

			gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

			gl.glDisable(GL10.GL_TEXTURE_2D);

		}
		/**
		 * Draws 3D quads from twelve floats each as triangles c0,c1,c2 and c2,c1,c3 with the whole
		 * texture, giving c1 (0,1) and c2 (1,0). It neither sets a color nor touches the color
		 * array, so the color state left by earlier calls applies.
		 */
		public static void drawPolygonTest(GL10 gl,
					float[] vert,
		            int texture,
		            int kazu){
			int ci=0,cf=0;

			int loop= kazu;

			float[] vertices=GraphicUtil.getVertices(18*loop);
			float[] coords=GraphicUtil.getCoords(12*loop);

			for (int i = 0; i < 12*loop; i+=12) {
				vertices[ci++]= vert[i  ]; vertices[ci++]= vert[i+1]; vertices[ci++]=vert[i+2];
				vertices[ci++]= vert[i+3]; vertices[ci++]= vert[i+4]; vertices[ci++]=vert[i+5];
				vertices[ci++]= vert[i+6]; vertices[ci++]= vert[i+7]; vertices[ci++]=vert[i+8];

				vertices[ci++]= vert[i+6]; vertices[ci++]= vert[i+7]; vertices[ci++]=vert[i+8];
				vertices[ci++]= vert[i+3]; vertices[ci++]= vert[i+4]; vertices[ci++]=vert[i+5];
				vertices[ci++]= vert[i+9]; vertices[ci++]= vert[i+10]; vertices[ci++]=vert[i+11];

				float x = 0.0f;
				float y = 0.0f;
				float w = 1.0f;
				float h = 1.0f;

				coords[cf++]=x;	coords[cf++]=   y;
				coords[cf++]=x;	coords[cf++]=   y+h;
				coords[cf++]=x+w;	coords[cf++]=y;

				coords[cf++]=x+w;	coords[cf++]= y;
				coords[cf++]=x;	coords[cf++]=   y+h;
				coords[cf++]=x+w;	coords[cf++]=y+h;
			}

			FloatBuffer mVertices=GraphicUtil.makeVerticesBuffer(vertices);
			FloatBuffer mTexCoord=GraphicUtil.makeTexCoordsBuffer(coords);


			gl.glEnable(GL10.GL_TEXTURE_2D);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertices);
			gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);


			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoord);
			gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

			gl.glTexParameterf(GL10.GL_TEXTURE_2D,
								GL10.GL_TEXTURE_WRAP_S,
								GL10.GL_CLAMP_TO_EDGE);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D,
								GL10.GL_TEXTURE_WRAP_T,
								GL10.GL_CLAMP_TO_EDGE);

			gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6*loop);

			gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

			gl.glDisable(GL10.GL_TEXTURE_2D);


		}




	/**
	 * For each quad, passes its eleven per-quad values to rota[i].updateLT and then reads the four
	 * corners back from rota[i].x, y and z. Each Rotation3D is therefore changed by this call, and
	 * rota needs kazu entries. The triangles are corners 0,1,2 and 2,1,3 with cord sub-rectangles,
	 * and the batch is drawn white with the color array off.
	 */
	public static void draw3Drota(GL10 gl,
					Rotation3D[] rota,
					float[] x,
					float[] y,
					float[] z,
					float[] sx,
					float[] sy,
					float[] rx,
					float[] ry,
					float[] rz,
					float[] rpx,
					float[] rpy,
					float[] rpz,
					float[] cord,
					int texture,
					int kazu){

		int cf=0;

		int loop= kazu;
		float[] vertices=GraphicUtil.getVertices(18*loop);
		float[] coords=GraphicUtil.getCoords(12*loop);

		for (int i = 0; i < loop; i++) {
			// updateLT must run before the reads below; otherwise the corners from the object's
			// earlier update would be drawn.
			rota[i].updateLT(x[i],y[i],z[i],sx[i],sy[i],rx[i],ry[i],rz[i],rpx[i],rpy[i],rpz[i]);
			// Writes use absolute offsets of i*18 rather than a running counter; each quad still
			// fills exactly 18 floats.
			vertices[(i*18)]  =rota[i].x[0]; vertices[(i*18)+1]=rota[i].y[0]; vertices[(i*18)+2]=rota[i].z[0];
			vertices[(i*18)+3]=rota[i].x[1]; vertices[(i*18)+4]=rota[i].y[1]; vertices[(i*18)+5]=rota[i].z[1];
			vertices[(i*18)+6]=rota[i].x[2]; vertices[(i*18)+7]=rota[i].y[2]; vertices[(i*18)+8]=rota[i].z[2];

			vertices[(i*18)+9] =rota[i].x[2]; vertices[(i*18)+10]=rota[i].y[2]; vertices[(i*18)+11]=rota[i].z[2];
			vertices[(i*18)+12]=rota[i].x[1]; vertices[(i*18)+13]=rota[i].y[1]; vertices[(i*18)+14]=rota[i].z[1];
			vertices[(i*18)+15]=rota[i].x[3]; vertices[(i*18)+16]=rota[i].y[3]; vertices[(i*18)+17]=rota[i].z[3];
		}

		// Corner 0 gets (x2,y2), corner 1 (x2,y2+h), corner 2 (x2+w,y2) and corner 3 (x2+w,y2+h),
		// matching the triangle order above.
		for (int i = 0; i < 4*loop; i+=4) {
			float x2 = cord[i];
			float y2 = cord[i+1];
			float w = cord[i+2];
			float h = cord[i+3];

			coords[cf++]=x2;	coords[cf++]=   y2;
			coords[cf++]=x2;	coords[cf++]=   y2+h;
			coords[cf++]=x2+w;	coords[cf++]=   y2;

			coords[cf++]=x2+w;	coords[cf++]=   y2;
			coords[cf++]=x2;	coords[cf++]=   y2+h;
			coords[cf++]=x2+w;	coords[cf++]=   y2+h;

		}
		FloatBuffer mVertices=GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer mTexCoord=GraphicUtil.makeTexCoordsBuffer(coords);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertices);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);

		gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoord);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_S,
							GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_T,
							GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6*loop);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glDisable(GL10.GL_TEXTURE_2D);

	}
	/**
	 * Same as draw3Drota, except that each Rotation3D is refreshed with update instead of updateLT
	 * before its corners are read.
	 */
	public static void draw3DrotaCenter(GL10 gl,
					Rotation3D[] rota,
					float[] x,
					float[] y,
					float[] z,
					float[] sx,
					float[] sy,
					float[] rx,
					float[] ry,
					float[] rz,
					float[] rpx,
					float[] rpy,
					float[] rpz,
					float[] cord,
					int texture,
					int kazu){

		int cf=0;

		int loop= kazu;
		float[] vertices=GraphicUtil.getVertices(18*loop);
		float[] coords=GraphicUtil.getCoords(12*loop);

		for (int i = 0; i < loop; i++) {
			rota[i].update(x[i],y[i],z[i],sx[i],sy[i],rx[i],ry[i],rz[i],rpx[i],rpy[i],rpz[i]);
			vertices[(i*18)]  =rota[i].x[0]; vertices[(i*18)+1]=rota[i].y[0]; vertices[(i*18)+2]=rota[i].z[0];
			vertices[(i*18)+3]=rota[i].x[1]; vertices[(i*18)+4]=rota[i].y[1]; vertices[(i*18)+5]=rota[i].z[1];
			vertices[(i*18)+6]=rota[i].x[2]; vertices[(i*18)+7]=rota[i].y[2]; vertices[(i*18)+8]=rota[i].z[2];

			vertices[(i*18)+9] =rota[i].x[2]; vertices[(i*18)+10]=rota[i].y[2]; vertices[(i*18)+11]=rota[i].z[2];
			vertices[(i*18)+12]=rota[i].x[1]; vertices[(i*18)+13]=rota[i].y[1]; vertices[(i*18)+14]=rota[i].z[1];
			vertices[(i*18)+15]=rota[i].x[3]; vertices[(i*18)+16]=rota[i].y[3]; vertices[(i*18)+17]=rota[i].z[3];
		}

		for (int i = 0; i < 4*loop; i+=4) {
			float x2 = cord[i];
			float y2 = cord[i+1];
			float w = cord[i+2];
			float h = cord[i+3];

			coords[cf++]=x2;	coords[cf++]=   y2;
			coords[cf++]=x2;	coords[cf++]=   y2+h;
			coords[cf++]=x2+w;	coords[cf++]=   y2;

			coords[cf++]=x2+w;	coords[cf++]=   y2;
			coords[cf++]=x2;	coords[cf++]=   y2+h;
			coords[cf++]=x2+w;	coords[cf++]=   y2+h;

		}
		FloatBuffer mVertices=GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer mTexCoord=GraphicUtil.makeTexCoordsBuffer(coords);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertices);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);

		gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoord);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_S,
							GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_WRAP_T,
							GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6*loop);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glDisable(GL10.GL_TEXTURE_2D);

	}
		/**
		 * Draws kazu axis-aligned rectangles at depth z[i], spanning x[i] to x[i]+sx[i] and y[i]
		 * to y[i]+sy[i], each mapped to a cord sub-rectangle. (x2,y2) lands on (x,y) and
		 * (x2+w,y2+h) on (x+sx,y+sy). The color array and current color are not set here, so
		 * whatever earlier calls left applies.
		 */
		public static void draw3D(GL10 gl,
					float[] x,
					float[] y,
					float[] z,
					float[] sx,
					float[] sy,
					float[] cord,
		            int texture,
		            int kazu){
			int cf=0;

			int loop= kazu;

			float[] vertices=GraphicUtil.getVertices(18*loop);
			float[] coords=GraphicUtil.getCoords(12*loop);

			for (int i = 0; i < loop; i++) {
				// For x=1, y=2, z=-5, sx=3, sy=4 the corners are (1,2,-5), (1,6,-5), (4,2,-5) and
				// (4,6,-5), all at the same depth.
				vertices[(i*18)]  =x[i];       vertices[(i*18)+1]=y[i];         vertices[(i*18)+2]=z[i];
				vertices[(i*18)+3]=x[i];       vertices[(i*18)+4]=y[i]+sy[i];   vertices[(i*18)+5]=z[i];
				vertices[(i*18)+6]=x[i]+sx[i]; vertices[(i*18)+7]=y[i];         vertices[(i*18)+8]=z[i];

				vertices[(i*18)+9] =x[i]+sx[i]; vertices[(i*18)+10]=y[i];       vertices[(i*18)+11]=z[i];
				vertices[(i*18)+12]=x[i];       vertices[(i*18)+13]=y[i]+sy[i]; vertices[(i*18)+14]=z[i];
				vertices[(i*18)+15]=x[i]+sx[i]; vertices[(i*18)+16]=y[i]+sy[i]; vertices[(i*18)+17]=z[i];

			}

			for (int i = 0; i < 4*loop; i+=4) {
				float x2 = cord[i];
		        float y2 = cord[i+1];
		        float w = cord[i+2];
		        float h = cord[i+3];

				coords[cf++]=x2;	coords[cf++]=   y2;
				coords[cf++]=x2;	coords[cf++]=   y2+h;
				coords[cf++]=x2+w;	coords[cf++]=   y2;

				coords[cf++]=x2+w;	coords[cf++]=   y2;
				coords[cf++]=x2;	coords[cf++]=   y2+h;
				coords[cf++]=x2+w;	coords[cf++]=   y2+h;

			}
			FloatBuffer mVertices=GraphicUtil.makeVerticesBuffer(vertices);
			FloatBuffer mTexCoord=GraphicUtil.makeTexCoordsBuffer(coords);

			gl.glEnable(GL10.GL_TEXTURE_2D);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertices);
			gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoord);
			gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

			gl.glTexParameterf(GL10.GL_TEXTURE_2D,
								GL10.GL_TEXTURE_WRAP_S,
								GL10.GL_CLAMP_TO_EDGE);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D,
								GL10.GL_TEXTURE_WRAP_T,
								GL10.GL_CLAMP_TO_EDGE);

			gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 6*loop);

			gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

			gl.glDisable(GL10.GL_TEXTURE_2D);

		}

}
