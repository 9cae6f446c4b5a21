package com.jallevo.ui;

/**
 * Contract for turning immersive mode on and off; release() ends its use.
 */
public interface ImmersiveModeHandler {

    void prepareImmersiveMode();

    void setImmersiveMode(boolean setEnabled);

    void release();
}
