/*
 * Computes where the four corners of an sx by sy rectangle end up after rotating it about the x, y
 * and z axes in turn, with all angles in degrees, and then translating it by (xx, yy, zz). Every
 * method writes all twelve results into the public x, y and z arrays, so a caller reads corner i
 * as (x[i], y[i], z[i]) right after a call, and the next call overwrites them. Between the three
 * rotation steps the arrays also hold the partly rotated values, so the steps must run in the
 * order x, y, z as written. The overloads taking rpx, rpy, rpz rotate about that pivot and place
 * corner 0 at the translation point instead of centring the rectangle there. The update and
 * updateLT variants differ in the order in which the corners are stored.
 */
package jp.co.teltetia.livewallpaper_lib_drawlogic;

/**
 * 座標回転計算
 */
public class Rotation3D {

    /**
     * Corner coordinates, indexed 0 to 3, with y and z parallel to this array. Each update call
     * rewrites every entry, and within a call they carry values from one axis step to the next
     * rather than holding only final results.
     */
    public float[] x= new float[4];
    public float[] y= new float[4];
    public float[] z= new float[4];

    // -----------------------------------------------------------------------------
    public void
        update (
            final float xx,
            final float yy,
            final float zz,
            final float sx,
            final float sy,
            final float rxx,
            final float ryy,
            final float rzz
        ) {
        // Centre-anchored variant. Before rotation the rectangle spans -sx/2..sx/2 and -sy/2..sy/2
        // around the origin at z = 0, and xx, yy, zz are added only in the last step, so the
        // rotation is always about the rectangle's centre. Corners are stored with signs (-,+),
        // (-,-), (+,+), (+,-) in x and y, so each side lists its higher-y corner first. The single
        // temp array is reloaded before every corner and step because the fields are overwritten
        // in place.
        final float[] temp = new float[] { 0, 0, 0};

        //x軸回転
        //-sx/2,sy/2,0,
        { temp[0]=-sx/2f; temp[1]= sy/2f; temp[2]=0f;
            x[0]=  temp[0];
            // Rotation about x by rxx degrees uses y' = y*cos + z*sin and z' = -y*sin + z*cos,
            // while x stays as it is. Every corner starts at z = 0, so only the y term adds
            // anything here. Example: sy = 4 and rxx = 90 give this corner y ≈ 0 and z = -2.
            y[0]=  (float) (temp[1]*1.0f*Math.cos(rxx*Math.PI/180.0f)  + temp[2]*0.0f*Math.sin(rxx* Math.PI/180.0f));
            z[0]=  (float) (temp[1]*-1.0f*Math.sin(rxx*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(rxx*Math.PI/180.0f));
        }

        //-sx/2,-sy/2,0,
        { temp[0]=-sx/2f; temp[1]=-sy/2f; temp[2]=0f;
            x[1]=  temp[0];
            // Math.cos and Math.sin work in double and the cast narrows the result, so at 90
            // degrees the cosine term comes out near zero rather than exactly zero. The worked
            // values in these comments are therefore approximate.
            y[1]=  (float) (temp[1]*1.0f*Math.cos(rxx*Math.PI/180.0f)  + temp[2]*0.0f*Math.sin(rxx* Math.PI/180.0f));
            z[1]=  (float) (temp[1]*-1.0f*Math.sin(rxx*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(rxx*Math.PI/180.0f));
        }

        //sx/2,sy/2,0,
        { temp[0]= sx/2f; temp[1]= sy/2f; temp[2]=0f;
            x[2]=  temp[0];
            y[2]=  (float) (temp[1]*1.0f*Math.cos(rxx*Math.PI/180.0f)  + temp[2]*0.0f*Math.sin(rxx* Math.PI/180.0f));
            z[2]=  (float) (temp[1]*-1.0f*Math.sin(rxx*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(rxx*Math.PI/180.0f));
        }

        //sx/2,-sy/2,0,
        { temp[0]= sx/2f; temp[1]=-sy/2f; temp[2]=0f;
            x[3]=  temp[0];
            y[3]=  (float) (temp[1]*1.0f*Math.cos(rxx*Math.PI/180.0f)  + temp[2]*0.0f*Math.sin(rxx* Math.PI/180.0f));
            z[3]=  (float) (temp[1]*-1.0f*Math.sin(rxx*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(rxx*Math.PI/180.0f));
        }

        //y軸回転
        temp[0] = x[0]; temp[1] = y[0]; temp[2] = z[0];
        // Rotation about y by ryy degrees, applied to the values the x step left in the fields: x'
        // = x*cos - z*sin and z' = x*sin + z*cos, with y unchanged. The old values are copied into
        // temp first so the new x does not leak into the computation of the new z.
        x[0]= (float) (temp[0]*1.0f*Math.cos(ryy*Math.PI/180.0f) + temp[2]*-1.0f*Math.sin(ryy*Math.PI/180.0f));
        y[0]= temp[1];
        z[0]= (float) (temp[0]*1.0f*Math.sin(ryy*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(ryy*Math.PI/180.0f));

        temp[0] = x[1]; temp[1] = y[1]; temp[2] = z[1];
        x[1]= (float) (temp[0]*1.0f*Math.cos(ryy*Math.PI/180.0f) + temp[2]*-1.0f*Math.sin(ryy*Math.PI/180.0f));
        y[1]= temp[1];
        z[1]= (float) (temp[0]*1.0f*Math.sin(ryy*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(ryy*Math.PI/180.0f));

        temp[0] = x[2]; temp[1] = y[2]; temp[2] = z[2];
        x[2]= (float) (temp[0]*1.0f*Math.cos(ryy*Math.PI/180.0f) + temp[2]*-1.0f*Math.sin(ryy*Math.PI/180.0f));
        y[2]= temp[1];
        z[2]= (float) (temp[0]*1.0f*Math.sin(ryy*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(ryy*Math.PI/180.0f));

        temp[0] = x[3]; temp[1] = y[3]; temp[2] = z[3];
        x[3]= (float) (temp[0]*1.0f*Math.cos(ryy*Math.PI/180.0f) + temp[2]*-1.0f*Math.sin(ryy*Math.PI/180.0f));
        y[3]= temp[1];
        z[3]= (float) (temp[0]*1.0f*Math.sin(ryy*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(ryy*Math.PI/180.0f));

        //z軸回転
        temp[0] = x[0]; temp[1] = y[0]; temp[2] = z[0];
        // Rotation about z by rzz degrees, x' = x*cos + y*sin and y' = -x*sin + y*cos, followed by
        // the translation, so xx, yy, zz themselves are never rotated. Example: corner (-1, 2, 0)
        // with no x or y rotation, rzz = 90, xx = 10 and yy = 0 ends at about (12, 1, zz).
        x[0]= (float) (temp[0]*Math.cos(rzz*Math.PI/180.0f) + temp[1]*Math.sin(rzz* Math.PI/180.0f) + xx);
        y[0]= (float) (temp[0]*-1.0f*Math.sin(rzz*Math.PI/180.0f) + temp[1]*Math.cos(rzz* Math.PI/180.0f) + yy);
        z[0]= temp[2] + zz;

        temp[0] = x[1]; temp[1] = y[1]; temp[2] = z[1];
        x[1]= (float) (temp[0]*Math.cos(rzz*Math.PI/180.0f) + temp[1]*Math.sin(rzz* Math.PI/180.0f) + xx);
        y[1]= (float) (temp[0]*-1.0f*Math.sin(rzz*Math.PI/180.0f) + temp[1]*Math.cos(rzz* Math.PI/180.0f) + yy);
        z[1]= temp[2] + zz;

        temp[0] = x[2]; temp[1] = y[2]; temp[2] = z[2];
        x[2]= (float) (temp[0]*Math.cos(rzz*Math.PI/180.0f) + temp[1]*Math.sin(rzz* Math.PI/180.0f) + xx);
        y[2]= (float) (temp[0]*-1.0f*Math.sin(rzz*Math.PI/180.0f) + temp[1]*Math.cos(rzz* Math.PI/180.0f) + yy);
        z[2]= temp[2] + zz;

        temp[0] = x[3]; temp[1] = y[3]; temp[2] = z[3];
        x[3]= (float) (temp[0]*Math.cos(rzz*Math.PI/180.0f) + temp[1]*Math.sin(rzz* Math.PI/180.0f) + xx);
        y[3]= (float) (temp[0]*-1.0f*Math.sin(rzz*Math.PI/180.0f) + temp[1]*Math.cos(rzz* Math.PI/180.0f) + yy);
        z[3]= temp[2] + zz;
    }

    // -----------------------------------------------------------------------------
    public void
        updateLT (
            final float xx,
            final float yy,
            final float zz,
            final float sx,
            final float sy,
            final float rxx,
            final float ryy,
            final float rzz
        ) {
        // Same three rotation steps and final translation as the centre-anchored update above;
        // only the corner order differs. Here it is (-,-), (-,+), (+,-), (+,+), so each side lists
        // its lower-y corner first. For the same inputs, index i names a different corner than it
        // does in update, so the caller must read the arrays in the order that matches the method
        // it called.
        final float[] temp = new float[] { 0, 0, 0};

        //x軸回転
        //-sx/2,-sy/2,0,
        { temp[0]=-sx/2f; temp[1]=-sy/2f; temp[2]=0f;
            x[0]=  temp[0];
            y[0]=  (float) (temp[1]*1.0f*Math.cos(rxx*Math.PI/180.0f)  + temp[2]*0.0f*Math.sin(rxx* Math.PI/180.0f));
            z[0]=  (float) (temp[1]*-1.0f*Math.sin(rxx*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(rxx*Math.PI/180.0f));
        }

        //-sx/2,sy/2,0,
        { temp[0]=-sx/2f; temp[1]= sy/2f; temp[2]=0f;
            x[1]=  temp[0];
            y[1]=  (float) (temp[1]*1.0f*Math.cos(rxx*Math.PI/180.0f)  + temp[2]*0.0f*Math.sin(rxx* Math.PI/180.0f));
            z[1]=  (float) (temp[1]*-1.0f*Math.sin(rxx*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(rxx*Math.PI/180.0f));
        }

        //sx/2,-sy/2,0,
        { temp[0]= sx/2f; temp[1]=-sy/2f; temp[2]=0f;
            x[2]=  temp[0];
            y[2]=  (float) (temp[1]*1.0f*Math.cos(rxx*Math.PI/180.0f)  + temp[2]*0.0f*Math.sin(rxx* Math.PI/180.0f));
            z[2]=  (float) (temp[1]*-1.0f*Math.sin(rxx*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(rxx*Math.PI/180.0f));
        }

        //sx/2,sy/2,0,
        { temp[0]= sx/2f; temp[1]= sy/2f; temp[2]=0f;
            x[3]=  temp[0];
            y[3]=  (float) (temp[1]*1.0f*Math.cos(rxx*Math.PI/180.0f)  + temp[2]*0.0f*Math.sin(rxx* Math.PI/180.0f));
            z[3]=  (float) (temp[1]*-1.0f*Math.sin(rxx*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(rxx*Math.PI/180.0f));
        }

        //y軸回転
        temp[0] = x[0]; temp[1] = y[0]; temp[2] = z[0];
        // The y step reads x and z produced by the x step above. Swapping the order of the blocks
        // would change the result, because these rotations do not commute.
        x[0]= (float) (temp[0]*1.0f*Math.cos(ryy*Math.PI/180.0f) + temp[2]*-1.0f*Math.sin(ryy*Math.PI/180.0f));
        y[0]= temp[1];
        z[0]= (float) (temp[0]*1.0f*Math.sin(ryy*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(ryy*Math.PI/180.0f));

        temp[0] = x[1]; temp[1] = y[1]; temp[2] = z[1];
        x[1]= (float) (temp[0]*1.0f*Math.cos(ryy*Math.PI/180.0f) + temp[2]*-1.0f*Math.sin(ryy*Math.PI/180.0f));
        y[1]= temp[1];
        z[1]= (float) (temp[0]*1.0f*Math.sin(ryy*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(ryy*Math.PI/180.0f));

        temp[0] = x[2]; temp[1] = y[2]; temp[2] = z[2];
        x[2]= (float) (temp[0]*1.0f*Math.cos(ryy*Math.PI/180.0f) + temp[2]*-1.0f*Math.sin(ryy*Math.PI/180.0f));
        y[2]= temp[1];
        z[2]= (float) (temp[0]*1.0f*Math.sin(ryy*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(ryy*Math.PI/180.0f));

        temp[0] = x[3]; temp[1] = y[3]; temp[2] = z[3];
        x[3]= (float) (temp[0]*1.0f*Math.cos(ryy*Math.PI/180.0f) + temp[2]*-1.0f*Math.sin(ryy*Math.PI/180.0f));
        y[3]= temp[1];
        z[3]= (float) (temp[0]*1.0f*Math.sin(ryy*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(ryy*Math.PI/180.0f));

        //z軸回転
        temp[0] = x[0]; temp[1] = y[0]; temp[2] = z[0];
        // The translation is added only after the last rotation. Example: with every angle 0,
        // corner 0 ends at (xx - sx/2, yy - sy/2, zz).
        x[0]= (float) (temp[0]*Math.cos(rzz*Math.PI/180.0f) + temp[1]*Math.sin(rzz* Math.PI/180.0f) + xx);
        y[0]= (float) (temp[0]*-1.0f*Math.sin(rzz*Math.PI/180.0f) + temp[1]*Math.cos(rzz* Math.PI/180.0f) + yy);
        z[0]= temp[2] + zz;

        temp[0] = x[1]; temp[1] = y[1]; temp[2] = z[1];
        x[1]= (float) (temp[0]*Math.cos(rzz*Math.PI/180.0f) + temp[1]*Math.sin(rzz* Math.PI/180.0f) + xx);
        y[1]= (float) (temp[0]*-1.0f*Math.sin(rzz*Math.PI/180.0f) + temp[1]*Math.cos(rzz* Math.PI/180.0f) + yy);
        z[1]= temp[2] + zz;

        temp[0] = x[2]; temp[1] = y[2]; temp[2] = z[2];
        x[2]= (float) (temp[0]*Math.cos(rzz*Math.PI/180.0f) + temp[1]*Math.sin(rzz* Math.PI/180.0f) + xx);
        y[2]= (float) (temp[0]*-1.0f*Math.sin(rzz*Math.PI/180.0f) + temp[1]*Math.cos(rzz* Math.PI/180.0f) + yy);
        z[2]= temp[2] + zz;

        temp[0] = x[3]; temp[1] = y[3]; temp[2] = z[3];
        x[3]= (float) (temp[0]*Math.cos(rzz*Math.PI/180.0f) + temp[1]*Math.sin(rzz* Math.PI/180.0f) + xx);
        y[3]= (float) (temp[0]*-1.0f*Math.sin(rzz*Math.PI/180.0f) + temp[1]*Math.cos(rzz* Math.PI/180.0f) + yy);
        z[3]= temp[2] + zz;
    }

    // -----------------------------------------------------------------------------
    // 回転軸・回転軸座標
    public void
        update (
            final float xx,
            final float yy,
            final float zz,
            final float sx,
            final float sy,
            final float rxx,
            final float ryy,
            final float rzz,
            final float rpx,
            final float rpy,
            final float rpz
        ) {
        // Pivot variant. Corner 0 sits at the local origin and the rectangle extends to x = sx and
        // y = -sy, so with all angles 0 the corners come out as (xx, yy), (xx, yy - sy), (xx + sx,
        // yy), (xx + sx, yy - sy), all at z = zz. In these local coordinates the pivot lies at
        // (rpx, -rpy, rpz), so rpy is measured downward from corner 0. Each step subtracts the
        // pivot to get an offset, rotates that offset and adds the pivot back.
        final float[] temp = new float[] { 0, 0, 0};

        //x軸回転
        { temp[0]=-rpx; temp[1]=-rpy; temp[2]=-rpz;
            x[0]=  temp[0] + rpx;
            // Corner 0 has local y = 0, so its y offset from the pivot is +rpy. Negating temp[1]
            // here turns -rpy into that offset, while the other corners store their offset
            // directly in temp[1]. The z offset is -rpz because every corner starts at z = 0.
            y[0]=  (float) (-temp[1]*1.0f*Math.cos(rxx*Math.PI/180.0f)  + temp[2]*Math.sin(rxx* Math.PI/180.0f) - rpy);
            z[0]=  (float) (-temp[1]*-1.0f*Math.sin(rxx*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(rxx*Math.PI/180.0f) + rpz);
        }

        { temp[0]=-rpx; temp[1]=-(sy-rpy); temp[2]=-rpz;
            x[1]=  temp[0] + rpx;
            // Corner 1 lies at local y = -sy, an offset of -(sy - rpy) from the pivot. With rxx =
            // 0 this gives y = -(sy - rpy) - rpy = -sy and z = -rpz + rpz = 0.
            y[1]=  (float) (temp[1]*1.0f*Math.cos(rxx*Math.PI/180.0f)  + temp[2]*Math.sin(rxx* Math.PI/180.0f) - rpy);
            z[1]=  (float) (temp[1]*-1.0f*Math.sin(rxx*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(rxx*Math.PI/180.0f) + rpz);
        }

        { temp[0]= sx-rpx; temp[1]= rpy; temp[2]=-rpz;
            x[2]=  temp[0] + rpx;
            y[2]=  (float) (temp[1]*1.0f*Math.cos(rxx*Math.PI/180.0f)  + temp[2]*Math.sin(rxx* Math.PI/180.0f) - rpy);
            z[2]=  (float) (temp[1]*-1.0f*Math.sin(rxx*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(rxx*Math.PI/180.0f) + rpz);
        }

        { temp[0]= sx-rpx; temp[1]=-(sy-rpy); temp[2]=-rpz;
            x[3]=  temp[0] + rpx;
            y[3]=  (float) (temp[1]*1.0f*Math.cos(rxx*Math.PI/180.0f)  + temp[2]*Math.sin(rxx* Math.PI/180.0f) - rpy);
            z[3]=  (float) (temp[1]*-1.0f*Math.sin(rxx*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(rxx*Math.PI/180.0f) + rpz);
        }

        //y軸回転
        temp[0] = x[0] - rpx; temp[1] = -(y[0]-rpy); temp[2] = z[0] - rpz;
        // Rotates the x and z offsets from the pivot about a line parallel to the y axis, then
        // adds rpx and rpz back.
        x[0]= (float) (temp[0]*1.0f*Math.cos(ryy*Math.PI/180.0f) + temp[2]*-1.0f*Math.sin(ryy*Math.PI/180.0f) + rpx);
        // The y step stores y negated: temp[1] = rpy - y, so y' = temp[1] - rpy = -y. The z step
        // below relies on this, since its -(y - rpy) then equals the earlier y plus rpy, which is
        // the true offset from the pivot. These two steps must therefore stay paired and in this
        // order.
        y[0]=  temp[1] - rpy;
        z[0]=  (float) (temp[0]*1.0f*Math.sin(ryy*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(ryy*Math.PI/180.0f) + rpz);

        temp[0] = x[1] - rpx; temp[1] = -(y[1]-rpy); temp[2] = z[1] - rpz;
        x[1]= (float) (temp[0]*1.0f*Math.cos(ryy*Math.PI/180.0f) + temp[2]*-1.0f*Math.sin(ryy*Math.PI/180.0f) + rpx);
        y[1]= temp[1] - rpy;
        z[1]= (float) (temp[0]*1.0f*Math.sin(ryy*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(ryy*Math.PI/180.0f) + rpz);

        temp[0] = x[2] - rpx; temp[1] = -(y[2]-rpy); temp[2] = z[2] - rpz;
        x[2]= (float) (temp[0]*1.0f*Math.cos(ryy*Math.PI/180.0f) + temp[2]*-1.0f*Math.sin(ryy*Math.PI/180.0f) + rpx);
        y[2]= temp[1] - rpy;
        z[2]= (float) (temp[0]*1.0f*Math.sin(ryy*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(ryy*Math.PI/180.0f) + rpz);

        temp[0] = x[3] - rpx; temp[1] = -(y[3]-rpy); temp[2] = z[3] - rpz;
        x[3]= (float) (temp[0]*1.0f*Math.cos(ryy*Math.PI/180.0f) + temp[2]*-1.0f*Math.sin(ryy*Math.PI/180.0f) + rpx);
        y[3]= temp[1] - rpy;
        z[3]= (float) (temp[0]*1.0f*Math.sin(ryy*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(ryy*Math.PI/180.0f) + rpz);

        //z軸回転
        temp[0] = x[0] - rpx; temp[1] = -(y[0]-rpy); temp[2] = z[0] - rpz;
        // The last step rotates the x and y offsets about the pivot, then adds both the pivot and
        // the translation. Example: all angles 0 except rzz = 90, with the pivot at (0, 0, 0).
        // Corner 2 at local (sx, 0) has offsets (sx, 0) and ends at about (xx, yy - sx).
        x[0]= (float) (temp[0]*Math.cos(rzz*Math.PI/180.0f) + temp[1]*Math.sin(rzz* Math.PI/180.0f) + xx + rpx);
        y[0]= (float) (temp[0]*-1.0f*Math.sin(rzz*Math.PI/180.0f) + temp[1]*Math.cos(rzz* Math.PI/180.0f) + yy - rpy);
        // A z rotation leaves the z offset as it is, so adding rpz restores the local z and then
        // zz moves it.
        z[0]= temp[2] + zz + rpz;

        temp[0] = x[1] - rpx; temp[1] = -(y[1]-rpy); temp[2] = z[1] - rpz;
        x[1]= (float) (temp[0]*Math.cos(rzz*Math.PI/180.0f) + temp[1]*Math.sin(rzz* Math.PI/180.0f) + xx + rpx);
        y[1]= (float) (temp[0]*-1.0f*Math.sin(rzz*Math.PI/180.0f) + temp[1]*Math.cos(rzz* Math.PI/180.0f) + yy - rpy);
        z[1]= temp[2] + zz + rpz;

        temp[0] = x[2] - rpx; temp[1] = -(y[2]-rpy); temp[2] = z[2] - rpz;
        x[2]= (float) (temp[0]*Math.cos(rzz*Math.PI/180.0f) + temp[1]*Math.sin(rzz* Math.PI/180.0f) + xx + rpx);
        y[2]= (float) (temp[0]*-1.0f*Math.sin(rzz*Math.PI/180.0f) + temp[1]*Math.cos(rzz* Math.PI/180.0f) + yy - rpy);
        z[2]= temp[2] + zz + rpz;

        temp[0] = x[3] - rpx; temp[1] = -(y[3]-rpy); temp[2] = z[3] - rpz;
        x[3]= (float) (temp[0]*Math.cos(rzz*Math.PI/180.0f) + temp[1]*Math.sin(rzz* Math.PI/180.0f) + xx + rpx);
        y[3]= (float) (temp[0]*-1.0f*Math.sin(rzz*Math.PI/180.0f) + temp[1]*Math.cos(rzz* Math.PI/180.0f) + yy - rpy);
        z[3]= temp[2] + zz + rpz;
    }

    // -----------------------------------------------------------------------------
    // 回転軸・回転軸座標
    public void
        updateLT (
            final float xx,
            final float yy,
            final float zz,
            final float sx,
            final float sy,
            final float rxx,
            final float ryy,
            final float rzz,
            final float rpx,
            final float rpy,
            final float rpz
        ) {
        // Pivot variant with y growing upward from corner 0. With all angles 0 the corners are
        // (xx, yy), (xx, yy + sy), (xx + sx, yy), (xx + sx, yy + sy), all at z = zz. The pivot is
        // at (rpx, rpy, rpz) in the same local coordinates, so each step works on plain offsets
        // (value minus pivot) and no y sign flips occur between steps.
        final float[] temp = new float[] { 0, 0, 0};

        //x軸回転
        { temp[0]=-rpx; temp[1]=-rpy; temp[2]=-rpz;
            x[0]=  temp[0] + rpx;
            // Example: rpy = 1, rpz = 0 and rxx = 90. Corner 0 has y offset -1, giving y = -1*cos
            // + 0 + 1 ≈ 1 and z = -1*-1*sin + 0 = 1, so it moves to about (0, 1, 1).
            y[0]=  (float) (temp[1]*1.0f*Math.cos(rxx*Math.PI/180.0f)  + temp[2]*Math.sin(rxx* Math.PI/180.0f) + rpy);
            z[0]=  (float) (temp[1]*-1.0f*Math.sin(rxx*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(rxx*Math.PI/180.0f) + rpz);
        }

        { temp[0]=-rpx; temp[1]= sy-rpy; temp[2]=-rpz;
            x[1]=  temp[0] + rpx;
            y[1]=  (float) (temp[1]*1.0f*Math.cos(rxx*Math.PI/180.0f)  + temp[2]*Math.sin(rxx* Math.PI/180.0f) + rpy);
            z[1]=  (float) (temp[1]*-1.0f*Math.sin(rxx*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(rxx*Math.PI/180.0f) + rpz);
        }

        { temp[0]= sx-rpx; temp[1]=-rpy; temp[2]=-rpz;
            x[2]=  temp[0] + rpx;
            y[2]=  (float) (temp[1]*1.0f*Math.cos(rxx*Math.PI/180.0f)  + temp[2]*Math.sin(rxx* Math.PI/180.0f) + rpy);
            z[2]=  (float) (temp[1]*-1.0f*Math.sin(rxx*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(rxx*Math.PI/180.0f) + rpz);
        }

        { temp[0]= sx-rpx; temp[1]= sy-rpy; temp[2]=-rpz;
            x[3]=  temp[0] + rpx;
            y[3]=  (float) (temp[1]*1.0f*Math.cos(rxx*Math.PI/180.0f)  + temp[2]*Math.sin(rxx* Math.PI/180.0f) + rpy);
            z[3]=  (float) (temp[1]*-1.0f*Math.sin(rxx*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(rxx*Math.PI/180.0f) + rpz);
        }

        //y軸回転
        temp[0] = x[0] - rpx; temp[1] = y[0]-rpy; temp[2] = z[0] - rpz;
        // The y offset is added straight back, which leaves y exactly as the x step produced it.
        x[0]= (float) (temp[0]*1.0f*Math.cos(ryy*Math.PI/180.0f) + temp[2]*-1.0f*Math.sin(ryy*Math.PI/180.0f) + rpx);
        y[0]= temp[1] + rpy;
        z[0]= (float) (temp[0]*1.0f*Math.sin(ryy*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(ryy*Math.PI/180.0f) + rpz);

        temp[0] = x[1] - rpx; temp[1] = y[1]-rpy; temp[2] = z[1] - rpz;
        x[1]= (float) (temp[0]*1.0f*Math.cos(ryy*Math.PI/180.0f) + temp[2]*-1.0f*Math.sin(ryy*Math.PI/180.0f) + rpx);
        y[1]= temp[1] + rpy;
        z[1]= (float) (temp[0]*1.0f*Math.sin(ryy*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(ryy*Math.PI/180.0f) + rpz);

        temp[0] = x[2] - rpx; temp[1] = y[2]-rpy; temp[2] = z[2] - rpz;
        x[2]= (float) (temp[0]*1.0f*Math.cos(ryy*Math.PI/180.0f) + temp[2]*-1.0f*Math.sin(ryy*Math.PI/180.0f) + rpx);
        y[2]= temp[1] + rpy;
        z[2]= (float) (temp[0]*1.0f*Math.sin(ryy*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(ryy*Math.PI/180.0f) + rpz);

        temp[0] = x[3] - rpx; temp[1] = y[3]-rpy; temp[2] = z[3] - rpz;
        x[3]= (float) (temp[0]*1.0f*Math.cos(ryy*Math.PI/180.0f) + temp[2]*-1.0f*Math.sin(ryy*Math.PI/180.0f) + rpx);
        y[3]= temp[1] + rpy;
        z[3]= (float) (temp[0]*1.0f*Math.sin(ryy*Math.PI/180.0f) + temp[2]*1.0f*Math.cos(ryy*Math.PI/180.0f) + rpz);

        //z軸回転
        temp[0] = x[0] - rpx; temp[1] = y[0]-rpy; temp[2] = z[0] - rpz;
        // Example: sx = 4, sy = 2, pivot (2, 1, 0) at the centre, only rzz = 90, and no
        // translation. Corner 0 has offsets (-2, -1) and ends at about (-1 + 2, 2 + 1) = (1, 3), a
        // quarter turn about the centre.
        x[0]= (float) (temp[0]*Math.cos(rzz*Math.PI/180.0f) + temp[1]*Math.sin(rzz* Math.PI/180.0f) + xx + rpx);
        y[0]= (float) (temp[0]*-1.0f*Math.sin(rzz*Math.PI/180.0f) + temp[1]*Math.cos(rzz* Math.PI/180.0f) + yy + rpy);
        z[0]= temp[2] + zz + rpz;

        temp[0] = x[1] - rpx; temp[1] = y[1]-rpy; temp[2] = z[1] - rpz;
        x[1]= (float) (temp[0]*Math.cos(rzz*Math.PI/180.0f) + temp[1]*Math.sin(rzz* Math.PI/180.0f) + xx + rpx);
        y[1]= (float) (temp[0]*-1.0f*Math.sin(rzz*Math.PI/180.0f) + temp[1]*Math.cos(rzz* Math.PI/180.0f) + yy + rpy);
        z[1]= temp[2] + zz + rpz;

        temp[0] = x[2] - rpx; temp[1] = y[2]-rpy; temp[2] = z[2] - rpz;
        x[2]= (float) (temp[0]*Math.cos(rzz*Math.PI/180.0f) + temp[1]*Math.sin(rzz* Math.PI/180.0f) + xx + rpx);
        y[2]= (float) (temp[0]*-1.0f*Math.sin(rzz*Math.PI/180.0f) + temp[1]*Math.cos(rzz* Math.PI/180.0f) + yy + rpy);
        z[2]= temp[2] + zz + rpz;

        temp[0] = x[3] - rpx; temp[1] = y[3]-rpy; temp[2] = z[3] - rpz;
        x[3]= (float) (temp[0]*Math.cos(rzz*Math.PI/180.0f) + temp[1]*Math.sin(rzz* Math.PI/180.0f) + xx + rpx);
        // yy and rpy are both added here, which matches the way the offset was formed above as y
        // minus rpy.
        y[3]= (float) (temp[0]*-1.0f*Math.sin(rzz*Math.PI/180.0f) + temp[1]*Math.cos(rzz* Math.PI/180.0f) + yy + rpy);
        z[3]= temp[2] + zz + rpz;
    }
}
