package com.jallevo.widget;

import android.view.View;

/**
 * Told when a checkable view, such as a list row, is checked or unchecked.
 */
public interface OnCheckedChangeListener {
    void onCheckedChanged(View checkableView, boolean isChecked);
}
