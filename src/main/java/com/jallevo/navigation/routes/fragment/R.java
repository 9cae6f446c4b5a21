package com.jallevo.navigation.routes.fragment;

public final class R {
    private R() {
    }
}
