package com.quabenix.map;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int amap_bus = 2131230839;
        public static final int amap_car = 2131230840;
        public static final int amap_man = 2131230841;
        public static final int amap_through = 2131230842;
        public static final int background_circle_white = 2131230848;
        public static final int custtexture = 2131230867;
        public static final int custtexture_aolr = 2131230868;
        public static final int custtexture_bad = 2131230869;
        public static final int custtexture_gray = 2131230870;
        public static final int custtexture_grayred = 2131230871;
        public static final int custtexture_green = 2131230872;
        public static final int custtexture_no = 2131230873;
        public static final int custtexture_slow = 2131230874;
        public static final int custtexture_walk = 2131230875;
        public static final int dir1 = 2131230884;
        public static final int dir10 = 2131230885;
        public static final int dir11 = 2131230886;
        public static final int dir13 = 2131230887;
        public static final int dir2 = 2131230888;
        public static final int dir3 = 2131230889;
        public static final int dir4 = 2131230890;
        public static final int dir5 = 2131230891;
        public static final int dir6 = 2131230892;
        public static final int dir7 = 2131230893;
        public static final int dir8 = 2131230894;
        public static final int dir9 = 2131230895;
        public static final int ic_car = 2131230912;
        public static final int ic_car_taxi = 2131230913;
        public static final int ic_checked_more = 2131230914;
        public static final int ic_end_gree_dot = 2131230917;
        public static final int ic_end_new = 2131230918;
        public static final int ic_end_point = 2131230919;
        public static final int ic_getoff = 2131230920;
        public static final int ic_geton = 2131230921;
        public static final int ic_my_point = 2131230930;
        public static final int ic_near_marker = 2131230931;
        public static final int ic_null = 2131230932;
        public static final int ic_start_new = 2131230936;
        public static final int ic_start_orange_dot = 2131230937;
        public static final int ic_start_point = 2131230938;
        public static final int ic_unchecked_more = 2131230939;
        public static final int info_window = 2131230940;
        public static final int marker_window = 2131230962;
        public static final int navi_direction = 2131231022;
        public static final int navi_icon_elevate_switch_main_day = 2131231023;
        public static final int navi_icon_elevate_switch_main_night = 2131231024;
        public static final int navi_icon_elevate_switch_sub_day = 2131231025;
        public static final int navi_icon_elevate_switch_sub_night = 2131231026;
        public static final int navi_icon_preview_day = 2131231027;
        public static final int navi_icon_preview_day_checked = 2131231028;
        public static final int navi_icon_road_switch_main_day = 2131231029;
        public static final int navi_icon_road_switch_main_night = 2131231030;
        public static final int navi_icon_road_switch_sub_day = 2131231031;
        public static final int navi_icon_road_switch_sub_night = 2131231032;
        public static final int navi_icon_traffic_day = 2131231033;
        public static final int navi_icon_traffic_day_checked = 2131231034;
        public static final int navi_icon_traffic_night = 2131231035;
        public static final int navi_icon_traffic_night_checked = 2131231036;
        public static final int sctx_custtexture_bad = 2131231054;
        public static final int sctx_custtexture_green = 2131231055;
        public static final int sctx_custtexture_grey = 2131231056;
        public static final int sctx_custtexture_no = 2131231057;
        public static final int sctx_custtexture_serious = 2131231058;
        public static final int sctx_custtexture_slow = 2131231059;
        public static final int sctx_custtexture_walk = 2131231060;
        public static final int shape_blue = 2131231080;
        public static final int shape_red = 2131231097;
        public static final int status_bar_gps_network = 2131231125;
        public static final int status_bar_gps_strong = 2131231126;
        public static final int status_bar_gps_weak = 2131231127;

        private drawable() {
        }
    }

    public static final class id {
        public static final int iv_arrow = 2131362422;
        public static final int iv_icon = 2131362438;
        public static final int marker_icon = 2131362611;
        public static final int text_left = 2131363078;
        public static final int text_right = 2131363079;
        public static final int tv_marker_content = 2131363276;
        public static final int tv_title = 2131363405;

        private id() {
        }
    }

    public static final class layout {
        public static final int info_marker = 2131558618;
        public static final int marker_check_view = 2131558696;
        public static final int marker_view = 2131558697;

        private layout() {
        }
    }
}
