/*
 * Declares the back button and the title view of custom_toolbar_empty, which every screen-size
 * binding class for that layout passes into this constructor after mapping them from the root.
 * bind returns the matching binding for a view already inflated from that layout.
 */
package com.garralix.minecraft.mod.huggy.wuggy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garralix.minecraft.mod.huggy.wuggy.R;

/**
 * Data-binding class of custom_toolbar_empty, which has no variables. DataBinderMapperImpl picks the Impl
 * class that fills it by the root view's tag.
 */
public abstract class CustomToolbarEmptyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView goBackEmpt;

  @NonNull
  public final android.widget.TextView postName;

  /**
   * _localFieldCount sizes the listeners for observed fields; the Impl classes pass 0 because the
   * layout has no variables.
   */
  protected CustomToolbarEmptyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView goBackEmpt, android.widget.TextView postName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBackEmpt = goBackEmpt;
    this.postName = postName;
  }

  @NonNull
  public static CustomToolbarEmptyBinding bind(@NonNull View view) {
    // The cast holds only when the view's tag marks it as one of this layout's variants.
    return (CustomToolbarEmptyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_toolbar_empty);
  }
}
