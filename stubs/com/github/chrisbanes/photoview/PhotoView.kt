// Stand-in for com.github.chrisbanes:PhotoView 2 (com.github.chrisbanes.photoview.PhotoView), which the
// registry does not serve: the served PhotoView 1 (uk.co.senab.photoview.PhotoView, a zoomable
// ImageView) under PhotoView 2's name. As in PhotoView 2, a click listener hears single taps on the
// view (PhotoView 1's attacher takes the touches, so it goes to its view-tap listener).
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import uk.co.senab.photoview.PhotoViewAttacher

open class PhotoView : uk.co.senab.photoview.PhotoView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun setOnClickListener(l: View.OnClickListener?) {
        setOnViewTapListener(l?.let { listener ->
            PhotoViewAttacher.OnViewTapListener { view, _, _ -> listener.onClick(view) }
        })
    }
}
