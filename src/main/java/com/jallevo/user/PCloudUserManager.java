package com.jallevo.user;

import unnamed.oj4;
import unnamed.sj4;
import unnamed.wj4;

/**
 * Adds password, verification-email and invite operations for the signed-in user on top of
 * UserManager.
 */
public interface PCloudUserManager extends UserManager {

    oj4 changePassword(String currentPassword, String newPassword);

    wj4<String> sendVerificationEmail();

    sj4<String> inviteFriend();
}
