package com.ralrarix.designsystem;

public final class R {
  private R() {}

  public static final class anim {
    public static int anim_tooltip = 2130771981;

    private anim() {}
  }

  public static final class attr {
    public static int activeChipColor = 2130903079;

    public static int activeChipText = 2130903080;

    public static int activeDescription = 2130903081;

    public static int description = 2130903448;

    public static int descriptionIcon = 2130903449;

    public static int icon = 2130903639;

    public static int iconTint = 2130903645;

    public static int strokeColor = 2130904148;

    private attr() {}
  }

  public static final class color {
    public static int Black = 2131034112;

    public static int Connecting = 2131034113;

    public static int Green500 = 2131034114;

    public static int Green600 = 2131034115;

    public static int Grey300 = 2131034116;

    public static int Grey350 = 2131034117;

    public static int Grey400 = 2131034118;

    public static int Grey450 = 2131034119;

    public static int Grey500 = 2131034120;

    public static int Grey600 = 2131034121;

    public static int Grey700 = 2131034122;

    public static int Grey800 = 2131034123;

    public static int Information = 2131034124;

    public static int Navy100 = 2131034125;

    public static int Navy200 = 2131034126;

    public static int Navy300 = 2131034127;

    public static int Navy400 = 2131034128;

    public static int Navy450 = 2131034129;

    public static int Navy500 = 2131034130;

    public static int Navy600 = 2131034131;

    public static int Negative = 2131034132;

    public static int Negative300 = 2131034133;

    public static int Orange100 = 2131034134;

    public static int Orange200 = 2131034135;

    public static int Orange300 = 2131034136;

    public static int Orange400 = 2131034137;

    public static int Orange450 = 2131034138;

    public static int Orange500 = 2131034139;

    public static int Orange600 = 2131034140;

    public static int Orange700 = 2131034141;

    public static int Orange800 = 2131034142;

    public static int Orange900 = 2131034143;

    public static int SoldOut = 2131034144;

    public static int Success = 2131034145;

    public static int White = 2131034146;

    private color() {}
  }

  public static final class dimen {
    public static int text_10sp = 2131100468;

    public static int text_11sp = 2131100469;

    public static int text_12sp = 2131100470;

    public static int text_13sp = 2131100471;

    public static int text_14sp = 2131100472;

    public static int text_16sp = 2131100473;

    public static int text_18sp = 2131100474;

    public static int text_20sp = 2131100475;

    public static int text_34sp = 2131100476;

    public static int text_48sp = 2131100477;

    private dimen() {}
  }

  public static final class drawable {
    public static int background_reward_dual = 2131165311;

    public static int bg_checkbox = 2131165315;

    public static int bg_circle_dot = 2131165317;

    public static int bg_login = 2131165323;

    public static int bg_radius_10_border = 2131165327;

    public static int bg_radius_20 = 2131165328;

    public static int bg_radius_30 = 2131165329;

    public static int bg_radius_8 = 2131165331;

    public static int bg_round_white = 2131165333;

    public static int bg_seekbar_indicator = 2131165334;

    public static int bg_seekbar_progress = 2131165335;

    public static int bg_seekbar_thumb = 2131165336;

    public static int bg_seekbar_track = 2131165337;

    public static int bg_selector_switch = 2131165339;

    public static int bg_selector_thumb = 2131165340;

    public static int ic_account_filled = 2131165383;

    public static int ic_account_outlined = 2131165384;

    public static int ic_add_filled = 2131165385;

    public static int ic_add_outlined = 2131165386;

    public static int ic_advanced_order = 2131165387;

    public static int ic_alarm = 2131165388;

    public static int ic_app_icon = 2131165389;

    public static int ic_arror_circle_down_filled = 2131165390;

    public static int ic_arrow_circle_down_outlined = 2131165392;

    public static int ic_arrow_circle_left_filled = 2131165393;

    public static int ic_arrow_circle_left_outlined = 2131165394;

    public static int ic_arrow_circle_north_east_filled = 2131165395;

    public static int ic_arrow_circle_north_east_outlined = 2131165396;

    public static int ic_arrow_circle_north_west_filled = 2131165397;

    public static int ic_arrow_circle_north_west_outlined = 2131165398;

    public static int ic_arrow_circle_right_filled = 2131165399;

    public static int ic_arrow_circle_right_outlined = 2131165400;

    public static int ic_arrow_circle_south_east = 2131165401;

    public static int ic_arrow_circle_south_east_outlined = 2131165402;

