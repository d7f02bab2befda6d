package com.ralrarix.alarm;

public final class R {
  private R() {}

  public static final class drawable {
    public static int img_nonlist_fill_orange400 = 2131165753;

    private drawable() {}
  }

  public static final class id {
    public static int btnClose = 2131230843;

    public static int container = 2131230911;

    public static int toolbar = 2131231455;

    public static int txtTitle = 2131231580;

    private id() {}
  }

  public static final class layout {
    public static int activity_alarm = 2131427356;

    private layout() {}
  }

  public static final class string {
    public static int alarm_page_title = 2131689504;

    private string() {}
  }
}
