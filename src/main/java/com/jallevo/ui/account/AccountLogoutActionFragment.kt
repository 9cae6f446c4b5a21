/*
 * Runs one account logout from a fragment that shows only dialogs, following LogoutViewModel's
 * operationsStatus through snapshotFlow. A None status shows the confirmation dialog, whose
 * positive button passes the argument entry to startLogout. A later non-final status shows a
 * progress dialog, and Loaded or Error removes the fragment. Both dialogs are child fragments
 * looked up by tag. The view model is scoped to this fragment, so the status outlives a
 * configuration change.
 */
package com.jallevo.ui.account

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.snapshotFlow
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.account.AccountEntry
import com.jallevo.graph.getViewModelFactory
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.SupportProgressDialogFragment
import java.io.Serializable
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.launch

class AccountLogoutActionFragment: Fragment(), OnDialogClickListener, OnDialogCancelListener {

    /**
     * Read lazily on first use, once arguments exist. From Android 13 the typed getSerializable is
     * used, and older versions fall back to the deprecated untyped call with a cast. A missing
     * argument fails in checkNotNull with IllegalStateException, so instances must come from
     * newInstance.
     */
    private val accountEntry by lazy(NONE) {
        val arguments = requireArguments()
        val value: Serializable? = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            arguments.getSerializable(ARG_TARGET_ENTRY, AccountEntry::class.java)
        } else {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            arguments.getSerializable(ARG_TARGET_ENTRY) as AccountEntry?
        }
        checkNotNull(value) as AccountEntry
    }

    /**
     * Scoped to this fragment, so a recreated fragment collects the status it already reached.
     */
    private val viewModel by lazy(NONE) {
        ViewModelProvider(this, getViewModelFactory())[LogoutViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // snapshotFlow emits the current status when collected and then each distinct change.
        val operationStatusFlow = snapshotFlow { viewModel.operationsStatus }
        lifecycleScope.launch {
            // None asks for confirmation, Loaded or Error ends the flow, and any other state
            // shows the progress dialog.
            operationStatusFlow.collect { state ->
                if(state is State.None) {
                    showLogoutConfirmationDialog()
                } else if(state is State.Loaded || state is State.Error){
                    FragmentUtils.removeSelf(this@AccountLogoutActionFragment)
                } else {
                    showLogoutInProgressDialog()
                }
            }
        }
    }

    private fun showLogoutConfirmationDialog(){
        val fragmentManager = childFragmentManager
        // Checking the tag first keeps a repeated None emission, or a dialog already held by the
        // child fragment manager, from adding a second copy.
        val existingDialog = fragmentManager.fragments.firstOrNull {
            it.tag == TAG_LOGOUT_CONFIRMATION_DIALOG
        }
        if(existingDialog == null) {
            MessageDialogFragment.Builder(requireContext())
                .setTitle(R.string.label_unlink)
                .setMessage(R.string.warning_unlink)
                .setPositiveButtonText(R.string.label_unlink)
                .setNegativeButtonText(R.string.cancel_label)
                .create()
                .show(fragmentManager, TAG_LOGOUT_CONFIRMATION_DIALOG)
        }

    }

    private fun showLogoutInProgressDialog(){
        val fragmentManager = childFragmentManager
        val existingDialog = fragmentManager.fragments.firstOrNull {
            it.tag == TAG_LOGOUT_IN_PROGRESS_DIALOG
        }
        if(existingDialog == null){
            SupportProgressDialogFragment.newInstance()
                .also {
                    // The screen view is logged only when a new progress dialog is created, not
                    // when an existing one is found.
                    _ -> EventsLogger.default.logScreenView("Logout")
                }.show(fragmentManager, TAG_LOGOUT_IN_PROGRESS_DIALOG)
        }

    }

    override fun onCancel(dialog: DialogInterface, tag: String?) {
        when(tag) {
            // Cancelling the confirmation removes the fragment without logging out; cancels with
            // other tags are ignored.
            TAG_LOGOUT_CONFIRMATION_DIALOG -> {
                FragmentUtils.removeSelf(this)
            }
        }
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        when(tag) {
            TAG_LOGOUT_CONFIRMATION_DIALOG -> {
                // The positive button starts the logout and leaves the fragment in place until the
                // status reaches Loaded or Error; any other button removes it at once.
                when(which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        viewModel.startLogout(accountEntry)

                    }
                    else -> FragmentUtils.removeSelf(this)
                }
            }
        }
    }

    companion object {
        fun newInstance(entry: AccountEntry): AccountLogoutActionFragment {
            return AccountLogoutActionFragment().also {
                // The entry is stored under ARG_TARGET_ENTRY, the key accountEntry reads back.
                FragmentUtils.ensureArguments(it).putSerializable(ARG_TARGET_ENTRY, entry)
            }
        }

        private const val ARG_TARGET_ENTRY = "LogoutFragment.target"
        private const val TAG_LOGOUT_CONFIRMATION_DIALOG = "LogoutConfirmationDialog"
        private const val TAG_LOGOUT_IN_PROGRESS_DIALOG = "LogoutInProgress"

    }
}
