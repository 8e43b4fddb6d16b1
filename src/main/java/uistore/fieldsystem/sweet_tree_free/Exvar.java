/*
 * Holds the shared, mutable state of an animated scene in a single object: screen and touch
 * values, offsets, timers, flags and counters for each animated figure, plus lists of resource
 * ids. The constructor is the only code here. It fetches one id list per resource group from the
 * R_CollectionList singleton, records each list's size, and sizes the per-element arrays from
 * those sizes. All other fields are public and are read and written directly by the code that uses
 * this object, so it has no methods of its own and does no synchronization.
 */
package uistore.fieldsystem.sweet_tree_free;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Random;

public class Exvar {
	/**
	 * Final and set to false, so every instance carries the same value and no code can change it
	 * at runtime.
	 */
	public final boolean trialflag = false; //App Pro or Lite の切り替え
	public int mWidth;
	public int mHeight;
	public int mSetX, mSetY;
	public int mBaseX,mBaseY;
	public float rax,ray;
	public float rix,riy;
	public float chx,chy;
	public float brx,bry;
	public float bkaiten,kaiten,skaiten;
	public int base_y,girl_y;

	public float mAdjustY;
	public int mAdjustY2,mask_flug;
	public int ra_timing2,ri_timing2,ch_timing2,br_timing2,br_timing3;
	public int rast_timing,rist_timing,chst_timing,brst_timing;
	public MotionEvent event; // 移動したことを示すイベントを渡す
	public boolean mVisible; //ホームウィンドウの表示状態
	/**
	 * Neither preference handle is set here, so each stays null until other code assigns it.
	 */
	public SharedPreferences mPref;
	public SharedPreferences mPref2;
	public String trialprefname;
	public int StageSize;

	public int scrollCnt = 14; 
	public int scrollX;

	/**
	 * These bounds default to 1024 in each direction and do not depend on mWidth or mHeight.
	 */
	public int mMaxX = 1024, mMaxY = 1024;

	
	public float mAdjustX = 1;
	public float mAdjustX2 = 1;

	/**
	 * Both touch coordinates start at -1 and keep that value until other code writes a real
	 * position.
	 */
	public int mTouchX = -1;
	public int mTouchY = -1;

	public int mFps = 24;

	public int mBg_x = 0;
	public int mBg_y = 0;
	

	public float mOffset = 0.5f; //背景のオフセット

	public int trisu_cnt;
	public int tsubako_cnt;
	public int trabbit_cnt;

	public int racnt_time;
	public int rastart_rand;
	public int rarand_cnt;
	public int raturn_flag;
	public int rabbit_cnt;
	public int rn;

	public int bird_cntx;
	public int bird_cnty;
	public int bn;
	
	public int chcnt_time;
	public int chstart_rand;
	public int chrand_cnt;
	public int cho_cntx;
	public int cho_cnty;
	public int cn;
	
	public int ricnt_time;
	public int ristart_rand;
	public int rirand_cnt;
	public int riturn_flag;
	public int risu_cntx;
	public int risu_cnty;
	public int rin;
	
	public int brcnt_time;
	public int brstart_rand;
	public int brrand_cnt;
	public int brturn_flag;

	public int br_alpha = 255;
	
	public int gn;// 女の子の星のbaseとしての変数
	public int girl_ResId;
	public int girl_SetId;
	/**
	 * Initial colour built with Color.rgb, so it is fully opaque.
	 */
	public int girl_hair = Color.rgb(147, 104, 68);// 女の子の髪の毛の色
	
	public int mBg_ResId;
	public int mBg_SetId;
	
	public ArrayList<Integer> List_bg;
	
	public ArrayList<Integer> List_kumo;
	public ArrayList<Integer> List_f_okashi;
	public ArrayList<Integer> List_rabbit;
	public ArrayList<Integer> List_bird;
	public ArrayList<Integer> List_cho;
	public ArrayList<Integer> List_risu;
	public ArrayList<Integer> List_kinoko;
	public ArrayList<Integer> List_subako;
	public ArrayList<Integer> List_girl;
	public ArrayList<Integer> List_hair;
	public ArrayList<Integer> List_leg;
	public ArrayList<Integer> List_sheep;

	public int bg_all;
	
	public int girl_all;
	public int subako_all;
	
	public int kumo_all;
	public int f_okashi_all;
	public int rabbit_all;
	public int bird_all;
	public int cho_all;
	public int risu_all;
	public int kinoko_all;
	public int leg_all;
	public int sheep_all;

