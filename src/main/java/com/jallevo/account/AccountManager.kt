package com.jallevo.account

import com.jallevo.subscriptions.model.ClientData
import com.jallevo.feedback.FeedbackCategory
import com.jallevo.networking.location.ServiceLocation
import rx.Observable
import rx.Completable
import rx.Single

/**
 * Interface providing access to the user account data.
 */
interface AccountManager : AccountStateProvider {

    /**
     * Returns the currently active account.
     *
     */
    val defaultAccount: AccountEntry

    /**
     * The result may be null, so callers must handle a missing token.
     */
    fun getAccessToken(account: AccountEntry): String?

    fun getClientData(account: AccountEntry): Single<ClientData>

    /**
     * Returns the client stored data for the specified [account].
     *
     * @param account the account to retrieve the data for.
     * @param key the key of the data.
     *
     * @return the result of this operation.
     */
    fun getClientData(account: AccountEntry, key: String): Single<String>

    /**
     * Sets the client stored data for the specified [account].
     *
     * @param account the account to set the data for.
     * @param key the key of the data.
     * @param value the value of the data.
     *
     * @return the result of this operation.
     */
    fun setClientData(account: AccountEntry, key: String, value: String): Single<Boolean>

    /**
     * Removes the client stored data for the specified [account].
     *
     * @param account the account to remove the data for.
     * @param key the key of the data.
     *
     * @return the result of this operation.
     */
    fun removeClientData(account: AccountEntry, key: String): Single<Boolean>


    /**
     * Returns the account's user country code.
     *
     * @return the account's user country code
     */
    suspend fun getUserCountryCode(account: AccountEntry): String?

    /**
     * Logs out the [account].
     *
     * @return the result of this operation.
     */
    fun logout(account: AccountEntry): Completable

    /**
     * Both the current and the new password are required.
     */
    fun changePassword(
        account: AccountEntry,
        oldPassword: String,
        newPassword: String
    ): Completable

    /**
     * Takes only an email address, so it can be used with no signed-in account.
     */
    fun resetPassword(email: String): Completable

    /**
     * Updates or refreshes the user account details.
     *
     * @return the user account.
     */
    fun refreshAccountDetails(account: AccountEntry, assumeDirty: Boolean): Single<User>

    /**
     * The one-argument form that older callers (RefreshUserInfoJobFactory) use: a plain refresh,
     * not assuming the details dirty.
     */
    fun refreshAccountDetails(account: AccountEntry): Single<User> = refreshAccountDetails(account, false)

    /**
     * Creates an invitation request for the [account].
     *
     * @return the result of the invitation.
     */
    fun inviteFriend(account: AccountEntry): Observable<String>

    /**
     * Creates a verification email request for the [account].
     *
     * @return the result of the request.
     */
    fun sendVerificationEmail(account: AccountEntry): Single<String>

    /**
     * Sends the verification email for a sign-in that the service held back until the email is
     * verified, by that sign-in's temporary token (no account is signed in yet).
     *
     * @return the account's email, as the service reports it.
     */
    fun sendRestrictedEmailVerification(token: String): Single<String>

    /**
     * Sends the user feedback.
     *
     * @param title the title of the feedback.
     * @param category the [FeedbackCategory] of the feedback.
     * @param comment the comment of the feedback.
     * @param uriString the string representation of an [android.net.Uri] pointing to a file
     * attached to the feedback.
     *
     * @return the result of this operation.
     */
    fun sendFeedback(
        title: String,
        category: FeedbackCategory,
        comment: String,
        uriString: String?
    ): Completable

    /**
     * The account defaults to null, so a request can be built without an existing account.
     */
    suspend fun createSignInRequest(account: AccountEntry? = null): SignInRequest

    /**
     * Signs in with a request such as one from [createSignInRequest] and returns the resulting
     * account. Existing accounts are kept unless [removeExisting] is true.
     */
    suspend fun signInWithRequest(
        request: SignInRequest,
        removeExisting: Boolean = false
    ): AccountEntry

    /**
     * Sets the supplied [User] as the active account.
     *
     * @param user the [User] instance to set.
     * @param authToken the access token of the user.
     */
    fun setActiveAccount(user: User, authToken: String): User

    /**
     * Invalidates the cached access token of the [account].
     *
     * @return whether the token was invalidated
     */
    fun invalidateAccessToken(account: AccountEntry): Boolean

    /**
     * Returns the available service locations.
     */
    fun serviceLocations(): Observable<List<ServiceLocation>>

    /**
     * Updates the version information of the [account].
     *
     * @return the result of the operation.
     */
    fun updateVersionInfo(account: AccountEntry): Completable

    /**
     * Sends a new push [token] for the [account].
     */
    fun refreshPushToken(account: AccountEntry, token: String): Completable

}
