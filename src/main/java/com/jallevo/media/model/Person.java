/*
 * Holds an id, an optional label and a required avatar Uri. The fields are set only in the
 * constructor and read through accessor methods with matching names.
 */
package com.jallevo.media.model;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Person {

    private long id;
    private String label;
    private Uri avatarUrl;


    public Person(long id, @Nullable String label, @NonNull Uri avatarUrl){
        this.id = id;
        this.label = label;
        this.avatarUrl = avatarUrl;
    }

    public long id(){
        return id;
    }

    @Nullable
    public String label(){
        return label;
    }

    @NonNull
    public Uri avatarUrl(){
        return avatarUrl;
    }
}
