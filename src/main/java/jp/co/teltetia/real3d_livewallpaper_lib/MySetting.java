/*
 * Binds this preference screen to a named SharedPreferences file and wraps typed save and read
 * helpers around it. The two-argument onCreate must run first, since prefs and prefsEditor stay
 * null until it does. Every save commits at once, and every read falls back to an empty string, 0
 * or false for missing keys.
 */
package jp.co.teltetia.real3d_livewallpaper_lib;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;

public class MySetting extends PreferenceActivity {
	SharedPreferences prefs = null ;
	/**
	 * One editor serves every save, so each put is written by the commit that follows it.
	 */
	SharedPreferences.Editor prefsEditor = null ;
	
	/**
	 * This overload is not the framework's onCreate(Bundle), so a subclass has to call it itself
	 * with the file name.
	 */
	protected void onCreate(Bundle savedInstanceState, String SHARED_PREFS_NAME) {
        super.onCreate(savedInstanceState);        
        
        //内部のPrefを利用するためにセットする
        getPreferenceManager().setSharedPreferencesName(SHARED_PREFS_NAME);
        // Using the same name as the preference manager makes the settings screen and these
        // helpers read and write one file.
        prefs = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
        prefsEditor = prefs.edit();
     }
	//----------------------------------------------------------------------------------------------//

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	//----------------------------------------------------------------------------------------------//
	
	
	//●すべてのPrefデータを削除
	public void allDeletePrefData(){
		// すべて削除
		prefsEditor.clear();
		// clear removes every key; commit writes synchronously and its boolean result is ignored.
		prefsEditor.commit();		
	}
	//----------------------------------------------------------------------------------------------//

	
	//●■保存メソッド----------------------------------------------------------------------------------//
	public void saveStringData(String saveKey, String saveStr){
		//指定キーの文字列を保存
		prefsEditor.putString(saveKey, saveStr) ;
		// Each save commits on the calling thread, so many saves in a row each wait for a write.
		prefsEditor.commit() ;
	}
	//----------------------------------------------------------------------------------------------//
	
	
	public void saveIntData(String saveKey, int saveInt){
		//指定キーの値を保存
		prefsEditor.putInt(saveKey, saveInt) ;
		prefsEditor.commit() ;
	}
	//----------------------------------------------------------------------------------------------//
	

	public void saveLongData(String saveKey, long saveLong){
		//指定キーの値を保存
		prefsEditor.putLong(saveKey, saveLong) ;
		// A key read with a getter of another type than it was saved with throws
		// ClassCastException, so the long and float keys must be read back with their own readers.
		prefsEditor.commit() ;
	}
	//----------------------------------------------------------------------------------------------//
	
	
	public void saveFloatData(String saveKey, float saveFloat){
		//指定キーの値を保存
		prefsEditor.putFloat(saveKey, saveFloat) ;
		prefsEditor.commit() ;
	}
	//----------------------------------------------------------------------------------------------//
	
	
	public void saveBooleanData(String saveKey, boolean saveBool){
		//指定キーの値を保存
		prefsEditor.putBoolean(saveKey, saveBool) ;
		prefsEditor.commit() ;
	}
	//----------------------------------------------------------------------------------------------//
	
	
	
	//●■読み出しメソッド----------------------------------------------------------------------------//
	public String readStringData(String readKey){
		//指定キーの文字列を読み出し
		return prefs.getString(readKey, "") ;
	}
	//----------------------------------------------------------------------------------------------//
	
	
	public int readIntData(String readKey){
		//指定キーの値を読み出し
		return prefs.getInt(readKey, 0) ;
	}
	//----------------------------------------------------------------------------------------------//
	

	public long readLongData(String readKey){
		//指定キーの値を読み出し
		return prefs.getLong(readKey, 0) ;
	}
	//----------------------------------------------------------------------------------------------//
		
	
	public float readFloatData(String readKey){
		//指定キーの値を読み出し
		return prefs.getFloat(readKey, 0) ;
	}
	//----------------------------------------------------------------------------------------------//
	
	
	public boolean readBooleanData(String readKey){
		//指定キーの値を読み出し
		return prefs.getBoolean(readKey, false) ;
	}
	//----------------------------------------------------------------------------------------------//
	
	
}
//●クラス終了-----------------------------------------------------------------------------------------//
