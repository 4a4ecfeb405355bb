package com.zensatec.ui;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 0x7f060021;

    public static int blurple = 0x7f060022;

    public static int ic_launcher_background = 0x7f06007a;

    public static int purple_200 = 0x7f060293;

    public static int purple_500 = 0x7f060294;

    public static int purple_700 = 0x7f060295;

    public static int teal_200 = 0x7f0602a2;

    public static int teal_700 = 0x7f0602a3;

    public static int white = 0x7f0602a8;

    private color() {}
  }

  public static final class drawable {
    public static int arrow_up = 0x7f08007a;

    public static int bg_button_circle_shape = 0x7f08007d;

    public static int bg_native_splash_color = 0x7f08007e;

    public static int bg_report_type = 0x7f08007f;

    public static int bg_trip_duration_border = 0x7f080080;

    public static int bg_trip_report = 0x7f080081;

    public static int bg_wether_view = 0x7f080082;

    public static int billboard_bg = 0x7f080083;

    public static int car = 0x7f08008c;

    public static int dot_carcrash = 0x7f0800a7;

    public static int dot_construction = 0x7f0800a8;

    public static int dot_disable_camera = 0x7f0800a9;

    public static int dot_police = 0x7f0800aa;

    public static int dot_red_light_camera = 0x7f0800ab;

    public static int dot_redlight = 0x7f0800ac;

    public static int dot_road_camera = 0x7f0800ad;

    public static int dot_road_hazard = 0x7f0800ae;

    public static int dot_road_pathhole = 0x7f0800af;

    public static int ic_add = 0x7f080103;

    public static int ic_alerted_car = 0x7f080104;

    public static int ic_arrow_left = 0x7f080106;

    public static int ic_arrow_next = 0x7f080107;

    public static int ic_arrow_right = 0x7f080108;

    public static int ic_award = 0x7f080109;

    public static int ic_bag = 0x7f08010a;

    public static int ic_block = 0x7f08010b;

    public static int ic_bookmark = 0x7f08010c;

    public static int ic_brush = 0x7f08010d;

    public static int ic_camera = 0x7f080114;

    public static int ic_camera_sheet = 0x7f080115;

    public static int ic_cancel = 0x7f080116;

    public static int ic_car_crash = 0x7f080117;

    public static int ic_cee = 0x7f080118;

    public static int ic_cee_basic = 0x7f080119;

    public static int ic_cee_face = 0x7f08011a;

    public static int ic_cee_face_insufficient = 0x7f08011b;

    public static int ic_cee_face_report = 0x7f08011c;

    public static int ic_cee_face_welcome = 0x7f08011d;

    public static int ic_cee_select_lang = 0x7f08011e;

    public static int ic_cee_store_play = 0x7f08011f;

    public static int ic_cee_with_text_black = 0x7f080120;

    public static int ic_circle = 0x7f080121;

    public static int ic_clock = 0x7f080123;

    public static int ic_close_red_circle = 0x7f080125;

    public static int ic_construction = 0x7f080126;

    public static int ic_danger = 0x7f080127;

    public static int ic_dislike = 0x7f080128;

    public static int ic_distance = 0x7f080129;

    public static int ic_done = 0x7f08012a;

    public static int ic_dropdown_arrow = 0x7f08012b;

    public static int ic_edit = 0x7f08012c;

    public static int ic_export = 0x7f08012d;

    public static int ic_facebook = 0x7f08012e;

    public static int ic_favorite = 0x7f08012f;

    public static int ic_favorite_outlined = 0x7f080130;

    public static int ic_flash = 0x7f080131;

    public static int ic_frame_cee = 0x7f080132;

    public static int ic_gauge = 0x7f080133;

    public static int ic_google = 0x7f080134;

    public static int ic_green_pause = 0x7f080135;

    public static int ic_launcher_background = 0x7f080137;

    public static int ic_launcher_foreground = 0x7f080138;

    public static int ic_layer = 0x7f080139;

    public static int ic_like = 0x7f08013a;

    public static int ic_linear_arrow_left = 0x7f08013b;

    public static int ic_location = 0x7f08013c;

    public static int ic_location_vector = 0x7f08013d;

    public static int ic_manual_place_camera = 0x7f080141;

    public static int ic_menu = 0x7f080142;

    public static int ic_mute = 0x7f080147;

    public static int ic_no_ad = 0x7f080148;

    public static int ic_notification = 0x7f080149;

    public static int ic_noun_report = 0x7f08014a;

    public static int ic_p2p_camera = 0x7f08014c;

    public static int ic_p2p_disable = 0x7f08014d;

    public static int ic_places_location = 0x7f080150;

    public static int ic_police = 0x7f080151;

    public static int ic_redlight = 0x7f080152;

    public static int ic_scanner = 0x7f080153;

    public static int ic_search = 0x7f080154;

    public static int ic_shield = 0x7f080156;

    public static int ic_shield_tick = 0x7f080157;

    public static int ic_sound_off = 0x7f080158;

    public static int ic_sound_on = 0x7f080159;

    public static int ic_star = 0x7f08015a;

    public static int ic_start = 0x7f08015b;

    public static int ic_static_camera = 0x7f08015c;

    public static int ic_static_disable = 0x7f08015d;

    public static int ic_trash = 0x7f08015e;

    public static int ic_trend_up = 0x7f08015f;

    public static int ic_trip_start_point = 0x7f080160;

    public static int ic_vibrate = 0x7f080161;

    public static int ic_volume_slash = 0x7f080162;

    public static int ic_weather = 0x7f080163;

    public static int marker_construction = 0x7f080184;

    public static int marker_crash = 0x7f080185;

    public static int marker_point_to_point1 = 0x7f080186;

    public static int marker_point_to_point_0 = 0x7f080187;

    public static int marker_police = 0x7f080188;

    public static int marker_redlight_camera = 0x7f080189;

    public static int marker_road_camera_0 = 0x7f08018a;

    public static int marker_road_hazard = 0x7f08018b;

    public static int marker_static_camera1 = 0x7f08018c;

    public static int marker_static_camera_0 = 0x7f08018d;

    public static int no_trip = 0x7f0801be;

    public static int placeholder_image = 0x7f0801ce;

    public static int ic_add_car_hugeicons = 0x7f0801cf;

    public static int ic_checked_round = 0x7f0801d0;

    public static int ic_custom_sound = 0x7f0801d1;

    public static int ic_radar = 0x7f0801d2;

    private drawable() {}
  }

  public static final class font {
    public static int bahij_the_sans_arabic_black = 0x7f090000;

    public static int bahij_the_sans_arabic_bold = 0x7f090001;

    public static int bahij_the_sans_arabic_extra_bold = 0x7f090002;

    public static int bahij_the_sans_arabic_extra_light = 0x7f090003;

    public static int bahij_the_sans_arabic_light = 0x7f090004;

    public static int bahij_the_sans_arabic_plain = 0x7f090005;

    public static int bahij_the_sans_arabic_semi_bold = 0x7f090006;

    public static int off_bit = 0x7f090007;

    public static int off_bit_trial_bold = 0x7f090008;

    public static int off_bit_trial_bold_t = 0x7f090009;

    public static int off_bit_trial_dot = 0x7f09000a;

    public static int off_bit_trial_dot_bold = 0x7f09000b;

    public static int off_bit_trial_regular = 0x7f09000c;

    public static int work_sans_bold = 0x7f09000e;

    public static int work_sans_extra_bold = 0x7f09000f;

    public static int work_sans_extra_light = 0x7f090010;

    public static int work_sans_light = 0x7f090011;

    public static int work_sans_medium = 0x7f090012;

    public static int work_sans_regular = 0x7f090013;

    public static int work_sans_semi_bold = 0x7f090014;

    private font() {}
  }

  public static final class mipmap {
    public static int cee = 0x7f0f0000;

    public static int ic_cee_app_icon = 0x7f0f0001;

    public static int ic_launcher = 0x7f0f0002;

    public static int ic_launcher_round = 0x7f0f0003;

    private mipmap() {}
  }

  public static final class raw {
    public static int cee_logo_animation = 0x7f110000;

    public static int geofence_alert = 0x7f110003;

    public static int lottie_cee = 0x7f110004;

    public static int lottie_cee_ad = 0x7f110005;

    public static int lottie_cee_drive_car_to_left = 0x7f110006;

    public static int lottie_cee_drive_car_to_right = 0x7f110007;

    public static int lottie_cee_pause_ad = 0x7f110008;

    public static int lottie_loading = 0x7f110009;

    public static int lottie_onb_one_cee = 0x7f11000a;

    public static int lottie_onb_three_cee = 0x7f11000b;

    public static int lottie_onb_two_cee = 0x7f11000c;

    public static int lottie_sparks = 0x7f11000d;

    public static int lottie_store = 0x7f11000e;

    public static int lottie_themes = 0x7f11000f;

    public static int notification_sound = 0x7f110010;

    private raw() {}
  }

  public static final class string {
    public static int a_critical_update_is_required_to_continue_using_the_app = 0x7f120000;

    public static int a_new_version_is_available_please_update_to_access_the_latest_features = 0x7f120001;

    public static int add = 0x7f12001d;

    public static int add_your_car = 0x7f12001e;

    public static int address = 0x7f12001f;

    public static int admob_app_id = 0x7f120020;

    public static int alert_off = 0x7f120021;

    public static int alert_on = 0x7f120022;

    public static int alert_settings = 0x7f120023;

    public static int alerted = 0x7f120024;

    public static int alerts = 0x7f120025;

    public static int all_trips = 0x7f120027;

    public static int already_participated = 0x7f120028;

    public static int app_name = 0x7f12002c;

    public static int approve_camera = 0x7f12002e;

    public static int are_you_sure_you_want_to_delete_report = 0x7f12002f;

    public static int are_you_sure_you_want_to_delete_this_car = 0x7f120030;

    public static int are_you_sure_you_want_to_finish_the_trip = 0x7f120031;

    public static int are_you_sure_you_want_to_purchase_style = 0x7f120032;

    public static int are_you_sure_you_want_to_report_this_action_on_the_map = 0x7f120033;

    public static int are_you_sure_you_want_to_reset_the_trip = 0x7f120034;

    public static int avg_speed = 0x7f120035;

    public static int become_a_pro_user = 0x7f120036;

    public static int become_pro = 0x7f120037;

    public static int browse_as_guest = 0x7f12003e;

    public static int buy_parking_to_get_warnings = 0x7f12003f;

    public static int by = 0x7f120040;

    public static int cancel = 0x7f120048;

    public static int car_code = 0x7f120049;

    public static int car_crash = 0x7f12004a;

    public static int car_name = 0x7f12004b;

    public static int car_number = 0x7f12004c;

    public static int car_registrations = 0x7f12004d;

    public static int car_type = 0x7f12004e;

    public static int cee_store = 0x7f12004f;

    public static int cee_your_new_driving_assistant = 0x7f120050;

    public static int ceedometes = 0x7f120051;

    public static int change_picture = 0x7f120052;

    public static int check_your_messages = 0x7f120056;

    public static int city = 0x7f120057;

    public static int close = 0x7f120059;

    public static int code_sent = 0x7f12005c;

    public static int congratulations = 0x7f120070;

    public static int construction = 0x7f120071;

    public static int continue_with_appleID = 0x7f120072;

    public static int continue_with_google = 0x7f120073;

    public static int copyright_2023_cee_all_rights_reserved = 0x7f120075;

    public static int create_account_to_access_all_the_features = 0x7f120076;

    public static int create_an_account = 0x7f120077;

    public static int cursor = 0x7f120078;

    public static int custom_sound = 0x7f120079;

    public static int date = 0x7f12007a;

    public static int delete_account = 0x7f12007e;

    public static int delete_trip = 0x7f12007f;

    public static int dismiss = 0x7f120080;

    public static int distance = 0x7f120081;

    public static int done = 0x7f120082;

    public static int duration = 0x7f120084;

    public static int email = 0x7f120085;

    public static int enjoy_using_the_cee_app_with_no_ads_for_3_hours = 0x7f120086;

    public static int expires = 0x7f1200bd;

    public static int favorite_trips = 0x7f1200c4;

    public static int fine = 0x7f1200c6;

    public static int fine_history = 0x7f1200c7;

    public static int fines = 0x7f1200c8;

    public static int finish_registration = 0x7f1200c9;

    public static int gender = 0x7f1200cc;

    public static int general_sound_settings = 0x7f1200cd;

    public static int get_reward = 0x7f1200ce;

    public static int giveaways = 0x7f1200cf;

    public static int help = 0x7f1200d4;

    public static int help_us_with_updating_the_map_and_be_a_cee_moderator = 0x7f1200d5;

    public static int hi = 0x7f1200d6;

    public static int hi_guest_user = 0x7f1200d7;

    public static int hide_on_map = 0x7f1200d9;

    public static int high = 0x7f1200da;

    public static int history = 0x7f1200db;

    public static int hourAgo = 0x7f1200dc;

    public static int hours = 0x7f1200dd;

    public static int insufficient_funds = 0x7f1200e1;

    public static int invite = 0x7f1200e2;

    public static int invite_friend = 0x7f1200e3;

    public static int iqd = 0x7f1200e4;

    public static int it_is_there = 0x7f1200e5;

    public static int justNow = 0x7f1200e7;

    public static int km = 0x7f1200e8;

    public static int km_h = 0x7f1200e9;

    public static int language = 0x7f1200ea;

    public static int language_title_arabic = 0x7f1200eb;

    public static int language_title_english = 0x7f1200ec;

    public static int language_title_kurdish = 0x7f1200ed;

    public static int language_title_turkish = 0x7f1200ee;

    public static int license_number = 0x7f1200ef;

    public static int license_registration_number = 0x7f1200f0;

    public static int low = 0x7f1200f1;

    public static int lucky = 0x7f1200f2;

    public static int map = 0x7f120136;

    public static int mapbox_access_token = 0x7f120137;

    public static int max_speed = 0x7f12015c;

    public static int medium = 0x7f12015d;

    public static int meters = 0x7f12015e;

    public static int minuteAgo = 0x7f12015f;

    public static int no = 0x7f1201a2;

    public static int not_there = 0x7f1201a4;

    public static int notifications = 0x7f1201a5;

    public static int number = 0x7f1201a9;

    public static int number_of_fines = 0x7f1201aa;

    public static int ok = 0x7f1201b4;

    public static int onBoarding_one_description = 0x7f1201b6;

    public static int onBoarding_one_title = 0x7f1201b7;

    public static int onBoarding_three_description = 0x7f1201b8;

    public static int onBoarding_three_title = 0x7f1201b9;

    public static int onBoarding_two_description = 0x7f1201ba;

    public static int onBoarding_two_title = 0x7f1201bb;

    public static int onboarding_btn_skip = 0x7f1201bc;

    public static int oops_you_dont_have_enough_sparks_go_to_cee_store_to_gain_sparks = 0x7f1201bd;

    public static int or_continue_with = 0x7f1201be;

    public static int owned = 0x7f1201bf;

    public static int p2P_camera = 0x7f1201c0;

    public static int p2P_camera_disable = 0x7f1201c1;

    public static int participate = 0x7f1201c2;

    public static int please_add_more_credit_to_purchase_this_item = 0x7f1201c8;

    public static int please_enter_your_name_to_complete_the_registration = 0x7f1201c9;

    public static int points_to_next_level = 0x7f1201ca;

    public static int police = 0x7f1201cb;

    public static int privacy_policy = 0x7f1201cc;

    public static int profile = 0x7f1201cd;

    public static int rate_us = 0x7f1201d1;

    public static int redlight = 0x7f1201d4;

    public static int redlight_camera = 0x7f1201d5;

    public static int reliability = 0x7f1201d6;

    public static int remove_ads = 0x7f1201d7;

    public static int report_alert_settings = 0x7f1201d8;

    public static int report_settings = 0x7f1201d9;

    public static int reports = 0x7f1201da;

    public static int resend_code = 0x7f1201db;

    public static int road_camera = 0x7f1201dc;

    public static int road_hazard = 0x7f1201dd;

    public static int save = 0x7f1201e5;

    public static int save_car = 0x7f1201e6;

    public static int scan = 0x7f1201e7;

    public static int scan_a_cee_code_and_gain_sparks = 0x7f1201e8;

    public static int scan_code = 0x7f1201e9;

    public static int search = 0x7f1201ea;

    public static int select_an_image = 0x7f1201ef;

    public static int settings = 0x7f1201f1;

    public static int show_on_map = 0x7f1201f2;

    public static int show_on_map_sounds_on = 0x7f1201f3;

    public static int sign_out = 0x7f1201f6;

    public static int sorry = 0x7f1201f7;

    public static int sound_settings = 0x7f1201f8;

    public static int sounds_off = 0x7f1201f9;

    public static int sounds_on = 0x7f1201fa;

    public static int sparks = 0x7f1201fb;

    public static int speed_limit = 0x7f1201fc;

    public static int speed_not_specified_tap_to_select = 0x7f1201fd;

    public static int start_trip = 0x7f1201fe;

    public static int static_camera = 0x7f1201ff;

    public static int static_camera_disable = 0x7f120200;

    public static int statistics = 0x7f120201;

    public static int store = 0x7f120203;

    public static int super_admin_p2p = 0x7f120204;

    public static int super_admin_static = 0x7f120205;

    public static int support = 0x7f120206;

    public static int terms_of_use = 0x7f12020a;

    public static int the_code_has_been_used = 0x7f12020b;

    public static int themes = 0x7f12020c;

    public static int themes_center = 0x7f12020d;

    public static int time = 0x7f12020e;

    public static int total_fines = 0x7f120212;

    public static int trip_duration = 0x7f120213;

    public static int trip_settings = 0x7f120214;

    public static int trip_statistics = 0x7f120215;

    public static int trust_level = 0x7f120216;

    public static int trust_scores = 0x7f120217;

    public static int type = 0x7f120218;

    public static int undefined = 0x7f120219;

    public static int unlock = 0x7f12021a;

    public static int update_available = 0x7f12021b;

    public static int update_now = 0x7f12021c;

    public static int update_the_cee_map = 0x7f12021d;

    public static int update_trip_name = 0x7f12021e;

    public static int username = 0x7f12021f;

    public static int verify = 0x7f120220;

    public static int version_0_9_2_build_3 = 0x7f120221;

    public static int very_high = 0x7f120222;

    public static int vibrate = 0x7f120223;

    public static int watch_a_30_second_video_to_disable_ads_for_3_hours = 0x7f120224;

    public static int watch_ads = 0x7f120225;

    public static int watch_video = 0x7f120226;

    public static int we_are_always_ready_to_accompany_you_whenever_and_wherever = 0x7f120228;

    public static int web_id = 0x7f120229;

    public static int welcome_to_cee_map = 0x7f12022a;

    public static int yay = 0x7f12022b;

    public static int yes = 0x7f12022c;

    public static int you_can_update_your_trip_name_here = 0x7f12022d;

    public static int you_got_13_sparks_as_a_reward = 0x7f12022e;

    public static int you_have_participated_in_the_giveaway = 0x7f12022f;

    public static int you_have_reached_the_maximum_parking_spots_you_can_buy_new_parking_spots = 0x7f120230;

    public static int you_re_ad_free = 0x7f120231;

    public static int your_rating_will_help_us_improve = 0x7f120232;

    public static int alerts_type = 0x7f120233;

    public static int buy_credits = 0x7f120234;

    public static int you_have_reached_the_maximum_limit_of_cars = 0x7f120235;

    private string() {}
  }

  public static final class style {
    public static int Theme_App_Starting = 0x7f13022d;

    public static int Theme_Cee = 0x7f130244;

    private style() {}
  }
}
