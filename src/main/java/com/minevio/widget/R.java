package com.minevio.widget;

public final class R {

    private R() {
    }

    public static final class attr {

        public static final int gradient_angle = 2130969169;

        public static final int gradient_enabled = 2130969170;

        public static final int gradient_end = 2130969171;

        public static final int gradient_radius = 2130969172;

        public static final int gradient_radius_bottom_end = 2130969173;

        public static final int gradient_radius_bottom_start = 2130969174;

        public static final int gradient_radius_top_end = 2130969175;

        public static final int gradient_radius_top_start = 2130969176;

        public static final int gradient_start = 2130969177;

        public static final int radius = 2130969690;

        public static final int radius_bottom_end = 2130969691;

        public static final int radius_bottom_start = 2130969692;

        public static final int radius_top_end = 2130969693;

        public static final int radius_top_start = 2130969694;

        public static final int strokeColor = 2130969890;

        public static final int strokeWidth = 2130969891;

        public static final int toolbar_menu = 2130970065;

        public static final int toolbar_menu_marginEnd = 2130970066;

        public static final int toolbar_menu_src = 2130970067;

        public static final int toolbar_navigation_src = 2130970068;

        public static final int toolbar_title = 2130970069;

        private attr() {
        }
    }

    public static final class color {

        public static final int j_recycle_balling_color = 2131099825;

        public static final int j_recycle_text_color = 2131099826;

        private color() {
        }
    }

    public static final class id {

        public static final int ball_loader = 2131361914;

        public static final int bottom_top = 2131361930;

        public static final int iv_arrow = 2131362422;

        public static final int iv_reload = 2131362457;

        public static final int left_right = 2131362535;

        public static final int right_left = 2131362836;

        public static final int top_bottom = 2131363118;

        public static final int tv_refresh_status = 2131363334;

        public static final int tv_tip = 2131363384;

        private id() {
        }
    }

    public static final class layout {

        public static final int j_widget_ordinary_load_more_view = 2131558683;

        public static final int j_widget_ordinary_load_refresh_view = 2131558684;

        private layout() {
        }
    }

    public static final class mipmap {

        public static final int ic_back = 2131755031;

        public static final int ic_black_back = 2131755034;

        public static final int j_recycle_icon_refresh_arrow = 2131755188;

        public static final int j_recycle_icon_reload = 2131755189;

        private mipmap() {
        }
    }

    public static final class string {

        public static final int app_name = 2132017329;

        public static final int j_recycle_loaded = 2132017578;

        public static final int j_recycle_loading = 2132017579;

        public static final int j_recycle_no_more = 2132017580;

        public static final int j_recycle_pull_to_load = 2132017581;

        public static final int j_recycle_pull_to_refresh = 2132017582;

        public static final int j_recycle_refreshed = 2132017583;

        public static final int j_recycle_refreshing = 2132017584;

        public static final int j_recycle_release_to_load = 2132017585;

        public static final int j_recycle_release_to_refresh = 2132017586;

        public static final int j_recycle_reload = 2132017587;

        private string() {
        }
    }

    public static final class style {

        public static final int FoolToolbarMenuStyle = 2132082983;

        public static final int FoolToolbarTitleStyle = 2132082984;

        private style() {
        }
    }

    public static final class styleable {

        public static final int FoolTextView_android_background = 0;

        public static final int FoolTextView_radius = 1;

        public static final int FoolTextView_radius_bottom_end = 2;

        public static final int FoolTextView_radius_bottom_start = 3;

        public static final int FoolTextView_radius_top_end = 4;

        public static final int FoolTextView_radius_top_start = 5;

        public static final int FoolTextView_strokeColor = 6;

        public static final int FoolTextView_strokeWidth = 7;

        public static final int FoolToolbar_toolbar_menu = 0;

        public static final int FoolToolbar_toolbar_menu_marginEnd = 1;

        public static final int FoolToolbar_toolbar_menu_src = 2;

        public static final int FoolToolbar_toolbar_navigation_src = 3;

        public static final int FoolToolbar_toolbar_title = 4;

        public static final int GradientTextView_android_enabled = 0;

        public static final int GradientTextView_gradient_angle = 1;

        public static final int GradientTextView_gradient_enabled = 2;

        public static final int GradientTextView_gradient_end = 3;

        public static final int GradientTextView_gradient_radius = 4;

        public static final int GradientTextView_gradient_radius_bottom_end = 5;

        public static final int GradientTextView_gradient_radius_bottom_start = 6;

        public static final int GradientTextView_gradient_radius_top_end = 7;

        public static final int GradientTextView_gradient_radius_top_start = 8;

        public static final int GradientTextView_gradient_start = 9;

        public static final int[] FoolTextView = {16842964, 2130969690, 2130969691, 2130969692, 2130969693, 2130969694, 2130969890, 2130969891};

        public static final int[] FoolToolbar = {2130970065, 2130970066, 2130970067, 2130970068, 2130970069};

        public static final int[] GradientTextView = {16842766, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177};

        private styleable() {
        }
    }
}
