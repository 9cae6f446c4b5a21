/*
 * ViewModel whose state is an ErrorViewState kept in a DefaultViewStateProvider. Each setter
 * builds a new DefaultErrorViewState: setState drops any error, setError drops the state, and the
 * append methods keep the other part, so state S then appendError(e) gives (S, e) and a later
 * setState(S2) gives (S2, null).
 */
package com.jallevo.ui.util;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;

public class ViewStateModel<T> extends ViewModel implements ViewStateProvider<ErrorViewState<T>> {
    private final DefaultViewStateProvider<ErrorViewState<T>> viewStateProvider = new DefaultViewStateProvider<>();

    public final void setState(T state) {
        viewStateProvider.setState(new DefaultErrorViewState<>(state));
    }

    public final void setError(Throwable error){
        viewStateProvider.setState(new DefaultErrorViewState<>(error));
    }

    public final void appendError(Throwable error){
        viewStateProvider.setState(new DefaultErrorViewState<>(getState(), error));
    }

    public final void appendState(T state){
        viewStateProvider.setState(new DefaultErrorViewState<>(state, getError()));
    }

    public final Throwable getError(){
        ErrorViewState<T> value = viewStateProvider.getState();
        // Returns null when the provider holds no value yet, as getState does too.
        return value != null? value.error() :null;
    }

    public final T getState() {
        ErrorViewState<T> value = viewStateProvider.getState();
        return value != null? value.state() :null;
    }

    public final T getStateLifecycleIndependent() {
        ErrorViewState<T> value = viewStateProvider.getStateLifecycleIndependent();
        return value != null? value.state():null;
    }

    @Override
    public final LiveData<ErrorViewState<T>> state() {
        return viewStateProvider.state();
    }
}
