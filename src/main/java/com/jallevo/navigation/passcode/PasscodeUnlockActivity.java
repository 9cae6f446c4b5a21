package com.jallevo.navigation.passcode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.d;

import com.jallevo.R;
import com.jallevo.account.UserSessionComponent;
import com.jallevo.tracking.Screen;
import com.jallevo.utils.KeyboardUtils;
import com.jallevo.widget.OnClickListeners;

import java.util.Iterator;

import unnamed.fb3;
import unnamed.l03;
import unnamed.m93;
import unnamed.mb3;
import unnamed.mi2;
import unnamed.q5;
import unnamed.tj;
import unnamed.u94;
import unnamed.ud3;
import unnamed.w94;
import unnamed.z27;

/**
 * Passcode prompt that closes itself when the lock state becomes disabled or unlocked, not
 * directly on a successful unlock call.
 */
@Screen("Passcode Lock")
public final class PasscodeUnlockActivity extends tj implements UserSessionComponent {
    private final fb3 viewModelDelegate = mb3.b(ud3.NONE, new PasscodeUnlockActivity$special$$inlined$inject$default$1(this, this));
    private final ApplicationLockViewModel getViewModel() {
        return (ApplicationLockViewModel)viewModelDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final PasscodeUnlockActivity activity = this;
        final UnlockProtectionView unlockProtectionView = new UnlockProtectionView(this);
        setContentView(unlockProtectionView);
        // Debounced, and the handler also checks for an existing hint dialog, so repeated taps
        // show at most one.
        unlockProtectionView.setOnResetClickListener(OnClickListeners.debounce(view -> onCreate$lambda$0(activity, view)));
        unlockProtectionView.setOnUnlockClickListener(password -> onCreate$lambda$1(activity, unlockProtectionView, password));
        // Finishing is driven only by this observer, so any state change that unlocks the app also
        // closes this screen.
        getViewModel().getLockState().observe(activity, (unlockState) -> onCreate$lambda$3(activity, (ApplicationLockState) unlockState));
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        l03.f(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
        // Back press callback: only acts once the activity is already finishing.
        final class OnBackPressedCallback extends m93 implements mi2 {
            OnBackPressedCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((u94) o);
                return z27.a;
            }

            public final void invoke(u94 callback) {
                l03.g(callback, "$this$addCallback");
                if (activity.isFinishing()) {
                    q5.p(activity);
                }
            }
        }
        w94.b(onBackPressedDispatcher, activity, false, new OnBackPressedCallback(), 2, null);
    }

    private static final void onCreate$lambda$0(PasscodeUnlockActivity this$0, View view) {
        l03.g(this$0, "this$0");
        final PasscodeUnlockActivity activity = this$0;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        l03.f(supportFragmentManager, "getSupportFragmentManager(...)");
        Iterator<Fragment> it = supportFragmentManager.y0().iterator();
        Fragment found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object element = it.next();
            Fragment f = (Fragment)element;
            // Matches on TAG_HINT_DIALOG, the tag the dialog is shown with, so an already attached
            // dialog prevents a duplicate.
            if (l03.b(f.getTag(), TAG_HINT_DIALOG)) {
                found = f;
                break;
            }
        }
        d staleFragment = (d) found;
        if (staleFragment == null) {
            PasscodeResetHintDialogFragment.Companion.newInstance()
                    .show(supportFragmentManager, TAG_HINT_DIALOG);
        }
        // The keyboard is hidden whether or not a new dialog was shown.
        KeyboardUtils.hideKeyboard(activity);
    }

    private static final void onCreate$lambda$1(PasscodeUnlockActivity this$0, UnlockProtectionView $unlockProtectionView, String password) {
        l03.g(this$0, "this$0");
        l03.g($unlockProtectionView, "$unlockProtectionView");
        // An empty input skips the view model. On success nothing happens here, because the
        // lock-state observer finishes the activity.
        if (TextUtils.isEmpty(password) || (this$0.getViewModel().unlock(password) == false)) {
            $unlockProtectionView.setError(this$0.getString(R.string.error_wrong_unlock));
        }

    }

    private static final void onCreate$lambda$3(PasscodeUnlockActivity this$0, ApplicationLockState unlockState) {
        l03.g(this$0, "this$0");
        // Every other state keeps the activity open, so the prompt stays until the app is unlocked
        // or the lock is disabled.
        if (unlockState == ApplicationLockState.DISABLED || unlockState == ApplicationLockState.ENABLED_UNLOCKED) {
            this$0.finish();
        }

    }


    public static final int $stable = 8;
    public static final PasscodeUnlockActivity.Companion Companion = new Companion();
    /**
     * Shared by the lookup and by show. If the two differ, the duplicate check stops matching.
     */
    private static final String TAG_HINT_DIALOG = "PasscodeUnlockActivity.TAG_HINT_DIALOG";

    public static final class Companion {
        private Companion() {

        }

    }
}
