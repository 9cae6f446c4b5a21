/*
 * Implemented by objects that can hand out an injector for framework Preference instances.
 */
package com.jallevo.graph;

import android.preference.Preference;

import dagger.android.AndroidInjector;

public interface HasPreferenceInjector {

    AndroidInjector<Preference> preferenceInjector();
}