    public static int ic_arrow_circle_south_west_filled = 2131165403;

    public static int ic_arrow_circle_south_west_outlined = 2131165404;

    public static int ic_arrow_circle_up_filled = 2131165405;

    public static int ic_arrow_circle_up_outlined = 2131165406;

    public static int ic_arrow_down_filled = 2131165407;

    public static int ic_arrow_down_outlined = 2131165408;

    public static int ic_arrow_left_filled = 2131165410;

    public static int ic_arrow_left_outlined = 2131165411;

    public static int ic_arrow_north_east_filled = 2131165412;

    public static int ic_arrow_north_east_outlined = 2131165413;

    public static int ic_arrow_north_west_filled = 2131165414;

    public static int ic_arrow_north_west_outlined = 2131165415;

    public static int ic_arrow_right_filled = 2131165416;

    public static int ic_arrow_right_outlined = 2131165417;

    public static int ic_arrow_south_east_filled = 2131165418;

    public static int ic_arrow_south_east_outlined = 2131165419;

    public static int ic_arrow_south_west_filled = 2131165420;

    public static int ic_arrow_south_west_outlined = 2131165421;

    public static int ic_arrow_up_filled = 2131165422;

    public static int ic_arrow_up_outlined = 2131165423;

    public static int ic_arrows_down_filled = 2131165424;

    public static int ic_arrows_down_outlined = 2131165425;

    public static int ic_bell = 2131165426;

    public static int ic_bluetooth = 2131165427;

    public static int ic_bookmark_filled = 2131165428;

    public static int ic_bookmark_outlined = 2131165429;

    public static int ic_cake1_filled = 2131165430;

    public static int ic_cake1_outlined = 2131165431;

    public static int ic_cake2_filled = 2131165432;

    public static int ic_cake2_outlined = 2131165433;

    public static int ic_cake3_filled = 2131165434;

    public static int ic_cake3_outlined = 2131165435;

    public static int ic_calculate_filled = 2131165436;

    public static int ic_calculate_outlined = 2131165437;

    public static int ic_calendar_add_filled = 2131165438;

    public static int ic_calendar_add_outlined = 2131165439;

    public static int ic_calendar_cancel_filled = 2131165440;

    public static int ic_calendar_cancle_outlined = 2131165441;

    public static int ic_calendar_check_filled = 2131165442;

    public static int ic_calendar_check_outlined = 2131165443;

    public static int ic_calendar_days_filled = 2131165444;

    public static int ic_calendar_days_outlined = 2131165445;

    public static int ic_calendar_event_filled = 2131165446;

    public static int ic_calendar_event_outlined = 2131165447;

    public static int ic_calendar_filled = 2131165448;

    public static int ic_calendar_outlined = 2131165449;

    public static int ic_calendar_remove_filled = 2131165450;

    public static int ic_calendar_remove_outlined = 2131165451;

    public static int ic_camera_filled = 2131165458;

    public static int ic_camera_outlined = 2131165459;

    public static int ic_cancel_outlined = 2131165460;

    public static int ic_cancle_filled = 2131165461;

    public static int ic_card_filled = 2131165462;

    public static int ic_card_outlined = 2131165463;

    public static int ic_cart_outlined = 2131165464;

    public static int ic_chart_filled = 2131165465;

    public static int ic_chart_outlined = 2131165466;

    public static int ic_chat1_filled = 2131165467;

    public static int ic_chat1_outlined = 2131165468;

    public static int ic_chat2_filled = 2131165469;

    public static int ic_chat2_outlined = 2131165470;

    public static int ic_chat3_filled = 2131165471;

    public static int ic_chat3_outlined = 2131165472;

    public static int ic_check_filled = 2131165473;

    public static int ic_check_outlined = 2131165474;

    public static int ic_checked_outlined_navy500 = 2131165475;

    public static int ic_checked_outlined_orange500 = 2131165476;

    public static int ic_chevron_circle_down_double_filled = 2131165477;

    public static int ic_chevron_circle_down_double_outlined = 2131165478;

    public static int ic_chevron_circle_down_filled = 2131165479;

    public static int ic_chevron_circle_down_outlined = 2131165480;

    public static int ic_chevron_circle_left_double_filled = 2131165481;

    public static int ic_chevron_circle_left_double_outlined = 2131165482;

    public static int ic_chevron_circle_left_filled = 2131165483;

    public static int ic_chevron_circle_left_outlined = 2131165484;

    public static int ic_chevron_circle_right = 2131165485;

