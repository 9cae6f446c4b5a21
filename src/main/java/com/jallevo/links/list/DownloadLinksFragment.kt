/*
 * Shows the user's shared download links in a list and wires the actions for selected rows: share,
 * details and delete. The adapter and presenter come from injected providers. On creation the
 * adapter's saved state is restored, and listContent asks the presenter for shared links. Both
 * delete paths add a DeleteDownloadLinkFragment under one shared tag and commit it immediately, so
 * only one confirmation can be open at a time. When the statistics resource flag is set, a
 * listener adds a tutorial fragment the first time a row attaches, then removes itself.
 */
package com.jallevo.links.list

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.jallevo.R
import com.jallevo.ui.selection.Selection
import com.jallevo.graph.Injectable
import com.jallevo.links.actions.DeleteDownloadLinkFragment
import com.jallevo.links.model.DownloadLink
import com.jallevo.ui.menuactions.delete.DeleteMenuAction
import com.jallevo.ui.menuactions.LinkDetailsAction
import com.jallevo.ui.menuactions.MenuActionsProvider
import com.jallevo.ui.selection.SelectionVisibilityConditions
import com.jallevo.ui.menuactions.ShareMenuAction
import com.jallevo.ui.menuactions.SingleMenuAction

import javax.inject.Inject
import javax.inject.Provider

/**
 * Shared by single-link deletion and checked-items deletion, so an open dialog from either path
 * blocks a second one.
 */
private const val TAG_DELETE_SHARED_LINK_FRAGMENT = "DownloadLinksFragment.TAG_DELETE_SHARED_LINK_FRAGMENT"

/**
 * Looked up before adding, so an existing tutorial fragment under this tag, such as one restored
 * by the fragment manager, is not added a second time.
 */
private const val TUTORIAL_FRAGMENT_TAG = "DownloadLinkTutorialFragment.TUTORIAL_FRAGMENT_TAG"

/**
 * Shows a list of shared links
 */
class DownloadLinksFragment : LinksFragment<DownloadLink, LinksPresenter, DownloadLinksAdapter>(),
    Injectable {

    @Inject
    internal lateinit var adapterProvider: Provider<DownloadLinksAdapter>

    @Inject
    internal lateinit var presenterProvider: Provider<LinksPresenter>

    /**
     * Non-null only from registration in onViewCreated until the first row attaches; it is cleared
     * there so the callback runs at most once per created view.
     */
    private var childAttachListener: RecyclerView.OnChildAttachStateChangeListener? = null

    /**
     * The list is rebuilt for each selection. Share and details use
     * SelectionVisibilityConditions.atMost(selection, 1), and delete uses notEmpty(selection).
     */
    override fun provideMenuActions(): MenuActionsProvider<Selection<Long>> {
        return object : MenuActionsProvider<Selection<Long>> {
            override fun getMenuActions(selection: Selection<Long>): List<SingleMenuAction> {
                return listOf(
                    ShareMenuAction(
                        {
                            // Reads the adapter's current selection rather than the selection
                            // argument, and does nothing if that selection is empty.
                            adapter!!.selection.firstOrNull()?.let { shareLink(it) }
                        },
                        SelectionVisibilityConditions.atMost(selection, 1)::invoke
                    ),
                    LinkDetailsAction(
                        {
                            adapter!!.selection.firstOrNull()?.let { linkDetails(it) }
                        },
                        SelectionVisibilityConditions.atMost(selection, 1)::invoke
                    ),
                    DeleteMenuAction(
                        {
                            deleteCheckedItems()
                        },
                        SelectionVisibilityConditions.notEmpty(selection)::invoke
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered only when this boolean resource is true, so without it the
        // tutorial is never added.
        if (resources.getBoolean(R.bool.link_statistics_enabled)) {
            childAttachListener = getChildAttachListener()
            recyclerView.addOnChildAttachStateChangeListener(childAttachListener!!)
        }
    }

    private fun getChildAttachListener() = object :
        RecyclerView.OnChildAttachStateChangeListener {
        // Fires for the first row attached after registration, because the listener unregisters
        // itself at the end of this method.
        override fun onChildViewAttachedToWindow(view: View) {
            val manager = childFragmentManager
            val tutorialFragment: Fragment? =
                manager.findFragmentByTag(TUTORIAL_FRAGMENT_TAG)
            if (tutorialFragment == null) {
                manager.beginTransaction()
                    .add(DownloadLinkTutorialFragment.newInstance(), TUTORIAL_FRAGMENT_TAG)
                    .commit()
            }
            // Relies on the field set in onViewCreated; removing the listener here is what makes
            // the tutorial check happen only once.
            recyclerView.removeOnChildAttachStateChangeListener(childAttachListener!!)
            childAttachListener = null
        }

        override fun onChildViewDetachedFromWindow(view: View) {
        }
    }

    override fun setEmptyState(isEmpty: Boolean) {
        super.setEmptyState(isEmpty)
        // Runs after the base class, so these download-link texts and icon replace whatever it set
        // for the empty state.
        if (isEmpty) {
            errorView.setErrorDrawable(R.drawable.ic_share_link)
            errorView.setErrorTitle(R.string.empty_screen_download_links_title)
            errorView.setErrorText(R.string.empty_screen_download_links_subtitle)

        }
    }

    override fun onCreateAdapter(savedInstanceState: Bundle?): DownloadLinksAdapter {
        val adapter = adapterProvider.get()
        if (savedInstanceState != null) {
            // If nothing was saved under this key, the adapter keeps its fresh state.
            val state = savedInstanceState.getParcelable<Parcelable>("LinksFragment.KEY_ADAPTER_STATE")
            if (state != null) adapter.restoreInstanceState(state)
        }
        return adapter
    }

    /**
     * The position is passed to adapter.getItem, and the resulting link is attached to the dialog
     * through the argument-carrying factory.
     */
    override fun onLinkDelete(position: Int) {
        val manager = childFragmentManager
        val deleteSharedLinkFragment =
            manager.findFragmentByTag(TAG_DELETE_SHARED_LINK_FRAGMENT)
        if (deleteSharedLinkFragment == null) {
            // commitNow makes the fragment findable by tag at once, so a quick second tap sees it
            // and does not add a duplicate dialog.
            manager.beginTransaction()
                .add(
                    DeleteDownloadLinkFragment.newInstance(adapter!!.getItem(position)),
                    TAG_DELETE_SHARED_LINK_FRAGMENT
                )
                .commitNow()
        }
    }

    internal fun deleteCheckedItems() {
        val manager = childFragmentManager
        val deleteSharedLinkFragment =
            manager.findFragmentByTag(TAG_DELETE_SHARED_LINK_FRAGMENT)
        if (deleteSharedLinkFragment == null) {
            manager.beginTransaction()
                .add(DeleteDownloadLinkFragment.newInstance(), TAG_DELETE_SHARED_LINK_FRAGMENT)
                .commitNow()
        }
    }

    override fun listContent() {
        presenter.listSharedLinks()
    }

    override fun createPresenter(): LinksPresenter {
        return presenterProvider.get()
    }

    override fun onConfigureToolbar(toolbar: Toolbar) {
        toolbar.setTitle(R.string.title_shared_links)
    }

    companion object {
        /**
         * Create a new instance in its default state
         */
        @JvmStatic
        fun newInstance(): DownloadLinksFragment {
            return DownloadLinksFragment()
        }
    }
}
