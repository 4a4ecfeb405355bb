package com.zensatec.cee;

public final class R {

    public static final class color {
        public static int black = 2131099681;
        public static int purple_200 = 2131100307;
        public static int purple_500 = 2131100308;
        public static int purple_700 = 2131100309;
        public static int teal_200 = 2131100322;
        public static int teal_700 = 2131100323;
        public static int white = 2131100328;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131231031;
        public static int ic_launcher_foreground = 2131231032;
        public static int bg_btn_place_cam_fab_main_scr = 2131231488;
        public static int cee = 2131231489;
        public static int close_circle = 2131231490;
        public static int ic_arrow_down = 2131231491;
        public static int ic_arrow_left = 2131230982;
        public static int ic_arrow_right = 2131230984;
        public static int ic_award = 2131230985;
        public static int ic_camera_fab = 2131231492;
        public static int ic_carcrash = 2131231493;
        public static int ic_cee_select_lang = 2131231006;
        public static int ic_cee_two = 2131231494;
        public static int ic_close = 2131231495;
        public static int ic_default_cursor = 2131231496;
        public static int ic_dislike = 2131231016;
        public static int ic_facebook_circle = 2131231497;
        public static int ic_flash = 2131231025;
        public static int ic_google_circle = 2131231498;
        public static int ic_hitex_cursor = 2131231499;
        public static int ic_isolation_mode = 2131231500;
        public static int ic_like = 2131231034;
        public static int ic_menu = 2131231042;
        public static int ic_message_with_background = 2131231501;
        public static int ic_new_construction = 2131231502;
        public static int ic_new_police = 2131231503;
        public static int ic_pause = 2131231504;
        public static int ic_pen = 2131231505;
        public static int ic_play = 2131231506;
        public static int ic_plus = 2131231507;
        public static int ic_point_to_point_camera = 2131231508;
        public static int ic_reload = 2131231509;
        public static int ic_share = 2131231510;
        public static int ic_sound_vibrate = 2131231511;
        public static int ic_speed = 2131231512;
        public static int ic_static_camera = 2131231068;
        public static int ic_stop = 2131231513;
        public static int ic_triangle = 2131231514;
        public static int ic_trip_history = 2131231515;
        public static int ic_volume_slash = 2131231074;
        public static int icon_speed_limit_gray = 2131231516;
        public static int icon_trip_info_gray = 2131231517;
        public static int refresh_circle = 2131231518;
        public static int volume_high = 2131231519;

        private drawable() {
        }
    }

    public static final class font {
        public static int bahij_the_sans_arabic_extra_bold = 2131296258;
        public static int off_bit_trial_bold_t = 2131296265;
        public static int work_sans_bold = 2131296270;
        public static int work_sans_medium = 2131296274;

        private font() {
        }
    }

