package com.jallevo.networking.task;

/**
 * A class that implements {@link TaskProgressListener} with empty methods, so the user can extend
 * the class and intercept only the wanted method
 */
public abstract class SimpleTaskProgressListener implements TaskProgressListener {
    /**
     * Every callback is a no-op, so subclasses override only the events they need.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onError(int errorCode) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onStart(int progress) {

    }
}
