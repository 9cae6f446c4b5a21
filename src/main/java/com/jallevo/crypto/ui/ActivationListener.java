package com.jallevo.crypto.ui;

import com.jallevo.clients.EventDriver;

/**
 * Splits the CryptoActivationEvents of an activation into one callback per step, on the main
 * thread. The STARTED event is consumed from the given event driver, as it is handled here.
 */
public abstract class ActivationListener implements EventDriver.EventMainThreadListener<CryptoActivationEvent> {

    private final EventDriver eventDriver;

    public ActivationListener(EventDriver eventDriver) {
        this.eventDriver = eventDriver;
    }

    @Override
    public final void onEventMainThread(CryptoActivationEvent event) {
        switch (event.getCurrentState()) {
            case STARTED:
                eventDriver.consumeEvent(event);
                onActivationStarted();
                break;
            case NEXT_STEP:
                onActivationNextStep(event.getText());
                break;
            case PROGRESS:
                onActivationProgress(event.getProgress());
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
