/*
 * Shows the list of upload links (file requests) and lets the user share or delete them. The
 * presenter and adapter come from injected providers. listContent asks the presenter for file
 * requests, and setEmptyState fills in the empty-screen texts. The contextual menu builds a share
 * action and a delete action from the current selection. Both delete paths open a
 * DeleteFileRequestFragment as a child fragment under one fixed tag.
 */
package com.jallevo.links.list

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.jallevo.R
import com.jallevo.ui.selection.Selection
import com.jallevo.graph.Injectable
import com.jallevo.links.actions.DeleteFileRequestFragment
import com.jallevo.links.model.UploadLink
import com.jallevo.ui.menuactions.delete.DeleteMenuAction
import com.jallevo.ui.menuactions.MenuActionsProvider
import com.jallevo.ui.selection.SelectionVisibilityConditions
import com.jallevo.ui.menuactions.ShareMenuAction
import com.jallevo.ui.menuactions.SingleMenuAction
import com.jallevo.utils.imageloading.ImageLoader
import javax.inject.Inject
import javax.inject.Provider

/**
 * Both delete paths look up this tag first, so at most one delete fragment is attached at a time.
 */
private const val TAG_DELETE_FILE_REQUESTS_FRAGMENT = "FileRequestsFragment.TAG_DELETE_FILE_REQUESTS_FRAGMENT"

class FileRequestsFragment : LinksFragment<UploadLink, LinksPresenter, FileRequestsAdapter>(), Injectable {

    @Inject
    internal lateinit var presenterProvider: Provider<LinksPresenter>

    @Inject
    internal lateinit var adapterProvider: Provider<FileRequestsAdapter>

    @Inject
    internal lateinit var imageLoader: ImageLoader

    /**
     * The visibility conditions are built from the selection passed in. The share callback instead
     * reads the adapter's selection when it runs, and does nothing if that selection is empty.
     */
    override fun provideMenuActions(): MenuActionsProvider<Selection<Long>> = object : MenuActionsProvider<Selection<Long>> {
        override fun getMenuActions(selection: Selection<Long>): List<SingleMenuAction>
                = listOf(ShareMenuAction({ adapter!!.selection.firstOrNull()?.let { shareLink(it) } },
                SelectionVisibilityConditions.atMost(selection, 1)::invoke),
                DeleteMenuAction({ deleteCheckedItems() },
                        SelectionVisibilityConditions.notEmpty(selection)::invoke))
    }

    /**
     * If savedInstanceState is null, or it holds no parcelable under the key, the new adapter is
     * returned without restored state.
     */
    override fun onCreateAdapter(savedInstanceState: Bundle?): FileRequestsAdapter
            = adapterProvider.get().apply {
        savedInstanceState?.let {
            it.getParcelable<Parcelable>("LinksFragment.KEY_ADAPTER_STATE")?.let { adapterState ->
                restoreInstanceState(adapterState)
            }
        }
    }

    /**
     * Drawable and texts are set only for the empty case; the non-empty case is left to the
     * superclass.
     */
    override fun setEmptyState(empty: Boolean) {
        super.setEmptyState(empty)
        if (empty) {
            errorView.setErrorDrawable(R.drawable.ic_upload_link)
            errorView.setErrorTitle(R.string.empty_screen_upload_links_title)
            errorView.setErrorText(R.string.empty_screen_upload_links_subtitle)
        }
    }

    /**
     * commitNow runs the transaction synchronously, so a second tap finds the tag and adds
     * nothing. The adapter!! call throws if no adapter has been created yet.
     */
    override fun onLinkDelete(position: Int) {
        childFragmentManager.run {
            if (findFragmentByTag(TAG_DELETE_FILE_REQUESTS_FRAGMENT) == null) {
                val args = adapter!!.getItem(position)
                val newFragment : Fragment = DeleteFileRequestFragment.newInstance(args)
                beginTransaction()
                        .add(newFragment, TAG_DELETE_FILE_REQUESTS_FRAGMENT)
                        .commitNow()
            }
        }
    }

    /**
     * Unlike onLinkDelete, no link is passed to newInstance here.
     */
    internal fun deleteCheckedItems() {
        childFragmentManager.run {
            if (findFragmentByTag(TAG_DELETE_FILE_REQUESTS_FRAGMENT) == null) {
                beginTransaction()
                        .add(DeleteFileRequestFragment.newInstance(), TAG_DELETE_FILE_REQUESTS_FRAGMENT)
                        .commitNow()
            }
        }
    }

    /**
     * Calls that arrive while a load is still running are dropped by the presenter.
     */
    override fun listContent() {
        presenter.listFileRequests()
    }

    /**
     * Each call gets an instance from the provider; the presenter itself keeps no state here.
     */
    override fun createPresenter(): LinksPresenter {
        return presenterProvider.get()
    }

    override fun onConfigureToolbar(toolbar: Toolbar) {
        toolbar.title = getString(R.string.title_file_requests)
    }

    companion object {

        @JvmStatic
        fun newInstance(): FileRequestsFragment {
            return FileRequestsFragment()
        }
    }

}
