/*
 * Puts a content cache in front of another loader, with a CachePolicy chosen per call. A hit is
 * served from the stored entry. On a miss, a cache-only policy fails with FileNotFoundException.
 * Otherwise the fetched bytes are copied into the cache as the caller reads them and committed
 * when the stream ends.
 */
package com.jallevo.content;

import com.jallevo.content.cache.CachePolicy;
import com.jallevo.content.cache.ContentCache;
import com.jallevo.utils.IOUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

class CachingContentLoader extends ForwardingContentLoader {

	private ContentCache cache;

	CachingContentLoader(ContentCache cache, ContentLoader loader) {
		super(loader);
		this.cache = cache;
	}

	@Override
	public ContentData load(ContentKey key) throws IOException {
		return load(key, CachePolicy.ALLOW_READ_WRITE);
	}

	@Override
	public ContentData load(ContentKey key, CachePolicy policy) throws IOException {
		if (key == null) {
			throw new IllegalArgumentException("ContentKey cannot be null.");
		}
		if (policy == null) {
			throw new IllegalArgumentException("CachePolicy cannot be null.");
		}
		if (policy.readAllowed(key)) {
			ContentCache.Entry entry = cache.get(key);
			if (entry != null) {
				return new CacheContentData(entry);
			}
		}

		if (policy.cacheOnly(key)) {
			throw new FileNotFoundException();
		}

		ContentData data = super.load(key, policy);
		if (policy.writeAllowed(key)) {
			BufferedSource source = data.source();
			ContentCache.Writer writer = cache.edit(key);
			// When the cache gives no editor, the fetched data is returned without being cached.
			if (writer != null) {
				return new ContentData(Okio
						.buffer(new CacheWritingSource(source, writer))
						.inputStream(), data.size());
			}
		}

		return data;
	}

	private static class CacheWritingSource extends ForwardingSource {

		private final BufferedSource directSource;
		private final ContentCache.Writer writer;

		private volatile boolean fullyConsumed;

		CacheWritingSource(BufferedSource directSource, ContentCache.Writer writer) {
			super(directSource);
			this.directSource = directSource;
			this.writer = writer;
		}

		@Override
		public long read(Buffer buffer, long byteCount) throws IOException {
			long read = directSource.read(buffer, byteCount);
			if (read != -1) {
				// The new bytes are the last read bytes of the buffer: with 100 bytes already
				// there and read = 50, size becomes 150 and bytes 100 to 149 are copied.
				buffer.copyTo(writer.sink().buffer(), buffer.size() - read, read);
			} else {
				fullyConsumed = true;
				writer.commit();
			}
			return read;
		}

		@Override
		public void close() throws IOException {
			if(!fullyConsumed) {
				// Draining this source for at most 200 ms lets its reads keep copying into the
				// cache and reach the commit at end of stream.
				IOUtils.skipAll(this, 200, TimeUnit.MILLISECONDS);
			}
			writer.close();
			super.close();
		}
	}

	private static class CacheContentData extends ContentData {

		private ContentCache.Entry cacheEntry;

		CacheContentData(ContentCache.Entry cacheEntry) {
			super(cacheEntry.inputStream(), cacheEntry.size());
			this.cacheEntry = cacheEntry;
		}

		@Override
		public void close() {
			cacheEntry.close();
			super.close();
		}
	}
}
