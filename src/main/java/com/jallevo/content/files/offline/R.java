package com.jallevo.content.files.offline;

public final class R {
    private R() {}

}
