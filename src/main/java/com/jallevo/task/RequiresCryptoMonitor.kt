/*
 * Reports the RequiresCrypto constraint as met only while the crypto manager is unlocked, and
 * blames a CryptoError with code 7 on it. The manager is fetched on first use, and each state
 * emission becomes Unit, so watchers learn only that something changed and then recheck
 * isConstraintMet.
 */
package com.jallevo.task

import com.jallevo.crypto.CryptoError
import com.jallevo.crypto.CryptoManager
import com.jallevo.crypto.CryptoState
import com.jallevo.graph.UserScope
import com.jallevo.utils.state.RxStateHolder
import com.jallevo.utils.state.RxStateHolder.Companion.asStateFlow
import dagger.Lazy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@UserScope
internal class RequiresCryptoMonitor(cryptoManagerProvider: Lazy<CryptoManager>) :
    ConstraintMonitor<RequiresCrypto> {

    private val cryptoState: RxStateHolder<CryptoState> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        cryptoManagerProvider.get().cryptoState()
    }

    /**
     * Every monitorChanges call returns this one flow, whatever the constraint.
     */
    private val cryptoStateFlow: Flow<Unit> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        cryptoState
            .asStateFlow()
            .map { Unit }
    }

    override fun isCausedByConstraint(constraint: RequiresCrypto, error: Throwable): Boolean {
        return error is CryptoError
                && error.errorCode == 7
    }

    override fun isConstraintMet(constraint: RequiresCrypto): Boolean {
        return cryptoState.state is CryptoState.Unlocked
    }

    override fun monitorChanges(constraint: RequiresCrypto): Flow<Unit> {
        return cryptoStateFlow
    }
}
