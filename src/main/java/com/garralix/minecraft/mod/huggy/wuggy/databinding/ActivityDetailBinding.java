/*
 * Wraps the detail-screen layout and holds typed references to its sixteen required views. A
 * caller either gets a fresh hierarchy from one of the two inflate methods or passes an existing
 * root to bind, and both paths end in bind. bind looks up each id in a fixed order and stops at
 * the first one that is absent, throwing an exception that names that id. After a successful call
 * every public field is non-null and refers to a view below the root, while the toolbar is exposed
 * through its own nested binding.
 */
package com.garralix.minecraft.mod.huggy.wuggy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garralix.minecraft.mod.huggy.wuggy.R;

public final class ActivityDetailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same view handed to bind, cast to
   * ConstraintLayout, and is the only field kept private.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buttonInstall;

  /**
   * Holds a nested binding rather than a view, so the toolbar's own child views are reached
   * through this object.
   */
  @NonNull
  public final CustomToolbarThisBackBinding customToolbarBack;

  @NonNull
  public final ImageView imageInfo1;

  @NonNull
  public final ImageView imageInfo2;

  @NonNull
  public final ImageView imageInfo3;

  @NonNull
  public final ImageView imageInfo4;

  @NonNull
  public final ImageView imageInfo5;

  @NonNull
  public final ImageView imageInfo6;

  @NonNull
  public final ImageView imageInfo7;

  @NonNull
  public final ImageView imageInfo8;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final ContentLoadingProgressBar preLoadAd;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final FrameLayout viewAds;

  /**
   * Private, so bind is the only way to build an instance; that is what guarantees every field was
   * checked for null first.
   */
  private ActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buttonInstall, @NonNull CustomToolbarThisBackBinding customToolbarBack,
      @NonNull ImageView imageInfo1, @NonNull ImageView imageInfo2, @NonNull ImageView imageInfo3,
      @NonNull ImageView imageInfo4, @NonNull ImageView imageInfo5, @NonNull ImageView imageInfo6,
      @NonNull ImageView imageInfo7, @NonNull ImageView imageInfo8, @NonNull ImageView imageView,
      @NonNull LinearLayout linearInfo, @NonNull ContentLoadingProgressBar preLoadAd,
      @NonNull ScrollView scroll, @NonNull TextView textViewDescription,
      @NonNull FrameLayout viewAds) {
    this.rootView = rootView;
    this.buttonInstall = buttonInstall;
    this.customToolbarBack = customToolbarBack;
    this.imageInfo1 = imageInfo1;
    this.imageInfo2 = imageInfo2;
    this.imageInfo3 = imageInfo3;
    this.imageInfo4 = imageInfo4;
    this.imageInfo5 = imageInfo5;
    this.imageInfo6 = imageInfo6;
    this.imageInfo7 = imageInfo7;
    this.imageInfo8 = imageInfo8;
    this.imageView = imageView;
    this.linearInfo = linearInfo;
    this.preLoadAd = preLoadAd;
    this.scroll = scroll;
    this.textViewDescription = textViewDescription;
    this.viewAds = viewAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is left detached
   * for the caller to attach.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent;
    // the parent is used only to build layout params, and bind needs the real root.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so attaching requires
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view of this layout, for example one set as an activity's
   * content view.
   */
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {

    int id;
    // A lookup that returns null breaks out of this block, which skips the return and falls
    // through to the throw below, while id still holds the id that failed.
    missingId: {
      id = R.id.buttonInstall;
      RelativeLayout buttonInstall = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstall == null) {
        break missingId;
      }

      id = R.id.customToolbarBack;
      // Found as a plain View because the toolbar is wrapped by its own binding class on the next
      // step rather than stored directly.
      View customToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarBack == null) {
        break missingId;
      }
      // Anything this nested bind throws propagates out of this method unchanged.
      CustomToolbarThisBackBinding binding_customToolbarBack = CustomToolbarThisBackBinding.bind(customToolbarBack);

      id = R.id.imageInfo1;
      ImageView imageInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo1 == null) {
        break missingId;
      }

      id = R.id.imageInfo2;
      ImageView imageInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo2 == null) {
        break missingId;
      }

      id = R.id.imageInfo3;
      ImageView imageInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo3 == null) {
        break missingId;
      }

      id = R.id.imageInfo4;
      ImageView imageInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo4 == null) {
        break missingId;
      }

      id = R.id.imageInfo5;
      ImageView imageInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo5 == null) {
        break missingId;
      }

      id = R.id.imageInfo6;
      ImageView imageInfo6 = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo6 == null) {
        break missingId;
      }

      id = R.id.imageInfo7;
      ImageView imageInfo7 = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo7 == null) {
        break missingId;
      }

      id = R.id.imageInfo8;
      ImageView imageInfo8 = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo8 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearInfo;
      LinearLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo == null) {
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

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // The resource id is view_ads while the field is viewAds, so renaming the view in the layout
      // means changing R.id.view_ads here.
      id = R.id.view_ads;
      FrameLayout viewAds = ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast then throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityDetailBinding((ConstraintLayout) rootView, buttonInstall,
          binding_customToolbarBack, imageInfo1, imageInfo2, imageInfo3, imageInfo4, imageInfo5,
          imageInfo6, imageInfo7, imageInfo8, imageView, linearInfo, preLoadAd, scroll,
          textViewDescription, viewAds);
    }
    // Turns the failed int id into its full resource name, so the message points at the layout
    // entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
