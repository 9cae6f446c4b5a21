/*
 * A component that can export its state as a Parcelable and restore it from one.
 */
package com.jallevo.ui;

import android.os.Parcelable;

public interface StatefulComponent {
    Parcelable saveState();

    void restoreState(Parcelable state);
}
