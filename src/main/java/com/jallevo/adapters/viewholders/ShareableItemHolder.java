/*
 * Implemented by anything that can be given a nullable listener for share clicks.
 */
package com.jallevo.adapters.viewholders;

import androidx.annotation.Nullable;

import com.jallevo.shares.ShareListener;

public interface ShareableItemHolder {
    void setShareListener(@Nullable ShareListener shareListener);
}
