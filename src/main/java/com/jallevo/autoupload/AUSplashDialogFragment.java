/*
 * Full-screen splash offering to turn on auto upload. Activate opens
 * AutoUploadToggleDialogFragment as a child dialog. Skip, cancel, and an auto-upload state that
 * reports enabled each call closeAutoUploadSplash, which dismisses and notifies the parent's
 * Listener. So enabling from the child dialog closes the splash through the ViewModel observer set
 * up in onCreate.
 */
package com.jallevo.autoupload;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.jallevo.R;
import com.jallevo.autoupload.settings.AutoUploadToggleDialogFragment;
import com.jallevo.graph.Injectable;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.TrackingUtils;
import com.jallevo.widget.GuardedOnClickListener;

import javax.inject.Inject;

public class AUSplashDialogFragment extends DialogFragment implements Injectable {

    public static final String TAG = "AUSplashDialogFragment";

    private static final String TAG_UPLOAD_TOGGLE_DIALOG = "UploadToggle Dialog";

    @Inject ViewModelProvider.Factory viewFactory;
    @Inject AutoUploadClient autoUploadClient;
    @Inject NetworkStateObserver networkStateObserver;

    private Listener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener comes from the parent via AttachHelper and is cleared on detach, so it may
        // be null; closeAutoUploadSplash checks for that.
        listener = AttachHelper.parentAsListener(this, Listener.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to this fragment and built from the injected factory, so
        // viewFactory must be set before onCreate.
        ViewModelProviders.of(this, viewFactory)
                .get(AutoUploadSettingsViewModel.class)
                .autoUploadState()
                .observe(this, aus -> {
                    if(aus.getEnabled()) {
                        closeAutoUploadSplash();
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.auto_upload_splash_layout, container, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Consuming every touch on the root keeps taps from reaching whatever lies behind the
        // splash.
        view.setOnTouchListener((v1, event) -> true);

        Button activateBtn = view.findViewById(R.id.activate_btn);
        Button skipBtn = view.findViewById(R.id.skip_btn);

        activateBtn.setOnClickListener(new GuardedOnClickListener(v -> {
            TrackingUtils.sendEventWithValue("click", "AutoUpload", "AutoUploadSplash", 1L);

            // The tag lookup avoids opening a second toggle dialog; showNow commits at once, so a
            // quick repeat tap finds the first one.
            if(getChildFragmentManager().findFragmentByTag(TAG_UPLOAD_TOGGLE_DIALOG) == null) {
                AutoUploadToggleDialogFragment.Companion.newInstance(true)
                        .showNow(getChildFragmentManager(), TAG_UPLOAD_TOGGLE_DIALOG);
            }
        }));
        skipBtn.setOnClickListener(new GuardedOnClickListener(v -> closeAutoUploadSplash()));
    }

    /**
     * A back press or tap outside counts as skipping.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        closeAutoUploadSplash();
    }

    /**
     * Shared exit path for skip, cancel and an enabled state; the listener is told after dismiss
     * is requested.
     */
    private void closeAutoUploadSplash() {
        dismiss();
        if(listener != null) {
            listener.onAutoUploadSplashClosed();
        }
    }

    interface Listener {
        void onAutoUploadSplashClosed();
    }
}
