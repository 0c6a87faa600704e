package com.garralix.minecraft.mod.huggy.wuggy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the layout-normal variant of the layout, which holds the same views as the
 * plain one.
 */
public class CustomToolbarThisBackBindingNormalImpl extends CustomToolbarThisBackBindingImpl {

    public CustomToolbarThisBackBindingNormalImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
