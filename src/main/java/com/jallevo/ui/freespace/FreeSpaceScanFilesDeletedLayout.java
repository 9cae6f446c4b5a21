/*
 * Shows the completion screen of a free-space cleanup. The view inflates its own layout and keeps
 * references to a title, an info text and a finish button. Callers attach the button's handler
 * through setButtonOnClickListener, which debounces it. They call showDeletionSuccessState once
 * the deleted byte count and file count are known, and it writes both into the texts.
 */
package com.jallevo.ui.freespace;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jallevo.ui.autoupload.R;
import com.jallevo.utils.SizeConversionUtils;
import com.jallevo.utils.ViewUtils;
import com.jallevo.widget.DebounceOnClickListener;

import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FreeSpaceScanFilesDeletedLayout extends FrameLayout {
    public static final int $stable = 8;
    private final Button button;
    private final TextView info;
    private final TextView title;

    public FreeSpaceScanFilesDeletedLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public FreeSpaceScanFilesDeletedLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public FreeSpaceScanFilesDeletedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation has to run first, with attachToRoot true, because the findViewById lookups
        // below search this view's own children; without it the casts would receive null.
        ViewUtils.getLayoutInflater(this).inflate(R.layout.free_space_files_deleted_layout, this, true);
        View findViewById = findViewById(R.id.deleteCompleteTitle);
        this.title = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.deleteCompleteInfo);
        this.info = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.finishButton);
        this.button = (Button) findViewById3;
        // Navigation-bar insets are turned into padding on this view itself, after its children
        // exist.
        ViewUtils.applyContentInsetsAsPadding(this, WindowInsetsCompat.Type.navigationBars());
    }

    /**
     * The int mask picks the defaults: bit 2 replaces attrs with null and bit 4 replaces
     * defStyleAttr with 0. The one-argument constructor passes 6 (2 | 4), so both defaults apply,
     * while the two-argument one passes 4 and keeps its attrs.
     */
    public FreeSpaceScanFilesDeletedLayout(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public final void setButtonOnClickListener(View.OnClickListener listener) {
        View view = this.button;
        // A non-null listener is wrapped in DebounceOnClickListener with a window of 500. A null
        // listener is passed through unchanged, which clears the button's click handler.
        if (listener != null) {
            final View.OnClickListener onClickListener = listener;
            listener = new DebounceOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    onClickListener.onClick(it);
                }
            }, 500L);
        }
        view.setOnClickListener(listener);
    }

    /**
     * bytesDeleted is formatted by SizeConversionUtils.processSpaceText before it goes into the
     * title string, and deletedFilesCount is boxed and goes into the info string; each call
     * overwrites both texts.
     */
    public final void showDeletionSuccessState(long bytesDeleted, int deletedFilesCount) {
        TextView textView = this.title;
        textView.setText(getResources().getString(R.string.free_space_scan_delete_complete_title, SizeConversionUtils.processSpaceText(bytesDeleted)));
        TextView textView2 = this.info;
        textView2.setText(getResources().getString(R.string.free_space_scan_delete_complete_info, Integer.valueOf(deletedFilesCount)));
    }
}
