package com.jallevo.links;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.a;
import com.jallevo.R;
import com.jallevo.links.details.SharedLinkDetailsActivity;
import com.jallevo.links.model.SharedLink;
import com.jallevo.navigation.actions.menuactions.MenuAction;
import com.jallevo.navigation.actions.menuactions.MenuActionSheetFragment;
import com.jallevo.navigation.actions.menuactions.MenuActionsViewModel;

import java.util.Collection;

import unnamed.ab5;
import unnamed.fb3;
import unnamed.kh2;
import unnamed.ki2;
import unnamed.l03;
import unnamed.m93;
import unnamed.mb3;
import unnamed.mi2;
import unnamed.tb7;
import unnamed.ud3;
import unnamed.xe0;
import unnamed.z27;

/**
 * A bottom sheet listing the menu actions for one SharedLink. It uses a MenuActionsViewModel
 * shared with its host, not one of its own.
 */
public final class SharedLinkActionsFragment extends MenuActionSheetFragment {
    public static final int $stable = 8;
    private final fb3 entryActionsViewModelDelegate;

    public SharedLinkActionsFragment() {
        super(0, 1, null);

        // The view model is shared with the parent fragment, or with the activity when there is none.
        final class OwnerProducer extends m93<tb7> implements ki2<tb7> {
            @Override
            public final tb7 invoke() {
                tb7 parentFragment = SharedLinkActionsFragment.this.getParentFragment();
                if (parentFragment == null) {
                    parentFragment = SharedLinkActionsFragment.this.requireActivity();
                }
                return parentFragment;
            }

            OwnerProducer() {
                super(0);
            }
        }

        // requireActivity throws until the fragment is attached, so ownerProvider must not be
        // invoked from this constructor.
        final OwnerProducer ownerProvider = new OwnerProducer();
        final fb3 ownerDelegate = mb3.b(ud3.NONE, new SharedLinkActionsFragment$special$$inlined$viewModels$default$1(ownerProvider));
        // The store, extras and factory all come from the same owner, so every fragment using that
        // owner sees one MenuActionsViewModel instance.
        this.entryActionsViewModelDelegate = kh2.b(
                this,
                ab5.b(MenuActionsViewModel.class),
                new SharedLinkActionsFragment$special$$inlined$viewModels$default$2(ownerDelegate),
                new SharedLinkActionsFragment$special$$inlined$viewModels$default$3(null, ownerDelegate),
                new SharedLinkActionsFragment$special$$inlined$viewModels$default$4(this, ownerDelegate));
    }

    private MenuActionsViewModel<SharedLink> getEntryActionsViewModel() {
        // This is an unchecked cast: the shared instance must be used with SharedLink targets
        // only.
        return (MenuActionsViewModel<SharedLink>) entryActionsViewModelDelegate.getValue();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Clearing the target tells other observers of the shared view model that the sheet
        // closed. DismissOnNullLink then sees the null target.
        getEntryActionsViewModel().setItemActionsTarget(null, xe0.m());
        super.onCancel(dialogInterface);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These observers are bound to the fragment, not its view, so they can close the sheet
        // whether or not a view exists.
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
        // View-bound observers use getViewLifecycleOwner, so they stop when the view is destroyed
        // and stop touching its old widgets.
        getEntryActionsViewModel().getTarget().observe(getViewLifecycleOwner(),
                new FunctionObserver(new SharedLinkInfoUpdater(fileNameView, fileIconView, view)));
        getEntryActionsViewModel().getMenuActions().observe(getViewLifecycleOwner(),
                new FunctionObserver(new SetMenuActions()));
        // The options view may be missing from the layout, in which case no click handler is set.
        if (optionsView != null) {
            optionsView.setOnClickListener(clickedView -> {
                // The target is read at click time; if it is null, the click does nothing.
                SharedLink sharedLink = getEntryActionsViewModel().getTarget().getValue();
                if (sharedLink != null) {
                    SharedLinkDetailsActivity.Companion companion = SharedLinkDetailsActivity.Companion;
                    Context requireContext = requireContext();
                    startActivity(companion.createIntent(requireContext, sharedLink.getId()));
                    a dialog = getDialog();
                    l03.d(dialog);
                    // This uses cancel, not dismiss, so onCancel runs and clears the shared
                    // target.
                    dialog.cancel();
                }
            });
        }
    }

    /**
     * Closes the sheet when the shared target becomes null, for example after onCancel clears it.
     */
    final class DismissOnNullLink extends m93 implements mi2 {
        @Override
        public Object invoke(Object obj) {
            invoke((SharedLink) obj);
            return z27.a;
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

    final class DismissOnEmptyActions extends m93 implements mi2 {
        @Override
        public Object invoke(Object obj) {
            invoke((Collection<? extends MenuAction>) obj);
            return z27.a;
        }

        /**
         * With no actions left there is nothing to show, so the sheet closes.
         */
        public final void invoke(Collection<? extends MenuAction> collection) {
            if (collection.isEmpty()) {
                dismiss();
            }
        }

        DismissOnEmptyActions() {
            super(1);
        }
    }

    final class SetMenuActions extends m93 implements mi2 {
        @Override
        public Object invoke(Object obj) {
            invoke((Collection<? extends MenuAction>) obj);
            return z27.a;
        }

        public final void invoke(Collection<? extends MenuAction> collection) {
            l03.d(collection);
            setMenuActions(collection);
        }

        SetMenuActions() {
            super(1);
        }
    }
}
