/*
 * Binds the fragment_audio_tabs layout, a CoordinatorLayout root whose required children are a
 * ViewPager2, a TabLayout and an InsetsAppBarLayout. The inflate overloads create the view tree
 * and hand it to bind, which resolves the three ids in order. It fails with a NullPointerException
 * on the first one absent; otherwise every public field is set once and is never null.
 */
package com.jallevo.ui.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jallevo.ui.audio.R;
import com.jallevo.widget.InsetsAppBarLayout;

public final class FragmentAudioTabsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 audioScreensPager;

  @NonNull
  public final TabLayout audioTabLayout;

  @NonNull
  public final InsetsAppBarLayout searchBar;

  private FragmentAudioTabsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 audioScreensPager, @NonNull TabLayout audioTabLayout,
      @NonNull InsetsAppBarLayout searchBar) {
    this.rootView = rootView;
    this.audioScreensPager = audioScreensPager;
    this.audioTabLayout = audioTabLayout;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater; when attachToParent is true the root is added
   * with addView, which requires a non-null parent.
   */
  @NonNull
  public static FragmentAudioTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audio_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioTabsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Lookups run pager, then tab layout, then search bar, and id tracks the current one, so a
      // missing pager hides whether the other two exist.
      id = R.id.audio_screens_pager;
      // The generic result of findChildViewById is cast on assignment, so a view with this id that
      // is not a ViewPager2 throws ClassCastException rather than breaking out.
      ViewPager2 audioScreensPager = ViewBindings.findChildViewById(rootView, id);
      if (audioScreensPager == null) {
        break missingId;
      }

      id = R.id.audio_tab_layout;
      TabLayout audioTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioTabLayout == null) {
        break missingId;
      }

      id = R.id.searchBar;
      InsetsAppBarLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      return new FragmentAudioTabsBinding((CoordinatorLayout) rootView, audioScreensPager,
          audioTabLayout, searchBar);
    }
    // The name comes from the root's Resources, so the message shows the id's resource name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
