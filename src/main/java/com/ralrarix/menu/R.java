package com.ralrarix.menu;

/** Application-specific resources. */
public final class R {
  private R() { }
  public static final class layout {
    /* Application-specific resources. */
    private layout() { }
    public static int activity_menu_category=0x7f0b0026;
    public static int feature_add_option=0x7f0b005b;
    public static int feature_category_sequence=0x7f0b005c;
    public static int feature_menu_sequence=0x7f0b005d;
    public static int fragment_category_menu=0x7f0b005f;
    public static int fragment_menu_category=0x7f0b0060;
    public static int fragment_option_group=0x7f0b0062;
    public static int sheet_modify_category=0x7f0b00d2;
    public static int sheet_modify_menu=0x7f0b00d3;
    public static int sheet_modify_option=0x7f0b00d4;
    public static int sheet_modify_option_state=0x7f0b00d5;
  }
  public static final class string {
    /* Application-specific resources. */
    private string() { }
    public static int active_desc_hide_category=0x7f0f001b;
    public static int active_desc_hide_menu=0x7f0f001c;
    public static int active_desc_hide_option=0x7f0f001d;
    public static int active_desc_soldout_menu=0x7f0f001e;
    public static int active_desc_soldout_option=0x7f0f001f;
    public static int desc_hide_category=0x7f0f006d;
    public static int desc_hide_menu=0x7f0f006e;
    public static int desc_hide_option=0x7f0f006f;
    public static int desc_modify_category=0x7f0f0074;
    public static int desc_modify_menu=0x7f0f0075;
    public static int desc_modify_option=0x7f0f0076;
    public static int desc_soldout_menu=0x7f0f0087;
    public static int desc_soldout_option=0x7f0f0088;
    public static int title_hide_category=0x7f0f0190;
    public static int title_hide_menu=0x7f0f0191;
    public static int title_hide_option=0x7f0f0192;
    public static int title_modify_category=0x7f0f019a;
    public static int title_modify_menu=0x7f0f019b;
    public static int title_modify_option=0x7f0f019c;
    public static int title_soldout_menu=0x7f0f01ad;
    public static int title_soldout_option=0x7f0f01ae;
  }
  public static final class id {
    /* Application-specific resources. */
    private id() { }
    public static int container=0x7f0800bf;
    public static int movableModifyCategory=0x7f0801db;
    public static int movableModifyMenu=0x7f0801dc;
    public static int movableModifyOptionGroup=0x7f0801dd;
    public static int toggleHideCategory=0x7f0802d6;
    public static int toggleHideMenu=0x7f0802d7;
    public static int toggleOptionHide=0x7f0802d8;
    public static int toggleOptionSoldOut=0x7f0802d9;
    public static int toggleSoldOutMenu=0x7f0802dd;
  }
}
