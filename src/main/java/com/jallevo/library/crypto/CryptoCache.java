/*
 * Defines a string-keyed byte array cache with set, get and remove.
 */
package com.jallevo.library.crypto;

import android.support.annotation.NonNull;

interface CryptoCache{
void set(@NonNull String fileId, byte[] data);

byte[] get(@NonNull String uri);

void remove(@NonNull String uri);
}
