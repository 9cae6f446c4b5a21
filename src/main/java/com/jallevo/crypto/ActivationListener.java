/*
 * Routes crypto activation events to one abstract callback per setup state on the main thread, so
 * subclasses handle each step without switching on the state themselves.
 */
package com.jallevo.crypto;

import com.jallevo.MyApplication;
import com.jallevo.clients.EventDriver;

public abstract class ActivationListener implements EventDriver.EventMainThreadListener<CryptoActivationEvent> {

    /**
     * Final so every subclass keeps the same dispatch; progress and text are read up front, but
     * each is passed only to the callback that uses it.
     */
    @Override
    public final void onEventMainThread(CryptoActivationEvent event) {
        CryptoActivationEvent.CryptoSetupState step = event.getCurrentState();
        int progress = event.getProgress();
        String text = event.getText();
        switch (step) {
            case STARTED:
                // A STARTED event is handed to the subscription manager's consumeEvent before
                // onActivationStarted runs.
                MyApplication.getInstance().getSubscriptionManager().consumeEvent(event);
                onActivationStarted();
                break;
            case NEXT_STEP:
                onActivationNextStep(text);
                break;
            case PROGRESS:
                onActivationProgress(progress);
                break;
            case FAILED:
                onActivationFailed(event);
                break;
            case SUCCESS:
                onActivationSuccess(event);
                break;
            default:
                break;
        }
    }

    public abstract void onActivationStarted();

    public abstract void onActivationFailed(CryptoActivationEvent event);

    public abstract void onActivationSuccess(CryptoActivationEvent event);

    public abstract void onActivationNextStep(String step);

    public abstract void onActivationProgress(int progress);
}
