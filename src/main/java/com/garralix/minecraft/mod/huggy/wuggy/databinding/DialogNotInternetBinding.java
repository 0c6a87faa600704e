/*
 * Holds the confirm button and a linear layout of the dialog_not_internet layout, together with
 * its constraint layout root. inflate builds the view tree from the layout resource and hands it
 * to bind. bind finds each child by id and throws a NullPointerException naming the first one it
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

public final class DialogNotInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmInternet;

  @NonNull
  public final LinearLayout ll2;

  private DialogNotInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmInternet, @NonNull LinearLayout ll2) {
    this.rootView = rootView;
    this.btnConfirmInternet = btnConfirmInternet;
    this.ll2 = ll2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root when asked; with attachToParent true a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.dialog_not_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotInternetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // btn_confirm_internet is checked first, so if both children are missing only its name
      // appears in the message.
      id = R.id.btn_confirm_internet;
      Button btnConfirmInternet = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmInternet == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException for any
      // other type.
      return new DialogNotInternetBinding((ConstraintLayout) rootView, btnConfirmInternet, ll2);
    }
    // Reports the full resource name of the id held at the break; an unknown id throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
