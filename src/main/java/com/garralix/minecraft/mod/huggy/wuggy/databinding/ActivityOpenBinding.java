/*
 * Wraps the open-screen layout and holds typed references to its seven required views, three of
 * them RelativeLayout buttons and one a nested toolbar binding. Both inflate overloads create the
 * hierarchy and pass its root to bind, which checks each id in a fixed order and throws on the
 * first missing one. After a successful call every public field is non-null.
 */
package com.garralix.minecraft.mod.huggy.wuggy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garralix.minecraft.mod.huggy.wuggy.R;

public final class ActivityOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * buttonBack, buttonOpen and buttonOtherMods share one type and are told apart only by their
   * ids, so swapping ids in the layout would go unnoticed here.
   */
  @NonNull
  public final RelativeLayout buttonBack;

  @NonNull
  public final RelativeLayout buttonOpen;

  @NonNull
  public final RelativeLayout buttonOtherMods;

  /**
   * A nested binding rather than a view; the toolbar's child views are reached through it.
   */
  @NonNull
  public final CustomToolbarEmptyBinding customToolbarEmpty;

  @NonNull
  public final ContentLoadingProgressBar preLoadAd;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final FrameLayout viewAdsOpen;

  private ActivityOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buttonBack, @NonNull RelativeLayout buttonOpen,
      @NonNull RelativeLayout buttonOtherMods, @NonNull CustomToolbarEmptyBinding customToolbarEmpty,
      @NonNull ContentLoadingProgressBar preLoadAd, @NonNull ScrollView scroll,
      @NonNull FrameLayout viewAdsOpen) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonOpen = buttonOpen;
    this.buttonOtherMods = buttonOtherMods;
    this.customToolbarEmpty = customToolbarEmpty;
    this.preLoadAd = preLoadAd;
    this.scroll = scroll;
    this.viewAdsOpen = viewAdsOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; when attachToParent is true, the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenBinding bind(@NonNull View rootView) {

    int id;
    // A null lookup breaks past the return to the throw, with id left at the failed id, so the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.buttonBack;
      RelativeLayout buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonOpen;
      RelativeLayout buttonOpen = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpen == null) {
        break missingId;
      }

      id = R.id.buttonOtherMods;
      RelativeLayout buttonOtherMods = ViewBindings.findChildViewById(rootView, id);
      if (buttonOtherMods == null) {
        break missingId;
      }

      id = R.id.customToolbarEmpty;
      View customToolbarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarEmpty == null) {
        break missingId;
      }
      // Errors from the toolbar's own bind propagate unchanged.
      CustomToolbarEmptyBinding binding_customToolbarEmpty = CustomToolbarEmptyBinding.bind(customToolbarEmpty);

      id = R.id.preLoadAd;
      ContentLoadingProgressBar preLoadAd = ViewBindings.findChildViewById(rootView, id);
      if (preLoadAd == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The resource id is view_ads_open while the field is viewAdsOpen; renaming the layout entry
      // means changing this id.
      id = R.id.view_ads_open;
      FrameLayout viewAdsOpen = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsOpen == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityOpenBinding((ConstraintLayout) rootView, buttonBack, buttonOpen,
          buttonOtherMods, binding_customToolbarEmpty, preLoadAd, scroll, viewAdsOpen);
    }
    // Maps the failed int id to its resource name so the message identifies the missing layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
