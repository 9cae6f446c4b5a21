/*
 * Image button that shows a centered premium diamond icon on the theme's borderless selectable
 * background, with an AccountUpgradeContextController created for it. Every public constructor
 * funnels into the three-argument one, which does all the setup.
 */
package com.jallevo.payments.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.jallevo.R;
import com.jallevo.utils.ThemeUtils;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpgradeToPremiumButton extends AppCompatImageView {
    private static final String TAG = "UpgradeToPremiumButton";
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final AccountUpgradeContextController helper;

    /**
     * Fills in defaults from a bit mask: bit 2 replaces attrs with null, and bit 4 replaces the
     * style with Widget_Material3_Button_UnelevatedButton. The one-argument constructor passes
     * mask 6, so attrs becomes null and its 0 is not used.
     */
    public /* synthetic */ UpgradeToPremiumButton(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? R.style.Widget_Material3_Button_UnelevatedButton : i);
    }

    public UpgradeToPremiumButton(Context context) {
        this(context, null, 0, 6, null);
    }

    public UpgradeToPremiumButton(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and swaps in the default style.
        this(context, attrs, 0, 4, null);
    }

    public UpgradeToPremiumButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The controller gets this view and TAG, and is held in a field for the button's lifetime.
        this.helper = new AccountUpgradeContextController(this, TAG);
        setImageResource(R.drawable.ic_premium_diamond);
        setScaleType(ImageView.ScaleType.CENTER);
        setBackgroundResource(ThemeUtils.resolveAttribute(context, R.attr.selectableItemBackgroundBorderless));
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
