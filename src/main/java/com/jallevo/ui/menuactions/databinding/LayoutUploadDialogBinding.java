/*
 * Gives typed access to a RelativeLayout-rooted upload layout with six children: three texts and a
 * progress bar for the current file, and three for the total files. Callers inflate the layout or
 * pass an existing root to bind. bind resolves all six children before it builds the binding, so
 * every public field is non-null once an instance exists.
 */
package com.jallevo.ui.menuactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevo.ui.menuactions.R;

public final class LayoutUploadDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView currentFileName;

  public final ProgressBar currentFileProgress;

  public final TextView currentFileProgressPercent;

  public final TextView totalFiles;

  public final ProgressBar totalFilesProgress;

  public final TextView totalFilesProgressNumber;

  /**
   * The constructor is private, so instances come only from bind, after every child has been
   * found.
   */
  private LayoutUploadDialogBinding(RelativeLayout rootView,
      TextView currentFileName, ProgressBar currentFileProgress,
      TextView currentFileProgressPercent, TextView totalFiles,
      ProgressBar totalFilesProgress, TextView totalFilesProgressNumber) {
    this.rootView = rootView;
    this.currentFileName = currentFileName;
    this.currentFileProgress = currentFileProgress;
    this.currentFileProgressPercent = currentFileProgressPercent;
    this.totalFiles = totalFiles;
    this.totalFilesProgress = totalFilesProgress;
    this.totalFilesProgressNumber = totalFilesProgressNumber;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  public static LayoutUploadDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, so parent must be
   * non-null.
   */
  public static LayoutUploadDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_upload_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutUploadDialogBinding bind(View rootView) {
    int id;
    // Lookups run in field order, from current_file_name to total_files_progress_number, and the
    // first null breaks out of the block. For example, if total_files_progress is missing, four
    // lookups succeed, the fifth fails, the message names total_files_progress and the sixth child
    // is never searched.
    missingId: {
      id = R.id.current_file_name;
      TextView currentFileName = ViewBindings.findChildViewById(rootView, id);
      if (currentFileName == null) {
        break missingId;
      }

      id = R.id.current_file_progress;
      ProgressBar currentFileProgress = ViewBindings.findChildViewById(rootView, id);
      if (currentFileProgress == null) {
        break missingId;
      }

      id = R.id.current_file_progress_percent;
      TextView currentFileProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (currentFileProgressPercent == null) {
        break missingId;
      }

      id = R.id.total_files;
      TextView totalFiles = ViewBindings.findChildViewById(rootView, id);
      if (totalFiles == null) {
        break missingId;
      }

      id = R.id.total_files_progress;
      ProgressBar totalFilesProgress = ViewBindings.findChildViewById(rootView, id);
      if (totalFilesProgress == null) {
        break missingId;
      }

      id = R.id.total_files_progress_number;
      TextView totalFilesProgressNumber = ViewBindings.findChildViewById(rootView, id);
      if (totalFilesProgressNumber == null) {
        break missingId;
      }

      return new LayoutUploadDialogBinding((RelativeLayout) rootView, currentFileName,
          currentFileProgress, currentFileProgressPercent, totalFiles, totalFilesProgress,
          totalFilesProgressNumber);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
