/*
 * Runs a two-factor sign-in flow. startTwoFactorAuthentication stores the challenge data and picks
 * how the code is delivered. Every later request then runs an account-manager call on the
 * background scheduler and posts the outcome to the state LiveData on the main-thread scheduler.
 * Each such call first posts Loading, then a sent state, Completed or Error, and hands its
 * subscription to bindToLifecycle. The push and SMS requests record whether they failed, and
 * pushFallback and smsFallback read those flags to move on to SMS or to recovery codes. authData
 * is lateinit, so startTwoFactorAuthentication must run before any request or verify method, or
 * reading it throws UninitializedPropertyAccessException.
 */
package com.jallevo.login.twofactorauth

import androidx.lifecycle.LiveData
import com.jallevo.account.AccountEntry
import com.jallevo.account.DevicesData
import com.jallevo.account.PCloudAccountManager
import com.jallevo.account.TwoFactorData
import com.jallevo.account.User
import com.jallevo.account.api.TwoFactorAuthType
import com.jallevo.ui.util.RxViewModel
import com.jallevo.networking.api.ApiException
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import androidx.lifecycle.MutableLiveData
import rx.Scheduler

/**
 * Both schedulers are constructor parameters; the secondary constructor supplies the IO scheduler
 * and the Android main thread.
 */
