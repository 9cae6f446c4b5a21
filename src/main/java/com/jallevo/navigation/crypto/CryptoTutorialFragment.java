/*
 * Shows a two-step tap-target tutorial for a new crypto folder, first on the floating action
 * button and then on the toolbar's lock item, and removes itself when done. It waits for its
 * parent fragment's view, registering a lifecycle callback on the parent's FragmentManager if that
 * view does not exist yet. Finishing or cancelling marks the tutorial as shown in ScreenChecks.
 */
package com.jallevo.navigation.crypto;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.jallevo.R;
import com.jallevo.graph.Injectable;
import com.jallevo.settings.ScreenChecks;
import com.jallevo.utils.ThemeUtils;

import javax.inject.Inject;

public class CryptoTutorialFragment extends Fragment implements Injectable {

    @Inject
    ScreenChecks screenChecks;

    /**
     * Fallback colours, replaced in onCreate by values resolved from the current theme.
     */
    @ColorRes
    private int accentColor = R.color.secondaryColor;

    @ColorRes
    private int textColorSecondary = R.color.secondaryTextColor;

    /**
     * Set only when the parent had no view at onCreate; it stays registered until onDestroy, so
     * each new parent view calls displayTutorial again.
     */
    private FragmentManager.FragmentLifecycleCallbacks parentFragmentCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accentColor = ThemeUtils.getThemeAttribute(requireContext(), R.attr.colorAccent);
        textColorSecondary = ThemeUtils.getThemeAttribute(requireContext(), android.R.attr.textColorPrimaryInverse);
        Fragment parent = getParentFragment();
        if (parent.getView() == null) {
            parentFragmentCallback = new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                    // The callback hears about every fragment in that manager, so the identity
                    // check limits it to the parent.
                    if (parent == f) {
                        displayTutorial();
                    }
                }
            };
            // Passing false registers for that manager's own fragments only, not their child
            // fragments.
            parent.getFragmentManager().registerFragmentLifecycleCallbacks(parentFragmentCallback, false);
        } else {
            displayTutorial();
        }
    }

    @Override
    public void onDestroy() {
        if (parentFragmentCallback != null) {
            getParentFragment().getFragmentManager().unregisterFragmentLifecycleCallbacks(parentFragmentCallback);
            parentFragmentCallback = null;
        }
        super.onDestroy();

    }

    private void displayTutorial() {
        // Checked on every call, so a callback that fires again after the flag is set just removes
        // this fragment.
        if (screenChecks.isCryptoTutorialShown()) {
            dismiss();
            return;
        }
        // If the lock item is not yet among the activity's views, nothing is shown and the
        // fragment is left in place rather than dismissed.
        if (requireActivity().findViewById(R.id.action_lock) == null) {
            return;
        }
        TapTarget fabButtonTarget = TapTarget.forView(requireActivity().findViewById(R.id.fab_button), getString(R.string.success_crypto_folder_created), getString(R.string.success_crypto_folder_created_message))
                .outerCircleColor(accentColor)
                .textColor(textColorSecondary)
                .textTypeface(Typeface.SANS_SERIF)
                .transparentTarget(true)
                .titleTextSize(24)
                .targetRadius(90)
                .descriptionTextSize(20)
                .cancelable(false);

        TapTarget lockCryptoTarget = TapTarget.forToolbarMenuItem((Toolbar) requireActivity().findViewById(R.id.toolbar), R.id.action_lock, getString(R.string.lock_crypto_tutorial))
                .outerCircleColor(accentColor)
                .textColor(textColorSecondary)
                .outerCircleAlpha(0.95f)
                .titleTextSize(16)
                .textTypeface(Typeface.SANS_SERIF)
                .drawShadow(false)
                .cancelable(false)
                .tintTarget(false)
                .transparentTarget(true);
        // Both targets are non-cancelable, and the sequence runs them in the order given: button
        // first, then lock item.
        new TapTargetSequence(getActivity())
                .targets(fabButtonTarget, lockCryptoTarget)
                .listener(new TapTargetSequence.Listener() {
                    @Override
                    public void onSequenceFinish() {
                        // Finish and cancel both record the flag before dismissing, so
                        // displayTutorial dismisses at once on any later call.
                        screenChecks.setCryptoTutorialShown(true);
                        dismiss();
                    }

                    @Override
                    public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {

                    }

                    @Override
                    public void onSequenceCanceled(TapTarget lastTarget) {
                        screenChecks.setCryptoTutorialShown(true);
                        dismiss();
                    }
                })
                .start();
    }

    private void dismiss() {
        // Removes only this fragment; commit schedules the transaction rather than running it
        // immediately.
        getFragmentManager().beginTransaction().remove(this).commit();
    }
}
