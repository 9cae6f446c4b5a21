/*
 * View binding for free_space_files_deleted_layout: a ConstraintLayout root with info and title
 * texts, a finish button, an optional guideline and an image. inflate inflates the layout
 * detached, attaches it to the parent if asked, and then calls bind. bind resolves the children in
 * order and throws NullPointerException naming the first required view that is missing.
 */
package com.jallevo.ui.autoupload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.jallevo.ui.autoupload.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FreeSpaceFilesDeletedLayoutBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final TextView deleteCompleteInfo;
   public final TextView deleteCompleteTitle;
   public final Button finishButton;
   /**
    * May be null, since bind does not require it.
    */
   public final Guideline guideline;
   public final ImageView image;

   public static FreeSpaceFilesDeletedLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * When attachToParent is true, parent must be non-null because addView is called on it.
    */
   public static FreeSpaceFilesDeletedLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.free_space_files_deleted_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   private FreeSpaceFilesDeletedLayoutBinding(ConstraintLayout rootView, TextView deleteCompleteInfo, TextView deleteCompleteTitle, Button finishButton, Guideline guideline, ImageView image) {
      this.rootView = rootView;
      this.deleteCompleteInfo = deleteCompleteInfo;
      this.deleteCompleteTitle = deleteCompleteTitle;
      this.finishButton = finishButton;
      this.guideline = guideline;
      this.image = image;
   }

   public static FreeSpaceFilesDeletedLayoutBinding bind(View rootView) {
      // id tracks the current required lookup, so the exception reports the first view that is
      // missing.
      int id = R.id.deleteCompleteInfo;
      TextView deleteCompleteInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteCompleteInfo != null) {
         id = R.id.deleteCompleteTitle;
         TextView deleteCompleteTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (deleteCompleteTitle != null) {
            id = R.id.finishButton;
            Button finishButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (finishButton != null) {
               // The guideline is optional in this layout.
               Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline);
               // The guideline lookup does not update id, so id moves straight from
               // R.id.finishButton to R.id.image. A missing image is then reported as image, never
               // as guideline.
               id = R.id.image;
               ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
               if (image != null) {
                  // The root must be a ConstraintLayout; any other type fails the cast.
                  return new FreeSpaceFilesDeletedLayoutBinding((ConstraintLayout) rootView, deleteCompleteInfo, deleteCompleteTitle, finishButton, guideline, image);
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
