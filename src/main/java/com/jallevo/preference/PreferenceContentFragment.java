/*
 * A base preference screen that can inflate preferences from an optional XML resource and chooses
 * how each preference dialog is shown. A preference can supply its own fragment, name a fragment
 * class, or be a ListPreference; anything else falls back to the library behaviour. It also adds
 * card-style margins, hides the scroll bar and applies system-bar insets to the list.
 */
package com.jallevo.preference;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.LinearLayoutInsetsItemDecoration;
import com.jallevo.ui.common.R;
import com.jallevo.utils.FragmentUtils;
import com.jallevo.utils.ViewUtils;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.view.WindowInsetsCompat;

public abstract class PreferenceContentFragment extends PreferenceFragmentCompat {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private static final String TAG_PREFERENCE_DIALOG = "ContentFragment.PreferenceDialog";
    /**
     * 0 means no resource: onCreatePreferences then inflates nothing, and subclasses add
     * preferences themselves.
     */
    private final int preferenceResId;

    public PreferenceContentFragment() {
        // The mask 1 sets bit 0, so the third constructor ignores the 0 passed here and uses 0,
        // meaning no resource.
        this(0, 1, null);
    }

    public PreferenceContentFragment(int preferenceResId) {
        this.preferenceResId = preferenceResId;
    }

    // Default-argument constructor: bit 0 of the mask selects the default resource id (none).
    public PreferenceContentFragment(int preferenceResId, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, (5, 0, null) keeps 5, while (5, 1, null) yields 0.
        this((defaultsMask & 1) != 0 ? 0 : preferenceResId);
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String rootKey) {
        int resId = this.preferenceResId;
        // With resId 0 the hierarchy is left untouched.
        if (resId != 0) {
            setPreferencesFromResource(resId, rootKey);
        }
    }

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        Fragment fragment = null;
        // Checks run in this order: a factory implementation first, then a fragment class name,
        // then ListPreference, then super. If createFragment() returns null, the method falls
        // through to the ListPreference or super branch.
        if (preference instanceof PreferenceFragmentFactory) {
            fragment = ((PreferenceFragmentFactory) preference).createFragment();
        } else if (preference.getFragment() != null) {
            FragmentFactory fragmentFactory = getParentFragmentManager().getFragmentFactory();
            ClassLoader classLoader = requireContext().getClassLoader();
            String fragmentClassName = preference.getFragment();
            // The class is created through the parent manager's FragmentFactory, so any custom
            // factory installed there is used.
            fragment = fragmentFactory.instantiate(classLoader, fragmentClassName);
            Bundle extras = preference.getExtras();
            Bundle ensureArguments = FragmentUtils.ensureArguments(fragment);
            // The bundle uses the fragment's own class loader so that extras with custom
            // parcelable types can be read back.
            ensureArguments.setClassLoader(fragment.getClass().getClassLoader());
            // Extras are merged into any arguments the fragment already has; keys present in both
            // take the extras' values.
            ensureArguments.putAll(extras);
        }
        if (fragment != null) {
            // Both fragment paths must end in a DialogFragment, which is shown with this fragment
            // as its target under TAG_PREFERENCE_DIALOG.
            if (fragment instanceof DialogFragment) {
                DialogFragment dialogFragment = (DialogFragment) fragment;
                dialogFragment.setTargetFragment(this, 0);
                dialogFragment.show(getParentFragmentManager(), TAG_PREFERENCE_DIALOG);
                return;
            }
            // For a non-dialog fragment the message reads: `com.example.Foo` must be a subclass of
            // `androidx.fragment.app.DialogFragment`.
            String format = String.format("`%s` must be a subclass of `%s`.", Arrays.copyOf(new Object[]{fragment.getClass().getName(), DialogFragment.class.getName()}, 2));
            throw new IllegalStateException(format);
        } else if (preference instanceof ListPreference) {
            // List preferences without a custom fragment get the material list dialog, which uses
            // its own tag.
            MaterialListPreferenceDialogFragmentKt.showListPreferenceDialog(this, (ListPreference) preference);
        } else {
            // Every other preference type, including plain dialog preferences, keeps the library's
            // default dialog.
            super.onDisplayPreferenceDialog(preference);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        RecyclerView listView = getListView();
        Resources resources = getListView().getResources();
        int sideMargin = R.dimen.card_list_side_margin;
        // Passes the Resources with dimension resource ids, not pixel sizes: the side-margin id
        // twice and the bottom-margin id once.
        listView.addItemDecoration(new LinearLayoutInsetsItemDecoration(resources, 0, sideMargin, sideMargin, R.dimen.card_list_bottom_margin, 0, 34, null));
        // Only the scroll bar is hidden; scrolling itself stays enabled.
        getListView().setVerticalScrollBarEnabled(false);
        RecyclerView contentListView = getListView();
        // System-bar insets are applied to the list, with an empty array as the last argument.
        ViewUtils.applyContentInsets(contentListView, WindowInsetsCompat.Type.systemBars(), new int[0]);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
