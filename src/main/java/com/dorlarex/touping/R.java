package com.dorlarex.touping;

public final class R {

  public static final class attr {
    private attr() {}

    public static final int arcHeight = 0x7f030037;
    public static final int bgColor = 0x7f030081;
    public static final int lgColor = 0x7f030325;
  }

  public static final class color {
    private color() {}

    public static final int ad_fragment_bg_color = 0x7f05001b;
    public static final int black = 0x7f050022;
    public static final int color_02D0D3 = 0x7f05002f;
    public static final int color_03A3DE = 0x7f050030;
    public static final int color_03BEC6 = 0x7f050031;
    public static final int color_03e6b6 = 0x7f050032;
    public static final int color_057AEF = 0x7f050033;
    public static final int color_0B89F0 = 0x7f050035;
    public static final int color_0aafff = 0x7f050036;
    public static final int color_1199F0 = 0x7f050038;
    public static final int color_16244E = 0x7f050039;
    public static final int color_1ECE6C = 0x7f05003a;
    public static final int color_1eccb8 = 0x7f05003b;
    public static final int color_212121 = 0x7f05003c;
    public static final int color_2A3A6A = 0x7f05003f;
    public static final int color_333333 = 0x7f050041;
    public static final int color_414141 = 0x7f050044;
    public static final int color_4863DE = 0x7f050045;
    public static final int color_4C5563 = 0x7f050046;
    public static final int color_666666 = 0x7f05004a;
    public static final int color_859693 = 0x7f050054;
    public static final int color_96A6E9 = 0x7f050058;
    public static final int color_999999 = 0x7f050059;
    public static final int color_A2A2A2 = 0x7f05005a;
    public static final int color_C8D0F5 = 0x7f05005c;
    public static final int color_CCCCCC = 0x7f05005d;
    public static final int color_DCE1F8 = 0x7f05005e;
    public static final int color_DEE9F4 = 0x7f05005f;
    public static final int color_E5F9F9 = 0x7f050060;
    public static final int color_E85F0A = 0x7f050061;
    public static final int color_EFEFEF = 0x7f050062;
    public static final int color_F09123 = 0x7f050063;
    public static final int color_F4F7FA = 0x7f050064;
    public static final int color_F7F7F7 = 0x7f050066;
    public static final int color_F7F9FC = 0x7f050067;
    public static final int color_FAFAFC = 0x7f050068;
    public static final int color_f3fdfc = 0x7f050074;
    public static final int color_f6c656 = 0x7f050076;
    public static final int my_title_color_variant = 0x7f050344;
    public static final int purple_200 = 0x7f050350;
    public static final int purple_500 = 0x7f050351;
    public static final int purple_700 = 0x7f050352;
    public static final int teal_200 = 0x7f050360;
    public static final int teal_700 = 0x7f050361;
    public static final int white = 0x7f05036d;
  }

  public static final class drawable {
    private drawable() {}

    public static final int apack_tab_not_audit = 0x7f0700a9;
    public static final int apack_tab_not_audit_blue = 0x7f0700aa;
    public static final int assistant_radio_us_selector = 0x7f0700ab;
    public static final int audit_file_type_selector = 0x7f0700ad;
    public static final int audit_first_tab_selected = 0x7f0700ae;
    public static final int audit_first_tab_unselected = 0x7f0700af;
    public static final int audit_fourth_tab_selected = 0x7f0700b0;
    public static final int audit_fourth_tab_unselected = 0x7f0700b1;
    public static final int audit_radio_unselected_bg = 0x7f0700b2;
    public static final int audit_second_tab_selected = 0x7f0700b3;
    public static final int audit_second_tab_unselected = 0x7f0700b4;
    public static final int audit_seekbar_background = 0x7f0700b5;
    public static final int audit_selector_tab_four = 0x7f0700b6;
    public static final int audit_selector_tab_not_audit = 0x7f0700b7;
    public static final int audit_selector_tab_one = 0x7f0700b8;
    public static final int audit_selector_tab_three = 0x7f0700b9;
    public static final int audit_selector_tab_two = 0x7f0700ba;
    public static final int audit_third_tab_selected = 0x7f0700bb;
    public static final int audit_third_tab_unselected = 0x7f0700bc;
    public static final int divider_horizontal = 0x7f0700d7;
    public static final int drop_down_bg = 0x7f0700d8;
    public static final int launch_bg = 0x7f0701bb;
    public static final int launch_pattern_bottom = 0x7f0701bc;
    public static final int progress_bar_background = 0x7f07020d;
    public static final int progress_bg = 0x7f07020e;
    public static final int radio_material_selector_text_color = 0x7f070210;
    public static final int splash_bg = 0x7f070255;
  }

