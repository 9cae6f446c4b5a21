package com.jallevo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A placeholder that a screen fills with a layout chosen at run time (setLayoutResource, then
 * inflate). Unlike android.view.ViewStub it stays in the hierarchy as the container of what it
 * inflated.
 */
public class CustomViewStub extends FrameLayout {

    private int layoutResource;
    private View inflatedView;

    public CustomViewStub(Context context) {
        super(context);
    }

    public CustomViewStub(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomViewStub(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLayoutResource(int layoutResource) {
        this.layoutResource = layoutResource;
    }

    /**
     * Inflates the layout into this view the first time; later calls return that same view.
     */
    public View inflate() {
        if (inflatedView == null) {
            inflatedView = LayoutInflater.from(getContext()).inflate(layoutResource, this, false);
            addView(inflatedView);
        }
        return inflatedView;
    }
}
