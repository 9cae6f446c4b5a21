/*
 * Shows progress while invitations are sent: a count of succeeded requests over all requests, and
 * a spinning loading indicator. onViewCreated observes the request states of the shared view model
 * and builds the animator. onStart starts that animator, onStop cancels it, and onDestroyView
 * drops it, so the animator lives only as long as the view.
 */
package com.jallevo.ui.shares;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

public final class InvitationInProgressFragment extends Fragment {

    public static final int $stable = 8;

    /**
     * The view model is fetched by the initializer on first access, and the lazy value is not
     * synchronized.
     */
    private final Lazy invitationViewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InvitationViewModelInitializer(null, this, this));

    private ObjectAnimator progressAnimation;

    public InvitationInProgressFragment() {
        super(R.layout.fragment_invitation_progress);
    }

    // Shows how many of the requests have succeeded out of all requests.
    private static Unit onViewCreated$updateProgressText(TextView textView, List<? extends InvitationRequestState> list) {
        Intrinsics.checkNotNull(list);
        // Counts SuccessState entries: for three states with two successes the text reads "2/3",
        // and an empty list gives "0/0".
        int intValue;
        if (list == null || list.isEmpty()) {
            intValue = 0;
        } else {
            Iterator<? extends InvitationRequestState> it = list.iterator();
            intValue = 0;
            while (it.hasNext()) {
                Object next = it.next();
                if (((InvitationRequestState) next) instanceof SuccessState) {
                    intValue++;
                    // Stops the count if it wraps past Integer.MAX_VALUE into negative numbers.
                    if (intValue < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
        }
        textView.setText(intValue + "/" + list.size());
        return Unit.INSTANCE;
    }

    private final InviteToFolderViewModel getInvitationViewModel() {
        return (InviteToFolderViewModel) this.invitationViewModelDelegate.getValue();
    }

    @Override
    public void onDestroyView() {
        this.progressAnimation = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        ObjectAnimator objectAnimator = this.progressAnimation;
        // Relies on onViewCreated having created the animator, and checkNotNull throws if it has
        // not.
        Intrinsics.checkNotNull(objectAnimator);
        objectAnimator.start();
    }

    @Override
    public void onStop() {
        ObjectAnimator objectAnimator = this.progressAnimation;
        Intrinsics.checkNotNull(objectAnimator);
        objectAnimator.cancel();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final TextView textView = (TextView) view.findViewById(R.id.invitationCount);
        View loadingIndicator = view.findViewById(R.id.loadingIndicator);
        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed,
        // and each emitted list rewrites the count text.
        getInvitationViewModel().getInvitationRequestStates().observe(getViewLifecycleOwner(), new FunctionObserver((Function1<List<? extends InvitationRequestState>, Unit>) list -> onViewCreated$updateProgressText(textView, list)));
        // Turns the indicator once every two seconds at constant speed and repeats without end,
        // since a repeat count of -1 means infinite.
        ObjectAnimator animation = ObjectAnimator.ofFloat(loadingIndicator, View.ROTATION, 0.0F, 359.9F);
        animation.setDuration(TimeUnit.SECONDS.toMillis(2L));
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(-1);
        this.progressAnimation = animation;
    }
}