  public static final class id {
    private id() {}

    public static final int about_us_layout = 0x7f090010;
    public static final int backBtn = 0x7f090088;
    public static final int back_img = 0x7f090089;
    public static final int btn_bind = 0x7f09009d;
    public static final int btn_do_playback = 0x7f09009e;
    public static final int cancel = 0x7f0900a6;
    public static final int confirm_button = 0x7f0900d3;
    public static final int container = 0x7f0900fe;
    public static final int controlBtn = 0x7f090107;
    public static final int controlLayout = 0x7f090108;
    public static final int currentDurationTv = 0x7f090111;
    public static final int data_plan_month_sel_layout = 0x7f090118;
    public static final int description = 0x7f090126;
    public static final int deviceLayout = 0x7f09012f;
    public static final int edt_title = 0x7f09014a;
    public static final int empty_layout = 0x7f09014e;
    public static final int fifeImage = 0x7f09015b;
    public static final int fullScreenBtn = 0x7f090172;
    public static final int goICP = 0x7f090178;
    public static final int go_music_cast = 0x7f090179;
    public static final int go_pic_cast = 0x7f09017a;
    public static final int go_scan_devices = 0x7f09017b;
    public static final int go_vid_cast = 0x7f09017c;
    public static final int go_vid_playback = 0x7f09017d;
    public static final int help_and_feedback_layout = 0x7f090187;
    public static final int input_layout = 0x7f0901a3;
    public static final int iv_close = 0x7f0901ac;
    public static final int my_title = 0x7f090476;
    public static final int notDeviceLayout = 0x7f090489;
    public static final int placeholders = 0x7f0904b7;
    public static final int privacy_policy_layout = 0x7f0904bb;
    public static final int radioGroup = 0x7f0904d4;
    public static final int radio_group = 0x7f0904d5;
    public static final int rb_assistant = 0x7f0904d8;
    public static final int rb_connect = 0x7f0904dd;
    public static final int rb_music = 0x7f0904de;
    public static final int rb_my = 0x7f0904df;
    public static final int rb_not_audit = 0x7f0904e0;
    public static final int rb_pics = 0x7f0904e1;
    public static final int rb_tool = 0x7f0904e2;
    public static final int rb_video = 0x7f0904e3;
    public static final int report_layout = 0x7f0904e9;
    public static final int root_layout = 0x7f0904fa;
    public static final int rvDevices = 0x7f0904fd;
    public static final int rv_files = 0x7f0904fe;
    public static final int screenCasting = 0x7f090507;
    public static final int searchDeviceIcon = 0x7f09050d;
    public static final int searchDeviceLayout = 0x7f09050e;
    public static final int seekBar = 0x7f09052a;
    public static final int srlRefresh = 0x7f090554;
    public static final int text = 0x7f09057c;
    public static final int title = 0x7f0905a6;
    public static final int totalDurationTv = 0x7f0905b2;
    public static final int tv_Duration = 0x7f0905ce;
    public static final int tv_device_name = 0x7f0905d5;
    public static final int tv_file_name = 0x7f0905d7;
    public static final int tv_file_size = 0x7f0905d8;
    public static final int tv_instructions = 0x7f0905da;
    public static final int tv_report = 0x7f0905df;
    public static final int tv_wifi_state = 0x7f09089f;
    public static final int user_service_agreement_layout = 0x7f0908a7;
    public static final int videoView = 0x7f0908b1;
    public static final int videoViewLayout = 0x7f0908b2;
    public static final int view = 0x7f0908b4;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_file_screen_casting = 0x7f0c0023;
    public static final int activity_search_devices = 0x7f0c002f;
    public static final int app_ops_dialog = 0x7f0c0039;
    public static final int audit_activity_play_back_screen = 0x7f0c003b;
    public static final int audit_activity_video_playback = 0x7f0c003c;
    public static final int audit_search_device_dialog = 0x7f0c003d;
    public static final int fragment_home_assistant = 0x7f0c0056;
    public static final int fragment_home_connect = 0x7f0c0057;
    public static final int fragment_home_my_audit = 0x7f0c0059;
    public static final int fragment_home_tool = 0x7f0c005a;
    public static final int item_device = 0x7f0c005f;
    public static final int item_media = 0x7f0c0061;
    public static final int lib_radio_group_wifi = 0x7f0c00fd;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int app_back_icon = 0x7f0e0005;
    public static final int audit_app_bg = 0x7f0e0009;
    public static final int audit_cast_img = 0x7f0e000a;
    public static final int audit_cast_music = 0x7f0e000b;
    public static final int audit_cast_music_ic = 0x7f0e000c;
    public static final int audit_cast_vid = 0x7f0e000d;
    public static final int audit_cast_vid_ic = 0x7f0e000e;
    public static final int audit_close_dialog_ic = 0x7f0e000f;
    public static final int audit_con_cast_ic = 0x7f0e0010;
    public static final int audit_connect_cast = 0x7f0e0011;
    public static final int audit_device_bind_bg = 0x7f0e0012;
    public static final int audit_device_item_bg = 0x7f0e0013;
    public static final int audit_device_item_icon = 0x7f0e0014;
    public static final int audit_device_not_found_icon = 0x7f0e0015;
    public static final int audit_dialog_no_device_connect_ic = 0x7f0e0016;
    public static final int audit_exit_play_back = 0x7f0e0017;
    public static final int audit_file_type_selected = 0x7f0e0018;
    public static final int audit_home_cast_bg = 0x7f0e001b;
    public static final int audit_home_cast_ic = 0x7f0e001c;
    public static final int audit_home_chevron_ic = 0x7f0e001d;
    public static final int audit_home_chevron_ic2 = 0x7f0e001e;
    public static final int audit_home_top_toy = 0x7f0e001f;
    public static final int audit_item_cast_bg = 0x7f0e0020;
    public static final int audit_item_cast_layout_bg = 0x7f0e0021;
    public static final int audit_items_image_icon = 0x7f0e0022;
    public static final int audit_items_music_icon = 0x7f0e0023;
    public static final int audit_items_video_icon = 0x7f0e0024;
    public static final int audit_page_2_no_items = 0x7f0e0025;
    public static final int audit_page_2_no_perm = 0x7f0e0026;
    public static final int audit_pause_ic = 0x7f0e0027;
    public static final int audit_pic_cast_ic = 0x7f0e0028;
    public static final int audit_play_back_bg = 0x7f0e0029;
    public static final int audit_play_ic = 0x7f0e002a;
    public static final int audit_profile_back_icon = 0x7f0e002b;
    public static final int audit_profile_item_bg_1 = 0x7f0e002c;
    public static final int audit_profile_item_bg_2 = 0x7f0e002d;
    public static final int audit_search_device_dialog_bg = 0x7f0e002e;
    public static final int audit_search_device_icon = 0x7f0e002f;
    public static final int audit_tab_bg = 0x7f0e0031;
    public static final int audit_video_edt_url = 0x7f0e0033;
    public static final int audit_wifi_state_bg = 0x7f0e0034;
    public static final int audit_wifi_state_ic = 0x7f0e0035;
    public static final int ic_launcher = 0x7f0e0079;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f11001e;
    public static final int connect_free_connection = 0x7f110038;
    public static final int connect_wifi_nearby = 0x7f110039;
    public static final int home_tab_connect_ash_cleaning = 0x7f110040;
    public static final int home_tab_connect_assistant = 0x7f110041;
    public static final int home_tab_connect_internet = 0x7f110042;
    public static final int home_tab_connect_my = 0x7f110043;
    public static final int home_tab_connect_password = 0x7f110044;
    public static final int home_tab_connect_text = 0x7f110045;
    public static final int home_tab_connect_tool = 0x7f110046;
    public static final int icp_text = 0x7f110049;
  }

  public static final class style {
    private style() {}

    public static final int EditTextAutoSizeStyle = 0x7f12012d;
    public static final int TranslucentTheme2 = 0x7f1202fa;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] ArcView = { 0x7f030037, 0x7f030081, 0x7f030325 };
    public static final int ArcView_arcHeight = 0;
    public static final int ArcView_bgColor = 1;
    public static final int ArcView_lgColor = 2;
  }
}
