package com.jallevo.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jallevo.ui.common.R;

import androidx.core.view.ViewKt;
import kotlin.Unit;

/**
 * Peek height and max width can be set before the content view exists. They are kept in fields and
 * applied again by initSizes once content is set.
 */
public class CustomizableBottomSheetDialog extends BottomSheetDialog {

    /**
     * -1 means not set. At most one of peekHeight and peekHeightPercent is set at a time, because
     * each setter resets the other.
     */
    private int peekHeight = -1;
    private int peekHeightPercent = -1;
    private int maxWidth = -1;

    public CustomizableBottomSheetDialog(Context context) {
        super(context);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initSizes();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initSizes();
    }

    public CustomizableBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    private void initSizes() {
        // A pixel peek height takes priority over a percentage. The setters keep only one of them
        // set anyway.
        if (this.peekHeight != -1) {
            setPeekHeight(this.peekHeight);
        } else if (this.peekHeightPercent != -1) {
            setPeekHeightPercent(this.peekHeightPercent);
        }
        if (this.maxWidth != -1) {
            setMaxWidth(this.maxWidth);
        }
    }

    /**
     * The maximum width last set in pixels, or -1 when none is (Kotlin callers set it as a property).
     */
    public int getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;

        View design_bottom_sheet = this.findViewById(R.id.design_bottom_sheet);
        // Values of 0 or less are stored but never change the layout. A missing view means the
        // value waits for the next setContentView.
        if (design_bottom_sheet != null && maxWidth > 0) {
            // The behaviour caps the sheet's width; a narrower screen keeps the sheet's own width.
            getBehavior().setMaxWidth(maxWidth);
            // requestLayout is skipped while the sheet is already laying out.
            if (!design_bottom_sheet.isInLayout()) {
                design_bottom_sheet.requestLayout();
            }
        }

    }

    /**
     * set the peek height in pixels
     *
     * @param peekHeight desired height in pixels
     */
    public void setPeekHeight(int peekHeight) {
        this.peekHeightPercent = -1;
        this.peekHeight = peekHeight;
        getBehavior().setPeekHeight(peekHeight);
    }

    /**
     * The peek height percentage last set, or -1 when none is (Kotlin callers set it as a property).
     */
    public int getPeekHeightPercent() {
        return peekHeightPercent;
    }

    /**
     * sets the peek height as a percentage of the height of the container's grandparent view
     *
     * @param peekHeightPercent new peek height percentage
     */
    public void setPeekHeightPercent(int peekHeightPercent) {
        this.peekHeight = -1;
        this.peekHeightPercent = peekHeightPercent;

        View container = findViewById(R.id.container);
        if (container != null) {
            // The callback computes pixels from the grandparent's height. For example, 40 percent
            // of 1500 px gives 600. The float division keeps 40 / 100 from becoming 0.
            ViewKt.doOnLayout(container, view -> {
                int newPeekHeight = (int) (((View) container.getParent().getParent()).getHeight() * ((float) peekHeightPercent / 100));
                getBehavior().setPeekHeight(peekHeight);
                // This stores the pixel value and clears peekHeightPercent. Later calls to
                // initSizes re-apply those pixels, not the percentage.
                setPeekHeight(newPeekHeight);

                return Unit.INSTANCE;
            });
        }
    }

}
