package com.jallevo.menuactions;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.a;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.ui.files.FileNavigationContract;
import com.jallevo.ui.menuactions.ConfigurableActionsSheetFragment;
import com.jallevo.ui.menuactions.MenuActionsViewModel;
import com.jallevo.ui.menuactions.MenuConfiguration;
import com.jallevo.ui.menuactions.R;
import com.jallevo.utils.FileIconLoaderKt;

import unnamed.iq6;
import unnamed.irb;
import unnamed.k87;
import unnamed.m57;
import unnamed.me3;
import unnamed.mk9;
import unnamed.sf7;
import unnamed.sy6;
import unnamed.x0c;
import unnamed.xef;
import unnamed.xr5;

/**
 * Bottom sheet showing the target entry's name and icon, with an optional button that opens the
 * entry's details screen.
 */
public final class CloudEntryActionsSheetFragment extends ConfigurableActionsSheetFragment {
    public CloudEntryActionsSheetFragment() {
        super(R.layout.fragment_cloud_entry_action_sheet);
    }

    /**
     * The view model comes from the parent fragment or host activity, so this sheet shares the
     * same instance, and its target, with its host.
     */
    private final m57 entryActionsViewModel$delegate = k87.b(sf7.NONE, new CloudEntryActionsSheetFragment$special$$inlined$inject$default$1(null, this, this));
    // Toggles the visibility of the details button whenever the value actually changes
    private final irb detailsIconEnabled$delegate = new CloudEntryActionsSheetFragment$special$$inlined$onDistinctChange$default$1(Boolean.TRUE, this);
    static final sy6<Object>[] $$delegatedProperties = {x0c.e(new mk9(CloudEntryActionsSheetFragment.class, "detailsIconEnabled", "getDetailsIconEnabled()Z", 0))};
    /**
     * Bundle key under which the details-button flag is saved, so the flag survives recreation.
     */
    private static final String KEY_SHOW_DETAILS_ACTION = "show_details_action";
    public static final Companion Companion = new Companion((me3) null);
    public static final int $stable = 8;

    private final MenuActionsViewModel<DetailedCloudEntry> getEntryActionsViewModel() {
        return (MenuActionsViewModel) this.entryActionsViewModel$delegate.getValue();
    }

    public final boolean getDetailsIconEnabled() {
        return ((Boolean) this.detailsIconEnabled$delegate.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    public final void setDetailsIconEnabled(boolean z) {
        this.detailsIconEnabled$delegate.setValue(this, $$delegatedProperties[0], Boolean.valueOf(z));
    }

    public void onBindConfiguration(MenuConfiguration configuration) {
        iq6.h(configuration, "configuration");
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start the flag keeps its default of true; only restored state overrides it.
        if (savedInstanceState != null) {
            setDetailsIconEnabled(savedInstanceState.getBoolean(KEY_SHOW_DETAILS_ACTION));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        iq6.h(outState, "outState");
        outState.putBoolean(KEY_SHOW_DETAILS_ACTION, getDetailsIconEnabled());
        super.onSaveInstanceState(outState);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        iq6.h(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View detailsButton = view.findViewById(R.id.options);
        TextView filenameText = (TextView) view.findViewById(R.id.filename);
        ImageView fileIconView = (ImageView) view.findViewById(R.id.fileIcon);
        xr5<DetailedCloudEntry, xef> onTargetChanged = entry -> onViewCreated$lambda$0(view, this, filenameText, fileIconView, entry);
        getEntryActionsViewModel().getTarget().observe(getViewLifecycleOwner(), new CloudEntryActionsSheetFragment$sam$androidx_lifecycle_Observer$0(onTargetChanged));
        // The flag is also applied here because its change listener cannot reach the button while
        // no view exists. 0 is VISIBLE and 8 is GONE, so a hidden button takes no layout space.
        detailsButton.setVisibility(getDetailsIconEnabled() ? 0 : 8);
        detailsButton.setOnClickListener(v -> onViewCreated$lambda$1(this, v));
    }

    private static final xef onViewCreated$lambda$0(View root, CloudEntryActionsSheetFragment this$0, TextView filenameText, ImageView fileIconView, DetailedCloudEntry entry) {
        // A null target leaves the header unchanged.
        if (entry != null) {
            // The content description is set on the whole sheet root, not on the filename view.
            root.setContentDescription(this$0.getString(R.string.content_description_cloud_entry_more_options_format, entry.getName()));
            filenameText.setText(entry.getName());
            iq6.e(fileIconView);
            FileIconLoaderKt.displayFileIcon(fileIconView, entry);
        }
        return xef.a;
    }

    private static final void onViewCreated$lambda$1(CloudEntryActionsSheetFragment this$0, View v) {
        // The target is read at click time, so the latest entry is used. A null target makes the
        // click do nothing.
        DetailedCloudEntry entry = (DetailedCloudEntry) this$0.getEntryActionsViewModel().getTarget().getValue();
        if (entry != null) {
            FileNavigationContract fileNavigationContract = FileNavigationContract.INSTANCE;
            Context context = this$0.requireContext();
            iq6.g(context, "requireContext(...)");
            this$0.startActivity(fileNavigationContract.createIntent(context, new FileNavigationContract.Request.OpenEntryDetails(entry.getId(), entry.isEncrypted(), null, 4, null)));
            a dialog = this$0.getDialog();
            iq6.e(dialog);
            // Cancelling closes the sheet so it is not left open behind the details screen.
            dialog.cancel();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(me3 me3) {
            this();
        }
    }
}
