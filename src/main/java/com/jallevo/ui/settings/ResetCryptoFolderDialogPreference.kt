/*
 * Resets the account's encryption from a settings entry, in two stages. The first time its dialog
 * is requested, createFragment starts the reset in CryptoViewModel and returns a progress dialog
 * that cannot be cancelled. On success, an observer dismisses that dialog, sets isCryptoReset and
 * asks the preference manager to show the dialog again, which now yields ResetCryptoDialogFragment
 * with instructions naming the account. On error, the progress dialog is dismissed and a toast is
 * shown instead, while user data decides whether the entry is visible at all.
 */
package com.jallevo.ui.settings

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.preference.PreferenceDialogFragmentCompat
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.graph.getViewModelFactory
import com.jallevo.preference.LifecycleDialogPreference
import com.jallevo.preference.PreferenceFragmentFactory
import com.jallevo.ui.account.UserViewModel
import com.jallevo.ui.encryption.CryptoErrorAdapter
import com.jallevo.ui.encryption.CryptoToastErrorDisplayDelegate
import com.jallevo.ui.encryption.CryptoViewModel
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ProgressDialogDataHolder
import com.jallevo.widget.SupportProgressDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ResetCryptoFolderDialogPreference : LifecycleDialogPreference, PreferenceFragmentFactory {

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int,
            defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    /**
     * The preference itself is cast to ViewModelStoreOwner, so both view models live in its store;
     * LazyThreadSafetyMode.NONE skips synchronization on first access.
     */
    private val cryptoViewModel: CryptoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this as ViewModelStoreOwner, getViewModelFactory()).get(CryptoViewModel::class.java)
    }
    private val userViewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this as ViewModelStoreOwner, getViewModelFactory()).get(UserViewModel::class.java)
    }
    /**
     * Held only while a reset runs so either observer can dismiss it; cleared on success or error.
     */
    private var loadingFragment: SupportProgressDialogFragment? = null
    /**
     * Once true it is never set back, so every later request shows the instructions instead of
     * starting another reset.
     */
    private var isCryptoReset: Boolean = false

    /**
     * Before the reset finishes, each call to this method starts a new resetCrypto.
     */
    override fun createFragment(): Fragment {
        return if (isCryptoReset) {
            ResetCryptoDialogFragment.newInstance(accountName = userViewModel.accountEntry.name())
        } else {
            cryptoViewModel.resetCrypto()
            return SupportProgressDialogFragment.newInstance(
                    ProgressDialogDataHolder()
                            .setMessage(context.getString(R.string.loading_wait))
                            .setIndeterminate(true)
                            .setCancelable(false)
            ).also { loadingFragment = it }
        }
    }

    /**
     * The same key is written into ResetCryptoDialogFragment's arguments so that fragment can
     * resolve back to this preference.
     */
    override fun getKey(): String = META_KEY

    override fun getTitle(): CharSequence = context.getString(R.string.reset_crypto)


    override fun onAttached() {
        super.onAttached()

        observerUserState(userViewModel)
        observeErrorState(cryptoViewModel)
        observeCryptoResetState(cryptoViewModel)
    }

    private fun observeCryptoResetState(model: CryptoViewModel) {
        // The second check makes the success path run once, so a repeated true value does not call
        // showDialog again.
        model.isCryptoReset.observe(this) { isCryptoReset ->
            if (isCryptoReset && !this.isCryptoReset) {
                loadingFragment?.dismiss()
                loadingFragment = null
                this.isCryptoReset = true
                preferenceManager.showDialog(this)
            }
        }
    }

    private fun observeErrorState(model: CryptoViewModel) {
        val errorDisplayView: ErrorDisplayView = CryptoToastErrorDisplayDelegate(context)
        val errorAdapter = CompositeErrorAdapter(CryptoErrorAdapter(), DefaultErrorAdapter())
        // Null values are skipped, and a non-null error goes through the composite adapter to the
        // toast delegate.
        model.errorState.observe(this) { error ->
            if (error != null) {
                loadingFragment?.dismiss()
                loadingFragment = null
                errorAdapter.onError(errorDisplayView, error)
            }
        }
    }

    private fun observerUserState(model: UserViewModel) {
        model.getUserData().observe(this) { user ->
            if (user != null) {
                // Hidden for business users with active crypto sharing
                isVisible = !user.businessUser() || user.asBusinessUser().isCryptoSharingActive != true
            }
        }
    }

    companion object {
        private const val META_KEY = "reset_crypto_preference"
    }

    class ResetCryptoDialogFragment : PreferenceDialogFragmentCompat() {

        /**
         * Every instance, including one built by newInstance, carries this preference's key.
         */
        init {
            val fragmentArgs = Bundle()
            fragmentArgs.putString(ARG_KEY, META_KEY)
            arguments = fragmentArgs
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // The fragment passes itself as the OK listener, since PreferenceDialogFragmentCompat
            // implements the dialog click listener.
            return MaterialAlertDialogBuilder(requireContext())
                    .setTitle(preference.dialogTitle)
                    .setMessage(requireContext().getString(R.string.reset_crypto_instructions,
                            arguments?.getString(ARG_ACCOUNT_NAME).orEmpty()))
                    .setPositiveButton(R.string.ok_label, this)
                    .create()
        }

        override fun onDialogClosed(positiveResult: Boolean) {
            // The result is ignored: any close just dismisses the fragment.
            dismiss()
        }

        companion object {
            private const val ARG_ACCOUNT_NAME = "account_name"

            fun newInstance(accountName: String): ResetCryptoDialogFragment {
                return ResetCryptoDialogFragment().apply {
                    // init has already set arguments, so the safe call writes into that same
                    // bundle.
                    arguments?.putString(ARG_ACCOUNT_NAME, accountName)
                }
            }
        }
    }
}
