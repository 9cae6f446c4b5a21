package com.jallevo.source;

import java.util.List;

import kotlin.coroutines.Continuation;
import unnamed.MediaContentRequest;

public interface MediaContentSourceLoader {
    /**
     * Resolves a request to its candidate media sources, suspending if needed.
     */
    Object invoke(MediaContentRequest mediaContentRequest, Continuation<? super List<? extends MediaContentSource>> continuation);
}
