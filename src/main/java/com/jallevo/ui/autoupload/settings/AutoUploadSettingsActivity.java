/*
 * Hosts the auto-upload settings fragment in a single container and, when launched with a
 * dedicated action, also starts a media location permission request. The companion builds the
 * launch intents: a plain one, and one that carries the action onCreate checks for. onCreate first
 * makes sure the settings fragment is in the container, then adds the permission fragment only on
 * a first creation that carries that action.
 */
package com.jallevo.ui.autoupload.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallevo.account.UserSessionComponent;
import com.jallevo.ui.autoupload.R;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AutoUploadSettingsActivity extends AppCompatActivity implements UserSessionComponent {
    /**
     * This value is set as the intent action by createIntentForMediaLocationPermission and
     * compared against the action in onCreate.
     */
    private static final String ACTION_REQUEST_MEDIA_METADATA_LOCATION_PERMISSION = "com.jallevo.autoupload.settings.AutoUploadSettingsActivity.EXTRA_REQUEST_MEDIA_METADATA_LOCATION_PERMISSION";
    private static final String TAG_AUTO_UPLOAD_SETTINGS_FRAGMENT = "com.jallevo.autoupload.settings.AutoUploadSettingsActivity.TAG_AUTO_UPLOAD_SETTINGS_FRAGMENT";
    private static final String TAG_MEDIA_METADATA_LOCATION_PERMISSION_REQUEST_FRAGMENT = "com.jallevo.autoupload.settings.AutoUploadSettingsActivity.TAG_MEDIA_METADATA_LOCATION_PERMISSION_REQUEST_FRAGMENT";
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, AutoUploadSettingsActivity.class);
        }

        public final Intent createIntentForMediaLocationPermission(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The result is still an explicit intent for this activity; only the added action
            // distinguishes it from createIntent.
            Intent intent = createIntent(context).setAction(AutoUploadSettingsActivity.ACTION_REQUEST_MEDIA_METADATA_LOCATION_PERMISSION);
            Intrinsics.checkNotNullExpressionValue(intent, "setAction(...)");
            return intent;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fragment_container);
        FragmentManager $this$onCreate_u24lambda_u240 = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue($this$onCreate_u24lambda_u240, "getSupportFragmentManager(...)");
        int containerId = R.id.container;
        Iterable<Fragment> fragments = $this$onCreate_u24lambda_u240.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        // Look for a settings fragment already hosted in the container
        Fragment existingFragment = null;
        // After recreation the fragment manager has already restored its fragments, so this search
        // keeps a second settings fragment from being added on top of the restored one.
        for (Fragment fragment : fragments) {
            if (fragment.getId() == containerId && Intrinsics.areEqual((Object) fragment.getTag(), (Object) TAG_AUTO_UPLOAD_SETTINGS_FRAGMENT)) {
                existingFragment = fragment;
                break;
            }
        }
        if (existingFragment == null) {
            FragmentTransaction $this$onCreate_u24lambda_u241_u240_u240 = $this$onCreate_u24lambda_u240.beginTransaction();
            // commitNow runs the transaction synchronously, so the settings fragment exists before
            // the permission fragment is added below. commitNow cannot be used with a back stack,
            // which is why the back stack is disallowed.
            $this$onCreate_u24lambda_u241_u240_u240.replace(containerId, AutoUploadSettingsFragment.Companion.newInstance(), TAG_AUTO_UPLOAD_SETTINGS_FRAGMENT);
            $this$onCreate_u24lambda_u241_u240_u240.disallowAddToBackStack();
            $this$onCreate_u24lambda_u241_u240_u240.commitNow();
        }
        // The savedInstanceState check limits the request to the first creation, so a rotation
        // does not ask again; the tag lookup keeps a second permission fragment from being added.
        if (savedInstanceState == null && Intrinsics.areEqual((Object) getIntent().getAction(), (Object) ACTION_REQUEST_MEDIA_METADATA_LOCATION_PERMISSION)) {
            FragmentManager $this$onCreate_u24lambda_u242 = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue($this$onCreate_u24lambda_u242, "getSupportFragmentManager(...)");
            if ($this$onCreate_u24lambda_u242.findFragmentByTag(TAG_MEDIA_METADATA_LOCATION_PERMISSION_REQUEST_FRAGMENT) == null) {
                // Added with no container id, so its view is not placed in the layout; it is
                // committed immediately, like the settings fragment.
                $this$onCreate_u24lambda_u242.beginTransaction().add(RequestMediaLocationPermissionFragment.Companion.newInstance(), TAG_MEDIA_METADATA_LOCATION_PERMISSION_REQUEST_FRAGMENT).commitNow();
            }
        }
    }
}
