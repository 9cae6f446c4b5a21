/*
 * Hands a back press to whatever fragment currently fills the given container id, if that fragment
 * implements OnBackPressedListener.
 */
package com.jallevo.appnavigation;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jallevo.navigation.OnBackPressedListener;

public class OnBackPressedDelegate {
    private FragmentManager fragmentManager;

    private int contentId;

    public OnBackPressedDelegate(FragmentManager fragmentManager, @IdRes int contentId) {
        this.contentId = contentId;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Returns true only when a fragment is found in the container, it implements
     * OnBackPressedListener, and its own handler returns true. With an empty container or a plain
     * fragment it returns false, leaving the back press unhandled.
     */
    public boolean onBackPressed() {
        Fragment fragment;
        return (fragment = fragmentManager.findFragmentById(contentId)) != null
                && fragment instanceof OnBackPressedListener
                && ((OnBackPressedListener) fragment).onBackPressed();
    }
}
