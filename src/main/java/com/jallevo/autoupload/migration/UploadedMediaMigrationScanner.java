/*
 * Scans for migration targets, delivering the result through the Continuation as a map from string
 * keys to lists of longs.
 */
package com.jallevo.autoupload.migration;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

public interface UploadedMediaMigrationScanner
{
    Object scan(long id, List<String> list, Continuation<? super Map<String, ? extends List<Long>>> continuation);
}
