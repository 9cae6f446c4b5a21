package com.elsalix.mvp.delivery;

import androidx.annotation.Nullable;

import rx.Notification;
import rx.exceptions.OnErrorNotImplementedException;
import rx.functions.Action2;

/**
 * One value or error of an observable, together with the view it is delivered to.
 */
public final class Delivery<View, T> {

    private final View view;
    private final Notification<T> notification;

    public Delivery(View view, Notification<T> notification) {
        this.view = view;
        this.notification = notification;
    }

    /**
     * Hands a value to onNext and an error to onError; an error without onError is thrown.
     */
    /**
     * The name that older presenters (login/LoginPresenter) give split.
     */
    public void apply(Action2<View, T> onNext, @Nullable Action2<View, Throwable> onError) {
        split(onNext, onError);
    }

    public void split(Action2<View, T> onNext, @Nullable Action2<View, Throwable> onError) {
        if (notification.getKind() == Notification.Kind.OnNext) {
            onNext.call(view, notification.getValue());
        } else if (notification.getKind() == Notification.Kind.OnError) {
            if (onError != null) {
                onError.call(view, notification.getThrowable());
            } else {
                throw new OnErrorNotImplementedException(notification.getThrowable());
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Delivery<?, ?> delivery = (Delivery<?, ?>) o;
        return (view == null ? delivery.view == null : view.equals(delivery.view))
                && (notification == null ? delivery.notification == null : notification.equals(delivery.notification));
    }

    @Override
    public int hashCode() {
        int result = view != null ? view.hashCode() : 0;
        return 31 * result + (notification != null ? notification.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Delivery{view=" + view + ", notification=" + notification + '}';
    }
}