    public static int ic_chevron_circle_right_double = 2131165486;

    public static int ic_chevron_circle_right_double_filled = 2131165487;

    public static int ic_chevron_circle_right_outlined = 2131165488;

    public static int ic_chevron_circle_selecter_horizontal_filled = 2131165489;

    public static int ic_chevron_circle_selecter_vertical_filled = 2131165490;

    public static int ic_chevron_circle_selector_horizontal = 2131165491;

    public static int ic_chevron_circle_selector_vertical_outlined = 2131165492;

    public static int ic_chevron_circle_up_double_filled = 2131165493;

    public static int ic_chevron_circle_up_double_outlined = 2131165494;

    public static int ic_chevron_circle_up_filled = 2131165495;

    public static int ic_chevron_circle_up_outlined = 2131165496;

    public static int ic_chevron_down_double_filled = 2131165497;

    public static int ic_chevron_down_double_outlined = 2131165498;

    public static int ic_chevron_down_filled = 2131165499;

    public static int ic_chevron_down_outlined = 2131165500;

    public static int ic_chevron_left_double_filled = 2131165501;

    public static int ic_chevron_left_double_outlined = 2131165502;

    public static int ic_chevron_left_filled = 2131165503;

    public static int ic_chevron_left_outlined = 2131165505;

    public static int ic_chevron_right_filled = 2131165506;

    public static int ic_chevron_right_outlined = 2131165508;

    public static int ic_chevron_selecter_horizontal_filled = 2131165509;

    public static int ic_chevron_selector_horizontal_outlined = 2131165510;

    public static int ic_chevron_selector_vertical_filled = 2131165511;

    public static int ic_chevron_selector_vertical_outlined = 2131165512;

    public static int ic_chevron_up_double_filled = 2131165513;

    public static int ic_chevron_up_double_outlined = 2131165514;

    public static int ic_chevron_up_filled = 2131165515;

    public static int ic_chevron_up_outlined = 2131165516;

    public static int ic_circle_add_filled = 2131165517;

    public static int ic_circle_add_outlined = 2131165518;

    public static int ic_circle_cancle_filled = 2131165519;

    public static int ic_circle_cancle_outlined = 2131165520;

    public static int ic_circle_remove_filled = 2131165521;

    public static int ic_circle_remove_outlined = 2131165522;

    public static int ic_clock_half_filled = 2131165525;

    public static int ic_clock_half_outlined = 2131165526;

    public static int ic_clock_quarter_filled = 2131165527;

    public static int ic_clock_quarter_outlined = 2131165528;

    public static int ic_close_filled = 2131165529;

    public static int ic_closed_filled = 2131165531;

    public static int ic_closed_outlined = 2131165532;

    public static int ic_cloud_downalod_filled = 2131165533;

    public static int ic_cloud_download_outlined = 2131165534;

    public static int ic_cloud_upload_filled = 2131165535;

    public static int ic_cloud_upload_outlined = 2131165536;

    public static int ic_coupon_filled = 2131165537;

    public static int ic_coupon_outlined = 2131165538;

    public static int ic_cup2_outlined = 2131165539;

    public static int ic_cup_filled = 2131165540;

    public static int ic_cup_outlined = 2131165541;

    public static int ic_dashboard_filled = 2131165542;

    public static int ic_dashboard_outlined = 2131165543;

    public static int ic_default_filled = 2131165544;

    public static int ic_default_outlined = 2131165545;

    public static int ic_delete_filled = 2131165546;

    public static int ic_description_filled = 2131165547;

    public static int ic_description_outlined = 2131165548;

    public static int ic_document_add_filled = 2131165549;

    public static int ic_document_add_outlined = 2131165550;

    public static int ic_document_close_filled = 2131165551;

    public static int ic_document_close_outlined = 2131165552;

    public static int ic_document_copy_filled = 2131165553;

    public static int ic_document_copy_outlined = 2131165554;

    public static int ic_document_filled = 2131165555;

    public static int ic_document_outlined = 2131165556;

    public static int ic_download_filled = 2131165558;

    public static int ic_download_outlined = 2131165559;

    public static int ic_empty = 2131165560;

    public static int ic_empty_category = 2131165561;

    public static int ic_empty_list = 2131165562;

    public static int ic_empty_menu = 2131165563;

    public static int ic_empty_option = 2131165564;

    public static int ic_empty_order = 2131165565;

    public static int ic_empty_user = 2131165566;

    public static int ic_explore_filled = 2131165567;

