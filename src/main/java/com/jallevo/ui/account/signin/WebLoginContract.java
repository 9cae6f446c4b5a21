/*
 * Builds the URLs for the web sign-in flow: the sign-in page address the app opens and the
 * redirect address that page returns to. buildSignInPageUri joins a base URL chosen by getBaseUrl
 * with a query string that appendSignInRequestParameters builds from the operation, the request,
 * device details, the theme and an optional referrer. The redirect URI uses one fixed host and a
 * path that embeds the caller's package name. Parameters and Theme hold the query keys and the
 * theme values as constants.
 */
package com.jallevo.ui.account.signin;

import android.net.Uri;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.DeviceVersionInfo;
import com.jallevo.account.SignInRequest;
import com.jallevo.features.PropertyProvider;
import com.jallevo.features.RuntimeProperties;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class WebLoginContract {
    private static final String LoginPage = "login";
    private static final String RegisterPage = "register";
    /**
     * The same host that buildRedirectUri writes into every redirect URI.
     */
    public static final String REDIRECT_HOST = "www.filehost.example";
    public static final WebLoginContract INSTANCE = new WebLoginContract();
    /**
     * Evaluated on the first getBaseUrl call that finds no storage-server URL, then cached in this
     * static field and reused on every later call.
     */
    private static final Lazy baseUrlDelegate = LazyKt.lazy(() -> PropertyProvider.Companion.get(RuntimeProperties.INSTANCE, WebSignInPageBaseUrl.INSTANCE));
    public static final int $stable = 8;

    /**
     * Returns only the query part, starting with "?", because the builder starts from an empty
     * URI; buildSignInPageUri puts the base URL in front of it. Parameters are written in a fixed
     * order, and appendQueryParameter percent-encodes each value. For a Login request with the
     * dark theme, no target and no referrer, the result starts
     * "?view=login&forceview=webview&request_id=" and ends "&theme=dark".
     */
    private static String appendSignInRequestParameters(WebLoginContract.SignInOperation signInOperation, SignInRequest loginRequest, Uri redirectUri, DeviceVersionInfo deviceInfo, boolean isInDarkTheme, String referrer) {
        try {
            Uri.Builder urlBuilder = Uri.parse("").buildUpon();
            // Any operation other than Login, which can only be Register, sends "register".
            urlBuilder.appendQueryParameter(Parameters.SignInType, signInOperation == SignInOperation.Login ? LoginPage : RegisterPage);
            urlBuilder.appendQueryParameter(Parameters.ForceView, "webview");
            AccountEntry target = loginRequest.getTarget();
            // The email key is added only when the request names a target account, and its value
            // is the target's name().
            if (target != null) {
                urlBuilder.appendQueryParameter(Parameters.Email, target.name());
            }
            // builder and urlBuilder are the same object, because each appendQueryParameter
            // returns the builder it was called on, so later appends on either one land in a
            // single query. The SDK version, product id and version code are sent as decimal
            // strings. The language comes from the device's default locale at call time.
            Uri.Builder builder = urlBuilder.appendQueryParameter(Parameters.RequestId, loginRequest.getRequestId()).appendQueryParameter(Parameters.RedirectUri, redirectUri.toString()).appendQueryParameter(Parameters.State, loginRequest.getState()).appendQueryParameter(Parameters.ClientType, "1").appendQueryParameter(Parameters.DeviceName, deviceInfo.getDeviceName()).appendQueryParameter(Parameters.DeviceId, deviceInfo.getDeviceId()).appendQueryParameter(Parameters.SdkVersion, String.valueOf(deviceInfo.getSdkVersion())).appendQueryParameter(Parameters.AppVersion, deviceInfo.getAppVersion()).appendQueryParameter(Parameters.ProductId, String.valueOf(deviceInfo.getProductId())).appendQueryParameter(Parameters.VersionCode, String.valueOf(deviceInfo.getVersionCode())).appendQueryParameter(Parameters.Language, Locale.getDefault().getLanguage());
            String theme;
            if (isInDarkTheme) {
                theme = "dark";
            } else {
                theme = "light";
            }

            // Writes the same strings as Theme.Dark and Theme.Light.
            builder.appendQueryParameter(Parameters.Theme, theme);
            if (referrer != null) {
                // URLEncoder.encode declares a checked exception for an unknown charset name,
                // which is why the body sits inside the catch below. The referrer key is skipped
                // when the referrer is null.
                urlBuilder.appendQueryParameter(Parameters.Referrer, URLEncoder.encode(referrer, StandardCharsets.UTF_8.toString()));
            }

            String url = urlBuilder.build().toString();
            Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
            return url;
        } catch (Throwable throwable) {
            // sneakyThrow never returns, so the original throwable leaves unchanged; the throw
            // keyword only lets the method end without a return value.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A sign-in page URL from the storage server setting takes precedence, and the runtime
     * property applies only when that URL is null. The setting is read on every call, so a change
     * to it affects the next page URL that is built.
     */
    private static String getBaseUrl() {
        String storageServerPage = com.jallevo.networking.endpoint.StorageServerSetting.signInPageUrl();
        if (storageServerPage != null) return storageServerPage;
        return (String) baseUrlDelegate.getValue();
    }

    private WebLoginContract() {
    }

    public static Uri buildRedirectUri(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Uri redirectUri = Uri.parse("https://www.filehost.example" + buildRedirectUriPath(packageName));
        Intrinsics.checkNotNullExpressionValue(redirectUri, "parse(...)");
        return redirectUri;
    }

    /**
     * The package name is inserted as given, without encoding, between the fixed path segments.
     */
    public static String buildRedirectUriPath(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        return "/weblogin/android/" + packageName + "/";
    }

    /**
     * The page URI is the base URL followed directly by the query string, so the base URL supplies
     * the scheme, host and path. referrer may be null; a null in any of the other object arguments
     * throws.
     */
    public static Uri buildSignInPageUri(SignInOperation signInOperation, SignInRequest loginRequest, DeviceVersionInfo deviceInfo, Uri redirectUri, boolean isInDarkTheme, String referrer) {
        Intrinsics.checkNotNullParameter(signInOperation, "signInOperation");
        Intrinsics.checkNotNullParameter(loginRequest, "loginRequest");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        Intrinsics.checkNotNullParameter(redirectUri, "redirectUri");
        Uri signInPageUri = Uri.parse(getBaseUrl() + appendSignInRequestParameters(signInOperation, loginRequest, redirectUri, deviceInfo, isInDarkTheme, referrer));
        Intrinsics.checkNotNullExpressionValue(signInPageUri, "parse(...)");
        return signInPageUri;
    }

    /**
     * The form WebLoginActivity calls: its sign-in type stands for the operation of the same name,
     * and no referrer is sent.
     */
    public static Uri buildSignInPageUri(WebLoginActivity.SignInType signInType, SignInRequest loginRequest, DeviceVersionInfo deviceInfo, Uri redirectUri, boolean isInDarkTheme) {
        Intrinsics.checkNotNullParameter(signInType, "signInType");
        // valueOf matches constants by name, so each WebLoginActivity.SignInType needs a
        // SignInOperation with the same name, or this call throws IllegalArgumentException.
        return buildSignInPageUri(SignInOperation.valueOf(signInType.name()), loginRequest, deviceInfo, redirectUri, isInDarkTheme, null);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The two operations a sign-in page can open with; Login maps to the "login" view and Register
     * to "register".
     */
    public static enum SignInOperation {
        Login,
        Register;

        /**
         * Built once from values() and returned unchanged by getEntries.
         */
        private static final EnumEntries<WebLoginContract.SignInOperation> $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<WebLoginContract.SignInOperation> getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Query-parameter names for the sign-in page URL; appendSignInRequestParameters writes 16 of
     * these keys.
     */
    public static final class Parameters {
        public static final String AccountId = "account_id";
        public static final String AccountName = "account_name";
        public static final String AppVersion = "appversion";
        public static final String AppleAuthAvailable = "apple-authentication-available";
        public static final String ClientType = "os";
        public static final String DeviceId = "deviceid";
        public static final String DeviceName = "device";
        public static final String Email = "email";
        public static final String Expiration = "expiration";
        public static final String FacebookAuthAvailable = "facebook-authentication-available";
        public static final String ForceView = "forceview";
        public static final String GoogleAuthAvailable = "google-authentication-available";
        public static final String Language = "lang";
        public static final String LocationId = "location_id";
        public static final String ProductId = "clientid";
        public static final String RedirectUri = "redirect_uri";
        public static final String Referrer = "referrer";
        public static final String RequestId = "request_id";
        public static final String SdkVersion = "osversion";
        public static final String SignInType = "view";
        public static final String State = "state";
        public static final String Theme = "theme";
        public static final String VersionCode = "appversioncode";
        public static final WebLoginContract.Parameters INSTANCE = new WebLoginContract.Parameters();
        public static final int $stable = 0;

        private Parameters() {
        }
    }

    /**
     * The values accepted by the theme parameter.
     */
    public static final class Theme {
        public static final String Dark = "dark";
        public static final String Light = "light";
        public static final WebLoginContract.Theme INSTANCE = new WebLoginContract.Theme();
        public static final int $stable = 0;

        private Theme() {
        }
    }
}
