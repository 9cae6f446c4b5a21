/*
 * Asks for the passcode on a full-screen UnlockProtectionView. The typed passcode goes to
 * ApplicationLockViewModel.unlock, and a failure shows the wrong-unlock error. The activity
 * observes the view model's lock state and finishes once it becomes DISABLED or ENABLED_UNLOCKED,
 * so a successful unlock closes the screen through the observer. The reset button shows one tagged
 * PasscodeResetHintDialogFragment and hides the keyboard.
 */
package com.jallevo.navigation.passcode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import com.jallevo.R;
import com.jallevo.account.UserSessionComponent;
import com.jallevo.tracking.Screen;
import com.jallevo.utils.KeyboardUtils;
import com.jallevo.widget.OnClickListeners;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.OnBackPressedCallback;
import kotlin.LazyThreadSafetyMode;
import androidx.activity.OnBackPressedDispatcherKt;
import kotlin.Unit;

@Screen("Passcode Lock")
public final class PasscodeUnlockActivity extends AppCompatActivity implements UserSessionComponent {
    /**
     * At construction the delegate only stores the lambda; the provider is built on the first
     * getViewModel call, made in onCreate. The NONE mode means that first call takes no lock.
     */
    private final Lazy viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PasscodeUnlockActivity$special$$inlined$inject$default$1(this, this));
    private final ApplicationLockViewModel getViewModel() {
        return (ApplicationLockViewModel)viewModelDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final PasscodeUnlockActivity activity = this;
        final UnlockProtectionView unlockProtectionView = new UnlockProtectionView(this);
        setContentView(unlockProtectionView);
        unlockProtectionView.setOnResetClickListener(OnClickListeners.debounce(view -> onCreate$lambda$0(activity, view)));
        unlockProtectionView.setOnUnlockClickListener(password -> onCreate$lambda$1(activity, unlockProtectionView, password));
        getViewModel().getLockState().observe(activity, (unlockState) -> onCreate$lambda$3(activity, (ApplicationLockState) unlockState));
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
        // Back press callback: only acts once the activity is already finishing.
        final class OnBackPressedCallback extends Lambda implements Function1 {
            OnBackPressedCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((androidx.activity.OnBackPressedCallback) o);
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.activity.OnBackPressedCallback callback) {
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                // finishAffinity closes this activity together with the activities below it in the
                // task that share its affinity.
                if (activity.isFinishing()) {
                    ActivityCompat.finishAffinity(activity);
                }
            }
        }
        // Registered with the activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        OnBackPressedDispatcherKt.addCallback$default(onBackPressedDispatcher, activity, false, new OnBackPressedCallback(), 2, null);
    }

    private static final void onCreate$lambda$0(PasscodeUnlockActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final PasscodeUnlockActivity activity = this$0;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // Searches for an existing fragment tagged TAG_HINT_DIALOG. A new hint dialog is shown
        // only if none is found, so repeated taps do not stack dialogs.
        Iterator<Fragment> it = supportFragmentManager.getFragments().iterator();
        Fragment found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object element = it.next();
            Fragment f = (Fragment)element;
            if (Intrinsics.areEqual(f.getTag(), TAG_HINT_DIALOG)) {
                found = f;
                break;
            }
        }
        DialogFragment staleFragment = (DialogFragment) found;
        if (staleFragment == null) {
            PasscodeResetHintDialogFragment.Companion.newInstance()
                    .show(supportFragmentManager, TAG_HINT_DIALOG);
        }
        // The keyboard is hidden on every reset tap, even when a dialog was already showing.
        KeyboardUtils.hideKeyboard(activity);
    }

    private static final void onCreate$lambda$1(PasscodeUnlockActivity this$0, UnlockProtectionView $unlockProtectionView, String password) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($unlockProtectionView, "$unlockProtectionView");
        // Empty input is rejected without calling unlock. A true result does nothing here;
        // finishing is left to the lock-state observer.
        if (TextUtils.isEmpty(password) || (this$0.getViewModel().unlock(password) == false)) {
            $unlockProtectionView.setError(this$0.getString(R.string.error_wrong_unlock));
        }

    }

    private static final void onCreate$lambda$3(PasscodeUnlockActivity this$0, ApplicationLockState unlockState) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Any other state leaves the activity open. For example, a failed unlock keeps the screen
        // up and shows only the error.
        if (unlockState == ApplicationLockState.DISABLED || unlockState == ApplicationLockState.ENABLED_UNLOCKED) {
            this$0.finish();
        }

    }


    public static final int $stable = 8;
    public static final PasscodeUnlockActivity.Companion Companion = new Companion();
    /**
     * The show call and the lookup share this tag, so the duplicate check only works while both
     * use this constant.
     */
    private static final String TAG_HINT_DIALOG = "PasscodeUnlockActivity.TAG_HINT_DIALOG";

    public static final class Companion {
        private Companion() {

        }

    }
}
