package com.jallevo.navigation.passcode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.d;

import com.jallevo.R;
import com.jallevo.graph.Injectable;
import com.jallevo.widget.OnClickListeners;

import java.util.Iterator;

import unnamed.l03;

/**
 * Screen that turns the passcode lock off once the current passcode is entered. Success finishes
 * the hosting activity.
 */
public final class PasscodeRemovalFragment extends Fragment implements Injectable {

    public PasscodeRemovalFragment() {
        super();
    }

    @Override
    public UnlockProtectionView onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        l03.g(inflater, "inflater");
        return new UnlockProtectionView(requireContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        l03.g(view, "view");
        final PasscodeRemovalFragment fragment = this;
        final UnlockProtectionView unlockProtectionView = (UnlockProtectionView) view;
        // The reset listener is debounced so rapid taps cannot open several hint dialogs before
        // the lookup below sees the first.
        unlockProtectionView.setOnUnlockClickListener(password -> fragment._init_$lambda$0(unlockProtectionView, password));
        unlockProtectionView.setOnResetClickListener(OnClickListeners.debounce((View.OnClickListener) fragment::_init_$lambda$1));
    }

    private final void _init_$lambda$0(UnlockProtectionView unlockProtectionView, String password) {
        l03.g(unlockProtectionView, "$unlockProtectionView");
        l03.g(password, "password");
        // An empty input never reaches disableScreenLock. Empty and rejected passwords show the
        // same wrong-unlock error.
        if (TextUtils.isEmpty(password) || !getApplicationLockManager$pcloud_ui_release().disableScreenLock(password)) {
            unlockProtectionView.setError(getString(R.string.error_wrong_unlock));
        } else {
            // A successful disable finishes the whole activity, not just this fragment.
            requireActivity().finish();
        }
    }

    private final void _init_$lambda$1(View view) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        l03.f(childFragmentManager, "getChildFragmentManager(...)");
        // Searches for a child fragment with a null tag, the same tag the hint dialog is shown
        // with. If one exists, no second dialog is shown.
        Iterator<Fragment> it = childFragmentManager.y0().iterator();
        Fragment found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Fragment next = it.next();
            if (l03.b(next.getTag(), null)) {
                found = next;
                break;
            }
        }
        d staleFragment = (d) found;
        if (staleFragment == null) {
            PasscodeResetHintDialogFragment.Companion.newInstance()
                    .show(childFragmentManager, null);
        }
    }

    /**
     * The field is filled by PasscodeRemovalFragment_MembersInjector. Reading it earlier goes
     * through l03.x instead of returning a manager.
     */
    public final ApplicationLockManager getApplicationLockManager$pcloud_ui_release() {
        ApplicationLockManager applicationLockManager = this.applicationLockManager;
        if (applicationLockManager != null) {
            return applicationLockManager;
        }
        l03.x("applicationLockManager");
        return null;
    }

    public final void setApplicationLockManager$pcloud_ui_release(ApplicationLockManager applicationLockManager) {
        l03.g(applicationLockManager, "<set-?>");
        this.applicationLockManager = applicationLockManager;
    }

    public static final int $stable = 8;
    public static final Companion Companion = new Companion();
    public ApplicationLockManager applicationLockManager;

    public static final class Companion {
        private Companion() {
        }

        public final PasscodeRemovalFragment newInstance() {
            return new PasscodeRemovalFragment();
        }
    }
}
