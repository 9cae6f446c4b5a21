/*
 * View binding for free_space_loading_layout, a progress display inflated directly into a parent.
 * It binds a cancel button, a label, a progress bar, a percent text and a remaining-time text.
 * inflate attaches the layout to the parent and then binds the parent. bind requires all five
 * children and throws NullPointerException naming the first one that is absent.
 */
package com.jallevo.ui.autoupload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallevo.ui.autoupload.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FreeSpaceLoadingLayoutBinding implements ViewBinding {
   /**
    * The view that was bound; when created through inflate, this is the parent.
    */
   private final View rootView;
   public final Button cancelButton;
   public final TextView label;
   public final ProgressBar progressBar;
   public final TextView progressPercent;
   public final TextView progressTimeRemaining;

   private FreeSpaceLoadingLayoutBinding(View rootView, Button cancelButton, TextView label, ProgressBar progressBar, TextView progressPercent, TextView progressTimeRemaining) {
      this.rootView = rootView;
      this.cancelButton = cancelButton;
      this.label = label;
      this.progressBar = progressBar;
      this.progressPercent = progressPercent;
      this.progressTimeRemaining = progressTimeRemaining;
   }

   public static FreeSpaceLoadingLayoutBinding bind(View rootView) {
      // All five lookups are required, and id holds the one being tried. So if progress_bar is
      // missing, the message carries that id's resource name.
      int id = R.id.cancel_button;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton != null) {
         id = R.id.label;
         TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (label != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
               id = R.id.progress_percent;
               TextView progressPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
               if (progressPercent != null) {
                  id = R.id.progress_time_remaining;
                  TextView progressTimeRemaining = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (progressTimeRemaining != null) {
                     // rootView is not cast, so any View that contains these children can be
                     // bound.
                     return new FreeSpaceLoadingLayoutBinding(rootView, cancelButton, label, progressBar, progressPercent, progressTimeRemaining);
                  }
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * parent cannot be null because inflation attaches the views to it and bind then reads them
    * back from it.
    */
   public static FreeSpaceLoadingLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      if (parent == null) {
         throw new NullPointerException("parent");
      }
      inflater.inflate(R.layout.free_space_loading_layout, parent);
      return bind(parent);
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}
