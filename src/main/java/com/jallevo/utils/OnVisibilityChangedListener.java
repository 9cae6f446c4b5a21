/*
 * Callback that receives a view and its new visibility value.
 */
package com.jallevo.utils;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnVisibilityChangedListener {

    void onVisibilityChanged(@NonNull View view, int visibility);
}
