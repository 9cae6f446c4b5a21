/*
 * Bottom sheet listing menu actions for one shared link. It is driven by a MenuActionsViewModel
 * scoped to the parent fragment, or to the activity when there is no parent. Observers on the
 * fragment lifecycle dismiss the sheet once the target becomes null or the action list becomes
 * empty. Observers on the view lifecycle fill in the header and the action list. The options
 * button opens the link details and cancels the dialog, and cancelling clears the view model's
 * target. The view model is resolved lazily on first use, so it must not be read before the
 * fragment is attached.
 */
package com.jallevo.links;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jallevo.R;
import com.jallevo.links.details.SharedLinkDetailsActivity;
import com.jallevo.links.model.SharedLink;
import com.jallevo.navigation.actions.menuactions.MenuAction;
import com.jallevo.navigation.actions.menuactions.MenuActionSheetFragment;
import com.jallevo.navigation.actions.menuactions.MenuActionsViewModel;

import java.util.Collection;

import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class SharedLinkActionsFragment extends MenuActionSheetFragment {
    public static final int $stable = 8;
    /**
     * Resolved on first getValue, which looks up the parent fragment or the activity; reading it
     * before attachment makes requireActivity throw.
     */
    private final Lazy entryActionsViewModelDelegate;

    public SharedLinkActionsFragment() {
        super(0, 1, null);

        // The view model is shared with the parent fragment, or with the activity when there is none.
        final class OwnerProducer extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
            @Override
            public final ViewModelStoreOwner invoke() {
                ViewModelStoreOwner parentFragment = SharedLinkActionsFragment.this.getParentFragment();
                if (parentFragment == null) {
                    parentFragment = SharedLinkActionsFragment.this.requireActivity();
                }
                return parentFragment;
            }

            OwnerProducer() {
                super(0);
            }
        }

        // A single owner delegate is shared by the store, extras and factory suppliers, so the
        // owner is looked up once. NONE means no synchronization, so the delegate must be read
        // from one thread only.
        final OwnerProducer ownerProvider = new OwnerProducer();
        final Lazy ownerDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SharedLinkActionsFragment$special$$inlined$viewModels$default$1(ownerProvider));
        // The view model lives in the owner's ViewModelStore, so any other code requesting
        // MenuActionsViewModel from that same owner gets this instance and sees the same target
        // and actions.
        this.entryActionsViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(MenuActionsViewModel.class),
                new SharedLinkActionsFragment$special$$inlined$viewModels$default$2(ownerDelegate),
                new SharedLinkActionsFragment$special$$inlined$viewModels$default$3(null, ownerDelegate),
                new SharedLinkActionsFragment$special$$inlined$viewModels$default$4(this, ownerDelegate));
    }

    /**
     * The generic type is not checked at run time; a view model holding another target type would
     * fail only where a target is read as SharedLink.
     */
    private MenuActionsViewModel<SharedLink> getEntryActionsViewModel() {
        return (MenuActionsViewModel<SharedLink>) entryActionsViewModelDelegate.getValue();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Clears the shared target and actions so the owner's view model no longer refers to this
        // link once the sheet is cancelled.
        getEntryActionsViewModel().setItemActionsTarget(null, CollectionsKt.emptyList());
        super.onCancel(dialogInterface);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the fragment lifecycle, not the view lifecycle, so the dismiss rules apply even
        // while no view exists. If a null target was already set, the observer gets it on start
        // and dismisses at once.
        getEntryActionsViewModel().getTarget().observe(this,
                new FunctionObserver(new DismissOnNullLink()));
        getEntryActionsViewModel().getMenuActions().observe(this,
                new FunctionObserver(new DismissOnEmptyActions()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cloud_entry_action_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView fileNameView = view.findViewById(R.id.filename);
        ImageView fileIconView = view.findViewById(R.id.fileIcon);
        View optionsView = view.findViewById(R.id.options);
        // Uses the view lifecycle owner, so these observers are dropped when the view is destroyed
        // and are not duplicated when it is recreated.
        getEntryActionsViewModel().getTarget().observe(getViewLifecycleOwner(),
                new FunctionObserver(new SharedLinkInfoUpdater(fileNameView, fileIconView, view)));
        getEntryActionsViewModel().getMenuActions().observe(getViewLifecycleOwner(),
                new FunctionObserver(new SetMenuActions()));
        // A layout without the options view simply has no details button.
        if (optionsView != null) {
            optionsView.setOnClickListener(clickedView -> {
                // The target is read at click time; if it is null, the click does nothing.
                SharedLink sharedLink = getEntryActionsViewModel().getTarget().getValue();
                if (sharedLink != null) {
                    SharedLinkDetailsActivity.Companion companion = SharedLinkDetailsActivity.Companion;
                    Context requireContext = requireContext();
                    startActivity(companion.createIntent(requireContext, sharedLink.getId()));
                    // Cancelling rather than dismissing runs onCancel, which clears the target
                    // after the details screen has been started.
                    BottomSheetDialog dialog = getDialog();
                    // Throws if the fragment is not showing a dialog.
                    Intrinsics.checkNotNull(dialog);
                    dialog.cancel();
                }
            });
        }
    }

    /**
     * Dismisses the sheet when the observed target is null; non-null targets are ignored.
     */
    final class DismissOnNullLink extends Lambda implements Function1 {
        @Override
        public Object invoke(Object obj) {
            invoke((SharedLink) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(SharedLink sharedLink) {
            if (sharedLink == null) {
                dismiss();
            }
        }

        DismissOnNullLink() {
            super(1);
        }
    }

    /**
     * Dismisses the sheet when the observed action list is empty; the list must not be null, since
     * isEmpty is called on it.
     */
    final class DismissOnEmptyActions extends Lambda implements Function1 {
        @Override
        public Object invoke(Object obj) {
            invoke((Collection<? extends MenuAction>) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Collection<? extends MenuAction> collection) {
            if (collection.isEmpty()) {
                dismiss();
            }
        }

        DismissOnEmptyActions() {
            super(1);
        }
    }

    /**
     * Passes the observed action list to the sheet for display.
     */
    final class SetMenuActions extends Lambda implements Function1 {
        @Override
        public Object invoke(Object obj) {
            invoke((Collection<? extends MenuAction>) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Collection<? extends MenuAction> collection) {
            // A null list throws here, before it can reach setMenuActions.
            Intrinsics.checkNotNull(collection);
            setMenuActions(collection);
        }

        SetMenuActions() {
            super(1);
        }
    }
}
