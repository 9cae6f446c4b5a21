/*
 * Lets the user switch off the screen lock by typing the current passcode into an
 * UnlockProtectionView. The unlock listener asks the injected ApplicationLockManager to disable
 * the lock. On success it finishes the hosting activity; otherwise it shows the wrong-unlock
 * error. The reset listener opens a PasscodeResetHintDialogFragment in the child fragment manager.
 * The manager field must be filled by the members injector before the user presses unlock, because
 * the getter throws while the field is null.
 */
package com.jallevo.navigation.passcode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import com.jallevo.R;
import com.jallevo.graph.Injectable;
import com.jallevo.widget.OnClickListeners;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class PasscodeRemovalFragment extends Fragment implements Injectable {

    public PasscodeRemovalFragment() {
        super();
    }

    @Override
    public UnlockProtectionView onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return new UnlockProtectionView(requireContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final PasscodeRemovalFragment fragment = this;
        final UnlockProtectionView unlockProtectionView = (UnlockProtectionView) view;
        unlockProtectionView.setOnUnlockClickListener(password -> fragment._init_$lambda$0(unlockProtectionView, password));
        unlockProtectionView.setOnResetClickListener(OnClickListeners.debounce((View.OnClickListener) fragment::_init_$lambda$1));
    }

    private final void _init_$lambda$0(UnlockProtectionView unlockProtectionView, String password) {
        Intrinsics.checkNotNullParameter(unlockProtectionView, "$unlockProtectionView");
        Intrinsics.checkNotNullParameter(password, "password");
        // Empty input is rejected before the manager is asked, so disableScreenLock only ever
        // receives non-empty text. A false result from it shows the same error message as empty
        // input.
        if (TextUtils.isEmpty(password) || !getApplicationLockManager$pcloud_ui_release().disableScreenLock(password)) {
            unlockProtectionView.setError(getString(R.string.error_wrong_unlock));
        } else {
            // On success the whole hosting activity is closed, not just this fragment.
            requireActivity().finish();
        }
    }

    private final void _init_$lambda$1(View view) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // Walks the child fragments and keeps the first one whose tag is null. found stays null
        // when nothing matches, including when the list is empty.
        Iterator<Fragment> it = childFragmentManager.getFragments().iterator();
        Fragment found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Fragment next = it.next();
            if (Intrinsics.areEqual(next.getTag(), null)) {
                found = next;
                break;
            }
        }
        DialogFragment staleFragment = (DialogFragment) found;
        // A dialog is shown only when no null-tagged child exists. It is added with a null tag
        // itself, so once it is showing, further reset taps find it and show nothing more.
        if (staleFragment == null) {
            PasscodeResetHintDialogFragment.Companion.newInstance()
                    .show(childFragmentManager, null);
        }
    }

    /**
     * The field is filled by PasscodeRemovalFragment_MembersInjector. Reading it earlier goes
     * through Intrinsics.throwUninitializedPropertyAccessException instead of returning a manager.
     */
    public final ApplicationLockManager getApplicationLockManager$pcloud_ui_release() {
        ApplicationLockManager applicationLockManager = this.applicationLockManager;
        if (applicationLockManager != null) {
            return applicationLockManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("applicationLockManager");
        return null;
    }

    public final void setApplicationLockManager$pcloud_ui_release(ApplicationLockManager applicationLockManager) {
        // The parameter is null-checked, so after this setter runs the getter returns a manager
        // unless the public field is reassigned.
        Intrinsics.checkNotNullParameter(applicationLockManager, "<set-?>");
        this.applicationLockManager = applicationLockManager;
    }

    public static final int $stable = 8;
    public static final Companion Companion = new Companion();
    /**
     * The field is public so the members injector can write it directly, without going through the
     * setter's null check.
     */
    public ApplicationLockManager applicationLockManager;

    public static final class Companion {
        private Companion() {
        }

        public final PasscodeRemovalFragment newInstance() {
            return new PasscodeRemovalFragment();
        }
    }
}
