/*
 * Runs the add-to-home action without showing any UI. It resolves one entry id and lets
 * AddToHomeViewModel request a pinned shortcut for it. It then reports the outcome to a parent
 * FileActionListener and removes itself. The id comes from the arguments set by newInstance, or
 * else from the first of the parent's action targets.
 */
package com.jallevo.menuactions.addtohome

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.graph.viewModelFactory
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.ActionTargetHolder
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import kotlinx.coroutines.launch

class AddToHomeActionFragment : Fragment() {

    private val viewModel: AddToHomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[AddToHomeViewModel::class.java]
    }

    private fun setResultAndFinish(result: ActionResult) {
        // A parent that is not a FileActionListener gets no callback, but the fragment is still
        // removed.
        AttachHelper.tryParentAs(this, FileActionListener::class.java)
            ?.onActionResult(tag, result)
        FragmentUtils.removeSelf(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val entryId = requireArguments().getString(ARG_ENTRY_ID)
            ?: AttachHelper.parentAs(this, ActionTargetHolder::class.java).actionTargets.firstOrNull() as String?

        entryId?.let { targetEntryId ->
            lifecycleScope.launch {
                // StateFlow hands its current value to each new collector, so the initial None
                // starts the request at once. Loading falls to the empty branch.
                viewModel.operationState.collect {
                    when (it) {
                        is State.Error -> setResultAndFinish(ActionResult.FAIL)
                        is State.Loaded -> setResultAndFinish(ActionResult.SUCCESS)
                        is State.None -> viewModel.requestPinShortcut(targetEntryId)
                        else -> {}
                    }
                }
            }
        } ?: setResultAndFinish(ActionResult.NO_ENTRIES)
    }

    companion object {

        private const val ARG_ENTRY_ID = "AddToHomeActionFragment.ARG_ENTRY_ID"

        @JvmStatic
        fun newInstance(entryId: String? = null): AddToHomeActionFragment {
            return AddToHomeActionFragment()
                .also {
                    FragmentUtils.ensureArguments(it).putString(ARG_ENTRY_ID, entryId)
                }
        }
    }
}
