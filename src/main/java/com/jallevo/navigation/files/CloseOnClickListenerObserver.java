/*
 * Observable property behind MediaBottomMenuViewHelper's closeOnClickListener: every assignment,
 * null included, is stored and then handed to the helper's menu view as its close-button listener,
 * so the view holds whatever was set last.
 */
package com.jallevo.navigation.files;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class CloseOnClickListenerObserver extends ObservableProperty<View.OnClickListener> {

    final MediaBottomMenuViewHelper helper;

    public CloseOnClickListenerObserver(Object initialValue, MediaBottomMenuViewHelper mediaBottomMenuViewHelper) {
        super((View.OnClickListener) initialValue);
        this.helper = mediaBottomMenuViewHelper;
    }

    @Override // kotlin.properties.ObservableProperty
    public void afterChange(KProperty property, View.OnClickListener oldValue, View.OnClickListener newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Runs only after a setValue call, so the null passed to the constructor never reaches the
        // view; the old listener is replaced without being compared.
        this.helper.menuView.setOnCloseClickListener(newValue);
    }

    @Override // kotlin.properties.ObservableProperty
    public boolean beforeChange(KProperty property, View.OnClickListener oldValue, View.OnClickListener newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Returning true accepts every assignment; false would keep the old value and skip
        // afterChange.
        return true;
    }
}
