/*
 * Wraps a numeric id returned by the API and lets that id alone decide equality and ordering, so
 * two responses with different request ids or results still compare equal when their ids match.
 */
package com.jallevo.networking.response;

import androidx.annotation.Keep;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import kotlin.jvm.internal.Intrinsics;

public class IdApiResponse extends ApiResponse implements Comparable<IdApiResponse> {
    @ParameterValue("id")
    private int id;

    @Keep
    public IdApiResponse() {
    }

    public IdApiResponse(long requestId, String result,int id) {
        super(requestId, result);
        this.id = id;
    }

    public final int id() {
        return this.id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof IdApiResponse)) {
            return false;
        } else {
            // Any IdApiResponse subclass passes the instanceof check, and requestId and result are
            // not compared.
            return this.id == ((IdApiResponse)o).id;
        }
    }

    @Override
    public int hashCode() {
        int id = this.id;
        return id ^ id >>> 32;
    }

    @Override
    public int compareTo(IdApiResponse other) {
        // Sorts ascending by id; a null other is rejected before comparing.
        Intrinsics.checkNotNullParameter(other, "other");
        return Intrinsics.compare(this.id, other.id);
    }
}
