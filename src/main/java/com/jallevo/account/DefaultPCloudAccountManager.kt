/*
 * Runs account operations against a remote account API: sign-in by email or social token,
 * registration, two-factor steps, password change, push-token sync, feedback and verification
 * emails. Each call picks an AccountApi for a service location through accountApiProvider.
 * Unsuccessful responses are turned into errors by throwOnApiError or throwOnLoginApiError before
 * anything is stored. Successful logins end in completeLogin, which calls the inherited
 * storeLoggedInUser. When a login is made for an existing AccountEntry, checkAccountLoginMismatch
 * sits in between: it lets the result through only for the same user and location or for a
 * recorded transfer of that account; otherwise it logs the new server session out and fails with
 * AccountMismatchException.
 */
package com.jallevo.account

import com.jallevo.account.api.AccountApi
import com.jallevo.account.api.AppleSignInRequest
import com.jallevo.account.api.ChangePasswordRequest
import com.jallevo.account.api.FacebookSignInRequest
import com.jallevo.account.api.GoogleSignInRequest
import com.jallevo.account.api.LoginRequest
import com.jallevo.account.api.LoginResponse
import com.jallevo.account.api.RegisterRequest
import com.jallevo.account.api.TwoFactorLoginRequest
import com.jallevo.account.api.TwoFactorRecoveryRequest
import com.jallevo.account.api.UserInfoRequest
import com.jallevo.account.api.UserInfoResponse
import com.jallevo.database.SQLiteDatabaseProvider
import com.jallevo.feedback.FeedbackCategory
import com.jallevo.file.StorageStateProvider
import com.jallevo.graph.qualifier.Global
import com.jallevo.login.TermsNotAcceptedException
import com.jallevo.login.UnverifedEmailException
import com.jallevo.login.twofactorauth.TwoFactorAuthRequiredException
import com.jallevo.networking.NetworkState
import com.jallevo.networking.apiException
import com.jallevo.networking.throwOnApiError
import com.jallevo.networking.throwOnSingleApiError
import com.jallevo.networking.api.ApiException
import com.jallevo.networking.location.ServiceLocation
import com.jallevo.networking.location.ServiceLocationApi
import com.jallevo.user.UserRepository
import com.jallevo.utils.state.RxStateHolder
import rx.Completable
import rx.Observable
import rx.Scheduler
import rx.Single
import javax.inject.Provider

/**
 * Most constructor arguments are only forwarded to BaseAccountManager. The ones kept as fields are
 * the API providers, device info, the push and default-location providers, the token refresher and
 * the network state used by syncPushToken.
 */
