/*
 * Exposes the fragment currently shown by whatever implements this interface.
 */
package com.jallevo.appnavigation;

import androidx.fragment.app.Fragment;

public interface FragmentContainer {
    Fragment getCurrentFragment();
}
