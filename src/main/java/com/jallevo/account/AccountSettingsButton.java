/*
 * Image button that shows an account icon on a borderless ripple background and opens the account
 * settings activity when tapped.
 */
package com.jallevo.account;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.jallevo.R;
import com.jallevo.utils.ThemeUtils;
import com.jallevo.widget.DebounceOnClickListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.AppCompatImageButton;

public final class AccountSettingsButton extends AppCompatImageButton {
    public static final int $stable = 0;

    public AccountSettingsButton(Context context) {
        // Mask 6 sets bits 2 and 4, so the defaults constructor replaces the attribute set with
        // null and the style with the unelevated button style.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public AccountSettingsButton(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributes and only defaults the style.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public AccountSettingsButton(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? R.style.Widget_Material3_Button_UnelevatedButton : defStyleAttr);
    }

    public AccountSettingsButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        setImageResource(R.drawable.account_circle);
        setScaleType(ImageView.ScaleType.CENTER);
        // The theme attribute is resolved against this context's theme to get the background
        // resource.
        setBackgroundResource(ThemeUtils.resolveAttribute(context, R.attr.selectableItemBackgroundBorderless));
        // Clicks pass through DebounceOnClickListener, which is given a value of 500 ms.
        setOnClickListener(new DebounceOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AccountSettingsButton.openAccountSettings(context, view);
            }
        }, 500L));
    }

    private static void openAccountSettings(Context context, View view) {
        Intrinsics.checkNotNull(view);
        // The target activity's class name comes from a string resource rather than a class
        // reference, and the activity is launched from the button's context.
        context.startActivity(new Intent().setClassName(context, context.getString(R.string.activity_account_settings)));
    }
}
