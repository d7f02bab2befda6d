package com.ralrarix.order;

public final class R {
  private R() {}

  public static final class id {
    public static int bottomContainer = 2131230831;

    public static int btnDetail = 2131230848;

    public static int btnOrderStatus = 2131230858;

    public static int container = 2131230911;

    public static int containerOrder = 2131230915;

    public static int groupRequest = 2131231043;

    public static int imgEmptyList = 2131231071;

    public static int imgOption = 2131231075;

    public static int layoutMenuContainer = 2131231125;

    public static int lowerDivider = 2131231145;

    public static int optionGroup = 2131231272;

    public static int rcvOrder = 2131231309;

    public static int swpOrder = 2131231399;

    public static int txtMenu = 2131231532;

    public static int txtMenuCount = 2131231533;

    public static int txtMenuName = 2131231534;

    public static int txtOptionName = 2131231539;

    public static int txtOrderNumber = 2131231540;

    public static int txtOrderRequest = 2131231541;

    public static int txtOrderStatus = 2131231542;

    public static int txtOrderTime = 2131231543;

    public static int txtOrderType = 2131231544;

    public static int txtUserNickname = 2131231589;

    public static int upperDivider = 2131231602;

    private id() {}
  }

  public static final class layout {
    public static int activity_feature_order = 2131427359;

    public static int activity_feature_order_detail = 2131427360;

    public static int dialog_order_cancel_reason = 2131427405;

    public static int fragment_order_history = 2131427427;

    public static int item_order_cancel_reason = 2131427440;

    public static int list_item_menu = 2131427453;

    public static int list_item_order = 2131427456;

    private layout() {}
  }

  public static final class string {
    public static int text_order_receiveTime = 2131689858;

    private string() {}
  }
}
