package com.ralrarix.setting;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_max_minimize_outlined = 2131165637;

    private drawable() {
    }
  }

  public static final class layout {
    public static int activity_setting = 2131427370;

    public static int dialog_order_alarm = 2131427404;

    public static int dialog_order_volume = 2131427406;

    public static int item_banner = 2131427435;

    public static int sheet_icon_visibility = 2131427536;

    private layout() {
    }
  }

  public static final class string {
    public static int category_business_hour = 2131689530;

    public static int category_etc = 2131689531;

    public static int category_order_alarm = 2131689532;

    public static int category_printer = 2131689533;

    public static int category_program_info = 2131689534;

    public static int content_auto_order_accept_step_1 = 2131689563;

    public static int content_auto_order_accept_step_2 = 2131689564;

    public static int content_auto_pick_up_step_1 = 2131689565;

    public static int content_logout_step_1 = 2131689566;

    public static int content_start_with_boot_step_1 = 2131689567;

    public static int desc_auto_order_accept = 2131689573;

    public static int desc_auto_pick_up = 2131689574;

    public static int desc_back_button = 2131689575;

    public static int desc_business_hour = 2131689576;

    public static int desc_change_icon_visibility_off = 2131689577;

    public static int desc_change_icon_visibility_on = 2131689578;

    public static int desc_collect_button_off = 2131689579;

    public static int desc_collect_button_on = 2131689580;

    public static int desc_icon_size = 2131689584;

    public static int desc_icon_visibility = 2131689585;

    public static int desc_laboratory = 2131689586;

    public static int desc_logout = 2131689587;

    public static int desc_modify_password = 2131689591;

    public static int desc_order_push_alarm = 2131689592;

    public static int desc_order_sound_alarm = 2131689593;

    public static int desc_order_volume = 2131689594;

    public static int desc_passtto_button_off = 2131689595;

    public static int desc_passtto_button_on = 2131689596;

    public static int desc_printer_bluetooth = 2131689597;

    public static int desc_printer_broadcast = 2131689598;

    public static int desc_printer_none_device = 2131689599;

    public static int desc_receipt_setting = 2131689600;

    public static int desc_remote_call = 2131689601;

    public static int desc_send_log = 2131689602;

    public static int desc_setting_collect = 2131689603;

    public static int desc_show_order_detail = 2131689606;

    public static int desc_start_with_boot = 2131689609;

    public static int page_title = 2131689819;

    public static int title_auto_order_accept = 2131689863;

    public static int title_auto_order_accept_step_1 = 2131689864;

    public static int title_auto_order_accept_step_2 = 2131689865;

    public static int title_auto_pick_up = 2131689866;

    public static int title_auto_pick_up_step_1 = 2131689867;

    public static int title_business_hour = 2131689868;

    public static int title_change_icon_visibility = 2131689870;

    public static int title_collect_button = 2131689871;

    public static int title_icon_size = 2131689877;

    public static int title_icon_visibility = 2131689878;

    public static int title_laboratory = 2131689879;

    public static int title_logout = 2131689880;

    public static int title_logout_step_1 = 2131689881;

    public static int title_modify_password = 2131689885;

    public static int title_order_push_alarm = 2131689888;

    public static int title_order_sound_alarm = 2131689889;

    public static int title_order_volume = 2131689890;

    public static int title_passtto_button = 2131689891;

    public static int title_printer = 2131689892;

    public static int title_program_version = 2131689893;

    public static int title_receipt_setting = 2131689894;

    public static int title_remote_call = 2131689895;

    public static int title_send_log = 2131689896;

    public static int title_setting_collect = 2131689898;

    public static int title_show_order_detail = 2131689900;

    public static int title_start_with_boot = 2131689903;

    public static int title_start_with_boot_step_1 = 2131689904;

    private string() {
    }
  }

  public static final class id {
    public static int banner = 2131230820;

    public static int bannerContainer = 2131230821;

    public static int bannerPager = 2131230822;

    public static int btnClose = 2131230843;

    public static int indicator1 = 2131231083;

    public static int indicator2 = 2131231084;

    public static int indicator3 = 2131231085;

    public static int indicator4 = 2131231086;

    public static int indicator5 = 2131231087;

    public static int indicator6 = 2131231088;

    public static int movableBusinessHour = 2131231189;

    public static int movableCollectSetting = 2131231190;

    public static int movableIconManager = 2131231191;

    public static int movableIconSize = 2131231192;

    public static int movableLaboratory = 2131231193;

    public static int movableLogout = 2131231194;

    public static int movableModifyPassword = 2131231198;

    public static int movableOrderVolume = 2131231199;

    public static int movablePrintDevice = 2131231200;

    public static int movablePrintSetting = 2131231201;

    public static int movableRemoteCall = 2131231202;

    public static int movableSendLog = 2131231203;

    public static int pagerIndicator = 2131231277;

    public static int programVersion = 2131231297;

    public static int radioNoneAlarm = 2131231301;

    public static int radioNormalAlarm = 2131231302;

    public static int radioPushAlarm = 2131231303;

    public static int seekbar = 2131231347;

    public static int toggleAutoOrderAccept = 2131231442;

    public static int toggleAutoPickup = 2131231443;

    public static int toggleChangeIconVisibility = 2131231444;

    public static int toggleCollectButton = 2131231445;

    public static int toggleOrderPushAlarm = 2131231450;

    public static int toggleOrderSoundAlarm = 2131231451;

    public static int toggleShowOrderDetail = 2131231452;

    public static int toggleStartWithBoot = 2131231454;

    public static int toolbar = 2131231455;

    public static int txt1 = 2131231489;

    public static int txt2 = 2131231490;

    public static int txt3 = 2131231491;

    public static int txt4 = 2131231492;

    public static int txt5 = 2131231493;

    public static int txt6 = 2131231494;

    public static int txtStoreName = 2131231572;

    public static int txtTitle = 2131231580;

    private id() {
    }
  }
}
