/*
 * Activity that hosts EnterCryptoPasswordFragment in a single container and finishes once the
 * fragment reports an unlock through CryptoUnlockListener. onCreate adds the fragment only when no
 * fragment with the same container id and tag is attached. That way a recreated activity keeps its
 * restored fragment instead of stacking a second one.
 */
package com.jallevo.ui.encryption;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallevo.account.SyncedContentComponent;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnterCryptoPasswordActivity extends FragmentActivity implements SyncedContentComponent, EnterCryptoPasswordFragment.CryptoUnlockListener {
    private static final String TAG_ENTER_CRYPTO_PASSWORD_FRAGMENT = "EnterCryptoPasswordActivity.TAG_ENTER_CRYPTO_PASSWORD_FRAGMENT";
    public static final int $stable = 8;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public EnterCryptoPasswordActivity() {
        // The layout must contain R.id.container, because onCreate commits the fragment into that
        // view.
        super(R.layout.layout_fragment_container);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        int containerId = R.id.container;
        Iterable<Fragment> fragments = supportFragmentManager.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Iterator<Fragment> it = fragments.iterator();
        Fragment existing = null;
        while (it.hasNext()) {
            Fragment next = it.next();
            // Both the container id and the tag must match; a fragment in the container under
            // another tag is not reused and is replaced below.
            if (next.getId() == containerId && Intrinsics.areEqual(next.getTag(), TAG_ENTER_CRYPTO_PASSWORD_FRAGMENT)) {
                existing = next;
                break;
            }
        }
        if (existing == null) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction()
                    .replace(containerId, EnterCryptoPasswordFragment.Companion.newInstance(), TAG_ENTER_CRYPTO_PASSWORD_FRAGMENT);
            // No back stack entry is recorded, so there is no transaction for Back to pop back to
            // an empty container.
            transaction.disallowAddToBackStack();
            // commitNow runs the transaction synchronously, so the fragment is attached before
            // onCreate returns.
            transaction.commitNow();
        }
    }

    @Override // com.jallevo.ui.encryption.EnterCryptoPasswordFragment.CryptoUnlockListener
    public void onCryptoUnlocked() {
        // Closing the activity is the only action taken on unlock; no result is set here.
        finish();
    }
}
