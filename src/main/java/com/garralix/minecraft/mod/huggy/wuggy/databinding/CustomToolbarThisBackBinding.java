/*
 * Declares the back button and the title view of custom_toolbar_this_back, which the binding
 * classes for that layout pass into this constructor. bind returns the binding for a view already
 * inflated from that layout.
 */
package com.garralix.minecraft.mod.huggy.wuggy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garralix.minecraft.mod.huggy.wuggy.R;

/**
 * Data-binding class of custom_toolbar_this_back, which has no variables. DataBinderMapperImpl picks the Impl
 * class that fills it by the root view's tag.
 */
public abstract class CustomToolbarThisBackBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView goBack;

  @NonNull
  public final android.widget.TextView postName;

  /**
   * _localFieldCount sizes the listeners for observed fields, and stays 0 for a layout without
   * variables.
   */
  protected CustomToolbarThisBackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView goBack, android.widget.TextView postName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBack = goBack;
    this.postName = postName;
  }

  @NonNull
  public static CustomToolbarThisBackBinding bind(@NonNull View view) {
    // The cast holds only when the view's tag marks it as one of this layout's variants.
    return (CustomToolbarThisBackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_toolbar_this_back);
  }
}
