/*
 * Immutable holder of a success value and a failure value, where success is judged from which
 * values are present.
 */
package com.jallevo;

public class Result<S, F> {

    private final S successResult;
    private final F failureResult;

    public Result(S successResult, F failureResult) {
        this.successResult = successResult;
        this.failureResult = failureResult;
    }

    public S getSuccessResult() {
        return successResult;
    }

    public F getFailureResult() {
        return failureResult;
    }

    /**
     * Only a non-null success value together with a null failure value counts as success. Both
     * null, or both set, count as failure.
     */
    public boolean isSuccessfull() {
        return successResult != null && failureResult == null;
    }
}
