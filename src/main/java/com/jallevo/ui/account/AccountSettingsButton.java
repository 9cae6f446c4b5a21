/*
 * Image button with an account icon that opens the account settings activity when clicked. The
 * activity's class name is read from a string resource, and the click handler is wrapped in
 * DebounceOnClickListener.
 */
package com.jallevo.ui.account;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.jallevo.utils.ThemeUtils;
import com.jallevo.widget.DebounceOnClickListener;

public final class AccountSettingsButton extends AppCompatImageButton {

    public AccountSettingsButton(Context context) {
        this(context, null);
    }

    public AccountSettingsButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.style.Widget_Material3_Button_UnelevatedButton);
    }

    public AccountSettingsButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setImageResource(R.drawable.account_circle);
        setScaleType(ScaleType.FIT_CENTER);
        // The theme attribute is resolved through ThemeUtils to a resource, which becomes the
        // background.
        setBackgroundResource(ThemeUtils.resolveAttribute(context, R.attr.selectableItemBackgroundBorderless));
        setOnClickListener(new DebounceOnClickListener(v -> {
            // setClassName with a context targets the named class inside this app's own package,
            // taking the name from R.string.activity_account_settings.
            context.startActivity(new Intent()
                    .setClassName(context, context.getString(R.string.activity_account_settings)));
        }, 500L));
    }
}
