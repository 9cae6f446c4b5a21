/*
 * Shows an unlock screen and checks the entered password against the injected
 * ApplicationLockManager. On a match it notifies the parent listener and removes itself from its
 * fragment manager; otherwise it shows a wrong-password error. A reset action opens a hint dialog
 * as a child fragment. The listener is looked up on attach and dropped on detach, and the view
 * reference is dropped when the view is destroyed.
 */
package com.jallevo.appnavigation.passcode;

import android.content.Context;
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
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.KeyboardUtils;
import com.jallevo.widget.GuardedOnClickListener;

import javax.inject.Inject;

public class PasscodeLockFragment extends Fragment implements Injectable {

    private UnlockProtectionView unlockProtectionView;
    private Listener listener;
    @Inject
    ApplicationLockManager applicationLockManager;

    public static PasscodeLockFragment newInstance() {
        return new PasscodeLockFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // listener is null before attach and after detach, and the unlock path checks for that.
        listener = AttachHelper.tryParentAsListener(this, Listener.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built in code; onViewCreated relies on it being an UnlockProtectionView when
        // it casts.
        return new UnlockProtectionView(getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        unlockProtectionView = (UnlockProtectionView) view;
        // The keyboard is hidden after the hint dialog is shown.
        unlockProtectionView.setOnResetClickListener(GuardedOnClickListener.wrap((v) -> {
            PasscodeResetHintDialogFragment.newInstance().show(getChildFragmentManager(), null);
            KeyboardUtils.hideKeyboard(requireActivity());
        }));
        unlockProtectionView.setOnUnlockClickListener((password) -> {
            // Empty or null input fails at once without calling unlock, so the manager's argument
            // check is never reached from here.
            boolean success = !TextUtils.isEmpty(password) && applicationLockManager.unlock(password);
            if (success) {
                if (listener != null) {
                    listener.onUnlocked();
                }
                // The listener is told before the removal is committed, while this fragment is
                // still attached.
                requireFragmentManager()
                        .beginTransaction()
                        .remove(this)
                        .commit();
            } else {
                unlockProtectionView.setError(getString(R.string.error_wrong_unlock));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unlockProtectionView = null;
    }

    public interface Listener {
        void onUnlocked();
    }
}
