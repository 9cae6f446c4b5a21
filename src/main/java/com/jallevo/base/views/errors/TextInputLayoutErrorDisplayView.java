/*
 * Shows an error on a single TextInputLayout, but only for error ids that the base class accepts
 * through canDisplayError. Subclasses receive the layout and decide how to render the error and
 * its arguments. The boolean result tells the caller whether this view took the error.
 */
package com.jallevo.base.views.errors;

import androidx.annotation.IntegerRes;
import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Collection;
import java.util.Map;

import kotlin.collections.ArraysKt;

public abstract class TextInputLayoutErrorDisplayView extends TargettedErrorDisplayView {

    private final TextInputLayout errorLayout;

    public TextInputLayoutErrorDisplayView(TextInputLayout errorLayout, Collection<Integer> targetErrors) {
        super(targetErrors);
        this.errorLayout = errorLayout;
    }

    public TextInputLayoutErrorDisplayView(TextInputLayout errorLayout, @IntegerRes int... targetErrors) {
        this(errorLayout, ArraysKt.asList(targetErrors));
    }

    @Override
    public boolean displayError(@IntegerRes int error, @NonNull Map<String, ?> args) {
        boolean displayError = canDisplayError(error);
        if(displayError){
            displayError(errorLayout, error, args);
        }

        return displayError;
    }

    public abstract void displayError(TextInputLayout errorView, @IntegerRes int error, Map<String, ?> args);
}
