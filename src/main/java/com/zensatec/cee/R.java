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

        private drawable() {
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
