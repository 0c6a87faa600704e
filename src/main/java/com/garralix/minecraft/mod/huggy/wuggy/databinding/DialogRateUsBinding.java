/*
 * Holds the two buttons and the linear layout of the dialog_rate_us layout, with its constraint
 * layout root. inflate builds the tree from the layout resource and passes it to bind. bind looks
 * up the three children in order and throws a NullPointerException naming the first one it cannot
 * find.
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

public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final Button btnOkRate;

  @NonNull
  public final LinearLayout rateDialog;

  private DialogRateUsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLater,
      @NonNull Button btnOkRate, @NonNull LinearLayout rateDialog) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnOkRate = btnOkRate;
    this.rateDialog = rateDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the root to parent only when asked; parent must then be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the message: if btn_later is found but btn_ok_rate is not, the break
      // names btn_ok_rate, and rateDialog is never looked up.
      id = R.id.btn_later;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_ok_rate;
      Button btnOkRate = ViewBindings.findChildViewById(rootView, id);
      if (btnOkRate == null) {
        break missingId;
      }

      id = R.id.rateDialog;
      LinearLayout rateDialog = ViewBindings.findChildViewById(rootView, id);
      if (rateDialog == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
      return new DialogRateUsBinding((ConstraintLayout) rootView, btnLater, btnOkRate, rateDialog);
    }
    // Reports the full resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