    public static int ic_explore_outlined = 2131165568;

    public static int ic_eye_close = 2131165569;

    public static int ic_eye_open = 2131165570;

    public static int ic_favorite_filled = 2131165571;

    public static int ic_favorite_outlined = 2131165572;

    public static int ic_file_add_filled = 2131165573;

    public static int ic_file_add_outlined = 2131165574;

    public static int ic_file_check_filled = 2131165575;

    public static int ic_file_check_outlined = 2131165576;

    public static int ic_file_close_filled = 2131165577;

    public static int ic_file_close_outlined = 2131165578;

    public static int ic_file_document_filled = 2131165579;

    public static int ic_file_document_outlined = 2131165580;

    public static int ic_fire_filled = 2131165581;

    public static int ic_fire_outlined = 2131165582;

    public static int ic_flash_filled = 2131165583;

    public static int ic_flash_outlined = 2131165584;

    public static int ic_folder_add_filled = 2131165585;

    public static int ic_folder_add_outlined = 2131165586;

    public static int ic_folder_check_filled = 2131165587;

    public static int ic_folder_check_outlined = 2131165588;

    public static int ic_folder_close_filled = 2131165589;

    public static int ic_folder_close_outlined = 2131165590;

    public static int ic_folder_document_filled = 2131165591;

    public static int ic_folder_document_outlined = 2131165592;

    public static int ic_folder_filled = 2131165593;

    public static int ic_folder_outlined = 2131165594;

    public static int ic_fullpage_filled = 2131165595;

    public static int ic_fullpage_outlined = 2131165596;

    public static int ic_gift_filled = 2131165597;

    public static int ic_gift_outlined = 2131165598;

    public static int ic_gps_fixed_outlined = 2131165599;

    public static int ic_gps_not_fixed_filled = 2131165600;

    public static int ic_gps_not_fixed_outlined = 2131165601;

    public static int ic_gpsfixed_filled = 2131165602;

    public static int ic_graph_filled = 2131165603;

    public static int ic_graph_outlined = 2131165604;

    public static int ic_help_filled = 2131165605;

    public static int ic_help_outlined = 2131165606;

    public static int ic_home_filled = 2131165607;

    public static int ic_home_outlined = 2131165608;

    public static int ic_image_filled = 2131165609;

    public static int ic_image_outlined = 2131165610;

    public static int ic_info_filled = 2131165611;

    public static int ic_info_outlined = 2131165612;

    public static int ic_invitation_filled = 2131165613;

    public static int ic_invitation_outlined = 2131165614;

    public static int ic_label_filled = 2131165616;

    public static int ic_label_outlined = 2131165617;

    public static int ic_language_outlined = 2131165618;

    public static int ic_launguage_filled = 2131165619;

    public static int ic_line_outlined = 2131165620;

    public static int ic_link_filled = 2131165621;

    public static int ic_link_outlined = 2131165622;

    public static int ic_loading = 2131165623;

    public static int ic_loading_filled = 2131165624;

    public static int ic_loading_outlined = 2131165625;

    public static int ic_location_filled = 2131165626;

    public static int ic_location_outlined = 2131165627;

    public static int ic_lock_filled = 2131165628;

    public static int ic_lock_open_filled = 2131165629;

    public static int ic_lock_open_outlined = 2131165630;

    public static int ic_lock_outlined = 2131165631;

    public static int ic_mail_filled = 2131165635;

    public static int ic_main_outlined = 2131165636;

    public static int ic_menu_outlined = 2131165638;

    public static int ic_notification_filled = 2131165643;

    public static int ic_notification_off_filled = 2131165644;

    public static int ic_notification_off_outlined = 2131165645;

    public static int ic_notification_outlined = 2131165646;

    public static int ic_open_filled = 2131165647;

    public static int ic_open_outlined = 2131165648;

    public static int ic_option = 2131165649;

    public static int ic_overwrite_filled = 2131165650;

    public static int ic_passfer_1 = 2131165651;

    public static int ic_passmoney_filled = 2131165652;

    public static int ic_passmoney_outlined = 2131165653;

    public static int ic_pencilt_filled = 2131165655;

    public static int ic_pencilt_outlined = 2131165656;

    public static int ic_phone_in_talk_filled = 2131165657;

    public static int ic_phone_in_talk_outlined = 2131165658;

    public static int ic_phone_outlined = 2131165659;

    public static int ic_pindrop_filled = 2131165660;

    public static int ic_pindrop_outlined = 2131165661;

