package com.galvolia.user;

/**
 * Ids of the binding variables of this module's layouts, as the data-binding compiler numbers
 * them. 0 stands for all properties.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int user = 2;

  public static final int account = 3;

  public static final int contributionDetail = 4;

  public static final int dealerAccountInfo = 5;

  public static final int dealerInfo = 6;

  public static final int messageDetail = 7;

  public static final int mode = 8;

  public static final int transferInfoMode = 9;

  public static final int userInfo = 10;
}
