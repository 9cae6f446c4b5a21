/*
 * Reads the web sign-in page base URL from the runtime properties under the WebSignInPageBaseUrl
 * key. WebLoginContract wraps the shared INSTANCE in a lazy delegate, so the property is read on
 * first use only.
 */
package com.jallevo.account;

import com.jallevo.features.PropertyProvider;
import com.jallevo.features.RuntimeProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WebLoginBaseUrlProvider extends Lambda<String> implements Function0<String> {

    public static final WebLoginBaseUrlProvider INSTANCE = new WebLoginBaseUrlProvider();

    @Override
    public final String invoke() {
        return PropertyProvider.Companion.get(RuntimeProperties.INSTANCE, WebSignInPageBaseUrl.INSTANCE);
    }

    public WebLoginBaseUrlProvider() {
        super(0);
    }
}
