/*
 * Request body for a password change. The auth token, old and new passwords and a fixed getauth
 * flag are sent under the names in their @ParameterValue annotations. The DeviceVersionInfo passed
 * to the superclass adds the device fields, and equals and hashCode build on the superclass
 * versions.
 */
package com.jallevo.account.api;

import com.jallevo.account.DeviceVersionInfo;
import com.jallevo.networking.serialization.ParameterValue;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordRequest extends DeviceVersionInfoRequest {
    @ParameterValue("auth")
    private final String auth;
    @ParameterValue("oldpassword")
    private final String oldPassword;
    @ParameterValue("newpassword")
    private final String newPassword;
    /**
     * getAuth is not taken from the caller; the constructor always sets it to 1.
     */
    @ParameterValue("getauth")
    private final int getAuth;

    public ChangePasswordRequest ( java.lang.String auth,  java.lang.String oldPassword,  java.lang.String newPassword,  com.jallevo.account.DeviceVersionInfo deviceInfo) {
        super(deviceInfo);
        // auth is the one string left unchecked, so it may be null; equals and hashCode both
        // handle that case.
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        this.auth = auth;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.getAuth = 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChangePasswordRequest)) return false;
        if (!super.equals(o)) return false;
        java.lang.String ownAuth = this.auth;
        ChangePasswordRequest other = (ChangePasswordRequest) o;
        // getAuth is left out of the comparison, which is harmless because it is 1 in every
        // instance.
        return Intrinsics.areEqual(ownAuth, other.auth) && Intrinsics.areEqual(oldPassword, other.oldPassword) && Intrinsics.areEqual(newPassword, other.newPassword);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        java.lang.String authValue = auth;
        // Each field is folded in with multiplier 31, and a null auth adds 0, so equal requests
        // hash alike.
        result = (31 * (31 * (result + (authValue != null ? authValue.hashCode() : 0)) + oldPassword.hashCode()) + newPassword.hashCode()) * 31 + getAuth;
        return result;
    }
}
