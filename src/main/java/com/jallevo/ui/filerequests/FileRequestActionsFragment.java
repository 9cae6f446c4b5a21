/*
 * Shows an action menu sheet for a single file request. In onViewCreated it finds the filename
 * label, file icon and options view, then registers a change listener on the menu state, tied to
 * the view's lifecycle owner. On each state change the listener redraws the header with the
 * request's name and a folder icon. If there is no menu state, or the state has no listener
 * holder, the fragment dismisses itself. The options view is hidden in both cases.
 */
package com.jallevo.ui.filerequests;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.jallevo.links.model.FileRequest;
import com.jallevo.ui.links.R;
import com.jallevo.ui.menuactions.ActionContextHolder;
import com.jallevo.ui.menuactions.ActionMenuState;
import com.jallevo.ui.menuactions.ContextualActionMenuState;
import com.jallevo.ui.menuactions.MenuActionSheetFragment;
import com.jallevo.utils.ListenerHolder;
import com.jallevo.utils.ListenerHolderLifecycleExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileRequestActionsFragment extends MenuActionSheetFragment<ContextualActionMenuState<FileRequest>> {
    public static final int $stable = MenuActionSheetFragment.$stable;

    public FileRequestActionsFragment() {
        super(0, 1, (DefaultConstructorMarker) null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TextView findViewById = (TextView) view.findViewById(R.id.filename);
        ImageView findViewById2 = (ImageView) view.findViewById(R.id.fileIcon);
        View findViewById3 = view.findViewById(R.id.options);
        ContextualActionMenuState<FileRequest> actionMenuState = getActionMenuState();
        // A null state or a null listener holder both lead to dismiss below.
        ListenerHolder<Function1<ActionMenuState, Unit>> onChangeListeners = actionMenuState != null ? actionMenuState.getOnChangeListeners() : null;
        if (onChangeListeners != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            // Refresh the header with the current file request's name whenever the menu state changes.
            ListenerHolderLifecycleExtensionsKt.add(onChangeListeners, viewLifecycleOwner, (Function1<ActionMenuState, Unit>) state -> {
                // The listener reads the menu state again on each call rather than using its state
                // argument. It changes nothing when the state or its action context is null.
                ActionContextHolder actionContextHolder = getActionMenuState();
                if (actionContextHolder != null) {
                    FileRequest fileRequest = (FileRequest) actionContextHolder.getActionContext();
                    if (fileRequest != null) {
                        findViewById.setText(fileRequest.getMetadata().getName());
                        // The icon is the folder drawable for every request.
                        findViewById2.setImageResource(R.drawable.folder);
                    }
                }
                return Unit.INSTANCE;
            });
        } else {
            dismiss();
        }
        // findViewById returns null when the layout has no view with that id, so the visibility
        // change is guarded.
        if (findViewById3 != null) {
            findViewById3.setVisibility(View.GONE);
        }
    }
}
