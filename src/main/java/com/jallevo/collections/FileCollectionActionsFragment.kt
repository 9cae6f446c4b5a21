/*
 * Runs one FileCollectionOperation without a UI of its own, showing a loading dialog while it
 * works and then removing itself. newInstance stores the operation in the arguments. onCreate
 * collects the view model's state: the first None state submits the operation, and Loaded or Error
 * reports to the nearest parent listeners under this fragment's tag before the fragment removes
 * itself.
 */
package com.jallevo.collections

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.R
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.file.FileActionErrorListener
import com.jallevo.file.FileActionListener
import com.jallevo.graph.getViewModelFactory
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import kotlinx.coroutines.launch

class FileCollectionActionsFragment : Fragment() {

    /**
     * Read lazily on the first None state; the argument must exist, which newInstance guarantees.
     */
    private val operation: FileCollectionOperation by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().run {
            // API 33 and later use the typed getSerializable, and older versions cast the result
            // of the deprecated call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(KEY_OPERATION, FileCollectionOperation::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                getSerializable(KEY_OPERATION) as FileCollectionOperation
            }
        }
    }
    /**
     * Scoped to this fragment, so the operation's state is retained across configuration changes.
     */
    private val viewModel: FileCollectionOperationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            getViewModelFactory()
        )[FileCollectionOperationViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val loadingStateDelegate =
            LoadingDialogDelegateView(childFragmentManager, requireContext(), R.string.loading_wait)

        lifecycleScope.launch {
            viewModel.state.collect { operationState ->
                loadingStateDelegate.setLoadingState(operationState is State.Loading)
                // None means nothing has been submitted yet, so this first emission starts the
                // work.
                if (operationState is State.None) {
                    viewModel.submit(operation)
                } else if (operationState is State.Loaded) {
                    // The tag lets the listener tell which action finished; without a listener the
                    // result is dropped.
                    AttachHelper.tryAnyParentAs(this@FileCollectionActionsFragment, FileActionListener::class.java)
                        ?.onActionResult(
                            tag,
                            FileActionListener.ActionResult.SUCCESS
                        )
                    FragmentUtils.removeSelf(this@FileCollectionActionsFragment)
                } else if (operationState is State.Error) {
                    // The error detail goes out before the generic FAIL result, so a listener sees
                    // both in that order.
                    AttachHelper.tryAnyParentAs(this@FileCollectionActionsFragment, FileActionErrorListener::class.java)
                        ?.onActionError(
                            tag,
                            operationState.error
                        )
                    AttachHelper.tryAnyParentAs(this@FileCollectionActionsFragment, FileActionListener::class.java)
                        ?.onActionResult(
                            tag,
                            FileActionListener.ActionResult.FAIL
                        )
                    // Success and failure both end with removal, which stops the collection with
                    // the lifecycle.
                    FragmentUtils.removeSelf(this@FileCollectionActionsFragment)
                }

            }
        }
    }

    companion object {

        private const val KEY_OPERATION = "operation"

        fun newInstance(operation: FileCollectionOperation): FileCollectionActionsFragment {
            return FileCollectionActionsFragment().apply {
                FragmentUtils.ensureArguments(this).apply {
                    // Putting the operation in the argument bundle lets it survive recreation of
                    // the fragment.
                    putSerializable(KEY_OPERATION, operation)
                }
            }
        }
    }
}
