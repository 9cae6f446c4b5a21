/*
 * Wraps another loader and passes thumbnail loads through a ThumbnailResolutionCalibrator first,
 * so the wrapped loader receives the calibrated resolution rather than the requested one.
 */
package com.jallevo.content.images

import com.jallevo.content.ContentData
import com.jallevo.content.ContentKey
import com.jallevo.content.ContentLoader
import com.jallevo.content.cache.CachePolicy
import com.jallevo.content.loaders.ForwardingContentLoader

class ThumbnailCalibratingContentLoader internal constructor(
	wrappedLoader: ContentLoader,
	private val sizeCalibrator: ThumbnailResolutionCalibrator
) : ForwardingContentLoader(wrappedLoader) {

	constructor(wrappedLoader: ContentLoader, sizeBuckets: Iterable<Int>) : this(wrappedLoader, ThumbnailResolutionCalibrator(sizeBuckets))

	/**
	 * This check is decided here alone and never asks the wrapped loader; a zero or negative
	 * dimension is rejected.
	 */
	override fun canLoad(key: ContentKey): Boolean {
		return key is ThumbnailContentKey
			&& !key.encrypted
			&& key.resolution.width > 0
			&& key.resolution.height > 0
	}

	override suspend fun load(key: ContentKey, policy: CachePolicy): ContentData {
		// A key that is not a ThumbnailContentKey throws IllegalArgumentException, so canLoad must
		// pass first.
		val thumbnailKey = requireNotNull(key as? ThumbnailContentKey)

		val originalSize = thumbnailKey.resolution
		val normalizedSize = sizeCalibrator.transform(originalSize)
		// A new key is copied only when calibration changed the resolution; otherwise the same
		// instance goes on.
		return super.load(if (originalSize != normalizedSize) thumbnailKey.copy(resolution = normalizedSize) else thumbnailKey, policy)
	}
}
