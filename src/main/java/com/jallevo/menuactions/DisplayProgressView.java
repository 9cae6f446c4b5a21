/*
 * Lets a view show progress as current of total, or hide it.
 */
package com.jallevo.menuactions;

public interface DisplayProgressView {
    void displayProgress(int current, int total);

    void hideProgress();
}
