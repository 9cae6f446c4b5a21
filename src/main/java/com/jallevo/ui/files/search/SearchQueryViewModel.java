package com.jallevo.ui.files.search;

import unnamed.bja;
import unnamed.j1h;
import unnamed.n3f;
import unnamed.p3f;
import unnamed.po7;

public final class SearchQueryViewModel extends j1h {
    public static final int $stable = 8;
    /**
     * The query starts empty. Each set() call replaces it, and observers read it through query.
     */
    private final bja<String> _query = p3f.a("");
    private final n3f<String> query = this._query;

    public final n3f<String> getQuery() {
        return this.query;
    }

    public final void set(String value) {
        po7.h(value, "value");
        this._query.setValue(value);
    }
}
