/*
 * Carries one activation update: a state fixed at construction plus optional progress, step text
 * and a setup flag that senders fill in as needed.
 */
package com.jallevo.crypto;

public class CryptoActivationEvent {

    public static enum CryptoSetupState {STARTED, PROGRESS, NEXT_STEP, FAILED, SUCCESS};

    private CryptoSetupState currentState;
    private int progress;
    private String text;
    /**
     * Defaults to false; senders set it false when setupCrypto does not return 512 and true on
     * every later outcome, success or failure.
     */
    private boolean isCryptoSetUp;

    public CryptoActivationEvent(CryptoSetupState currentState) {
        this.currentState = currentState;
    }

    public CryptoSetupState getCurrentState() {
        return currentState;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setStep(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isCryptoSetUp() {
        return isCryptoSetUp;
    }

    public void setIsCryptoSetUp(boolean isCryptoSetUp) {
        this.isCryptoSetUp = isCryptoSetUp;
    }
}
