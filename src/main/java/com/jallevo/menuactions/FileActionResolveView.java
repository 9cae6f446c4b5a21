package com.jallevo.menuactions;

import com.jallevo.base.views.ErrorDisplayView;

import java.util.List;

/**
 * View contract for a file action. It combines progress and error display with the outcome
 * callbacks: failed items, items to resolve, or overall success.
 */
public interface FileActionResolveView<T> extends ErrorDisplayView, DisplayProgressView {
    void onActionFailed(List<? extends T> list);

    void onActionResolve(List<? extends T> list);

    void onActionSuccess();
}
