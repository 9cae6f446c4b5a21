/*
 * Shows a two-step tap-target walkthrough over the parent details screen until the user completes
 * it once. Completion is recorded in ScreenFlags under SCREEN_FLAG_KEY_LINKS_DETAILS_TUTORIAL. The
 * fragment decides everything in onCreate: it either starts the prompt sequence or removes itself
 * at once. Finishing the sequence sets the flag and removes the fragment, so later visits skip
 * straight to removal.
 */
package com.jallevo.links.details;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jallevo.R;
import com.jallevo.graph.MainUserSessionComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.ui.ScreenFlags;
import com.jallevo.tracking.Screen;
import com.jallevo.utils.FragmentUtils;
import com.jallevo.utils.ThemeUtils;

import javax.inject.Inject;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence;

@Screen("Links - Details")
public class LinkDetailsTutorialFragment extends Fragment {

    public static final String SCREEN_FLAG_KEY_LINKS_DETAILS_TUTORIAL = "links_details_tutorial";

    @Inject
    ScreenFlags userSettings;

    /**
     * Theme colours resolved in onCreate before any prompt is built, because createPrompt reads
     * them.
     */
    private int backgroundColor;
    private int textColor;

    public static LinkDetailsTutorialFragment newInstance() {
        return new LinkDetailsTutorialFragment();
    }

    public LinkDetailsTutorialFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        new ComponentDelegate<>(requireContext(), MainUserSessionComponent.class)
                .component()
                .linksComponent()
                .inject(this);
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        backgroundColor = ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary);
        textColor = ThemeUtils.resolveColorAttribute(context, android.R.attr.textColorPrimaryInverse);

        boolean hasSeenTutorial = userSettings.get(SCREEN_FLAG_KEY_LINKS_DETAILS_TUTORIAL);
        if (!hasSeenTutorial) {
            // The prompts target views in the parent fragment's layout; without that view there is
            // nothing to point at, so the fragment removes itself instead.
            View parentView = getParentFragment().getView();
            if (parentView != null) {
                displayViewedByTutorial();
            } else {
                remove();
            }
        } else {
            remove();
        }
    }

    /**
     * The viewed-by icon is shown first and the click icon second. Only the completion of the
     * whole sequence marks the tutorial as seen.
     */
    private void displayViewedByTutorial() {
        LinkDetailsTutorialFragment fragment = LinkDetailsTutorialFragment.this;
        new MaterialTapTargetSequence()
                .addPrompt(createPrompt(R.id.link_stats_viewed_by_icon, R.string.lbl_details_tutorial_views))
                .addPrompt(createPrompt(R.id.link_details_click_icon, R.string.lbl_details_tutorial_metrics))
                .setSequenceCompleteListener(fragment::setHasSeenTutorialAndFinish)
                .show();
    }

    /**
     * The target is given by view id and looked up through the activity. Title and colours come
     * from the resources and the resolved theme attributes.
     */
    private MaterialTapTargetPrompt createPrompt(int targetViewId, int titleRes) {
        MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(requireActivity())
                .setTarget(targetViewId)
                .setBackgroundColour(backgroundColor)
                .setCaptureTouchEventOnFocal(true)
                .setPrimaryText(titleRes)
                .setPrimaryTextColour(textColor)
                .setPrimaryTextTypeface(Typeface.SANS_SERIF)
                .setPrimaryTextSize(R.dimen.taptarget_title_text_size)
                .setFocalColour(0);

        return builder.create();
    }

    /**
     * The flag is written only here, so the tutorial is offered again on later visits until a
     * sequence completes.
     */
    private void setHasSeenTutorialAndFinish() {
        userSettings.set(SCREEN_FLAG_KEY_LINKS_DETAILS_TUTORIAL, true);
        remove();
    }

    private void remove() {
        FragmentUtils.removeSelf(this);
    }
}
