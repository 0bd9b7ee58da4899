package com.lanlelio.qy.banner;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}
        public static final int seekbar = 2131231191;
        public static final int video_progress_bg = 2131231258;
        public static final int video_seekbar_oval_15dp = 2131231259;
        public static final int video_seekbar_progress_bg = 2131231260;
    }

    public static final class id {
        private id() {}
        public static final int bannerTitle = 2131296430;
        public static final int banner_video_seekBar = 2131296435;
        public static final int banner_voice = 2131296437;
        public static final int image = 2131296828;
        public static final int iv_banner_close = 2131297052;
        public static final int lin_progress = 2131297159;
        public static final int numIndicator = 2131297494;
        public static final int pauseview = 2131297530;
        public static final int play_btn = 2131297540;
        public static final int player = 2131297541;
        public static final int qy_banner = 2131297568;
        public static final int qy_details_banner = 2131297569;
        public static final int thumbnail = 2131297897;
        public static final int titleView = 2131297904;
        public static final int tv_banner_all_progress = 2131298297;
        public static final int tv_banner_cur_progress = 2131298298;
        public static final int tv_banner_indicator = 2131298299;
    }

    public static final class layout {
        private layout() {}
        public static final int activity_banner_details = 2131492923;
        public static final int banner_del_image = 2131493022;
        public static final int banner_image = 2131493023;
        public static final int banner_image_title = 2131493024;
        public static final int banner_image_title_num = 2131493025;
        public static final int banner_title = 2131493026;
        public static final int banner_video = 2131493027;
        public static final int qy_view_bannner = 2131493391;
    }

    public static final class mipmap {
        private mipmap() {}
        public static final int banner_close = 2131689492;
        public static final int banner_schedule = 2131689493;
        public static final int banner_voice_close = 2131689494;
        public static final int banner_voice_open = 2131689495;
        public static final int player_pause = 2131689881;
        public static final int player_start = 2131689882;
    }

    public static final class style {
        private style() {}
        public static final int VideoSeekbarStyle = 2131952414;
    }
}
