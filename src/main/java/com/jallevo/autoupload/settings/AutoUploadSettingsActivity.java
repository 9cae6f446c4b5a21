/*
 * Activity hosting the auto-upload settings screen. createIntent opens it plainly, and
 * createIntentForMediaLocationPermission sets a private action that makes onCreate also attach a
 * RequestMediaLocationPermissionFragment. onCreate first makes sure an AutoUploadSettingsFragment
 * sits in R.id.container, reusing one the fragment manager restored. It then handles the
 * permission action, only on a fresh launch.
 */
package com.jallevo.autoupload.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallevo.R;
import com.jallevo.account.UserSessionComponent;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

public final class AutoUploadSettingsActivity extends AppCompatActivity implements UserSessionComponent {
    private static final String TAG_AUTO_UPLOAD_SETTINGS_FRAGMENT = "AutoUploadSettingsActivity.TAG_AUTO_UPLOAD_SETTINGS_FRAGMENT";
    private static final String ACTION_REQUEST_MEDIA_METADATA_LOCATION_PERMISSION = "AutoUploadSettingsActivity.EXTRA_REQUEST_MEDIA_METADATA_LOCATION_PERMISSION";
    private static final String TAG_MEDIA_METADATA_LOCATION_PERMISSION_REQUEST_FRAGMENT = "AutoUploadSettingsActivity.TAG_MEDIA_METADATA_LOCATION_PERMISSION_REQUEST_FRAGMENT";
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Explicit intent with no action or extras, so onCreate shows only the settings fragment.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, AutoUploadSettingsActivity.class);
        }

        /**
         * The action is compared exactly in onCreate, so changing this constant changes which
         * intents trigger the permission request.
         */
        public final Intent createIntentForMediaLocationPermission(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent action = createIntent(context).setAction(AutoUploadSettingsActivity.ACTION_REQUEST_MEDIA_METADATA_LOCATION_PERMISSION);
            Intrinsics.checkNotNullExpressionValue(action, "setAction(...)");
            return action;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Object next;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fragment_container);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        final int containerId = R.id.container;
        // Finds the first fragment that is both in the container and tagged
        // TAG_AUTO_UPLOAD_SETTINGS_FRAGMENT. After a configuration change the fragment manager has
        // already restored it, so it is reused, not replaced. If none matches, next ends as null.
        Iterable<?> iterable = supportFragmentManager.getFragments();
        Intrinsics.checkNotNullExpressionValue(iterable, "getFragments(...)");
        Iterator<?> it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                Fragment candidate = (Fragment) next;
                if (candidate.getId() == containerId && Intrinsics.areEqual(candidate.getTag(), TAG_AUTO_UPLOAD_SETTINGS_FRAGMENT)) {
                    break;
                }
            }
        }
        Fragment fragment = (Fragment) next;
        if (fragment == null) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            FragmentTransaction replaceTransaction = transaction.replace(containerId, AutoUploadSettingsFragment.Companion.newInstance(), TAG_AUTO_UPLOAD_SETTINGS_FRAGMENT);
            // commitNow() rejects transactions added to the back stack. Disallowing the back stack
            // also means the settings fragment cannot be popped, which would leave the container
            // empty.
            replaceTransaction.disallowAddToBackStack();
            // Runs synchronously, so the settings fragment is attached before the permission
            // fragment below is added.
            replaceTransaction.commitNow();
        }
        // Runs only on a fresh launch carrying the permission action. After recreation
        // savedInstanceState is non-null and any permission fragment is restored by the fragment
        // manager, so it is not requested twice.
        if (savedInstanceState == null && Intrinsics.areEqual(getIntent().getAction(), ACTION_REQUEST_MEDIA_METADATA_LOCATION_PERMISSION)) {
            FragmentManager supportFragmentManager2 = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
            if (supportFragmentManager2.findFragmentByTag(TAG_MEDIA_METADATA_LOCATION_PERMISSION_REQUEST_FRAGMENT) == null) {
                // Added with no container view, only under its tag. commitNow makes it findable by
                // that tag immediately.
                supportFragmentManager2.beginTransaction().add(RequestMediaLocationPermissionFragment.Companion.newInstance(), TAG_MEDIA_METADATA_LOCATION_PERMISSION_REQUEST_FRAGMENT).commitNow();
            }
        }
    }
}
