/*
 * Bottom sheet that shows menu actions for the current media selection, with a header giving the
 * selected count. In onViewCreated it pulls the selection from a parent
 * MediaFilesSelectionProvider and the actions from a parent MenuActionsProvider. It then wires the
 * header so a click clears the selection, and listens for selection changes for the lifetime of
 * the view. Once the selection becomes empty the sheet dismisses itself, so clearing through the
 * header ends the sheet as well.
 */
package com.jallevo.media.ui.gallery;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jallevo.graph.Injectable;
import com.jallevo.ui.media.R;
import com.jallevo.ui.menuactions.MenuActionSheetFragment;
import com.jallevo.ui.menuactions.MenuActionsProvider;
import com.jallevo.ui.selection.MainThreadSelectionListener;
import com.jallevo.ui.selection.OfflineAccessSelection;
import com.jallevo.ui.selection.SelectionUtilsKt;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.LifecyclesKt;
import com.jallevo.widget.OnClickListeners;

import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwner;

public final class MediaGridSelectionActionsFragment extends MenuActionSheetFragment implements Injectable {
    /**
     * Property references used only as keys passed to the two lazy delegates' getValue; index 0 is
     * the actions provider and index 1 the selection provider.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(MediaGridSelectionActionsFragment.class, "menuActionsProvider", "getMenuActionsProvider()Lcom/jallevo/ui/menuactions/MenuActionsProvider;", 0)), Reflection.property1(new PropertyReference1Impl(MediaGridSelectionActionsFragment.class, "selectionProvider", "getSelectionProvider()Lcom/jallevo/media/ui/gallery/MediaFilesSelectionProvider;", 0))};
    public static final int $stable = 8;
    /**
     * Resolved on first access by looking up an enclosing parent that implements
     * MenuActionsProvider, and held only within the default lifecycle range.
     */
    private final ReadOnlyProperty menuActionsProvider$delegate = LifecyclesKt.lifecycleBoundLazy(this, LifecyclesKt.getDEFAULT_LIFECYCLE_RANGE(), new Function0() {
        @Override
        public final MenuActionsProvider<OfflineAccessSelection<?>> invoke() {
            return AttachHelper.parentAs(MediaGridSelectionActionsFragment.this, MenuActionsProvider.class);
        }
    });
    /**
     * Resolved the same way, but the parent must implement MediaFilesSelectionProvider.
     */
    private final ReadOnlyProperty selectionProvider$delegate = LifecyclesKt.lifecycleBoundLazy(this, LifecyclesKt.getDEFAULT_LIFECYCLE_RANGE(), new Function0() {
        @Override
        public final MediaFilesSelectionProvider<?> invoke() {
            return AttachHelper.parentAs(MediaGridSelectionActionsFragment.this, MediaFilesSelectionProvider.class);
        }
    });

    public MediaGridSelectionActionsFragment() {
        super(0, 1, null);
    }

    private final MenuActionsProvider<OfflineAccessSelection<?>> getMenuActionsProvider() {
        return (MenuActionsProvider) this.menuActionsProvider$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final MediaFilesSelectionProvider<?> getSelectionProvider() {
        return (MediaFilesSelectionProvider) this.selectionProvider$delegate.getValue(this, $$delegatedProperties[1]);
    }

    private final void setLabel(TextView textView, int count) {
        // Picks the singular string only for exactly one item: a count of 1 uses
        // selected_items_one, while 0, 2 or 5 use selected_items_other. The count is also passed
        // as the format argument.
        String string = textView.getResources().getString(count == 1 ? R.string.selected_items_one : R.string.selected_items_other, Integer.valueOf(count));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        textView.setText(string);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // One selection instance is captured by both the header click and the change listener, so
        // clearing it from the header is seen by the listener below.
        final OfflineAccessSelection<?> provideSelection = getSelectionProvider().provideSelection();
        setMenuActions(getMenuActionsProvider().getMenuActions(provideSelection));
        final TextView textView = (TextView) inflateHeaderView(R.layout.header_photos_grid_actions_fragment).findViewById(R.id.header_text);
        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_clear), null, null, null);
        // The click is debounced, so rapid taps do not call clear repeatedly.
        textView.setOnClickListener(OnClickListeners.debounce((View.OnClickListener) clickedView -> provideSelection.clear()));
        // Dismisses the sheet once nothing is selected, otherwise shows the selection count.
        final MainThreadSelectionListener mainThreadSelectionListener = new MainThreadSelectionListener(() -> {
            int selectionCount = provideSelection.selectionCount();
            if (selectionCount != 0) {
                Intrinsics.checkNotNull(textView);
                setLabel(textView, selectionCount);
            } else {
                dismiss();
            }
        });
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Registration is tied to the view lifecycle owner rather than the fragment, so the
        // listener's view references follow the view's lifetime.
        SelectionUtilsKt.addOnSelectionChangedListener(provideSelection, viewLifecycleOwner, mainThreadSelectionListener);
        // Run once straight away so the label shows the current count before any change arrives;
        // if the selection is already empty, the sheet dismisses at once.
        mainThreadSelectionListener.onSelectionChanged();
    }
}
