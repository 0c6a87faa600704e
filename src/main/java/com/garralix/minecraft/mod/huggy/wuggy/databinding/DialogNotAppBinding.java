/*
 * Holds the OK button and a linear layout of the dialog_not_app layout, with its constraint layout
 * root. inflate creates the tree from the layout resource and passes it to bind. bind looks both
 * children up by id and throws a NullPointerException with the resource name of the first one it
 * cannot find.
 */
package com.garralix.minecraft.mod.huggy.wuggy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garralix.minecraft.mod.huggy.wuggy.R;

public final class DialogNotAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOkApp;

  @NonNull
  public final LinearLayout ll2;

  private DialogNotAppBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOkApp,
      @NonNull LinearLayout ll2) {
    this.rootView = rootView;
    this.btnOkApp = btnOkApp;
    this.ll2 = ll2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the root itself only when asked; parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_not_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotAppBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both views are absent, the message names
      // btn_ok_app.
      id = R.id.btn_ok_app;
      Button btnOkApp = ViewBindings.findChildViewById(rootView, id);
      if (btnOkApp == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout, otherwise ClassCastException is thrown.
      return new DialogNotAppBinding((ConstraintLayout) rootView, btnOkApp, ll2);
    }
    // Turns the numeric id into its resource name for the message; an id the resources do not know
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
