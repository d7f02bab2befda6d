package com.ralrarix.story;

public final class R {
  private R() {}

  public static final class layout {
    public static int dialog_delete_comment_content = 2131427398;

    public static int dialog_story = 2131427414;

    public static int fragment_story = 2131427429;

    public static int list_item_story = 2131427460;

    public static int list_item_story_dialog_comment = 2131427461;

    public static int list_item_story_dialog_img = 2131427462;

    private layout() {}
  }

  public static final class id {
    public static int barrier_item_story_label = 2131230824;

    public static int btn_story_dialog_post_comment = 2131230865;

    public static int cl_item_story_outer = 2131230894;

    public static int cl_story_empty = 2131230895;

    public static int cv_item_story_comment = 2131230930;

    public static int cv_item_story_like = 2131230931;

    public static int et_story_dialog_comment = 2131231005;

    public static int iv_item_story_dialog_img = 2131231099;

    public static int iv_item_story_like = 2131231100;

    public static int iv_item_story_profile = 2131231101;

    public static int iv_story_dialog_close = 2131231104;

    public static int iv_story_dialog_comment_delete = 2131231105;

    public static int iv_story_dialog_comment_profile = 2131231106;

    public static int iv_story_dialog_profile = 2131231107;

    public static int iv_story_empty = 2131231108;

    public static int layoutStoryInfoContainer = 2131231129;

    public static int rv_story = 2131231322;

    public static int rv_story_dialog_comment = 2131231323;

    public static int rv_story_dialog_img = 2131231324;

    public static int scroll_view_story_dialog = 2131231335;

    public static int swipe_refresh_layout_story = 2131231398;

    public static int tv_item_story_comment = 2131231474;

    public static int tv_item_story_date = 2131231475;

    public static int tv_item_story_nickname_content = 2131231476;

    public static int tv_story_dialog_comment_content = 2131231480;

    public static int tv_story_dialog_comment_date = 2131231481;

    public static int tv_story_dialog_comment_nickname = 2131231482;

    public static int tv_story_dialog_content = 2131231483;

    public static int tv_story_dialog_date = 2131231484;

    public static int tv_story_dialog_nickname = 2131231485;

    public static int tv_story_empty = 2131231486;

    public static int view_story_dialog_divider = 2131231612;

    private id() {}
  }

  public static final class string {
    public static int cancel = 2131689529;

    public static int comment_delete = 2131689542;

    public static int comment_input_hint = 2131689543;

    public static int confirm = 2131689562;

    public static int delete_comment_double_check = 2131689572;

    public static int empty_story = 2131689612;

    public static int empty_story_guide = 2131689613;

    public static int like_undo_like = 2131689658;

    public static int profile_img = 2131689831;

    public static int story_image = 2131689852;

    public static int write_comment = 2131689928;

    private string() {}
  }
}
