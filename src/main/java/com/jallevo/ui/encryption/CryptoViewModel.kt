package com.jallevo.ui.encryption

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.jallevo.crypto.CryptoKey
import com.jallevo.crypto.CryptoManager
import com.jallevo.crypto.CryptoState
import com.jallevo.file.RemoteFolder
import com.jallevo.ui.util.CountingLoadingStateProvider
import com.jallevo.ui.util.RxViewModel
import com.jallevo.ui.util.SingleLiveEvent
import com.jallevo.ui.util.bindAsLiveData
import com.jallevo.ui.util.loadUntilResult
import com.jallevo.ui.util.loadWhileSubscribed
import com.jallevo.utils.state.RxStateHolder
import com.jallevo.utils.state.RxStateHolder.Companion.asStateFlow
import kotlinx.coroutines.flow.StateFlow
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Provider

/**
 * Provides the bindings to the crypto API.
 *
 * @param cryptoManagerProvider The [CryptoManager] to subscribe to and work with.
 */
class CryptoViewModel(private val cryptoManagerProvider: Provider<CryptoManager>) : RxViewModel() {
    private val mutableCryptoHintState = MutableLiveData<String?>()
    private val mutableCryptoResetState = MutableLiveData<Boolean>()
    private val mutableCryptoKeysState = MutableLiveData<CryptoKey?>()
    private val mutableChangePassState = MutableLiveData<Boolean>()
    /**
     * Errors are delivered as single events, and each success writes null so that a cleared error
     * replaces a stale one.
     */
    private val mutableErrorState: MutableLiveData<Throwable?> = SingleLiveEvent()
    private val mutableLoadingState = CountingLoadingStateProvider()

    /**
     * Created on first access, and cryptoState wraps this same flow so both share one state
     * source.
     */
    val cryptoStateFlow: StateFlow<CryptoState> by lazy {
        cryptoManagerProvider.get().cryptoState().asStateFlow()
    }

    val cryptoState: LiveData<CryptoState> by lazy {
        cryptoStateFlow.asLiveData()
    }

    /**
     * The roots are bound on first access, not when the view model is created.
     */
    val cryptoRootFolders: LiveData<Set<RemoteFolder>> by lazy {
        bindAsLiveData(cryptoManagerProvider.get().cryptoRoots().state())
    }

    val cryptoHintState: LiveData<String?> = mutableCryptoHintState
    val isCryptoReset: LiveData<Boolean> = mutableCryptoResetState
    val cryptoKeysState: LiveData<CryptoKey?> = mutableCryptoKeysState
    val changePassState: LiveData<Boolean> = mutableChangePassState
    val loadingState: LiveData<Boolean> = mutableLoadingState.loadingState()
    val errorState: LiveData<Throwable?> = mutableErrorState

    /**
     * Initiates the final step of the password change flow
     *
     * @param confirmationCode The code that is received by email
     * @param cryptoKey The crypto keys generated from the new password
     * @param hint The new crypto hint
     */
    fun completeCryptoPasswordChange(confirmationCode: String, cryptoKey: CryptoKey, hint: String) {
        // LiveData values are set with the value setter, which must run on the main thread, so
        // every chain switches to the main thread before its callbacks.
        add(cryptoManagerProvider.get().completeCryptoPasswordChange(confirmationCode, cryptoKey, hint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mutableLoadingState.setLoadingState(true) }
                .doOnTerminate { mutableLoadingState.setLoadingState(false) }
                .subscribe({
                    // True signals that the whole password change finished, and false on failure
                    // lets observers tell a failed attempt from one not yet made.
                    mutableChangePassState.value = true
                    mutableErrorState.value = null
                }, {
                    mutableChangePassState.value = false
                    mutableErrorState.value = it
                }))
    }

    /**
     * Gets the strength of a password
     *
     * @param password The password to check strength for
     */
    fun getPasswordStrength(password: String): Float {
        return cryptoManagerProvider.get().getPasswordStrength(password)
    }

