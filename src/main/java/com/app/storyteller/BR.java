/*
 * Integer ids for data-binding variables and properties, matched against the ids passed to
 * setVariable, notifyPropertyChanged and field-change callbacks.
 */
package com.app.storyteller;

public class BR {
  public static final int Image = 1;
  /**
   * Id zero means every property of an observable changed; the archive binding marks its fields
   * dirty only on this id.
   */
  public static final int _all = 0;
  public static final int avatar = 2;
  public static final int dashBoardViewModel = 3;
  public static final int dashboardViewModel = 4;
  public static final int date = 5;
  public static final int endTrialStatus = 6;
  public static final int isBought = 7;
  public static final int isFbLoggedIn = 8;
  public static final int isPurchased = 9;
  public static final int itemModel = 10;
  public static final int leftIcon = 11;
  public static final int monthName = 12;
  public static final int title = 13;
  public static final int viewModel = 14;
  public static final int year = 15;
}
