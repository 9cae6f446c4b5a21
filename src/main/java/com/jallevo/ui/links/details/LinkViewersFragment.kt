/*
 * Shows who has viewed one shared link, which is handed to the fragment in its arguments, and
 * switches between loading, error, empty and list views. newInstance stores the link as a
 * Serializable, and the lazy link property reads it back whenever a fetch or share action needs
 * it. onViewCreated collects the view model's state in the view lifecycle scope. A None state
 * starts the first fetch, Loaded fills the recycler or shows an empty layout that offers to share
 * the link, and Error is handed to a binder that picks an error view.
 */
package com.jallevo.ui.links.details

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.jallevo.graph.getViewModelFactory
import com.jallevo.links.model.SharedLink
import com.jallevo.menuactions.logFileAction
import com.jallevo.tracking.Screen
import com.jallevo.ui.links.R
import com.jallevo.ui.links.SharedLinkScreens
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorViewBinder
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import com.jallevo.utils.ViewScopedProperty
import com.jallevo.utils.ViewUtils
import com.jallevo.view.GeneralErrorLayoutView
import com.jallevo.base.views.LoadingStateViewDelegate
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.NoInternetErrorLayoutView
import kotlinx.coroutines.launch

@Screen("Link Details - Seen By")
internal class LinkViewersFragment : ToolbarFragment(
    R.layout.fragment_link_viewed_by,
    R.id.toolbar
) {

    /**
     * Scoped to this fragment, so the same view model and its state are reused when the view is
     * rebuilt. NONE skips locking because the value is read on the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory(this))[LinkViewersViewModel::class.java]
    }

    /**
     * The value is built from the current view by the fourth lambda. The last lambda is an empty
     * cleanup.
     */
    private val recyclerView: RecyclerView by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { lifecycleOwner, view ->
            // Initializes the view lifecycle scope before the list is configured.
            lifecycleOwner.lifecycleScope
            // Throws IllegalArgumentException naming the resource if the inflated layout has no
            // recycler with this id.
            val foundView = requireNotNull(view.findViewById<View>(R.id.link_viewed_by_recycler)) {
                "No view with id " + view.resources.getResourceName(R.id.link_viewed_by_recycler)
            }
            (foundView as RecyclerView).apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(DividerItemDecoration(context, ViewUtils.getOrientation(this)))
            }
        },
        { }
    )

    private val link: SharedLink by lazy(LazyThreadSafetyMode.NONE) {
        val arguments = requireArguments()
        // API 33 added the typed getSerializable overload. Older versions use the deprecated call
        // and an unchecked cast.
        val value = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(LINK_ID_ARGUMENT_KEY, SharedLink::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(LINK_ID_ARGUMENT_KEY) as SharedLink?
        }
        // Throws if the fragment was not created through newInstance, because then the argument is
        // missing.
        value!!
    }

    override fun onConfigureToolbar(toolbar: Toolbar) {
        toolbar.setTitle(R.string.lbl_toolbar_link_viewed_by)
        setHomeAsUpEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appBarLayout = view.findViewById<AppBarLayout>(R.id.appBar)
        appBarLayout.setLiftOnScroll(true)
        // The app bar lifts according to the recycler's scroll position.
        appBarLayout.liftOnScrollTargetViewId = R.id.link_viewed_by_recycler

        val errorLayout = view.findViewById<ErrorLayout>(R.id.link_viewed_by_error_layout)
        val loadingIndicator = view.findViewById<View>(R.id.loading_indicator)
        val loadingState = LoadingStateViewDelegate(loadingIndicator)
        // Link-specific errors go through LinkDetailsErrorAdapter to the invalid-link view. Other
        // errors go through DefaultErrorAdapter to the no-internet view, whose retry fetches the
        // viewers again, or to the general error view.
        val errorViewBinder = ErrorViewBinder.of(
            ErrorViewBinders.bindTo(
                LinkDetailsErrorAdapter.INSTANCE,
                InvalidLinkErrorDisplayView(errorLayout)
            ),
            ErrorViewBinders.bindTo(
                DefaultErrorAdapter(),
                NoInternetErrorLayoutView(errorLayout) { viewModel.getLinkViewers(link.id) },
                GeneralErrorLayoutView(errorLayout)
            )
        )

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                loadingState.setLoadingState(state is State.Loading)
                // This hides the layout for Loaded too, so an empty result must turn it back on in
                // setEmptyState.
                errorLayout.isVisible = state is State.Error
                when (state) {
                    is State.Error -> errorViewBinder.bindError(state.error)
                    is State.Loaded -> {
                        if (state.value.isEmpty()) {
                            setEmptyState(errorLayout)
                        } else {
                            // Each non-empty Loaded state replaces the adapter with a new one
                            // built from that list.
                            recyclerView.adapter = LinkViewsRecyclerAdapter(state.value)
                        }
                    }

                    is State.None -> viewModel.getLinkViewers(link.id)
                    else -> {}
                }
            }
        }
    }

    /**
     * Reuses the error layout as the empty state. The tint is cleared so the graphic keeps its own
     * colors.
     */
    private fun setEmptyState(errorLayout: ErrorLayout) {
        errorLayout.setErrorDrawable(R.drawable.missing_photo_graphic)
        errorLayout.setErrorDrawableTintList(null)
        errorLayout.setErrorText(R.string.lbl_link_views_no_data)
        errorLayout.setActionButtonText(getText(R.string.action_send_link))
        errorLayout.setActionButtonClickListener {
            // Logs the share action before opening the share screen for the same link.
            logFileAction("share_link", entry = link.metadata, host = errorLayout)
            with(SharedLinkScreens) { startLinkShare(link) }
        }
        // Needed because the state collector set this layout to hidden for the Loaded state just
        // before this call.
        errorLayout.isVisible = true
    }

    companion object {
        private const val LINK_ID_ARGUMENT_KEY =
            "LinkViewedByFragment.LINK_ID_ARGUMENT_KEY"

        fun newInstance(link: SharedLink): LinkViewersFragment {
            return LinkViewersFragment().apply {
                // Stores the whole link under the key that the lazy link property reads back.
                FragmentUtils.ensureArguments(this).putSerializable(LINK_ID_ARGUMENT_KEY, link)
            }
        }
    }
}
