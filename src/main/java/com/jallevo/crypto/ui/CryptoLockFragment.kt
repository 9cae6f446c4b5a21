/*
 * Shows a lock panel where the user types a passphrase to unlock encrypted content, driven by a
 * CryptoViewModel shared at activity scope. onViewCreated wires the panel's unlock, hint and
 * view-state listeners, then observes the view model's crypto state and error state. Each crypto
 * state is mapped to a panel display call. Each error resets the panel and shows either an inline
 * message or a toast. Panel state changes toggle panel and toolbar visibility and are republished
 * through cryptoViewState. viewModelFactory must be injected before cryptoViewModel is first read.
 */
package com.jallevo.crypto.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jallevo.R
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.crypto.CryptoException
import com.jallevo.crypto.CryptoState
import com.jallevo.graph.Injectable
import com.jallevo.ui.encryption.CryptoHintFragment
import com.jallevo.ui.encryption.CryptoViewModel
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.state.DefaultRxStateHolder
import com.jallevo.utils.state.RxStateHolder
import com.jallevo.widget.OnClickListeners
import javax.inject.Inject

class CryptoLockFragment : ToolbarFragment(R.layout.fragment_crypto_lock, R.id.toolbar), Injectable {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments in the same activity get the same view model and
     * state; the NONE lazy mode assumes access only from the main thread.
     */
    private val cryptoViewModel: CryptoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(CryptoViewModel::class.java)
    }

    private val mutableCryptoViewState = DefaultRxStateHolder<CryptoLockViewState>()

    /**
     * Read-only view of the holder, fed solely by cryptoLockStateListener each time the panel
     * reports a new view state.
     */
    val cryptoViewState: RxStateHolder<CryptoLockViewState> = mutableCryptoViewState

    override fun onConfigureToolbar(toolbar: Toolbar) {
        super.onConfigureToolbar(toolbar)
        setHomeAsUpEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<CryptoLockPanelView>(R.id.lockView).apply {
            unlockClickListener = OnClickListeners.debounce {
                // Progress is shown at once, before the view model reports Unlocking, so the tap
                // gets immediate feedback.
                displayUnlockProgress()
                cryptoViewModel.unlockCrypto(passwordText.toString())
            }
            hintClickListener = View.OnClickListener {
                parentFragmentManager.apply {
                    // The tag lookup keeps repeated taps from stacking several hint fragments
                    // while one is already attached.
                    if (findFragmentByTag(TAG_CRYPTO_HINT_FRAGMENT) == null) {
                        beginTransaction()
                                .add(CryptoHintFragment(),
                                        TAG_CRYPTO_HINT_FRAGMENT)
                                .commit()
                    }
                }
            }
            viewStateListener = cryptoLockStateListener
        }
        observeCryptoState()
        observeErrorState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<CryptoLockPanelView>(R.id.lockView).apply {
            // Detaching the listener stops the panel from calling back into this fragment and its
            // toolbar after the view is torn down.
            viewStateListener = null
        }
    }

    private fun observeCryptoState() {
        cryptoViewModel.cryptoState.observe(viewLifecycleOwner, Observer { cryptoState ->
            displayLockState(cryptoState)
        })
    }

    /**
     * No caller here passes animated, so every display is animated.
     */
    private fun displayLockState(cryptoState: CryptoState, animated: Boolean = true) {
        requireView().findViewById<CryptoLockPanelView>(R.id.lockView).also {
            // Defer until the panel has been laid out, otherwise its animations have no size to work with.
            if (!it.isLaidOut || it.isLayoutRequested) {
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // Removing itself first makes the listener one-shot, so later relayouts do
                        // not replay this stale state.
                        view.removeOnLayoutChangeListener(this)
                        when(cryptoState) {
                            is CryptoState.Locked -> {
                                it.displayLock(animated)
                            }
                            is CryptoState.Unlocking -> {
                                it.displayUnlockProgress(animated)
                            }
                            is CryptoState.Unlocked -> {
                                it.displayUnlockSuccess(animated)
                            }
                            else -> {}
                        }
                    }
                })
            } else {
                when(cryptoState) {
                    is CryptoState.Locked -> {
                        it.displayLock(animated)
                    }
                    is CryptoState.Unlocking -> {
                        it.displayUnlockProgress(animated)
                    }
                    is CryptoState.Unlocked -> {
                        it.displayUnlockSuccess(animated)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun observeErrorState() {
        // Built once per view and reused for every error; CryptoErrorAdapter is listed ahead of
        // DefaultErrorAdapter in the composite.
        val errorDisplayView = CryptoToastErrorDisplayDelegate(requireContext())
        val errorAdapter = CompositeErrorAdapter(
                CryptoErrorAdapter(),
                DefaultErrorAdapter())
        cryptoViewModel.errorState.observe(viewLifecycleOwner, Observer {
            if(it != null) {
                // Every non-null error returns the panel to locked without animation, replacing
                // the progress display started by the unlock click.
                requireView().findViewById<CryptoLockPanelView>(R.id.lockView).displayLock(false)
                // An error code of 4 gets the bad-passphrase text inline on the panel instead of
                // going to the error adapters.
                if(it is CryptoException && it.errorCode == 4) {
                    requireView().findViewById<CryptoLockPanelView>(R.id.lockView).setError(getText(R.string.crypto_error_bad_passphrase))
                } else {
                    // The inline error is cleared first so a stale passphrase message does not sit
                    // beside the toast.
                    requireView().findViewById<CryptoLockPanelView>(R.id.lockView).setError(null)
                    errorAdapter.onError(errorDisplayView, it)
                }
            } else {
                requireView().findViewById<CryptoLockPanelView>(R.id.lockView).setError(null)
            }
        })
    }

    private val cryptoLockStateListener = object : CryptoLockPanelView.ViewStateListener {
        override fun onViewStateChanged(view: CryptoLockPanelView, state: CryptoLockViewState) {
            // UNLOCKED uses INVISIBLE rather than GONE, so the panel keeps its layout space.
            // States other than the three named leave visibility unchanged. The state is still
            // published below in every case.
            when(state) {
                CryptoLockViewState.STATE_LOCKED,
                CryptoLockViewState.STATE_LOCKING -> {
                    view.visibility = View.VISIBLE
                    toolbar.visibility = View.VISIBLE
                }
                CryptoLockViewState.STATE_UNLOCKED -> {
                    view.visibility = View.INVISIBLE
                    toolbar.visibility = View.INVISIBLE
                }
                else -> {
                }
            }
            mutableCryptoViewState.setState(state)
        }
    }

    companion object {

        private const val TAG_CRYPTO_HINT_FRAGMENT = "CryptoNavigationControllerFragment.TAG_CRYPTO_HINT_FRAGMENT"

        /**
         * JvmStatic lets Java callers write CryptoLockFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance() = CryptoLockFragment()
    }
}
