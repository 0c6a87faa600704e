/*
 * Wraps the main-screen layout, whose root is a DrawerLayout, and holds typed references to its
 * views, including a nested toolbar binding. The inflate overloads build the hierarchy and pass
 * its root to bind. bind looks up six ids in order, reuses the root itself as the drawer field,
 * and throws on the first missing id. After a successful call every public field is non-null.
 */
package com.garralix.minecraft.mod.huggy.wuggy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garralix.minecraft.mod.huggy.wuggy.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Unlike the other screens, the root here is a DrawerLayout, so bind only accepts a root of that
   * type.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CustomToolbarBinding customToolbar;

  /**
   * Refers to the same object as rootView, since bind assigns it from the root rather than looking
   * it up by id.
   */
  @NonNull
  public final DrawerLayout drawLay;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ContentLoadingProgressBar preLoadAd;

  @NonNull
  public final RecyclerView rvPost;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ConstraintLayout constraintLayout2,
      @NonNull CustomToolbarBinding customToolbar, @NonNull DrawerLayout drawLay,
      @NonNull NavigationView navView, @NonNull ContentLoadingProgressBar preLoadAd,
      @NonNull RecyclerView rvPost) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.constraintLayout2 = constraintLayout2;
    this.customToolbar = customToolbar;
    this.drawLay = drawLay;
    this.navView = navView;
    this.preLoadAd = preLoadAd;
    this.rvPost = rvPost;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as this layout's root; a true flag below needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {

    int id;
    // A null lookup breaks to the throw after the block, and id still names the view that was
    // missing.
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // Anything the nested toolbar bind throws propagates unchanged.
      CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

      // No id lookup or null check is needed because this is the root itself; the cast throws
      // ClassCastException if the root is not a DrawerLayout, before the remaining lookups run.
      DrawerLayout drawLay = (DrawerLayout) rootView;

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.preLoadAd;
      ContentLoadingProgressBar preLoadAd = ViewBindings.findChildViewById(rootView, id);
      if (preLoadAd == null) {
        break missingId;
      }

      id = R.id.rvPost;
      RecyclerView rvPost = ViewBindings.findChildViewById(rootView, id);
      if (rvPost == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and drawLay end up as the same
      // DrawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, bannerContainer, constraintLayout2,
          binding_customToolbar, drawLay, navView, preLoadAd, rvPost);
    }
    // Resolves the failed int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
