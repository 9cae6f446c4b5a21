/*
 * Lets callers register and unregister an OnChangedListener that receives the changed Settings
 * object when a value changes.
 */
package com.jallevo.settings;

import androidx.annotation.NonNull;

/**
 * Root interface for all Settings.
 */
public interface Settings {

    void registerOnChangedListener(@NonNull OnChangedListener listener);

    void unregisterOnChangedListener(@NonNull OnChangedListener listener);



    interface OnChangedListener {

        void onChanged(@NonNull Settings settings);
    }
}
