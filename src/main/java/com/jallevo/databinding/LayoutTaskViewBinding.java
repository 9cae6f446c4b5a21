/*
 * Binds a layout whose top-level views are inflated straight into a caller-supplied parent, so the
 * parent itself becomes the root of the binding. inflate requires a non-null parent, adds the
 * layout's views to it, and then runs bind on that parent. bind collects an ImageView, a
 * RoundedImageView, two progress bars and two text views, or throws naming the first id it cannot
 * find.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jallevo.R;

import java.util.Objects;

public final class LayoutTaskViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final RoundedImageView imvTypeIcon;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvActionItemName;

  @NonNull
  public final TextView tvCountLeft;

  private LayoutTaskViewBinding(@NonNull View rootView, @NonNull ImageView fileIcon,
      @NonNull RoundedImageView imvTypeIcon, @NonNull ProgressBar pbDownload,
      @NonNull ProgressBar progressBar, @NonNull TextView tvActionItemName,
      @NonNull TextView tvCountLeft) {
    this.rootView = rootView;
    this.fileIcon = fileIcon;
    this.imvTypeIcon = imvTypeIcon;
    this.pbDownload = pbDownload;
    this.progressBar = progressBar;
    this.tvActionItemName = tvActionItemName;
    this.tvCountLeft = tvCountLeft;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id is reassigned before each one, so the thrown message
    // names that view. For example, a missing pb_download is reported even when progress_bar is
    // also absent.
    missingId: {
      id = R.id.fileIcon;
      ImageView fileIcon = rootView.findViewById(id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.imv_type_icon;
      RoundedImageView imvTypeIcon = rootView.findViewById(id);
      if (imvTypeIcon == null) {
        break missingId;
      }

      id = R.id.pb_download;
      ProgressBar pbDownload = rootView.findViewById(id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvActionItemName;
      TextView tvActionItemName = rootView.findViewById(id);
      if (tvActionItemName == null) {
        break missingId;
      }

      id = R.id.tvCountLeft;
      TextView tvCountLeft = rootView.findViewById(id);
      if (tvCountLeft == null) {
        break missingId;
      }

      return new LayoutTaskViewBinding(rootView, fileIcon, imvTypeIcon, pbDownload, progressBar,
          tvActionItemName, tvCountLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is parent, before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent, so afterwards the lookups search the
    // parent's whole subtree. A view already in parent with one of these ids could be matched
    // instead of the new one.
    inflater.inflate(R.layout.layout_task_view, parent);
    return bind(parent);
  }
}
