/*
 * Looks up a selection provider and a menu actions provider from its parent, and builds the
 * sheet's actions from the current selection. It also shows a header with the selected count;
 * tapping the header clears the selection. A selection listener bound to the view lifecycle keeps
 * the count label current and closes the sheet when nothing is selected. That listener also runs
 * once right away, so the header is correct before any change arrives.
 */
package com.jallevo.media.ui.gallery;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.jallevo.R;
import com.jallevo.ui.selection.MainThreadSelectionListener;
import com.jallevo.ui.selection.OfflineAccessSelection;
import com.jallevo.base.selection.OfflineAccessSelectionProvider;
import com.jallevo.ui.selection.SelectionUtilsKt;
import com.jallevo.graph.Injectable;
import com.jallevo.navigation.actions.menuactions.MenuActionSheetFragment;
import com.jallevo.ui.menuactions.MenuActionsProvider;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.LifecyclesKt;
import com.jallevo.widget.OnClickListeners;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * A {@link MenuActionSheetFragment} showing the menu actions for the current media selection.
 * It dismisses itself once the selection becomes empty.
 */
public final class MediaGridActionsFragment extends MenuActionSheetFragment implements Injectable {
    /**
     * Property references passed to the lazy delegates' getValue. Index 0 belongs to
     * menuActionsProvider and index 1 to selectionProvider, so the order must match the two
     * getters.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(MediaGridActionsFragment.class, "menuActionsProvider", "getMenuActionsProvider()Lcom/jallevo/navigation/actions/menuactions/MenuActionsProvider;", 0)), Reflection.property1(new PropertyReference1Impl(MediaGridActionsFragment.class, "selectionProvider", "getSelectionProvider()Lcom/jallevo/base/selection/OfflineAccessSelectionProvider;", 0))};
    public static final int $stable = 8;
    private final ReadOnlyProperty menuActionsProvider$delegate;
    private final ReadOnlyProperty selectionProvider$delegate;

    public MediaGridActionsFragment() {
        // Resolved through AttachHelper.parentAs when the getter first runs, which here is in
        // onViewCreated, and bound to LifecyclesKt's default lifecycle range.
        this.menuActionsProvider$delegate = LifecyclesKt.lifecycleBoundLazy(this, LifecyclesKt.getDEFAULT_LIFECYCLE_RANGE(), new Function0<MenuActionsProvider<? extends OfflineAccessSelection<?>>>() {
            public MenuActionsProvider<OfflineAccessSelection<?>> invoke() {
                return AttachHelper.parentAs(MediaGridActionsFragment.this, MenuActionsProvider.class);
            }
        });
        this.selectionProvider$delegate = LifecyclesKt.lifecycleBoundLazy(this, LifecyclesKt.getDEFAULT_LIFECYCLE_RANGE(), new Function0<OfflineAccessSelectionProvider<?>>() {
            public OfflineAccessSelectionProvider<?> invoke() {
                return AttachHelper.parentAs(MediaGridActionsFragment.this, OfflineAccessSelectionProvider.class);
            }
        });
    }

    private final MenuActionsProvider<OfflineAccessSelection<?>> getMenuActionsProvider() {
        return (MenuActionsProvider)this.menuActionsProvider$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final OfflineAccessSelectionProvider<?> getSelectionProvider() {
        return (OfflineAccessSelectionProvider)this.selectionProvider$delegate.getValue(this, $$delegatedProperties[1]);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        OfflineAccessSelection<?> selection = this.getSelectionProvider().provideSelection();
        MenuActionsProvider menuActionsProvider = this.getMenuActionsProvider();
        // Throws if the provider returned null, so a selection must exist by the time the view is
        // created.
        Intrinsics.checkNotNull(selection);
        // The actions are built once from this selection; later selection changes only update the
        // label or dismiss the sheet.
        this.setMenuActions(menuActionsProvider.getMenuActions(selection));
        View headerView = this.inflateHeaderView(R.layout.header_photos_grid_actions_fragment);
        TextView headerText = (TextView)headerView.findViewById(R.id.header_text);
        headerText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_clear_gray), null, null, null);
        // Once the clear is reported to the listener below, the count of zero dismisses the sheet.
        headerText.setOnClickListener(OnClickListeners.debounce((it) -> {
            selection.clear();
        }));
        MainThreadSelectionListener listener = new MainThreadSelectionListener(() -> {
            int selectedCount = selection.selectionCount();
            // Checked before setLabel, so the label never shows a zero count.
            if (selectedCount == 0) {
                MediaGridActionsFragment.this.dismiss();
                return;
            }
            MediaGridActionsFragment.this.setLabel(headerText, selectedCount);
        });
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Registered with the view's lifecycle owner rather than the fragment itself, so the
        // listener follows this view.
        SelectionUtilsKt.addOnSelectionChangedListener(selection, viewLifecycleOwner, listener);
        // Run once by hand so the header shows the current count, or the sheet closes, without
        // waiting for the first change.
        listener.onSelectionChanged();
    }

    private final void setLabel(TextView headerText, int count) {
        int labelRes;
        // Exactly one picks the singular string; any other count, such as 3, uses the plural
        // string formatted with that number.
        if (count == 1) {
            labelRes = R.string.selected_items_one;
        } else {
            labelRes = R.string.selected_items_other;
        }

        String label = headerText.getResources().getString(labelRes, count);
        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
        headerText.setText(label);
    }
}
