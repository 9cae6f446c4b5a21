/*
 * Callback the presenter uses to tell the view that cache clearing has ended.
 */
package com.jallevo.settings;

public interface ClearCacheView {

    void displayCacheCleared();

}
