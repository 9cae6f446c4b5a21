/*
 * Shows a one-time tap-target prompt over a row menu button in the parent DownloadLinksFragment's
 * list, unless the ScreenFlags entry under SCREEN_FLAG_KEY_DOWNLOAD_LINKS_TUTORIAL is already
 * true. onCreate injects the flags and resolves theme colours. It then either builds the prompt
 * or, when the parent has no view or is not a DownloadLinksFragment, removes this fragment. From
 * then on the prompt's state listener drives everything: some states record the flag, one also
 * opens link details for position 0, and others dismiss the prompt. tapTarget is the shared state,
 * and destroyTutorialView only acts on it while its state is 1 or 2.
 */
package com.jallevo.links.list;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jallevo.R;
import com.jallevo.graph.MainUserSessionComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.ui.ScreenFlags;
import com.jallevo.utils.ThemeUtils;

import javax.inject.Inject;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class DownloadLinkTutorialFragment extends Fragment {

    /**
     * ScreenFlags key that records the tutorial as seen; once it is true, onCreate shows nothing.
     */
    public static final String SCREEN_FLAG_KEY_DOWNLOAD_LINKS_TUTORIAL = "links_tutorial";

    /**
     * Set through the links component in onCreate; it is package-visible so
     * DownloadLinkTutorialFragment_MembersInjector can assign it.
     */
    @Inject
    ScreenFlags userSettings;

    /**
     * Null until displayTutorial runs, and null again after destroyTutorialView dismisses a prompt
     * in state 1 or 2.
     */
    private MaterialTapTargetPrompt tapTarget;
    private int backgroundColor;
    private int textColor;

    // Raw prompt state values as reported by MaterialTapTargetPrompt
    private MaterialTapTargetPrompt.PromptStateChangeListener promptListener = (prompt, state) -> {
        // Dispatches on the prompt's raw state, and unlisted states are ignored. State 2 only
        // persists the flag and leaves the prompt on screen.
        switch (state) {
            case 3:
                onTargetClicked();
                break;
            case 2:
                setTutorialSeen();
                break;
            case 4:
            case 6:
            case 10:
                destroyTutorialView();
                break;
        }
    };

    public static DownloadLinkTutorialFragment newInstance() {
        DownloadLinkTutorialFragment fragment = new DownloadLinkTutorialFragment();
        return fragment;
    }

    /**
     * Injection runs first because the flag lookup below needs userSettings.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        (new ComponentDelegate<>(requireContext(), MainUserSessionComponent.class)
                .component()).linksComponent().inject(this);
        super.onCreate(savedInstanceState);
        // Both colours are resolved once here and reused when displayTutorial builds the prompt.
        backgroundColor = ThemeUtils.resolveColorAttribute(requireContext(), android.R.attr.colorPrimary);
        textColor = ThemeUtils.resolveColorAttribute(requireContext(), android.R.attr.textColorPrimaryInverse);
        if (!userSettings.get(SCREEN_FLAG_KEY_DOWNLOAD_LINKS_TUTORIAL)) {
            View decorView = getParentFragment().getView();
            // The prompt needs a DownloadLinksFragment parent whose view exists; otherwise the
            // fragment removes itself. tapTarget is still null on that path, so
            // destroyTutorialView does nothing there.
            if (decorView != null && this.getParentFragment() instanceof DownloadLinksFragment) {
                // findViewById returns the first matching descendant, so the prompt anchors to the
                // first menu view found inside contentList.
                View targetView = decorView.findViewById(R.id.contentList).findViewById(R.id.menu);
                displayTutorial(targetView);
            } else {
                destroyTutorialView();
                requireFragmentManager().beginTransaction()
                        .remove(this)
                        .commit();
            }
        }

    }

    private void displayTutorial(View targetView) {
        // The prompt is shown at once, and every later state change reaches promptListener.
        tapTarget = new MaterialTapTargetPrompt.Builder(requireActivity())
                .setTarget(targetView)
                .setBackgroundColour(backgroundColor)
                .setPrimaryText(R.string.lbl_my_links_tutorial_action_text)
                .setPrimaryTextColour(textColor)
                .setPrimaryTextSize(R.dimen.taptarget_title_text_size)
                .setPrimaryTextTypeface(Typeface.SANS_SERIF)
                .setFocalColour(0)
                .setPromptStateChangeListener(promptListener)
                .show();
    }

    /**
     * Records the flag and dismisses the prompt first, then asks the parent to open details for
     * position 0.
     */
    private void onTargetClicked() {
        setTutorialSeen();
        destroyTutorialView();
        if (getParentFragment() instanceof DownloadLinksFragment) {
            DownloadLinksFragment fragment = (DownloadLinksFragment) getParentFragment();
            fragment.onLinkDetails(0);
        }
    }

    private void setTutorialSeen() {
        userSettings.set(SCREEN_FLAG_KEY_DOWNLOAD_LINKS_TUTORIAL, true);
    }

    /**
     * Dismisses any prompt still showing so it does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyTutorialView();
    }

    /**
     * The reference is cleared only after a dismiss; in any other state it is kept.
     */
    private void destroyTutorialView() {
        if (tapTarget != null && isTutorialDisplaying(tapTarget)) {
            tapTarget.dismiss();
            tapTarget = null;
        }
    }


    private boolean isTutorialDisplaying(MaterialTapTargetPrompt tapTarget) {
        int state = tapTarget.getState();
        return state == 1 || state == 2;
    }
}