    public static int ic_placeholder_outlined = 2131165662;

    public static int ic_point_filled = 2131165663;

    public static int ic_point_outlined = 2131165664;

    public static int ic_print_filled = 2131165665;

    public static int ic_print_outlined = 2131165666;

    public static int ic_promition_filled = 2131165667;

    public static int ic_promotion_outlined = 2131165668;

    public static int ic_receipt_filled = 2131165670;

    public static int ic_receipt_outlined = 2131165671;

    public static int ic_refresh_filled = 2131165672;

    public static int ic_refresh_outlined = 2131165673;

    public static int ic_remove_filled = 2131165674;

    public static int ic_remove_outlined = 2131165675;

    public static int ic_rotate_filled = 2131165676;

    public static int ic_rotate_left_filled = 2131165677;

    public static int ic_rotate_left_outlined = 2131165678;

    public static int ic_rotate_outlined = 2131165679;

    public static int ic_rotate_right_filled = 2131165680;

    public static int ic_rotate_right_outlined = 2131165681;

    public static int ic_sale_filled = 2131165682;

    public static int ic_sale_outlined = 2131165683;

    public static int ic_scan_filled = 2131165684;

    public static int ic_scan_outlined = 2131165685;

    public static int ic_seach_outlined = 2131165686;

    public static int ic_seacrh_filled = 2131165687;

    public static int ic_search_filled = 2131165689;

    public static int ic_send_filled = 2131165694;

    public static int ic_send_outlined = 2131165695;

    public static int ic_settings_filled = 2131165696;

    public static int ic_settings_outlined = 2131165697;

    public static int ic_shop_filled = 2131165698;

    public static int ic_shop_outlined = 2131165699;

    public static int ic_shopping_bag_filed = 2131165700;

    public static int ic_shopping_bag_outlined = 2131165701;

    public static int ic_smile_filled = 2131165702;

    public static int ic_smile_outlined = 2131165703;

    public static int ic_sound_filled = 2131165704;

    public static int ic_sound_outlined = 2131165705;

    public static int ic_square_add_filled = 2131165707;

    public static int ic_square_add_outlined = 2131165708;

    public static int ic_square_cancel_outlined = 2131165709;

    public static int ic_square_cancle_filled = 2131165710;

    public static int ic_square_remove_filled = 2131165711;

    public static int ic_square_remove_outlined = 2131165712;

    public static int ic_stamp_filled = 2131165713;

    public static int ic_store_filled = 2131165714;

    public static int ic_store_outlined = 2131165715;

    public static int ic_swap_horiz_filled = 2131165716;

    public static int ic_swap_horiz_outlined = 2131165717;

    public static int ic_swap_vert_filled = 2131165718;

    public static int ic_swap_vert_outlined = 2131165719;

    public static int ic_time_add_filled = 2131165720;

    public static int ic_time_add_outlined = 2131165721;

    public static int ic_time_cancle_filled = 2131165722;

    public static int ic_time_cancle_outlined = 2131165723;

    public static int ic_time_half_outlined = 2131165724;

    public static int ic_time_quarter_left_outlined = 2131165725;

    public static int ic_time_quarter_right_outlined = 2131165726;

    public static int ic_trash_filled = 2131165727;

    public static int ic_trash_outlined = 2131165728;

    public static int ic_tune_filled = 2131165731;

    public static int ic_tune_outlined = 2131165732;

    public static int ic_undo_filled = 2131165733;

    public static int ic_undo_outlined = 2131165734;

    public static int ic_upload_filled = 2131165738;

    public static int ic_upload_outlined = 2131165739;

    public static int ic_use26_filled = 2131165740;

    public static int ic_use26_outlined = 2131165741;

    public static int ic_use27_filled = 2131165742;

    public static int ic_use27_outlined = 2131165743;

    public static int ic_use28_filled = 2131165744;

    public static int ic_use28_outlined = 2131165745;

    public static int ic_use29_filled = 2131165746;

    public static int ic_use29_outlined = 2131165747;

    public static int ic_user_filled_lg = 2131165748;

    public static int ic_wallet_filled = 2131165749;

    public static int ic_wallet_outlined = 2131165750;

    public static int ic_warning_filled_sm = 2131165751;

    private drawable() {}
  }

  public static final class id {
    public static int btnClose = 2131230843;

    public static int btnMove = 2131230856;

    public static int descBackground = 2131230951;

    public static int imgIcon = 2131231072;

    public static int layoutContainer = 2131231120;

