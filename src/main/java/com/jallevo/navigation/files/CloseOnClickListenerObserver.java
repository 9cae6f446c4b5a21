package com.jallevo.navigation.files;

import android.view.View;

import unnamed.l03;
import unnamed.q74;
import unnamed.x63;

/**
 * Forwards each assigned close listener to the menu view, passing null through unchanged.
 */
public final class CloseOnClickListenerObserver extends q74<View.OnClickListener> {

    final MediaBottomMenuViewHelper helper;

    public CloseOnClickListenerObserver(Object initialValue, MediaBottomMenuViewHelper mediaBottomMenuViewHelper) {
        super((View.OnClickListener) initialValue);
        this.helper = mediaBottomMenuViewHelper;
    }

    @Override // unnamed.q74
    public void afterChange(x63 property, View.OnClickListener oldValue, View.OnClickListener newValue) {
        l03.g(property, "property");
        this.helper.menuView.setOnCloseClickListener(newValue);
    }

    @Override // unnamed.q74
    public boolean beforeChange(x63 property, View.OnClickListener oldValue, View.OnClickListener newValue) {
        l03.g(property, "property");
        // Every assignment is accepted.
        return true;
    }
}
