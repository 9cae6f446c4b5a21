/*
 * Lets a preference supply its own dialog fragment.
 */
package com.jallevo.preference;

import androidx.fragment.app.Fragment;

public interface PreferenceFragmentFactory {
    Fragment createFragment();
}
