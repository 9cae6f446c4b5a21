/*
 * Builds the one user-scoped ContentCache from every registered ContentCacheConfiguration. The
 * configurations are sorted by priority, and each one's provider is asked for its cache. The
 * caches are wrapped, in that order, in a CompositeContentCache, which goes through
 * Disposables.addTo with the supplied disposable and is then returned. The module also declares
 * the SafeKeyTransformer-to-KeyTransformer mapping.
 */
package com.jallevo.content.cache;

import com.jallevo.graph.UserScope;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.Disposables;
import com.jallevo.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class CacheModule {

  public static final Companion Companion = new Companion();

  @UserScope
  public abstract KeyTransformer provideSafeKeyTransformer$core(SafeKeyTransformer safeKeyTransformer);

  public static final class Companion {

    private Companion() {
    }

    @UserScope
    public final ContentCache provideCache(@ContentCacheConfigurations Set<ContentCacheConfiguration> contentCacheConfigurations, CompositeDisposable disposable) {
      // Sorting uses ContentCacheConfiguration.compareTo, so priority 1 comes before 2 and 3, and
      // the composite consults the caches in this list order.
      List<ContentCacheConfiguration> cacheConfigurations = CollectionsKt.sorted(contentCacheConfigurations);
      List<ContentCache> caches = new ArrayList<>(contentCacheConfigurations.size());
      for (ContentCacheConfiguration configuration : cacheConfigurations) {
        // Each provider is resolved here, once per call of provideCache, and its result goes
        // through Preconditions.checkNotNull before joining the list.
        caches.add(Preconditions.checkNotNull(configuration.getCacheProvider().get()));
      }
      return Disposables.addTo(new CompositeContentCache(caches), disposable);
    }
  }
}
