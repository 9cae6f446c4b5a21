/*
 * View binding for the delete_files_activity layout, whose root is a LinearLayout with four
 * required child layouts: delete files, error, files deleted and intro. inflate inflates the
 * layout without attaching it, adds the root to the parent if asked, and then hands the root to
 * bind. bind looks up each child by id and throws if any of them is absent.
 */
package com.jallevo.ui.autoupload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jallevo.ui.autoupload.R;
import com.jallevo.ui.freespace.FreeSpaceDeleteFilesLayout;
import com.jallevo.ui.freespace.FreeSpaceIntroLayout;
import com.jallevo.ui.freespace.FreeSpaceScanFilesDeletedLayout;
import com.jallevo.widget.ErrorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeleteFilesActivityBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final FreeSpaceDeleteFilesLayout deleteFilesLayout;
   public final ErrorLayout errorLayout;
   public final FreeSpaceScanFilesDeletedLayout filesDeletedLayout;
   public final FreeSpaceIntroLayout introLayout;

   public static DeleteFilesActivityBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * parent must be non-null when attachToParent is true. Inflating with attach set to false
    * leaves adding the root to this method.
    */
   public static DeleteFilesActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.delete_files_activity, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   private DeleteFilesActivityBinding(LinearLayout rootView, FreeSpaceDeleteFilesLayout deleteFilesLayout, ErrorLayout errorLayout, FreeSpaceScanFilesDeletedLayout filesDeletedLayout, FreeSpaceIntroLayout introLayout) {
      this.rootView = rootView;
      this.deleteFilesLayout = deleteFilesLayout;
      this.errorLayout = errorLayout;
      this.filesDeletedLayout = filesDeletedLayout;
      this.introLayout = introLayout;
   }

   public static DeleteFilesActivityBinding bind(View rootView) {
      // id always holds the id currently being looked up, so after a failed lookup it names the
      // missing view. For example, if errorLayout is absent, the chain falls through with id equal
      // to R.id.errorLayout.
      int id = R.id.deleteFilesLayout;
      FreeSpaceDeleteFilesLayout deleteFilesLayout = (FreeSpaceDeleteFilesLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteFilesLayout != null) {
         id = R.id.errorLayout;
         ErrorLayout errorLayout = (ErrorLayout) ViewBindings.findChildViewById(rootView, id);
         if (errorLayout != null) {
            id = R.id.filesDeletedLayout;
            FreeSpaceScanFilesDeletedLayout filesDeletedLayout = (FreeSpaceScanFilesDeletedLayout) ViewBindings.findChildViewById(rootView, id);
            if (filesDeletedLayout != null) {
               id = R.id.introLayout;
               FreeSpaceIntroLayout introLayout = (FreeSpaceIntroLayout) ViewBindings.findChildViewById(rootView, id);
               if (introLayout != null) {
                  // The cast assumes the root is a LinearLayout; any other root type throws
                  // ClassCastException.
                  return new DeleteFilesActivityBinding((LinearLayout) rootView, deleteFilesLayout, errorLayout, filesDeletedLayout, introLayout);
               }
            }
         }
      }

      // Reached only when a required child is missing; getResourceName turns the numeric id into a
      // readable name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
