/*
 * Base fragment for preference screens that loads one XML resource and routes dialog requests. A
 * request is resolved in order: a preference that creates its own fragment, then a preference
 * naming a fragment class, then ListPreference, then the library default. A resolved fragment must
 * be a DialogFragment, or an IllegalStateException is thrown. onViewCreated adds side and bottom
 * margins to the list, hides its scroll bar and applies navigation-bar insets.
 */
package com.jallevo.settings;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.LinearLayoutInsetsItemDecoration;
import com.jallevo.preference.PreferenceFragmentFactory;
import com.jallevo.R;
import com.jallevo.utils.FragmentUtils;
import com.jallevo.utils.ViewUtils;

import java.util.Arrays;

import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public abstract class PreferenceContentFragment extends PreferenceFragmentCompat {

  public static final int $stable = 0;

  public static final PreferenceContentFragment.Companion Companion = new PreferenceContentFragment.Companion(
      null);

  /**
   * XML resource id for setPreferencesFromResource. The no-argument constructor leaves it at 0, so
   * subclasses pass a real id, as SettingsPreferenceContentFragment does.
   */
  private final int preferenceResId;

  /**
   * Tag under which each preference dialog from this class is shown in the parent fragment
   * manager.
   */
  private static final String TAG_PREFERENCE_DIALOG = "ContentFragment.PreferenceDialog";

  public PreferenceContentFragment() {
    this(0, 1, null);
  }

  public PreferenceContentFragment(int preferenceResId) {
    this.preferenceResId = preferenceResId;
  }

  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    setPreferencesFromResource(preferenceResId, rootKey);
  }

  /**
   * Once a fragment is resolved it is either shown or rejected. The ListPreference and super
   * branches run only when no fragment came out of the first two checks.
   */
  public void onDisplayPreferenceDialog(Preference preference) {
    Fragment fragment = null;
    Intrinsics.checkNotNullParameter(preference, "preference");
    if (preference instanceof PreferenceFragmentFactory) {
      fragment = ((PreferenceFragmentFactory) preference).createFragment();
    } else if (preference.getFragment() != null) {
      androidx.fragment.app.FragmentFactory fragmentFactory = getParentFragmentManager().getFragmentFactory();
      ClassLoader classLoader = requireContext().getClassLoader();
      String fragmentClassName = preference.getFragment();
      Intrinsics.checkNotNull(fragmentClassName);
      // The class name is instantiated through the parent manager's FragmentFactory with the
      // context's class loader, so a custom factory set on that manager is used.
      fragment = fragmentFactory.instantiate(classLoader, fragmentClassName);
      Bundle extras = preference.getExtras();
      // The preference extras are copied into the bundle from FragmentUtils.ensureArguments. The
      // bundle gets the fragment class's loader so that app classes inside the extras can be read
      // back.
      Bundle bundle = FragmentUtils.ensureArguments(fragment);
      bundle.setClassLoader(fragment.getClass().getClassLoader());
      bundle.putAll(extras);
    }
    if (fragment != null) {
      if (fragment instanceof androidx.fragment.app.DialogFragment) {
        androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) fragment;
        // Sets this screen as the dialog's target, with request code 0, so the dialog can reach
        // the fragment that opened it.
        dialogFragment.setTargetFragment(this, 0);
        dialogFragment.show(getParentFragmentManager(), TAG_PREFERENCE_DIALOG);
        return;
      }
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      // A preference naming a plain Fragment subclass ends here. The message names that class and
      // DialogFragment's class name.
      String message = String.format("`%s` must be a subclass of `%s`.",
          Arrays.copyOf(
              new Object[]{fragment.getClass().getName(), androidx.fragment.app.DialogFragment.class.getName()
                  }, 2));
      Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
      throw new IllegalStateException(message);
    } else if (preference instanceof ListPreference) {
      MaterialListPreferenceDialogFragmentKt.showListPreferenceDialog(this,
          (ListPreference) preference);
    } else {
      super.onDisplayPreferenceDialog(preference);
    }
  }

  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    RecyclerView listView = getListView();
    Resources resources = getListView().getResources();
    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
    // Both side margins use card_list_side_margin, and the bottom margin uses
    // card_list_bottom_margin.
    listView.addItemDecoration(new LinearLayoutInsetsItemDecoration(resources, 0, R.dimen.card_list_side_margin,
        R.dimen.card_list_side_margin, R.dimen.card_list_bottom_margin, 0, 34, null));
    getListView().setVerticalScrollBarEnabled(false);
    RecyclerView listView2 = getListView();
    Intrinsics.checkNotNullExpressionValue(listView2, "getListView(...)");
    // Passes only the navigation-bar inset type to ViewUtils for the list.
    ViewUtils.applyContentInsets(listView2, WindowInsetsCompat.Type.navigationBars(), new int[0]);
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public PreferenceContentFragment(int i, int mask, DefaultConstructorMarker marker) {
    // Bit 1 of mask means the caller left out the id, so 0 is used in place of i. For example,
    // this(0, 1, null) from the no-argument constructor gives preferenceResId 0.
    this((mask & 1) != 0 ? 0 : i);
  }
}
