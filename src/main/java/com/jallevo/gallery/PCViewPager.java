package com.jallevo.gallery;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the older file preview (filepreview/PreviewActivity, layout preview_layout), whose pages
 * are {@link GalleryFragment}s.
 */
public class PCViewPager extends ViewPager {

    public PCViewPager(Context context) {
        super(context);
    }

    public PCViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
