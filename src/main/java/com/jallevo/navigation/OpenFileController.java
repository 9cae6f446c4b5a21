/*
 * Adds one abstract step, opening a given PCFile, to an activity-bindable controller.
 */
package com.jallevo.navigation;

import com.jallevo.actioncontrollers.ActivityBindableController;
import com.jallevo.model.PCFile;

public abstract class OpenFileController extends ActivityBindableController {
    public abstract void openFile(PCFile file);
}
