/*
 * Coordinates account sign-in, sign-out and per-account server calls over stored accounts and
 * tokens. Sign-in is a two-step flow. `createSignInRequest` gets a request id from the EU service
 * and hands it to `SignInController`. `signInWithRequest` then polls for the result, loads the
 * user from the returned location and activates the account through `setActiveAccount`. Activation
 * stores the token, makes the account the default, writes the user to its repository, sets the
 * state to AUTHORIZED and runs logout actions for every other account. Most other methods read the
 * access token from `accountStorage` and call `AccountApi` at the entry's location, turning API
 * errors into RxJava errors.
 */
package com.jallevo.account

import com.jallevo.subscriptions.model.ClientData
import kotlin.time.Duration
import kotlinx.coroutines.delay
import com.jallevo.account.api.AccountApi
import com.jallevo.account.api.ChangePasswordRequest
import com.jallevo.account.api.IpInfoResponse
import com.jallevo.account.api.RequestIdResponse
import com.jallevo.account.api.SignInResponse
import com.jallevo.account.api.UserInfoRequest
import com.jallevo.account.api.UserInfoResponse
import com.jallevo.account.api.VerificationResponse
import com.jallevo.feedback.FeedbackCategory
import com.jallevo.graph.qualifier.Global
import com.jallevo.networking.throwOnApiError
import com.jallevo.networking.throwOnSingleApiError
import com.jallevo.networking.await
import com.jallevo.networking.throwIfUnsuccessful
import com.jallevo.networking.api.ApiException
import com.jallevo.networking.location.KnownServiceLocations
import com.jallevo.networking.location.ServiceLocation
import com.jallevo.networking.location.ServiceLocationApi
import com.jallevo.networking.location.ServiceLocationResponse
import com.jallevo.user.UserRepository
import com.jallevo.utils.RxUtils.suspendAwait
import com.jallevo.utils.SLog
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import javax.inject.Provider
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import rx.Completable
import rx.Observable
import rx.Single
import kotlin.Pair

/**
 * Runs `block` up to `maxRetries + 1` times and passes `backOff` the zero-based retry count. With
 * `maxRetries` 2, attempts run at counts 0, 1 and 2, and a failure at 2 rethrows its cause. The
 * loop always returns or throws, so the final line is never reached.
 */
private suspend inline fun <R> executeWithRetry(
    maxRetries: Int,
    noinline backOff: (Int) -> Duration = ExponentialBackOff,
    shouldRetry: (Throwable) -> Boolean = { true },
    block: () -> R,
): R {
    var retryCount = 0
    while (retryCount <= maxRetries) {
        try {
            return block()
        } catch (cause: Throwable) {
            // Rethrows on the last allowed attempt, or at once when `shouldRetry` rejects the
            // error.
            if (retryCount == maxRetries || !shouldRetry(cause)) {
                throw cause
            }
            val nextDelay = backOff(retryCount)
            delay(nextDelay)
        }
        retryCount++
    }
    throw Unreachable
}

