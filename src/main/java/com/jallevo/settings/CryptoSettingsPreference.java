/*
 * Settings entry whose click opens CryptoSettingsActivity and whose title always comes from a
 * string resource. All four constructors simply pass through to Preference, and the instance
 * initializer adds the click behaviour to each of them.
 */
package com.jallevo.settings;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.jallevo.R;
import com.jallevo.crypto.ui.CryptoSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CryptoSettingsPreference extends Preference {
    // Every constructor makes a click open the crypto settings screen.
    {
        this.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public final boolean onPreferenceClick(Preference it) {
                Intent intent = new Intent(getContext(), CryptoSettingsActivity.class);
                getContext().startActivity(intent);
                // Returning true tells Preference that the click was handled.
                return true;
            }
        });
    }

    public CryptoSettingsPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public CharSequence getTitle() {
        // Because getTitle is overridden, any title set through XML attributes or setTitle is
        // never shown.
        CharSequence text = this.getContext().getText(R.string.label_crypto_folder);
        // Throws if getText returned null, rather than handing a null title on.
        Intrinsics.checkNotNullExpressionValue(text, "context.getText(R.string.label_crypto_folder)");
        return text;
    }

    public CryptoSettingsPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CryptoSettingsPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CryptoSettingsPreference(Context context) {
        super(context);
    }
}
