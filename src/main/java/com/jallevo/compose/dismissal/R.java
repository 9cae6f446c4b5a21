package com.jallevo.compose.dismissal;

public final class R {
    private R() {}
}