internal class DefaultPCloudAccountManager(
        accountStorage: InternalAccountStorage,
        accountStateProvider: MutableAccountStateProvider,
        userRepositoryProvider: MutableResourceProvider<AccountEntry, UserRepository>,
        databaseProvider: SQLiteDatabaseProvider<AccountEntry>,
        private val accountApiProvider: ResourceProvider<ServiceLocation, AccountApi>,
        private val serviceApiProvider: Provider<ServiceLocationApi>,
        @Global private val defaultLocationProvider: @JvmSuppressWildcards Provider<ServiceLocation>,
        @PushToken private val pushMessageTokenProvider: @JvmSuppressWildcards Provider<String?>,
        private val deviceInfo: DeviceVersionInfo,
        versionInfoRefresher: DeviceVersionInfoUpdater,
        storageStateProvider: StorageStateProvider,
        private val firebaseTokenRefresher: FirebaseTokenRefresher,
        private val networkStateHolder: RxStateHolder<NetworkState>
) : BaseAccountManager(
        accountStorage,
        accountStateProvider,
        userRepositoryProvider,
        databaseProvider,
        accountApiProvider,
        versionInfoRefresher,
        storageStateProvider
), PCloudAccountManager {

    /**
     * The access token is read inside fromCallable, so it is read at subscription time. A missing
     * token fails the returned Completable with IllegalStateException instead of throwing when the
     * method is called.
     */
    override fun changePassword(entry: AccountEntry, oldPassword: String, newPassword: String): Completable {
        return Single
                .fromCallable { getAccessToken(entry) ?: error("The user does not have a valid access token.") }
                .flatMapCompletable { accessToken ->
                    (accountApiProvider[entry.location()].changePassword(ChangePasswordRequest(accessToken, oldPassword, newPassword, deviceInfo))).throwOnApiError()
                            .flatMapCompletable {
                                // This only runs after throwOnApiError has let a successful
                                // response through. The access token from that response then
                                // replaces the entry's token through updateAccessToken.
                                Completable.fromCallable {
                                    updateAccessToken(entry, it.accessToken())
                                }
                            }
                            .toCompletable()
                }
    }

    /**
     * Unlike changePassword, the access token is read as soon as the method is called, not on
     * subscription. It goes to the API as is, even when it is null.
     */
    override fun inviteFriend(entry: AccountEntry): Observable<String> {
        return (accountApiProvider[entry.location()].inviteFriend(getAccessToken(entry))).throwOnApiError()
                .map { it.invitationLink() }
    }

    override fun login(
            name: String,
            password: String
    ): Observable<User> {
        // The arguments are deliberately swapped to fit login(token, email, method): the password
        // goes in as the token and the name as the email.
        return login(password, name, SignInMethod.EMAIL)
    }

    override fun login(
            token: String, email: String?, method: SignInMethod
    ): Observable<User> {
        // There is no target entry, so completeLogin will call deleteUserDatabase before storing
        // the user, and no account-mismatch check is applied.
        return authenticate(null, token, email, method)
    }

    override fun reauthenticate(
            entry: AccountEntry,
            token: String, method: SignInMethod
    ): Observable<User> {
        // The entry's name is used as the email. Passing the entry turns on
        // checkAccountLoginMismatch, and completeLogin keeps the existing database.
        return authenticate(entry, token, entry.name(), method)
    }

    override fun refreshPushToken(entry: AccountEntry, pushToken: String): Completable {
        // defer moves the token lookup to subscription time. An entry without a token fails the
        // Completable, with the entry's name in the message.
        return Completable.defer {
            val accessToken = getAccessToken(entry) ?: error("${entry.name()} does not have a valid access token.")
            firebaseTokenRefresher.refreshPushMessageToken(entry, accessToken, pushToken)
        }
    }

    override fun register(
            name: String,
            password: String,
            language: String,
            location: ServiceLocation
    ): Observable<User> {
        // Same swap as the email login: the password is sent as the token and the name as the
        // email.
        return register(password, name, language, location, SignInMethod.EMAIL)
    }

    override fun register(
            token: String,
            email: String,
            language: String,
            location: ServiceLocation,
            method: SignInMethod
    ): Observable<User> {
        // For EMAIL the register response is only checked and then dropped; a separate login with
        // the same credentials supplies the LoginResponse. For social methods the sign-in request
        // itself carries true and the language, where authenticate sends false and nulls.
        val registerFlow = if (method == SignInMethod.EMAIL) {
            // The caller's location is used as given. This path does not go through loginApiCall,
            // so a redirect in the response is not followed here.
            val api = accountApiProvider[location]
            (api.register(RegisterRequest(token, email, deviceInfo, pushMessageTokenProvider.get(), language))).throwOnApiError()
                    .flatMap {
                        api.login(LoginRequest(email, token, deviceInfo, pushMessageTokenProvider.get()))
                    }
        } else {
            val api = accountApiProvider[location]
            // Only FACEBOOK, GOOGLE and APPLE are expected here. Any other non-EMAIL method throws
            // AssertionError while the flow is being assembled.
            val loginApiCall = when (method) {
                SignInMethod.FACEBOOK -> api.facebookSignIn(FacebookSignInRequest(token, email, deviceInfo, pushMessageTokenProvider.get(), true, language))
                SignInMethod.GOOGLE -> api.googleSignIn(GoogleSignInRequest(token, email, deviceInfo, pushMessageTokenProvider.get(), true, language))
                SignInMethod.APPLE -> api.appleSignIn(AppleSignInRequest(token, email, deviceInfo, pushMessageTokenProvider.get(), true, language))
                else -> throw AssertionError()
            }
            // The social sign-in response has no user object, so user info is fetched with the new
            // access token. The original response and that user are then combined into one
            // UserInfoResponse.
            loginApiCall.throwOnApiError()
                    .flatMap {
                        (api.userInfo(UserInfoRequest(it.accessToken()))).throwOnApiError()
                                .map { userResponse -> UserInfoResponse(it, userResponse.user) }
                    }
        }

        // throwOnLoginApiError receives the email and token so that TermsNotAcceptedException can
        // carry them. No target entry is passed, so completeLogin clears any existing database for
        // the user first.
        return registerFlow.compose(this.throwOnLoginApiError(email, token))
                .flatMap {
                    completeLogin(it.user, it.accessToken())
                }
    }

    /**
     * Password reset always goes to the default location, because there is no account entry to
     * take a location from.
     */
    override fun resetPassword(userName: String): Completable {
        return accountApiProvider[defaultLocationProvider.get()]
                .resetPassword(userName)
                .compose(throwOnApiError())
                .toCompletable()
    }

    /**
     * This endpoint returns a Single, so the Single variant of the error check is used. The
     * feedback category is sent by its label.
     */
    override fun sendFeedback(email: String, reason: FeedbackCategory, message: String, name: String?): Completable {
        return (accountApiProvider[defaultLocationProvider.get()]
                .sendFeedback(email, reason.label, message, name)).throwOnSingleApiError()
                .toCompletable()
    }

    /**
     * Only the username from the response is kept. toSingle fails if the API emits no item or more
     * than one.
     */
    override fun sendRestrictedEmailVerification(token: String): Single<String> {
        return (accountApiProvider[defaultLocationProvider.get()]
                .sendRestrictedEmailVerification(token, true)).throwOnApiError()
                .map { r -> r.username() }
                .toSingle()
    }

    /**
     * The access token is read when the method is called, as in inviteFriend.
     */
    override fun sendVerificationEmail(entry: AccountEntry): Single<String> {
        return (accountApiProvider[entry.location()]
                .sendVerificationEmail(getAccessToken(entry), true)).throwOnApiError()
                .map { r -> r.username() }
                .toSingle()
    }


    /**
     * Service locations come from a separate API that is not chosen per location.
     */
    override fun serviceLocations(): Observable<List<ServiceLocation>> {
        return (serviceApiProvider.get().serviceApis()).throwOnApiError()
                .map { r -> r.serviceLocations() }
    }

    override fun syncPushToken(entry: AccountEntry, scheduler: Scheduler): Completable {
        // Only connected states pass, and distinctUntilChanged drops consecutive ones that are
        // equal by NetworkState equality. Each remaining state triggers a token read and a refresh
        // on the given scheduler.
        return networkStateHolder.state()
                .filter(NetworkState::isConnected)
                .distinctUntilChanged()
                .observeOn(scheduler)
                .flatMap {
                    // The token is re-read on every reconnect, so a token that changed in between
                    // is picked up.
                    Observable.fromCallable { getAccessToken(entry) }
                }
                .takeWhile { t -> t != null }
                .flatMapCompletable {
                    // This uses the overload without a push token argument. onErrorComplete
                    // swallows a failed refresh, so one failure does not end the sync.
                    firebaseTokenRefresher.refreshPushMessageToken(entry, it!!)
                            .onErrorComplete()
                }
                .toCompletable()
    }

    /**
     * The API's device list is passed on as the result.
     */
    override fun twoFactorNotificationRequest(authData: TwoFactorData): Single<List<DevicesData>> {
        return (accountApiProvider[authData.serviceLocation].requestCodeViaNotification(authData.token)).throwOnSingleApiError()
                .map { it.devices() }
    }

    /**
     * The result is the msisdn from the response's phone data, which may be null.
     */
    override fun twoFactorSmsRequest(authData: TwoFactorData): Single<String?> {
        return accountApiProvider[authData.serviceLocation].requestCodeViaSMS(authData.token)
                .compose(throwOnSingleApiError())
                .map { it.phoneData().msisdn() }
    }

    override fun twoFactorVerification(
            authData: TwoFactorData,
            verificationCode: String,
            trustDevice: Boolean,
            entry: AccountEntry?
    ): Observable<User> {
        // verificationCode.toInt() runs while the call is being built. A code such as "12a4"
        // throws NumberFormatException from this method, not through the Observable. single() then
        // fails unless the API emits exactly one response.
        return (accountApiProvider[authData.serviceLocation]
                .login2faViaCode(TwoFactorLoginRequest(authData.token, verificationCode.toInt(), trustDevice, pushMessageTokenProvider.get(), deviceInfo))
                .single()).throwOnApiError()
                .run {
                    // The mismatch check applies only when the 2FA step continues a login for an
                    // existing entry. Passing that entry on to completeLogin also keeps its
                    // database.
                    if (entry == null) this else compose(checkAccountLoginMismatch<UserInfoResponse>(entry))
                }
                .flatMap {
                    completeLogin(it.user, it.accessToken(), entry)
                }
    }

    override fun twoFactorRecovery(
            authData: TwoFactorData,
            recoveryCode: String,
            trustDevice: Boolean,
            entry: AccountEntry?
    ): Observable<User> {
        // The recovery code is sent as a string, with no conversion. Otherwise this is the same
        // flow as twoFactorVerification.
        return (accountApiProvider[authData.serviceLocation]
                .login2faViaRecovery(TwoFactorRecoveryRequest(authData.token, recoveryCode, trustDevice, pushMessageTokenProvider.get(), deviceInfo))
                .single()).throwOnApiError()
                .run {
                    if (entry == null) this else compose(checkAccountLoginMismatch<UserInfoResponse>(entry))
                }
                .flatMap {
                    completeLogin(it.user, it.accessToken(), entry)
                }
    }

    /**
     * Both branches start at the default location through loginApiCall, which follows one
     * redirect. Because loginApiCall is inline and calls the lambda at once, email!! throws
     * NullPointerException right away for an EMAIL login without an email.
     */
    private fun authenticate(targetEntry: AccountEntry? = null, tokenOrPassword: String, email: String?, method: SignInMethod): Observable<User> {
        val authFlow =
                if (method == SignInMethod.EMAIL) {
                    loginApiCall(defaultLocationProvider.get()) { api, _ ->
                        api.login(LoginRequest(email!!, tokenOrPassword, deviceInfo, pushMessageTokenProvider.get()))
                    }
                            .compose(throwOnLoginApiError(email, tokenOrPassword))
                } else {
                    // Social sign-in here sends false and null for email and language, unlike
                    // register. User info is then fetched from it.sourceLocation, the location
                    // that answered, which may differ from the default after a redirect.
                    loginApiCall(defaultLocationProvider.get()) { api, _ ->
                        val loginApiCall = when (method) {
                            SignInMethod.FACEBOOK -> api.facebookSignIn(FacebookSignInRequest(tokenOrPassword, null, deviceInfo, pushMessageTokenProvider.get(), false, null))
                            SignInMethod.GOOGLE -> api.googleSignIn(GoogleSignInRequest(tokenOrPassword, null, deviceInfo, pushMessageTokenProvider.get(), false, null))
                            SignInMethod.APPLE -> api.appleSignIn(AppleSignInRequest(tokenOrPassword, null, deviceInfo, pushMessageTokenProvider.get(), false, null))
                            else -> throw AssertionError()
                        }
                        loginApiCall
                    }
                            .compose(throwOnLoginApiError(email, tokenOrPassword))
                            .flatMap {
                                (accountApiProvider[it.sourceLocation]
                                        .userInfo(UserInfoRequest(it.accessToken()))).throwOnApiError()
                                        .map { userInfoResponse ->
                                            UserInfoResponse(it, userInfoResponse.user)
                                        }
                            }
                }

        // The account check runs only for reauthentication, before anything is stored.
        return authFlow.run {
            if (targetEntry == null) this else compose(checkAccountLoginMismatch<UserInfoResponse>(targetEntry))
        }.flatMap {
            completeLogin(it.user, it.accessToken(), targetEntry)
        }
    }

    private fun completeLogin(user: User, accessToken: String, targetEntry: AccountEntry? = null): Observable<User> {
        // fromCallable delays the local writes until subscription. For a fresh login,
        // deleteUserDatabase runs before storeLoggedInUser; a reauthentication skips it.
        return Observable.fromCallable<User> {
            if (targetEntry == null) {
                deleteUserDatabase(user)
            }
            storeLoggedInUser(user, accessToken)
        }
    }

    // Makes sure that a login made for an existing entry ends up in that same account.
    private fun <T : LoginResponse> checkAccountLoginMismatch(entry: AccountEntry): Observable.Transformer<T, T> {
        // When 2FA is required for another user or location, transfer info decides between
        // continuing and a mismatch. When 2FA is required for this entry's own account, the
        // exception passes through so the caller can finish 2FA. Terms not accepted, and an
        // ApiException with code 1033, become AccountMismatchException. On success, an
        // unsuccessful response fails with "Check failed.", and a user id and location matching
        // the entry pass through unchanged.
        return Observable.Transformer { source ->
            source.onErrorResumeNext {
                if (it is TwoFactorAuthRequiredException) {
                    if (!isForAccountEntry(it.data, entry)) {
                        checkTwoFactorLoginMismatch(it, entry)
                    } else {
                        Observable.error(it)
                    }
                } else {
                    Observable.error(
                            if (it is TermsNotAcceptedException || (it is ApiException && it.errorCode == 1033)) {
                                AccountMismatchException()
                            } else {
                                it
                            })
                }
            }.flatMap { r ->
                if (!r.isSuccessful) error("Check failed.")
                if (r.userId() == entry.id() && r.sourceLocation == entry.location()) {
                    Observable.just(r)
                } else {
                    checkAccountTransferred(r, entry)
                }
            }
        }
    }

    /**
     * Both the user id and the service location must match. The same id at another location counts
     * as a different account.
     */
    private fun isForAccountEntry(data: TwoFactorData, entry: AccountEntry) =
            data.userId == entry.id() && data.serviceLocation == entry.location()

    private fun <T : LoginResponse> checkTwoFactorLoginMismatch(it: TwoFactorAuthRequiredException, entry: AccountEntry): Observable<T> {
        // The transfer lookup uses the pending 2FA token, because no access token exists yet.
        return (accountApiProvider[it.data.serviceLocation]
                .transferInfo2fa(it.data.token)).throwOnSingleApiError()
                .flatMapObservable { info ->
                    val isAccountTransferred = info.userIds()
                            .find { transfer ->
                                entry.id() == transfer.previousUserId && entry.location().id == transfer.previousLocationId
                            } != null

                    // If the entry's id and location id appear as a previous user and location,
                    // the account was moved. The original TwoFactorAuthRequiredException is then
                    // re-emitted so 2FA can continue for the new account.
                    if (isAccountTransferred) {
                        Observable.error(it)
                    } else {
                        // startWith subscribes to the logout first; its result and any error are
                        // discarded. Only after that does the AccountMismatchException reach the
                        // subscriber.
                        Observable.error<T>(AccountMismatchException())
                                .startWith(
                                        accountApiProvider[it.data.serviceLocation]
                                                .logout(it.data.token)
                                                .flatMap {
                                                    Observable.empty<T>()
                                                }
                                                .onErrorResumeNext {
                                                    Observable.empty<T>()
                                                })
                    }
                }
    }

    private fun <T : LoginResponse> checkAccountTransferred(loginResponse: T, entry: AccountEntry): Observable<T> {
        // For example, an entry with id 5 at location A signs in and gets back user 9 at location
        // B. If transfer info lists previousUserId 5 with previousLocationId A.id, entry 5 is
        // logged out locally and the response for user 9 is emitted.
        return (accountApiProvider[loginResponse.sourceLocation]
                .transferInfo(loginResponse.accessToken())).throwOnSingleApiError()
                .flatMapObservable { info ->
                    val isAccountTransferred = info.userIds()
                            .find { transfer ->
                                entry.id() == transfer.previousUserId && entry.location().id == transfer.previousLocationId
                            } != null
                    if (isAccountTransferred) {
                        logout(entry)
                                .andThen(Observable.just(loginResponse))
                    } else {
                        // Without a matching transfer, the new server session is logged out and
                        // the result is AccountMismatchException. Logout errors are ignored so
                        // that the mismatch error is always the final outcome.
                        var result: Observable<T> = Observable.error(AccountMismatchException())
                        if (loginResponse.isSuccessful) {
                            result = result.startWith(
                                    accountApiProvider[loginResponse.sourceLocation]
                                            .logout(loginResponse.accessToken())
                                            .flatMap {
                                                Observable.empty<T>()
                                            }
                                            .onErrorResumeNext {
                                                Observable.empty<T>()
                                            })
                        }
                        result
                    }
                }
    }

    // Repeats the call against the redirect location when the response asks for a redirect.
    private inline fun <T : LoginResponse> loginApiCall(location: ServiceLocation = defaultLocationProvider.get(),
                                                        crossinline action: (api: AccountApi, location: ServiceLocation) -> Observable<T>): Observable<T> {
        // Only one redirect is followed. If the redirected response asks for a redirect again, it
        // is emitted as it is. A redirect response with no redirectLocation throws
        // NullPointerException inside flatMap, which surfaces as an error. action is crossinline
        // because it is also called from inside the transformer lambda.
        return action(accountApiProvider[location], location)
                .compose(Observable.Transformer { source ->
                    source.flatMap {
                        if (it.isRedirectNeeded) {
                            val location = it.redirectLocation()!!
                            action(accountApiProvider[location], location)
                        } else {
                            Observable.just(it)
                        }
                    }
                })
    }

    /**
     * Failure causes are checked in order: terms of service, then two-factor, then email
     * verification, then a generic API exception. When no email is passed in, as for social
     * sign-in, the response's email is used. Terms not accepted with a null token throws
     * NullPointerException inside flatMap, which ends the stream with an error.
     */
    private fun <T : LoginResponse> throwOnLoginApiError(email: String? = null, token: String? = null): Observable.Transformer<T, T> {
        return Observable.Transformer { it ->
            it.flatMap {
                if (it.isSuccessful) {
                    Observable.just(it)
                } else {
                    val finalEmail = email ?: it.email
                    val error = when {
                        it.isTermsOfServiceNotAccepted -> TermsNotAcceptedException(finalEmail, token!!)
                        it.isTwoFactorNeeded -> TwoFactorAuthRequiredException(it.twoFactorData, finalEmail)
                        it.isEmailVerificationRequired -> UnverifedEmailException(it.tempToken())
                        else -> apiException(it)
                    }
                    Observable.error<T>(error)
                }
            }
        }
    }
}
