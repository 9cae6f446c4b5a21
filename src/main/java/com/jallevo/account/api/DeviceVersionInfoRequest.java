/*
 * Base for requests that carry device version details, which it passes to DeviceVersionInfo as a
 * non-null argument.
 */
package com.jallevo.account.api;

import com.jallevo.account.DeviceVersionInfo;

import kotlin.jvm.internal.Intrinsics;

public class DeviceVersionInfoRequest extends DeviceVersionInfo {
    public DeviceVersionInfoRequest ( DeviceVersionInfo info) {
        super(info);
        Intrinsics.checkNotNullParameter(info, "info");
    }
}
