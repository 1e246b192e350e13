package com.zalveria.laindianqi;

public class BR {
  public static final int _all = 0;
  public static final int autoPermissionGranted = 1;
  public static final int eventClickListener = 2;
  public static final int firstPoint = 3;
  public static final int floatPermissionGranted = 4;
  public static final int goodIndex = 5;
  public static final int goodInfoWrap = 6;
  public static final int imgRs = 7;
  public static final int loadMoreState = 8;
  public static final int msg = 9;
  public static final int onClickBack = 10;
  public static final int onClickCancel = 11;
  public static final int onClickChooseClick = 12;
  public static final int onClickChooseMove = 13;
  public static final int onClickClose = 14;
  public static final int onClickConfirm = 15;
  public static final int onClickGrantAutoPermission = 16;
  public static final int onClickJump = 17;
  public static final int onClickVip = 18;
  public static final int onClickWatchReward = 19;
  public static final int onItemClickListener = 20;
  public static final int page = 21;
  public static final int position = 22;
  public static final int title = 23;
  public static final int url = 24;
  public static final int viewModel = 25;
}
