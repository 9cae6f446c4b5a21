/*
 * Shows a screen where the user enters a confirmation code to finish changing the crypto password,
 * working through a CryptoViewModel shared with the host. The code field is checked for emptiness,
 * and both the keyboard Go action and the toolbar done item send it through changeCryptoPass. That
 * method passes the code, the view model's current crypto keys state and the hint from the
 * arguments to the view model. Observers registered in onViewCreated then react: a success result
 * shows a toast and finishes the activity, the loading state drives a dialog, and errors go
 * through a composite adapter to a composite display. The fragment must be created via newInstance
 * so that requireArguments has a bundle to read.
 */
package com.jallevo.crypto.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.base.views.LoadingStateView
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.encryption.CryptoViewModel
import com.jallevo.graph.Injectable
import com.jallevo.graph.getViewModelFactory
import com.jallevo.login.ErrorRemovingTextWatcher
import com.jallevo.login.TextInputLayoutValidator
import com.jallevo.ui.encryption.R
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.FragmentUtils
import com.jallevo.widget.DebounceOnClickListener

/**
 * Argument key for the hint, written by newInstance and read back in changeCryptoPass.
 */
private const val EXTRA_CRYPTO_HINT = "CryptoChangePassConfirmationFragment.EXTRA_CRYPTO_HINT"

class CryptoChangePassConfirmationFragment : ToolbarFragment(), Injectable {

    /**
     * Nullable because it is built only in onViewCreated, and changeCryptoPass dereferences it
     * with !!, so a submit before the view exists would throw.
     */
    private var confirmationCodeNotEmptyValidator: TextInputLayoutValidator? = null
    private lateinit var loadingDialogDelegateView: LoadingStateView

    /**
     * Scoped to the parent fragment when there is one, else the activity, so this screen reads the
     * same CryptoViewModel instance, including its cryptoKeysState, as its host. No lazy
     * synchronization is used, since it is only touched from UI callbacks.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(parentFragment ?: requireActivity(), getViewModelFactory())
                .get(CryptoViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_crypto_change_pass_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val confirmationCodeLayout = view.findViewById<TextInputLayout>(R.id.layoutConfirmationCode)
        val resendVerificationCode = view.findViewById<Button>(R.id.resendVerificationCode)

        confirmationCodeNotEmptyValidator = TextInputLayoutValidator.fieldNotEmptyValidator(confirmationCodeLayout, R.string.provide_confirmation_code)
        confirmationCodeLayout.editText!!.addTextChangedListener(ErrorRemovingTextWatcher(confirmationCodeLayout))
        // Only IME_ACTION_GO is consumed; returning false for any other action leaves it to the
        // default editor handling.
        confirmationCodeLayout.editText!!.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_GO -> {
                    changeCryptoPass(confirmationCodeLayout)
                    true
                }
                else -> false
            }
        }

        // Resends the confirmation email, wrapped in DebounceOnClickListener with a 500 ms value.
        resendVerificationCode.setOnClickListener(DebounceOnClickListener({
            viewModel.sendCryptoChangePasswordConfirmationEmail()
        }, 500L))

        // All three observers bind to viewLifecycleOwner, so they detach with the view and are
        // registered afresh on each onViewCreated.
        observeChangePassState()
        observeLoadingState()
        observeErrorState(confirmationCodeLayout)
    }

    override fun onCreateToolbar(view: View): Toolbar {
        return view.findViewById(R.id.toolbar)
    }

    override fun onConfigureToolbar(toolbar: Toolbar) {
        super.onConfigureToolbar(toolbar)
        toolbar.title = getString(R.string.title_change_crypto_pass)
        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        toolbar.inflateMenu(R.menu.menu_action_done)
        // The layout is looked up from requireView() at click time because the onViewCreated local
        // is not in scope here; requireView throws if the view is gone.
        toolbar.menu.findItem(R.id.action_done).setOnMenuItemClickListener {
            val confirmationCodeLayout = requireView().findViewById<TextInputLayout>(R.id.layoutConfirmationCode)
            changeCryptoPass(confirmationCodeLayout)
            true
        }
    }

    private fun changeCryptoPass(confirmationCodeLayout: TextInputLayout) {

        // Only a non-empty code reaches the view model. cryptoKeysState.value!! throws if the keys
        // state was never set, and a missing hint falls back to an empty string.
        if (confirmationCodeNotEmptyValidator!!.validateInput()) {
            viewModel.completeCryptoPasswordChange(confirmationCodeLayout.editText!!.text.toString(),
                    viewModel.cryptoKeysState.value!!,
                    requireArguments().getString(EXTRA_CRYPTO_HINT, "")!!)

        }

    }

    private fun observeChangePassState() {
        // Only a true value acts; false is ignored. Success ends the whole host activity, not just
        // this fragment.
        viewModel.changePassState.observe(viewLifecycleOwner, Observer { changePassDone ->
            if (changePassDone) {
                Toast.makeText(context, R.string.success_generic, Toast.LENGTH_SHORT).show()
                requireActivity().finish()
            }
        })
    }

    private fun observeErrorState(confirmationCodeLayout: TextInputLayout) {
        // Field-level display comes first, then the crypto toast delegate, then the generic toast.
        // The adapters below likewise go from crypto-specific to default.
        val errorDisplayView = CompositeErrorDisplayView(
                CryptoChangePassErrorDisplayView(confirmationCodeLayout),
                CryptoToastErrorDisplayDelegate(requireContext()),
                ToastErrorDisplayDelegate(requireContext())
        )

        val errorAdapter = CompositeErrorAdapter<ErrorDisplayView>(
                CryptoErrorAdapter(),
                CryptoChangePassErrorAdapter,
                DefaultErrorAdapter()
        )

        viewModel.errorState.observe(viewLifecycleOwner, Observer {
            // Null error values are skipped, so clearing the error state shows nothing.
            it?.let {
                errorAdapter.onError(errorDisplayView, it)
            }
        })
    }

    private fun observeLoadingState() {
        // The lateinit field is assigned before the observer is registered, so the observer
        // callback never reads it uninitialized.
        loadingDialogDelegateView = LoadingDialogDelegateView(childFragmentManager, requireContext(), R.string.label_sending_email, false)

        viewModel.loadingState.observe(viewLifecycleOwner, Observer { loadingState ->
            loadingDialogDelegateView.loadingState = loadingState
        })
    }

    companion object {
        fun newInstance(hint: String?): CryptoChangePassConfirmationFragment {
            val fragment = CryptoChangePassConfirmationFragment()
            // A null hint is stored as an empty string, so the argument key is always present.
            FragmentUtils.ensureArguments(fragment).putString(EXTRA_CRYPTO_HINT, hint.orEmpty())
            return fragment
        }
    }
}
