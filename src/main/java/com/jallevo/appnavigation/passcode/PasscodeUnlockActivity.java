/*
 * Hosts PasscodeLockFragment as the unlock screen and listens for its unlock event. The result is
 * RESULT_CANCELED until onUnlocked sets RESULT_OK and finishes. Backing out of the screen ends
 * this activity together with the activities below it in the task that share its affinity.
 */
package com.jallevo.appnavigation.passcode;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.jallevo.R;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.BaseAuthenticatedActivity;

public class PasscodeUnlockActivity extends BaseAuthenticatedActivity
        implements PasscodeLockFragment.Listener {

    private static final String TAG_PASSCODE_FRAGMENT = "Passcode fragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @NonNull AccountEntry account) {
        setContentView(R.layout.layout_fragment_container);

        // The tag check keeps a restored fragment from being replaced by a second one after
        // recreation.
        if (getSupportFragmentManager().findFragmentByTag(TAG_PASSCODE_FRAGMENT) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, PasscodeLockFragment.newInstance(), TAG_PASSCODE_FRAGMENT)
                    .disallowAddToBackStack()
                    .commit();
        }
        setResult(Activity.RESULT_CANCELED);
    }

    @Override
    public void onUnlocked() {
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed may handle the press without finishing; only an actual finish also
        // closes the activities below this one that share its affinity.
        if (isFinishing()) {
            ActivityCompat.finishAffinity(this);
        }
    }

}
