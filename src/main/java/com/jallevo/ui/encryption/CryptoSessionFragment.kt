/*
 * Watches the view model's crypto state and, on each change into Unlocked, starts a job that keeps
 * the session marked active while this fragment is at least STARTED. That job runs in the
 * fragment's lifecycle scope and is handed to the session with +=.
 */
package com.jallevo.ui.encryption

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jallevo.crypto.CryptoState
import com.jallevo.graph.getViewModelFactory
import com.jallevo.utils.plusAssign
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch

public class CryptoSessionFragment: Fragment() {

    /**
     * Created on first use from onCreate on the main thread, so the lazy value uses no locking.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory(this))
            .get(CryptoStateViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The scan is seeded with the current value paired with itself, so a state already
        // Unlocked here is not a transition and starts no job.
        lifecycleScope.launch {
            viewModel.state
                .scan(Pair(viewModel.state.value, viewModel.state.value)) { accumulator, value ->
                    Pair(accumulator.second, value)
                }
                // Only react to transitions into the unlocked state.
                .filter { (lastState, currentState) -> lastState !is CryptoState.Unlocked && currentState is CryptoState.Unlocked }
                .map { viewModel.session }
                .collectLatest { session ->
                    session += launch {
                        // Each STARTED period gets a fresh token. Stopping cancels the block, and
                        // the finally clears that same token.
                        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                            val activityToken = Any()
                            session.markActive(activityToken)
                            try {
                                awaitCancellation()
                            } finally {
                                session.markInactive(activityToken)
                            }
                        }
                    }
                }
        }
    }

    public companion object {
        public fun newInstance(): CryptoSessionFragment {
            return CryptoSessionFragment()
        }
    }
}
