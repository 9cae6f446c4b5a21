package com.jallevo.ui.menuactions.android;

public final class R {

    private R() {}

}
