/*
 * Shows an auto upload splash that closes itself, through a listener supplied by the parent, when
 * the user skips or as soon as the observed auto upload state reports it enabled. Activating only
 * opens a toggle dialog as a child fragment; the splash then closes through the state change, not
 * on the click. The listener is set in onAttach and cleared in onDetach, so a close request while
 * detached does nothing.
 */
package com.jallevo.autoupload;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.jallevo.R;
import com.jallevo.autoupload.settings.AutoUploadToggleDialogFragment;
import com.jallevo.graph.Injectable;
import com.jallevo.utils.AttachHelper;
import com.jallevo.widget.OnClickListeners;

import androidx.lifecycle.ViewModelProvider;

public class AUSplashFragment extends Fragment implements Injectable {

    private static final String TAG_UPLOAD_TOGGLE_DIALOG = "UploadToggle Dialog";
    public static final String TAG = AUSplashFragment.class.getSimpleName();

    public static final String SCREEN_FLAG_KEY_AUTO_UPLOAD_SPLASH = "automatic_upload_splash";

    /**
     * Must be set before onCreate, which builds the view model from it.
     */
    public ViewModelProvider.Factory viewFactory;
    public AutoUploadClient autoUploadClient;

    private Listener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = AttachHelper.parentAs(this, Listener.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AutoUploadSettingsViewModel autoUploadSettingsViewModel = new ViewModelProvider(this, viewFactory).get(AutoUploadSettingsViewModel.class);
        // Observation is bound to the fragment's lifecycle. Each emitted state with getEnabled()
        // true asks the listener to close, and states that are not enabled are ignored.
        autoUploadSettingsViewModel.autoUploadState().observe(this, autoUploadState -> {
            if (autoUploadState.getEnabled()) closeAutoUploadSplash();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.auto_upload_splash_layout, container, false);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Consume all touches so they do not reach views underneath the splash.
        view.setOnTouchListener((v, event) -> true);
        Button activateBtn = view.findViewById(R.id.activate_btn);
        Button skipBtn = view.findViewById(R.id.skip_btn);
        activateBtn.setOnClickListener(OnClickListeners.debounce(createDebouncedClick -> {
            // The tag lookup keeps a second dialog from being added while one is present. showNow
            // commits the dialog synchronously, so the next tap's lookup already finds it.
            if (getChildFragmentManager().findFragmentByTag(TAG_UPLOAD_TOGGLE_DIALOG) == null) {
                AutoUploadToggleDialogFragment.Companion.newInstance(true).showNow(getChildFragmentManager(), TAG_UPLOAD_TOGGLE_DIALOG);
            }
        }));
        // Skipping closes at once through the same path as the enabled-state observer.
        skipBtn.setOnClickListener(OnClickListeners.debounce((View.OnClickListener) createDebouncedClick -> closeAutoUploadSplash()));
    }

    private void closeAutoUploadSplash() {
        if (listener != null)
            listener.onAutoUploadSplashClosed();
    }

    public interface Listener {
        void onAutoUploadSplashClosed();
    }
}
