/*
 * Takes a snapshot of the current time from Calendar in the default time zone. It splits the
 * snapshot into single decimal digits for a digital display and into degree angles for analog
 * hands. Call getInfo before reading any field, because the values are only filled there.
 */
package uistore.fieldsystem.sweet_tree_free;

import java.util.Calendar;

public class getCalendar {
	
	public Calendar calendar;
    // 現在日時
  	public int year;
  	public int day_of_year;
  	
  	public int month;
  	public int day;
  	public int hour;
  	public int minute;
  	public int second;
  	public int ms;
  	public int week;
  	
  	
  	
  	/**
  	 * These initializers run while year, month, day, hour, minute, second and ms are still 0, so
  	 * each digit field starts at 0.
  	 */
  	public int yea_c = year%10000/1000;//千の位なので、1000
  	public int yer_c = year%1000/100;//百の位なので、100
  	public int yet_c = year%100/10;//十の位なので、10
  	public int yem_c = year%10;
  	
  	//月  			
  	public int mot_c = month/10;
  	public int mom_c = month%10;
  	//日		
  	public int dat_c =day/10;
  	public int dam_c =day%10;	
  	// アナログ時計
  	public int hour_hand =0;
  	public int minute_hand =0;
  	public int second_hand =0;
  	
  	//digital時計  
  	public int hot_c =hour/10;
  	public int hom_c =hour%10;
  	public int mit_c =minute/10;
  	public int mim_c =minute%10;
  	public int set_c =second/10;
  	public int sem_c =second%10;		
  	public int msr_c =ms%1000/100;		
  	public int mst_c =ms%100/10;
  	public int msm_c =ms%10;

	
   public void getInfo(){
	   
	  	// デフォルトタイムゾーンでのカレンダーを取得
	  	calendar = Calendar.getInstance();
	  
	  	year = calendar.get(Calendar.YEAR);
	  	day_of_year = calendar.get(Calendar.DAY_OF_YEAR);
	  	// MONTH is zero-based, so adding 1 gives 1 to 12; December then yields mot_c 1 and mom_c
	  	// 2.
	  	month = calendar.get(Calendar.MONTH)+1;
	  	day = calendar.get(Calendar.DAY_OF_MONTH);
	  	hour = calendar.get(Calendar.HOUR_OF_DAY);
	  	minute = calendar.get(Calendar.MINUTE);
	  	second = calendar.get(Calendar.SECOND);
	  	ms = calendar.get(Calendar.MILLISECOND);
	  	// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so week is 0 to 6.
	  	week = calendar.get(Calendar.DAY_OF_WEEK)-1;

	  	yea_c = year%10000/1000;//千の位なので、1000
	  	yer_c = year%1000/100;//百の位なので、100
	  	yet_c = year%100/10;//十の位なので、10
	  	yem_c = year%10;
	  	
	  	//月  			
	  	mot_c = month/10;
	  	mom_c = month%10;
	  	//日		
	  	dat_c =day/10;
	  	dam_c =day%10;	
	  	
	  	//digital時計  
	  	hot_c =hour/10;
	  	hom_c =hour%10;
	  	mit_c =minute/10;
	  	mim_c =minute%10;
	  	set_c =second/10;
	  	sem_c =second%10;		
	  	// For example, ms 987 gives msr_c 9, mst_c 8 and msm_c 7.
	  	msr_c =ms%1000/100;		
	  	mst_c =ms%100/10;
	  	msm_c = ms%10;
	  	
	  	// アナログ時計
	  	hour_hand =hour*30+minute/2;
	  	// Uses 6 degrees per minute plus a truncated tenth of the seconds, so second 30 adds 3.
	  	minute_hand =minute*6+second/10;
	  	second_hand =second*6;
	  	
   }//end getInfo()
		
}
