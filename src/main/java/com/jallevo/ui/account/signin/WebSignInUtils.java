package com.jallevo.ui.account.signin;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.a01;
import unnamed.i15;
import unnamed.j2a;
import unnamed.mlb;
import unnamed.ny9;
import unnamed.ota;
import unnamed.rz0;
import unnamed.ty7;
import unnamed.vw5;
import unnamed.vx9;

public final class WebSignInUtils {

    public static final WebSignInUtils INSTANCE;
    private static final List<String> TrustedCustomTabsBrowserPackages;
    public static final int $stable = 8;

    /**
     * Returns the packages that both offer the Custom Tabs service and handle a browsable http
     * VIEW intent. Returns an empty result when no package offers the service.
     */
    public static final Set<String> getAvailableCustomTabsEnabledBrowserPackages(Context context) {
        i15.h(context, "context");
        PackageManager packageManager = context.getPackageManager();
        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        Intent activityIntent = new Intent()
                .setAction(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(Uri.fromParts("http", "", null));
        i15.g(activityIntent, "setData(...)");

        ty7 queryResults;

        // API 33 added the ResolveInfoFlags overloads, while older releases only accept int flags.
        // Both branches run the same two queries.
        if(Build.VERSION.SDK_INT >= 33) {
            queryResults = mlb.a(
                    packageManager.queryIntentServices(serviceIntent, PackageManager.ResolveInfoFlags.of(0)),
                    packageManager.queryIntentActivities(activityIntent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY))
            );
        }
        else {
            queryResults = mlb.a(
                    packageManager.queryIntentServices(serviceIntent, 0),
                    packageManager.queryIntentActivities(activityIntent, PackageManager.MATCH_DEFAULT_ONLY)
            );
        }

        List<ResolveInfo> resolveServices = (List<ResolveInfo>) queryResults.a();
        i15.g(resolveServices, "component1(...)");
        List<ResolveInfo> resolveActivities = (List<ResolveInfo>) queryResults.b();
        i15.g(resolveActivities, "component2(...)");

        // Without any service provider no package can qualify, so the activity list is ignored.
        if(resolveServices.isEmpty()) {
            return j2a.d();
        }

        List<ResolveInfo> list = resolveServices;
        Set<String> customTabsPackages = ny9.k0(
                ny9.Z(a01.a0(list),
                        (policy) -> {
                            return policy.serviceInfo.packageName;
                        }
                )
        );

        Iterable<ResolveInfo> activities = resolveActivities;
        return ny9.k0(
                ny9.K(
                        ny9.Z(
                                a01.a0(activities),
                                (policy) -> {
                                    return policy.activityInfo.packageName;
                                }
                        ), (item) -> {
                            // An activity's package is kept only if the same package also offers
                            // the service.
                            return customTabsPackages.contains(item);
                        }
                )
        );
    }

