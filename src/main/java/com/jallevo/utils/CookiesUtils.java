/*
 * Writes cookies into the WebView CookieManager, either for a caller's Uri or for the fixed
 * PCLOUD_DOMAIN, and can clear them all. Every call swallows AndroidRuntimeException, so without a
 * usable WebView the cookie is silently not set.
 */
package com.jallevo.utils;

import android.net.Uri;
import android.util.AndroidRuntimeException;
import android.webkit.CookieManager;

public class CookiesUtils {

    private static final String PCLOUD_DOMAIN = ".storage.example";
    private static final String LANGUAGE_COOKIE_FORMAT = "lang=%s";
    private static final String AUTH_COOKIE_FORMAT = "pcauth=%s";
    private static final String LOCATION_ID_FORMAT = "locationid=%d";

    /**
     * Scoped to the whole Uri string, unlike setTokenCookie(Uri), which uses only the host.
     */
    public static void setLanguageCookie(Uri location, String language) {
        String cookie = String.format(LANGUAGE_COOKIE_FORMAT, language);
        setCookie(location.toString(), cookie);
    }

    public static void setTokenCookie(Uri location, String token) {
        String cookie = String.format(AUTH_COOKIE_FORMAT, token);
        setCookie(location.getHost(), cookie);
    }

    public static void setLanguageCookie(String language) {
        String cookie = String.format(LANGUAGE_COOKIE_FORMAT, language);
        setCookie(PCLOUD_DOMAIN, cookie);
    }

    public static void setTokenCookie(String token) {
        String cookie = String.format(AUTH_COOKIE_FORMAT, token);
        setCookie(PCLOUD_DOMAIN, cookie);
    }

    private CookiesUtils() {
        //No instances
    }

    public static void removeAllCookies() {
        try {
            CookieManager cookieSyncManager = CookieManager.getInstance();
            // A null callback means nothing is notified when removal finishes.
            cookieSyncManager.removeAllCookies(null);
        } catch (AndroidRuntimeException ignored) {
            //May throw when webview is not available.
        }
    }

    public static void setCookie(String url, String value) {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setCookie(url, value);
        } catch (AndroidRuntimeException ignored) {
            //May throw when webview is not available.
        }
    }

    public static void setServiceLocationCookie(long locationId) {
        // For example, 7 becomes "locationid=7".
        setCookie(PCLOUD_DOMAIN, String.format(LOCATION_ID_FORMAT, locationId));
    }
}
