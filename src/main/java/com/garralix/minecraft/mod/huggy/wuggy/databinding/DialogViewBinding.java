/*
 * Holds references to the views of the dialog_view layout. These are two button containers, three
 * linear layouts, five text views, two plain views and an ads frame under a constraint layout
 * root. inflate builds the tree from the layout resource and passes it to bind. bind looks up all
 * thirteen children in order and builds the holder only when every one is found. Otherwise it
 * throws a NullPointerException naming the first id that was not found, so any of these views is
 * non-null on a returned holder.
 */
package com.garralix.minecraft.mod.huggy.wuggy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garralix.minecraft.mod.huggy.wuggy.R;

public final class DialogViewBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buttonDown2;

  @NonNull
  public final RelativeLayout buttonNext2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final TextView saved;

  @NonNull
  public final TextView success;

  @NonNull
  public final TextView textDown2;

  @NonNull
  public final TextView textLoad2;

  @NonNull
  public final TextView textNext2;

  @NonNull
  public final View tt;

  @NonNull
  public final View tt2;

  @NonNull
  public final FrameLayout viewAdsNext;

  /**
   * Private, so every instance comes from bind after each view was checked for null.
   */
  private DialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buttonDown2, @NonNull RelativeLayout buttonNext2,
      @NonNull LinearLayout ll, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull TextView saved, @NonNull TextView success, @NonNull TextView textDown2,
      @NonNull TextView textLoad2, @NonNull TextView textNext2, @NonNull View tt,
      @NonNull View tt2, @NonNull FrameLayout viewAdsNext) {
    this.rootView = rootView;
    this.buttonDown2 = buttonDown2;
    this.buttonNext2 = buttonNext2;
    this.ll = ll;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.saved = saved;
    this.success = success;
    this.textDown2 = textDown2;
    this.textLoad2 = textLoad2;
    this.textNext2 = textNext2;
    this.tt = tt;
    this.tt2 = tt2;
    this.viewAdsNext = viewAdsNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root itself when asked; if attachToParent is true
    // and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id tracks the latest lookup, so the break leaves behind the id that failed. For example, if
    // buttonDown2, buttonNext2 and ll are found but ll3 is not, id is R.id.ll3 and the remaining
    // nine lookups are skipped.
    missingId: {
      id = R.id.buttonDown2;
      RelativeLayout buttonDown2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonDown2 == null) {
        break missingId;
      }

      id = R.id.buttonNext2;
      RelativeLayout buttonNext2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext2 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.saved;
      TextView saved = ViewBindings.findChildViewById(rootView, id);
      if (saved == null) {
        break missingId;
      }

      id = R.id.success;
      TextView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.textDown2;
      TextView textDown2 = ViewBindings.findChildViewById(rootView, id);
      if (textDown2 == null) {
        break missingId;
      }

      id = R.id.textLoad2;
      TextView textLoad2 = ViewBindings.findChildViewById(rootView, id);
      if (textLoad2 == null) {
        break missingId;
      }

      id = R.id.textNext2;
      TextView textNext2 = ViewBindings.findChildViewById(rootView, id);
      if (textNext2 == null) {
        break missingId;
      }

      id = R.id.tt;
      View tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      // Unlike the install dialog's tt2, this one is required and ends the lookup when absent.
      id = R.id.tt2;
      View tt2 = ViewBindings.findChildViewById(rootView, id);
      if (tt2 == null) {
        break missingId;
      }

      id = R.id.view_ads_next;
      FrameLayout viewAdsNext = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsNext == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new DialogViewBinding((ConstraintLayout) rootView, buttonDown2, buttonNext2, ll, ll3,
          ll4, saved, success, textDown2, textLoad2, textNext2, tt, tt2, viewAdsNext);
    }
    // getResourceName turns the id into its full resource name for the message, and throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
