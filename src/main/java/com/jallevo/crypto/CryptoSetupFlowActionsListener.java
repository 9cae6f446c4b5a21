package com.jallevo.crypto;

/**
 * The screen side of the first-generation crypto setup flow: {@link CryptoSetupPresenter}'s states
 * each call one of these to show their screen.
 */
public interface CryptoSetupFlowActionsListener {

    void showInitialScreen(CryptoSetupPresenter.SubscriptionType subscriptionType);

    void showCryptoSetupSteps();

    void showCryptoActivationFragment(String passphrase, String hint);

    void showBuyScreens();

    void showCryptoFolder();
}