    public static final class layout {
        public static int camera_report_annotation = 2131558656;
        public static int carcrash_report_annotation = 2131558657;
        public static int constraction_report_annotation = 2131558658;
        public static int point_to_point_report_annotation = 2131558659;
        public static int police_report_annotation = 2131558660;
        public static int static_camera_report_annotation = 2131558661;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int cee = 2131689472;
        public static int ic_cee_app_icon = 2131689473;
        public static int ic_launcher = 2131689474;
        public static int ic_launcher_round = 2131689475;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int lottie_cee_adfree = 2131820800;
        public static int lottie_cee_drive_car = 2131820801;
        public static int lottie_cee_remove_ads = 2131820802;
        public static int lottie_speedface_0to30km = 2131820803;
        public static int lottie_speedface_100to110km = 2131820804;
        public static int lottie_speedface_110to120km = 2131820805;
        public static int lottie_speedface_120todeadkm = 2131820806;
        public static int lottie_speedface_30to60km = 2131820807;
        public static int lottie_speedface_60to80km = 2131820808;
        public static int lottie_speedface_80to100km = 2131820809;
        public static int lottie_three_dot_loading = 2131820810;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131886124;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886173;
        public static int default_web_client_id = 2131886205;
        public static int firebase_database_url = 2131886282;
        public static int gcm_defaultSenderId = 2131886283;
        public static int google_api_key = 2131886288;
        public static int google_app_id = 2131886289;
        public static int google_crash_reporting_api_key = 2131886290;
        public static int google_storage_bucket = 2131886291;
        public static int project_id = 2131886542;
        public static int btn_appMenu_support_sign_out = 2131887104;
        public static int btn_auth_alert_ok = 2131887105;
        public static int btn_home_adFree_sheet_dont_remove_ad = 2131887106;
        public static int btn_home_adFree_sheet_watch_ad = 2131887107;
        public static int btn_home_alert_done = 2131887108;
        public static int btn_home_alert_reportConfirmation_no = 2131887109;
        public static int btn_home_alert_reportConfirmation_yes = 2131887110;
        public static int btn_home_alert_save = 2131887111;
        public static int btn_home_report_action_sheet_carCrash = 2131887112;
        public static int btn_home_report_action_sheet_construction = 2131887113;
        public static int btn_home_report_action_sheet_p2pCam = 2131887114;
        public static int btn_home_report_action_sheet_police = 2131887115;
        public static int btn_home_report_action_sheet_roadCam = 2131887116;
        public static int btn_home_report_action_sheet_staticCam = 2131887117;
        public static int btn_home_report_feedback_sheet_dislike_report = 2131887118;
        public static int btn_home_report_feedback_sheet_like_report = 2131887119;
        public static int btn_home_sound_sheet_close = 2131887120;
        public static int btn_home_sound_sheet_soundOff = 2131887121;
        public static int btn_home_sound_sheet_soundOn = 2131887122;
        public static int btn_home_sound_sheet_vibrationOnly = 2131887123;
        public static int btn_onboarding_skip = 2131887124;
        public static int btn_setting_alert_delete_account = 2131887125;
        public static int btn_speedlimit_sheet_add_button = 2131887126;
        public static int btn_speedlimit_sheet_dismiss_button = 2131887127;
        public static int btn_speedometer_end_trip = 2131887128;
        public static int btn_speedometer_start_trip = 2131887129;
        public static int lbl_about_cee = 2131887130;
        public static int lbl_btn_save = 2131887131;
        public static int lbl_cancel = 2131887132;
        public static int lbl_change_picture = 2131887133;
        public static int lbl_common_okay = 2131887134;
        public static int lbl_error_report_place_dialog_description = 2131887135;
        public static int lbl_error_report_place_dialog_title = 2131887136;
        public static int lbl_high = 2131887137;
        public static int lbl_home_adFree_sheet_close_btn = 2131887138;
        public static int lbl_home_adFree_sheet_cta_btn = 2131887139;
        public static int lbl_home_adFree_sheet_freeOfAds_description = 2131887140;
        public static int lbl_home_adFree_sheet_freeOfAds_title = 2131887141;
        public static int lbl_home_adFree_sheet_removeAds_description = 2131887142;
        public static int lbl_home_adFree_sheet_removeAds_title = 2131887143;
        public static int lbl_home_alert_trip_start_continue_trip = 2131887144;
        public static int lbl_home_alert_trip_start_start_new_trip = 2131887145;
        public static int lbl_home_bottom_toast_inside_zone = 2131887146;
        public static int lbl_home_report_action_sheet_footer = 2131887147;
        public static int lbl_home_report_action_sheet_title = 2131887148;
        public static int lbl_low = 2131887149;
        public static int lbl_medium = 2131887150;
        public static int lbl_privacy = 2131887151;
        public static int lbl_privacy_appBar_title = 2131887152;
        public static int lbl_reliability = 2131887153;
        public static int lbl_setting_general_about = 2131887154;
        public static int lbl_setting_general_sound_setting = 2131887155;
        public static int lbl_speedlimit_sheet_btn = 2131887156;
        public static int lbl_speedlimit_sheet_card_title = 2131887157;
        public static int lbl_speedlimit_sheet_title = 2131887158;
        public static int lbl_speedometer_trip_distance = 2131887159;
        public static int lbl_speedometer_trip_duration = 2131887160;
        public static int lbl_speedometer_trip_duration_hour = 2131887161;
        public static int lbl_speedometer_trip_finish = 2131887162;
        public static int lbl_speedometer_trip_max_speed = 2131887163;
        public static int lbl_speedometer_trip_pause = 2131887164;
        public static int lbl_speedometer_trip_reset = 2131887165;
        public static int lbl_speedometer_trip_start = 2131887166;
        public static int lbl_trip_history_detail_alert_title = 2131887167;
        public static int lbl_trip_history_detail_avg_speed = 2131887168;
        public static int lbl_verif_code_sent = 2131887169;
        public static int lbl_verif_code_sent_message = 2131887170;
        public static int lbl_verif_resend_code = 2131887171;
        public static int lbl_verif_title = 2131887172;
        public static int lbl_verifyOtp_anError = 2131887173;
        public static int lbl_verifyOtp_codeIsSix = 2131887174;
        public static int lbl_verifyOtp_currentUserBanned = 2131887175;
        public static int lbl_very_High = 2131887176;
        public static int q_and_a_help_a1 = 2131887177;
        public static int q_and_a_help_a10 = 2131887178;
        public static int q_and_a_help_a11 = 2131887179;
        public static int q_and_a_help_a12 = 2131887180;
        public static int q_and_a_help_a13 = 2131887181;
        public static int q_and_a_help_a14 = 2131887182;
        public static int q_and_a_help_a15 = 2131887183;
        public static int q_and_a_help_a16 = 2131887184;
        public static int q_and_a_help_a17 = 2131887185;
        public static int q_and_a_help_a18 = 2131887186;
        public static int q_and_a_help_a19 = 2131887187;
        public static int q_and_a_help_a2 = 2131887188;
        public static int q_and_a_help_a20 = 2131887189;
        public static int q_and_a_help_a3 = 2131887190;
        public static int q_and_a_help_a4 = 2131887191;
        public static int q_and_a_help_a5 = 2131887192;
        public static int q_and_a_help_a6 = 2131887193;
        public static int q_and_a_help_a7 = 2131887194;
        public static int q_and_a_help_a8 = 2131887195;
        public static int q_and_a_help_a9 = 2131887196;
        public static int q_and_a_help_q1 = 2131887197;
        public static int q_and_a_help_q10 = 2131887198;
        public static int q_and_a_help_q11 = 2131887199;
        public static int q_and_a_help_q12 = 2131887200;
        public static int q_and_a_help_q13 = 2131887201;
        public static int q_and_a_help_q14 = 2131887202;
        public static int q_and_a_help_q15 = 2131887203;
        public static int q_and_a_help_q16 = 2131887204;
        public static int q_and_a_help_q17 = 2131887205;
        public static int q_and_a_help_q18 = 2131887206;
        public static int q_and_a_help_q19 = 2131887207;
        public static int q_and_a_help_q2 = 2131887208;
        public static int q_and_a_help_q20 = 2131887209;
        public static int q_and_a_help_q3 = 2131887210;
        public static int q_and_a_help_q4 = 2131887211;
        public static int q_and_a_help_q5 = 2131887212;
        public static int q_and_a_help_q6 = 2131887213;
        public static int q_and_a_help_q7 = 2131887214;
        public static int q_and_a_help_q8 = 2131887215;
        public static int q_and_a_help_q9 = 2131887216;
        public static int txtF_setting_email = 2131887217;
        public static int txtF_setting_name = 2131887218;
        public static int txtF_setting_number = 2131887219;
        public static int main_screen_ad_banner_id = 2131887220;
        public static int speedometer_screen_ad_banner_id = 2131887221;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_Cee = 2131952196;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;

        private xml() {
        }
    }

    private R() {
    }
}
