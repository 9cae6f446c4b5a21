/*
 * Decides whether the user sees crypto settings or the crypto setup flow, and carries out the
 * settings fragment's navigation requests. onCreate sets a container layout and observes user
 * data. A configured user gets CryptoSettingsFragment added once under a fixed tag. Anyone else
 * has that fragment removed and CryptoSetupActivity started, and a non-OK setup result finishes
 * this activity. Each Listener method builds a JoinPoint from a static part made at class load and
 * hands a closure to EventsLoggerAspect; the closure calls the matching static body, which starts
 * the target activity.
 */
package com.jallevo.crypto.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.R;
import com.jallevo.account.AuthenticatedActivity;
import com.jallevo.graph.Injectable;
import com.jallevo.tracking.EventsLoggerAspect;
import com.jallevo.tracking.FixedAttribute;
import com.jallevo.tracking.LogEvent;
import com.jallevo.tracking.Screen;
import com.jallevo.ui.encryption.CryptoChangePassActivity;
import com.jallevo.ui.encryption.CryptoSetupActivity;
import com.jallevo.user.UserViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import javax.inject.Inject;

import androidx.appcompat.app.AppCompatActivity;

@Screen("Crypto - Settings")
public class CryptoSettingsActivity extends AppCompatActivity implements AuthenticatedActivity, Injectable,
        CryptoSettingsFragment.Listener {

    /**
     * Tag shared by showCryptoSettings and hideCryptoSettings, so both find the same fragment
     * instance.
     */
    private static final String TAG_CRYPTO_SETTINGS_FRAGMENT = "CryptoStatus";
    /**
     * Of the three request codes, only CODE_SETUP_CRYPTO gets handling in onActivityResult.
     */
    private static final int CODE_SETUP_CRYPTO = 1;
    private static final int CODE_PAYMENTS = 2;
    private static final int CODE_CHANGE_PASS = 3;

    /**
     * Filled by ajc$preClinit: ajc$tjp_0 describes openPaymentsScreen and ajc$tjp_1 describes
     * openChangePassScreen.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    /**
     * Set by CryptoSettingsActivity_MembersInjector; it must be in place before onCreate, since
     * observerUserState builds its ViewModelProvider from it.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    static {
        // Runs once at class load, so both static parts exist before either tracked method calls
        // Factory.makeJP.
        ajc$preClinit();
    }

    // Join point metadata for the tracked methods
    private static void ajc$preClinit() {
        Factory factory = new Factory("CryptoSettingsActivity.java", CryptoSettingsActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "openPaymentsScreen", "com.jallevo.crypto.ui.CryptoSettingsActivity", "", "", "", "void"), 84);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "openChangePassScreen", "com.jallevo.crypto.ui.CryptoSettingsActivity", "", "", "", "void"),
                93);
    }

    private void hideCryptoSettings() {
        Fragment settingsFragment;
        settingsFragment = getSupportFragmentManager().findFragmentByTag(TAG_CRYPTO_SETTINGS_FRAGMENT);
        if (settingsFragment != null) {
            // commitNow removes the fragment at once, so a later findFragmentByTag in
            // showCryptoSettings sees it gone and adds a fresh one.
            getSupportFragmentManager().beginTransaction().remove(settingsFragment).commitNow();
        }
    }

    private void observerUserState() {
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, viewModelFactory);
        UserViewModel viewModel = viewModelProvider.get(UserViewModel.class);
        viewModel.getUserData().observe(this, (user) -> {
            // Emissions that arrive while the activity is finishing are dropped, so no fragment
            // transaction or new activity starts during teardown.
            if (!isFinishing()) {
                // A null user is treated the same as one without crypto configured and leads to
                // setup.
                if (user == null || !user.cryptoIsConfigured()) {
                    hideCryptoSettings();
                    showCryptoSetup();
                } else {
                    showCryptoSettings();
                }
            }
        });
    }

    private void showCryptoSetup() {
        startActivityForResult(new Intent(this, CryptoSetupActivity.class), CODE_SETUP_CRYPTO);
    }

    private void showCryptoSettings() {
        // Adds the fragment only when none holds the tag, so repeated user emissions do not
        // recreate the settings screen.
        if (getSupportFragmentManager().findFragmentByTag(TAG_CRYPTO_SETTINGS_FRAGMENT) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, CryptoSettingsFragment.newInstance(), TAG_CRYPTO_SETTINGS_FRAGMENT)
                    .commitNow();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CODE_SETUP_CRYPTO) {
            if (resultCode == RESULT_OK) {
                showCryptoSettings();
            } else {
                // Any setup result other than RESULT_OK, a cancel included, closes this screen.
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to supply R.id.container, the target of the replace in
        // showCryptoSettings.
        setContentView(R.layout.layout_fragment_container);
        observerUserState();
    }

    @Override
    @FixedAttribute(key = "origin", value = "crypto settings")
    @LogEvent("crypto_change_password")
    public void openChangePassScreen() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            EventsLoggerAspect aspect = EventsLoggerAspect.aspectOf();
            Object[] args = {this, joinPoint};
            // The args order, activity then join point, must match the state[0] and state[1] casts
            // in the closure. The navigation itself runs only through the closure's run.
            aspect.weaveJoinPointTrackEvent(new CryptoSettingsActivity$AjcClosure3(args).linkClosureAndJoinPoint(69904),
                    this);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    @FixedAttribute(key = "origin", value = "crypto settings")
    @LogEvent("crypto_buy_subscription")
    public void openPaymentsScreen() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            EventsLoggerAspect aspect = EventsLoggerAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.weaveJoinPointTrackEvent(new CryptoSettingsActivity$AjcClosure1(args).linkClosureAndJoinPoint(69904),
                    this);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Method bodies run by the aspect through the closures
    public static final void openChangePassScreen_aroundBody2(CryptoSettingsActivity activity, JoinPoint joinPoint) {
        activity.startActivityForResult(new Intent(activity, CryptoChangePassActivity.class), CODE_CHANGE_PASS);
    }

    public static final void openPaymentsScreen_aroundBody0(CryptoSettingsActivity activity, JoinPoint joinPoint) {
        // The payments activity is named by a string resource rather than a class reference, and
        // the intent carries a fixed EXTRA_TARGET_PLAN value.
        activity.startActivityForResult(new Intent()
                .setClassName(activity, activity.getString(R.string.activity_payments))
                .putExtra("com.jallevo.payments.EXTRA_TARGET_PLAN", 101), CODE_PAYMENTS);
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
