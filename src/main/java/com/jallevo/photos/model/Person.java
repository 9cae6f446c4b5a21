/*
 * Holds a person's numeric id, an optional display label and a non-null avatar Uri, all set once
 * in the constructor and exposed only through read accessors.
 */
package com.jallevo.photos.model;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class Person {

    private long id;
    private String label;
    private Uri avatarUrl;

    public Person(long id, @Nullable String label, @NonNull Uri avatarUrl) {
        this.id = id;
        this.label = label;
        this.avatarUrl = avatarUrl;
    }

    public long id() {
        return id;
    }

    @Nullable
    public String label() {
        return label;
    }

    @NonNull
    public Uri avatarUrl() {
        return avatarUrl;
    }
}
