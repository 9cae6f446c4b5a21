package com.jallevo.shares;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.jallevo.R;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.LazyThreadSafetyMode;

/**
 * Progress screen with a text counter of successful requests and an indicator that spins without
 * end. The counter follows the shared view model's request states through InvitationCountUpdater.
 * The animator is built in onViewCreated, started in onStart, cancelled in onStop and dropped in
 * onDestroyView. That order matters, because onStart and onStop assert the animator exists, and it
 * only does while a view exists.
 */
public final class InvitationInProgressFragment extends Fragment {

    private final Lazy invitationViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProgressViewModelInitializer(this, this));

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private ObjectAnimator progressAnimation;

    public InvitationInProgressFragment() {
        super(R.layout.fragment_invitation_progress);
    }

    private InviteToFolderViewModel getInvitationViewModel() {
        return (InviteToFolderViewModel) invitationViewModel.getValue();
    }

    public void onDestroyView() {
        // Dropped so the animator, which holds the indicator view, does not outlive the view.
        progressAnimation = null;
        super.onDestroyView();
    }

    public void onStart() {
        super.onStart();
        ObjectAnimator progressAnimation = this.progressAnimation;
        Intrinsics.checkNotNull(progressAnimation);
        progressAnimation.start();
    }

    public void onStop() {
        ObjectAnimator progressAnimation = this.progressAnimation;
        Intrinsics.checkNotNull(progressAnimation);
        // Cancelled before super.onStop so the rotation does not keep running while the fragment
        // is stopped.
        progressAnimation.cancel();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TextView invitationCount = view.findViewById(R.id.invitationCount);
        View loadingIndicator = view.findViewById(R.id.loadingIndicator);
        LiveData invitationRequestStates = getInvitationViewModel().getInvitationRequestStates();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        InvitationCountUpdater invitationCountUpdater = new InvitationCountUpdater(invitationCount);
        // Bound to the view lifecycle, so each recreated view gets its own observer and counter
        // text.
        invitationRequestStates.observe(viewLifecycleOwner, new InvitationProgressObserver(invitationCountUpdater));
        // Rotates to 359.9 rather than 360 degrees, so the last frame is not the same angle as the
        // 0 that the next repeat starts from.
        ObjectAnimator animator = ObjectAnimator.ofFloat(loadingIndicator, View.ROTATION, new float[]{0.0f, 359.9f});
        animator.setDuration(TimeUnit.SECONDS.toMillis(2));
        animator.setInterpolator(new LinearInterpolator());
        // -1 is ValueAnimator.INFINITE, so one two-second linear turn repeats until onStop cancels
        // it.
        animator.setRepeatCount(-1);
        progressAnimation = animator;
    }

    public static final int $stable = 8;
}
