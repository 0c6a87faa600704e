/*
 * Wraps the download-screen layout and holds typed references to its seven required views, one of
 * them a nested toolbar binding. Both inflate overloads build the hierarchy and pass its root to
 * bind, which looks up each id in order and throws on the first one that is missing. After a
 * successful call every public field is non-null.
 */
package com.garralix.minecraft.mod.huggy.wuggy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garralix.minecraft.mod.huggy.wuggy.R;

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buttonLink;

  /**
   * A nested binding for the toolbar rather than a view; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final CustomToolbarEmptyBinding customToolbarEmpty;

  @NonNull
  public final ImageView imageViewDown;

  @NonNull
  public final RelativeLayout infoMod;

  @NonNull
  public final ContentLoadingProgressBar preLoadAd;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final FrameLayout viewAdsDown;

  private ActivityDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buttonLink, @NonNull CustomToolbarEmptyBinding customToolbarEmpty,
      @NonNull ImageView imageViewDown, @NonNull RelativeLayout infoMod,
      @NonNull ContentLoadingProgressBar preLoadAd, @NonNull ScrollView scroll,
      @NonNull FrameLayout viewAdsDown) {
    this.rootView = rootView;
    this.buttonLink = buttonLink;
    this.customToolbarEmpty = customToolbarEmpty;
    this.imageViewDown = imageViewDown;
    this.infoMod = infoMod;
    this.preLoadAd = preLoadAd;
    this.scroll = scroll;
    this.viewAdsDown = viewAdsDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the returned view is this layout's root and not the parent;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    // Requires a non-null parent whenever the flag is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {

    int id;
    // Any null lookup breaks to the throw after this block, with id left at the id that failed, so
    // the first missing view in this order is the one reported.
    missingId: {
      id = R.id.buttonLink;
      RelativeLayout buttonLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonLink == null) {
        break missingId;
      }

      id = R.id.customToolbarEmpty;
      View customToolbarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarEmpty == null) {
        break missingId;
      }
      // Failures inside the toolbar's own bind propagate from here unchanged.
      CustomToolbarEmptyBinding binding_customToolbarEmpty = CustomToolbarEmptyBinding.bind(customToolbarEmpty);

      id = R.id.imageViewDown;
      ImageView imageViewDown = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDown == null) {
        break missingId;
      }

      id = R.id.infoMod;
      RelativeLayout infoMod = ViewBindings.findChildViewById(rootView, id);
      if (infoMod == null) {
        break missingId;
      }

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

      // Looks up view_ads_down, which differs from the field name viewAdsDown; renaming the layout
      // entry means changing this id.
      id = R.id.view_ads_down;
      FrameLayout viewAdsDown = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsDown == null) {
        break missingId;
      }

      // The root cast only happens after all seven lookups succeed, and it throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityDownloadBinding((ConstraintLayout) rootView, buttonLink,
          binding_customToolbarEmpty, imageViewDown, infoMod, preLoadAd, scroll, viewAdsDown);
    }
    // Converts the failed int id to its resource name, so the exception message identifies the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
