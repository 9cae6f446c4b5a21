/*
 * View binding for the drawer header layout, a ConstraintLayout root holding three image buttons.
 * The inflate overloads create the layout and pass its root to bind. bind looks up each button by
 * id, failing with the missing id's resource name, and wraps the views in a binding.
 */
package com.jallevo.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallevo.ui.common.R;

import androidx.viewbinding.ViewBindings;

public final class DrawerHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton navAudio;

  @NonNull
  public final ImageButton navDocuments;

  @NonNull
  public final ImageButton navMediaGallery;

  @NonNull
  public final ConstraintLayout navigationHeaderContainer;

  private DrawerHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton navAudio, @NonNull ImageButton navDocuments,
      @NonNull ImageButton navMediaGallery,
      @NonNull ConstraintLayout navigationHeaderContainer) {
    this.rootView = rootView;
    this.navAudio = navAudio;
    this.navDocuments = navDocuments;
    this.navMediaGallery = navMediaGallery;
    this.navigationHeaderContainer = navigationHeaderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters declared on the root are not applied and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape layout parameters while attachToParent alone
    // controls attachment; that flag needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order audio, documents, media gallery. The first one missing stops the
    // rest, and id names it.
    missingId: {
      id = R.id.nav_audio;
      ImageButton navAudio = ViewBindings.findChildViewById(rootView, id);
      if (navAudio == null) {
        break missingId;
      }

      id = R.id.nav_documents;
      ImageButton navDocuments = ViewBindings.findChildViewById(rootView, id);
      if (navDocuments == null) {
        break missingId;
      }

      id = R.id.nav_media_gallery;
      ImageButton navMediaGallery = ViewBindings.findChildViewById(rootView, id);
      if (navMediaGallery == null) {
        break missingId;
      }

      // The container is the root itself, so navigationHeaderContainer and getRoot return the same
      // object.
      ConstraintLayout navigationHeaderContainer = (ConstraintLayout) rootView;

      return new DrawerHeaderLayoutBinding((ConstraintLayout) rootView, navAudio, navDocuments,
          navMediaGallery, navigationHeaderContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
