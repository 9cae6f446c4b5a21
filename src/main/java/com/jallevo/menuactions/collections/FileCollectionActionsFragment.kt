/*
 * Runs one file collection operation as a headless fragment and reports the outcome to a parent.
 * newInstance stores the serialized operation in the arguments. onCreate then collects the view
 * model's state and shows a loading dialog while it is Loading. It submits the operation when the
 * state is None. On Loaded or Error it notifies the nearest matching parent listeners using this
 * fragment's tag, then removes itself.
 */
package com.jallevo.menuactions.collections

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.graph.viewModelFactory
import com.jallevo.ui.menuactions.ActionErrorListener
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import com.jallevo.base.views.LoadingDialogDelegateView
import kotlinx.coroutines.launch

class FileCollectionActionsFragment : Fragment() {

    /**
     * On API 33 and later the typed getSerializable overload is used, with the null result
     * asserted away by !!. Older versions cast the untyped result, which throws if the stored
     * value is missing or of another type.
     */
    private val operation: FileCollectionOperation by lazy(LazyThreadSafetyMode.NONE) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(KEY_OPERATION, FileCollectionOperation::class.java)!!
        } else {
            requireArguments().getSerializable(KEY_OPERATION) as FileCollectionOperation
        }
    }

    private val viewModel: FileCollectionOperationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(FileCollectionOperationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val loadingView = LoadingDialogDelegateView(
            childFragmentManager,
            requireContext(),
            com.jallevo.ui.menuactions.R.string.loading_wait
        )

        lifecycleScope.launch {
            viewModel.state.collect { state ->
                loadingView.setLoadingState(state is State.Loading)
                when (state) {
                    is State.None -> {
                        // Submitting only on None keeps a repeated Loading or Loaded emission from
                        // starting the operation again.
                        viewModel.submit(operation)
                    }
                    is State.Loaded -> {
                        // Each listener lookup may return null, in which case no callback is made,
                        // but the fragment still removes itself.
                        AttachHelper.tryAnyParentAs(
                            this@FileCollectionActionsFragment,
                            FileActionListener::class.java
                        )?.onActionResult(
                            tag,
                            ActionResult.SUCCESS
                        )
                        FragmentUtils.removeSelf(this@FileCollectionActionsFragment)
                    }
                    is State.Error -> {
                        // On failure, the error listener receives the error before the result
                        // listener receives FAIL.
                        AttachHelper.tryAnyParentAs(
                            this@FileCollectionActionsFragment,
                            ActionErrorListener::class.java
                        )?.onActionError(tag, state.error)
                        AttachHelper.tryAnyParentAs(
                            this@FileCollectionActionsFragment,
                            FileActionListener::class.java
                        )?.onActionResult(
                            tag,
                            ActionResult.FAIL
                        )
                        FragmentUtils.removeSelf(this@FileCollectionActionsFragment)
                    }
                    else -> {
                        /*ignored*/
                    }
                }
            }
        }
    }


    companion object {
        private const val KEY_OPERATION = "operation"

        /**
         * Storing the operation in the arguments lets it be restored with them when the fragment
         * is recreated.
         */
        fun newInstance(operation: FileCollectionOperation): FileCollectionActionsFragment {
            return FileCollectionActionsFragment().apply {
                FragmentUtils.ensureArguments(this)
                    .putSerializable(KEY_OPERATION, operation)
            }
        }
    }
}
