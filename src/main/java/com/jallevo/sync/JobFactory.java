package com.jallevo.sync;

import java.util.Map;

import kotlinx.coroutines.Job;

/**
 * Builds a Job from string-keyed parameters whose values may be of any type.
 */
public interface JobFactory {
    public Job createJob(Map<String, ?> parameters);
}
