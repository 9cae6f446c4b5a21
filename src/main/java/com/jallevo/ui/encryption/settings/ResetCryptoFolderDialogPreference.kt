/*
 * Resets the crypto folder from settings in two passes. The first click calls resetCrypto on
 * CryptoViewModel and returns a progress dialog that cannot be cancelled. When the view model
 * reports the reset, the observer closes that dialog, sets isCryptoReset and shows this
 * preference's dialog again, so createFragment now returns the instructions dialog. Errors also
 * close the progress dialog and are passed to a toast-based error adapter. Observers are
 * registered in onAttached, and whether the preference is visible follows the user data.
 */
package com.jallevo.ui.encryption.settings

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
import com.jallevo.ui.encryption.R
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import com.jallevo.widget.SupportProgressDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ResetCryptoFolderDialogPreference : LifecycleDialogPreference, PreferenceFragmentFactory {

    /**
     * Only the reset observer sets this, and nothing here clears it, so after one successful reset
     * every later click shows the instructions instead of starting another reset.
     */
    private var isCryptoReset = false

    /**
     * Holds the progress dialog from createFragment until a reset or error observer closes it; it
     * is null at any other time.
     */
    private var loadingFragment: SupportProgressDialogFragment? = null

    /**
     * Built on first access without locking, from this preference cast to ViewModelStoreOwner, so
     * every access returns the same view model from that store.
     */
    private val cryptoViewModel: CryptoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this as ViewModelStoreOwner, getViewModelFactory()).get(CryptoViewModel::class.java)
    }

    private val userViewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this as ViewModelStoreOwner, getViewModelFactory()).get(UserViewModel::class.java)
    }

    public constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    public constructor(context: Context) : super(context)

    private fun loadingDialogFragment(): SupportProgressDialogFragment {
        return SupportProgressDialogFragment.newInstance(SupportProgressDialogFragment.Options().apply {
            messageRes = R.string.loading_wait
            isIndeterminate = true
            isCancelable = false
        })
    }

    private fun observeCryptoResetState(cryptoViewModel: CryptoViewModel) {
        cryptoViewModel.isCryptoReset.observe(this) { cryptoReset ->
            if (cryptoReset && !isCryptoReset) {
                loadingFragment?.dismiss()
                loadingFragment = null

                // The flag is set before showDialog so that the createFragment call that follows
                // builds the instructions dialog rather than starting a second reset.
                isCryptoReset = true
                preferenceManager.showDialog(this)
            }
        }
    }

    private fun observeErrorState(cryptoViewModel: CryptoViewModel) {
        val context = context
        val errorDisplayView: ErrorDisplayView = CryptoToastErrorDisplayDelegate(context)
        val errorAdapter: ErrorAdapter<ErrorDisplayView> = CompositeErrorAdapter(CryptoErrorAdapter(), DefaultErrorAdapter())
        cryptoViewModel.errorState.observe(this) { error ->
            if (error != null) {
                loadingFragment?.dismiss()
                loadingFragment = null

                errorAdapter.onError(errorDisplayView, error)
            }
        }
    }

    private fun observerUserState(userViewModel: UserViewModel) {
        userViewModel.userData.observe(this) {
            if (it != null) {
                // Hidden only for a business user whose isCryptoSharingActive is true; a false or
                // null value (since != true) leaves the preference visible.
                isVisible = !it.businessUser()
                        || it.asBusinessUser().isCryptoSharingActive != true
            }
        }
    }

    // Starts the reset and shows a progress dialog; once the reset is done, shows the instructions dialog.
    override fun createFragment(): Fragment? {
        if (isCryptoReset) {
            return ResetCryptoDialogFragment.newInstance(userViewModel.accountEntry.name())
        }

        // The reset starts before the progress fragment is returned, and the fragment is kept so
        // the observers can close it later.
        cryptoViewModel.resetCrypto()
        loadingFragment = loadingDialogFragment()
        return loadingFragment
    }

    /**
     * The key is fixed whatever the XML declares, and the dialog fragment passes the same key to
     * find this preference.
     */
    override fun getKey(): String {
        return PREFERENCE_KEY
    }

    override fun getTitle(): CharSequence? {
        return context.getString(R.string.reset_crypto)
    }

    override fun onAttached() {
        super.onAttached()
        observerUserState(userViewModel)
        observeErrorState(cryptoViewModel)
        observeCryptoResetState(cryptoViewModel)
    }

    public class ResetCryptoDialogFragment : PreferenceDialogFragmentCompat() {

        /**
         * Builds the arguments bundle when the fragment is constructed; newInstance adds the
         * account name through arguments?., so without this bundle the name would be lost.
         */
        init {
            val bundle = Bundle()
            bundle.putString("key", PREFERENCE_KEY)
            arguments = bundle
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            return MaterialAlertDialogBuilder(requireContext())
                    .setTitle(preference.dialogTitle)
                    .setMessage(
                            requireContext().getString(R.string.reset_crypto_instructions,
                                    arguments?.getString(ARG_ACCOUNT_NAME).orEmpty())
                    )
                    .setPositiveButton(R.string.ok_label, this)
                    .create()
        }

        /**
         * Any close, whether positive or not, only dismisses the dialog and takes no further
         * action.
         */
        override fun onDialogClosed(positiveResult: Boolean) {
            dismiss()
        }

        public companion object {

            private const val ARG_ACCOUNT_NAME: String = "account_name"

            public fun newInstance(accountName: String): ResetCryptoDialogFragment {
                val fragment = ResetCryptoDialogFragment()
                fragment.arguments?.putString(ARG_ACCOUNT_NAME, accountName)
                return fragment
            }
        }
    }

    public companion object {

        /**
         * Shared by getKey and the dialog fragment's "key" argument; the two must stay equal.
         */
        private const val PREFERENCE_KEY: String = "reset_crypto_preference"
    }
}
