package com.ralrarix.reward;

public final class R {
  private R() {
  }

  public static final class id {
    public static int btnConfirm = 2131230844;

    public static int cardCoupon = 2131230874;

    public static int container = 2131230911;

    public static int dividerCoupon = 2131230967;

    public static int dividerMinPoint = 2131230968;

    public static int dividerNickName = 2131230969;

    public static int dividerPhoneNumber = 2131230970;

    public static int dividerReward = 2131230971;

    public static int dividerRewardDate = 2131230972;

    public static int minPointContainer = 2131231178;

    public static int txtCouponBenefitDesc = 2131231511;

    public static int txtCouponBenefitTitle = 2131231512;

    public static int txtCouponConditionDesc = 2131231513;

    public static int txtCouponConditionTitle = 2131231514;

    public static int txtCouponExpiryDateDesc = 2131231515;

    public static int txtCouponNameDesc = 2131231516;

    public static int txtCouponNameTitle = 2131231517;

    public static int txtCouponNoticeDesc = 2131231518;

    public static int txtCouponNoticeText = 2131231519;

    public static int txtCouponTitle = 2131231520;

    public static int txtExpiryDateDesc = 2131231529;

    public static int txtExpiryDateTitle = 2131231530;

    public static int txtMinPointDesc = 2131231536;

    public static int txtNickNameDesc = 2131231537;

    public static int txtNickNameTitle = 2131231538;

    public static int txtPhoneNumberDesc = 2131231553;

    public static int txtPhoneNumberTitle = 2131231554;

    public static int txtRewardDateDesc = 2131231558;

    public static int txtRewardDateTitle = 2131231559;

    public static int txtRewardDesc = 2131231560;

    public static int txtRewardRateDesc = 2131231561;

    public static int txtRewardRateTitle = 2131231562;

    public static int txtRewardStatusDesc = 2131231563;

    public static int txtRewardStatusTitle = 2131231564;

    public static int txtRewardTitle = 2131231565;

    public static int txtRewardTypeDesc = 2131231566;

    private id() {
    }
  }

  public static final class layout {
    public static int dialog_reward_detail = 2131427409;

    public static int fragment_reward_history = 2131427428;

    public static int sheet_reward_system = 2131427544;

    private layout() {
    }
  }

  public static final class string {
    public static int error_400 = 2131689614;

    public static int error_471 = 2131689615;

    public static int error_472 = 2131689616;

    public static int error_473 = 2131689617;

    public static int error_474 = 2131689618;

    public static int error_other = 2131689626;

    public static int txt_coupon_benefit = 2131689913;

    public static int txt_coupon_condition = 2131689914;

    public static int txt_coupon_name = 2131689915;

    public static int txt_coupon_notice = 2131689916;

    public static int txt_expiry_date = 2131689918;

    public static int txt_min_point = 2131689919;

    public static int txt_reward_coupon = 2131689921;

    public static int txt_reward_date = 2131689922;

    public static int txt_reward_status = 2131689923;

    public static int txt_reward_type = 2131689924;

    public static int txt_user_nickname = 2131689925;

    public static int txt_user_phone = 2131689926;

    private string() {
    }
  }
}
