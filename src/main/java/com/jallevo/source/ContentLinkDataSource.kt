/*
 * Wraps an HTTP data source so that one content link can be read through any of its several urls.
 * open() first returns expired blacklist entries to the url list, then tries each remaining url
 * with the link's cookie header added. Failed urls move from the list into the blacklist, and the
 * first success is kept as the live connection. read() and close() then act on that single
 * delegate.
 */
package com.jallevo.source

import android.net.Uri
import androidx.media3.datasource.BaseDataSource
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException
import com.jallevo.model.ContentLink
import com.jallevo.utils.now
import com.jallevo.utils.timeSince
import java.io.IOException
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * A [DataSource] that opens the urls of a [ContentLink][com.jallevo.model.ContentLink] in turn.
 *
 * A url that fails to open is blacklisted for [linkPenalty] (permanently for non-5xx response codes)
 * and the next available url is tried instead.
 *
 * A blacklisted url is made available again once its penalty has expired.
 */
internal class ContentLinkDataSource(
    fileLink: ContentLink,
    private val httpDataSource: DataSource,
    private val linkPenalty: Duration = Duration.ofSeconds(60),
) : BaseDataSource(true) {

    /**
     * Insertion-ordered, so the first entry is the oldest failure still blacklisted.
     */
    private val blackList: MutableMap<String, BlacklistInfo> = LinkedHashMap()
    /**
     * This map is added after the request's own headers, so it replaces any "Cookie" header the
     * caller set.
     */
    private val headers = mapOf("Cookie" to "dwltag=" + fileLink.downloadTag)
    /**
     * A mutable copy: urls leave it when they fail and come back at its end once their penalty
     * expires.
     */
    private val availableUrls = fileLink.urls.toMutableList()
    private var isOpen = false
    private var openedUri: Uri? = null

    private fun blacklist(url: String, error: Throwable, duration: Duration = this.linkPenalty) {
        blackList[url] = BlacklistInfo(error, now(), duration.toMillis())
    }

    private fun purgeBlacklist() {
        val iterator = blackList.entries.iterator()
        while (iterator.hasNext()) {
            val (key, value) = iterator.next()
            if (value.hasPenaltyExpired) {
                iterator.remove()
                // A restored url goes to the end of the list, so healthy urls are still tried
                // first.
                availableUrls.add(key)
            }
        }
    }

    override fun close() {
        openedUri = null
        if (isOpen) {
            isOpen = false
            httpDataSource.close()
        }
    }

    override fun getUri(): Uri? {
        return openedUri
    }

    override fun open(dataSpec: DataSpec): Long {
        // Purging first means a url whose penalty just ran out is tried again on this open.
        purgeBlacklist()

        var error: Throwable
        val urlIterator = availableUrls.iterator()
        while (urlIterator.hasNext()) {
            val url = urlIterator.next()
            val newSpec =
                dataSpec.buildUpon()
                    .setUri(url)
                    .setHttpRequestHeaders(dataSpec.httpRequestHeaders + headers)
                    .build()
            try {
                return httpDataSource.open(newSpec).also {
                    isOpen = true
                    openedUri = newSpec.uri
                }
            } catch (t: Throwable) {
                // If a connection from an earlier open is still flagged open, only the uri is
                // updated. Otherwise the delegate is closed to release the half-open attempt.
                if (isOpen) {
                    openedUri = newSpec.uri
                } else {
                    httpDataSource.close()
                }
                if (t is HttpDataSourceException) {
                    when (t) {
                        is InvalidResponseCodeException -> {
                            if (t.responseCode in 500..599) {
                                error = t
                                urlIterator.remove()
                                blacklist(url, t)
                            } else {
                                // Other response codes keep the url blacklisted for good.
                                error = t
                                urlIterator.remove()
                                // Long.MAX_VALUE minus any elapsed time stays positive, so
                                // hasPenaltyExpired never turns true for this url.
                                blacklist(url, t, Duration.ofMillis(Long.MAX_VALUE))
                            }
                        }

                        else -> {
                            error = t
                            urlIterator.remove()
                            blacklist(url, t)
                        }
                    }
                    // Further urls remain, so the loop moves on. Only the last failure is thrown.
                    if (!urlIterator.hasNext()) {
                        throw error
                    }
                } else throw t
            }
        }

        // Reached only when no url was available at the start. The oldest blacklist error is
        // rethrown, or a generic one if the blacklist is empty.
        error =
            blackList.entries.firstOrNull()?.value?.error ?: IOException("Cannot open resource.")
        throw error
    }

    override fun read(target: ByteArray, offset: Int, length: Int): Int {
        // Read errors pass straight through, with no switch to another url.
        return httpDataSource.read(target, offset, length)
    }

    data class BlacklistInfo(
        val error: Throwable,
        val blacklistTimestamp: Long,
        val blacklistDuration: Long
    ) {

        val timeUntilPenaltyExpiration: Long
            get() {
                // For example, a 60000 ms penalty with 61000 ms elapsed gives -1000.
                return blacklistDuration - timeSince(blacklistTimestamp, TimeUnit.MILLISECONDS)
            }

        val hasPenaltyExpired: Boolean
            get() {
                // A result of exactly 0 still counts as penalized.
                return timeUntilPenaltyExpiration < 0
            }
    }

    internal class Factory(
        private val fileLink: ContentLink,
        private val httpDataSourceFactory: DataSource.Factory,
        private val linkPenalty: Duration = Duration.ofSeconds(60),
    ) : DataSource.Factory {

        /**
         * Each source gets its own blacklist and url list, and its own httpDataSource from
         * httpDataSourceFactory.
         */
        override fun createDataSource(): DataSource {
            return ContentLinkDataSource(
                fileLink = fileLink,
                httpDataSource = httpDataSourceFactory.createDataSource(),
                linkPenalty = linkPenalty,
            )
        }
    }
}
