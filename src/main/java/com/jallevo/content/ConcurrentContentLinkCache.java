/*
 * A ContentLinkCache over a ConcurrentHashMap keyed by ContentKey. set keeps whichever link
 * expires later, invalidate removes an entry only while it still holds the given link, and clear
 * empties the map.
 */
package com.jallevo.content;

import com.jallevo.model.ContentLink;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

final class ConcurrentContentLinkCache implements ContentLinkCache {
  private final ConcurrentHashMap<ContentKey, ContentLink> fileLinkCache;

  @Override
  public void clear() {
    fileLinkCache.clear();
  }

  @Override
  public ContentLink get(final ContentKey key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return  fileLinkCache.get(key);
  }

  @Override
  public boolean invalidate(final ContentKey key, final ContentLink contentLink) {
    Intrinsics.checkNotNullParameter(key, "key");
    // The two-argument remove succeeds only if the key still maps to an equal link, so a link
    // replaced in the meantime by another thread stays cached; it returns whether anything was
    // removed.
    return fileLinkCache.remove(key, contentLink);
  }

  @Override
  public ContentLink set(final ContentKey key, final ContentLink link) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(link, "link");
    // Keeps the cached link when it expires later than the new one.
    final ContentLink merged = fileLinkCache.compute(key, (ignoredKey, oldLink) ->
        oldLink != null && oldLink.getExpirationDate().compareTo(link.getExpirationDate()) > 0 ? oldLink : link);
    // Equal expiration dates make compareTo return 0, so the new link replaces the old one; the
    // lambda never returns null, so this check passes.
    Intrinsics.checkNotNull(merged);
    return merged;
  }

  public ConcurrentContentLinkCache() {
    fileLinkCache = new ConcurrentHashMap<>();
  }
}
