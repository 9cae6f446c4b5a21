package com.jallevo.media.ui.gallery.typed

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.jallevo.R
import com.jallevo.graph.Injectable
import com.jallevo.media.model.MediaFile
import com.jallevo.media.model.typed.MediaDataSetRule
import com.jallevo.media.ui.gallery.MediaPreviewSlidesAdapter
import com.jallevo.media.ui.gallery.MediaViewModel
import com.jallevo.ui.ViewHolderFactory
import com.jallevo.ui.files.preview.PreviewSlides
import com.jallevo.ui.files.preview.PreviewViewHolder
import com.jallevo.utils.imageloading.ImageLoader
import javax.inject.Inject

/**
 * Generic full-screen preview pager of the Photos/Videos gallery screens (PhotosPreviewFragment,
 * VideoPreviewFragment): pages through the data set of the view model the subclass gives (shared with the
 * parent gallery fragment), starting at the position the gallery passes in [ARG_POSITION]. It removes itself
 * when loading fails or the data set becomes empty.
 * The non-generic com.jallevo.media.ui.gallery.MediaPreviewFragment is the newer media screen's preview.
 */
abstract class MediaPreviewFragment<T : MediaFile, R : MediaDataSetRule> : Fragment(), Injectable {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    @PreviewSlides
    lateinit var viewHoldersFactory: ViewHolderFactory<out PreviewViewHolder>

    abstract fun getViewModel(): MediaViewModel<T, R>

    /** Makes the slides adapter; the subclass picks the slides' view type. */
    abstract fun `createAdapter$pcloud_ui_release`(
        viewHolderFactory: ViewHolderFactory<out PreviewViewHolder>,
        lifecycleOwner: LifecycleOwner
    ): MediaPreviewSlidesAdapter

    private var initialPositionPending = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the pager restores its own page.
        initialPositionPending = savedInstanceState == null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return FrameLayout(context).apply {
            // Opaque, so the grid below does not show through.
            setBackgroundColor(android.graphics.Color.BLACK)
            isClickable = true
            addView(ViewPager2(context).apply { id = R.id.slideContainer },
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(TextView(context).apply {
                id = R.id.page_counter
                setTextColor(android.graphics.Color.WHITE)
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager2>(R.id.slideContainer)
        val pageCounter = view.findViewById<TextView>(R.id.page_counter)
        val adapter = `createAdapter$pcloud_ui_release`(viewHoldersFactory, viewLifecycleOwner)
        pager.adapter = adapter

        fun bindPagePosition(position: Int) {
            val count = adapter.itemCount
            pageCounter.text = if (count > 0) "${position + 1}/$count" else null
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = bindPagePosition(position)
        })

        getViewModel().state().observe(viewLifecycleOwner) { state ->
            val dataSet = state.state()
            if (state.hasError() || (dataSet != null && dataSet.totalItemCount == 0)) {
                removeSelf()
            } else if (dataSet != null) {
                adapter.dataSet = dataSet
                if (initialPositionPending) {
                    initialPositionPending = false
                    val position = arguments?.getInt(ARG_POSITION, 0) ?: 0
                    pager.setCurrentItem(position.coerceIn(0, dataSet.totalItemCount - 1), false)
                }
                bindPagePosition(pager.currentItem)
            }
        }
    }

    private fun removeSelf() {
        if (isAdded && !parentFragmentManager.isStateSaved) {
            parentFragmentManager.popBackStack()
        }
    }

    companion object {
        /** Data set position of the first shown file. */
        const val ARG_POSITION = "MediaPreviewFragment.ARG_POSITION"
    }
}
