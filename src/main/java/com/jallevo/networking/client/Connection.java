/*
 * Package-private contract for an open link to an Endpoint. It is read and written either through
 * Okio's BufferedSource and BufferedSink or through plain streams, with separate read and write
 * timeouts. Its close() declares no IOException, unlike Closeable's.
 */
package com.jallevo.networking.client;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okio.BufferedSink;
import okio.BufferedSource;

interface Connection extends Closeable {

  int NO_TIMEOUT = 0;

  Endpoint endpoint();

  BufferedSource source() throws IOException;

  BufferedSink sink() throws IOException;

  InputStream inputStream() throws IOException;

  OutputStream outputStream() throws IOException;

  void readTimeout(long readTimeout, TimeUnit unit) throws IOException;

  int readTimeout();

  void writeTimeout(long readTimeout, TimeUnit unit) throws IOException;

  int writeTimeout();

  @Override
  void close();
}
