/*
 * Shows a reminder whose whole view is visible only while the current user is over quota, and
 * opens the over-quota screen when its button is tapped. Both view models come from the activity's
 * store, so their state is shared with other fragments of that activity. Visibility is updated for
 * every user value the flow emits, for as long as the view exists.
 */
package com.jallevo.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.account.Plans
import com.jallevo.graph.viewModelFactory
import com.jallevo.initialloading.InitialLoadingViewModel
import androidx.core.view.WindowInsetsCompat
import com.jallevo.utils.ViewUtils
import com.jallevo.widget.OnClickListeners
import kotlinx.coroutines.launch

class OverQuotaReminderFragment : Fragment() {
    /**
     * Created on first use, which must come after attachment because requireActivity throws when
     * the fragment has no activity.
     */
    private val loadingViewModel: InitialLoadingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(InitialLoadingViewModel::class.java)
    }

    private val userViewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(UserViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.over_quota_reminder_layout,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.applyContentInsetsAsPadding(view, WindowInsetsCompat.Type.systemBars())
        view.findViewById<Button>(R.id.over_quota_action).setOnClickListener(
            OnClickListeners.debounce {
                // Clears the over-quota prompt step in the shared loading view model before the
                // full screen is shown.
                loadingViewModel.set(OverquotaPromptStep, false)
                val fragmentManager = parentFragmentManager
                // The tag lookup keeps a second OverQuotaFragment from being added while one is
                // already in the manager; debounce alone only covers taps close together.
                if (fragmentManager.findFragmentByTag("OverQuotaFragment") == null) {
                    val overQuotaFragment = OverQuotaFragment.newInstance()
                    fragmentManager
                            .beginTransaction()
                            .add(overQuotaFragment, "OverQuotaFragment")
                            .commit()
                }
            }
        )
        // Tied to the view lifecycle, so collection stops when the view is destroyed and
        // requireView is never reached without a view.
        viewLifecycleOwner.lifecycleScope.launch {
            userViewModel
                .user
                .collect {
                    // Hides the entire root view, not just the button, whenever the user is not
                    // over quota.
                    requireView().isVisible = Plans.isUserOverQuota(it)
                }
        }
    }

    companion object {

        fun newInstance(): OverQuotaReminderFragment {
            return OverQuotaReminderFragment()
        }
    }
}
