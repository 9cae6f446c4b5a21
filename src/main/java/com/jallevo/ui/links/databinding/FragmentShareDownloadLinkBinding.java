/*
 * Gives typed access to seven child views of the fragment_share_download_link layout, so callers
 * read fields instead of looking views up by id. Both inflate overloads build the view tree and
 * pass it to bind. A caller can also pass bind a tree it inflated itself. bind looks up each
 * required child in a fixed order and calls the private constructor only after all are found. A
 * returned object therefore has every field set; otherwise binding ends with a
 * NullPointerException naming the absent id.
 */
package com.jallevo.ui.links.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.ui.links.R;
import com.jallevo.ui.links.share.ShareLinkCompletionView;

public final class FragmentShareDownloadLinkBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one or construction fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextInputEditText message;

  @NonNull
  public final TextInputLayout messageTextInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resourceNameTextView;

  @NonNull
  public final TextInputLayout searchTextInputLayout;

  /**
   * Bound from R.id.searchView; the lookup result is assigned to ShareLinkCompletionView, so a
   * view of another class under that id fails with ClassCastException at the assignment.
   */
  @NonNull
  public final ShareLinkCompletionView searchView;

  private FragmentShareDownloadLinkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainContainer, @NonNull TextInputEditText message,
      @NonNull TextInputLayout messageTextInputLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView resourceNameTextView, @NonNull TextInputLayout searchTextInputLayout,
      @NonNull ShareLinkCompletionView searchView) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.message = message;
    this.messageTextInputLayout = messageTextInputLayout;
    this.progressBar = progressBar;
    this.resourceNameTextView = resourceNameTextView;
    this.searchTextInputLayout = searchTextInputLayout;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareDownloadLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Handing parent to the inflater while passing false lets the root take layout params from
   * parent without being attached; attachment, if requested, is done next by addView, which
   * requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentShareDownloadLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_download_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups stop at the first absent child, so if several are absent only the earliest in this
   * order is reported.
   */
  @NonNull
  public static FragmentShareDownloadLinkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding exactly the id that failed.
      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.message;
      TextInputEditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_text_input_layout;
      TextInputLayout messageTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageTextInputLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resource_name_text_view;
      TextView resourceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (resourceNameTextView == null) {
        break missingId;
      }

      id = R.id.search_text_input_layout;
      TextInputLayout searchTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInputLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      ShareLinkCompletionView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new FragmentShareDownloadLinkBinding((LinearLayout) rootView, mainContainer, message,
          messageTextInputLayout, progressBar, resourceNameTextView, searchTextInputLayout,
          searchView);
    }
    // getResourceName turns the integer id into its package:type/entry name; if the first lookup
    // failed, the message ends in id/main_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
