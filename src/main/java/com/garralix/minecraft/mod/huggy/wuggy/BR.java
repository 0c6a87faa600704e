package com.garralix.minecraft.mod.huggy.wuggy;

/**
 * A data binding class.
 */
public class BR {
  /**
   * Id 0 is mapped back to the name "_all" by InnerBrLookup.
   */
  public static final int _all = 0;
}
