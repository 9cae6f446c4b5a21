/*
 * Supplies a screen title; PCNavigationPresenter returns null here when no folder is loaded.
 */
package com.jallevo.navigation;

public interface TitleProvider {

    String getTitle();
}
