package com.jallevo.account;

import com.jallevo.features.PropertyProvider;
import com.jallevo.features.RuntimeProperties;

import unnamed.ki2;
import unnamed.m93;

/**
 * Supplies the web sign-in base URL. Each invoke reads the WebSignInPageBaseUrl runtime property
 * again.
 */
final class WebLoginBaseUrlProvider extends m93<String> implements ki2<String> {

    public static final WebLoginBaseUrlProvider INSTANCE = new WebLoginBaseUrlProvider();

    @Override
    public final String invoke() {
        return PropertyProvider.Companion_3.get(RuntimeProperties.INSTANCE, WebSignInPageBaseUrl.INSTANCE);
    }

    public WebLoginBaseUrlProvider() {
        super(0);
    }
}
