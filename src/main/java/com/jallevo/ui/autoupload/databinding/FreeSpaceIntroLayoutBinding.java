/*
 * View binding for free_space_intro_layout with no bound children; it only wraps the
 * ConstraintLayout root. inflate inflates the layout detached and adds the root to the parent if
 * asked. bind checks that the view is non-null before casting it.
 */
package com.jallevo.ui.autoupload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallevo.ui.autoupload.R;

import androidx.viewbinding.ViewBinding;

public final class FreeSpaceIntroLayoutBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public static FreeSpaceIntroLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FreeSpaceIntroLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.free_space_intro_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   private FreeSpaceIntroLayoutBinding(ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   public static FreeSpaceIntroLayoutBinding bind(View rootView) {
      // A null root throws NullPointerException with the message "rootView"; a root that is not a
      // ConstraintLayout throws ClassCastException.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }
      return new FreeSpaceIntroLayoutBinding((ConstraintLayout) rootView);
   }
}
