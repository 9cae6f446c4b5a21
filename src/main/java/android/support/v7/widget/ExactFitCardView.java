/*
 * A CardView that, below Lollipop, reduces its margins by the background padding and the maximum
 * elevation. The drawn card, not its shadow area, then fits the space its margins describe.
 */
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

public class ExactFitCardView extends CardView {
    private static final float SHADOW_VERTICAL_OFFSET_FACTOR = 1.5f;
    private static final boolean APPLY_INVERSE_MARGINS = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;

    public ExactFitCardView(Context context) {
        this(context, null);
    }

    public ExactFitCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExactFitCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The identity check stops a repeated call with the same params object from subtracting
        // the padding a second time, since the adjustment edits that object in place.
        if (params != getLayoutParams()) {
            // Apply modifications to LayoutParams only if
            // LayoutParams have been replaced
            if(APPLY_INVERSE_MARGINS &&  params instanceof ViewGroup.MarginLayoutParams) {
                // Account for background padding size
                ViewGroup.MarginLayoutParams mlp = (MarginLayoutParams) params;
                Rect padding = new Rect();
                getBackground().getPadding(padding);
                int maxElevation = (int) getMaxCardElevation();
                // For example, a left padding of 6 and a max elevation of 4 turn a left margin of
                // 16 into 6.
                mlp.leftMargin -= padding.left + maxElevation;
                mlp.rightMargin -= padding.right + maxElevation;
                // The vertical offset divides the bottom padding by SHADOW_VERTICAL_OFFSET_FACTOR:
                // a bottom padding of 9 and an elevation of 4 give 9 / 1.5 + 4 = 10, and the int
                // casts drop any fraction.
                float offset = padding.bottom / SHADOW_VERTICAL_OFFSET_FACTOR + maxElevation;
                mlp.topMargin = (int) (mlp.topMargin - offset);
                mlp.bottomMargin = (int) (mlp.bottomMargin - offset);
            }
        }

        super.setLayoutParams(params);
    }
}
