/*
 * Holds direct references to the views of the dialog_info_mod layout. These are a constraint
 * layout root, an OK button container, five pairs of title and value text views, a linear layout
 * and a plain view. inflate builds the view tree from the layout resource and hands it to bind.
 * bind looks up each child by id and builds the holder only when all thirteen are found. If any
 * child is absent, bind throws a NullPointerException naming the first missing id, so a layout
 * edit that drops or renames an id fails at bind time rather than at first use.
 */
package com.garralix.minecraft.mod.huggy.wuggy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garralix.minecraft.mod.huggy.wuggy.R;

public final class DialogInfoModBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buttonOk;

  @NonNull
  public final TextView contentType;

  @NonNull
  public final TextView contentTypeTitle;

  @NonNull
  public final TextView fileExtension;

  @NonNull
  public final TextView fileExtensionTitle;

  @NonNull
  public final TextView furtherActions;

  @NonNull
  public final TextView furtherActionsTitle;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView sizeBytes;

  @NonNull
  public final TextView sizeBytesTitle;

  @NonNull
  public final View tt;

  /**
   * Private, so instances come only from bind, which passes every view only after checking it is
   * non-null.
   */
  private DialogInfoModBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buttonOk, @NonNull TextView contentType,
      @NonNull TextView contentTypeTitle, @NonNull TextView fileExtension,
      @NonNull TextView fileExtensionTitle, @NonNull TextView furtherActions,
      @NonNull TextView furtherActionsTitle, @NonNull LinearLayout ll2, @NonNull TextView name,
      @NonNull TextView nameTitle, @NonNull TextView sizeBytes, @NonNull TextView sizeBytesTitle,
      @NonNull View tt) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.contentType = contentType;
    this.contentTypeTitle = contentTypeTitle;
    this.fileExtension = fileExtension;
    this.fileExtensionTitle = fileExtensionTitle;
    this.furtherActions = furtherActions;
    this.furtherActionsTitle = furtherActionsTitle;
    this.ll2 = ll2;
    this.name = name;
    this.nameTitle = nameTitle;
    this.sizeBytes = sizeBytes;
    this.sizeBytesTitle = sizeBytesTitle;
    this.tt = tt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoModBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means nothing is attached and the root's own layout parameters have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root itself when asked; if attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_info_mod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoModBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id always holds the id of the latest lookup, so after a break the code below knows which
    // view was missing. For example, if buttonOk and contentType are found but contentTypeTitle is
    // not, id is R.id.contentTypeTitle at the break and later ids are never looked up.
    missingId: {
      id = R.id.buttonOk;
      RelativeLayout buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.contentType;
      TextView contentType = ViewBindings.findChildViewById(rootView, id);
      if (contentType == null) {
        break missingId;
      }

      id = R.id.contentTypeTitle;
      TextView contentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTypeTitle == null) {
        break missingId;
      }

      id = R.id.fileExtension;
      TextView fileExtension = ViewBindings.findChildViewById(rootView, id);
      if (fileExtension == null) {
        break missingId;
      }

      id = R.id.fileExtensionTitle;
      TextView fileExtensionTitle = ViewBindings.findChildViewById(rootView, id);
      if (fileExtensionTitle == null) {
        break missingId;
      }

      id = R.id.furtherActions;
      TextView furtherActions = ViewBindings.findChildViewById(rootView, id);
      if (furtherActions == null) {
        break missingId;
      }

      id = R.id.furtherActionsTitle;
      TextView furtherActionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (furtherActionsTitle == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameTitle;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.sizeBytes;
      TextView sizeBytes = ViewBindings.findChildViewById(rootView, id);
      if (sizeBytes == null) {
        break missingId;
      }

      id = R.id.sizeBytesTitle;
      TextView sizeBytesTitle = ViewBindings.findChildViewById(rootView, id);
      if (sizeBytesTitle == null) {
        break missingId;
      }

      id = R.id.tt;
      View tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new DialogInfoModBinding((ConstraintLayout) rootView, buttonOk, contentType,
          contentTypeTitle, fileExtension, fileExtensionTitle, furtherActions,
          furtherActionsTitle, ll2, name, nameTitle, sizeBytes, sizeBytesTitle, tt);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
