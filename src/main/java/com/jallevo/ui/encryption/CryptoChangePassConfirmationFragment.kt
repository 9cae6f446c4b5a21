/*
 * Collects a confirmation code that finishes a crypto password change, and sends it with the
 * current crypto keys and a stored hint to a shared view model. The toolbar's done item and the
 * keyboard's Go action both run the same empty-field check before submitting. A button asks the
 * view model to resend the confirmation email. Observers registered in onViewCreated react to the
 * view model: success shows a toast and finishes the activity, loading toggles a dialog, and
 * errors pass through a chain of adapters to a set of display targets.
 */
package com.jallevo.ui.encryption

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.textfield.TextInputLayout
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.graph.getViewModelFactory
import com.jallevo.login.ErrorRemovingTextWatcher
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.FragmentUtils
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.base.views.LoadingStateView
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.widget.DebounceOnClickListener
import com.jallevo.widget.TextInputLayoutValidator

class CryptoChangePassConfirmationFragment : ToolbarFragment (
        R.layout.fragment_crypto_change_pass_confirmation,
        R.id.toolbar,
        R.string.title_change_crypto_pass
) {

    companion object {
        private const val EXTRA_CRYPTO_HINT: String =
            "CryptoChangePassConfirmationFragment.EXTRA_CRYPTO_HINT"

        fun newInstance(cryptoHint: String?): CryptoChangePassConfirmationFragment {
            return CryptoChangePassConfirmationFragment().apply {
                // A null hint is stored as an empty string, so the argument is present whenever
                // changeCryptoPass reads it back.
                FragmentUtils.ensureArguments(this).putString(EXTRA_CRYPTO_HINT, cryptoHint ?: "")
            }
        }
    }

    // Shared with the parent fragment, or the hosting activity when there is no parent.
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val owner: ViewModelStoreOwner = parentFragment ?: requireActivity()
        // Resolved on first access, which must come after the fragment is attached, because
        // requireActivity throws otherwise.
        ViewModelProvider(owner, getViewModelFactory(this)).get(CryptoViewModel::class.java)
    }

    /**
     * Null until onViewCreated runs, and changeCryptoPass dereferences it with !!, so submitting
     * before the view exists throws.
     */
    private var confirmationCodeNotEmptyValidator: TextInputLayoutValidator? = null
    private lateinit var loadingDialogDelegateView: LoadingStateView

    override fun onConfigureToolbar(toolbar: Toolbar) {
        super.onConfigureToolbar(toolbar)

        toolbar.inflateMenu(R.menu.menu_action_done)
        toolbar.menu
                .findItem(R.id.action_done)
                .setOnMenuItemClickListener {
                    // The field is looked up at click time, and requireView throws if the item is
                    // clicked while the fragment has no view.
                    val textInputLayoutConfirmationCode = requireView().findViewById<TextInputLayout>(R.id.layoutConfirmationCode)
                    changeCryptoPass(textInputLayoutConfirmationCode)
                    // Returning true marks the menu click as handled.
                    true
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val textInputLayoutConfirmationCode = view.findViewById<TextInputLayout>(R.id.layoutConfirmationCode)
        val resendVerificationCodeButton = view.findViewById<Button>(R.id.resendVerificationCode)

        confirmationCodeNotEmptyValidator =
                TextInputLayoutValidator.fieldNotEmptyValidator(textInputLayoutConfirmationCode, R.string.provide_confirmation_code)
        textInputLayoutConfirmationCode.editText!!.addTextChangedListener(ErrorRemovingTextWatcher(textInputLayoutConfirmationCode))
        textInputLayoutConfirmationCode.editText!!.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                changeCryptoPass(textInputLayoutConfirmationCode)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Resend requests go through DebounceOnClickListener with a 500 ms interval.
        resendVerificationCodeButton.setOnClickListener(DebounceOnClickListener({
            viewModel.sendCryptoChangePasswordConfirmationEmail()
        }, 500L))

        observeChangePassState()
        observeLoadingState()
        observeErrorState(textInputLayoutConfirmationCode)
    }

    private fun changeCryptoPass(textInputLayoutConfirmationCode: TextInputLayout) {
        if (confirmationCodeNotEmptyValidator!!.validateInput()) {
            val code = textInputLayoutConfirmationCode.editText!!.text.toString()
            // cryptoKeysState must already hold a value, or the !! throws; a missing hint falls
            // back to an empty string.
            viewModel.completeCryptoPasswordChange(code, viewModel.cryptoKeysState.value!!, requireArguments().getString(EXTRA_CRYPTO_HINT, "")!!)
        }
    }

    private fun observeChangePassState() {
        viewModel.changePassState.observe(viewLifecycleOwner) { changed ->
            if (changed) {
                Toast.makeText(context, R.string.success_generic, Toast.LENGTH_SHORT).show();
                requireActivity().finish()
            }
        }
    }

    private fun observeErrorState(confirmationCodeLayout: TextInputLayout) {

        // Errors can surface in three places: as a field error on the code layout, as a
        // crypto-specific toast, or as a generic toast.
        val errorDisplayView = CompositeErrorDisplayView(
                CryptoChangePassErrorDisplayView(confirmationCodeLayout),
                CryptoToastErrorDisplayDelegate(requireContext()),
                ToastErrorDisplayDelegate(requireContext()))
        // The adapters are tried in this order: crypto, password change, then default.
        val errorAdapter = CompositeErrorAdapter(
                CryptoErrorAdapter(),
                CryptoChangePassErrorAdapter.INSTANCE,
                DefaultErrorAdapter())

        viewModel.errorState.observe(viewLifecycleOwner, { error ->
            if (error != null) {
                errorAdapter.onError(errorDisplayView, error)
            }
        })
    }

    private fun observeLoadingState() {
        // A new delegate is created each time the view is created, replacing the previous one, and
        // it shows the sending-email label.
        loadingDialogDelegateView = LoadingDialogDelegateView(childFragmentManager, requireContext(), R.string.label_sending_email)
        // A null loading value throws at the !! inside this observer.
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            loadingDialogDelegateView.setLoadingState(isLoading!!)
        }
    }

}
