/*
 * Decides from an InAppUpdateConfig whether an installed version code must or may update. Both
 * checks read the config's mandatory version; the optional check also reads the optional version,
 * and the mandatory check also reads the blacklist.
 */
package com.jallevo.inappupdate;

import kotlin.jvm.internal.Intrinsics;

public final class InAppUpdateConfigKt {
    public static final boolean updateMandatory(InAppUpdateConfig inAppUpdateConfig, int versionCode) {
        Intrinsics.checkNotNullParameter(inAppUpdateConfig, "<this>");
        int mandatoryVersion = inAppUpdateConfig.getMandatoryUpdateVersion();
        // True for 0 ≤ versionCode ≤ mandatory; otherwise true only if blacklisted. With mandatory
        // 100, 90 gives true, while 120 or -1 gives true only if that code is in the blacklist.
        return (0 > versionCode || versionCode > mandatoryVersion) ? inAppUpdateConfig.getMandatoryUpdateBlacklist().contains(Integer.valueOf(versionCode)) : true;
    }

    public static final boolean updateOptional(InAppUpdateConfig inAppUpdateConfig, int versionCode) {
        Intrinsics.checkNotNullParameter(inAppUpdateConfig, "<this>");
        int mandatoryVersion = inAppUpdateConfig.getMandatoryUpdateVersion();
        // Inclusive range from mandatory to optional. With mandatory 100 and optional 150, 100
        // counts as both mandatory and optional.
        return versionCode <= inAppUpdateConfig.getOptionalUpdateVersion() && mandatoryVersion <= versionCode;
    }
}
