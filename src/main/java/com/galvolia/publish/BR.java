package com.galvolia.publish;

/**
 * Ids of the binding variables of this module's layouts, as the data-binding compiler numbers
 * them. 0 stands for all properties.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int bean = 2;

  public static final int dataDto = 3;

  public static final int marketOrderInfo = 4;

  public static final int marketOrderMode = 5;

  public static final int mode = 6;

  public static final int orderDetail = 7;

  public static final int orderDetailMode = 8;

  public static final int orderDetailsItem = 9;
}
