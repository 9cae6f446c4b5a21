/*
 * Keeps a set of contacts chosen as targets and a temporary-password crypto key generated for
 * them, and exposes both, plus a loading flag, as LiveData. Targets change through addTargets,
 * removeTargets and reset. Every emission of the target state clears the stored key, so a key only
 * stays paired with the target set it was made for. generateCryptoKey reads the current targets
 * once and generates the key on the io scheduler. It drops the result if the targets change before
 * generation finishes.
 */
package com.jallevo.ui.shares

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallevo.contacts.model.Contact
import com.jallevo.crypto.Crypto
import com.jallevo.crypto.CryptoKey
import com.jallevo.crypto.CryptoManager
import com.jallevo.ui.util.RxViewModel
import com.jallevo.ui.util.RxViewModels
import com.jallevo.utils.state.DefaultRxStateHolder
import rx.schedulers.Schedulers
import javax.inject.Provider

internal class SetUserCryptoPasswordViewModel(
    private val cryptoManager: Provider<CryptoManager>
): RxViewModel() {

    private val mutableTargetsHolder = DefaultRxStateHolder<Set<Contact>>(emptySet())

    /**
     * Holds the targets the key was made for, the key itself and the hint; null means there is no
     * current key.
     */
    private val cryptoKeyHolder = DefaultRxStateHolder<Triple<Set<Contact>, CryptoKey, String?>?>(null)

    private val mutableLoadingState = MutableLiveData<Boolean>().apply { value = false }

    val targets by lazy {
        RxViewModels.bindAsLiveData(this, mutableTargetsHolder.state())
    }

    val cryptoKeysState by lazy {
        RxViewModels.bindAsLiveData(this, cryptoKeyHolder)
    }

    val loadingState: LiveData<Boolean> = mutableLoadingState

    init {
        // Any change of the targets invalidates a previously generated key.
        add(mutableTargetsHolder.state().subscribe {
            cryptoKeyHolder.setState(null)
        })
    }

    fun addTargets(targets: Iterable<Contact>) {
        // Set union, so a contact that is already a target is not added twice.
        mutableTargetsHolder.updateState { it + targets }
    }

    fun removeTargets(targets: Iterable<Contact>) {
        mutableTargetsHolder.updateState { it - targets }
    }

    fun generateCryptoKey(password: String, hint: String?) {
        // take(1) reads the current targets. takeUntil skips the first state emission, which is
        // that same value, so only a later change of targets cancels generation.
        val key = mutableTargetsHolder
            .state()
            .take(1)
            .toSingle()
            .flatMap { contacts ->
                cryptoManager.get()
                    .generateCryptoKey(password, setOf(Crypto.CryptoFlags.CRYPTO_TEMP_PASS))
                    .map { contacts to it }
            }.takeUntil(mutableTargetsHolder.state().skip(1))
            .compose(RxViewModels.trueUntilResult(mutableLoadingState))
            .subscribeOn(Schedulers.io())
        add(key.subscribe({
            // The key is stored with the targets it covers, so consumers can see which set it
            // belongs to.
            cryptoKeyHolder.setState(Triple(it.first, it.second, hint))
        }, {
            // Cancelled by a target change or failed generation: no key is stored.
        }))
    }

    fun reset() {
        // Emptying the targets also clears any key, through the subscription in init.
        mutableTargetsHolder.setState(emptySet())
    }
}
