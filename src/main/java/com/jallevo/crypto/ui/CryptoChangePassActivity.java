/*
 * Hosts the passphrase-change flow in one fragment container (R.id.container), swapping between
 * two screens. On creation, if the view model's crypto keys state has no value yet, it places
 * CryptoChangePassFragment; later that fragment calls showChangePassConfirmation with a
 * verification hash, and the container's content is replaced by the confirmation fragment. Both
 * swaps first search the container by id and tag, so a restored or repeated call never adds a
 * second copy. Both commit at once with no back-stack entry. Back presses go through a
 * lifecycle-bound callback that asks an OnBackPressedDelegate over the same container whether it
 * handled them.
 */
package com.jallevo.crypto.ui;

import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.account.UserSessionComponent;
import com.jallevo.encryption.CryptoViewModel;
import com.jallevo.graph.ViewModelUtilsKt;
import com.jallevo.ui.DefaultOnBackPressedCallback;
import com.jallevo.tracking.Screen;
import com.jallevo.ui.encryption.R;
import com.jallevo.utils.LifecyclesKt;
import com.jallevo.widget.OnBackPressedDelegate;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Implementing CryptoChangePassFragment.Listener is what lets the hosted change-pass fragment call
 * showChangePassConfirmation on this activity.
 */
@Screen(value = "Crypto - Change Pass")
public final class CryptoChangePassActivity extends AppCompatActivity implements
        CryptoChangePassFragment.Listener, UserSessionComponent {
    /**
     * Property metadata passed to the lifecycle-bound delegate's getValue in
     * getOnBackPressedCallback; it has a single entry, read at index 0.
     */
    static final KProperty<?>[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(CryptoChangePassActivity.class, "onBackPressedCallback", "getOnBackPressedCallback()Lcom/jallevo/navigation/DefaultOnBackPressedCallback;", 0))};
    public static final int $stable = 8;
    /**
     * Default synchronized lazy, built on first use over the same container id the screens are
     * placed in, so it works on whichever fragment is showing at the time.
     */
    private final Lazy<OnBackPressedDelegate> onBackPressedDelegateLazy = LazyKt.lazy(new Function0<OnBackPressedDelegate>() {
        @Override // kotlin.jvm.functions.Function0
        public final OnBackPressedDelegate invoke() {
            FragmentManager supportFragmentManager = CryptoChangePassActivity.this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            return new OnBackPressedDelegate(supportFragmentManager, R.id.container);
        }
    });
    /**
     * Built through lifecycleBoundLazy with this activity as the owner. The callback's handler
     * does no work itself: it returns the delegate's onBackPressed result as its Boolean.
     */
    private final ReadOnlyProperty onBackPressedCallbackLazy = LifecyclesKt.lifecycleBoundLazy(this, new Function0<DefaultOnBackPressedCallback>() {
        @Override // kotlin.jvm.functions.Function0
        public final DefaultOnBackPressedCallback invoke() {
            CryptoChangePassActivity cryptoChangePassActivity = CryptoChangePassActivity.this;
            OnBackPressedDispatcher onBackPressedDispatcher = cryptoChangePassActivity.getOnBackPressedDispatcher();
            Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
            return new DefaultOnBackPressedCallback(false, onBackPressedDispatcher, new Function0<Boolean>() {
                @Override // kotlin.jvm.functions.Function0
                public final Boolean invoke() {
                    return getOnBackPressedDelegate().onBackPressed();
                }
            }, 1, null);
        }
    });
    /**
     * NONE mode does no locking, so it must be read from one thread only; here it is read from
     * onCreate. The provider is scoped to this activity, so the same CryptoViewModel is returned
     * after a configuration change.
     */
    private final Lazy<CryptoViewModel> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<CryptoViewModel>() {
        @Override // kotlin.jvm.functions.Function0
        public final CryptoViewModel invoke() {
            return (CryptoViewModel) new ViewModelProvider(CryptoChangePassActivity.this, ViewModelUtilsKt.getViewModelFactory(CryptoChangePassActivity.this)).get(CryptoViewModel.class);
        }
    });

    private final DefaultOnBackPressedCallback getOnBackPressedCallback() {
        return (DefaultOnBackPressedCallback) this.onBackPressedCallbackLazy.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Not private because the back callback's handler above reads it.
     */
    final OnBackPressedDelegate getOnBackPressedDelegate() {
        return this.onBackPressedDelegateLazy.getValue();
    }

    private final CryptoViewModel getViewModel() {
        return this.viewModelLazy.getValue();
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        Fragment newInstance;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fragment_container);
        // The change-pass screen is only placed while the keys state LiveData holds no value. Once
        // it holds one, nothing is added here and the container keeps whatever the fragment
        // manager restored.
        if (getViewModel().getCryptoKeysState().getValue() == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            int i = R.id.container;
            // Show the change-pass screen only if it isn't already in the container
            Iterator<Fragment> it = supportFragmentManager.getFragments().iterator();
            while (true) {
                // Reset on each pass so that it stays null when the loop ends without a match.
                newInstance = null;
                if (!it.hasNext()) {
                    break;
                }
                Fragment next = it.next();
                Fragment fragment = next;
                // A match needs both the container id and this tag; a fragment with this tag in
                // another container does not count.
                if (fragment.getId() == i && Intrinsics.areEqual(fragment.getTag(), "CryptoChangePassActivity.TAG_CRYPTO_CHANGE_PASS_FRAGMENT")) {
                    newInstance = next;
                    break;
                }
            }
            if (newInstance == null) {
                FragmentTransaction replace = supportFragmentManager.beginTransaction().replace(i, CryptoChangePassFragment.Companion.newInstance(), "CryptoChangePassActivity.TAG_CRYPTO_CHANGE_PASS_FRAGMENT");
                // commitNow needs this: it will not run a transaction that is added to the back
                // stack. The new fragment is attached before onCreate goes on to register the back
                // callback.
                replace.disallowAddToBackStack();
                replace.commitNow();
            }
        }
        // Registered with this activity as lifecycle owner, so it stops receiving back presses
        // once the activity is destroyed. Reading the callback here is also what makes the
        // lifecycle-bound lazy build it.
        getOnBackPressedDispatcher().addCallback(this, getOnBackPressedCallback());
    }

    /**
     * The replace drops the change-pass fragment from the container. With no back-stack entry,
     * there is no transaction to pop back to it. A second call while the confirmation is already
     * showing does nothing, even with a different hash.
     */
    @Override // com.jallevo.crypto.ui.CryptoChangePassFragment.Listener
    public void showChangePassConfirmation(String emailVerificationHash) {
        Fragment newInstance;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        int i = R.id.container;
        // Show the confirmation screen only if it isn't already in the container
        Iterator<Fragment> it = supportFragmentManager.getFragments().iterator();
        while (true) {
            newInstance = null;
            if (!it.hasNext()) {
                break;
            }
            Fragment next = it.next();
            Fragment fragment = next;
            if (fragment.getId() == i && Intrinsics.areEqual(fragment.getTag(), "CryptoChangePassActivity.TAG_CRYPTO_EMAIL_CONFIRMATION_FRAGMENT")) {
                newInstance = next;
                break;
            }
        }
        if (newInstance == null) {
            // The hash reaches the confirmation screen only through its newInstance factory.
            FragmentTransaction replace = supportFragmentManager.beginTransaction().replace(i, CryptoChangePassConfirmationFragment.Companion.newInstance(emailVerificationHash), "CryptoChangePassActivity.TAG_CRYPTO_EMAIL_CONFIRMATION_FRAGMENT");
            replace.disallowAddToBackStack();
            replace.commitNow();
        }
    }
}
