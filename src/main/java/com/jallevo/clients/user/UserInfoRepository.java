/*
 * Supplies the current user, which may be null, and stores a cached phone number.
 */
package com.jallevo.clients.user;

import android.support.annotation.Nullable;

import com.jallevo.holders.PCUser;

public interface UserInfoRepository {

    @Nullable
    PCUser getUser();

    void setUserCachedPhoneNumber(String phoneNumber);
}
