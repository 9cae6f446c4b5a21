/*
 * Builds a Completable sync job from a map of named parameters.
 */
package com.jallevo.sync;

import java.util.Map;

import rx.Completable;

public interface JobFactory {
    public Completable createJob(Map<String, ?> parameters);
}
