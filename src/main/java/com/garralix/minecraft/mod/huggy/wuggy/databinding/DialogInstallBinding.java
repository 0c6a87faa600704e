/*
 * Holds references to the views of the dialog_install layout and creates them either by inflating
 * the layout or by binding an existing root. bind needs four children: the install button
 * container, ll2, tt and the ads frame. It throws a NullPointerException naming the first of these
 * it cannot find. ll3, ll4 and tt2 are also looked up, but a missing one only leaves its field
 * null, so callers must check those three before use.
 */
package com.garralix.minecraft.mod.huggy.wuggy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garralix.minecraft.mod.huggy.wuggy.R;

public final class DialogInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buttonInstallNext;

  @NonNull
  public final LinearLayout ll2;

  /**
   * Nullable because bind stores whatever the lookup returns, including null.
   */
  @Nullable
  public final LinearLayout ll3;

  @Nullable
  public final LinearLayout ll4;

  @NonNull
  public final View tt;

  @Nullable
  public final View tt2;

  @NonNull
  public final FrameLayout viewAdsInst;

  private DialogInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buttonInstallNext, @NonNull LinearLayout ll2,
      @Nullable LinearLayout ll3, @Nullable LinearLayout ll4, @NonNull View tt, @Nullable View tt2,
      @NonNull FrameLayout viewAdsInst) {
    this.rootView = rootView;
    this.buttonInstallNext = buttonInstallNext;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.tt = tt;
    this.tt2 = tt2;
    this.viewAdsInst = viewAdsInst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root only when asked; a null parent with attachToParent
    // true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstallBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; ll3, ll4 and tt2 are optional.
    int id;
    missingId: {
      id = R.id.buttonInstallNext;
      RelativeLayout buttonInstallNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstallNext == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      // id is still updated here, but no break follows, so a missing ll3 never ends the lookup.
      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tt;
      View tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      id = R.id.tt2;
      View tt2 = ViewBindings.findChildViewById(rootView, id);

      // If tt2 was missing, reaching this line still moves id on, so a later failure reports
      // view_ads_inst, not tt2.
      id = R.id.view_ads_inst;
      FrameLayout viewAdsInst = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsInst == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
      return new DialogInstallBinding((ConstraintLayout) rootView, buttonInstallNext, ll2, ll3, ll4,
          tt, tt2, viewAdsInst);
    }
    // Builds the message from the full resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
