/*
 * Builds the URIs for the web sign-in flow: the sign-in or register page address, and the
 * custom-scheme redirect address the page returns to. buildSignInPageUri joins the lazily read
 * base URL with a query string from appendSignInRequestParameters, which combines the request,
 * redirect, device and theme values. Parameters holds the query keys, and Theme holds the two
 * theme values.
 */
package com.jallevo.account;

import android.net.Uri;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class WebLoginContract {

    /**
     * buildRedirectUri puts this scheme in front of the package name.
     */
    public static final String RedirectScheme = "pcloud-webauth";

    private static final String LoginPage = "login";
    private static final String RegisterPage = "register";

    public static final WebLoginContract INSTANCE = new WebLoginContract();

    /**
     * Static and lazy, so the base URL property is read on the first getBaseUrl call and the value
     * is then kept for the life of the class.
     */
    private static final Lazy baseUrlDelegate;

    private WebLoginContract() {
    }

    static {
        baseUrlDelegate = LazyKt.lazy(WebLoginBaseUrlProvider.INSTANCE);
    }


    private String getBaseUrl() {
        return (String) baseUrlDelegate.getValue();
    }

    /**
     * Builds a {@link Uri} for SignIn page. Value of {@link SignInRequest} appended as query parameters.
     *
     * @param signInType  the type of sign in page.
     * @param loginRequest the login request data.
     * @param deviceInfo the info about the requesting device.
     * @param redirectUri the redirect {@link Uri}.
     * @param isDarkMode specifies whether the dark theme should be applied in sign in page.
     */
    public Uri buildSignInPageUri(WebLoginActivity.SignInType signInType,
                                  SignInRequest loginRequest,
                                  DeviceVersionInfo deviceInfo,
                                  Uri redirectUri,
                                  boolean isDarkMode) {
        // This is plain string concatenation with no separator added, so the base URL must end
        // where a query can start; the appended part begins with '?' followed by the encoded
        // parameters.
        return Uri.parse(getBaseUrl() +
                appendSignInRequestParameters(signInType, loginRequest, redirectUri, deviceInfo, isDarkMode));
    }

    /**
     * Builds a redirect {@link Uri} that is to be used when web SignIn page redirects to the client application.
     *
     * @param packageName the client application package name.
     */
    public Uri buildRedirectUri(String packageName) {
        // packageName is not checked, and it becomes the URI's authority. A package p gives the
        // scheme, then "://", then p.
        return Uri.parse(RedirectScheme + "://" + packageName);
    }

    private String appendSignInRequestParameters(WebLoginActivity.SignInType signInType,
                                                 SignInRequest loginRequest,
                                                 Uri redirectUri,
                                                 DeviceVersionInfo deviceInfo,
                                                 boolean isDarkMode) {
        // Starting from an empty URI makes the built string hold only the query part, which
        // buildSignInPageUri appends to the base URL. appendQueryParameter encodes each key and
        // value.
        Uri.Builder builder = Uri.parse("").buildUpon();
        // Any signInType other than Login selects the register page.
        builder.appendQueryParameter(Parameters.SignInType, signInType == WebLoginActivity.SignInType.Login ? LoginPage : RegisterPage);
        builder.appendQueryParameter(Parameters.ForceView, "webview");
        AccountEntry target = loginRequest.getTarget();
        // The email parameter is left out when the request names no target account. Otherwise the
        // target's name() is sent as the email.
        if(target != null)
            builder.appendQueryParameter(Parameters.Email, target.name());
        builder.appendQueryParameter(Parameters.RequestId, loginRequest.getRequestId());
        builder.appendQueryParameter(Parameters.RedirectUri, redirectUri.toString());
        builder.appendQueryParameter(Parameters.State, loginRequest.getState());
        builder.appendQueryParameter(Parameters.ClientType, "1");

        builder.appendQueryParameter(Parameters.DeviceName, deviceInfo.getDeviceName());
        builder.appendQueryParameter(Parameters.DeviceId, deviceInfo.getDeviceId());
        // Numeric device values go through String.valueOf before they are encoded.
        builder.appendQueryParameter(Parameters.SdkVersion, String.valueOf(deviceInfo.getSdkVersion()));
        builder.appendQueryParameter(Parameters.AppVersion, deviceInfo.getAppVersion());
        builder.appendQueryParameter(Parameters.ProductId, String.valueOf(deviceInfo.getProductId()));
        builder.appendQueryParameter(Parameters.VersionCode, String.valueOf(deviceInfo.getVersionCode()));
        // The language comes from the default locale at call time, not from deviceInfo, so a
        // locale change between calls changes the page language.
        builder.appendQueryParameter(Parameters.Language, Locale.getDefault().getLanguage());

        builder.appendQueryParameter(Parameters.Theme, isDarkMode ? Theme.Dark : Theme.Light);
        return builder.build().toString();
    }

    /**
     * These are the query keys. Expiration, AccountId, AccountName, LocationId and the three
     * auth-availability keys are not appended by this class.
     */
    public static final class Parameters {

        public static final String Email = "email";
        public static final String SignInType = "view";
        public static final String ForceView = "forceview";
        public static final String RequestId = "request_id";
        public static final String ClientType = "os";
        public static final String DeviceName = "device";
        public static final String DeviceId = "deviceid";
        public static final String SdkVersion = "osversion";
        public static final String AppVersion = "appversion";
        public static final String ProductId = "clientid";
        public static final String VersionCode = "appversioncode";
        public static final String RedirectUri = "redirect_uri";
        public static final String FacebookAuthAvailable = "facebook-authentication-available";
        public static final String AppleAuthAvailable = "apple-authentication-available";
        public static final String GoogleAuthAvailable = "google-authentication-available";
        public static final String Theme = "theme";
        public static final String Language = "lang";
        public static final String State = "state";

        public static final String Expiration = "expiration";
        public static final String AccountId = "account_id";
        public static final String AccountName = "account_name";
        public static final String LocationId = "location_id";

        public static final Parameters INSTANCE = new Parameters();

        private Parameters() {

        }
    }

    public static final class Theme {

        public static final String Light = "light";
        public static final String Dark = "dark";

        public static final Theme INSTANCE = new Theme();

        private Theme() {

        }
    }


}