internal class DefaultAccountManager(
    private val accountStorage: MutableAccountStorage<AccountEntry>,
    private val accountStateProvider: MutableAccountStateProvider,
    private val userRepositoryProvider: MutableResourceProvider<AccountEntry, UserRepository>,
    @param:AccountLogoutActions private val accountLogoutActions: Set<@JvmSuppressWildcards (AccountEntry) -> Unit>,
    private val userApiProvider: ResourceProvider<ServiceLocation, AccountApi>,
    private val versionInfoRefresher: DeviceVersionInfoUpdater,
    @param:PushToken private val pushMessageTokenProvider: suspend () -> String?,
    @param:Global private val defaultLocationProvider: Provider<ServiceLocation>,
    private val deviceInfo: DeviceVersionInfo,
    private val serviceApiProvider: Provider<ServiceLocationApi>,
    private val firebaseTokenRefresher: FirebaseTokenRefresher,
    private val signInController: SignInController,
) : AccountManager {

    override fun state(): Observable<Pair<AccountState, AccountState>?> {
        return accountStateProvider.state()
    }

    override fun getCurrentState(): AccountState {
        return accountStateProvider.currentState
    }

    override fun getState(): Pair<AccountState, AccountState> {
        return accountStateProvider.state
    }

    @Throws(Exception::class)
    override fun setActiveAccount(
        user: User,
        token: String,
    ): User {
        // An already stored account only gets its token replaced; a new one is added with the
        // token.
        if (accountStorage.contains(user)) {
            val result = accountStorage.setAccessToken(user, token)
            if (!result) {
                throw Exception("Failed to store the account token")
            }
        } else {
            val createResult = accountStorage.addAccount(user, token)
            if (!createResult) {
                throw Exception("Failed to store the account")
            }
        }

        // If the account cannot become the default it is removed again, including an account that
        // existed before this call.
        if (!accountStorage.setDefaultAccount(user)) {
            accountStorage.removeAccount(user)
            throw Exception("Failed to store the account")
        }

        userRepositoryProvider.get(user).edit().use { userEditor ->
            userEditor.setUser(user, false)
        }

        // The state turns AUTHORIZED before the logout actions below run.
        accountStateProvider.setAccountState(AccountState.AUTHORIZED)

        // An account counts as different when either its id or its location differs. Those
        // accounts get their logout actions run but stay in storage.
        accountStorage.getAllAccounts().stream()
            .filter { (it.id() != user.id()) || (it.location() != user.location()) }
            .forEach { account ->
                executeLogoutActions(account)
            }
        executeLogoutActions(AccountEntry.UNKNOWN)

        return user
    }

    /**
     * Falls back to `AccountEntry.UNKNOWN` instead of null.
     */
    override val defaultAccount: AccountEntry get() {
        return accountStorage.getDefaultAccount(null) ?: AccountEntry.UNKNOWN
    }

    @Throws(Exception::class)
    fun updateAccessToken(
        entry: AccountEntry,
        accessToken: String?,
    ) {
        // Throws when storage reports failure. `changePassword` relies on this to fail its
        // Completable.
        if (!accountStorage.setAccessToken(entry, accessToken)) {
            throw Exception("Failed to update the token for $entry")
        }
    }


    override suspend fun createSignInRequest(entry: AccountEntry?): SignInRequest {

        // Always asks the EU service. A response of another type fails the cast with
        // ClassCastException.
        val (requestId, expires) = userApiProvider.get(KnownServiceLocations.EU)
            .createRequestId()
            .await()
            .throwIfUnsuccessful() as RequestIdResponse

        // `expires.time` is read as milliseconds and converted back, so 60000 stays 60000.
        val expiresDuration = expires.time.milliseconds

        return signInController.startSignIn(requestId, expiresDuration.inWholeMilliseconds, entry)

    }

    override suspend fun signInWithRequest(
        signInRequest: SignInRequest,
        forceRefreshClientData: Boolean,
    ): AccountEntry {
        // The validated request replaces the argument and is used for everything after this point.
        var signInRequest = signInController.validate(signInRequest)
        val backOff: (Int) -> Duration = ExponentialBackOff
        val maxRetries = 5
        var attempt = 0
        var receivedResponse: SignInResponse
        // Network failures are retried with a growing delay, anything else is rethrown.
        while (true) {
            // Stops the loop once the caller is cancelled, before sending another poll.
            currentCoroutineContext().ensureActive()
            try {
                val response = try {
                    userApiProvider.get(KnownServiceLocations.EU).pollSignIn(signInRequest.requestId, null)
                        .await()
                        .throwIfUnsuccessful() as SignInResponse
                } catch (apiExcpetion: ApiException) {
                    // Any other API error code propagates. Code 2262 clears the stored request and
                    // is reported as `SignInRequestExpiredException`.
                    if (apiExcpetion.errorCode != 2262) {
                        throw apiExcpetion
                    }
                    finishSignInRequestQuietly(signInRequest)
                    throw SignInRequestExpiredException(signInRequest.requestId)
                }
                receivedResponse = response
                break
            } catch (error: Throwable) {
                // Only socket errors are retried, and errors thrown above, such as the expiry
                // exception, fail at once. `attempt` starts at 0, so the delays use `backOff(1)`
                // through `backOff(5)`, giving at most six polls.
                if (attempt >= maxRetries || (error !is SocketException && error !is SocketTimeoutException)) {
                    throw error
                }
                attempt++
                delay(backOff(attempt))
            }
        }
        // The request is cleared only after a successful poll. Failures here are logged and do not
        // stop sign-in.
        finishSignInRequestQuietly(signInRequest)

        // Only the first and third components are used: the token and the location whose service
        // holds the user.
        val (token, _, location) = receivedResponse

        val userInfo =
            userApiProvider.get(KnownServiceLocations.get(location)).loadUserInfo(token)
                .await()
                .throwIfUnsuccessful() as UserInfoResponse

        val user = userInfo.user
        val target = signInRequest.target
        // For a request tied to a target account, the signed-in user must match it in both id and
        // location.
        if (target != null
            && (user.id() != target.id()
                || user.location() != target.location())) {
            throw AccountMismatchException(target, user)
        }
        // NonCancellable lets storing the account and registering the push token finish even if
        // the caller is cancelled meanwhile.
        withContext(Dispatchers.IO + NonCancellable) {
            setActiveAccount(user, token)
            try {
                // Only a timeout is swallowed. Any other push-registration error propagates after
                // the account is already stored.
                withTimeout(15.seconds) {
                    val token = pushMessageTokenProvider.invoke()
                    if (token != null) {
                        val pushTokenRefresh = refreshPushToken(user, token)
                        pushTokenRefresh.suspendAwait()
                    }
                }
            } catch (timeout: TimeoutCancellationException) {
                // Registering the push token is best-effort.
            }
        }
        return user
    }

    /**
     * Coroutine cancellation is rethrown so it is not mistaken for a failed clear. Other
     * exceptions are only logged.
     */
    private suspend fun finishSignInRequestQuietly(signInRequest: SignInRequest) {
        try {
            signInController.completeSignIn(signInRequest)
        } catch (ce: CancellationException){
            throw ce
        } catch (exception: Exception) {
            SLog.w("DefaultAccountManager",
                "Failed to clear the sign-in request `${signInRequest.requestId}`.",
                exception)
        }
    }

    override fun logout(entry: AccountEntry): Completable {
        // Runs at subscription. The token is read before the account is removed, and the default
        // account is captured first, so the state changes only if the removed entry was the
        // default.
        return Observable.fromCallable {
            val token = getAccessToken(entry)
            val previousDefaultAccount = defaultAccount
            accountStorage.removeAccount(entry)
            if (entry == previousDefaultAccount) {
                accountStateProvider.setAccountState(AccountState.NO_ACCOUNT)
            }
            executeLogoutActions(entry)
            token
        }.flatMap { token ->
            if (token != null)
                userApiProvider.get(entry.location()).logout(token)
                    .compose(throwOnApiError())
            else Observable.empty()
        }.toCompletable()
    }

    override fun inviteFriend(entry: AccountEntry): Observable<String> {
        // A missing token is sent as an empty string, and a null link becomes an empty string.
        val apiResponse = userApiProvider.get(entry.location()).inviteFriend(getAccessToken(entry) ?: "")
        return apiResponse.throwOnApiError().map { response -> response.invitationLink ?: "" }
    }

    override fun updateVersionInfo(entry: AccountEntry): Completable {
        // The token is read when this method is called, not when the Completable is subscribed.
        val token = getAccessToken(entry)
        return if (token == null) Completable.error(IllegalStateException("The user does not have a valid access token.")) else versionInfoRefresher.refreshDeviceVersionInfo(
            entry,
            token
        )
    }

    override fun getAccessToken(entry: AccountEntry): String? {
        return accountStorage.getAccessToken(entry)
    }

    override fun invalidateAccessToken(entry: AccountEntry): Boolean {
        // Conditions short-circuit, so the token is cleared only for the default account while
        // AUTHORIZED. The default-account check compares by value.
        if (accountStateProvider.currentState == AccountState.AUTHORIZED
            && accountStorage.getDefaultAccount(null) == entry
            && accountStorage.setAccessToken(entry, null)
        ) {
            // The account stays stored; only its token is cleared and the state changes.
            accountStateProvider.setAccountState(AccountState.UNAUTHORIZED)
            return true
        }
        return false
    }

    override fun resetPassword(userName: String): Completable {
        // No account is given, so the default location is asked.
        return userApiProvider.get(defaultLocationProvider.get()).resetPassword(userName)
            .compose(throwOnApiError())
            .toCompletable()
    }

    override fun changePassword(
        entry: AccountEntry,
        oldPassword: String,
        newPassword: String,
    ): Completable {
        // The token is read at subscription. The token returned by the server replaces the stored
        // one, and a failure to store it fails the Completable.
        return Single.fromCallable {
            getAccessToken(entry)
                ?: throw IllegalStateException("The user does not have a valid access token.")
        }
            .flatMapCompletable { accessToken ->

                val request = ChangePasswordRequest(
                    accessToken, oldPassword, newPassword, deviceInfo
                )

                (
                    userApiProvider.get(entry.location()).changePassword(request)
                ).throwOnApiError().flatMapCompletable { response ->
                    Completable.fromCallable { updateAccessToken(entry, response.accessToken()) }
                }.toCompletable()
            }
    }

    override fun sendRestrictedEmailVerification(token: String): Single<String> {
        // No account is signed in, so the default location is asked.
        return userApiProvider.get(defaultLocationProvider.get())
            .sendRestrictedEmailVerification(token, true)
            .throwOnApiError()
            .map(VerificationResponse::username)
            .toSingle()
    }

    override fun sendVerificationEmail(entry: AccountEntry): Single<String> {
        val verificationResponse =
            userApiProvider.get(entry.location()).sendVerificationEmail(getAccessToken(
                entry) ?: "",true)
        return verificationResponse.throwOnApiError().map(VerificationResponse::username)
            .toSingle()
    }

    /**
     * `localChangeOnly` is inverted before being passed to `setUser`. The repository write runs
     * when the user arrives.
     */
    override fun refreshAccountDetails(entry: AccountEntry, localChangeOnly: Boolean): Single<User> {
        return userApiProvider.get(entry.location())
            .userInfo(UserInfoRequest(accountStorage.getAccessToken(entry)))
            .compose(throwOnApiError())
            .map { response -> response.user }
            .flatMap { user ->
                Observable.fromCallable {
                    userRepositoryProvider.get(entry).edit().use { editor ->
                        editor.setUser(user, !localChangeOnly)
                    }
                    user
                }
            }
            .toSingle()
    }

    override fun refreshPushToken(entry: AccountEntry, pushToken: String): Completable {
        // `defer` reads the token at subscription, so a missing token becomes an error of the
        // Completable instead of being thrown here.
        return Completable.defer {
            val accessToken = getAccessToken(entry)
                ?: throw IllegalStateException(entry.name() + " does not have a valid access token.")
            firebaseTokenRefresher.refreshPushMessageToken(entry, accessToken, pushToken, deviceInfo)
        }
    }

    override fun serviceLocations(): Observable<List<ServiceLocation>> {
        // Uses the global service API, not a per-account location.
        val locationsResponse = serviceApiProvider.get().serviceApis()
        return locationsResponse.throwOnApiError()
            .map(ServiceLocationResponse::getServiceLocations)
    }

    override fun getClientData(accountEntry: AccountEntry): Single<ClientData> {
        val apiResponse =
            userApiProvider.get(accountEntry.location()).getClientData(getAccessToken(accountEntry) ?: "")
        return apiResponse.throwOnSingleApiError()
            .map { clientDataResponse -> clientDataResponse.clientData }
    }

    override fun getClientData(accountEntry: AccountEntry, key: String): Single<String> {
        val apiResponse =
            userApiProvider.get(accountEntry.location()).getClientData(getAccessToken(accountEntry) ?: "")
        return apiResponse.throwOnSingleApiError()
            .map { clientDataResponse -> clientDataResponse.clientData.getValue(key) }
    }

    override fun setClientData(accountEntry: AccountEntry, key: String, value: String): Single<Boolean> {
        val apiResponse = userApiProvider.get(accountEntry.location())
            .setClientData(getAccessToken(accountEntry) ?: "", key, value)
        return apiResponse.throwOnSingleApiError()
            .map { t -> t.isSuccessful }
    }

    override fun removeClientData(accountEntry: AccountEntry, key: String): Single<Boolean> {
        val apiResponse = userApiProvider.get(accountEntry.location())
            .removeClientData(getAccessToken(accountEntry) ?: "", key)
        return apiResponse.throwOnSingleApiError()
            .map { t -> t.isSuccessful }
    }

    override suspend fun getUserCountryCode(entry: AccountEntry): String? {
        val apiResponse = userApiProvider.get(entry.location()).getIpInfo()
        val response = apiResponse.await()
        val country = (response.throwIfUnsuccessful() as IpInfoResponse).country
        // Null or blank country values both become null.
        return country.takeUnless { it.isNullOrBlank() }
    }

    override fun sendFeedback(
        email: String,
        reason: FeedbackCategory,
        message: String,
        attachedFilePath: String?,
    ): Completable {
        val apiResponse =
            userApiProvider.get(defaultLocationProvider.get()).sendFeedback(
                email,
                reason.label,
                message,
                attachedFilePath
            )
        return apiResponse.throwOnSingleApiError().toCompletable()
    }

    /**
     * Actions run one after another. An exception from one stops the rest and propagates to the
     * caller.
     */
    fun executeLogoutActions(accountEntry: AccountEntry) {
        for (action in accountLogoutActions) {
            action.invoke(accountEntry)
        }
    }
}
