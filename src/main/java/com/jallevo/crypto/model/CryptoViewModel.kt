/*
 * Connects a CryptoManager to the UI. Each action gets a manager from the provider, runs its rx
 * call on the io scheduler and delivers the outcome on the main thread. Outcomes land in LiveData
 * fields: the hint text, the reset result, and errorState, which receives the Throwable on failure
 * and null on success. cryptoState is built once, at construction, from the manager's state
 * stream.
 */
package com.jallevo.crypto.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jallevo.utils.LiveDataUtils
import com.jallevo.utils.SingleLiveEvent

import javax.inject.Inject
import javax.inject.Provider

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

private const val MINIMUM_PASS_STRENGTH = 9999.0f

class CryptoViewModel @Inject constructor(
        private val cryptoManagerProvider: Provider<CryptoManager>)
    : ViewModel() {

    private val cryptoState: LiveData<CryptoManager.CryptoState>
    private val cryptoHint = MutableLiveData<String>()
    private val isCryptoReset = MutableLiveData<Boolean>()
    /**
     * Each success sets this to null, so an observer can tell that the latest call went through.
     */
    private val errorState = SingleLiveEvent<Throwable>()

    /**
     * The score is computed on the calling thread and compared strictly, so a score equal to
     * MINIMUM_PASS_STRENGTH counts as weak.
     */
    fun isStrongPassword(password: String): Boolean {
        return cryptoManagerProvider.get()
                .getPasswordStrength(password) > MINIMUM_PASS_STRENGTH
    }

    fun startCryptoActivation(password: String, hint: String) {
        cryptoManagerProvider
                .get()
                .setupCrypto(password, hint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    errorState.value = null
                }, { e ->
                    errorState.value = e
                })
    }

    fun cryptoState(): LiveData<CryptoManager.CryptoState> {
        return cryptoState
    }

    fun cryptoHintLiveData(): LiveData<String> {
        return cryptoHint
    }

    fun isCryptoReset(): LiveData<Boolean> {
        return isCryptoReset
    }

    fun getCryptoHint() {
        cryptoManagerProvider
                .get()
                .hint
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ s ->
                    cryptoHint.value = s
                    // The hint is set before errorState is cleared, so an observer reacting to the
                    // null error can already read the new hint.
                    errorState.value = null
                }, { e ->
                    errorState.value = e
                })
    }

    fun errorState(): LiveData<Throwable> {
        return errorState
    }

    fun resetCrypto() {
        cryptoManagerProvider
                .get()
                .resetCrypto()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A reset reports its outcome in both cases: true with a null error on
                    // success, and false together with the Throwable on failure.
                    isCryptoReset.value = true
                    errorState.value = null
                }, { e ->
                    isCryptoReset.value = false
                    errorState.value = e
                })
    }

    fun unlockCrypto(passphrase: String) {
        cryptoManagerProvider
                .get()
                .unlockCrypto(passphrase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    errorState.value = null
                }, { e ->
                    errorState.value = e
                })
    }

    fun lockCrypto() {
        cryptoManagerProvider
                .get()
                .lockCrypto()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    errorState.value = null
                }, { e ->
                    errorState.value = e
                })
    }

    /**
     * This is the only place cryptoState is assigned. It converts the manager's state stream once,
     * so every call to cryptoState() returns this same LiveData.
     */
    init {
        cryptoState = LiveDataUtils.toLiveData(cryptoManagerProvider.get().state())
    }
}
