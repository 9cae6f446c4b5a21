/*
 * Keeps the last non-null listener, so setCheckedState can detach it, change the state and attach
 * it again. Toggles made by the user are still reported as usual.
 */
package com.jallevo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

/**
 * Basic switch that can be set checked w/o firing an onCheckedChanged event.
 */
public class ProgrammaticSwitch extends SwitchCompat {
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    public ProgrammaticSwitch(Context context) {
        super(context);
    }

    public ProgrammaticSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgrammaticSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // Null is never stored, so the temporary null set in setCheckedState leaves the saved
        // listener in place for reattaching.
        if(listener != null)
        {
            onCheckedChangeListener = listener;
        }

        super.setOnCheckedChangeListener(listener);
    }

    @UiThread
    public void setCheckedState(boolean checked) {
        setOnCheckedChangeListener(null);
        // Runs with no listener attached, so no change event fires for this update.
        setChecked(checked);
        setOnCheckedChangeListener(onCheckedChangeListener);
    }
}
