/*
 * Turns an inflated view plus its layout resource ID into the matching binding object for one of
 * three toolbar layouts. The resource ID is first folded into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag string then picks which screen-size variant (default,
 * small, normal, large or xlarge) of that layout to bind. getLayoutId goes the other way, from a
 * tag string back to a resource ID through InnerLayoutIdLookup, and convertBrIdToString resolves
 * the single BR id through InnerBrLookup. collectDependencies names the base adapters mapper as
 * this mapper's one dependency.
 */
package com.garralix.minecraft.mod.huggy.wuggy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garralix.minecraft.mod.huggy.wuggy.databinding.CustomToolbarBindingImpl;
import com.garralix.minecraft.mod.huggy.wuggy.databinding.CustomToolbarBindingLargeImpl;
import com.garralix.minecraft.mod.huggy.wuggy.databinding.CustomToolbarBindingNormalImpl;
import com.garralix.minecraft.mod.huggy.wuggy.databinding.CustomToolbarBindingSmallImpl;
import com.garralix.minecraft.mod.huggy.wuggy.databinding.CustomToolbarBindingXlargeImpl;
import com.garralix.minecraft.mod.huggy.wuggy.databinding.CustomToolbarEmptyBindingImpl;
import com.garralix.minecraft.mod.huggy.wuggy.databinding.CustomToolbarEmptyBindingLargeImpl;
import com.garralix.minecraft.mod.huggy.wuggy.databinding.CustomToolbarEmptyBindingNormalImpl;
import com.garralix.minecraft.mod.huggy.wuggy.databinding.CustomToolbarEmptyBindingSmallImpl;
import com.garralix.minecraft.mod.huggy.wuggy.databinding.CustomToolbarEmptyBindingXlargeImpl;
import com.garralix.minecraft.mod.huggy.wuggy.databinding.CustomToolbarThisBackBindingImpl;
import com.garralix.minecraft.mod.huggy.wuggy.databinding.CustomToolbarThisBackBindingLargeImpl;
import com.garralix.minecraft.mod.huggy.wuggy.databinding.CustomToolbarThisBackBindingNormalImpl;
import com.garralix.minecraft.mod.huggy.wuggy.databinding.CustomToolbarThisBackBindingSmallImpl;
import com.garralix.minecraft.mod.huggy.wuggy.databinding.CustomToolbarThisBackBindingXlargeImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A data binding mapper class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
   * free to mean that a layout is not one of these three.
   */
  private static final int LAYOUT_CUSTOMTOOLBAR = 1;

  private static final int LAYOUT_CUSTOMTOOLBAREMPTY = 2;

  private static final int LAYOUT_CUSTOMTOOLBARTHISBACK = 3;

  /**
   * Keys are the app's layout resource IDs and values are the local codes above; the capacity of 3
   * matches the three puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_empty, LAYOUT_CUSTOMTOOLBAREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_this_back, LAYOUT_CUSTOMTOOLBARTHISBACK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout ID yields 0, which skips the whole switch and falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only for a registered layout does the tag decide the variant; for example, tag
      // "layout-large/custom_toolbar_0" with the custom_toolbar ID selects
      // CustomToolbarBindingLargeImpl.
      final Object tag = view.getTag();
      // A tagless view cannot be matched to any variant, so a registered layout without a tag
      // throws here rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMTOOLBAR: {
          // equals is called on the literal, so a tag that is not a String just fails to match;
          // the five strings are distinct, so at most one check can succeed and their order does
          // not change the result.
          if("layout-normal/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingNormalImpl(component, view);
          }
          if("layout-small/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingSmallImpl(component, view);
          }
          if("layout-xlarge/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingXlargeImpl(component, view);
          }
          if("layout-large/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingLargeImpl(component, view);
          }
          if("layout/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingImpl(component, view);
          }
          // A tag that names none of the five variants is rejected, including one for another
          // layout, such as "layout/custom_toolbar_empty_0" passed with the custom_toolbar ID.
          throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
        }
        // The same five folder variants as above, checked in a different order, for the empty
        // toolbar layout.
        case  LAYOUT_CUSTOMTOOLBAREMPTY: {
          if("layout/custom_toolbar_empty_0".equals(tag)) {
            return new CustomToolbarEmptyBindingImpl(component, view);
          }
          if("layout-small/custom_toolbar_empty_0".equals(tag)) {
            return new CustomToolbarEmptyBindingSmallImpl(component, view);
          }
          if("layout-xlarge/custom_toolbar_empty_0".equals(tag)) {
            return new CustomToolbarEmptyBindingXlargeImpl(component, view);
          }
          if("layout-normal/custom_toolbar_empty_0".equals(tag)) {
            return new CustomToolbarEmptyBindingNormalImpl(component, view);
          }
          if("layout-large/custom_toolbar_empty_0".equals(tag)) {
            return new CustomToolbarEmptyBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_empty is invalid. Received: " + tag);
        }
        // The same five-variant match for the this_back toolbar layout.
        case  LAYOUT_CUSTOMTOOLBARTHISBACK: {
          if("layout-normal/custom_toolbar_this_back_0".equals(tag)) {
            return new CustomToolbarThisBackBindingNormalImpl(component, view);
          }
          if("layout-xlarge/custom_toolbar_this_back_0".equals(tag)) {
            return new CustomToolbarThisBackBindingXlargeImpl(component, view);
          }
          if("layout-small/custom_toolbar_this_back_0".equals(tag)) {
            return new CustomToolbarThisBackBindingSmallImpl(component, view);
          }
          if("layout-large/custom_toolbar_this_back_0".equals(tag)) {
            return new CustomToolbarThisBackBindingLargeImpl(component, view);
          }
          if("layout/custom_toolbar_this_back_0".equals(tag)) {
            return new CustomToolbarThisBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_this_back is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not one of the three registered ones.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked: a registered layout whose first view has no tag
    // throws, and every other path returns null because no binding is built from an array of views
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value an unknown tag gives, so callers see 0 as "no layout".
    if (tag == null) {
      return 0;
    }
    // The null check comes first because unboxing a missing entry would throw a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, since "_all" under 0 is the only entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The only mapper returned; the list capacity of 1 matches this single entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nesting the table in its own class delays its static initializer until sKeys is first read in
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of the tag switch in getDataBinder: fifteen tag strings, five per layout, each map
   * back to its layout resource ID, e.g. "layout-small/custom_toolbar_empty_0" gives
   * R.layout.custom_toolbar_empty.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout-normal/custom_toolbar_0", com.garralix.minecraft.mod.huggy.wuggy.R.layout.custom_toolbar);
      sKeys.put("layout-small/custom_toolbar_0", com.garralix.minecraft.mod.huggy.wuggy.R.layout.custom_toolbar);
      sKeys.put("layout-xlarge/custom_toolbar_0", com.garralix.minecraft.mod.huggy.wuggy.R.layout.custom_toolbar);
      sKeys.put("layout-large/custom_toolbar_0", com.garralix.minecraft.mod.huggy.wuggy.R.layout.custom_toolbar);
      sKeys.put("layout/custom_toolbar_0", com.garralix.minecraft.mod.huggy.wuggy.R.layout.custom_toolbar);
      sKeys.put("layout/custom_toolbar_empty_0", com.garralix.minecraft.mod.huggy.wuggy.R.layout.custom_toolbar_empty);
      sKeys.put("layout-small/custom_toolbar_empty_0", com.garralix.minecraft.mod.huggy.wuggy.R.layout.custom_toolbar_empty);
      sKeys.put("layout-xlarge/custom_toolbar_empty_0", com.garralix.minecraft.mod.huggy.wuggy.R.layout.custom_toolbar_empty);
      sKeys.put("layout-normal/custom_toolbar_empty_0", com.garralix.minecraft.mod.huggy.wuggy.R.layout.custom_toolbar_empty);
      sKeys.put("layout-large/custom_toolbar_empty_0", com.garralix.minecraft.mod.huggy.wuggy.R.layout.custom_toolbar_empty);
      sKeys.put("layout-normal/custom_toolbar_this_back_0", com.garralix.minecraft.mod.huggy.wuggy.R.layout.custom_toolbar_this_back);
      sKeys.put("layout-xlarge/custom_toolbar_this_back_0", com.garralix.minecraft.mod.huggy.wuggy.R.layout.custom_toolbar_this_back);
      sKeys.put("layout-small/custom_toolbar_this_back_0", com.garralix.minecraft.mod.huggy.wuggy.R.layout.custom_toolbar_this_back);
      sKeys.put("layout-large/custom_toolbar_this_back_0", com.garralix.minecraft.mod.huggy.wuggy.R.layout.custom_toolbar_this_back);
      sKeys.put("layout/custom_toolbar_this_back_0", com.garralix.minecraft.mod.huggy.wuggy.R.layout.custom_toolbar_this_back);
    }
  }
}
