/*
 * Extends UserManager with password change, verification email and friend invite, each returning
 * an rx stream.
 */
package com.jallevo.user;

import rx.Completable;
import rx.Observable;
import rx.Single;

public interface PCloudUserManager extends UserManager {

    Completable changePassword(String currentPassword, String newPassword);

    Single<String> sendVerificationEmail();

    Observable<String> inviteFriend();
}
