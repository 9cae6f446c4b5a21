/*
 * Shows a bottom sheet of actions for one shared link, driven by a MenuActionsViewModel kept in
 * the parent fragment's store, or in the activity's store when there is no parent. Because of
 * this, the screen that opened the sheet and the sheet read the same target and action list. In
 * onCreate, observers scoped to the fragment dismiss the sheet once the target becomes null or the
 * action list becomes empty. onViewCreated binds the title, the icon and the menu rows to the same
 * two LiveData values for the life of the view. Cancelling clears both values, and the options
 * button opens link details and then cancels the dialog.
 */
package com.jallevo.ui.links;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jallevo.links.model.SharedLink;
import com.jallevo.ui.files.FileNavigationContract;
import com.jallevo.ui.menuactions.MenuAction;
import com.jallevo.ui.menuactions.MenuActionSheetFragment;
import com.jallevo.ui.menuactions.MenuActionsViewModel;
import com.jallevo.utils.FileIcons;

import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;

import androidx.lifecycle.ViewModelStore;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class SharedLinkActionsFragment extends MenuActionSheetFragment {
    public static final int $stable = 8;

    /**
     * Resolved on first access through getEntryActionsViewModel. That first access must come after
     * the fragment is attached, because the owner lambda calls getParentFragment and
     * requireActivity, and requireActivity throws IllegalStateException when there is no activity.
     */
    private final Lazy entryActionsViewModel;

    public SharedLinkActionsFragment() {
        // The view model is shared with the parent fragment, or with the activity when there is none.
        Function0<ViewModelStoreOwner> ownerProducer = () -> {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null) {
                return parentFragment;
            }
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            return requireActivity;
        };
        // Resolves the owner once and caches it for the store, extras and factory lambdas below,
        // so all three use the same owner. LazyThreadSafetyMode.NONE does no locking, so access
        // from more than one thread is not guarded.
        final Lazy ownerDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0<ViewModelStoreOwner>) () -> {
            Object value = ownerProducer.invoke();
            return (ViewModelStoreOwner) value;
        });

        // By default the view model is keyed by its class in the owner's ViewModelStore. Any
        // fragment that asks the same owner for MenuActionsViewModel therefore gets this same
        // instance rather than a new one.
        entryActionsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MenuActionsViewModel.class),
                (Function0<ViewModelStore>) () -> ((ViewModelStoreOwner) ownerDelegate.getValue()).getViewModelStore(),
                (Function0<CreationExtras>) () -> {
                    ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerDelegate.getValue());
                    // Owners that are not an androidx.lifecycle.HasDefaultViewModelProviderFactory supply no creation extras, so
                    // CreationExtras.Empty is used instead.
                    androidx.lifecycle.HasDefaultViewModelProviderFactory fVar = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                    if (fVar == null) {
                        return CreationExtras.Empty.INSTANCE;
                    }
                    return fVar.getDefaultViewModelCreationExtras();
                },
                (Function0<ViewModelProvider.Factory>) () -> {
                    ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerDelegate.getValue());
                    androidx.lifecycle.HasDefaultViewModelProviderFactory fVar = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                    // Uses the owner's default factory when the owner provides one, and falls back
                    // to this fragment's own default factory otherwise.
                    return (fVar == null || fVar.getDefaultViewModelProviderFactory() == null) ? ((Fragment) SharedLinkActionsFragment.this).getDefaultViewModelProviderFactory() : fVar.getDefaultViewModelProviderFactory();
                });
    }

    /**
     * The cast to MenuActionsViewModel<SharedLink> is unchecked because generics are erased, so
     * the element type is only checked where a SharedLink is actually read.
     */
    private MenuActionsViewModel<SharedLink> getEntryActionsViewModel() {
        return (MenuActionsViewModel) this.entryActionsViewModel.getValue();
    }

    public void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Setting a null target with no actions tells every observer of the shared view model that
        // nothing is selected. The null target also reaches the onCreate observer, which then
        // calls dismiss.
        getEntryActionsViewModel().setItemActionsTarget(null, CollectionsKt.emptyList());
        super.onCancel(dialogInterface);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Observed with the fragment itself as lifecycle owner, not its view, so dismissal works
        // whether or not the view exists. A non-null target is ignored here and is handled in
        // onViewCreated.
        getEntryActionsViewModel().getTarget().observe(this, (Observer<SharedLink>) sharedLink -> {
            if (sharedLink == null) {
                dismiss();
            }
        });
        getEntryActionsViewModel().getMenuActions().observe(this, (Observer<Collection<MenuAction>>) collection -> {
            if (collection.isEmpty()) {
                dismiss();
            }
        });
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_cloud_entry_action_sheet, viewGroup, false);
    }

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TextView textView = (TextView) view.findViewById(R.id.filename);
        ImageView imageView = (ImageView) view.findViewById(R.id.fileIcon);
        View findViewById = view.findViewById(R.id.options);
        // A null target leaves the title and icon as they were, since the onCreate observer
        // dismisses the sheet in that case.
        getEntryActionsViewModel().getTarget().observe(getViewLifecycleOwner(), (Observer<SharedLink>) sharedLink -> {
            if (sharedLink != null) {
                textView.setText(sharedLink.getMetadata().getName());
                // FILE and FOLDER take the icon named by the metadata's icon id, while TREE and
                // COLLECTION share the multiple-files icon. Any other type throws
                // NoWhenBranchMatchedException.
                switch (sharedLink.getType()) {
                    case FILE:
                    case FOLDER: {
                        Context context = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        imageView.setImageDrawable(FileIcons.getIconDrawable(context, sharedLink.getMetadata().getIconId()));
                        break;
                    }
                    case TREE:
                    case COLLECTION:
                        imageView.setImageResource(R.drawable.ic_files_multiple);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        });
        getEntryActionsViewModel().getMenuActions().observe(getViewLifecycleOwner(), (Observer<Collection<MenuAction>>) collection -> {
            Intrinsics.checkNotNull(collection);
            setMenuActions(collection);
        });
        // The options view may be absent from the layout, in which case no click handling is set
        // up.
        if (findViewById != null) {
            findViewById.setOnClickListener(view2 -> {
                // The target is read at click time rather than captured when the view was bound,
                // so a target that was changed or cleared since then is respected. With no target,
                // the click does nothing.
                SharedLink value = getEntryActionsViewModel().getTarget().getValue();
                if (value != null) {
                    FileNavigationContract instance = FileNavigationContract.INSTANCE;
                    Context requireContext = requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    startActivity(instance.createIntent(requireContext, new FileNavigationContract.Request.OpenLinkDetails(value.getId(), null, 2, null)));
                    BottomSheetDialog dialog = getDialog();
                    // checkNotNull throws if the dialog is already gone, after the details
                    // activity has already been started.
                    Intrinsics.checkNotNull(dialog);
                    dialog.cancel();
                }
            });
        }
    }
}
