package com.lornetix;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int btn_text = 2130968748;

    public static final int checked_day_src = 2130968801;

    public static final int checked_night_src = 2130968802;

    public static final int day_background = 2130968984;

    public static final int defaultCounter = 2130968985;

    public static final int is_anonymity = 2130969281;

    public static final int is_comment = 2130969282;

    public static final int is_comment_list = 2130969283;

    public static final int is_issue = 2130969284;

    public static final int maxCount = 2130969508;

    public static final int minCount = 2130969543;

    public static final int night_background = 2130969613;

    public static final int slideImageViewResId = 2130969772;

    public static final int slideImageViewResIdAfter = 2130969773;

    public static final int slideImageViewWidth = 2130969774;

    public static final int slideThreshold = 2130969775;

    public static final int textHint = 2130969995;

    public static final int text_color = 2130970012;

    public static final int title_name = 2130970059;

    public static final int unchecked_day_src = 2130970120;

    public static final int unchecked_night_src = 2130970121;

    public static final int viewBackgroundResId = 2130970132;
  }

  public static final class color {
    private color() {}

    public static final int black = 2131099686;

    public static final int colorLine = 2131099709;

    public static final int colorOrange = 2131099710;

    public static final int colorOrangeDark = 2131099711;

    public static final int colorOrangeHitch = 2131099712;

    public static final int editHintColor = 2131099788;

    public static final int gray = 2131099797;

    public static final int grayBg = 2131099798;

    public static final int grayLight = 2131099799;

    public static final int hitchTop = 2131099817;

    public static final int home_bottom_gray = 2131099818;

    public static final int moshi_background_color = 2131100407;

    public static final int moshi_text_color = 2131100408;

    public static final int orange = 2131100467;

    public static final int selectGray = 2131100535;

    public static final int selector_chartered_tag_color = 2131100537;

    public static final int selector_checked_blue = 2131100538;

    public static final int selector_checked_white = 2131100539;

    public static final int selector_reason_color = 2131100540;

    public static final int start_listen_text_color = 2131100543;

    public static final int textBlack = 2131100552;

    public static final int textBlackLight = 2131100553;

    public static final int themeColor = 2131100556;

    public static final int themeColorEnabled = 2131100557;

    public static final int themeColorGradientEnd = 2131100558;

    public static final int themeColorGradientStart = 2131100559;

    public static final int title_bottom_background = 2131100560;

    public static final int title_function_background = 2131100561;

    public static final int title_top_background = 2131100562;

    public static final int tourist_button_bot_color = 2131100567;

    public static final int tourist_button_top_color = 2131100568;

    public static final int user_car_license_background = 2131100600;

    public static final int user_car_license_text_color = 2131100601;

    public static final int user_driver_nametext_color = 2131100602;

    public static final int user_function_background = 2131100603;

    public static final int white = 2131100607;

    public static final int windowBackground = 2131100609;
  }

  public static final class dimen {
    private dimen() {}

    public static final int sp_12 = 2131166079;
  }

  public static final class drawable {
    private drawable() {}

    public static final int audio_animation_left_list = 2131230845;

    public static final int bg_circle_border_4dp = 2131230849;

    public static final int bg_progressbar = 2131230851;

    public static final int bg_rounded_bottom_12dp = 2131230852;

    public static final int bg_rounded_ripple_12dp = 2131230853;

    public static final int bg_rounded_top_12dp = 2131230854;

    public static final int hitch_home_botton_blue = 2131230902;

    public static final int hitch_home_botton_orange = 2131230903;

    public static final int layer_line_bottom = 2131230950;

    public static final int progress_loading = 2131231051;

    public static final int selector_action_blue = 2131231062;

    public static final int selector_action_orange = 2131231063;

    public static final int selector_cancel_reason = 2131231064;

    public static final int selector_chartered_tag = 2131231065;

    public static final int selector_checkbox = 2131231066;

    public static final int selector_checked_blue = 2131231067;

    public static final int selector_enabled_orange = 2131231068;

    public static final int selector_hitch_checkbox = 2131231069;

    public static final int selector_hitch_orange = 2131231070;

    public static final int selector_hitch_order = 2131231071;

    public static final int selector_round_10_action_orange = 2131231073;

    public static final int selector_round_action_blue = 2131231074;

    public static final int selector_round_action_blue_10dp = 2131231075;

    public static final int selector_round_action_blue_white = 2131231076;

    public static final int selector_round_action_orange = 2131231077;

    public static final int selector_round_action_orange_10dp = 2131231078;

    public static final int selector_work_verify = 2131231079;

    public static final int shape_blue_irregularity = 2131231081;

    public static final int shape_blue_right_round = 2131231082;

    public static final int shape_darkgray_gradient = 2131231083;

    public static final int shape_gradient_hitch_home = 2131231084;

    public static final int shape_gradient_round_darkblue = 2131231085;

    public static final int shape_hitch_checkbox_false = 2131231086;

    public static final int shape_hitch_checkbox_true = 2131231087;

    public static final int shape_hitch_left_round_red = 2131231088;

    public static final int shape_home_orange_gradient = 2131231089;

    public static final int shape_left_top_right_5dp = 2131231090;

    public static final int shape_left_top_right_bottom_5dp = 2131231091;

    public static final int shape_lesson_progress_bar = 2131231092;

    public static final int shape_lightgray_gradient = 2131231093;

    public static final int shape_line_horizontal = 2131231094;

    public static final int shape_line_vertical = 2131231095;

    public static final int shape_oval = 2131231096;

    public static final int shape_red_gradient = 2131231098;

    public static final int shape_right_round_gray_2dp = 2131231099;

    public static final int shape_right_top_left_bottom_5dp = 2131231100;

    public static final int shape_right_top_right_bottom_5dp = 2131231101;

    public static final int shape_round_10dp = 2131231102;

    public static final int shape_round_10dp_1dp = 2131231103;

    public static final int shape_round_10dp_1dp_orange = 2131231104;

    public static final int shape_round_20dp = 2131231105;

    public static final int shape_round_25dp = 2131231106;

    public static final int shape_round_2dp = 2131231107;

    public static final int shape_round_5dp = 2131231108;

    public static final int shape_round_5dp_1dp = 2131231109;

    public static final int shape_round_5dp_1dp_black = 2131231110;

    public static final int shape_round_5dp_1dp_blue = 2131231111;

    public static final int shape_round_5dp_1dp_gray = 2131231112;

    public static final int shape_round_5dp_1dp_orange = 2131231113;

    public static final int shape_round_8dp = 2131231114;

    public static final int shape_round_blue_gradient_bottom_15dp = 2131231115;

    public static final int shape_round_bottom_15dp = 2131231116;

    public static final int shape_round_darkgray_gradient_top_15dp = 2131231117;

    public static final int shape_round_pink_gradient_top_15dp = 2131231118;

    public static final int shape_round_stroke_5dp = 2131231119;

    public static final int shape_round_top_12dp = 2131231120;

    public static final int shape_round_top_15dp_1dp = 2131231121;

    public static final int shape_taxifare_round_orange = 2131231122;

    public static final int stroke_round_5dp_1dp = 2131231128;

    public static final int stroke_round_blue_5dp_1dp = 2131231129;
  }

  public static final class font {
    private font() {}

    public static final int din_medium = 2131296256;

    public static final int letter_number_style = 2131296257;

    public static final int roboto_medium = 2131296258;
  }

  public static final class id {
    private id() {}

    public static final int aboutFragment = 2131361817;

    public static final int action_charteredDriverFragment_to_userFragment = 2131361863;

    public static final int action_expressDriverFragment_to_expressOrderDetailFragment = 2131361867;

    public static final int action_expressDriverFragment_to_userFragment = 2131361868;

    public static final int action_hitchDriverFragment_to_userFragment = 2131361869;

    public static final int action_intercityDriverFragment_to_userFragment = 2131361871;

    public static final int action_settings = 2131361877;

    public static final int action_taxiDriverFragment_to_userFragment = 2131361878;

    public static final int action_text_view = 2131361880;

    public static final int addBankCardFragment = 2131361885;

    public static final int alipayFragment = 2131361889;

    public static final int animView = 2131361894;

    public static final int awardDetailsFragment = 2131361909;

    public static final int awardDetailsFreeCommissionFragment = 2131361910;

    public static final int awardFragment = 2131361911;

    public static final int awardOrderRecordFragment = 2131361912;

    public static final int bankCardFragment = 2131361915;

    public static final int banner = 2131361916;

    public static final int bg_view = 2131361926;

    public static final int bootom_view = 2131361928;

    public static final int btn_110 = 2131361937;

    public static final int btn_120 = 2131361938;

    public static final int btn_122 = 2131361939;

    public static final int btn_activities = 2131361940;

    public static final int btn_add = 2131361941;

    public static final int btn_add_order = 2131361942;

    public static final int btn_agency_pay = 2131361943;

    public static final int btn_agree = 2131361944;

    public static final int btn_agree_2 = 2131361945;

    public static final int btn_agreement = 2131361946;

    public static final int btn_airport = 2131361947;

    public static final int btn_alipay = 2131361948;

    public static final int btn_all = 2131361949;

    public static final int btn_auth = 2131361950;

    public static final int btn_award_other = 2131361951;

    public static final int btn_back = 2131361952;

    public static final int btn_background_location = 2131361953;

    public static final int btn_background_service = 2131361954;

    public static final int btn_bank = 2131361956;

    public static final int btn_battery_optimizations = 2131361957;

    public static final int btn_bus_code = 2131361958;

    public static final int btn_cancel = 2131361959;

    public static final int btn_cancel_order = 2131361960;

    public static final int btn_card = 2131361961;

    public static final int btn_change = 2131361962;

    public static final int btn_change_order = 2131361963;

    public static final int btn_chartered = 2131361964;

    public static final int btn_click = 2131361965;

    public static final int btn_close = 2131361966;

    public static final int btn_close_info = 2131361967;

    public static final int btn_close_location = 2131361968;

    public static final int btn_code = 2131361969;

    public static final int btn_combo = 2131361970;

    public static final int btn_condition = 2131361971;

    public static final int btn_condition_off = 2131361972;

    public static final int btn_confirm = 2131361973;

    public static final int btn_confirm1 = 2131361974;

    public static final int btn_confirm_edit = 2131361975;

    public static final int btn_contact = 2131361976;

    public static final int btn_continue = 2131361977;

    public static final int btn_copy = 2131361978;

    public static final int btn_create_product = 2131361980;

    public static final int btn_del = 2131361981;

    public static final int btn_delete = 2131361982;

    public static final int btn_details = 2131361983;

    public static final int btn_dis = 2131361984;

    public static final int btn_down_order = 2131361985;

    public static final int btn_downwind = 2131361986;

    public static final int btn_draw_money = 2131361987;

    public static final int btn_driver = 2131361988;

    public static final int btn_edit = 2131361989;

    public static final int btn_edit_user = 2131361990;

    public static final int btn_end = 2131361991;

    public static final int btn_end_address = 2131361992;

    public static final int btn_end_photo = 2131361993;

    public static final int btn_end_time = 2131361994;

    public static final int btn_express_del = 2131361996;

    public static final int btn_float_service = 2131361997;

    public static final int btn_goods = 2131361998;

    public static final int btn_healthy = 2131361999;

    public static final int btn_heat = 2131362000;

    public static final int btn_help = 2131362001;

    public static final int btn_hide = 2131362002;

    public static final int btn_history = 2131362003;

    public static final int btn_hitch = 2131362004;

    public static final int btn_hitch_order = 2131362005;

    public static final int btn_hour = 2131362006;

    public static final int btn_ignore = 2131362007;

    public static final int btn_income = 2131362008;

    public static final int btn_info = 2131362009;

    public static final int btn_inspect = 2131362010;

    public static final int btn_insur = 2131362011;

    public static final int btn_intercity = 2131362012;

    public static final int btn_issue = 2131362013;

    public static final int btn_join = 2131362014;

    public static final int btn_license = 2131362015;

    public static final int btn_location = 2131362016;

    public static final int btn_location_service = 2131362017;

    public static final int btn_login = 2131362018;

    public static final int btn_logout = 2131362019;

    public static final int btn_map = 2131362020;

    public static final int btn_mask = 2131362021;

    public static final int btn_menu = 2131362022;

    public static final int btn_menu2 = 2131362023;

    public static final int btn_message = 2131362024;

    public static final int btn_message1 = 2131362025;

    public static final int btn_minus = 2131362026;

    public static final int btn_mode = 2131362027;

    public static final int btn_more = 2131362028;

    public static final int btn_my_location = 2131362029;

    public static final int btn_nav_mode = 2131362030;

    public static final int btn_navi = 2131362031;

    public static final int btn_next = 2131362032;

    public static final int btn_no = 2131362033;

    public static final int btn_notify_service = 2131362034;

    public static final int btn_ok = 2131362035;

    public static final int btn_onekey_order = 2131362037;

    public static final int btn_online = 2131362038;

    public static final int btn_online_trans = 2131362039;

    public static final int btn_order = 2131362040;

    public static final int btn_order_grabbing = 2131362041;

    public static final int btn_order_num = 2131362042;

    public static final int btn_order_refresh = 2131362043;

    public static final int btn_over = 2131362044;

    public static final int btn_pay = 2131362046;

    public static final int btn_pay_state = 2131362047;

    public static final int btn_person = 2131362048;

    public static final int btn_phone = 2131362049;

    public static final int btn_phone1 = 2131362050;

    public static final int btn_photo = 2131362051;

    public static final int btn_place = 2131362052;

    public static final int btn_police = 2131362053;

    public static final int btn_power_mode = 2131362054;

    public static final int btn_preferential_order = 2131362055;

    public static final int btn_progress = 2131362056;

    public static final int btn_realtime = 2131362057;

    public static final int btn_reassignment = 2131362058;

    public static final int btn_refresh = 2131362059;

    public static final int btn_region = 2131362060;

    public static final int btn_reload = 2131362061;

    public static final int btn_remove = 2131362062;

    public static final int btn_report = 2131362063;

    public static final int btn_republish = 2131362064;

    public static final int btn_reservation = 2131362065;

    public static final int btn_rest = 2131362066;

    public static final int btn_safety = 2131362067;

    public static final int btn_save = 2131362068;

    public static final int btn_scan = 2131362069;

    public static final int btn_screen = 2131362070;

    public static final int btn_seat = 2131362071;

    public static final int btn_see = 2131362072;

    public static final int btn_select_picture = 2131362073;

    public static final int btn_self = 2131362074;

    public static final int btn_send = 2131362075;

    public static final int btn_service = 2131362076;

    public static final int btn_setting = 2131362077;

    public static final int btn_share = 2131362078;

    public static final int btn_sinsur = 2131362079;

    public static final int btn_sms = 2131362080;

    public static final int btn_start = 2131362081;

    public static final int btn_start_address = 2131362082;

    public static final int btn_start_photo = 2131362083;

    public static final int btn_start_time = 2131362084;

    public static final int btn_study = 2131362085;

    public static final int btn_submit = 2131362086;

    public static final int btn_system = 2131362087;

    public static final int btn_taxi_card = 2131362088;

    public static final int btn_temperature = 2131362089;

    public static final int btn_time = 2131362090;

    public static final int btn_train = 2131362092;

    public static final int btn_type_alipay = 2131362094;

    public static final int btn_type_bank = 2131362095;

    public static final int btn_up = 2131362096;

    public static final int btn_update = 2131362097;

    public static final int btn_update_price = 2131362098;

    public static final int btn_url = 2131362099;

    public static final int btn_vaccines = 2131362100;

    public static final int btn_verify = 2131362101;

    public static final int btn_wallet = 2131362102;

    public static final int btn_withdrawal = 2131362103;

    public static final int btn_work = 2131362104;

    public static final int btn_work_status = 2131362105;

    public static final int btn_yes = 2131362106;

    public static final int busCodeFragment = 2131362107;

    public static final int buttonCamera = 2131362108;

    public static final int buttonFolder = 2131362109;

    public static final int carExamineFragment = 2131362115;

    public static final int carExaminePhotoFragment = 2131362116;

    public static final int carExamineResultFragment = 2131362117;

    public static final int carManageFragment = 2131362118;

    public static final int cb_1 = 2131362120;

    public static final int cb_2 = 2131362121;

    public static final int cb_3 = 2131362122;

    public static final int cb_assign = 2131362123;

    public static final int cb_feature = 2131362124;

    public static final int cb_type = 2131362125;

    public static final int charteredBusCodeFragment = 2131362134;

    public static final int charteredCodeFragment = 2131362135;

    public static final int charteredDriverFragment = 2131362136;

    public static final int charteredHourFragment = 2131362137;

    public static final int charteredOneSelfFragment = 2131362138;

    public static final int charteredOrderDetailsFragment = 2131362139;

    public static final int charteredSettingFragment = 2131362140;

    public static final int charteredTravelFragment = 2131362141;

    public static final int city_toolbar = 2131362146;

    public static final int cl_child = 2131362147;

    public static final int cl_item = 2131362148;

    public static final int cl_more = 2131362149;

    public static final int cl_navi = 2131362150;

    public static final int close_navi_button = 2131362155;

    public static final int constraint_layout = 2131362171;

    public static final int createProductFragment = 2131362186;

    public static final int current_speed_group = 2131362188;

    public static final int custom_navi_view = 2131362191;

    public static final int day = 2131362197;

    public static final int dialog_cancel = 2131362213;

    public static final int dialog_confirm = 2131362214;

    public static final int dialog_message = 2131362215;

    public static final int dialog_title = 2131362216;

    public static final int distance_unit_view = 2131362224;

    public static final int divider = 2131362225;

    public static final int divider_1 = 2131362226;

    public static final int divider_2 = 2131362227;

    public static final int drive_way_view = 2131362236;

    public static final int driver_info = 2131362237;

    public static final int editPhoneFragment = 2131362244;

    public static final int editText = 2131362245;

    public static final int editUserInfoFragment = 2131362246;

    public static final int elv_help = 2131362249;

    public static final int end = 2131362254;

    public static final int et_alipay = 2131362259;

    public static final int et_alipayname = 2131362260;

    public static final int et_amount = 2131362261;

    public static final int et_bridge = 2131362262;

    public static final int et_card = 2131362263;

    public static final int et_city = 2131362264;

    public static final int et_code = 2131362265;

    public static final int et_code_1 = 2131362266;

    public static final int et_code_2 = 2131362267;

    public static final int et_code_3 = 2131362268;

    public static final int et_code_4 = 2131362269;

    public static final int et_content = 2131362272;

    public static final int et_express_search_address = 2131362273;

    public static final int et_express_search_city = 2131362274;

    public static final int et_feedback = 2131362275;

    public static final int et_money = 2131362276;

    public static final int et_name = 2131362277;

    public static final int et_open_bank = 2131362278;

    public static final int et_other = 2131362279;

    public static final int et_parking = 2131362280;

    public static final int et_password = 2131362281;

    public static final int et_phone = 2131362282;

    public static final int et_price = 2131362283;

    public static final int et_remaek = 2131362284;

    public static final int et_remark = 2131362285;

    public static final int et_title = 2131362286;

    public static final int expressAssistantFragment = 2131362290;

    public static final int expressBillFragment = 2131362291;

    public static final int expressDriverFragment = 2131362292;

    public static final int expressGrabFragment = 2131362293;

    public static final int expressHeatOrderFragment = 2131362294;

    public static final int expressOrderDetailsFragment = 2131362295;

    public static final int expressTravelFragment = 2131362296;

    public static final int expressVerifyPhoneNumberFragment = 2131362297;

    public static final int express_toolbar = 2131362298;

    public static final int feedbackDetailsFragment = 2131362301;

    public static final int feedbackFragment = 2131362302;

    public static final int feedbackResultFragment = 2131362303;

    public static final int finderview = 2131362309;

    public static final int fl_city_list = 2131362317;

    public static final int gps_status_view = 2131362333;

    public static final int group_1 = 2131362336;

    public static final int group_2 = 2131362337;

    public static final int healthySignFragment = 2131362343;

    public static final int heat_map = 2131362344;

    public static final int helpCenterFragment = 2131362345;

    public static final int helpFragment = 2131362346;

    public static final int historicalActivitiesFragment = 2131362348;

    public static final int hitchCancelOrderFragment = 2131362349;

    public static final int hitchDriverFragment = 2131362350;

    public static final int hitchEditTripFragment = 2131362351;

    public static final int hitchHomeCanceled4 = 2131362352;

    public static final int hitchHomeCompleted3 = 2131362353;

    public static final int hitchHomeNearbyOrders2 = 2131362354;

    public static final int hitchHomeScreen = 2131362355;

    public static final int hitchHomeWithExecution1 = 2131362356;

    public static final int hitchInviteFragment = 2131362357;

    public static final int hitchMessageIMDetailsFragment = 2131362358;

    public static final int hitchMoreFragment = 2131362359;

    public static final int hitchNaviFragment = 2131362360;

    public static final int hitchOneKeyOrderFragment = 2131362361;

    public static final int hitchOrderDetailsFragment = 2131362362;

    public static final int hitchOrderGrabbingFragment = 2131362363;

    public static final int hitchOrderListFragment = 2131362364;

    public static final int hitchSelfFragment = 2131362365;

    public static final int hitchTravelFragment = 2131362366;

    public static final int hitchWaitAnswerFragment = 2131362367;

    public static final int hour = 2131362373;

    public static final int ib_close = 2131362375;

    public static final int ic_add = 2131362376;

    public static final int ic_windicon = 2131362377;

    public static final int imageView = 2131362384;

    public static final int in_view = 2131362401;

    public static final int index_layout = 2131362404;

    public static final int indicator = 2131362405;

    public static final int inputContainer = 2131362408;

    public static final int intercityBillFragment = 2131362409;

    public static final int intercityDetailsFragment = 2131362410;

    public static final int intercityDriverFragment = 2131362411;

    public static final int intercityForWorkFragment = 2131362412;

    public static final int intercityOrderDetailsFragment = 2131362413;

    public static final int item_notification = 2131362418;

    public static final int iv_account_type = 2131362420;

    public static final int iv_address = 2131362421;

    public static final int iv_arrow = 2131362422;

    public static final int iv_audio = 2131362423;

    public static final int iv_avatar = 2131362424;

    public static final int iv_back = 2131362425;

    public static final int iv_background = 2131362426;

    public static final int iv_banner = 2131362427;

    public static final int iv_center_marker = 2131362428;

    public static final int iv_channel = 2131362429;

    public static final int iv_check = 2131362430;

    public static final int iv_close = 2131362431;

    public static final int iv_code = 2131362432;

    public static final int iv_code1 = 2131362433;

    public static final int iv_combo = 2131362434;

    public static final int iv_del = 2131362436;

    public static final int iv_end_photo = 2131362437;

    public static final int iv_img = 2131362439;

    public static final int iv_location = 2131362440;

    public static final int iv_location_type = 2131362441;

    public static final int iv_logo = 2131362442;

    public static final int iv_menu = 2131362443;

    public static final int iv_more = 2131362444;

    public static final int iv_navi = 2131362445;

    public static final int iv_net_type = 2131362446;

    public static final int iv_no = 2131362447;

    public static final int iv_one = 2131362448;

    public static final int iv_order_type = 2131362449;

    public static final int iv_photo = 2131362450;

    public static final int iv_pic = 2131362451;

    public static final int iv_pickup = 2131362452;

    public static final int iv_point = 2131362453;

    public static final int iv_qr_code = 2131362454;

    public static final int iv_red1 = 2131362455;

    public static final int iv_red2 = 2131362456;

    public static final int iv_return = 2131362458;

    public static final int iv_screen = 2131362459;

    public static final int iv_selected = 2131362460;

    public static final int iv_service_type = 2131362461;

    public static final int iv_setting = 2131362462;

    public static final int iv_slide = 2131362463;

    public static final int iv_splash = 2131362464;

    public static final int iv_start_photo = 2131362465;

    public static final int iv_switchover = 2131362466;

    public static final int iv_tag = 2131362467;

    public static final int iv_tip = 2131362468;

    public static final int iv_tip10 = 2131362469;

    public static final int iv_two = 2131362472;

    public static final int iv_unionpay = 2131362473;

    public static final int iv_work_type = 2131362474;

    public static final int joinCharteredFragment = 2131362475;

    public static final int joinHitchFragment = 2131362476;

    public static final int lav_work_status = 2131362481;

    public static final int layout_1 = 2131362483;

    public static final int layout_120 = 2131362484;

    public static final int layout_account = 2131362485;

    public static final int layout_address = 2131362486;

    public static final int layout_auth = 2131362488;

    public static final int layout_award = 2131362489;

    public static final int layout_cancel_info = 2131362490;

    public static final int layout_card = 2131362491;

    public static final int layout_contact = 2131362492;

    public static final int layout_details = 2131362493;

    public static final int layout_driver = 2131362494;

    public static final int layout_evaluate = 2131362495;

    public static final int layout_express_un_order = 2131362496;

    public static final int layout_feedback = 2131362497;

    public static final int layout_hot = 2131362498;

    public static final int layout_insur = 2131362499;

    public static final int layout_license = 2131362500;

    public static final int layout_location = 2131362501;

    public static final int layout_navi = 2131362502;

    public static final int layout_net = 2131362503;

    public static final int layout_online = 2131362504;

    public static final int layout_online_trans = 2131362505;

    public static final int layout_operation = 2131362506;

    public static final int layout_order = 2131362507;

    public static final int layout_order_state = 2131362508;

    public static final int layout_other = 2131362509;

    public static final int layout_over_time = 2131362510;

    public static final int layout_parking = 2131362511;

    public static final int layout_password = 2131362512;

    public static final int layout_pickup = 2131362513;

    public static final int layout_picture = 2131362514;

    public static final int layout_place = 2131362515;

    public static final int layout_price = 2131362516;

    public static final int layout_pro = 2131362517;

    public static final int layout_record = 2131362518;

    public static final int layout_service = 2131362521;

    public static final int layout_sinsur = 2131362522;

    public static final int layout_taxi_card = 2131362523;

    public static final int layout_tip = 2131362524;

    public static final int layout_tips = 2131362525;

    public static final int layout_tips2 = 2131362526;

    public static final int layout_toll = 2131362527;

    public static final int layout_toolbar = 2131362528;

    public static final int layout_travel = 2131362529;

    public static final int layout_wallet = 2131362530;

    public static final int layout_wallet_hitch = 2131362531;

    public static final int layout_work = 2131362532;

    public static final int line = 2131362537;

    public static final int line_hitch = 2131362540;

    public static final int line_notarize = 2131362541;

    public static final int line_un_notarize = 2131362542;

    public static final int ll_address = 2131362547;

    public static final int ll_audio = 2131362548;

    public static final int ll_award = 2131362549;

    public static final int ll_bottom = 2131362550;

    public static final int ll_cancel = 2131362551;

    public static final int ll_chartered_refuse = 2131362552;

    public static final int ll_click = 2131362553;

    public static final int ll_detalis = 2131362556;

    public static final int ll_end = 2131362557;

    public static final int ll_evaluate = 2131362558;

    public static final int ll_examine = 2131362559;

    public static final int ll_from = 2131362560;

    public static final int ll_head = 2131362561;

    public static final int ll_info = 2131362562;

    public static final int ll_invite = 2131362563;

    public static final int ll_item = 2131362564;

    public static final int ll_left = 2131362565;

    public static final int ll_loading = 2131362566;

    public static final int ll_location = 2131362567;

    public static final int ll_more = 2131362568;

    public static final int ll_navi = 2131362569;

    public static final int ll_no_im = 2131362570;

    public static final int ll_passenger = 2131362571;

    public static final int ll_pay_succes = 2131362572;

    public static final int ll_realtime = 2131362573;

    public static final int ll_report = 2131362574;

    public static final int ll_rewards = 2131362575;

    public static final int ll_right = 2131362576;

    public static final int ll_rule = 2131362577;

    public static final int ll_rule_detail = 2131362578;

    public static final int ll_select = 2131362579;

    public static final int ll_start = 2131362580;

    public static final int ll_status = 2131362581;

    public static final int ll_title = 2131362582;

    public static final int ll_ui_after = 2131362583;

    public static final int ll_ui_front = 2131362584;

    public static final int ll_view = 2131362585;

    public static final int ll_working = 2131362586;

    public static final int ll_yes_im = 2131362587;

    public static final int loginFragment = 2131362597;

    public static final int login_container = 2131362598;

    public static final int main_container = 2131362604;

    public static final int main_elevate_button = 2131362605;

    public static final int main_route_button = 2131362606;

    public static final int map_view = 2131362609;

    public static final int messageDetails = 2131362658;

    public static final int messageFragment = 2131362659;

    public static final int messageListFragment = 2131362660;

    public static final int min = 2131362663;

    public static final int month = 2131362665;

    public static final int more_button = 2131362672;

    public static final int motionLayout = 2131362673;

    public static final int mr_view = 2131362675;

    public static final int nav_graph_intercity = 2131362701;

    public static final int nav_graph_login = 2131362702;

    public static final int navi_view = 2131362704;

    public static final int newCharteredOrderDetailsFragment = 2131362715;

    public static final int next_distance_view = 2131362716;

    public static final int next_road_background = 2131362717;

    public static final int next_road_text_view = 2131362718;

    public static final int next_turn_view = 2131362719;

    public static final int options1 = 2131362736;

    public static final int options2 = 2131362737;

    public static final int options3 = 2131362738;

    public static final int optionspicker = 2131362739;

    public static final int orderAreaFragment = 2131362740;

    public static final int overview_button = 2131362745;

    public static final int passwordFragment = 2131362752;

    public static final int pickerView = 2131362759;

    public static final int placeHolder = 2131362761;

    public static final int pro_Bar = 2131362768;

    public static final int pro_account = 2131362769;

    public static final int pro_location = 2131362770;

    public static final int pro_net = 2131362771;

    public static final int pro_service = 2131362772;

    public static final int pro_work = 2131362773;

    public static final int productFragment = 2131362775;

    public static final int rating_bar = 2131362796;

    public static final int rb_active = 2131362798;

    public static final int rb_assign = 2131362799;

    public static final int rb_disinfect_one = 2131362800;

    public static final int rb_disinfect_two = 2131362801;

    public static final int rb_four = 2131362802;

    public static final int rb_group = 2131362803;

    public static final int rb_no = 2131362804;

    public static final int rb_one = 2131362805;

    public static final int rb_status_one = 2131362806;

    public static final int rb_status_two = 2131362807;

    public static final int rb_three = 2131362808;

    public static final int rb_two = 2131362809;

    public static final int rb_yes = 2131362810;

    public static final int refreshLayout = 2131362812;

    public static final int refresh_button = 2131362813;

    public static final int remainder_distance_view = 2131362814;

    public static final int remainder_road_background = 2131362815;

    public static final int remainder_time_view = 2131362816;

    public static final int reservationFormFragment = 2131362817;

    public static final int reservationGrabFragment = 2131362818;

    public static final int reservationGrabTaxiFragment = 2131362819;

    public static final int resultview = 2131362822;

    public static final int resume_navi_button = 2131362823;

    public static final int rg_disinfect = 2131362827;

    public static final int rg_family = 2131362828;

    public static final int rg_group = 2131362829;

    public static final int rg_selector = 2131362830;

    public static final int rg_status = 2131362831;

    public static final int rg_taxi_style = 2131362832;

    public static final int rl_about = 2131362840;

    public static final int rl_account = 2131362841;

    public static final int rl_bottom = 2131362842;

    public static final int rl_clear_cache = 2131362843;

    public static final int rl_code = 2131362844;

    public static final int rl_edit_phone = 2131362845;

    public static final int rl_empty = 2131362847;

    public static final int rl_item = 2131362848;

    public static final int rl_myinfo = 2131362849;

    public static final int rl_myshare = 2131362850;

    public static final int rl_permission = 2131362851;

    public static final int rl_root = 2131362853;

    public static final int rl_safe = 2131362854;

    public static final int rl_slide = 2131362855;

    public static final int rl_top = 2131362856;

    public static final int rl_unsubscribe = 2131362857;

    public static final int rl_version_update = 2131362858;

    public static final int rl_view = 2131362859;

    public static final int road_guide_view = 2131362860;

    public static final int road_info_card = 2131362861;

    public static final int root = 2131362862;

    public static final int root_view = 2131362863;

    public static final int rstLic = 2131362867;

    public static final int rstLic2 = 2131362868;

    public static final int rv_add = 2131362870;

    public static final int rv_address = 2131362871;

    public static final int rv_appeal = 2131362872;

    public static final int rv_appointment = 2131362873;

    public static final int rv_award = 2131362874;

    public static final int rv_award_bottom = 2131362875;

    public static final int rv_bank = 2131362876;

    public static final int rv_bottom = 2131362877;

    public static final int rv_car_list = 2131362878;

    public static final int rv_chartered_order = 2131362879;

    public static final int rv_city_list = 2131362880;

    public static final int rv_comment = 2131362881;

    public static final int rv_explain = 2131362882;

    public static final int rv_express_order = 2131362883;

    public static final int rv_express_order_bottom = 2131362884;

    public static final int rv_feature = 2131362885;

    public static final int rv_feedback = 2131362886;

    public static final int rv_finished_orders = 2131362887;

    public static final int rv_free_commission = 2131362888;

    public static final int rv_hitch_city_cross = 2131362889;

    public static final int rv_hitch_order = 2131362890;

    public static final int rv_hot_route = 2131362891;

    public static final int rv_im_list = 2131362892;

    public static final int rv_intercity_travel = 2131362893;

    public static final int rv_invite = 2131362894;

    public static final int rv_list = 2131362895;

    public static final int rv_message_list = 2131362896;

    public static final int rv_module = 2131362897;

    public static final int rv_notification = 2131362898;

    public static final int rv_order = 2131362899;

    public static final int rv_order_list = 2131362900;

    public static final int rv_pay_channel = 2131362901;

    public static final int rv_photo = 2131362902;

    public static final int rv_picture = 2131362903;

    public static final int rv_product = 2131362904;

    public static final int rv_progress = 2131362905;

    public static final int rv_reasons = 2131362906;

    public static final int rv_remark = 2131362907;

    public static final int rv_remarks = 2131362908;

    public static final int rv_reward_list = 2131362909;

    public static final int rv_rewards = 2131362910;

    public static final int rv_search_result = 2131362911;

    public static final int rv_study = 2131362912;

    public static final int rv_tag = 2131362913;

    public static final int rv_top = 2131362914;

    public static final int rv_wallet = 2131362916;

    public static final int safetyDetailsFragment = 2131362917;

    public static final int safetyFragment = 2131362918;

    public static final int sb_1 = 2131362922;

    public static final int sb_2 = 2131362923;

    public static final int sb_3 = 2131362924;

    public static final int scroll_view = 2131362934;

    public static final int searchAddressFragment = 2131362936;

    public static final int second = 2131362963;

    public static final int serviceScheduleFragment = 2131362967;

    public static final int service_container = 2131362968;

    public static final int settingsFragment = 2131362969;

    public static final int settings_button = 2131362970;

    public static final int sp_one = 2131362989;

    public static final int sp_three = 2131362990;

    public static final int sp_two = 2131362991;

    public static final int speed_background = 2131362994;

    public static final int speed_unit_view = 2131362995;

    public static final int speed_view = 2131362996;

    public static final int start = 2131363011;

    public static final int status_bar_view = 2131363021;

    public static final int sub_elevate_button = 2131363024;

    public static final int sub_route_button = 2131363025;

    public static final int surface_view = 2131363029;

    public static final int switch_airport = 2131363030;

    public static final int switch_battery_optimizations = 2131363031;

    public static final int switch_down_order = 2131363032;

    public static final int switch_downwind = 2131363033;

    public static final int switch_float_service = 2131363034;

    public static final int switch_intercity = 2131363035;

    public static final int switch_location = 2131363036;

    public static final int switch_location_service = 2131363037;

    public static final int switch_notify_service = 2131363038;

    public static final int switch_preferential_order = 2131363039;

    public static final int switch_realtime = 2131363040;

    public static final int switch_reservation = 2131363041;

    public static final int switch_train = 2131363042;

    public static final int tab_layout = 2131363044;

    public static final int taxiBillFragment = 2131363058;

    public static final int taxiDriverFragment = 2131363059;

    public static final int taxiMessageIMDetailsFragment = 2131363060;

    public static final int taxiOrderDetailsFragment = 2131363061;

    public static final int taxiTravelFragment = 2131363062;

    public static final int textView = 2131363071;

    public static final int textView2 = 2131363072;

    public static final int time_picker = 2131363094;

    public static final int timepicker = 2131363095;

    public static final int tips_background = 2131363097;

    public static final int tips_background_location = 2131363098;

    public static final int title_1 = 2131363101;

    public static final int title_2 = 2131363102;

    public static final int title_3 = 2131363103;

    public static final int title_4 = 2131363104;

    public static final int title_5 = 2131363105;

    public static final int title_6 = 2131363106;

    public static final int toast_text = 2131363111;

    public static final int toolbar = 2131363114;

    public static final int top_container = 2131363119;

    public static final int touristModeActivity = 2131363121;

    public static final int traffic_button = 2131363127;

    public static final int traffic_progress_bar = 2131363128;

    public static final int trans_start_to_end = 2131363129;

    public static final int travelOrderFragment = 2131363137;

    public static final int tvHint = 2131363139;

    public static final int tvTitle = 2131363141;

    public static final int tv_1 = 2131363142;

    public static final int tv_2 = 2131363143;

    public static final int tv_3 = 2131363144;

    public static final int tv_4 = 2131363145;

    public static final int tv_5 = 2131363146;

    public static final int tv_6 = 2131363147;

    public static final int tv_7 = 2131363148;

    public static final int tv_8 = 2131363149;

    public static final int tv_account = 2131363150;

    public static final int tv_account_tip = 2131363151;

    public static final int tv_active_address = 2131363152;

    public static final int tv_active_condition = 2131363153;

    public static final int tv_active_details = 2131363154;

    public static final int tv_active_etime = 2131363155;

    public static final int tv_active_id = 2131363156;

    public static final int tv_active_settlement = 2131363157;

    public static final int tv_active_stime = 2131363158;

    public static final int tv_active_title = 2131363159;

    public static final int tv_address = 2131363160;

    public static final int tv_address_content = 2131363161;

    public static final int tv_address_title = 2131363162;

    public static final int tv_after_address = 2131363163;

    public static final int tv_after_city = 2131363164;

    public static final int tv_after_status = 2131363165;

    public static final int tv_air = 2131363166;

    public static final int tv_alipay = 2131363167;

    public static final int tv_all = 2131363168;

    public static final int tv_alone = 2131363169;

    public static final int tv_anonymity = 2131363170;

    public static final int tv_app_name = 2131363171;

    public static final int tv_appeal_type = 2131363172;

    public static final int tv_area = 2131363173;

    public static final int tv_arrow = 2131363174;

    public static final int tv_arrow_2 = 2131363175;

    public static final int tv_audio = 2131363176;

    public static final int tv_award_content = 2131363177;

    public static final int tv_award_id = 2131363178;

    public static final int tv_award_name = 2131363179;

    public static final int tv_award_price = 2131363180;

    public static final int tv_award_state = 2131363181;

    public static final int tv_award_time = 2131363182;

    public static final int tv_award_time1 = 2131363183;

    public static final int tv_award_type = 2131363184;

    public static final int tv_award_type1 = 2131363185;

    public static final int tv_bank = 2131363186;

    public static final int tv_bank_type = 2131363187;

    public static final int tv_big_order = 2131363188;

    public static final int tv_cache_size = 2131363189;

    public static final int tv_call = 2131363190;

    public static final int tv_camera = 2131363191;

    public static final int tv_cancel = 2131363192;

    public static final int tv_cancel_feedesc = 2131363193;

    public static final int tv_cancel_reason = 2131363194;

    public static final int tv_cancel_type = 2131363195;

    public static final int tv_car_name = 2131363196;

    public static final int tv_car_type = 2131363197;

    public static final int tv_carcode = 2131363198;

    public static final int tv_card = 2131363199;

    public static final int tv_card_num = 2131363200;

    public static final int tv_cashFee = 2131363201;

    public static final int tv_channel = 2131363202;

    public static final int tv_chartered_city = 2131363203;

    public static final int tv_chartered_content = 2131363204;

    public static final int tv_chartered_hint = 2131363205;

    public static final int tv_chartered_num = 2131363206;

    public static final int tv_chartered_refuse = 2131363207;

    public static final int tv_chartered_type = 2131363208;

    public static final int tv_city = 2131363209;

    public static final int tv_code = 2131363210;

    public static final int tv_combo = 2131363211;

    public static final int tv_comment = 2131363212;

    public static final int tv_comment_blue = 2131363213;

    public static final int tv_complaint_time = 2131363214;

    public static final int tv_complaint_type = 2131363215;

    public static final int tv_contain = 2131363216;

    public static final int tv_content = 2131363217;

    public static final int tv_content1 = 2131363218;

    public static final int tv_content_2 = 2131363219;

    public static final int tv_count = 2131363220;

    public static final int tv_countdown = 2131363221;

    public static final int tv_current_city = 2131363222;

    public static final int tv_date = 2131363223;

    public static final int tv_day = 2131363224;

    public static final int tv_depart_time = 2131363225;

    public static final int tv_describe = 2131363226;

    public static final int tv_disagree = 2131363227;

    public static final int tv_distance = 2131363228;

    public static final int tv_distance_to = 2131363229;

    public static final int tv_drive_distance = 2131363230;

    public static final int tv_duration = 2131363231;

    public static final int tv_earea = 2131363232;

    public static final int tv_edistance = 2131363233;

    public static final int tv_end = 2131363234;

    public static final int tv_end_address = 2131363235;

    public static final int tv_end_city = 2131363236;

    public static final int tv_end_distance = 2131363237;

    public static final int tv_end_info = 2131363238;

    public static final int tv_end_time = 2131363239;

    public static final int tv_error_msg = 2131363240;

    public static final int tv_examine = 2131363241;

    public static final int tv_examine_title = 2131363242;

    public static final int tv_family = 2131363243;

    public static final int tv_fee = 2131363244;

    public static final int tv_feedback = 2131363245;

    public static final int tv_fixedPriceType = 2131363246;

    public static final int tv_fly = 2131363247;

    public static final int tv_forget_password = 2131363248;

    public static final int tv_freezeFee = 2131363249;

    public static final int tv_friendNum = 2131363250;

    public static final int tv_from = 2131363251;

    public static final int tv_from_tip = 2131363252;

    public static final int tv_gallery = 2131363253;

    public static final int tv_getcode = 2131363254;

    public static final int tv_goods = 2131363255;

    public static final int tv_help_explain_child = 2131363256;

    public static final int tv_help_explain_group = 2131363257;

    public static final int tv_high_speed = 2131363258;

    public static final int tv_hint = 2131363259;

    public static final int tv_hitch_num = 2131363260;

    public static final int tv_hour = 2131363261;

    public static final int tv_htc = 2131363262;

    public static final int tv_huashuo = 2131363263;

    public static final int tv_huawei = 2131363264;

    public static final int tv_id = 2131363265;

    public static final int tv_index = 2131363267;

    public static final int tv_info = 2131363268;

    public static final int tv_language = 2131363269;

    public static final int tv_letter = 2131363270;

    public static final int tv_level = 2131363271;

    public static final int tv_location = 2131363272;

    public static final int tv_location_setting = 2131363273;

    public static final int tv_location_tip = 2131363274;

    public static final int tv_logout = 2131363275;

    public static final int tv_marker_content = 2131363276;

    public static final int tv_menu = 2131363277;

    public static final int tv_message = 2131363278;

    public static final int tv_middle = 2131363279;

    public static final int tv_miss_tag = 2131363280;

    public static final int tv_module = 2131363281;

    public static final int tv_money = 2131363282;

    public static final int tv_name = 2131363283;

    public static final int tv_nav_mode = 2131363284;

    public static final int tv_net = 2131363285;

    public static final int tv_net_setting = 2131363286;

    public static final int tv_net_tip = 2131363287;

    public static final int tv_nick = 2131363288;

    public static final int tv_nick_name = 2131363289;

    public static final int tv_notarize = 2131363290;

    public static final int tv_notification_content = 2131363291;

    public static final int tv_notification_title = 2131363292;

    public static final int tv_num = 2131363293;

    public static final int tv_number = 2131363294;

    public static final int tv_one_price = 2131363295;

    public static final int tv_operation = 2131363296;

    public static final int tv_operation1 = 2131363297;

    public static final int tv_oppo = 2131363298;

    public static final int tv_order = 2131363299;

    public static final int tv_order_state = 2131363300;

    public static final int tv_order_type = 2131363301;

    public static final int tv_other_travel = 2131363302;

    public static final int tv_passenger_name = 2131363303;

    public static final int tv_pay_fee = 2131363304;

    public static final int tv_pay_hint = 2131363305;

    public static final int tv_pay_type = 2131363306;

    public static final int tv_payment_tag = 2131363307;

    public static final int tv_percentage = 2131363308;

    public static final int tv_person = 2131363311;

    public static final int tv_phone = 2131363312;

    public static final int tv_photo = 2131363313;

    public static final int tv_pic = 2131363314;

    public static final int tv_pickup = 2131363315;

    public static final int tv_pickup_num = 2131363316;

    public static final int tv_po = 2131363317;

    public static final int tv_point = 2131363318;

    public static final int tv_price = 2131363319;

    public static final int tv_price_details = 2131363320;

    public static final int tv_price_hitch = 2131363321;

    public static final int tv_price_tip = 2131363322;

    public static final int tv_process = 2131363323;

    public static final int tv_progress = 2131363324;

    public static final int tv_progress_type = 2131363325;

    public static final int tv_prompt = 2131363326;

    public static final int tv_protocol = 2131363327;

    public static final int tv_read = 2131363328;

    public static final int tv_read_passenger = 2131363329;

    public static final int tv_reason = 2131363330;

    public static final int tv_reassignment_bottom = 2131363331;

    public static final int tv_reassignment_top = 2131363332;

    public static final int tv_red = 2131363333;

    public static final int tv_region_name = 2131363335;

    public static final int tv_remark = 2131363336;

    public static final int tv_remind = 2131363337;

    public static final int tv_request_code = 2131363338;

    public static final int tv_reservation_num = 2131363339;

    public static final int tv_right_text = 2131363340;

    public static final int tv_route = 2131363341;

    public static final int tv_sanxing = 2131363342;

    public static final int tv_sarea = 2131363343;

    public static final int tv_sb1 = 2131363344;

    public static final int tv_sb2 = 2131363345;

    public static final int tv_sb3 = 2131363346;

    public static final int tv_sdistance = 2131363347;

    public static final int tv_seat = 2131363348;

    public static final int tv_send_to = 2131363349;

    public static final int tv_separation = 2131363350;

    public static final int tv_service = 2131363351;

    public static final int tv_service_hint = 2131363352;

    public static final int tv_service_tip = 2131363353;

    public static final int tv_set_num = 2131363354;

    public static final int tv_setting = 2131363355;

    public static final int tv_share = 2131363356;

    public static final int tv_situation = 2131363357;

    public static final int tv_sort = 2131363358;

    public static final int tv_source = 2131363359;

    public static final int tv_start = 2131363360;

    public static final int tv_start_address = 2131363361;

    public static final int tv_start_city = 2131363362;

    public static final int tv_start_distance = 2131363363;

    public static final int tv_start_km = 2131363364;

    public static final int tv_start_time = 2131363365;

    public static final int tv_state = 2131363366;

    public static final int tv_statement = 2131363367;

    public static final int tv_status = 2131363368;

    public static final int tv_style = 2131363369;

    public static final int tv_submit_time = 2131363370;

    public static final int tv_subtitle = 2131363371;

    public static final int tv_system_feedback = 2131363372;

    public static final int tv_tag = 2131363373;

    public static final int tv_tag_no = 2131363374;

    public static final int tv_tag_num = 2131363375;

    public static final int tv_tag_type = 2131363376;

    public static final int tv_tag_yes = 2131363377;

    public static final int tv_temperature = 2131363378;

    public static final int tv_text = 2131363379;

    public static final int tv_time = 2131363380;

    public static final int tv_time1 = 2131363381;

    public static final int tv_time2 = 2131363382;

    public static final int tv_time3 = 2131363383;

    public static final int tv_tip = 2131363384;

    public static final int tv_tip0 = 2131363385;

    public static final int tv_tip1 = 2131363386;

    public static final int tv_tip1_hitch = 2131363387;

    public static final int tv_tip2 = 2131363388;

    public static final int tv_tip2_hitch = 2131363389;

    public static final int tv_tip3 = 2131363390;

    public static final int tv_tip3_hitch = 2131363391;

    public static final int tv_tip4 = 2131363392;

    public static final int tv_tip5 = 2131363393;

    public static final int tv_tip6 = 2131363394;

    public static final int tv_tip7 = 2131363395;

    public static final int tv_tip8 = 2131363396;

    public static final int tv_tip9 = 2131363397;

    public static final int tv_tip_day = 2131363398;

    public static final int tv_tip_hitch = 2131363399;

    public static final int tv_tip_intercity = 2131363400;

    public static final int tv_tip_price = 2131363401;

    public static final int tv_tip_time = 2131363402;

    public static final int tv_tip_yun = 2131363403;

    public static final int tv_tips = 2131363404;

    public static final int tv_title = 2131363405;

    public static final int tv_title2 = 2131363406;

    public static final int tv_title_1 = 2131363407;

    public static final int tv_title_2 = 2131363408;

    public static final int tv_to = 2131363409;

    public static final int tv_to_tip = 2131363410;

    public static final int tv_toast = 2131363411;

    public static final int tv_top = 2131363412;

    public static final int tv_top_time = 2131363413;

    public static final int tv_tutorials = 2131363414;

    public static final int tv_type = 2131363415;

    public static final int tv_type_1 = 2131363416;

    public static final int tv_type_2 = 2131363417;

    public static final int tv_type_3 = 2131363418;

    public static final int tv_type_4 = 2131363419;

    public static final int tv_type_5 = 2131363420;

    public static final int tv_type_6 = 2131363421;

    public static final int tv_type_7 = 2131363422;

    public static final int tv_type_8 = 2131363423;

    public static final int tv_type_9 = 2131363424;

    public static final int tv_un_notarize = 2131363425;

    public static final int tv_un_order_num = 2131363426;

    public static final int tv_us = 2131363428;

    public static final int tv_useFlag = 2131363429;

    public static final int tv_version = 2131363430;

    public static final int tv_vivo = 2131363431;

    public static final int tv_wait_price = 2131363432;

    public static final int tv_wait_price_hitch = 2131363433;

    public static final int tv_welcome = 2131363434;

    public static final int tv_withdraw_price = 2131363435;

    public static final int tv_withdraw_price1 = 2131363436;

    public static final int tv_withdraw_price_hitch = 2131363437;

    public static final int tv_work = 2131363438;

    public static final int tv_work_pro = 2131363439;

    public static final int tv_work_tip = 2131363440;

    public static final int tv_working = 2131363441;

    public static final int tv_wx = 2131363442;

    public static final int tv_xiaomi = 2131363443;

    public static final int userFragment = 2131363457;

    public static final int verifyFragment = 2131363458;

    public static final int verify_code = 2131363459;

    public static final int videoStudyDetailsFragment = 2131363462;

    public static final int videoStudyListFragment = 2131363463;

    public static final int view_1 = 2131363464;

    public static final int view_combo_shade = 2131363465;

    public static final int view_goods = 2131363466;

    public static final int view_line = 2131363467;

    public static final int view_line2 = 2131363468;

    public static final int view_oval = 2131363470;

    public static final int view_person = 2131363472;

    public static final int view_reservation_shade = 2131363473;

    public static final int view_selected = 2131363474;

    public static final int view_self_shade = 2131363475;

    public static final int walletDetailsFragment = 2131363484;

    public static final int walletFragment = 2131363485;

    public static final int weChatCodeFragment = 2131363486;

    public static final int webview = 2131363489;

    public static final int whitelistGuideFragment = 2131363491;

    public static final int withdrawFragment = 2131363494;

    public static final int withdrawRecordFragment = 2131363495;

    public static final int workVerifyFragment = 2131363497;

    public static final int work_progress = 2131363498;

    public static final int year = 2131363509;

    public static final int zoom_intersection_view = 2131363512;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_browser = 2131558428;

    public static final int activity_camera = 2131558429;

    public static final int activity_city = 2131558430;

    public static final int activity_cvcamera = 2131558431;

    public static final int activity_express_grab = 2131558433;

    public static final int activity_guide = 2131558434;

    public static final int activity_launcher = 2131558435;

    public static final int activity_login = 2131558436;

    public static final int activity_main = 2131558437;

    public static final int activity_my_fans = 2131558438;

    public static final int activity_photo = 2131558439;

    public static final int activity_reservation_grab = 2131558440;

    public static final int activity_reservation_grab_taxi = 2131558441;

    public static final int activity_search_address = 2131558442;

    public static final int activity_search_city = 2131558443;

    public static final int activity_taxi_fare = 2131558444;

    public static final int activity_welfare_face_code = 2131558445;

    public static final int background_window = 2131558447;

    public static final int base_bottom_dialog = 2131558448;

    public static final int base_toolbar = 2131558449;

    public static final int custom_toast = 2131558453;

    public static final int dialog_advert = 2131558469;

    public static final int dialog_agreement = 2131558470;

    public static final int dialog_alert = 2131558471;

    public static final int dialog_award_code = 2131558472;

    public static final int dialog_bank_delete = 2131558473;

    public static final int dialog_bottom_alert = 2131558474;

    public static final int dialog_bottom_cancel_order = 2131558475;

    public static final int dialog_bottom_reassignment = 2131558476;

    public static final int dialog_cancel_order = 2131558477;

    public static final int dialog_car_examine = 2131558478;

    public static final int dialog_certificate_hint = 2131558479;

    public static final int dialog_change_price = 2131558480;

    public static final int dialog_chartered_update_photo = 2131558481;

    public static final int dialog_content = 2131558483;

    public static final int dialog_create_product = 2131558484;

    public static final int dialog_edit_phone = 2131558485;

    public static final int dialog_edit_phone_success = 2131558486;

    public static final int dialog_express_assign_state = 2131558487;

    public static final int dialog_express_open_hitch = 2131558488;

    public static final int dialog_healthy_sign = 2131558489;

    public static final int dialog_hitch_add_success = 2131558490;

    public static final int dialog_hitch_call_passenger = 2131558491;

    public static final int dialog_hitch_cancel = 2131558492;

    public static final int dialog_hitch_details_navi = 2131558493;

    public static final int dialog_hitch_invite = 2131558494;

    public static final int dialog_hitch_remark = 2131558495;

    public static final int dialog_hitch_seat = 2131558496;

    public static final int dialog_intercity_phone = 2131558497;

    public static final int dialog_loading = 2131558498;

    public static final int dialog_main_location = 2131558499;

    public static final int dialog_payment = 2131558500;

    public static final int dialog_permission_guidelines = 2131558501;

    public static final int dialog_permission_photo = 2131558502;

    public static final int dialog_product_latest_time = 2131558503;

    public static final int dialog_product_oneself = 2131558504;

    public static final int dialog_record_audio_setting = 2131558505;

    public static final int dialog_unsubscribe = 2131558506;

    public static final int dialog_wallet_explain = 2131558507;

    public static final int dialog_withdrawal_phone_code = 2131558508;

    public static final int diy_picker_hitch_address = 2131558509;

    public static final int diy_picker_temperature = 2131558510;

    public static final int diy_picker_time = 2131558511;

    public static final int fragment_about = 2131558519;

    public static final int fragment_add_bank_card = 2131558520;

    public static final int fragment_alipay = 2131558521;

    public static final int fragment_award = 2131558522;

    public static final int fragment_award_details = 2131558523;

    public static final int fragment_award_freecommission_details = 2131558524;

    public static final int fragment_award_historical = 2131558525;

    public static final int fragment_award_order_record = 2131558526;

    public static final int fragment_bank_card = 2131558527;

    public static final int fragment_bus_code = 2131558528;

    public static final int fragment_car_examine = 2131558530;

    public static final int fragment_car_examine_photo = 2131558531;

    public static final int fragment_car_examine_result = 2131558532;

    public static final int fragment_car_manage = 2131558533;

    public static final int fragment_charter_bus_code = 2131558534;

    public static final int fragment_chartered_code = 2131558535;

    public static final int fragment_chartered_create_order = 2131558536;

    public static final int fragment_chartered_driver = 2131558537;

    public static final int fragment_chartered_hour = 2131558538;

    public static final int fragment_chartered_order_details = 2131558539;

    public static final int fragment_chartered_setting = 2131558540;

    public static final int fragment_chartered_travel = 2131558541;

    public static final int fragment_create_product = 2131558542;

    public static final int fragment_edit_phone = 2131558543;

    public static final int fragment_edit_user_info = 2131558544;

    public static final int fragment_express_assistant = 2131558545;

    public static final int fragment_express_bill = 2131558546;

    public static final int fragment_express_driver = 2131558547;

    public static final int fragment_express_heat_order = 2131558548;

    public static final int fragment_express_travel = 2131558549;

    public static final int fragment_express_verify_phone = 2131558550;

    public static final int fragment_feedback = 2131558551;

    public static final int fragment_feedback_details = 2131558552;

    public static final int fragment_feedback_result = 2131558553;

    public static final int fragment_healthy_sign = 2131558554;

    public static final int fragment_help = 2131558555;

    public static final int fragment_help_center = 2131558556;

    public static final int fragment_hitch_automatic_order_grabbing = 2131558557;

    public static final int fragment_hitch_buscode_list = 2131558558;

    public static final int fragment_hitch_create_trip = 2131558559;

    public static final int fragment_hitch_driver = 2131558560;

    public static final int fragment_hitch_edit_trip = 2131558561;

    public static final int fragment_hitch_evaluate = 2131558562;

    public static final int fragment_hitch_home_completed = 2131558563;

    public static final int fragment_hitch_home_execution = 2131558564;

    public static final int fragment_hitch_home_nearby_orders = 2131558565;

    public static final int fragment_hitch_home_screen = 2131558566;

    public static final int fragment_hitch_invite = 2131558567;

    public static final int fragment_hitch_more = 2131558568;

    public static final int fragment_hitch_navi = 2131558569;

    public static final int fragment_hitch_near_order = 2131558570;

    public static final int fragment_hitch_onekey_order = 2131558571;

    public static final int fragment_hitch_order_grabbing = 2131558572;

    public static final int fragment_hitch_order_list = 2131558573;

    public static final int fragment_hitch_search_address = 2131558574;

    public static final int fragment_hitch_travel = 2131558575;

    public static final int fragment_hitch_wait_answer = 2131558576;

    public static final int fragment_intercity_bill = 2131558577;

    public static final int fragment_intercity_details = 2131558578;

    public static final int fragment_intercity_driver = 2131558579;

    public static final int fragment_intercity_for_work = 2131558580;

    public static final int fragment_join_chartered = 2131558581;

    public static final int fragment_join_hitch = 2131558582;

    public static final int fragment_login = 2131558583;

    public static final int fragment_message = 2131558584;

    public static final int fragment_message_details = 2131558585;

    public static final int fragment_message_list = 2131558586;

    public static final int fragment_new_chartered_order_details = 2131558587;

    public static final int fragment_order_area = 2131558588;

    public static final int fragment_order_details = 2131558589;

    public static final int fragment_password = 2131558590;

    public static final int fragment_product = 2131558591;

    public static final int fragment_reservation_form = 2131558592;

    public static final int fragment_safety = 2131558593;

    public static final int fragment_safety_details = 2131558594;

    public static final int fragment_service_schedule = 2131558595;

    public static final int fragment_settings = 2131558596;

    public static final int fragment_taxi_bill = 2131558597;

    public static final int fragment_taxi_buscode_list = 2131558598;

    public static final int fragment_taxi_driver = 2131558599;

    public static final int fragment_taxi_travel = 2131558600;

    public static final int fragment_tourist = 2131558601;

    public static final int fragment_travel_order = 2131558602;

    public static final int fragment_user = 2131558603;

    public static final int fragment_verify = 2131558604;

    public static final int fragment_video_study_details = 2131558605;

    public static final int fragment_video_study_list = 2131558606;

    public static final int fragment_wallet = 2131558607;

    public static final int fragment_wallet_details = 2131558608;

    public static final int fragment_wechat_code = 2131558609;

    public static final int fragment_whitelist_guide = 2131558610;

    public static final int fragment_withdraw = 2131558611;

    public static final int fragment_withdraw_record = 2131558612;

    public static final int fragment_work_verify = 2131558613;

    public static final int hitch_onekey_picker_time = 2131558614;

    public static final int hitch_picker_time = 2131558615;

    public static final int item_account_balance = 2131558619;

    public static final int item_award = 2131558620;

    public static final int item_award_historical_list = 2131558621;

    public static final int item_award_list = 2131558622;

    public static final int item_award_progress = 2131558623;

    public static final int item_award_rewards = 2131558624;

    public static final int item_bank = 2131558625;

    public static final int item_cancel_reason = 2131558626;

    public static final int item_car_manage = 2131558627;

    public static final int item_chartered_add_photo = 2131558628;

    public static final int item_chartered_foot_add = 2131558629;

    public static final int item_chartered_order = 2131558630;

    public static final int item_chartered_tag = 2131558631;

    public static final int item_city_info = 2131558632;

    public static final int item_comment = 2131558633;

    public static final int item_demanded = 2131558634;

    public static final int item_empty_all = 2131558635;

    public static final int item_empty_wallet = 2131558636;

    public static final int item_evaluate_reason = 2131558637;

    public static final int item_express_order = 2131558638;

    public static final int item_feature = 2131558639;

    public static final int item_feedback_picture = 2131558640;

    public static final int item_for_custom_spinner = 2131558641;

    public static final int item_help_explain_child = 2131558642;

    public static final int item_help_explain_group = 2131558643;

    public static final int item_hitch_empty_all = 2131558644;

    public static final int item_hitch_home_assign_order = 2131558645;

    public static final int item_hitch_home_witchexecution_top = 2131558646;

    public static final int item_hitch_im_left = 2131558647;

    public static final int item_hitch_im_list = 2131558648;

    public static final int item_hitch_im_right = 2131558649;

    public static final int item_hitch_order = 2131558650;

    public static final int item_hitch_order_grabbing = 2131558651;

    public static final int item_hitch_order_list = 2131558652;

    public static final int item_home_study = 2131558653;

    public static final int item_hot_route = 2131558654;

    public static final int item_intercity_travel = 2131558655;

    public static final int item_invite = 2131558656;

    public static final int item_letter_head = 2131558657;

    public static final int item_message_im = 2131558658;

    public static final int item_message_list = 2131558659;

    public static final int item_module = 2131558660;

    public static final int item_not_intercity_order = 2131558661;

    public static final int item_not_wallet = 2131558662;

    public static final int item_notification = 2131558663;

    public static final int item_pay_channel = 2131558664;

    public static final int item_picture = 2131558665;

    public static final int item_product = 2131558666;

    public static final int item_reason = 2131558667;

    public static final int item_region = 2131558668;

    public static final int item_remark = 2131558669;

    public static final int item_report_style = 2131558670;

    public static final int item_reservation_form = 2131558671;

    public static final int item_search_address = 2131558672;

    public static final int item_service_schedule = 2131558673;

    public static final int item_sub_address = 2131558674;

    public static final int item_tab_bottom = 2131558675;

    public static final int item_taxi_fare_friend_list = 2131558676;

    public static final int item_taxi_fare_list = 2131558677;

    public static final int item_taxi_im_list = 2131558678;

    public static final int item_taxi_order_area = 2131558679;

    public static final int item_travel_order = 2131558680;

    public static final int item_un_order = 2131558681;

    public static final int item_video_study_list = 2131558682;

    public static final int picker_photo = 2131558771;

    public static final int picker_text = 2131558772;

    public static final int picker_time = 2131558773;

    public static final int view_custom_navi = 2131558798;

    public static final int view_evaluate = 2131558799;

    public static final int view_point_marker = 2131558800;

    public static final int view_road_guide = 2131558801;

    public static final int view_slide_to_unlock = 2131558802;
  }

  public static final class menu {
    private menu() {}

    public static final int menu_main = 2131689472;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int audio_animation_list_left_1 = 2131755008;

    public static final int audio_animation_list_left_2 = 2131755009;

    public static final int audio_animation_list_left_3 = 2131755010;

    public static final int camera = 2131755011;

    public static final int folder = 2131755017;

    public static final int ic_add = 2131755018;

    public static final int ic_alipay = 2131755019;

    public static final int ic_appeal = 2131755020;

    public static final int ic_arrow = 2131755021;

    public static final int ic_assign_no = 2131755022;

    public static final int ic_assign_ok = 2131755023;

    public static final int ic_avatar_female = 2131755024;

    public static final int ic_avatar_male = 2131755025;

    public static final int ic_avatar_nv = 2131755026;

    public static final int ic_award = 2131755027;

    public static final int ic_award_2 = 2131755028;

    public static final int ic_award_scan = 2131755029;

    public static final int ic_award_wx = 2131755030;

    public static final int ic_back = 2131755031;

    public static final int ic_banner_noselect = 2131755032;

    public static final int ic_banner_select = 2131755033;

    public static final int ic_black_back = 2131755034;

    public static final int ic_black_phone = 2131755035;

    public static final int ic_camera = 2131755036;

    public static final int ic_car_manage = 2131755037;

    public static final int ic_card_check_left = 2131755038;

    public static final int ic_card_check_right = 2131755039;

    public static final int ic_card_normal_left = 2131755040;

    public static final int ic_card_normal_right = 2131755041;

    public static final int ic_chart_join1 = 2131755042;

    public static final int ic_chartered = 2131755043;

    public static final int ic_chartered_title = 2131755044;

    public static final int ic_chartered_title2 = 2131755045;

    public static final int ic_chartered_title3 = 2131755046;

    public static final int ic_close = 2131755047;

    public static final int ic_cloud_pay = 2131755048;

    public static final int ic_collection = 2131755049;

    public static final int ic_combo = 2131755050;

    public static final int ic_condition_off = 2131755051;

    public static final int ic_condition_on = 2131755052;

    public static final int ic_crowded = 2131755053;

    public static final int ic_detection = 2131755054;

    public static final int ic_dispatch = 2131755055;

    public static final int ic_elv_down = 2131755056;

    public static final int ic_elv_top = 2131755057;

    public static final int ic_empty_all = 2131755058;

    public static final int ic_empty_wallet = 2131755059;

    public static final int ic_end_dot = 2131755060;

    public static final int ic_ercode = 2131755061;

    public static final int ic_examine_circle = 2131755062;

    public static final int ic_examine_triangle = 2131755063;

    public static final int ic_explain = 2131755064;

    public static final int ic_fail = 2131755065;

    public static final int ic_fail_orange = 2131755066;

    public static final int ic_feedback = 2131755067;

    public static final int ic_feedback_succeed = 2131755068;

    public static final int ic_get_position = 2131755069;

    public static final int ic_goods = 2131755070;

    public static final int ic_gps = 2131755071;

    public static final int ic_help = 2131755072;

    public static final int ic_high_speed = 2131755073;

    public static final int ic_hitch = 2131755074;

    public static final int ic_hitch_cancel = 2131755075;

    public static final int ic_hitch_head = 2131755076;

    public static final int ic_hitch_head_driver = 2131755077;

    public static final int ic_hitch_home_1 = 2131755078;

    public static final int ic_hitch_home_2 = 2131755079;

    public static final int ic_hitch_home_3 = 2131755080;

    public static final int ic_hitch_home_4 = 2131755081;

    public static final int ic_hitch_invite = 2131755082;

    public static final int ic_hitch_join1 = 2131755083;

    public static final int ic_hitch_join2 = 2131755084;

    public static final int ic_hitch_join3 = 2131755085;

    public static final int ic_hitch_lightning = 2131755086;

    public static final int ic_hitch_location = 2131755087;

    public static final int ic_hitch_message = 2131755088;

    public static final int ic_hitch_navi = 2131755089;

    public static final int ic_hitch_null = 2131755090;

    public static final int ic_hitch_onekey_1 = 2131755091;

    public static final int ic_hitch_onekey_2 = 2131755092;

    public static final int ic_hitch_onekey_3 = 2131755093;

    public static final int ic_hitch_onekey_4 = 2131755094;

    public static final int ic_hitch_onekey_5 = 2131755095;

    public static final int ic_hitch_onekey_6 = 2131755096;

    public static final int ic_hitch_onekey_7 = 2131755097;

    public static final int ic_hitch_phone = 2131755098;

    public static final int ic_hitch_remind = 2131755099;

    public static final int ic_hitch_screen = 2131755100;

    public static final int ic_hitch_time = 2131755101;

    public static final int ic_home_message = 2131755102;

    public static final int ic_home_recommend = 2131755103;

    public static final int ic_im_address = 2131755104;

    public static final int ic_im_voice = 2131755105;

    public static final int ic_income = 2131755106;

    public static final int ic_invitation = 2131755107;

    public static final int ic_invite = 2131755108;

    public static final int ic_join_hitch = 2131755109;

    public static final int ic_launcher = 2131755110;

    public static final int ic_location = 2131755111;

    public static final int ic_message = 2131755112;

    public static final int ic_message_red = 2131755113;

    public static final int ic_minus = 2131755114;

    public static final int ic_money_empty = 2131755115;

    public static final int ic_more = 2131755116;

    public static final int ic_more_blue = 2131755117;

    public static final int ic_more_more = 2131755118;

    public static final int ic_move_marker = 2131755119;

    public static final int ic_my_location = 2131755120;

    public static final int ic_navi = 2131755121;

    public static final int ic_navi_gray = 2131755122;

    public static final int ic_navi_settings = 2131755123;

    public static final int ic_newjoin_chart = 2131755124;

    public static final int ic_newjoin_chart_tag = 2131755125;

    public static final int ic_newjoin_hitch = 2131755126;

    public static final int ic_nick = 2131755127;

    public static final int ic_not_wallet = 2131755128;

    public static final int ic_notification = 2131755129;

    public static final int ic_order = 2131755130;

    public static final int ic_pass = 2131755131;

    public static final int ic_pass_gray = 2131755132;

    public static final int ic_person = 2131755133;

    public static final int ic_phone = 2131755134;

    public static final int ic_photo = 2131755135;

    public static final int ic_pickup = 2131755136;

    public static final int ic_plus = 2131755137;

    public static final int ic_point_to = 2131755138;

    public static final int ic_police = 2131755139;

    public static final int ic_refresh = 2131755140;

    public static final int ic_report = 2131755141;

    public static final int ic_report_click = 2131755142;

    public static final int ic_reservation = 2131755143;

    public static final int ic_round_checked = 2131755144;

    public static final int ic_safety = 2131755145;

    public static final int ic_safety_big = 2131755146;

    public static final int ic_safety_white = 2131755147;

    public static final int ic_save = 2131755148;

    public static final int ic_search_address = 2131755149;

    public static final int ic_security_center = 2131755150;

    public static final int ic_select_picture = 2131755151;

    public static final int ic_self = 2131755152;

    public static final int ic_service = 2131755153;

    public static final int ic_service_points = 2131755154;

    public static final int ic_setting = 2131755155;

    public static final int ic_signal = 2131755156;

    public static final int ic_signal_connect = 2131755157;

    public static final int ic_signal_fail = 2131755158;

    public static final int ic_signal_travel = 2131755159;

    public static final int ic_slide = 2131755160;

    public static final int ic_sms = 2131755161;

    public static final int ic_splash = 2131755162;

    public static final int ic_star = 2131755163;

    public static final int ic_star_empty = 2131755164;

    public static final int ic_star_filled = 2131755165;

    public static final int ic_start_dot = 2131755166;

    public static final int ic_start_dot_small = 2131755167;

    public static final int ic_success = 2131755168;

    public static final int ic_sw_close = 2131755169;

    public static final int ic_sw_open = 2131755170;

    public static final int ic_switchover = 2131755171;

    public static final int ic_taxi_im = 2131755172;

    public static final int ic_taxi_im_red = 2131755173;

    public static final int ic_taxi_money = 2131755174;

    public static final int ic_taxi_wx = 2131755175;

    public static final int ic_time = 2131755176;

    public static final int ic_train = 2131755177;

    public static final int ic_trash = 2131755178;

    public static final int ic_unchecked_circle = 2131755179;

    public static final int ic_unchecked_more = 2131755180;

    public static final int ic_unionpay = 2131755181;

    public static final int ic_wallet = 2131755182;

    public static final int ic_wechat_pay = 2131755183;

    public static final int ic_white_more = 2131755184;

    public static final int ic_work_icon = 2131755185;

    public static final int ic_work_progress = 2131755186;

    public static final int iv_order_num = 2131755187;
  }

  public static final class navigation {
    private navigation() {}

    public static final int nav_graph_login = 2131820544;

    public static final int nav_graph_main = 2131820545;
  }

  public static final class raw {
    private raw() {}

    public static final int background_run = 2131951616;

    public static final int hitch_details_five = 2131951618;

    public static final int hitch_details_four = 2131951619;

    public static final int hitch_details_one = 2131951620;

    public static final int hitch_details_three = 2131951621;

    public static final int hitch_details_two = 2131951622;

    public static final int im_mp3 = 2131951623;

    public static final int loading = 2131951624;

    public static final int loading_progressbar = 2131951625;

    public static final int order_notify = 2131951626;

    public static final int slide_arrow = 2131951627;

    public static final int start_work = 2131951628;

    public static final int stop_work = 2131951629;

    public static final int zxl_beep = 2131951630;
  }

  public static final class string {
    private string() {}

    public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2132017182;

    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2132017183;

    public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2132017184;

    public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2132017185;

    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2132017186;

    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2132017187;

    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2132017188;

    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2132017189;

    public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2132017190;

    public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2132017191;

    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2132017192;

    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2132017193;

    public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2132017194;

    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2132017195;

    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2132017196;

    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2132017197;

    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2132017198;

    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2132017199;

    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2132017200;

    public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2132017201;

    public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2132017202;

    public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2132017203;

    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2132017204;

    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2132017205;

    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2132017206;

    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2132017207;

    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2132017208;

    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2132017209;

    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2132017210;

    public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2132017211;

    public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2132017212;

    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2132017213;

    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2132017214;

    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2132017215;

    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2132017216;

    public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2132017217;

    public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2132017218;

    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2132017219;

    public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2132017220;

    public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2132017221;

    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2132017222;

    public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2132017223;

    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2132017224;

    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2132017225;

    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2132017226;

    public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2132017227;

    public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2132017228;

    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2132017229;

    public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2132017230;

    public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2132017231;

    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2132017232;

    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2132017233;

    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2132017234;

    public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2132017235;

    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2132017236;

    public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2132017237;

    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2132017238;

    public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2132017239;

    public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2132017240;

    public static final int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2132017241;

    public static final int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2132017242;

    public static final int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2132017243;

    public static final int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2132017244;

    public static final int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2132017245;

    public static final int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2132017246;

    public static final int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 2132017247;

    public static final int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2132017248;

    public static final int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2132017249;

    public static final int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2132017250;

    public static final int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2132017251;

    public static final int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2132017252;

    public static final int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2132017253;

    public static final int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2132017254;

    public static final int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2132017255;

    public static final int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2132017256;

    public static final int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2132017257;

    public static final int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2132017258;

    public static final int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2132017259;

    public static final int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2132017260;

    public static final int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2132017261;

    public static final int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2132017262;

    public static final int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2132017263;

    public static final int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2132017264;

    public static final int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2132017265;

    public static final int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2132017266;

    public static final int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2132017267;

    public static final int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2132017268;

    public static final int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2132017269;

    public static final int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2132017270;

    public static final int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2132017271;

    public static final int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2132017272;

    public static final int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2132017273;

    public static final int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2132017274;

    public static final int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2132017275;

    public static final int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2132017276;

    public static final int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2132017277;

    public static final int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2132017278;

    public static final int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2132017279;

    public static final int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2132017280;

    public static final int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2132017281;

    public static final int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2132017282;

    public static final int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2132017283;

    public static final int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2132017284;

    public static final int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2132017285;

    public static final int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2132017286;

    public static final int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2132017287;

    public static final int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2132017288;

    public static final int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2132017289;

    public static final int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2132017290;

    public static final int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2132017291;

    public static final int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 2132017292;

    public static final int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2132017293;

    public static final int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2132017294;

    public static final int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2132017295;

    public static final int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2132017296;

    public static final int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2132017297;

    public static final int agree = 2132017325;

    public static final int agreement = 2132017326;

    public static final int agreement_title = 2132017327;

    public static final int app_name = 2132017329;

    public static final int apply_permission = 2132017331;

    public static final int award_price = 2132017332;

    public static final int hint_password_login = 2132017554;

    public static final int home_award_price = 2132017562;

    public static final int intercity_order_count = 2132017575;

    public static final int intercity_order_travel_count = 2132017576;

    public static final int login_hint = 2132017608;

    public static final int need_agree_agreement = 2132017719;

    public static final int permission = 2132017760;

    public static final int retrieve_code = 2132018005;

    public static final int send_to = 2132018022;

    public static final int think_again = 2132018058;

    public static final int time_after_tomorrow = 2132018059;

    public static final int time_before_yesterday = 2132018060;

    public static final int time_today = 2132018061;

    public static final int time_tomorrow = 2132018062;

    public static final int time_yesterday = 2132018063;

    public static final int welcome_app = 2132018097;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 2132082698;

    public static final int AppTheme_BottomDialogAnimation = 2132082699;

    public static final int AppTheme_Splash = 2132082700;

    public static final int AppTheme_TextInputLayoutTheme = 2132082701;

    public static final int GradientBlueButton = 2132082985;

    public static final int LoadingDialogTheme = 2132082991;

    public static final int PermissionDialogTheme = 2132083038;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] CheckableImageButton = {2130968801, 2130968802, 2130968984, 2130969613, 2130970120, 2130970121};

    public static final int CheckableImageButton_checked_day_src = 0;

    public static final int CheckableImageButton_checked_night_src = 1;

    public static final int CheckableImageButton_day_background = 2;

    public static final int CheckableImageButton_night_background = 3;

    public static final int CheckableImageButton_unchecked_day_src = 4;

    public static final int CheckableImageButton_unchecked_night_src = 5;

    public static final int[] CounterView = {2130968985, 2130969508, 2130969543};

    public static final int CounterView_defaultCounter = 0;

    public static final int CounterView_maxCount = 1;

    public static final int CounterView_minCount = 2;

    public static final int[] CustomSlideToUnlockView = {2130969772, 2130969773, 2130969774, 2130969775, 2130969995, 2130970132};

    public static final int CustomSlideToUnlockView_slideImageViewResId = 0;

    public static final int CustomSlideToUnlockView_slideImageViewResIdAfter = 1;

    public static final int CustomSlideToUnlockView_slideImageViewWidth = 2;

    public static final int CustomSlideToUnlockView_slideThreshold = 3;

    public static final int CustomSlideToUnlockView_textHint = 4;

    public static final int CustomSlideToUnlockView_viewBackgroundResId = 5;

    public static final int[] EvaluateView = {2130969281, 2130969282, 2130969283, 2130969284, 2130970059};

    public static final int EvaluateView_is_anonymity = 0;

    public static final int EvaluateView_is_comment = 1;

    public static final int EvaluateView_is_comment_list = 2;

    public static final int EvaluateView_is_issue = 3;

    public static final int EvaluateView_title_name = 4;

    public static final int[] ProSwipeButton = {2130968748, 2130970012};

    public static final int ProSwipeButton_btn_text = 0;

    public static final int ProSwipeButton_text_color = 1;
  }

  public static final class transition {
    private transition() {}

    public static final int activity_explode = 2132213760;

    public static final int activity_slide = 2132213761;

    public static final int content_slide = 2132213762;
  }

  public static final class xml {
    private xml() {}

    public static final int view_road_guide_scene = 2132279300;
  }
}
