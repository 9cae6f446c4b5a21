/*
 * Shows the crypto section of the navigation drawer only when the user's crypto is usable. It
 * observes user data from UserViewModel. Depending on that data, it either removes the crypto
 * fragment and starts CryptoSetupActivity for a result, or adds the fragment. A successful setup
 * shows the fragment, and any other result finishes this activity. A new intent resets navigation
 * in the existing fragment.
 */
package com.jallevo.crypto.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.jallevo.R;
import com.jallevo.account.AccountEntry;
import com.jallevo.appnavigation.ActionBarNavigationDrawerActivity;
import com.jallevo.appnavigation.UserViewModel;
import com.jallevo.constants.Plans;
import com.jallevo.graph.Injectable;
import com.jallevo.navigation.crypto.PCCryptoNavigationControllerFragment;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarNotifier;

import javax.inject.Inject;

public class CryptoActivity extends ActionBarNavigationDrawerActivity implements Injectable {

    private static final int REQUEST_CODE_START_SETUP_CRYPTO = 537;

    @Inject	ViewModelProvider.Factory viewModelFactory;
    @Inject StatusBarNotifier statusBarNotifier;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @NonNull AccountEntry account)
    {
        super.onCreate(savedInstanceState, account);
        observerUserState();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        setDrawerSelection(R.id.nav_crypto);
    }

    private void observerUserState()
    {
        CryptoActivity activity = this;
        ViewModelProviders.of(this, viewModelFactory).get(UserViewModel.class).userData()
                .observe(this, (newUserData) -> {
                    // Updates that arrive while the activity is finishing, for example after
                    // finish() in onActivityResult, are ignored so that no setup is launched for a
                    // closing screen.
                    if (!activity.isFinishing()) {
                        // Setup is needed when crypto is not configured, or when it is expired and
                        // the grace period left is zero or less; an expired plan with grace left 3
                        // still shows navigation. Null user data skips the first test and goes
                        // straight to the Plans checks.
                        if ((newUserData != null && newUserData.cryptoIsConfigured() == false)
                                || (Plans.isCryptoExpired(newUserData) && Plans.getCryptoGracePeriodLeft(newUserData) <= 0)) {
                            activity.removeCryptoNavigation();
                            activity.startCryptoSetup();
                        } else {
                            activity.showCryptoNavigation();
                        }
                    }
                });
    }

    private void startCryptoSetup()
    {
        Intent cryptoSetupIntent = new Intent(this, CryptoSetupActivity.class);
        // If a CryptoSetupActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP closes the
        // activities above it rather than stacking another copy.
        cryptoSetupIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(cryptoSetupIntent, REQUEST_CODE_START_SETUP_CRYPTO);
    }

    private void removeCryptoNavigation()
    {
        PCCryptoNavigationControllerFragment cryptoFragment = getCryptoFragment();
        if (cryptoFragment != null) {
            // commitNow removes the fragment synchronously, so a later tag lookup returns null and
            // showCryptoNavigation adds a fresh fragment.
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove(cryptoFragment)
                    .commitNow();
        }
    }

    private void showCryptoNavigation()
    {
        statusBarNotifier.removeAllNotifications(R.id.notification_id_crypto_activation_result);
        // The tag check stops repeated calls, from the observer and from onActivityResult, from
        // replacing a fragment that is already attached.
        if (getCryptoFragment() == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, new PCCryptoNavigationControllerFragment(), PCCryptoNavigationControllerFragment.TAG)
                    .disallowAddToBackStack()
                    .commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_START_SETUP_CRYPTO) {
            if (resultCode == RESULT_OK) {
                showCryptoNavigation();
            } else {
                // Any other result, such as a cancelled setup, leaves the crypto section by
                // finishing the activity.
                finish();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        PCCryptoNavigationControllerFragment cryptoFragment = getCryptoFragment();
        if (cryptoFragment != null) {
            cryptoFragment.resetNavigation();
        }
    }

    private PCCryptoNavigationControllerFragment getCryptoFragment()
    {
        return (PCCryptoNavigationControllerFragment) getSupportFragmentManager().findFragmentByTag(PCCryptoNavigationControllerFragment.TAG);
    }

}
