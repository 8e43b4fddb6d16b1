package uistore.fieldsystem.sweet_tree_free;

public final class R {
    public static final class array {
        public static final int entries=0x7f050000;
        public static final int entries_girl=0x7f050002;
        public static final int values=0x7f050001;
        public static final int values_girl=0x7f050003;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int bara=0x7f020000;
        public static final int bg01=0x7f020001;
        public static final int bg02=0x7f020002;
        public static final int bg03=0x7f020003;
        public static final int bg04=0x7f020004;
        public static final int bg05=0x7f020005;
        public static final int bird01=0x7f020006;
        public static final int bird02=0x7f020007;
        public static final int bird03=0x7f020008;
        public static final int bird04=0x7f020009;
        public static final int cho01=0x7f02000a;
        public static final int cho02=0x7f02000b;
        public static final int cho03=0x7f02000c;
        public static final int cho04=0x7f02000d;
        public static final int close=0x7f02000e;
        public static final int f_okashi01=0x7f02000f;
        public static final int f_okashi02=0x7f020010;
        public static final int f_okashi03=0x7f020011;
        public static final int f_okashi04=0x7f020012;
        public static final int f_okashi05=0x7f020013;
        public static final int f_okashi06=0x7f020014;
        public static final int f_okashi07=0x7f020015;
        public static final int f_okashi08=0x7f020016;
        public static final int f_okashi09=0x7f020017;
        public static final int final_launcher=0x7f020018;
        public static final int fl_banner=0x7f020019;
        public static final int girl01=0x7f02001a;
        public static final int girl02=0x7f02001b;
        public static final int girl03=0x7f02001c;
        public static final int hair01=0x7f02001d;
        public static final int hair02=0x7f02001e;
        public static final int hair03=0x7f02001f;
        public static final int icon=0x7f020020;
        public static final int kinoko01=0x7f020021;
        public static final int kinoko02=0x7f020022;
        public static final int kinoko03=0x7f020023;
        public static final int kinoko04=0x7f020024;
        public static final int kumo01=0x7f020025;
        public static final int kumo02=0x7f020026;
        public static final int kumo03=0x7f020027;
        public static final int kumo04=0x7f020028;
        public static final int kumo05=0x7f020029;
        public static final int kusa=0x7f02002a;
        public static final int leg01=0x7f02002b;
        public static final int leg02=0x7f02002c;
        public static final int leg03=0x7f02002d;
        public static final int leg04=0x7f02002e;
        public static final int oka=0x7f02002f;
        public static final int rabbit01=0x7f020030;
        public static final int rabbit02=0x7f020031;
        public static final int rabbit03=0x7f020032;
        public static final int rabbit04=0x7f020033;
        public static final int rabbit05=0x7f020034;
        public static final int rabbit06=0x7f020035;
        public static final int rabbit07=0x7f020036;
        public static final int rabbit08=0x7f020037;
        public static final int rabbit09=0x7f020038;
        public static final int rabbit10=0x7f020039;
        public static final int risu01=0x7f02003a;
        public static final int risu02=0x7f02003b;
        public static final int risu03=0x7f02003c;
        public static final int risu04=0x7f02003d;
        public static final int risu05=0x7f02003e;
        public static final int risu06=0x7f02003f;
        public static final int risu07=0x7f020040;
        public static final int risu08=0x7f020041;
        public static final int risu09=0x7f020042;
        public static final int risu10=0x7f020043;
        public static final int risu11=0x7f020044;
        public static final int risu12=0x7f020045;
        public static final int sheep01=0x7f020046;
        public static final int sheep02=0x7f020047;
        public static final int sheep03=0x7f020048;
        public static final int sheep04=0x7f020049;
        public static final int sheep05=0x7f02004a;
        public static final int subako01=0x7f02004b;
        public static final int subako02=0x7f02004c;
        public static final int subako03=0x7f02004d;
        public static final int subako04=0x7f02004e;
        public static final int tapjoy=0x7f02004f;
        public static final int tapjoy_act_btn_color_stateful=0x7f020050;
        public static final int thumbnail_for_list=0x7f020051;
        public static final int thumbs=0x7f020052;
        public static final int tree_big=0x7f020053;
        public static final int tree_small=0x7f020054;
        public static final int trial01=0x7f020055;
        public static final int trial02=0x7f020056;
        public static final int uistore=0x7f020057;
        public static final int widget_banner=0x7f020058;
    }
    public static final class id {
        public static final int ColorView=0x7f070000;
        public static final int SeekBarBlue=0x7f070007;
        public static final int SeekBarGreen=0x7f070005;
        public static final int SeekBarRed=0x7f070003;
        public static final int TextView01=0x7f070002;
        public static final int TextView02=0x7f070004;
        public static final int TextView03=0x7f070006;
        public static final int button_id=0x7f070001;
        public static final int button_paid0=0x7f07000c;
        public static final int button_tapjoy=0x7f07000b;
        public static final int tapjoy_act_layout=0x7f070008;
        public static final int tj_TapjoyResult=0x7f070009;
        public static final int tj_nowTapjoyPoint=0x7f07000a;
    }
    public static final class layout {
        public static final int fl_banner=0x7f030000;
        public static final int main=0x7f030001;
        public static final int rgbdlg=0x7f030002;
        public static final int tapjoy=0x7f030003;
        public static final int tapjoy_act=0x7f030004;
        public static final int tapjoy_act_divider=0x7f030005;
        public static final int tapjoy_exp_act=0x7f030006;
        public static final int uistore=0x7f030007;
        public static final int widget_banner=0x7f030008;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int author=0x7f060002;
        public static final int category_trial=0x7f06001f;
        public static final int category_uistore=0x7f06001d;
        public static final int color_b=0x7f06001b;
        public static final int color_default=0x7f06001c;
        public static final int color_g=0x7f06001a;
        public static final int color_r=0x7f060019;
        public static final int description=0x7f060001;
        public static final int dialog_cancel=0x7f060009;
        public static final int dialog_dev=0x7f060008;
        public static final int dialog_message=0x7f06000a;
        public static final int dialog_paid=0x7f060007;
        public static final int preference_girl=0x7f060016;
        public static final int preference_key=0x7f060013;
        public static final int settings=0x7f06000f;
        public static final int settings_category=0x7f060010;
        public static final int settings_hair_girl=0x7f060017;
        public static final int settings_summary=0x7f060012;
        public static final int settings_summary2_trial=0x7f060023;
        public static final int settings_summary_girl=0x7f060015;
        public static final int settings_summary_hair_girl=0x7f060018;
        public static final int settings_summary_trial=0x7f060021;
        public static final int settings_title=0x7f060011;
        public static final int settings_title2_trial=0x7f060022;
        public static final int settings_title_girl=0x7f060014;
        public static final int settings_title_trial=0x7f060020;
        public static final int tapjoy_act_caution=0x7f060035;
        public static final int tapjoy_act_divider=0x7f060025;
        public static final int tapjoy_act_exp=0x7f060034;
        public static final int tapjoy_act_explanation=0x7f060033;
        public static final int tapjoy_act_icon_description=0x7f06002e;
        public static final int tapjoy_act_list0=0x7f060031;
        public static final int tapjoy_act_list0_point=0x7f060032;
        public static final int tapjoy_act_list_need=0x7f06002f;
        public static final int tapjoy_act_notes=0x7f060036;
        public static final int tapjoy_act_paidbtn=0x7f060030;
        public static final int tapjoy_act_point=0x7f060029;
        public static final int tapjoy_act_point_pre=0x7f060028;
        public static final int tapjoy_act_result_false=0x7f060026;
        public static final int tapjoy_act_tapjoy_explanation=0x7f060027;
        public static final int tapjoy_act_top_exp=0x7f06002c;
        public static final int tapjoy_act_top_exp_summary=0x7f06002d;
        public static final int tapjoy_act_tpjbtn=0x7f06002a;
        public static final int tapjoy_act_tpjbtn_explanation=0x7f06002b;
        public static final int tapjoy_exp_act_explanation=0x7f060038;
        public static final int tapjoy_exp_act_title=0x7f060037;
        public static final int toast1=0x7f060003;
        public static final int toast2=0x7f060004;
        public static final int trial_cpurl=0x7f06000c;
        public static final int trial_message=0x7f060006;
        public static final int trial_title=0x7f060005;
        public static final int trial_url=0x7f06000b;
        public static final int uistore_trial=0x7f060024;
        public static final int uistore_url=0x7f06001e;
        public static final int wallpaper_name=0x7f06000d;
        public static final int wallpaper_settings=0x7f06000e;
    }
    public static final class styleable {
        public static final int SeekBarPreference[]={
       	 0x01010136, 0x0101014f, 0x010101ed, 0x010101f3
        };
        public static final int SeekBarPreference_android_defaultValue=2;
        public static final int SeekBarPreference_android_dialogMessage=3;
        public static final int SeekBarPreference_android_max=0;
        public static final int SeekBarPreference_android_text=1;
    }
    public static final class xml {
        public static final int settings=0x7f040000;
        public static final int settings_tapjoy=0x7f040001;
        public static final int settings_trial=0x7f040002;
        public static final int wallpaper=0x7f040003;
    }
}
