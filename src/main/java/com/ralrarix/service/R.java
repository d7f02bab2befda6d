package com.ralrarix.service;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int anim_shake = 2130771980;

    private anim() {
    }
  }

  public static final class drawable {
    public static int bg_passorder_icon = 2131165324;

    public static int bg_passtto_icon = 2131165325;

    public static int bg_stamp_container = 2131165341;

    public static int ic_search_filled_sm = 2131165690;

    public static int ic_selected_analysis = 2131165691;

    public static int ic_selected_collect_history = 2131165692;

    public static int ic_selected_collect_tab = 2131165693;

    public static int ic_unseleceted_collect_tab = 2131165735;

    public static int ic_unselected_analysis = 2131165736;

    public static int ic_unselected_collect_history = 2131165737;

    private drawable() {
    }
  }

  public static final class id {
    public static int btnAddPoint = 2131230839;

    public static int btnCancel = 2131230842;

    public static int btnConfirm = 2131230844;

    public static int btnPrintPasstto = 2131230859;

    public static int container = 2131230911;

    public static int containerBell = 2131230912;

    public static int containerDialog = 2131230914;

    public static int containerPasstto = 2131230916;

    public static int dim = 2131230958;

    public static int groupDialog = 2131231041;

    public static int groupLoading = 2131231042;

    public static int imgBell = 2131231069;

    public static int imgLoading = 2131231073;

    public static int imgPasstto = 2131231077;

    public static int loading = 2131231143;

    public static int passorderBtn = 2131231284;

    public static int txtAddPoint = 2131231496;

    public static int txtDesc = 2131231524;

    public static int txtPassorder = 2131231545;

    public static int txtPassorderBtn = 2131231546;

    public static int txtPasstto = 2131231547;

    public static int txtPassttoBtn = 2131231548;

    private id() {
    }
  }

  public static final class layout {
    public static int item_advanced_collect = 2131427433;

    public static int item_advanced_order = 2131427434;

    private layout() {
    }
  }

  public static final class string {
    public static int txt_btn_add_point = 2131689907;

    public static int txt_btn_minus_stamp = 2131689908;

    public static int txt_btn_plus_stamp = 2131689909;

    private string() {
    }
  }
}
