/*
 * Maps a ContentKey to a string name, possibly failing with IOException.
 */
package com.jallevo.content.cache;

import com.jallevo.content.ContentKey;

import java.io.IOException;

public interface KeyTransformer {

    String transform(ContentKey key) throws IOException;

}
