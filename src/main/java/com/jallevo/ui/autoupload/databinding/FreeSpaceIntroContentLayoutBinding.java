/*
 * View binding for free_space_intro_content_layout, which is inflated straight into a parent
 * supplied by the caller instead of owning its own root. inflate places the layout in the parent
 * and then binds the parent itself, so the binding's root is that parent. bind finds the
 * auto-upload info text, the button, an optional guideline, the image, the loading layout and the
 * intro info and title texts. It throws NullPointerException naming the first required view it
 * cannot find.
 */
package com.jallevo.ui.autoupload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.jallevo.ui.autoupload.R;
import com.jallevo.ui.freespace.LoadingLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FreeSpaceIntroContentLayoutBinding implements ViewBinding {
   /**
    * Typed as a plain View because the root is whatever view was bound; through inflate, that is
    * the parent.
    */
   private final View rootView;
   public final TextView autoUploadInfoText;
   public final Button button;
   public final Guideline guideline;
   public final ImageView image;
   /**
    * A custom LoadingLayout from the freespace package, bound as a required child.
    */
   public final LoadingLayout loadingLayout;
   public final TextView textFreeSpaceIntroInfo;
   public final TextView textFreeSpaceIntroTitle;

   private FreeSpaceIntroContentLayoutBinding(View rootView, TextView autoUploadInfoText, Button button, Guideline guideline, ImageView image, LoadingLayout loadingLayout, TextView textFreeSpaceIntroInfo, TextView textFreeSpaceIntroTitle) {
      this.rootView = rootView;
      this.autoUploadInfoText = autoUploadInfoText;
      this.button = button;
      this.guideline = guideline;
      this.image = image;
      this.loadingLayout = loadingLayout;
      this.textFreeSpaceIntroInfo = textFreeSpaceIntroInfo;
      this.textFreeSpaceIntroTitle = textFreeSpaceIntroTitle;
   }

   /**
    * Children are searched under rootView, and id records each required lookup for the error
    * message. For example, if loadingLayout is missing, the message names R.id.loadingLayout.
    */
   public static FreeSpaceIntroContentLayoutBinding bind(View rootView) {
      int id = R.id.autoUploadInfoText;
      TextView autoUploadInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (autoUploadInfoText != null) {
         id = R.id.button;
         Button button = (Button) ViewBindings.findChildViewById(rootView, id);
         if (button != null) {
            // The guideline is optional in this layout.
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline);
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
               id = R.id.loadingLayout;
               LoadingLayout loadingLayout = (LoadingLayout) ViewBindings.findChildViewById(rootView, id);
               if (loadingLayout != null) {
                  id = R.id.textFreeSpaceIntroInfo;
                  TextView textFreeSpaceIntroInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (textFreeSpaceIntroInfo != null) {
                     id = R.id.textFreeSpaceIntroTitle;
                     TextView textFreeSpaceIntroTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                     if (textFreeSpaceIntroTitle != null) {
                        // rootView is stored without a cast, so any View type is accepted as the
                        // root.
                        return new FreeSpaceIntroContentLayoutBinding(rootView, autoUploadInfoText, button, guideline, image, loadingLayout, textFreeSpaceIntroInfo, textFreeSpaceIntroTitle);
                     }
                  }
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * parent is required because the layout is attached to it during inflation; no detached variant
    * exists.
    */
   public static FreeSpaceIntroContentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      if (parent == null) {
         throw new NullPointerException("parent");
      }
      // The two-argument inflate attaches the inflated views to parent, which is then bound, so
      // lookups run over the parent's whole subtree.
      inflater.inflate(R.layout.free_space_intro_content_layout, parent);
      return bind(parent);
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}
