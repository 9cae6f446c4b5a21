/*
 * Binds the fragment_service_location_layout, which has a ConstraintLayout root, to its error
 * layout, loading group, loading indicator, text view and toolbar. inflate builds the tree from
 * the googleplay layout resource. bind checks the five required views in order and throws a
 * NullPointerException naming the first one missing. A returned binding has all five fields
 * non-null.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.jallevo.pcloud.R;
import com.jallevo.widget.ErrorLayout;

public final class FragmentServiceLocationLayoutBinding {
  private final ConstraintLayout rootView;

  public final ErrorLayout errorState;

  /**
   * A ConstraintLayout Group refers to other views by id to change their visibility together. The
   * binding only holds a reference to it.
   */
  public final Group loadingGroup;

  public final ImageView loadingIndicator;

  public final TextView text;

  public final Toolbar toolbar;

  private FragmentServiceLocationLayoutBinding(ConstraintLayout rootView,
      ErrorLayout errorState, Group loadingGroup,
      ImageView loadingIndicator, TextView text, Toolbar toolbar) {
    this.rootView = rootView;
    this.errorState = errorState;
    this.loadingGroup = loadingGroup;
    this.loadingIndicator = loadingIndicator;
    this.text = text;
    this.toolbar = toolbar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentServiceLocationLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentServiceLocationLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.jallevo.googleplay.R.layout.fragment_service_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentServiceLocationLayoutBinding bind(View rootView) {
    // Leaves the block at the first missing required view and reports its resource name.
    int id;
    missingId: {
      // Checked first, so if every view is missing, the message names errorState.
      id = R.id.errorState;
      ErrorLayout errorState = rootView.findViewById(id);
      if (errorState == null) {
        break missingId;
      }
      // The ids come from three different R classes: com.jallevo.pcloud, com.jallevo.googleplay and
      // com.jallevo.tasks. Changing an import changes which id is looked up.
      id = com.jallevo.googleplay.R.id.loadingGroup;
      Group loadingGroup = rootView.findViewById(id);
      if (loadingGroup == null) {
        break missingId;
      }
      id = R.id.loadingIndicator;
      ImageView loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }
      // This id comes from com.jallevo.tasks.R, not from the layout's own module.
      id = com.jallevo.tasks.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all five views are found.
      return new FragmentServiceLocationLayoutBinding((ConstraintLayout) rootView, errorState,
          loadingGroup, loadingIndicator, text, toolbar);
    }
    // getResourceName returns a package:type/entry string, so the message also shows which
    // package's R the missing id belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
