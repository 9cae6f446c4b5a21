/*
 * Hosts the crypto password-change flow in one fragment container. On create it adds the
 * change-password fragment, but only when the CryptoViewModel's key state is still null. The
 * fragment reports back through showChangePassConfirmation, which replaces it with a confirmation
 * fragment that carries the new password. Back presses go to a lifecycle-bound callback, which
 * passes them to an OnBackPressedDelegate working on the same container.
 */
package com.jallevo.ui.encryption;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallevo.account.UserSessionComponent;
import com.jallevo.tracking.Screen;
import com.jallevo.ui.DefaultOnBackPressedCallback;
import com.jallevo.utils.LifecyclesKt;
import com.jallevo.widget.OnBackPressedDelegate;

import java.util.Iterator;

import kotlin.LazyThreadSafetyMode;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

@Screen("Crypto - Change Pass")
public final class CryptoChangePassActivity extends AppCompatActivity implements CryptoChangePassFragment.Listener, UserSessionComponent {
    /**
     * This is the property metadata passed to the onBackPressedCallback delegate's getValue. Its
     * name and signature must match the getter below.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(CryptoChangePassActivity.class, "onBackPressedCallback", "getOnBackPressedCallback()Lcom/jallevo/ui/DefaultOnBackPressedCallback;", 0))};
    public static final int $stable;
    /**
     * With key null, this activity acts as both injection scope and store owner, so the default
     * CryptoViewModel for the activity is used. LazyThreadSafetyMode.NONE means the property must
     * be read only from one thread.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CryptoViewModelInitializer(null, this, this));
    private final Lazy onBackPressedDelegate$delegate;
    private final ReadOnlyProperty onBackPressedCallback$delegate;

    static {
        $stable = 8;
    }

    public CryptoChangePassActivity() {
        this.onBackPressedDelegate$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                OnBackPressedDelegate createOnBackPressedDelegate;
                createOnBackPressedDelegate = CryptoChangePassActivity.createOnBackPressedDelegate(CryptoChangePassActivity.this);
                return createOnBackPressedDelegate;
            }
        });
        // The back-press callback is created through lifecycleBoundLazy with this activity as the
        // owner, and read through the property delegate.
        this.onBackPressedCallback$delegate = LifecyclesKt.lifecycleBoundLazy(this, new Function0() {
            @Override
            public final Object invoke() {
                DefaultOnBackPressedCallback createOnBackPressedCallback;
                createOnBackPressedCallback = CryptoChangePassActivity.createOnBackPressedCallback(CryptoChangePassActivity.this);
                return createOnBackPressedCallback;
            }
        });
    }

    private final DefaultOnBackPressedCallback getOnBackPressedCallback() {
        return (DefaultOnBackPressedCallback) this.onBackPressedCallback$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final OnBackPressedDelegate getOnBackPressedDelegate() {
        return (OnBackPressedDelegate) this.onBackPressedDelegate$delegate.getValue();
    }

    private final CryptoViewModel getViewModel() {
        return (CryptoViewModel) this.viewModel$delegate.getValue();
    }

    private static final DefaultOnBackPressedCallback createOnBackPressedCallback(final CryptoChangePassActivity cryptoChangePassActivity) {
        // The lambda's Boolean result is what handleBackPressed returns, which is whatever the
        // delegate's onBackPressed reports.
        return new DefaultOnBackPressedCallback(false, cryptoChangePassActivity.getOnBackPressedDispatcher(), new Function0() {
            @Override
            public final Object invoke() {
                boolean handleBackPressed;
                handleBackPressed = CryptoChangePassActivity.handleBackPressed(cryptoChangePassActivity);
                return Boolean.valueOf(handleBackPressed);
            }
        }, 1, null);
    }

    private static final boolean handleBackPressed(CryptoChangePassActivity cryptoChangePassActivity) {
        return cryptoChangePassActivity.getOnBackPressedDelegate().onBackPressed();
    }

    private static final OnBackPressedDelegate createOnBackPressedDelegate(CryptoChangePassActivity cryptoChangePassActivity) {
        FragmentManager supportFragmentManager = cryptoChangePassActivity.getSupportFragmentManager();
        // The delegate works on the fragments in R.id.container, which is the container both
        // fragments below are placed in.
        return new OnBackPressedDelegate(supportFragmentManager, R.id.container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fragment_container);
        // The change-password fragment is added only when the crypto keys state has no value.
        // Otherwise the container is left as it is.
        if (getViewModel().getCryptoKeysState().getValue() == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            int container = R.id.container;
            Fragment existing = null;
            // This searches for a fragment with this container id and tag. After a recreation the
            // restored fragment is found and kept, and no duplicate is added.
            Iterator<Fragment> it = supportFragmentManager.getFragments().iterator();
            while (it.hasNext()) {
                Fragment fragment = it.next();
                if (fragment.getId() == container && Intrinsics.areEqual(fragment.getTag(), "CryptoChangePassActivity.TAG_CRYPTO_CHANGE_PASS_FRAGMENT")) {
                    existing = fragment;
                    break;
                }
            }
            if (existing == null) {
                // commitNow runs the replace synchronously, so the fragment is attached before
                // onCreate goes on. Synchronous commits may not be added to the back stack, hence
                // disallowAddToBackStack.
                FragmentTransaction transaction = supportFragmentManager.beginTransaction().replace(container, CryptoChangePassFragment.Companion.newInstance(), "CryptoChangePassActivity.TAG_CRYPTO_CHANGE_PASS_FRAGMENT");
                transaction.disallowAddToBackStack();
                transaction.commitNow();
            }
        }
        // Registering with this activity as lifecycle owner means the callback is active only
        // while the activity is at least started.
        getOnBackPressedDispatcher().addCallback(this, getOnBackPressedCallback());
    }

    @Override
    public void showChangePassConfirmation(String newPassword) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        int container = R.id.container;
        Fragment existing = null;
        Iterator<Fragment> it = supportFragmentManager.getFragments().iterator();
        while (it.hasNext()) {
            Fragment fragment = it.next();
            if (fragment.getId() == container && Intrinsics.areEqual(fragment.getTag(), "CryptoChangePassActivity.TAG_CRYPTO_EMAIL_CONFIRMATION_FRAGMENT")) {
                existing = fragment;
                break;
            }
        }
        if (existing == null) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction().replace(container, CryptoChangePassConfirmationFragment.Companion.newInstance(newPassword), "CryptoChangePassActivity.TAG_CRYPTO_EMAIL_CONFIRMATION_FRAGMENT");
            transaction.disallowAddToBackStack();
            transaction.commitNow();
        }
    }
}
