/*
 * Last screen of the invitation flow. It lets the user either close the activity or invite again
 * for the same target entry. The invitation requests are read once from the
 * InviteToFolderViewModel shared with the parent fragment or activity, and the invite button is
 * shown only when that list is non-empty. Clicking invite finishes the current activity and starts
 * InviteToFolderActivity for the first request's target entry id.
 */
package com.jallevo.shares;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jallevo.R;
import com.jallevo.widget.DebounceOnClickListener;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class InvitationDoneFragment extends Fragment {

    private final Lazy invitationViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DoneViewModelInitializer(this, this));

    public InvitationDoneFragment() {
        super(R.layout.fragment_invitation_done);
    }

    private InviteToFolderViewModel getInvitationViewModel() {
        return (InviteToFolderViewModel) invitationViewModel.getValue();
    }

    private static void onCloseClicked(InvitationDoneFragment fragment, View view) {
        // Finishing the hosting activity closes the whole flow, not just this fragment.
        fragment.requireActivity().finish();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        View sendInvitations = view.findViewById(R.id.inviteToFolder);
        View close = view.findViewById(R.id.close);

        // Read once at view creation rather than observed, so later changes to the requests do not
        // update the button.
        List list = (List) getInvitationViewModel().getInvitationRequests().getValue();
        boolean z = false;
        if(list != null && !list.isEmpty()) {
            z = true;
        }
        int i;
        if(z) {
            i = 0;
        } else {
            // 8 is View.GONE and 0 is View.VISIBLE: a null or empty list hides the button and it
            // takes no layout space.
            i = 8;
        }
        sendInvitations.setVisibility(i);

        sendInvitations.setOnClickListener(new DebounceOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                Intrinsics.checkNotNull(view);
                // finish only schedules the activity to close, so the same activity can still
                // start the next one below.
                FragmentActivity finishActivity = requireActivity();
                finishActivity.finish();
                InviteToFolderActivity.Companion companion = InviteToFolderActivity.Companion;
                Intrinsics.checkNotNull(finishActivity);
                Object requests = getInvitationViewModel().getInvitationRequests().getValue();
                // The button is visible only when the list was non-empty; checkNotNull throws if
                // the value has become null since then.
                Intrinsics.checkNotNull(requests);
                Object k0 = CollectionsKt.first((List) requests);
                finishActivity.startActivity(companion.createIntent(finishActivity, ((InvitationRequest) k0).getTargetEntryId()));
            }
        }, 500L));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onCloseClicked(InvitationDoneFragment.this, v);
            }
        });
    }

    public static final int $stable = 8;
}
