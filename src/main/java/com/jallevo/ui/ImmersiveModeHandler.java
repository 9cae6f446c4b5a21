package com.jallevo.ui;

/**
 * Contract for turning immersive mode on and off; release() ends its use.
 */
public interface ImmersiveModeHandler {

    void prepareImmersiveMode();

    void setImmersiveMode(boolean setEnabled);

    /** Same as setImmersiveMode, under the name Compose screens use. */
    default void setImmersiveModeEnabled(boolean enabled) {
        setImmersiveMode(enabled);
    }

    void release();
}
