/*
 * A bottom sheet where the user picks whether a shared link allows downloads or only previews. It
 * reads the link from a SharedLinkViewModel scoped to the activity and sends the change through a
 * SharedLinkOperationsViewModel scoped to the fragment. onViewCreated observes both view models,
 * and they share one error binder. A loading indicator shows while either one is loading. When the
 * operation completes, the sheet closes itself.
 */
package com.jallevo.ui.links.details

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.graph.getViewModelFactory
import com.jallevo.links.model.SharedLink
import com.jallevo.login.PasswordInputViewErrorAdapter
import com.jallevo.networking.api.ApiException
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.Screen
import com.jallevo.tracking.event
import com.jallevo.ui.links.R
import com.jallevo.ui.links.details.SharedLinkOperationsViewModel.OperationState
import com.jallevo.ui.links.details.SharedLinkOperationsViewModel.SharedLinkOperation.Password
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import com.jallevo.utils.ErrorViewBinder
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import com.jallevo.utils.ToastApiErrorDisplayView
import com.jallevo.utils.ViewScopedProperty
import com.jallevo.utils.ViewUtils
import com.jallevo.widget.CustomizableBottomSheetDialog
import com.jallevo.widget.DebounceOnClickListener
import com.jallevo.widget.DetailsRowView
import androidx.core.view.WindowInsetsCompat

@Screen("Link Details - Set Download Access")
class SharedLinkDownloadAccessFragment : BottomSheetDialogFragment(R.layout.fragment_set_link_download_access) {

