/*
 * Bottom-sheet fragment showing the name and icon of the cloud entry targeted by a shared
 * MenuActionsViewModel, plus an optional details button that opens the matching details screen.
 * The view model is obtained lazily through EntryActionsViewModelLazy on first access, and its
 * target LiveData feeds FileNameAndIconBinder through ObserverFunctionAdapter for as long as the
 * view lives. Whether the details button shows is held in an observable property that starts true,
 * is saved and restored through the instance-state bundle, and updates the button at once when
 * changed while the view exists. Tapping the button opens the encrypted or plain details activity
 * and then cancels the dialog.
 */
package com.jallevo.navigation.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jallevo.R;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.file.details.CloudEntryDetailsActivity;
import com.jallevo.file.details.CryptoCloudEntryDetailsActivity;
import com.jallevo.navigation.actions.menuactions.MenuActionsViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;

public final class CloudEntryActionsSheetFragment extends ConfigurableActionsSheetFragment {
    /**
     * Bundle key for the details-button flag; onCreate and onSaveInstanceState write the same text
     * as a literal, so all three must change together.
     */
    private static final String KEY_SHOW_DETAILS_ACTION = "show_details_action";
    public static final Companion Companion;
    /**
     * Resolved on the first getEntryActionsViewModel() call, which needs the fragment attached so
     * a parent fragment or activity can own the view model.
     */
    private final Lazy entryActionsViewModelDelegate;
    private final ReadWriteProperty detailsIconEnabledDelegate;
    /**
     * Property metadata for detailsIconEnabled, handed to the delegate on every get and set; index
     * 0 is its only entry.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(CloudEntryActionsSheetFragment.class, "detailsIconEnabled", "getDetailsIconEnabled()Z", 0))};

    private final MenuActionsViewModel<DetailedCloudEntry> getEntryActionsViewModel() {
        // The first call runs the lazy lookup; later calls return the same view model.
        return (MenuActionsViewModel<DetailedCloudEntry>)this.entryActionsViewModelDelegate.getValue();
    }

    public final boolean getDetailsIconEnabled() {
        return ((Boolean)this.detailsIconEnabledDelegate.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    /**
     * Writing the current value is dropped by beforeChange; a different value also updates the
     * details button if the view exists.
     */
    public final void setDetailsIconEnabled(boolean enabled) {
        this.detailsIconEnabledDelegate.setValue(this, $$delegatedProperties[0], enabled);
    }

    /**
     * Only checks the argument for null; nothing from the menu configuration is used by this
     * sheet.
     */
    @Override
    public void onBindConfiguration(MenuConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the bundle is null and the flag keeps its default true. On re-creation
        // the saved value is restored here, before the view exists, so afterChange finds no view
        // and onViewCreated applies the visibility instead.
        if (savedInstanceState != null) {
            this.setDetailsIconEnabled(savedInstanceState.getBoolean("show_details_action"));
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // Stored so onCreate can restore the flag after the fragment is re-created, for example
        // after rotation.
        outState.putBoolean("show_details_action", this.getDetailsIconEnabled());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final View optionsView = view.findViewById(R.id.options);
        TextView fileNameView = (TextView)view.findViewById(R.id.filename);
        ImageView fileIconView = (ImageView)view.findViewById(R.id.fileIcon);
        // Observed with the view lifecycle owner, so LiveData drops the observer when the view is
        // destroyed and a re-created view gets a fresh one.
        LiveData target = (LiveData)this.getEntryActionsViewModel().getTarget();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        FileNameAndIconBinder binder = new FileNameAndIconBinder(fileNameView, fileIconView);
        // Nulls posted by the target reach the binder, which skips them and leaves the previous
        // name and icon in place.
        Observer observer = (Observer)(new ObserverFunctionAdapter(binder));
        target.observe(viewLifecycleOwner, observer);
        // 0 is View.VISIBLE and 8 is View.GONE, so a disabled flag removes the button from the
        // layout rather than just hiding it.
        optionsView.setVisibility(this.getDetailsIconEnabled() ? 0 : 8);
        optionsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The target is read at click time; if it is null the click does nothing and the
                // sheet stays open.
                DetailedCloudEntry entry = (DetailedCloudEntry)CloudEntryActionsSheetFragment.this.getEntryActionsViewModel().getTarget().getValue();
                if (entry != null) {
                    Intent detailsIntent;
                    // Encrypted entries open the crypto details screen, others the regular one;
                    // both receive only the entry id.
                    boolean cryptoEntry = entry.isEncrypted();
                    if (cryptoEntry) {
                        CryptoCloudEntryDetailsActivity.Companion cryptoCompanion = CryptoCloudEntryDetailsActivity.Companion;
                        Context context = CloudEntryActionsSheetFragment.this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        detailsIntent = cryptoCompanion.createIntent(context, entry.getId());
                    } else {
                        CloudEntryDetailsActivity.Companion detailsCompanion = CloudEntryDetailsActivity.Companion;
                        Context context = CloudEntryActionsSheetFragment.this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        detailsIntent = detailsCompanion.createIntent(context, entry.getId());
                    }

                    // The activity is started first and the dialog cancelled afterwards;
                    // checkNotNull throws if the sheet has no dialog at that moment.
                    CloudEntryActionsSheetFragment.this.startActivity(detailsIntent);
                    BottomSheetDialog dialog = CloudEntryActionsSheetFragment.this.getDialog();
                    Intrinsics.checkNotNull(dialog);
                    dialog.cancel();
                }

            }

        });
    }

    public CloudEntryActionsSheetFragment() {
        super(R.layout.fragment_cloud_entry_action_sheet);
        // LazyThreadSafetyMode.NONE adds no locking, so the view model must first be read on a
        // single thread, normally the main one.
        this.entryActionsViewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new EntryActionsViewModelLazy(this, this));
        final Object initialValue = Boolean.TRUE;
        // Keeps the details button visibility in sync with the flag whenever it changes.
        this.detailsIconEnabledDelegate = new ObservableProperty(initialValue) {
            @Override
            protected boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                return !Intrinsics.areEqual(oldValue, newValue);
            }

            @Override
            protected void afterChange(KProperty property, Object oldValue, Object newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                boolean newEnabled = ((Boolean)newValue).booleanValue();
                // Before the view exists or after it is destroyed getView() is null, so only the
                // stored value changes and onViewCreated applies it later.
                View rootView = CloudEntryActionsSheetFragment.this.getView();
                View optionsView;
                if (rootView != null) {
                    optionsView = rootView.findViewById(R.id.options);
                } else {
                    optionsView = null;
                }

                if (optionsView != null) {
                    optionsView.setVisibility(newEnabled ? 0 : 8);
                }
            }
        };
    }

    static {
        // Created once when the class is initialized; this Companion declares no members of its
        // own.
        Companion companion = new Companion((DefaultConstructorMarker) null);
        Companion = companion;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
