/*
 * Implemented by objects that can hand out an injector for View instances.
 */
package com.jallevo.graph;

import android.view.View;

import dagger.android.AndroidInjector;

public interface HasViewInjector {

    AndroidInjector<View> viewInjector();
}
