/*
 * Binds the activity_audio_player layout, whose root is itself a FragmentContainerView, so
 * getRoot() and audioNavigation return the same view. inflate always inflates without attaching,
 * adds the view to the parent afterwards when asked, then passes it to bind.
 */
package com.jallevo.ui.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.jallevo.ui.audio.R;

public final class ActivityAudioPlayerBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView audioNavigation;

  @NonNull
  private final FragmentContainerView rootView;

  private ActivityAudioPlayerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView audioNavigation) {
    this.rootView = rootView;
    this.audioNavigation = audioNavigation;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent-derived layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.activity_audio_player, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityAudioPlayerBinding bind(@NonNull View rootView) {
    // Explicit check, since the NonNull annotation does not stop Java callers from passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup; the root is cast, so a view that is not a FragmentContainerView
    // causes ClassCastException.
    FragmentContainerView audioNavigation = (FragmentContainerView) rootView;

    return new ActivityAudioPlayerBinding((FragmentContainerView) rootView, audioNavigation);
  }
}
