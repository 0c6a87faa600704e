package com.garralix.minecraft.mod.huggy.wuggy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the layout-large variant of the layout, which holds the same views as the
 * plain one.
 */
public class CustomToolbarThisBackBindingLargeImpl extends CustomToolbarThisBackBindingImpl {

    public CustomToolbarThisBackBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
