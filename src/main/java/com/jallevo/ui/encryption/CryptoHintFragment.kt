/*
 * Loads a crypto hint through CryptoViewModel, shows it in a non-cancelable message dialog and
 * removes this fragment when that dialog is clicked. onCreate shows a loading dialog and collects
 * the view model's hint LiveData as a flow, starting the load when collection begins. Each emitted
 * hint ends the loading state and, if not null, brings up the dialog under a fixed tag that
 * onClick checks.
 */
package com.jallevo.ui.encryption

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.jallevo.graph.getViewModelFactory
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.base.views.LoadingStateView
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogClickListener
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class CryptoHintFragment: Fragment(), OnDialogClickListener {

    /**
     * Built from childFragmentManager, so the loading dialog is a child of this fragment.
     */
    private val loadingStateView: LoadingStateView by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        LoadingDialogDelegateView(childFragmentManager, requireContext(), R.string.loading_wait)
    }
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, this.getViewModelFactory())
            .get(CryptoViewModel::class.java)
    }

    private fun hintReceived(hint: String?) {
        loadingStateView.setLoadingState(false)

        // A null hint only hides the loading dialog, and this fragment stays in place.
        if (hint == null) {
            return
        }

        // Reuse the hint dialog if it is already shown, otherwise create it
        val fragmentManager = childFragmentManager
        // Looking the dialog up by tag keeps a repeated emission from stacking a second dialog
        // over one already shown.
        var fragment: DialogFragment? =
            fragmentManager.fragments.firstOrNull { it.tag == TAG_CRYPTO_HINT_DIALOG }
                as DialogFragment?
        if (fragment == null) {
            val builder: MessageDialogFragment.Builder =
                MessageDialogFragment.Builder(requireContext())
                    .setCancelable(false)
                    .setTitle(R.string.hint)
                    .setPositiveButtonText(R.string.ok_label)
            // Both null and "" count as empty here, but null has already returned, so only "" gets
            // the no-hint text.
            if (TextUtils.isEmpty(hint)) {
                builder.setMessage(R.string.crypto_no_hint)
            } else {
                builder.setMessage(hint)
            }
            fragment = builder.create()
            fragment.show(fragmentManager, TAG_CRYPTO_HINT_DIALOG)
        }
        fragment as MessageDialogFragment
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        // Clicks from any dialog with another tag are ignored.
        if (TAG_CRYPTO_HINT_DIALOG == tag) {
            FragmentUtils.removeSelf(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadingStateView.setLoadingState(true)
        lifecycleScope.launch {
            // onStart runs loadCryptoHint only once collection is starting.
            viewModel.cryptoHintState.asFlow()
                .onStart { viewModel.loadCryptoHint() }
                .collect { hintReceived(it) }
        }
    }

    companion object {
        private const val TAG_CRYPTO_HINT_DIALOG = "CryptoHintFragment.TAG_CRYPTO_HINT_DIALOG"
    }
}