    /**
     * Picks a Custom Tabs provider from allowedPackages. Returns null when the list is empty, no
     * package offers the service, or no offering package is allowed.
     */
    public static final String getCustomTabsPackage(Context context, List<String> allowedPackages) {
        i15.h(context, "context");
        i15.h(allowedPackages, "allowedPackages");
        if(allowedPackages.isEmpty()) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        Intent activityIntent = new Intent()
                .setAction(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(Uri.fromParts("http", "", null));
        i15.g(activityIntent, "setData(...)");

        ty7 queryResults;

        if(Build.VERSION.SDK_INT >= 33) {
            queryResults = mlb.a(
                    pm.queryIntentServices(serviceIntent, PackageManager.ResolveInfoFlags.of(0)),
                    pm.queryIntentActivities(activityIntent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY))
            );
        }
        else {
            queryResults = mlb.a(
                    pm.queryIntentServices(serviceIntent, 0),
                    pm.queryIntentActivities(activityIntent, PackageManager.MATCH_DEFAULT_ONLY)
            );
        }

        List<ResolveInfo> resolveServices = (List<ResolveInfo>) queryResults.a();
        i15.g(resolveServices, "component1(...)");
        List<ResolveInfo> preferredResolve = (List<ResolveInfo>) queryResults.b();
        i15.g(preferredResolve, "component2(...)");

        if(resolveServices.isEmpty()) {
            return null;
        }

        // First browsable activity whose package is allowed
        ResolveInfo preferredActivity = null;
        for(ResolveInfo candidate : preferredResolve) {
            String packageName = candidate.activityInfo.packageName;
            if(allowedPackages.contains(packageName)) {
                preferredActivity = candidate;
                break;
            }
        }

        // The first allowed browser in activity-query order wins, but only if it also offers the
        // service. Otherwise the fallback below runs.
        if(preferredActivity != null) {
            ActivityInfo activityInfo = preferredActivity.activityInfo;
            if(activityInfo != null) {
                String packageName = activityInfo.packageName;
                if(packageName != null) {
                    for(ResolveInfo ri : resolveServices) {
                        ServiceInfo si = ri.serviceInfo;
                        String servicePackage = si.packageName;
                        if(i15.c(servicePackage, packageName)) {
                            return servicePackage;
                        }
                    }
                }
            }
        }

        // In the fallback, allowedPackages order sets the priority. For example, with ["a", "b"]
        // and both offering the service, "a" is returned.
        for(String packageName : allowedPackages) {
            for(ResolveInfo ri : resolveServices) {
                ServiceInfo si = ri.serviceInfo;
                String servicePackage = si.packageName;
                if(i15.c(packageName, servicePackage)) {
                    return servicePackage;
                }
            }
        }

        return null;
    }

    /**
     * Splits the URI fragment on '&' into key/value pairs without decoding them. Later duplicate
     * keys overwrite earlier ones, and insertion order is kept.
     */
    public static final Map<String, String> getFragmentParameters(Uri uri) {
        i15.h(uri, "<this>");
        String fragment = uri.getFragment();
        if(fragment != null) {

            vx9 parameterSeq = ota.S0(fragment, new char[]{'&'}, false, 0, 6, null);
            if(parameterSeq != null) {

                Map<String, String> parameters = new LinkedHashMap<>();
                for (Iterator iterator = parameterSeq.iterator(); iterator.hasNext(); ) {
                    String element = (String) iterator.next();
                    int separatorIndex = ota.j0(element, '=', 0, false, 6, null);
                    // An entry with no '=', or with '=' as its last character, is stored whole as
                    // the key with a null value. For example, "a=1&b&c=" gives {a=1, b=null,
                    // "c="=null}. An entry "=x" gives the key "" with the value "x".
                    if (separatorIndex < 0 || separatorIndex >= element.length() - 1) {
                        parameters.put(element, null);
                    } else {
                        String key = element.substring(0, separatorIndex);
                        i15.g(key, "substring(...)");
                        String value = element.substring(separatorIndex + 1);
                        i15.g(value, "substring(...)");
                        parameters.put(key, value);
                    }
                }
                return parameters;
            }
        }

        return vw5.h();
    }

    private WebSignInUtils() {

    }

    public final List<String> getTrustedCustomTabsBrowserPackages() {
        return TrustedCustomTabsBrowserPackages;
    }

    static {
        INSTANCE = new WebSignInUtils();
        // When this list is passed as allowedPackages, its order decides which browser
        // getCustomTabsPackage falls back to first.
        TrustedCustomTabsBrowserPackages = rz0.r(new String[]{
                "com.android.chrome",
                "com.chrome.beta",
                "com.chrome.dev",
                "com.chrome.canary",
                "org.mozilla.firefox",
                "org.mozilla.firefox_beta",
                "org.mozilla.fenix",
                "com.sec.android.app.sbrowser",
                "com.sec.android.app.sbrowser.beta",
                "com.brave.browser",
                "com.brave.browser_beta",
                "com.brave.browser_nightly",
                "com.microsoft.emmx",
                "com.vivaldi.browser",
                "com.vivaldi.browser.snapshot"});
    }
}
