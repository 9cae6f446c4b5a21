/*
 * Implemented by objects that can hand out an injector for androidx Preference instances.
 */
package com.jallevo.graph;

import androidx.preference.Preference;

import dagger.android.AndroidInjector;

public interface HasSupportPreferenceInjector {

    AndroidInjector<Preference> supportPreferenceInjector();
}
