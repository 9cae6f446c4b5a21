package com.jallevo.crypto;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;

import com.jallevo.MyApplication;
import com.jallevo.abstraction.menu.MenuActivity;

/**
 * Host of the first-generation crypto setup flow (started by crypto/CryptoActivationService's
 * notifications with {@link MenuActivity#EXTRA_LAYOUT} = R.layout.activity_crypto_intro). It
 * registers with the process-wide {@link CryptoSetupPresenter}, whose state picks the screen:
 * the activation progress runs here in a {@link CryptoActivationProgressFragment} (side menu
 * locked meanwhile); setup steps, buying and the crypto folder are the app's current screens.
 */
public class CryptoIntroActivity extends MenuActivity
        implements CryptoSetupFlowActionsListener, CryptoActivationProgressFragment.OnCryptoSetupListener {

    private static final String TAG_ACTIVATION = "CryptoActivationProgressFragment";

    private CryptoSetupPresenter setupPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupPresenter = MyApplication.getInstance().getCryptoSetupInstance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupPresenter.registerListener(this);
    }

    @Override
    protected void onPause() {
        setupPresenter.unregisterListener();
        super.onPause();
    }

    // The screens come from the presenter's state (onResume); there are no views of its own to wire.
    @Override
    public void initUI() {
    }

    @Override
    public void initMechanics() {
    }

    @Override
    public void onChangingPage() {
    }

    @Override
    public void setSideMenuActive() {
    }

    @Override
    public void showInitialScreen(CryptoSetupPresenter.SubscriptionType subscriptionType) {
        // The intro layout itself is the initial screen.
        removeActivationFragment();
        activateDrawerControls();
    }

    @Override
    public void showCryptoSetupSteps() {
        removeActivationFragment();
        activateDrawerControls();
        startActivity(new Intent(this, com.jallevo.ui.encryption.CryptoSetupActivity.class));
    }

    @Override
    public void showCryptoActivationFragment(String passphrase, String hint) {
        setupPresenter.startActivation();
        if (getFragmentManager().findFragmentByTag(TAG_ACTIVATION) == null) {
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, CryptoActivationProgressFragment.getInstance(passphrase, hint), TAG_ACTIVATION)
                    .commitAllowingStateLoss();
        }
        if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    @Override
    public void showBuyScreens() {
        startActivity(new Intent(this, CryptoPaymentActivity.class));
    }

    @Override
    public void showCryptoFolder() {
        startActivity(CryptoNavigationActivity.getStartIntent(this, false));
        finish();
    }

    @Override
    public void onCryptoSetUpResult(boolean isCryptoSetUp) {
        // The presenter, told by the activation service, shows the next screen.
        removeActivationFragment();
        activateDrawerControls();
    }

    public void activateDrawerControls() {
        if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    public void removeActivationFragment() {
        Fragment fragment = getFragmentManager().findFragmentByTag(TAG_ACTIVATION);
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
