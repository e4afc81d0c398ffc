/*
 * Integer ids of the binding variables, one constant per variable name; bindings and
 * DataBinderMapperImpl refer to variables by these numbers.
 */
package premiumCard.app;

/**
 * Binding variable ids.
 */
public class BR {
  public static final int _all = 0;

  public static final int about = 1;

  public static final int balance = 2;

  public static final int branch = 3;

  public static final int chip = 4;

  public static final int group = 5;

  public static final int isEmpty = 6;

  public static final int moneyGroup = 7;

  public static final int isFirst = 8;

  public static final int offer = 9;

  public static final int isSelected = 10;

  public static final int isRecurring = 11;

  public static final int monthGroup = 12;

  public static final int review = 13;

  public static final int user = 14;

  public static final int vendor = 15;

  /**
   * convertBrIdToString matches ids by value, so a new constant needs a value no other constant
   * uses, or either name may come back for that id.
   */
  public static final int viewModel = 22;
}
