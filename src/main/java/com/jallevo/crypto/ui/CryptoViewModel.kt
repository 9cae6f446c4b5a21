/*
 * A view model that connects a screen to a CryptoManager. It exposes the manager's crypto state
 * and root folders as LiveData, and runs the actions lock, unlock, reset, activate and change
 * password as Rx streams. Each action does its work on the io scheduler and delivers its result on
 * the main thread. There it writes to a shared error channel, clearing it on success, and most
 * actions also drive a shared loading indicator.
 */
package com.jallevo.crypto.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallevo.ui.util.CountingLoadingStateProvider
import com.jallevo.ui.util.RxViewModel
import com.jallevo.base.viewmodels.bindAsLiveData
import com.jallevo.base.viewmodels.loadUntilResult
import com.jallevo.base.viewmodels.loadWhileSubscribed
import com.jallevo.crypto.CryptoKey
import com.jallevo.crypto.CryptoManager
import com.jallevo.crypto.CryptoState
import com.jallevo.file.RemoteFolder
import com.jallevo.utils.SingleLiveEvent
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Provider

/**
 * Each call goes through the provider, so the manager is fetched at call time rather than when the
 * view model is built.
 */
class CryptoViewModel(
        private val cryptoManagerProvider: Provider<CryptoManager>
) : RxViewModel() {

    private val mutableCryptoHintState = MutableLiveData<String>()
    private val mutableCryptoResetState = MutableLiveData<Boolean>()
    private val mutableCryptoKeysState = MutableLiveData<CryptoKey>()
    private val mutableChangePassState = MutableLiveData<Boolean>()
    /**
     * Every action writes null here on success, so observers of errorState must accept a null
     * value as "no error".
     */
    private val mutableErrorState: MutableLiveData<Throwable> = SingleLiveEvent<Throwable>()
    private val mutableLoadingState = CountingLoadingStateProvider()

    /**
     * Because of lazy, the provider is not consulted for this stream until the first time the
     * property is read.
     */
    val cryptoState: LiveData<CryptoState> by lazy {
        bindAsLiveData(this, cryptoManagerProvider.get().cryptoState().state())
    }
    val cryptoRootFolders: LiveData<Set<RemoteFolder>> by lazy {
        bindAsLiveData(this, cryptoManagerProvider.get().cryptoRoots().state())
    }
    val cryptoHintState: LiveData<String> = mutableCryptoHintState
    val isCryptoReset: LiveData<Boolean> = mutableCryptoResetState

    val cryptoKeysState: LiveData<CryptoKey> = mutableCryptoKeysState
    val changePassState: LiveData<Boolean> = mutableChangePassState

    /**
     * Derived once from the shared provider, so every action that toggles the provider feeds this
     * single output.
     */
    val loadingState: LiveData<Boolean> = mutableLoadingState.loadingState()
    val errorState: LiveData<Throwable> = mutableErrorState

    /**
     * Uses a CryptoKey of the same type that startCryptoPasswordChange publishes through
     * cryptoKeysState.
     */
    fun completeCryptoPasswordChange(confirmationCode: String, cryptoKey: CryptoKey, hint: String) {
        val subscription = cryptoManagerProvider.get().completeCryptoPasswordChange(confirmationCode, cryptoKey, hint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mutableLoadingState.setLoadingState(true) }
                .doAfterTerminate { mutableLoadingState.setLoadingState(false) }
                .subscribe({
                    // Set on both paths, so an observer gets true or false for every completed
                    // attempt.
                    mutableChangePassState.value = true
                    mutableErrorState.setValue(null)
                }, {
                    mutableChangePassState.value = false
                    mutableErrorState.setValue(it)
                })
        add(subscription)

    }

    /**
     * The check is strictly greater than, so a score of exactly 9999 gives false and 10000 gives
     * true.
     */
    fun isStrongPassword(password: String): Boolean {
        return cryptoManagerProvider.get().getPasswordStrength(password) > 9_999f
    }

    fun loadCryptoHint() {
        val subscription = cryptoManagerProvider.get().hint()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A failed load writes only the error, so any hint shown earlier stays in
                    // cryptoHintState.
                    mutableCryptoHintState.setValue(it)
                    mutableErrorState.setValue(null)
                }, {
                    mutableErrorState.setValue(it)
                })
        // The hint load is registered with the view model, as are the password change and unlock.
        add(subscription)
    }

    /**
     * The only outputs are the loading flag and the error channel.
     */
    fun lockCrypto() {
        cryptoManagerProvider.get().lockCrypto()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mutableLoadingState.setLoadingState(true) }
                .doAfterTerminate { mutableLoadingState.setLoadingState(false) }
                .subscribe({
                    mutableErrorState.setValue(null)
                }, {
                    mutableErrorState.setValue(it)
                })
    }

    fun resetCrypto() {
        cryptoManagerProvider.get().resetCrypto()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mutableLoadingState.setLoadingState(true) }
                .doAfterTerminate { mutableLoadingState.setLoadingState(false) }
                .subscribe({
                    // Set to true on success and false on failure, like changePassState.
                    mutableCryptoResetState.setValue(true)
                    mutableErrorState.setValue(null)
                }, {
                    mutableCryptoResetState.setValue(false)
                    mutableErrorState.setValue(it)
                })
    }

    fun sendCryptoChangePasswordConfirmationEmail() {
        cryptoManagerProvider.get().sendCryptoPasswordChangeEmail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(loadWhileSubscribed(mutableLoadingState))
                .subscribe({
                    mutableErrorState.setValue(null)
                }, {
                    mutableErrorState.setValue(it)
                })
    }

    /**
     * Unlike the other actions, this does not touch the loading state, and its outcome appears
     * only on errorState.
     */
    fun startCryptoActivation(password: String, hint: String) {
        cryptoManagerProvider.get().setupCrypto(password, hint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mutableErrorState.setValue(null)
                }, {
                    mutableErrorState.setValue(it)
                })
    }

    fun startCryptoPasswordChange(oldPassword: String, newPassword: String) {
        // Generates the new key, then sends the confirmation e-mail and emits that key.
        cryptoManagerProvider.get().generateCryptoKey(oldPassword, newPassword)
                .flatMap { cryptoKey -> cryptoManagerProvider.get().sendCryptoPasswordChangeEmail().toSingle { cryptoKey } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(loadUntilResult(mutableLoadingState))
                .subscribe({
                    mutableCryptoKeysState.setValue(it)
                    mutableErrorState.setValue(null)
                }, {
                    // Clears any key from an earlier attempt, so a failed start never leaves an
                    // old key for completeCryptoPasswordChange to pick up.
                    mutableCryptoKeysState.setValue(null)
                    mutableErrorState.setValue(it)
                })
    }

    /**
     * Success is reported only by clearing the error. Any change in lock status has to come from
     * the cryptoState stream.
     */
    fun unlockCrypto(passphrase: String) {
        val subscription = cryptoManagerProvider.get().unlockCrypto(passphrase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mutableLoadingState.setLoadingState(true) }
                .doAfterTerminate { mutableLoadingState.setLoadingState(false) }
                .subscribe({
                    mutableErrorState.setValue(null)
                }, {
                    mutableErrorState.setValue(it)
                })
        add(subscription)
    }

}
