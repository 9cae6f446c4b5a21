/*
 * Shows an UnlockProtectionView built in code and lets the user turn off the passcode. An unlock
 * click checks the entered passcode with the lock manager: an empty or rejected one shows an
 * error, while an accepted one disables the screen lock with that same passcode and finishes the
 * host Activity. The reset action opens the reset hint dialog.
 */
package com.jallevo.appnavigation.passcode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jallevo.R;
import com.jallevo.graph.Injectable;
import com.jallevo.widget.GuardedOnClickListener;

import javax.inject.Inject;

public class PasscodeRemovalFragment extends Fragment implements Injectable {

    /**
     * Package-visible so the members injector can assign it directly.
     */
    @Inject
    ApplicationLockManager applicationLockManager;

    private UnlockProtectionView unlockProtectionView;

    public static PasscodeRemovalFragment newInstance() {
        return new PasscodeRemovalFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built in code, with no layout inflation; onViewCreated relies on it being an
        // UnlockProtectionView.
        return new UnlockProtectionView(getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        unlockProtectionView = (UnlockProtectionView) view;
        unlockProtectionView.setOnUnlockClickListener(passcode -> {
            // isEmpty covers both null and "", and the short-circuit keeps unlock from being
            // called with either; the view stays open for another attempt.
            if (TextUtils.isEmpty(passcode) || !applicationLockManager.unlock(passcode)) {
                unlockProtectionView.setError(getString(R.string.error_wrong_unlock));
                return;
            }

            // Runs only after unlock accepted the passcode, and reuses it to switch the lock off.
            applicationLockManager.disableScreenLock(passcode);
            requireActivity().finish();
        });

        unlockProtectionView.setOnResetClickListener(GuardedOnClickListener.wrap(view1 -> {
            // Shown through the child FragmentManager, so the dialog belongs to this fragment; no
            // tag is given.
            PasscodeResetHintDialogFragment.newInstance()
                    .show(getChildFragmentManager(), null);
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference once the view is gone, so it is not held until the next
        // onCreateView.
        unlockProtectionView = null;
    }


}
