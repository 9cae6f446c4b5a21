/*
 * Callbacks a presenter uses to show or hide the main links tutorial.
 */
package com.jallevo.appnavigation;

public interface MainLinksTutorialView {

    void displayTutorial();

    void dismissTutorial();
}
