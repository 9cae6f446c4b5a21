/*
 * Hosts the encryption settings fragment in a single-container activity built from
 * layout_fragment_container. onCreate searches the fragment manager for a fragment that is already
 * in the container and carries the settings tag. Only when none is found does it commit a new one
 * synchronously. The companion's createIntent gives callers an explicit intent that starts this
 * activity.
 */
package com.jallevo.ui.encryption.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallevo.account.UserSessionComponent;
import com.jallevo.ui.autoupload.R;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EncryptionSettingsActivity extends FragmentActivity implements UserSessionComponent {
    /**
     * A fragment counts as the settings fragment only if both this tag and the container id match.
     */
    private static final String TAG_ENCRYPTION_SETTINGS_FRAGMENT = "EncryptionSettingsActivity.TAG_ENCRYPTION_SETTINGS_FRAGMENT";
    public static final Companion Companion = new Companion(null);

    public EncryptionSettingsActivity() {
        super(R.layout.layout_fragment_container);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        int containerId = R.id.container;
        // The search walks every fragment the manager holds and stops at the first one whose id
        // and tag both match.
        Iterable fragments = supportFragmentManager.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Iterator iterator = fragments.iterator();
        Object existing;
        while (true) {
            if (!iterator.hasNext()) {
                existing = null;
                break;
            }
            Object next = iterator.next();
            Fragment fragment = (Fragment) next;
            if (fragment.getId() == containerId && Intrinsics.areEqual(fragment.getTag(), TAG_ENCRYPTION_SETTINGS_FRAGMENT)) {
                existing = next;
                break;
            }
        }
        // Only add the settings fragment if it was not already restored
        if (((Fragment) existing) == null) {
            // replace removes any other fragment in the container before adding the new settings
            // fragment under the tag.
            FragmentTransaction transaction = supportFragmentManager.beginTransaction()
                    .replace(containerId, EncryptionSettingsFragment.Companion.newInstance(), TAG_ENCRYPTION_SETTINGS_FRAGMENT);
            // The transaction is kept off the back stack, which commitNow requires.
            transaction.disallowAddToBackStack();
            // commitNow runs the transaction before onCreate returns, so the fragment is attached
            // at once.
            transaction.commitNow();
        }
    }

    public static final class Companion {
        /**
         * Delegates to the private constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * The intent names this activity explicitly and carries no extras.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, EncryptionSettingsActivity.class);
        }
    }
}
