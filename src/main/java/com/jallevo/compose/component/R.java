package com.jallevo.compose.component;

public final class R {
    private R() {}
}
