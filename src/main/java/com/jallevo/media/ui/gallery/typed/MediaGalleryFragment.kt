package com.jallevo.media.ui.gallery.typed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.jallevo.R
import com.jallevo.graph.Injectable
import com.jallevo.media.model.MediaDataSetRule.GroupBy
import com.jallevo.media.model.MediaFile
import com.jallevo.media.model.typed.MediaDataSet
import com.jallevo.media.model.typed.MediaDataSetRule
import com.jallevo.media.ui.gallery.GroupLabelUtil
import com.jallevo.media.ui.gallery.MediaViewModel
import java.util.Date

/**
 * Generic gallery screen of the Photos/Videos activities (PhotosGalleryFragment, VideosGalleryFragment): hosts
 * the subclass's grid page and, on an item click, its preview pager over the grid; loads the data set of the
 * rule in the arguments (or the subclass's initial rule) through the subclass's view model, which the child
 * pages share; a group header click goes to the parent fragment or activity as a [GroupDisplayRequestListener].
 * The non-generic com.jallevo.media.ui.gallery.MediaGalleryFragment is the newer media screen.
 */
abstract class MediaGalleryFragment<T : MediaFile, R : MediaDataSetRule> :
    Fragment(R.layout.fragment_photos_gallery_container), MediaGridFragment.Listener, Injectable {

    /** Asked to show one group of [dataSet] on its own. */
    interface GroupDisplayRequestListener<T : MediaFile, R : MediaDataSetRule> {
        fun onGroupDisplayRequest(groupIndex: Int, dataSet: MediaDataSet<T, R>)
    }

    protected abstract fun createInitialDataSetRule(): R

    protected abstract fun createGridFragment(): MediaGridFragment<T, R>

    protected abstract fun createPreviewFragment(): MediaPreviewFragment<T, R>

    protected abstract fun getTitle(rule: R): CharSequence

    abstract fun getViewModel(): MediaViewModel<T, R>

    protected fun getGroupDateLabel(context: Context, start: Date, end: Date): CharSequence =
        GroupLabelUtil.getGroupDateLabel(context, start, end)

    private val previewBackCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            childFragmentManager.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the child fragment manager restores the grid (and an open preview).
        if (childFragmentManager.findFragmentByTag(TAG_GRID_FRAGMENT) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.container, createGridFragment(), TAG_GRID_FRAGMENT)
                .commit()
        }
        childFragmentManager.addOnBackStackChangedListener {
            previewBackCallback.isEnabled = childFragmentManager.backStackEntryCount > 0
        }
        previewBackCallback.isEnabled = childFragmentManager.backStackEntryCount > 0
        requireActivity().onBackPressedDispatcher.addCallback(this, previewBackCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This screen has no add button.
        view.findViewById<View>(R.id.mainActionFab)?.visibility = View.GONE
        (activity as? AppCompatActivity)?.supportActionBar
            ?.setDisplayHomeAsUpEnabled(arguments?.getBoolean(ARG_HOME_AS_UP, false) ?: false)

        val viewModel = getViewModel()
        val currentRule = viewModel.rule
        if (currentRule == null) {
            @Suppress("UNCHECKED_CAST")
            val savedRule = savedInstanceState?.let {
                if (Build.VERSION.SDK_INT >= 33) it.getSerializable(KEY_SAVED_RULE, MediaDataSetRule::class.java)
                else @Suppress("DEPRECATION") it.getSerializable(KEY_SAVED_RULE)
            } as R?
            setDataRule(savedRule ?: createInitialDataSetRule())
        } else {
            activity?.title = getTitle(currentRule)
        }

        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.photos_grid_menu, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
                // Rules without grouping (a single group shown on its own) offer no grouping choice.
                menu.findItem(R.id.photos_action_select_layout)?.isVisible =
                    getViewModel().rule?.groupBy() != GroupBy.NONE
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                val groupBy = when (menuItem.itemId) {
                    R.id.photos_layout_day -> GroupBy.DAY
                    R.id.photos_layout_month -> GroupBy.MONTH
                    R.id.photos_layout_year -> GroupBy.YEAR
                    else -> return false
                }
                setGroupMode(groupBy)
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (isAdded) {
            outState.putSerializable(KEY_SAVED_RULE, getViewModel().rule)
        }
    }

    /** Regroups the shown files, keeping the rule's other settings. */
    open fun setGroupMode(groupBy: GroupBy) {
        val builder = (getViewModel().rule ?: createInitialDataSetRule()).edit()
        builder.groupBy(groupBy)
        @Suppress("UNCHECKED_CAST")
        setDataRule(builder.create() as R)
    }

    private fun setDataRule(rule: R) {
        getViewModel().startLoading(rule)
        activity?.title = getTitle(rule)
        activity?.invalidateOptionsMenu()
    }

    override fun onItemClick(index: Int) {
        val dataSet = getViewModel().dataSet() ?: return
        // A position outside the current data set opens nothing.
        if (index < 0 || index >= dataSet.totalItemCount) return
        val previewFragment = createPreviewFragment().apply {
            arguments = (arguments ?: Bundle()).apply { putInt(MediaPreviewFragment.ARG_POSITION, index) }
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.previewContainer, previewFragment, TAG_PREVIEW_FRAGMENT)
            .addToBackStack(TAG_PREVIEW_FRAGMENT)
            .commit()
    }

    override fun onGroupClick(groupIndex: Int) {
        val dataSet = getViewModel().dataSet() ?: return
        @Suppress("UNCHECKED_CAST")
        val listener = (parentFragment as? GroupDisplayRequestListener<T, R>)
            ?: (activity as? GroupDisplayRequestListener<T, R>)
        listener?.onGroupDisplayRequest(groupIndex, dataSet)
    }

    companion object {
        const val ARG_TARGET_RULE = "MediaGalleryFragment.ARG_TARGET_RULE"
        const val ARG_HOME_AS_UP = "MediaGalleryFragment.ARG_HOME_AS_UP"
        private const val KEY_SAVED_RULE = "MediaGalleryFragment.KEY_SAVED_RULE"
        private const val TAG_GRID_FRAGMENT = "MediaGalleryFragment.TAG_GRID_FRAGMENT"
        private const val TAG_PREVIEW_FRAGMENT = "MediaGalleryFragment.TAG_PREVIEW_FRAGMENT"
    }
}