class TwoFactorViewModel(
        private val accountManager: PCloudAccountManager,
        private val backgroundScheduler: Scheduler,
        private val mainThreadScheduler: Scheduler) : RxViewModel() {

    constructor(accountManager: PCloudAccountManager) : this(accountManager, Schedulers.io(), AndroidSchedulers.mainThread())

    private val mutableState = MutableLiveData<TwoFactorState>()
    /**
     * Starts at false, so the safeDeviceState.value!! reads in the verify methods do not throw
     * before toggleSafeDevice is ever called.
     */
    private val mutableSafeDeviceState = MutableLiveData<Boolean>(false)
    /**
     * Stays null until a push request succeeds.
     */
    private val mutableDevices = MutableLiveData<List<DevicesData>>(null)
    private val mutablePhoneNumber = MutableLiveData<String>()

    val devices: LiveData<List<DevicesData>> = mutableDevices
    val state: LiveData<TwoFactorState> = mutableState
    val safeDeviceState: LiveData<Boolean> = mutableSafeDeviceState
    val phoneNumber: LiveData<String> = mutablePhoneNumber

    /**
     * Each flag is set to true only by its own request's error handler and reset to false on
     * success; the fallback methods read them.
     */
    private var pushFailed: Boolean = false
    private var smsFailed: Boolean = false

    private lateinit var authData: TwoFactorData
    private var contactEmail: String? = null
    private var targetEntry: AccountEntry? = null

    /**
     * For MSISDN with devices a push is sent, and without devices an SMS is sent. GOOGLE_AUTH
     * makes no network call and only switches to ThirdPartyAuthenticator. Any other type posts an
     * Error.
     */
    private fun requestVerificationCode(data: TwoFactorData) {
        when (data.authType) {
            TwoFactorAuthType.MSISDN -> {
                if (data.hasDevices) {
                    requestAccountNotification()
                } else {
                    requestSMSVerification()
                }
            }
            TwoFactorAuthType.GOOGLE_AUTH -> mutableState.value = TwoFactorState.ThirdPartyAuthenticator
            else -> mutableState.value = TwoFactorState.Error(IllegalStateException("Unknown 2FA Type ${data.authType}."))
        }
    }

    fun contactSupport() {
        mutableState.value = TwoFactorState.ContactSupport(contactEmail)
    }

    /**
     * Does nothing unless the last push request failed; if no push was tried or it succeeded, the
     * state is left as it is.
     */
    fun pushFallback() {
        if (pushFailed) {
            requestSMSVerification()
        }
    }

    /**
     * On success the device list is stored both in devices and in the VerificationNotificationSent
     * state.
     */
    fun requestAccountNotification() {
        mutableState.value = TwoFactorState.Loading
        bindToLifecycle(accountManager.twoFactorNotificationRequest(authData)
                .subscribeOn(backgroundScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(object : Action1<List<DevicesData>> {
                    override fun call(data: List<DevicesData>) {
                        pushFailed = false
                        mutableDevices.value = data
                        mutableState.value = TwoFactorState.VerificationNotificationSent(data)
                    }
                }, object : Action1<Throwable> {
                    override fun call(t: Throwable) {
                        pushFailed = true
                        mutableState.value = TwoFactorState.Error(t)
                    }
                }))
    }

    fun requestRecovery() {
        mutableState.value = TwoFactorState.RecoveryRequested
    }

    /**
     * On success the returned number goes both to phoneNumber and into VerificationSmsSent.
     */
    fun requestSMSVerification() {
        mutableState.value = TwoFactorState.Loading
        bindToLifecycle(accountManager.twoFactorSmsRequest(authData)
                .subscribeOn(backgroundScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(object : Action1<String?> {
                    override fun call(phoneNumber: String?) {
                        smsFailed = false
                        mutablePhoneNumber.value = phoneNumber
                        mutableState.value = TwoFactorState.VerificationSmsSent(phoneNumber!!)
                    }
                }, object : Action1<Throwable> {
                    override fun call(t: Throwable) {
                        smsFailed = true
                        mutableState.value = TwoFactorState.Error(t)
                    }
                }))
    }

    /**
     * Recovery is reached only when SMS has failed and either the push failed or hasDevices() is
     * false. For example, with pushFailed false and devices present, nothing happens. Both values
     * are set through setValue, so active observers receive the Error before RecoveryRequested.
     */
    fun smsFallback() {
        // With no other delivery channel left, fall back to recovery codes.
        if (pushFailed || !hasDevices()) {
            if (smsFailed) {
                mutableState.value = TwoFactorState.Error(ApiException(-1))
                requestRecovery()
            }
        }
    }

    /**
     * contactEmail defaults to targetEntry's name, or to null when no entry is given. All three
     * fields are stored before the first request reads authData.
     */
    fun startTwoFactorAuthentication(data: TwoFactorData, targetEntry: AccountEntry? = null,
                                     contactEmail: String? = targetEntry?.name()) {
        authData = data
        this.contactEmail = contactEmail
        this.targetEntry = targetEntry
        requestVerificationCode(data)
    }

    fun toggleSafeDevice(checked: Boolean) {
        mutableSafeDeviceState.value = checked
    }

    /**
     * The current safe-device toggle and targetEntry are sent along with the code;
     * verifyRecoveryCode uses the same pipeline against the recovery call.
     */
    fun verifyCode(code: String) {
        mutableState.value = TwoFactorState.Loading
        bindToLifecycle(accountManager.twoFactorVerification(authData, code, safeDeviceState.value!!, targetEntry)
                .subscribeOn(backgroundScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(object : Action1<User> {
                    override fun call(user: User) {
                        mutableState.value = TwoFactorState.Completed(user)
                    }
                }, object : Action1<Throwable> {
                    override fun call(t: Throwable) {
                        mutableState.value = TwoFactorState.Error(t)
                    }
                }))

    }

    /**
     * Neither verify method checks the code length against the companion constants.
     */
    fun verifyRecoveryCode(code: String) {
        mutableState.value = TwoFactorState.Loading
        bindToLifecycle(accountManager.twoFactorRecovery(authData, code, safeDeviceState.value!!, targetEntry)
                .subscribeOn(backgroundScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(object : Action1<User> {
                    override fun call(user: User) {
                        mutableState.value = TwoFactorState.Completed(user)
                    }
                }, object : Action1<Throwable> {
                    override fun call(t: Throwable) {
                        mutableState.value = TwoFactorState.Error(t)
                    }
                }))

    }

    private fun hasDevices(): Boolean = TwoFactorViewModelKt.hasDevices(this)

    companion object {
        const val SECURITY_CODE_LENGTH = 6
        const val RECOVERY_CODE_LENTH = 8
    }
}
