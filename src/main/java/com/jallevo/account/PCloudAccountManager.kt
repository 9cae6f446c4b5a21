/*
 * Declares the sign-in calls on top of AccountManager. Login and registration each take either a
 * name and password or a token with a SignInMethod, and they emit the resulting User. The
 * two-factor calls take the TwoFactorData from a first step, ask for a code by device notification
 * or SMS, and then finish with a verification or recovery code.
 */
package com.jallevo.account

import com.jallevo.networking.location.ServiceLocation
import rx.Completable
import rx.Observable
import rx.Scheduler
import rx.Single

/**
 * The [AccountManager] that signs in, registers and runs the two-factor steps against the
 * account API.
 */
interface PCloudAccountManager : AccountManager {

    fun login(name: String, password: String): Observable<User>

    fun login(token: String, email: String?, method: SignInMethod): Observable<User>

    fun reauthenticate(entry: AccountEntry, token: String, method: SignInMethod): Observable<User>

    fun register(name: String, password: String, language: String, location: ServiceLocation): Observable<User>

    fun register(
        token: String,
        email: String,
        language: String,
        location: ServiceLocation,
        method: SignInMethod
    ): Observable<User>

    override fun sendRestrictedEmailVerification(token: String): Single<String>

    /**
     * The caller chooses the Scheduler the push-token sync runs on.
     */
    fun syncPushToken(entry: AccountEntry, scheduler: Scheduler): Completable

    fun twoFactorNotificationRequest(authData: TwoFactorData): Single<List<DevicesData>>

    fun twoFactorSmsRequest(authData: TwoFactorData): Single<String?>

    /**
     * entry may be null. trustDevice is passed along with the code, and twoFactorRecovery takes
     * the same pair with a recovery code instead.
     */
    fun twoFactorVerification(
        authData: TwoFactorData,
        verificationCode: String,
        trustDevice: Boolean,
        entry: AccountEntry?
    ): Observable<User>

    fun twoFactorRecovery(
        authData: TwoFactorData,
        recoveryCode: String,
        trustDevice: Boolean,
        entry: AccountEntry?
    ): Observable<User>
}
