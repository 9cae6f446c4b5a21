/*
 * An open piece of content: a key, a BufferedSource and an InputStream, the total size and the
 * range of data present, plus an optional close callback. close releases the source, then the
 * stream, then runs the callback if one was given. Value equality ignores the callback, and
 * toString prints the covered byte span using offset and size helpers from ContentData.Companion.
 */
package com.jallevo.content;

import com.jallevo.utils.CloseablesKt;

import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.BufferedSource;

import kotlin.ranges.LongRange;

public final class DefaultContentData implements ContentData {
  private final ContentKey key;

  private final BufferedSource source;

  private final InputStream inputStream;

  private final long totalSize;

  private final LongRange dataRange;

  private final Function0<Unit> onClose;

  /**
   * The source is closed before the stream, and onClose runs only after both are closed; with no
   * callback, only the two closes happen.
   */
  public void close() {
    CloseablesKt.close(this.getSource(), true);
    CloseablesKt.close(this.getInputStream(), true);
    Function0<Unit> onClose = this.onClose;
    if (onClose != null) {
      onClose.invoke();
    }

  }

  /**
   * Compares key, source, stream, totalSize and dataRange; onClose takes no part in equality.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof DefaultContentData)) {
      return false;
    } else {
      ContentKey key = this.getKey();
      DefaultContentData data = (DefaultContentData)other;
      if (!Intrinsics.areEqual(key, data.getKey())) {
        return false;
      } else if (!Intrinsics.areEqual(this.getSource(), data.getSource())) {
        return false;
      } else if (!Intrinsics.areEqual(this.getInputStream(), data.getInputStream())) {
        return false;
      } else if (this.getTotalSize() != data.getTotalSize()) {
        return false;
      } else {
        return Intrinsics.areEqual(this.getDataRange(), data.getDataRange());
      }
    }
  }

  public int hashCode() {
    // Uses only key and totalSize, both of which equals also compares, so equal objects always
    // share a hash code.
    return this.getKey().hashCode() * 31 + Long.hashCode(this.getTotalSize());
  }

  public String toString() {
    // The printed end is inclusive: offset 100 with size 50 prints as [100-149].
    return "ContentData(key=" + this.getKey() + ", range=[" + ContentData.Companion.getOffset(this) + '-' + ((ContentData.Companion.getOffset(this) + ContentData.Companion.getSize(this)) - 1L) + "], totalSize=" + this.getTotalSize() + ')';
  }
  
  public ContentKey getKey() {
    return this.key;
  }
  
  public BufferedSource getSource() {
    return this.source;
  }
  
  public InputStream getInputStream() {
    return this.inputStream;
  }
  
  public long getTotalSize() {
    return this.totalSize;
  }
  
  public LongRange getDataRange() {
    return this.dataRange;
  }

  public DefaultContentData(ContentKey key, BufferedSource source, InputStream inputStream, long totalSize, LongRange dataRange, Function0<Unit> onClose) {
    this.key = key;
    this.source = source;
    this.inputStream = inputStream;
    this.totalSize = totalSize;
    this.dataRange = dataRange;
    this.onClose = onClose;
  }
  
  // Bit 0x20 of the mask marks onClose as omitted.
  public DefaultContentData(ContentKey key, BufferedSource source, InputStream inputStream, long totalSize, LongRange dataRange, Function0<Unit> onClose, int mask, DefaultConstructorMarker marker) {
    this(key, source, inputStream, totalSize, dataRange, (mask & 32) != 0 ? null : onClose);
  }
}