	public int fp = 1;

	public boolean anim_start = true;
	public boolean ra_anim_st = true;
	public boolean ra_hanten = true;
	public boolean ra_para = true;
	public boolean ch_anim_st = true;
	public boolean ch_hanten = true;
	public boolean ch_para = true;
	public boolean ri_anim_st = true;
	public boolean ri_hanten = true;
	public boolean ri_para = true;
	public boolean br_anim_st = true;
	public int br_hanten;
	public int br_para;
	/**
	 * Five fixed values that alternate in sign and shrink in size, for callers that need a short
	 * sequence.
	 */
	public int[] tim = new int[]{5,-5,4,-4,3};
	public int[] kinoko_px;
	public int[] kinoko_py;


	public int tkinoko_cnt[];
	public int[] kturn_cnt;

	public float[] ky;

	/**
	 * A single Random shared by every user of this object, so the order of calls decides which
	 * number each caller gets.
	 */
	public Random rand = new Random();

	public float[] kumo_px;
	public int[] kumo_py;
	public float[] kumo_speed;

	public int[] kaku;
	public int[] f_okashi_px;
	public int[] f_okashi_py;
	/**
	 * Nine rows of five values each, all rows identical; the row count is fixed at nine and does
	 * not follow f_okashi_all.
	 */
	public float[][] okashi_roat2 = new float[][]{
			{0,-20,0,-5,1},{0,-20,0,-5,1},{0,-20,0,-5,1},
			{0,-20,0,-5,1},{0,-20,0,-5,1},{0,-20,0,-5,1},
			{0,-20,0,-5,1},{0,-20,0,-5,1},{0,-20,0,-5,1}};

	public int girl_x = 380;
	/**
	 * Five values, the same row length as each okashi_roat2 row.
	 */
	public float[] girl_roat = new float[]{-20,0,0,-1,1};
	public int girlturn_flag = 0;

	public int girl_cnt = 0;

	/* 以下 Sheep用 */
	public R_CollectionList rcl;

	// タッチフラグ
	public boolean sheep_touchflag;
	public boolean sheep_rmotionflag;
	public boolean sheep_mogmogflag;
	public int sheep_freezecnt;

	public int sn = 0;
	
	public int shn;

	/*ここまで Sheep用 */

	public Exvar() {
		// リソース一覧の取得と、その個数に合わせた配列の確保
		rcl = R_CollectionList.getInstance();
		// Each group name selects one list. The lists must be fetched before the sizes and arrays
		// below, because those read them.
		List_bg = rcl.getList("bg");
		List_kumo = rcl.getList("kumo");
		List_f_okashi = rcl.getList("f_okashi");
		List_rabbit = rcl.getList("rabbit");
		List_bird = rcl.getList("bird");
		List_cho = rcl.getList("cho");
		List_risu = rcl.getList("risu");
		List_kinoko = rcl.getList("kinoko");
		List_subako = rcl.getList("subako");
		List_girl = rcl.getList("girl");
		List_hair = rcl.getList("hair");
		List_leg = rcl.getList("leg");
		List_sheep = rcl.getList("sheep");

		// Caching each size lets later loops bound their index without calling size() again; a
		// list that is empty gives a count of 0.
		bg_all = List_bg.size();
		girl_all = List_girl.size();
		subako_all = List_subako.size();
		kumo_all = List_kumo.size();
		f_okashi_all = List_f_okashi.size();
		rabbit_all = List_rabbit.size();
		bird_all = List_bird.size();
		cho_all = List_cho.size();
		risu_all = List_risu.size();
		kinoko_all = List_kinoko.size();
		leg_all = List_leg.size();
		sheep_all = List_sheep.size();

		// Arrays that share a count form parallel groups: kinoko arrays use kinoko_all, f_okashi
		// arrays use f_okashi_all, and kumo arrays use kumo_all. Index i is therefore valid in
		// every array of a group exactly when it is valid in the matching list. An empty list
		// gives zero-length arrays.
		tkinoko_cnt = new int[kinoko_all];
		kturn_cnt = new int[kinoko_all];
		ky = new float[kinoko_all];
		kaku = new int[f_okashi_all];
		f_okashi_px = new int[f_okashi_all];
		f_okashi_py = new int[f_okashi_all];
		kinoko_px = new int[kinoko_all];
		kinoko_py = new int[kinoko_all];
		kumo_px = new float[kumo_all];
		kumo_py = new int[kumo_all];
		kumo_speed = new float[kumo_all];
	}
}