    /**
     * Checks whether a password is strong enough
     *
     * @param password The password to check strength for
     */
    fun isStrongPassword(password: String): Boolean {
        // The strength must be strictly greater than the threshold; a value equal to
        // MINIMUM_PASS_STRENGTH counts as weak.
        return getPasswordStrength(password) > MINIMUM_PASS_STRENGTH
    }

    /**
     * Loads the current crypto hint
     */
    fun loadCryptoHint() {
        val subscription = cryptoManagerProvider.get().hint()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mutableCryptoHintState.value = it
                    mutableErrorState.value = null
                }, {
                    mutableErrorState.value = it
                })
        // The hint load is tracked by the view model, as are the password change completion and
        // the unlock.
        add(subscription)
    }

    /**
     * Locks the crypto folder
     */
    fun lockCrypto() {
        // doOnTerminate sits after observeOn, so the loading flag is cleared on the main thread
        // before the success or error callback runs.
        cryptoManagerProvider.get().lockCrypto()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mutableLoadingState.setLoadingState(true) }
                .doOnTerminate { mutableLoadingState.setLoadingState(false) }
                .subscribe({
                    mutableErrorState.value = null
                }, {
                    mutableErrorState.value = it
                })
    }

    /**
     * Resets the crypto folder
     */
    fun resetCrypto() {
        cryptoManagerProvider.get().resetCrypto()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mutableLoadingState.setLoadingState(true) }
                .doOnTerminate { mutableLoadingState.setLoadingState(false) }
                .subscribe({
                    // Observers of isCryptoReset receive false on failure, not just an unchanged
                    // value.
                    mutableCryptoResetState.value = true
                    mutableErrorState.value = null
                }, {
                    mutableCryptoResetState.value = false
                    mutableErrorState.value = it
                })
    }

    /**
     * Sends a confirmation email for updating the password of the crypto folder
     */
    fun sendCryptoChangePasswordConfirmationEmail() {
        cryptoManagerProvider.get().sendCryptoPasswordChangeEmail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(loadWhileSubscribed(mutableLoadingState))
                .subscribe({
                    mutableErrorState.value = null
                }, {
                    mutableErrorState.value = it
                })
    }

    /**
     * Initiates first time activation of the crypto folder
     *
     * @param password The password to initialize the Crypto folder with
     * @param hint The hint to to initialize the Crypto folder with
     */
    fun startCryptoActivation(password: String, hint: String) {
        // No loading state is toggled here, so success or failure is visible only through
        // errorState.
        cryptoManagerProvider.get().setupCrypto(password, hint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mutableErrorState.value = null
                }, {
                    mutableErrorState.value = it
                })
    }

    /**
     * Generates the new key for the crypto folder and sends a confirmation email
     *
     * @param oldPassword The old password
     * @param newPassword The new password
     */
    fun startCryptoPasswordChange(oldPassword: String, newPassword: String) {
        // The key is generated first and published only after the confirmation email has been
        // sent, so a key is never exposed without an email going out.
        cryptoManagerProvider.get().generateCryptoKey(oldPassword, newPassword)
                .flatMap { cryptoKey ->
                    cryptoManagerProvider.get().sendCryptoPasswordChangeEmail()
                            .toSingle { cryptoKey }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(loadUntilResult(mutableLoadingState))
                .subscribe({ cryptoKey ->
                    mutableCryptoKeysState.value = cryptoKey
                    mutableErrorState.value = null
                }, {
                    // Clears any earlier key so that a failed attempt leaves nothing for
                    // completeCryptoPasswordChange to pick up.
                    mutableCryptoKeysState.value = null
                    mutableErrorState.value = it
                })
    }

    /**
     * Unlocks the crypto folder with the given passphrase
     *
     * @param passphrase The passphrase to unlock the folder with
     */
    fun unlockCrypto(passphrase: String) {
        add(cryptoManagerProvider.get().unlockCrypto(passphrase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mutableLoadingState.setLoadingState(true) }
                .doOnTerminate { mutableLoadingState.setLoadingState(false) }
                .subscribe({
                    mutableErrorState.value = null
                }, {
                    mutableErrorState.value = it
                }))
    }


    companion object {
        /**
         * Minimum crypto password strength.
         */
        private const val MINIMUM_PASS_STRENGTH: Float = 9999f
    }
}
