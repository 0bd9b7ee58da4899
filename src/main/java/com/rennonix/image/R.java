package com.rennonix.image;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int fullscreenBackgroundColor = 2130969266;
        public static final int fullscreenTextColor = 2130969267;

        private attr() {
        }
    }

    public static final class color {
        public static final int black_overlay = 2131099696;
        public static final int light_blue_600 = 2131099880;
        public static final int light_blue_900 = 2131099881;
        public static final int light_blue_A200 = 2131099882;
        public static final int light_blue_A400 = 2131099883;

        private color() {
        }
    }

    public static final class dimen {
        public static final int d120 = 2131165295;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int selector_button_next_step = 2131231195;
        public static final int selector_color_switch_ccc = 2131231198;

        private drawable() {
        }
    }

    public static final class id {
        public static final int img_caijian = 2131296856;
        public static final int iv_media_image = 2131297071;
        public static final int pager = 2131297519;
        public static final int rel_bottom = 2131297601;
        public static final int rel_crop = 2131297604;
        public static final int toolbar = 2131297917;
        public static final int toolbar_back = 2131297918;
        public static final int toolbar_title = 2131297919;
        public static final int tv_crop = 2131298316;
        public static final int tv_next_step = 2131298328;
        public static final int view = 2131298413;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_image_select = 2131492949;
        public static final int activity_photo_preview_selected = 2131492983;
        public static final int item_photo_preview = 2131493188;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int back = 2131689491;
        public static final int error_image = 2131689534;
        public static final int failure_image = 2131689538;
        public static final int icon_back = 2131689710;
        public static final int icon_caijian = 2131689716;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int dummy_button = 2131886172;
        public static final int dummy_content = 2131886173;
        public static final int title_activity_image_select = 2131886452;

        private string() {
        }
    }

    public static final class style {
        public static final int ThemeOverlay_ImageLib_FullscreenContainer = 2131952307;
        public static final int Theme_ImageLib = 2131952219;
        public static final int Theme_ImageLib_Fullscreen = 2131952220;
        public static final int TranslucentTheme = 2131952413;
        public static final int Widget_Theme_ImageLib_ActionBar_Fullscreen = 2131952787;
        public static final int Widget_Theme_ImageLib_ButtonBar_Fullscreen = 2131952788;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FullscreenAttrs = {2130969266, 2130969267};
        public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static final int FullscreenAttrs_fullscreenTextColor = 1;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_paths = 2132082690;

        private xml() {
        }
    }
}
