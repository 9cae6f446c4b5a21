package com.jallevo.compose.menuactions;

public final class R {
    private R() {}
}
