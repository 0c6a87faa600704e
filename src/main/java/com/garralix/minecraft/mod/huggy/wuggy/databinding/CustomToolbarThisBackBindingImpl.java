package com.garralix.minecraft.mod.huggy.wuggy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the plain layout variant of custom_toolbar_this_back, which holds the same views as
 * the layout-xlarge one.
 */
public class CustomToolbarThisBackBindingImpl extends CustomToolbarThisBackBindingXlargeImpl {

    public CustomToolbarThisBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
