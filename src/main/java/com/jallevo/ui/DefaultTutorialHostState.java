/*
 * Runs a sequence of tutorial steps, showing at most one at a time, in the order the steps were
 * added. A step counts as shown once its key's string form is flagged true in ScreenFlags, and
 * startSequence skips such steps. dismiss can set that flag and, for user dismissals, move on to
 * the next unshown step through continueSequence.
 */
package com.jallevo.ui;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

final class DefaultTutorialHostState implements TutorialHostState<TutorialStep<Object>> {
    private final ScreenFlags screenFlags;
    /**
     * The step currently on screen, or null. startSequence sets it only after the step's show
     * returns true, and dismiss clears it.
     */
    private TutorialStep<Object> currentStep;
    private final LinkedHashMap<Object, TutorialStep<Object>> steps;
    /**
     * Keys already known to be shown, so repeated checks can skip ScreenFlags. Only true results
     * are cached here.
     */
    private final Set<Object> cachedShownKeyIds = new LinkedHashSet();

    public DefaultTutorialHostState(ScreenFlags screenFlags) {
        Intrinsics.checkNotNullParameter(screenFlags, "screenFlags");
        this.screenFlags = screenFlags;
        this.steps = new LinkedHashMap();
    }

    @Override
    public void add(TutorialStep<Object> step, boolean autoStart) {
        Intrinsics.checkNotNullParameter(step, "step");
        // Adding a step whose key already exists replaces that step but keeps its original
        // position in the iteration order.
        this.steps.put(step.getKey(), step);
        if (autoStart && this.currentStep == null) {
            this.startSequence(step.getKey());
        }

    }

    @Override
    public boolean continueSequence() {
        if (this.currentStep != null) {
            return false;
        } else {
            // Only the first unshown key in insertion order is tried; if its show returns false,
            // the method returns false without trying later steps. For example, with steps A, B
            // and C where A is already shown, it starts B.
            Iterator<Map.Entry<Object, TutorialStep<Object>>> iterator = this.steps.entrySet().iterator();

            Object key;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                Map.Entry<Object, TutorialStep<Object>> entry = iterator.next();
                key = entry.getKey();
            } while(this.isShown(key));

            return this.startSequence(key);
        }
    }

    @Override
    public void dismiss(Object stepKey, boolean userAction, boolean flagAsShown) {
        Intrinsics.checkNotNullParameter(stepKey, "stepKey");
        if (!this.isShowing(stepKey)) {
            throw new IllegalStateException((("Attempting to dismiss a non-showing step: " + stepKey + '.').toString()));
        } else {
            TutorialStep<Object> step = this.steps.get(stepKey);
            if (step == null) {
                throw new IllegalStateException("Required value was null.");
            }
            step.dismiss();
            // Without flagAsShown the step stays unshown, so a following continueSequence picks it
            // again if it is still the first unshown step.
            if (flagAsShown) {
                this.screenFlags.set(stepKey.toString(), true);
                this.cachedShownKeyIds.add(stepKey);
            }

            this.currentStep = null;
            if (userAction) {
                this.continueSequence();
            }

        }
    }

    @Override
    public boolean isShowing(Object stepKey) {
        Intrinsics.checkNotNullParameter(stepKey, "stepKey");
        TutorialStep<Object> current = this.currentStep;
        Object currentKey = current != null ? current.getKey() : null;
        return Intrinsics.areEqual(currentKey, stepKey);
    }

    @Override
    public boolean isShown(Object stepKey) {
        Intrinsics.checkNotNullParameter(stepKey, "stepKey");
        // A false flag is not cached, so an unshown key is looked up in ScreenFlags on every call.
        if (!this.cachedShownKeyIds.contains(stepKey)) {
            boolean shown = this.screenFlags.get(stepKey.toString());
            if (shown) {
                this.cachedShownKeyIds.add(stepKey);
            }

            if (!shown) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean startSequence(Object stepKey) {
        Intrinsics.checkNotNullParameter(stepKey, "stepKey");
        if (this.currentStep != null) {
            return false;
        } else {
            TutorialStep<Object> step = this.steps.get(stepKey);
            if (step == null) {
                return false;
            } else if (this.isShown(stepKey)) {
                return false;
            } else if (!step.show()) {
                return false;
            } else {
                this.currentStep = step;
                return true;
            }
        }
    }
}
