/*
 * A loading view that can also report numeric progress against a maximum.
 */
package com.jallevo.base.views;

public interface DeterminateProgressView extends LoadingStateView {

    void displayProgress(int percentage);

    void setMaxProgress(int maxPercentage);
}
