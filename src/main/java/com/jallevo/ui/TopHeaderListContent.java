package com.jallevo.ui;

import unnamed.hd3;
import unnamed.m93;
import unnamed.mi2;
import unnamed.z27;

/**
 * Holds no state, so the single INSTANCE serves every PortraitListContent call. It passes the same
 * "top_header" string twice to listScope.d.
 */
final class TopHeaderListContent extends m93 implements mi2 {

    public static final TopHeaderListContent INSTANCE = new TopHeaderListContent();

    @Override
    public Object invoke(Object listScope) {
        invoke((hd3) listScope);
        return z27.a;
    }

    // Adds the header item on top of the media folders list
    public final void invoke(hd3 listScope) {
        listScope.d("top_header", "top_header", ComposableSingletons$AutoUploadSplashSettingsScreenKt.INSTANCE.getLambda_2$autoupload_release());
    }

    TopHeaderListContent() {
        super(1);
    }
}
