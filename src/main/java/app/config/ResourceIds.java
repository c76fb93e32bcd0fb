/*
 * Holds two fixed arrays of attribute resource identifiers, one for a group and one for its items,
 * used as given.
 */
package app.config;

public final class ResourceIds {
  public static final int[] groupAttrIds = {
     2130968759, 2130968760, 2130968761, 2130968762
  };

  public static final int[] itemAttrIds = {
     2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219
  };
}
