/*
 * Gives typed access to fifteen views of a storage-space preference layout rooted in a
 * FrameLayout, including text labels, two progress bars, a button and ConstraintLayout helpers
 * such as a Group and a Barrier. bind resolves each id under the root in a fixed sequence and
 * constructs the object only once all of them resolve, so every public field is non-null for the
 * binding's lifetime. The inflate overloads build the tree from the layout resource and route
 * through bind. The one-argument form inflates with no parent and does not attach.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.jallevo.R;

public final class LayoutPreferenceSpaceBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView freeLabel;

  @NonNull
  public final TextView freeStorage;

  @NonNull
  public final TextView labelPlan;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * A ConstraintLayout Group is a helper that lists other views by id. Setting its visibility
   * applies to the views it references.
   */
  @NonNull
  public final Group lockedGroup;

  @NonNull
  public final TextView lockedLabel;

  @NonNull
  public final TextView lockedStorage;

  @NonNull
  public final ProgressBar pbSpace;

  @NonNull
  public final ConstraintLayout spaceContainer;

  @NonNull
  public final TextView totalSpace;

  @NonNull
  public final TextView unlockMoreOptions;

  @NonNull
  public final Button upgradeAccountBtn;

  /**
   * A Barrier places itself at the outer edge of the views it references, so other views can be
   * constrained to it.
   */
  @NonNull
  public final Barrier upgradeBarrier;

  @NonNull
  public final TextView usedPlanLabel;

  @NonNull
  public final TextView usedPlanStorage;

  private LayoutPreferenceSpaceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView freeLabel, @NonNull TextView freeStorage, @NonNull TextView labelPlan,
      @NonNull ProgressBar loadingIndicator, @NonNull Group lockedGroup,
      @NonNull TextView lockedLabel, @NonNull TextView lockedStorage, @NonNull ProgressBar pbSpace,
      @NonNull ConstraintLayout spaceContainer, @NonNull TextView totalSpace,
      @NonNull TextView unlockMoreOptions, @NonNull Button upgradeAccountBtn,
      @NonNull Barrier upgradeBarrier, @NonNull TextView usedPlanLabel,
      @NonNull TextView usedPlanStorage) {
    this.rootView = rootView;
    this.freeLabel = freeLabel;
    this.freeStorage = freeStorage;
    this.labelPlan = labelPlan;
    this.loadingIndicator = loadingIndicator;
    this.lockedGroup = lockedGroup;
    this.lockedLabel = lockedLabel;
    this.lockedStorage = lockedStorage;
    this.pbSpace = pbSpace;
    this.spaceContainer = spaceContainer;
    this.totalSpace = totalSpace;
    this.unlockMoreOptions = unlockMoreOptions;
    this.upgradeAccountBtn = upgradeAccountBtn;
    this.upgradeBarrier = upgradeBarrier;
    this.usedPlanLabel = usedPlanLabel;
    this.usedPlanStorage = usedPlanStorage;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreferenceSpaceBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in declaration order, and each null jumps out of the labelled block with
    // id set to the view just tried. A layout that lacks both locked_label and used_plan_label
    // therefore reports only locked_label, the earlier one.
    missingId: {
      id = R.id.free_label;
      TextView freeLabel = rootView.findViewById(id);
      if (freeLabel == null) {
        break missingId;
      }

      id = R.id.free_storage;
      TextView freeStorage = rootView.findViewById(id);
      if (freeStorage == null) {
        break missingId;
      }

      id = R.id.label_plan;
      TextView labelPlan = rootView.findViewById(id);
      if (labelPlan == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.locked_group;
      Group lockedGroup = rootView.findViewById(id);
      if (lockedGroup == null) {
        break missingId;
      }

      id = R.id.locked_label;
      TextView lockedLabel = rootView.findViewById(id);
      if (lockedLabel == null) {
        break missingId;
      }

      id = R.id.locked_storage;
      TextView lockedStorage = rootView.findViewById(id);
      if (lockedStorage == null) {
        break missingId;
      }

      id = R.id.pbSpace;
      ProgressBar pbSpace = rootView.findViewById(id);
      if (pbSpace == null) {
        break missingId;
      }

      id = R.id.space_container;
      ConstraintLayout spaceContainer = rootView.findViewById(id);
      if (spaceContainer == null) {
        break missingId;
      }

      id = R.id.total_space;
      TextView totalSpace = rootView.findViewById(id);
      if (totalSpace == null) {
        break missingId;
      }

      id = R.id.unlock_more_options;
      TextView unlockMoreOptions = rootView.findViewById(id);
      if (unlockMoreOptions == null) {
        break missingId;
      }

      id = R.id.upgradeAccountBtn;
      Button upgradeAccountBtn = rootView.findViewById(id);
      if (upgradeAccountBtn == null) {
        break missingId;
      }

      id = R.id.upgradeBarrier;
      Barrier upgradeBarrier = rootView.findViewById(id);
      if (upgradeBarrier == null) {
        break missingId;
      }

      id = R.id.used_plan_label;
      TextView usedPlanLabel = rootView.findViewById(id);
      if (usedPlanLabel == null) {
        break missingId;
      }

      id = R.id.used_plan_storage;
      TextView usedPlanStorage = rootView.findViewById(id);
      if (usedPlanStorage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another root type throws
      // ClassCastException after all lookups succeed.
      return new LayoutPreferenceSpaceBinding((FrameLayout) rootView, freeLabel, freeStorage,
          labelPlan, loadingIndicator, lockedGroup, lockedLabel, lockedStorage, pbSpace,
          spaceContainer, totalSpace, unlockMoreOptions, upgradeAccountBtn, upgradeBarrier,
          usedPlanLabel, usedPlanStorage);
    }
    // This is reached only by a break. id is the first unresolved view, and its resource name
    // makes the NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutPreferenceSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreferenceSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attachment happens through addView, so bind always receives
    // the new root rather than the parent.
    View root = inflater.inflate(R.layout.layout_preference_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
