/*
 * Binds each position of the data set to a page, and the image loader fits that file's image into
 * the page. boundHolders tracks the holders that are bound and not yet recycled, so
 * cancelImageLoading reaches exactly their pending loads. setDataSet must come before any bind;
 * until then the item count is 0.
 */
package com.jallevo.navigation.imagepreview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.R
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.utils.imageloading.ImageLoader

/**
 * The pages of ImagePreviewFragment (written from its calls): one image per file of the data set,
 * fitted inside the page. cancelImageLoading() stops the loads of every page still shown.
 */
internal class ImagePreviewAdapter(
    private val imageLoader: ImageLoader
) : RecyclerView.Adapter<ImagePreviewAdapter.ImagePageHolder>() {

    private var dataSet: FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>? = null
    /**
     * A set, so rebinding the same holder adds it only once.
     */
    private val boundHolders = mutableSetOf<ImagePageHolder>()

    fun setDataSet(dataSet: FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>) {
        this.dataSet = dataSet
        notifyDataSetChanged()
    }

    fun cancelImageLoading() {
        boundHolders.forEach { imageLoader.cancelRequest(it.imageView) }
    }

    override fun getItemCount(): Int = dataSet?.totalItemCount ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagePageHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_preview_image, parent, false)
        return ImagePageHolder(view)
    }

    override fun onBindViewHolder(holder: ImagePageHolder, position: Int) {
        // Non-null here because getItemCount reports 0 until setDataSet has been called.
        val entry = dataSet!![position]
        boundHolders += holder
        // Clears the image left from the page this holder showed before, so it is not seen while
        // the new load runs.
        holder.imageView.setImageDrawable(null)
        imageLoader.load(entry.asFile())
            .fit()
            .centerInside()
            .into(holder.imageView, null, null)
    }

    override fun onViewRecycled(holder: ImagePageHolder) {
        // Cancelling keeps a late load from landing in a holder that is reused for another page.
        imageLoader.cancelRequest(holder.imageView)
        boundHolders -= holder
    }

    internal class ImagePageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.photoView)
    }
}
