package com.jallevo.user

import com.jallevo.account.AccountEntry
import com.jallevo.subscriptions.model.ClientData
import rx.Completable
import rx.Observable
import rx.Single

/**
 * Kotlin form of UserManager.java (its getters as the properties its Kotlin implementation
 * overrides): the operations on the account of one user session.
 */
interface UserManager : UserProvider {

    val account: AccountEntry

    fun initializeUserSession()

    fun logout(): Completable

    fun setClientData(key: String, value: String): Single<Boolean>

    /**
     * Returns a single value by key; [clientData] holds all client data as one ClientData.
     */
    fun getClientData(key: String): Single<String>

    val clientData: Single<ClientData>

    fun removeClientData(key: String): Single<Boolean>

    fun invalidateAccessToken(): Boolean

    fun inviteFriend(): Observable<String>

    fun sendVerificationEmail(): Single<String>

    fun changePassword(oldPassword: String, newPassword: String): Completable

    fun updateVersionInfo(): Completable

    fun refreshAccountDetails(forceRefresh: Boolean): Completable
}