    public static int lowerDivider = 2131231145;

    public static int toggle = 2131231441;

    public static int txtActiveChip = 2131231495;

    public static int txtDesc = 2131231524;

    public static int txtText = 2131231578;

    public static int txtTitle = 2131231580;

    public static int upperDivider = 2131231602;

    private id() {}
  }

  public static final class layout {
    public static int base_chip = 2131427374;

    public static int basic_bottom_sheet = 2131427375;

    public static int icon_button = 2131427430;

    public static int layout_tooltip = 2131427442;

    public static int list_item_movable = 2131427455;

    public static int list_item_title = 2131427463;

    public static int list_item_toggle = 2131427464;

    private layout() {}
  }

  public static final class raw {
    public static int alarm = 2131623936;

    public static int customer = 2131623937;

    public static int takein = 2131623940;

    public static int takeout = 2131623941;

    private raw() {}
  }

  public static final class style {
    public static int Passorder_Typography = 2131755341;

    public static int TextInput = 2131755572;

    public static int TextInputLabel = 2131755573;

    public static int Text_Body01 = 2131755437;

    public static int Text_Body02 = 2131755438;

    public static int Text_Body03 = 2131755439;

    public static int Text_Caption01 = 2131755440;

    public static int Text_Caption02 = 2131755441;

    public static int Text_Caption03 = 2131755442;

    public static int Text_H1 = 2131755443;

    public static int Text_H2 = 2131755444;

    public static int Text_H3 = 2131755445;

    public static int Text_Title02 = 2131755446;

    private style() {}
  }

  public static final class styleable {
    public static int[] BaseChipView;

    public static int BaseChipView_android_backgroundTint = 1;

    public static int BaseChipView_android_text = 0;

    public static int[] IconButtonView;

    public static int IconButtonView_android_backgroundTint = 2;

    public static int IconButtonView_android_text = 1;

    public static int IconButtonView_android_textColor = 0;

    public static int IconButtonView_icon = 3;

    public static int IconButtonView_iconTint = 4;

    public static int IconButtonView_strokeColor = 5;

    public static int[] MovablePageItemView;

    public static int MovablePageItemView_android_title = 0;

    public static int MovablePageItemView_description = 1;

    public static int MovablePageItemView_descriptionIcon = 2;

    public static int[] PassorderSeekbar;

    public static int PassorderSeekbar_android_max = 0;

    public static int PassorderSeekbar_android_progress = 1;

    public static int[] TitleItemView;

    public static int TitleItemView_android_title = 0;

    public static int[] ToggleItemView;

    public static int ToggleItemView_activeChipColor = 2;

    public static int ToggleItemView_activeChipText = 3;

    public static int ToggleItemView_activeDescription = 4;

    public static int ToggleItemView_android_checked = 0;

    public static int ToggleItemView_android_title = 1;

    public static int ToggleItemView_description = 5;

    public static int ToggleItemView_descriptionIcon = 6;

    public static int[] TooltipView;

    public static int TooltipView_android_text = 1;

    public static int TooltipView_android_tint = 0;

    public static int TooltipView_icon = 2;

    static {
      int[] attrs = new int[2];
      attrs[0] = 16843087;
      attrs[1] = 16843883;
      BaseChipView = attrs;
      attrs = new int[6];
      attrs[0] = 16842904;
      attrs[1] = 16843087;
      attrs[2] = 16843883;
      attrs[3] = 2130903639;
      attrs[4] = 2130903645;
      attrs[5] = 2130904148;
      IconButtonView = attrs;
      attrs = new int[3];
      attrs[0] = 16843233;
      attrs[1] = 2130903448;
      attrs[2] = 2130903449;
      MovablePageItemView = attrs;
      attrs = new int[2];
      attrs[0] = 16843062;
      attrs[1] = 16843063;
      PassorderSeekbar = attrs;
      attrs = new int[1];
      attrs[0] = 16843233;
      TitleItemView = attrs;
      attrs = new int[7];
      attrs[0] = 16843014;
      attrs[1] = 16843233;
      attrs[2] = 2130903079;
      attrs[3] = 2130903080;
      attrs[4] = 2130903081;
      attrs[5] = 2130903448;
      attrs[6] = 2130903449;
      ToggleItemView = attrs;
      attrs = new int[3];
      attrs[0] = 16843041;
      attrs[1] = 16843087;
      attrs[2] = 2130903639;
      TooltipView = attrs;
    }

    private styleable() {}
  }
}
