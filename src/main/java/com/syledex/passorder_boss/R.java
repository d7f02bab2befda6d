package com.syledex.passorder_boss;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_passorder_logo = 2131165654;

    public static int ic_splash_loading = 2131165706;

    public static int icon = 2131165752;

    public static int login_logo = 2131165755;

    private drawable() {}
  }

  public static final class id {
    public static int btnSearch = 2131230861;

    public static int category_container = 2131230876;

    public static int imgLoading = 2131231073;

    public static int imgNotice = 2131231074;

    public static int mainHeader = 2131231149;

    public static int pagerMain = 2131231278;

    public static int pickerMinPickupTime = 2131231291;

    public static int tabMain = 2131231400;

    public static int tab_menu = 2131231402;

    public static int tab_option = 2131231403;

    public static int tl_menu = 2131231440;

    public static int txtAppDesc = 2131231497;

    public static int txtAppTitle = 2131231498;

    public static int txtDesc = 2131231524;

    public static int txtTabName = 2131231574;

    public static int txtUpdateContent = 2131231585;

    public static int txtUpdateContentTitle = 2131231586;

    public static int updateContentContainer = 2131231599;

    public static int updateContentGroup = 2131231600;

    public static int viewBottom = 2131231607;

    public static int view_division = 2131231608;

    private id() {}
  }

  public static final class layout {
    public static int activity_feature_splash = 2131427361;

    public static int activity_main = 2131427365;

    public static int dialog_feature_notice = 2131427400;

    public static int dialog_store_pause = 2131427413;

    public static int dialog_version_update = 2131427417;

    public static int fragment_menu_manage = 2131427425;

    public static int item_main_tab = 2131427437;

    public static int item_store_pause = 2131427441;

    public static int sheet_min_pickup_time = 2131427537;

    private layout() {}
  }

  public static final class string {
    public static int app_name = 2131689506;

    public static int com_crashlytics_android_build_id = 2131689541;

    public static int default_web_client_id = 2131689570;

    public static int firebase_database_url = 2131689632;

    public static int gcm_defaultSenderId = 2131689633;

    public static int google_api_key = 2131689634;

    public static int google_app_id = 2131689635;

    public static int google_crash_reporting_api_key = 2131689636;

    public static int google_storage_bucket = 2131689637;

    public static int project_id = 2131689832;

    private string() {}
  }

  public static final class style {
    public static int AppBottomSheet = 2131755022;

    public static int AppModalStyle = 2131755023;

    public static int AppTheme = 2131755024;

    public static int LoginActivityTheme = 2131755319;

    public static int MonthPickerTheme = 2131755340;

    public static int Theme_Transparent = 2131755679;

    public static int tab_text = 2131756178;

    private style() {}
  }

  public static final class xml {
    public static int provider_paths = 2131886081;

    private xml() {}
  }
}
