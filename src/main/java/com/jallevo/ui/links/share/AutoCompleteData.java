/*
 * Serializable, mutable record for one autocomplete suggestion, holding a name, a value, a url and
 * two long fields, source and id. It can be created empty, which leaves the strings null and the
 * longs zero, or filled through the full constructor. Every field has a getter and a setter. The
 * companion's copy makes a separate instance from an existing one.
 */
package com.jallevo.ui.links.share;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AutoCompleteData implements Serializable {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion(null);
    private long id;
    private String name;
    private long source;
    private String url;
    private String value;

    public AutoCompleteData() {
    }

    public AutoCompleteData(String name, String value, long source, long id, String url) {
        this.name = name;
        this.value = value;
        this.source = source;
        this.id = id;
        this.url = url;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public final long getSource() {
        return this.source;
    }

    public final long getId() {
        return this.id;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final void setSource(long source) {
        this.source = source;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    /**
     * Leaves out url, so two entries that differ only by url print the same.
     */
    public String toString() {
        return "name : " + this.name + " , value: " + this.value + " , source: " + this.source + " , id: " + this.id;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Builds a new object from the input's getters, so setters called on the copy leave the
         * input unchanged; a null input throws.
         */
        public final AutoCompleteData copy(AutoCompleteData input) {
            Intrinsics.checkNotNullParameter(input, "input");
            return new AutoCompleteData(input.getName(), input.getValue(), input.getSource(), input.getId(), input.getUrl());
        }
    }
}
