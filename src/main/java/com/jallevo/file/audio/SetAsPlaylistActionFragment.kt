/*
 * Runs one "set as playlist" action for a target entry in a folder, using the entry id, folder id
 * and sort options stored in its arguments by newInstance. On first creation it asks the presenter
 * to build and start the playlist, and shows a loading dialog while that runs. The presenter then
 * calls back either showPlaylistUpdated or displayError. Each reports SUCCESS or FAIL to a parent
 * FileActionListener, if one is found, and then removes this fragment.
 */
package com.jallevo.file.audio

import android.content.Intent
import android.os.Bundle
import com.elsalix.mvp.support.ViewFragment
import com.jallevo.R
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.base.views.LoadingStateView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.dataset.cloudentry.SortOptions
import com.jallevo.file.FileActionListener
import com.jallevo.graph.Injectable
import com.jallevo.musicplayer.PCloudMusicPlayerActivity
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import javax.inject.Inject
import javax.inject.Provider

class SetAsPlaylistActionFragment : ViewFragment<SetAsPlaylistPresenter>(), SetAsPlaylistView, Injectable {

    @Inject
    internal lateinit var presenterProvider: Provider<SetAsPlaylistPresenter>

    /**
     * The argument reads are lazy and use `!!`, so they throw unless the fragment was built
     * through newInstance, which always puts all three keys.
     */
    private val targetEntryId: String by lazy { arguments!!.getString(KEY_TARGET)!! }
    private val targetFolderId: Long by lazy { arguments!!.getLong(KEY_TARGET_FOLDER) }
    private val sortOptions: SortOptions by lazy { arguments!!.getSerializable(KEY_SORT_OPTIONS) as SortOptions }
    private val loadingDialogView: LoadingStateView by lazy { LoadingDialogDelegateView(childFragmentManager, context!!, R.string.loading_wait) }
    private val errorDisplayView: ErrorDisplayView by lazy { ToastErrorDisplayDelegate(context) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null saved state means this is the first creation, so a recreated fragment does not
        // start the playlist a second time.
        if (savedInstanceState == null) {
            presenter.setAsPlaylist(targetEntryId, targetFolderId, sortOptions)
        }
    }

    override fun createPresenter(): SetAsPlaylistPresenter {
        return presenterProvider.get()
    }

    override fun showPlaylistUpdated() {
        // Order matters: the player screen is opened, the parent is told of success, and only then
        // is the fragment removed.
        startActivity(Intent(context, PCloudMusicPlayerActivity::class.java))
        // A null result from tryParentAs skips the report through the safe call, so a fragment
        // with no listening parent still removes itself.
        AttachHelper.tryParentAs(this, FileActionListener::class.java)?.onActionResult(tag, FileActionListener.ActionResult.SUCCESS)
        FragmentUtils.removeSelf(this)
    }

    override fun displayError(errorType: Int, args: Map<String, *>): Boolean {
        // The error is shown before the fragment removes itself, and the display's own result is
        // passed back unchanged.
        val result = errorDisplayView.displayError(errorType, args)
        AttachHelper.tryParentAs(this, FileActionListener::class.java)?.onActionResult(tag, FileActionListener.ActionResult.FAIL)
        FragmentUtils.removeSelf(this)
        return result
    }

    override fun setLoadingState(isLoading: Boolean) {
        return loadingDialogView.setLoadingState(isLoading)
    }

    companion object {
        private const val KEY_TARGET = "target_id"
        private const val KEY_TARGET_FOLDER = "target_folder"
        private const val KEY_SORT_OPTIONS = "sort_options"

        /**
         * JvmOverloads gives Java callers a two-argument form that uses SortOptions.DEFAULT.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(targetId: String, targetFolderId: Long, sortOptions: SortOptions = SortOptions.DEFAULT): SetAsPlaylistActionFragment {
            val fragment = SetAsPlaylistActionFragment()
            FragmentUtils.ensureArguments(fragment).apply {
                putString(KEY_TARGET, targetId)
                putLong(KEY_TARGET_FOLDER, targetFolderId)
                putSerializable(KEY_SORT_OPTIONS, sortOptions)
            }
            return fragment
        }
    }

}
