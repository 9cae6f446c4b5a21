/*
 * Bottom sheet that shows a header for one cloud entry, with its name, icon and an optional
 * details button. The entry comes from a MenuActionsViewModel shared with the parent fragment or
 * activity; the sheet observes its target for as long as its view lives and refills the header on
 * each non-null value. Whether the details button shows is held in detailsIconEnabled, which is
 * written to and restored from the saved instance state. Tapping details opens the entry's details
 * screen and then cancels the sheet's dialog.
 */
package com.jallevo.menuactions;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.ui.files.FileNavigationContract;
import com.jallevo.ui.menuactions.ConfigurableActionsSheetFragment;
import com.jallevo.ui.menuactions.MenuActionsViewModel;
import com.jallevo.ui.menuactions.MenuHeaderConfiguration;
import com.jallevo.ui.menuactions.R;
import com.jallevo.utils.FileIconLoaderKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CloudEntryActionsSheetFragment extends ConfigurableActionsSheetFragment {
    public CloudEntryActionsSheetFragment() {
        super(R.layout.fragment_cloud_entry_action_sheet);
    }

    /**
     * No thread-safety lock is used, so the first access is expected on one thread, after the
     * fragment is attached; the null key selects the default instance.
     */
    private final Lazy entryActionsViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CloudEntryActionsSheetFragment$special$$inlined$inject$default$1(null, this, this));
    // Toggles the visibility of the details button whenever the value actually changes
    private final ReadWriteProperty detailsIconEnabled$delegate = new CloudEntryActionsSheetFragment$special$$inlined$onDistinctChange$default$1(Boolean.TRUE, this);
    /**
     * Metadata that the delegate's getValue and setValue receive; index 0 is detailsIconEnabled.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(CloudEntryActionsSheetFragment.class, "detailsIconEnabled", "getDetailsIconEnabled()Z", 0))};
    private static final String KEY_SHOW_DETAILS_ACTION = "show_details_action";
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;

    /**
     * Unchecked cast: the element type of the view model is not verified at runtime.
     */
    private final MenuActionsViewModel<DetailedCloudEntry> getEntryActionsViewModel() {
        return (MenuActionsViewModel) this.entryActionsViewModel$delegate.getValue();
    }

    public final boolean getDetailsIconEnabled() {
        return ((Boolean) this.detailsIconEnabled$delegate.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    /**
     * Writing the current value again is ignored by the delegate and does not touch the view.
     */
    public final void setDetailsIconEnabled(boolean enabled) {
        this.detailsIconEnabled$delegate.setValue(this, $$delegatedProperties[0], Boolean.valueOf(enabled));
    }

    /**
     * The configuration is ignored; the header is filled from the observed target instead.
     */
    public void onBindConfiguration(MenuHeaderConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated sheet restores the flag; a new instance keeps the default of true.
        if (savedInstanceState != null) {
            setDetailsIconEnabled(savedInstanceState.getBoolean(KEY_SHOW_DETAILS_ACTION));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        outState.putBoolean(KEY_SHOW_DETAILS_ACTION, getDetailsIconEnabled());
        super.onSaveInstanceState(outState);
    }

    /**
     * The observer is bound to the view lifecycle owner, so updates stop when the view is
     * destroyed.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View detailsButton = view.findViewById(R.id.options);
        TextView filenameText = (TextView) view.findViewById(R.id.filename);
        ImageView fileIconView = (ImageView) view.findViewById(R.id.fileIcon);
        Function1<DetailedCloudEntry, Unit> onTargetChanged = entry -> onViewCreated$lambda$0(view, this, filenameText, fileIconView, entry);
        getEntryActionsViewModel().getTarget().observe(getViewLifecycleOwner(), new CloudEntryActionsSheetFragment$sam$androidx_lifecycle_Observer$0(onTargetChanged));
        // Applied directly because the delegate reacts only to changes, and any change made before
        // the view existed found no button.
        detailsButton.setVisibility(getDetailsIconEnabled() ? 0 : 8);
        detailsButton.setOnClickListener(v -> onViewCreated$lambda$1(this, v));
    }

    /**
     * A null entry leaves the header as it was; the root's content description is built from a
     * format string with the entry name.
     */
    private static final Unit onViewCreated$lambda$0(View root, CloudEntryActionsSheetFragment this$0, TextView filenameText, ImageView fileIconView, DetailedCloudEntry entry) {
        if (entry != null) {
            root.setContentDescription(this$0.getString(R.string.content_description_cloud_entry_more_options_format, entry.getName()));
            filenameText.setText(entry.getName());
            Intrinsics.checkNotNull(fileIconView);
            FileIconLoaderKt.displayFileIcon(fileIconView, entry);
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the current target at click time; with no target the click does nothing.
     */
    private static final void onViewCreated$lambda$1(CloudEntryActionsSheetFragment this$0, View v) {
        DetailedCloudEntry entry = this$0.getEntryActionsViewModel().getTarget().getValue();
        if (entry != null) {
            FileNavigationContract fileNavigationContract = FileNavigationContract.INSTANCE;
            Context context = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // The details request carries the entry id and its encryption flag; its third argument
            // is left to its default.
            this$0.startActivity(fileNavigationContract.createIntent(context, new FileNavigationContract.Request.OpenEntryDetails(entry.getId(), entry.isEncrypted(), null, 4, null)));
            BottomSheetDialog dialog = this$0.getDialog();
            Intrinsics.checkNotNull(dialog);
            // The sheet closes only after the details screen has been started; checkNotNull throws
            // if there is no dialog.
            dialog.cancel();
        }
    }

    /**
     * Holds no members beyond its constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker DefaultConstructorMarker) {
            this();
        }
    }
}
