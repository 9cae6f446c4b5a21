package com.jallevo.observers.android;

public final class R {

    private R() {
    }
}
