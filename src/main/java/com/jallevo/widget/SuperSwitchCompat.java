/*
 * Material switch that can change its checked state without calling its checked-change listener.
 * It overrides setOnCheckedChangeListener to keep its own copy of the listener.
 * setChecked(checked, false) detaches that listener, toggles the state, and then puts it back.
 */
package com.jallevo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.jallevo.ui.common.R;

public final class SuperSwitchCompat extends MaterialSwitch {
    public static final int $stable = 8;
    /**
     * Last listener given to setOnCheckedChangeListener, kept so it can be reattached after a
     * silent change; null until one is set.
     */
    private CompoundButton.OnCheckedChangeListener listener;

    public SuperSwitchCompat(Context context) {
        this(context, null, R.attr.materialSwitchStyle);
    }

    public SuperSwitchCompat(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.materialSwitchStyle);
    }

    public SuperSwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Changes the checked state, notifying the listener only when {@code notifyListener} is true.
     */
    public final void setChecked(boolean checked, boolean notifyListener) {
        if (!notifyListener) {
            // Detaching through super leaves the stored field untouched, so the finally block can
            // restore it.
            super.setOnCheckedChangeListener(null);
            try {
                setChecked(checked);
            } finally {
                // Runs even if setChecked throws, so the switch never stays without its listener.
                super.setOnCheckedChangeListener(listener);
            }
            return;
        }
        setChecked(checked);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener);
        // Stores the listener after passing it on, so both the base class and the field always
        // hold the same one.
        this.listener = listener;
    }
}
