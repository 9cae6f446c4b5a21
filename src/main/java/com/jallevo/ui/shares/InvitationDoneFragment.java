/*
 * The last screen of the invitation flow, with two buttons that each finish the hosting activity.
 * The invite-to-folder button is shown only if the shared InviteToFolderViewModel holds at least
 * one invitation request. A click on it finishes the activity and starts InviteToFolderActivity
 * for the target entry of the first request. The close button just finishes the activity.
 */
package com.jallevo.ui.shares;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;
import com.jallevo.widget.DebounceOnClickListener;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.ViewModelStoreOwner;

public final class InvitationDoneFragment extends Fragment {
    public static final int $stable = 8;
    private final Lazy invitationViewModel$delegate;

    public InvitationDoneFragment() {
        // Passing the layout here lets Fragment's default onCreateView inflate it.
        super(R.layout.fragment_invitation_done);
        Function0<InviteToFolderViewModel> function0 = new Function0<InviteToFolderViewModel>() {
            @Override
            public final InviteToFolderViewModel invoke() {
                // Uses the parent fragment's store when nested, else the activity's, so the view
                // model is the one the surrounding flow already filled.
                ViewModelStoreOwner parentFragment = InvitationDoneFragment.this.getParentFragment();
                if (parentFragment == null) {
                    parentFragment = InvitationDoneFragment.this.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(parentFragment, "requireActivity(...)");
                }
                ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(InvitationDoneFragment.this);
                ViewModelProvider provider = new ViewModelProvider(parentFragment, viewModelFactory);
                String key = null;
                if (key != null) {
                    InviteToFolderViewModel viewModel = provider.get(key, InviteToFolderViewModel.class);
                    if (viewModel != null) {
                        return viewModel;
                    }
                }
                return provider.get(InviteToFolderViewModel.class);
            }
        };
        this.invitationViewModel$delegate =
                LazyKt.lazy(LazyThreadSafetyMode.NONE, function0);
    }

    private final InviteToFolderViewModel getInvitationViewModel() {
        return (InviteToFolderViewModel) this.invitationViewModel$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View findViewById = view.findViewById(R.id.inviteToFolder);
        View findViewById2 = view.findViewById(R.id.close);
        // Read once when the view is created; later changes to the requests do not update the
        // button's visibility.
        List list = (List) getInvitationViewModel().getInvitationRequests().getValue();
        // Shown (VISIBLE) only for a non-null, non-empty list; otherwise GONE, so null and empty
        // give the same result.
        findViewById.setVisibility(list != null && !list.isEmpty() ? 0 : 8);
        findViewById.setOnClickListener(new DebounceOnClickListener(new View.OnClickListener() {
            public final void onClick(View view2) {
                Intrinsics.checkNotNull(view2);
                // Finishing first takes this screen out of the back stack; the activity object can
                // still start the next one.
                FragmentActivity requireActivity = InvitationDoneFragment.this.requireActivity();
                requireActivity.finish();
                InviteToFolderActivity.Companion companion = InviteToFolderActivity.Companion;
                Intrinsics.checkNotNull(requireActivity);
                // Read again at click time; checkNotNull and first() throw if the list has since
                // become null or empty.
                Object value = InvitationDoneFragment.this.getInvitationViewModel().getInvitationRequests().getValue();
                Intrinsics.checkNotNull(value);
                requireActivity.startActivity(companion.createIntent(requireActivity, ((InvitationRequest) CollectionsKt.first((List) value)).getTargetEntryId()));
            }
        }, 500));
        findViewById2.setOnClickListener(view3 -> {
            requireActivity().finish();
        });
    }
}
