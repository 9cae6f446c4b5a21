/*
 * Base for error views limited to a set of error codes, with displayError left to subclasses.
 * canDisplayError lets a subclass check a code against that set before showing anything.
 */
package com.jallevo.base.views.errors;

import com.jallevo.base.views.ErrorDisplayView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public abstract class TargettedErrorDisplayView implements ErrorDisplayView {
    private final Set<Integer> targetErrors;

    public TargettedErrorDisplayView(Integer... targetErrors) {
        this(Arrays.asList(targetErrors));
    }

    public TargettedErrorDisplayView(Collection<Integer> targetErrors) {
        // Nulls are removed before sorting, as a TreeSet rejects them.
        Collection<Integer> nonNullErrors = new ArrayList<>(targetErrors);
        nonNullErrors.removeIf(Objects::isNull);
        SortedSet<Integer> errors = new TreeSet<>(nonNullErrors);
        // The set is stored sorted ascending and read-only, and supportedErrorTypes hands out this
        // same set.
        this.targetErrors = Collections.unmodifiableSet(errors);
    }

    public final boolean canDisplayError(int errorCode) {
        // An empty set accepts every code. With no targets canDisplayError(7) is true; with
        // targets {1, 2} it is false.
        return this.targetErrors.isEmpty() || this.targetErrors.contains(errorCode);
    }

    public final Set<Integer> supportedErrorTypes(){
        return targetErrors;
    }
}
