/*
 * Hosts the account settings screen by inflating a single fragment container and adding an
 * AccountSettingsFragment tagged "account_settings" to it. The tag check keeps it from adding a
 * second copy when the fragment manager has already restored one, for example after the activity
 * is recreated.
 */
package com.jallevo.ui.account;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallevo.account.UserSessionComponent;

import java.util.Objects;

import com.jallevo.BaseActivity;

public final class AccountSettingsActivity extends BaseActivity implements UserSessionComponent {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_fragment_container);

        FragmentManager fragmentManager = getSupportFragmentManager();
        int containerId = R.id.container;
        String fragmentTag = "account_settings";
        // Only attach the settings fragment if it is not already present in the container
        if (fragmentManager.getFragments().stream()
                .filter(fragment -> fragment.getId() == containerId)
                .filter(fragment -> Objects.equals(fragment.getTag(), fragmentTag))
                .findAny()
                .orElse(null) == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction()
                    .add(containerId, new AccountSettingsFragment(), fragmentTag);

            // Keeping the add off the back stack means Back does not pop this fragment, and
            // commitNow requires it.
            transaction.disallowAddToBackStack();
            // commitNow runs the add before onCreate returns, so the fragment exists once the
            // activity's first frame is prepared.
            transaction.commitNow();

        }
    }
}
