/*
 * Progress-dialog fragment that starts logging out one account as soon as it is created.
 * newInstance stores the AccountEntry as a Serializable argument. accountEntry reads that argument
 * lazily on first use, in onCreate, and hands it to LogoutViewModel. The view model comes from the
 * shared factory returned by getViewModelFactory.
 */
package com.jallevo.login

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.jallevo.account.AccountEntry
import com.jallevo.account.LogoutViewModel
import com.jallevo.graph.getViewModelFactory
import com.jallevo.tracking.Screen
import com.jallevo.utils.FragmentUtils
import com.jallevo.widget.SupportProgressDialogFragment

@Screen("Logout")
class LogoutFragment : SupportProgressDialogFragment() {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(LogoutViewModel::class.java)
    }

    /**
     * On API 33 and above the typed getSerializable overload is used, and older versions fall back
     * to a cast. Either way, !! throws if the argument is absent, so the fragment must be built
     * through newInstance.
     */
    private val accountEntry: AccountEntry by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(LOGOUT_TARGET_ACCOUNT, AccountEntry::class.java)
            } else {
                getSerializable(LOGOUT_TARGET_ACCOUNT) as AccountEntry?
            }!!
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logout starts here, after super.onCreate, and is the first access to both lazy
        // properties.
        viewModel.logout(accountEntry)
    }

    companion object {

        private const val LOGOUT_TARGET_ACCOUNT = "LogoutFragment.target"

        @JvmStatic
        fun newInstance(entry: AccountEntry): LogoutFragment {
            val fragment = LogoutFragment()
            fragment.progressDialogDataHolder()
            FragmentUtils.ensureArguments(fragment).apply {
                // The key is the same one that accountEntry reads back.
                putSerializable(LOGOUT_TARGET_ACCOUNT, entry)
            }
            return fragment
        }
    }
}
