/*
 * Declares three Kotlin suspending operations in their Java form, each taking a Continuation:
 * whether AI features are available, the latest image with its position, and refreshing clusters.
 */
package com.jallevo.ai;

import com.jallevo.ExifImageRemoteFile;
import com.jallevo.map.model.Position;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AiFeaturesRepository {

  Object hasAiFeatures(Continuation<? super Boolean> continuation);

  Object getLatestImage(Continuation<? super Pair<? extends Position, ? extends ExifImageRemoteFile>> continuation);

  Object refreshClusters(Continuation<? super Unit> continuation);

}
