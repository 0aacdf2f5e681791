/*
 * Three int array constants: one holding a single value, one empty, and one holding two values.
 */
package info.selvatia.android.inputmethod.japanese;

public abstract class AttrIds {
  public static final int[] ATTRS_ONE = {
    2130969071
  };
  public static final int[] ATTRS_EMPTY = {
  };
  public static final int[] ATTRS_PAIR = {
    2130969128, 2130969129
  };
}