    /**
     * Scoped to the activity, so this fragment shares the instance, and its target link, with
     * anything else in the activity that asks for it. The lazy is unsynchronized, so it must be
     * first touched on the main thread.
     */
    private val linkViewModel: SharedLinkViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory()).get(SharedLinkViewModel::class.java)
    }
    /**
     * Scoped to this fragment, so the operation's state is dropped when the fragment is destroyed.
     */
    private val linkOperationsViewModel: SharedLinkOperationsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(SharedLinkOperationsViewModel::class.java)
    }

    // Each view is looked up in the fragment's view and dropped together with the view lifecycle.
    private val toolbar: Toolbar by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { lifecycleOwner, view ->
            lifecycleOwner.lifecycleScope
            // If the layout lacks this id, requireNotNull throws IllegalArgumentException naming
            // the resource. The lifecycleScope expression above is evaluated and its result
            // discarded.
            requireNotNull(view.findViewById<Toolbar>(R.id.toolbar)) {
                "No view with id " + view.resources.getResourceName(R.id.toolbar)
            }
        },
        { }
    )
    private val loadingIndicator: View by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { lifecycleOwner, view ->
            lifecycleOwner.lifecycleScope
            requireNotNull(view.findViewById<View>(R.id.loadingIndicator)) {
                "No view with id " + view.resources.getResourceName(R.id.loadingIndicator)
            }
        },
        { }
    )
    private val previewOnlyRow: DetailsRowView by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { lifecycleOwner, view ->
            lifecycleOwner.lifecycleScope
            requireNotNull(view.findViewById<DetailsRowView>(R.id.row_preview_only)) {
                "No view with id " + view.resources.getResourceName(R.id.row_preview_only)
            }
        },
        { }
    )
    private val downloadAndPreviewRow: DetailsRowView by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { lifecycleOwner, view ->
            lifecycleOwner.lifecycleScope
            requireNotNull(view.findViewById<DetailsRowView>(R.id.row_preview_and_download)) {
                "No view with id " + view.resources.getResourceName(R.id.row_preview_and_download)
            }
        },
        { }
    )

    /**
     * Each observer passes only its own fresh value, and the defaults fill in the other from the
     * latest stored value. For example, a Loaded link with a Loading operation gives VISIBLE.
     * INVISIBLE rather than GONE keeps the indicator's space in the layout.
     */
    private fun bindLoadingState(
        state: State<SharedLink>? = linkViewModel.linkState.value as State<SharedLink>?,
        operationState: OperationState? = linkOperationsViewModel.getOperationState(
            SharedLinkOperationsViewModel.SharedLinkOperation.DownloadAccess
        ).value as OperationState?
    ) {
        val current = state is State.Loading || operationState is OperationState.Loading
        val visible = if (current) View.VISIBLE else View.INVISIBLE
        loadingIndicator.visibility = visible
    }

    private fun observeLinkState(binder: ErrorViewBinder) {
        linkViewModel.linkState.observe(viewLifecycleOwner,
            { state ->
                bindLoadingState(state)
                // Loading and any other state fall to the empty branch, so the rows keep whatever
                // icons and listeners they had last.
                when (state) {
                    is State.Loaded -> {
                        // Exactly one row carries the check icon. When downloadDisabled is true,
                        // the preview-only row is marked.
                        if (state.value.downloadDisabled) {
                            previewOnlyRow.setActionIcon(R.drawable.ic_check)
                            downloadAndPreviewRow.setActionIcon(null)
                        } else {
                            downloadAndPreviewRow.setActionIcon(R.drawable.ic_check)
                            previewOnlyRow.setActionIcon(null)
                        }
                        // Listeners are replaced on every Loaded emission, with 500 as the
                        // debounce interval. Tapping the row that is already checked still sends a
                        // request.
                        downloadAndPreviewRow.setOnClickListener(DebounceOnClickListener({
                            setLinkDownloadAccess(SharedLink.Options.DownloadAccess.Enabled)
                        }, 500))
                        previewOnlyRow.setOnClickListener(DebounceOnClickListener({
                            setLinkDownloadAccess(SharedLink.Options.DownloadAccess.Disabled)
                        }, 500))
                    }
                    is State.Error -> if (state.error is ApiException && (state.error as ApiException).errorCode == 2027) {
                        FragmentUtils.removeSelf(this)
                    } else {
                        binder.bindError(state.error)
                    }
                    else -> {}
                }
            })
    }

    /**
     * Only the DownloadAccess operation is watched. Operations of other kinds never affect this
     * sheet.
     */
    private fun observeOperationState(binder: ErrorViewBinder) {
        linkOperationsViewModel.getOperationState(SharedLinkOperationsViewModel.SharedLinkOperation.DownloadAccess).observe(viewLifecycleOwner,
            { state ->
                bindLoadingState(operationState = state)
                when (state) {
                    is OperationState.Error -> {
                        binder.bindError(state.error)
                    }
                    is OperationState.Completed -> {
                        // The sheet closes as soon as the change completes, so the updated check
                        // icon is never drawn here.
                        FragmentUtils.removeSelfNow(this)
                    }
                    else -> {}
                }
            })
    }

    /**
     * The analytics event is logged before the request is sent. If the activity view model has no
     * targetLinkId, the !! throws NullPointerException.
     */
    fun setLinkDownloadAccess(access: SharedLink.Options.DownloadAccess) {
        event(
            "set_link_download_access",
            emptySet(),
            emptyMap(),
            SharedLinkDownloadAccessFragment::class.simpleName,
            EventsLogger.default
        )
        linkOperationsViewModel.setDownloadAccess(linkViewModel.targetLinkId!!, access)
    }

    private fun setupToolbar() {
        toolbar.setNavigationOnClickListener { dismiss() }
    }

    /**
     * The sheet opens fully expanded, never stops in a collapsed state, and its width is capped by
     * the bottom_sheet_width dimension.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = CustomizableBottomSheetDialog(requireContext(), theme)
        dialog.behavior.isFitToContents = true
        dialog.behavior.skipCollapsed = true
        dialog.peekHeightPercent = 100
        dialog.setMaxWidth(requireContext().resources.getDimensionPixelSize(R.dimen.bottom_sheet_width))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One binder is built per view and passed to both observers, so link-load and operation
        // errors show the same way, through the toast-based composite display.
        val binder: ErrorViewBinder = ErrorViewBinder.of(ErrorViewBinders.bindTo(
            ErrorAdapter.of(PasswordInputViewErrorAdapter(), DefaultErrorAdapter()),
            CompositeErrorDisplayView(
                ToastApiErrorDisplayView(requireContext()),
                ToastErrorDisplayDelegate(requireContext())
            )
        ))
        setupToolbar()
        observeLinkState(binder)
        observeOperationState(binder)
        // Pads the content frame by the navigation-bar insets so the bottom row stays reachable.
        ViewUtils.applyContentInsetsAsPadding(
            view.findViewById(R.id.content_frame),
            WindowInsetsCompat.Type.navigationBars()
        )
    }

    /**
     * Takes no arguments because the link comes from the activity's view model, which must hold a
     * targetLinkId before a row is tapped.
     */
    companion object {
        @JvmStatic
        fun newInstance(): SharedLinkDownloadAccessFragment {
            return SharedLinkDownloadAccessFragment()
        }
    }
}
