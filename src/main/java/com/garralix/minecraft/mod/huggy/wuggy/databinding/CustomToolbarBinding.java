package com.garralix.minecraft.mod.huggy.wuggy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garralix.minecraft.mod.huggy.wuggy.R;

/**
 * Data-binding class of custom_toolbar, which has no variables. DataBinderMapperImpl picks the Impl
 * class that fills it by the root view's tag.
 */
public abstract class CustomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView popupMenu2;

  protected CustomToolbarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView popupMenu2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupMenu2 = popupMenu2;
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View view) {
    return (CustomToolbarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_toolbar);
  }
}
