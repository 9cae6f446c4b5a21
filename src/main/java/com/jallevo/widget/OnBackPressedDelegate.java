/*
 * Routes a back press to the fragments of one FragmentManager that sit in the container identified
 * by contentId, and reports whether any of them handled it.
 */
package com.jallevo.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.jallevo.navigation.OnBackPressedListener;

import java.util.List;

public final class OnBackPressedDelegate {
    public static final int $stable = 8;
    private final int contentId;
    @NonNull
    private final FragmentManager fragmentManager;

    public OnBackPressedDelegate(@NonNull FragmentManager fragmentManager, int contentId) {
        this.fragmentManager = fragmentManager;
        this.contentId = contentId;
    }

    /**
     * Walks fragments in the manager's list order, skipping those in other containers or not
     * implementing OnBackPressedListener; returns false when none returns true, including for an
     * empty list.
     */
    public final boolean onBackPressed() {
        List<Fragment> fragments = this.fragmentManager.getFragments();

        // The first fragment in the content container that consumes the back press wins
        for (Fragment fragment : fragments) {
            if (fragment.getId() != this.contentId) {
                continue;
            }
            if (fragment instanceof OnBackPressedListener && ((OnBackPressedListener) fragment).onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
