/*
 * A settings row that opens the FAQ page. createFragment builds a ready instance with URL and
 * title set, while getFragment gives only the class name for code that creates fragments by name.
 * The row title uses the same title_faq resource as the page, so the row and the opened screen
 * match.
 */
package com.jallevo.ui.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.jallevo.preference.PreferenceFragmentFactory;

import kotlin.jvm.internal.Intrinsics;

public final class FaqPreference extends Preference implements PreferenceFragmentFactory {

    public static final int $stable = 8;

    /**
     * The four constructors match Preference's so the row can be inflated from XML with any style
     * arguments, and each rejects a null context.
     */
    public FaqPreference(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public FaqPreference(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public FaqPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public FaqPreference(final Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public Fragment createFragment() {
        return FAQFragment.Companion.newInstance();
    }

    @Override
    public String getFragment() {
        final String name = FAQFragment.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return name;
    }

    @Override
    public CharSequence getTitle() {
        final String string = this.getContext().getString(R.string.title_faq);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
