/*
 * Finds installed browsers that can host a Custom Tab and parses URI fragment parameters. Both
 * package lookups ask the PackageManager for two things: services answering the Custom Tabs
 * service action, and default activities that view a browsable http URI. A package qualifies only
 * if it appears among the services. getAvailableCustomTabsEnabledBrowserPackages returns every
 * such activity package. getCustomTabsPackage picks one package from a caller-supplied allow list.
 * The fixed list of browser packages is published under two names that reference the same list
 * object.
 */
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

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.sequences.Sequence;

public final class WebSignInUtils {

    public static final WebSignInUtils INSTANCE;
    /**
     * Fixed package names in the order the static block lists them; CUSTOM_TAB_PACKAGES points at
     * this same object.
     */
    private static final List<String> TrustedCustomTabsBrowserPackages;
    /** The browsers WebActivity may open a Custom Tab in, in order of preference. */
    public static final List<String> CUSTOM_TAB_PACKAGES;
    public static final int $stable = 8;

    /**
     * Returns packages that both resolve the browsable http view intent and provide a Custom Tabs
     * service; for example, services {A, B} and activities [B, C] give {B}.
     */
    public static final Set<String> getAvailableCustomTabsEnabledBrowserPackages(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PackageManager packageManager = context.getPackageManager();
        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        // A scheme-only http URI with no host matches activities that handle http links in general
        // rather than specific sites.
        Intent activityIntent = new Intent()
                .setAction(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(Uri.fromParts("http", "", null));
        Intrinsics.checkNotNullExpressionValue(activityIntent, "setData(...)");

        Pair queryResults;

        // API 33 introduced the ResolveInfoFlags overloads; older releases use the int-flag forms
        // with the same flag values.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            queryResults = TuplesKt.to(
                    packageManager.queryIntentServices(serviceIntent, PackageManager.ResolveInfoFlags.of(0)),
                    packageManager.queryIntentActivities(activityIntent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY))
            );
        }
        else {
            queryResults = TuplesKt.to(
                    packageManager.queryIntentServices(serviceIntent, 0),
                    packageManager.queryIntentActivities(activityIntent, PackageManager.MATCH_DEFAULT_ONLY)
            );
        }

        List<ResolveInfo> resolveServices = (List<ResolveInfo>) queryResults.getFirst();
        Intrinsics.checkNotNullExpressionValue(resolveServices, "component1(...)");
        List<ResolveInfo> resolveActivities = (List<ResolveInfo>) queryResults.getSecond();
        Intrinsics.checkNotNullExpressionValue(resolveActivities, "component2(...)");

        // With no Custom Tabs service installed nothing can qualify, so the activity results are
        // never examined.
        if(resolveServices.isEmpty()) {
            return SetsKt.emptySet();
        }

        List<ResolveInfo> list = resolveServices;
        // Service package names form the membership set that activity packages are filtered
        // against.
        Set<String> customTabsPackages = SequencesKt.toSet(
                SequencesKt.map(CollectionsKt.asSequence(list),
                        (policy) -> {
                            return policy.serviceInfo.packageName;
                        }
                )
        );

        Iterable<ResolveInfo> activities = resolveActivities;
        // toSet collapses duplicates when one package exposes several matching activities.
        return SequencesKt.toSet(
                SequencesKt.filter(
                        SequencesKt.map(
                                CollectionsKt.asSequence(activities),
                                (policy) -> {
                                    return policy.activityInfo.packageName;
                                }
                        ), (item) -> {
                            return customTabsPackages.contains(item);
                        }
                )
        );
    }

    /**
     * Returns null when the allow list is empty, when no service exists, or when no allowed
     * package provides a service.
     */
    public static final String getCustomTabsPackage(Context context, List<String> allowedPackages) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(allowedPackages, "allowedPackages");
        if(allowedPackages.isEmpty()) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        Intent activityIntent = new Intent()
                .setAction(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(Uri.fromParts("http", "", null));
        Intrinsics.checkNotNullExpressionValue(activityIntent, "setData(...)");

        Pair queryResults;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            queryResults = TuplesKt.to(
                    pm.queryIntentServices(serviceIntent, PackageManager.ResolveInfoFlags.of(0)),
                    pm.queryIntentActivities(activityIntent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY))
            );
        }
        else {
            queryResults = TuplesKt.to(
                    pm.queryIntentServices(serviceIntent, 0),
                    pm.queryIntentActivities(activityIntent, PackageManager.MATCH_DEFAULT_ONLY)
            );
        }

        List<ResolveInfo> resolveServices = (List<ResolveInfo>) queryResults.getFirst();
        Intrinsics.checkNotNullExpressionValue(resolveServices, "component1(...)");
        List<ResolveInfo> preferredResolve = (List<ResolveInfo>) queryResults.getSecond();
        Intrinsics.checkNotNullExpressionValue(preferredResolve, "component2(...)");

        if(resolveServices.isEmpty()) {
            return null;
        }

        // First browsable activity whose package is allowed
        ResolveInfo preferredActivity = null;
        // Only the first allowed activity in resolver order is considered; if it has no service,
        // the fallback below uses allow-list order rather than later activities.
        for(ResolveInfo candidate : preferredResolve) {
            String packageName = candidate.activityInfo.packageName;
            if(allowedPackages.contains(packageName)) {
                preferredActivity = candidate;
                break;
            }
        }

        // Null checks on activityInfo and its package guard the service lookup; any miss falls
        // through to the allow-list loop.
        if(preferredActivity != null) {
            ActivityInfo activityInfo = preferredActivity.activityInfo;
            if(activityInfo != null) {
                String packageName = activityInfo.packageName;
                if(packageName != null) {
                    for(ResolveInfo ri : resolveServices) {
                        ServiceInfo si = ri.serviceInfo;
                        String servicePackage = si.packageName;
                        if(Intrinsics.areEqual(servicePackage, packageName)) {
                            return servicePackage;
                        }
                    }
                }
            }
        }

        // Example: allow [chrome, firefox], activities [firefox, chrome], services {chrome}:
        // firefox is tried first but has no service, so this loop returns chrome.
        for(String packageName : allowedPackages) {
            for(ResolveInfo ri : resolveServices) {
                ServiceInfo si = ri.serviceInfo;
                String servicePackage = si.packageName;
                if(Intrinsics.areEqual(packageName, servicePackage)) {
                    return servicePackage;
                }
            }
        }

        return null;
    }

    /**
     * Splits the fragment on '&' and each piece at its first '='. A LinkedHashMap keeps insertion
     * order, and a repeated key keeps its last value. A URI without a fragment gives an empty map.
     */
    public static final Map<String, String> getFragmentParameters(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        String fragment = uri.getFragment();
        if(fragment != null) {

            Sequence parameterSeq = StringsKt.splitToSequence$default(fragment, new char[]{'&'}, false, 0, 6, null);
            if(parameterSeq != null) {

                Map<String, String> parameters = new LinkedHashMap<>();
                for (Iterator iterator = parameterSeq.iterator(); iterator.hasNext(); ) {
                    String element = (String) iterator.next();
                    int separatorIndex = StringsKt.indexOf$default(element, '=', 0, false, 6, null);
                    // Pieces with no '=' or ending in '=' are stored whole as the key with a null
                    // value, so "a=" maps "a=" to null; an empty fragment yields key "" mapped to
                    // null.
                    if (separatorIndex < 0 || separatorIndex >= element.length() - 1) {
                        parameters.put(element, null);
                    } else {
                        // A leading '=' gives an empty key: "=v" maps "" to "v".
                        String key = element.substring(0, separatorIndex);
                        Intrinsics.checkNotNullExpressionValue(key, "substring(...)");
                        // The value keeps any later '=' characters: "k=x=y" maps k to "x=y".
                        String value = element.substring(separatorIndex + 1);
                        Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
                        parameters.put(key, value);
                    }
                }
                return parameters;
            }
        }

        return MapsKt.emptyMap();
    }

    private WebSignInUtils() {

    }

    /**
     * Returns the shared static list itself, the same object as CUSTOM_TAB_PACKAGES.
     */
    public final List<String> getTrustedCustomTabsBrowserPackages() {
        return TrustedCustomTabsBrowserPackages;
    }

    static {
        INSTANCE = new WebSignInUtils();
        TrustedCustomTabsBrowserPackages = CollectionsKt.listOf(new String[]{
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
        // Both names reference one list instance, so they can never diverge.
        CUSTOM_TAB_PACKAGES = TrustedCustomTabsBrowserPackages;
    }
}
