/*
 * Horizontal, vertically centred row that inflates a terms-and-conditions layout holding a switch
 * with id checkbox, and exposes that switch's state through Checkable. Check changes on the switch
 * are passed on to an optional listener, and clicks on the row itself go to a separate optional
 * listener. The row keeps no checked state of its own: each Checkable method looks the switch up
 * by id and delegates to it.
 */
package com.jallevo.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.jallevo.googleplay.R;
import com.jallevo.widget.SuperSwitchCompat;

public final class AcceptTermsAndConditionsView extends LinearLayout implements Checkable {

    /**
     * Optional; while null, check changes from the switch are dropped.
     */
    private CompoundButton.OnCheckedChangeListener onCheckChangeListener;
    private OnClickListener onViewTermsClickListener;

    public AcceptTermsAndConditionsView(Context context) {
        this(context, null);
    }

    public AcceptTermsAndConditionsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AcceptTermsAndConditionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setVerticalGravity(Gravity.CENTER_VERTICAL);
        // Inflating with this view as root attaches the layout's children here, which is what lets
        // findViewById below find the switch.
        inflate(context, com.jallevo.pcloud.R.layout.view_terms_and_conditions, this);
        SuperSwitchCompat checkbox = findViewById(R.id.checkbox);
        // The field is read when each event fires, so a listener set after construction still
        // receives changes.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(onCheckChangeListener != null) {
                    onCheckChangeListener.onCheckedChanged(buttonView, isChecked);
                }
            }
        });
        // Clicks on the row, not on the switch, reach the terms listener, and the listener always
        // receives this row as its argument.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onViewTermsClickListener != null) {
                    onViewTermsClickListener.onClick(AcceptTermsAndConditionsView.this);
                }
            }
        });
    }

    @Override
    public boolean isChecked() {
        // Looked up on each call, so this works only after the constructor has inflated the
        // layout.
        SuperSwitchCompat checkBox = findViewById(R.id.checkbox);
        return checkBox.isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        SwitchCompat checkBox = findViewById(R.id.checkbox);
        checkBox.setChecked(checked);
    }

    @Override
    public void toggle() {
        SuperSwitchCompat checkBox = findViewById(R.id.checkbox);
        checkBox.toggle();
    }

    public final void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    public final void setOnViewTermsClickListener(OnClickListener onViewTermsClickListener) {
        this.onViewTermsClickListener = onViewTermsClickListener;
    }
}
