package com.jallevo.utils;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

@SuppressWarnings({"unused", "deprecation"})
public class CookieHelper {

    private static final String TAG = "CookieHelper";

    // The token is sent as the "pcauth" cookie for the URL.
    public void setTokenCookie(Context context, String url, String token) {
        setCookie(context, url, "pcauth=" + token);
    }

    public void setCookie(Context context, String url, String cookie) {
        CookieManager cookieManager = CookieManager.getInstance();

        // Writes unless the URL's cookies already contain this exact string; a URL with no
        // cookies yet is written too.
        if (cookieManager.getCookie(url) == null || !(cookieManager.getCookie(url).contains(cookie))) {
            CookieSyncManager.createInstance(context);
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(url, cookie);

            // API 21 and later persist through CookieManager.flush(); older releases sync through
            // the CookieSyncManager created above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.flush();
            } else {
                CookieSyncManager.getInstance().sync();
            }
        }
        // The cookie value may hold the auth token, so only its presence is logged.
        SLog.i(TAG, "cookie present: " + (cookieManager.getCookie(url) != null));
    }

}
