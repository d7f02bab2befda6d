package com.ralrarix.business_hour;

public final class R {
  private R() {}

  public static final class drawable {
    public static int bg_business_hour_or_day = 2131165314;

    private drawable() {}
  }

  public static final class id {
    public static int bottomDivider = 2131230832;

    public static int btn = 2131230837;

    public static int btnAdd = 2131230838;

    public static int btnClose = 2131230843;

    public static int btnDelete = 2131230846;

    public static int btnInit = 2131230851;

    public static int btnModify = 2131230853;

    public static int btnSave = 2131230860;

    public static int btnSelect = 2131230862;

    public static int dot = 2131230973;

    public static int layoutBtnContainer = 2131231116;

    public static int layoutBusinessHour = 2131231117;

    public static int layoutDayContainer = 2131231122;

    public static int layoutWeekContainer = 2131231131;

    public static int lowerLine = 2131231146;

    public static int rcvBusinessHour = 2131231306;

    public static int rcvHoliday = 2131231307;

    public static int rcvHour = 2131231308;

    public static int swcBusinessHourType = 2131231397;

    public static int toolbar = 2131231455;

    public static int txtBusinessHour = 2131231503;

    public static int txtDateTitle = 2131231523;

    public static int txtDesc = 2131231524;

    public static int txtReCheck = 2131231557;

    public static int txtSettingBusinessHourType = 2131231570;

    public static int txtTitle = 2131231580;

    public static int txtToday = 2131231581;

    public static int txtTodayBusinessState = 2131231582;

    public static int txtTodayDate = 2131231583;

    public static int txtTodayInfo = 2131231584;

    public static int txtWarningDesc = 2131231591;

    public static int txtWeekOfMonth = 2131231592;

    public static int txtWeekTitle = 2131231593;

    public static int upperLine = 2131231603;

    private id() {}
  }

  public static final class layout {
    public static int activity_business_hour_setting = 2131427357;

    public static int activity_holiday_setting = 2131427362;

    public static int activity_hour_setting = 2131427363;

    public static int dialog_holiday_picker = 2131427402;

    public static int dialog_warning_delete = 2131427418;

    public static int item_holiday_selector = 2131427436;

    public static int list_item_business_divider = 2131427443;

    public static int list_item_business_hour_info = 2131427444;

    public static int list_item_business_hour_title = 2131427445;

    public static int list_item_business_none_selected_hour_or_day = 2131427446;

    public static int list_item_business_selected_hour_or_day = 2131427447;

    public static int list_item_business_subtitle = 2131427448;

    public static int list_item_business_title = 2131427449;

    public static int list_item_edit_business_hour = 2131427450;

    public static int list_item_edit_holiday = 2131427451;

    public static int list_item_holiday_picker = 2131427452;

    public static int list_item_single_button = 2131427459;

    private layout() {}
  }

  public static final class string {
    public static int btn_add_txt = 2131689515;

    public static int btn_init_txt = 2131689516;

    public static int btn_modify = 2131689517;

    public static int btn_save_txt = 2131689518;

    public static int btn_select = 2131689519;

    public static int business_hour_duration = 2131689520;

    public static int desc_setting_holiday_hour = 2131689604;

    public static int desc_setting_temporary_holiday = 2131689605;

    public static int every_week_holiday_txt = 2131689627;

    public static int holiday_picker_day_txt = 2131689642;

    public static int holiday_picker_week_item = 2131689643;

    public static int holiday_picker_week_txt = 2131689644;

    public static int re_check_delete_every_week_holiday = 2131689835;

    public static int sub_title_business_holiday = 2131689853;

    public static int sub_title_business_hour = 2131689854;

    public static int title_business_hour_setting = 2131689869;

    public static int title_holiday_setting = 2131689875;

    public static int title_hour_setting = 2131689876;

    public static int title_none_selected_holiday = 2131689886;

    public static int title_none_selected_hour = 2131689887;

    public static int title_setting_business_hour_type = 2131689897;

    public static int title_setting_holiday = 2131689899;

    public static int txt_business_hour_info_today_day_of_week = 2131689910;

    public static int warning_delete_every_week_holiday = 2131689927;

    private string() {}
  }
}
