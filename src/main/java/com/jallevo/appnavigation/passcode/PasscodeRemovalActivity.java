/*
 * Hosts PasscodeRemovalFragment in a single-container layout and reports RESULT_CANCELED unless
 * the result is changed before finishing.
 */
package com.jallevo.appnavigation.passcode;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.R;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.BaseAuthenticatedActivity;

public class PasscodeRemovalActivity extends BaseAuthenticatedActivity {

    private static final String TAG_PASSCODE_FRAGMENT = "Passcode fragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @NonNull AccountEntry account) {
        setContentView(R.layout.layout_fragment_container);

        // On recreation the FragmentManager restores the tagged fragment, so the check keeps a
        // second copy from being added.
        if (getSupportFragmentManager().findFragmentByTag(TAG_PASSCODE_FRAGMENT) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, PasscodeRemovalFragment.newInstance(), TAG_PASSCODE_FRAGMENT)
                    .disallowAddToBackStack()
                    .commit();
        }
        // Set on every create so the caller sees RESULT_CANCELED by default.
        setResult(Activity.RESULT_CANCELED);
    }
}
