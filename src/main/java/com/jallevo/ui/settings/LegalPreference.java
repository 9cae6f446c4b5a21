/*
 * A settings Preference that opens the legal screen. The settings framework can read getFragment
 * for the class name of LegalFragment, or call createFragment to get an instance from
 * LegalFragment's companion. The title always comes from the label_legal string resource.
 */
package com.jallevo.ui.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.jallevo.preference.PreferenceFragmentFactory;

import kotlin.jvm.internal.Intrinsics;

public final class LegalPreference extends Preference implements PreferenceFragmentFactory {
   public static final int $stable = 8;

   @Override
   public String getFragment() {
      // Returns the fully qualified class name. The null check backs the non-null return type.
      String name = LegalFragment.class.getName();
      Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
      return name;
   }

   @Override
   public Fragment createFragment() {
      return LegalFragment.Companion.newInstance();
   }

   @Override
   public CharSequence getTitle() {
      // The string is resolved against the preference's context on every call, so it follows that
      // context's current configuration.
      String title = this.getContext().getString(R.string.label_legal);
      Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
      return title;
   }

   /**
    * These four constructors match Preference's, so the class can be inflated from XML. Each one
    * rejects a null context after the super call.
    */
   public LegalPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public LegalPreference(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public LegalPreference(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public LegalPreference(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
   }
}
