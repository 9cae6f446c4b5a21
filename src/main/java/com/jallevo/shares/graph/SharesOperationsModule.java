/*
 * A user-scoped Dagger module that binds ShareOperationsManager to RealShareOperationsManager,
 * builds SharesApi from ApiComposer and adds PermissionsTypeAdapter to the @TypeAdapters set. The
 * provider logic lives in Companion, and the static methods on the module class only forward to
 * it, so both entry points return the same results.
 */
package com.jallevo.shares.graph;

import com.jallevo.graph.UserScope;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapters;
import com.jallevo.shares.RealShareOperationsManager;
import com.jallevo.shares.ShareOperationsManager;
import com.jallevo.shares.api.SharesApi;
import com.jallevo.shares.api.requests.PermissionsTypeAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SharesOperationsModule {
  public static final SharesOperationsModule.Companion Companion = new Companion(null);
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    @UserScope
    @TypeAdapters
    public final TypeAdapter<?> addPermissionsTypeAdapter() {
      return PermissionsTypeAdapter.INSTANCE;
    }

    @UserScope
    public final SharesApi providesSharesApi(ApiComposer apiComposer) {
      Intrinsics.checkNotNullParameter(apiComposer, "apiComposer");
      // compose builds a SharesApi implementation from the interface's annotations. The result is
      // held as Object, checked for null, then cast.
      Object composed = apiComposer.compose(SharesApi.class);
      Intrinsics.checkNotNullExpressionValue(composed, "compose(...)");
      return (SharesApi) composed;
    }
  }

  /**
   * This has no body. Dagger supplies RealShareOperationsManager wherever ShareOperationsManager
   * is requested.
   */
  @UserScope
  public abstract ShareOperationsManager bindsShareOperationsManager$operations(
      RealShareOperationsManager impl);

  @UserScope
  @TypeAdapters
  public static final TypeAdapter<?> addPermissionsTypeAdapter() {
    // Forwards to Companion, so the same singleton adapter is returned.
    return SharesOperationsModule.Companion.addPermissionsTypeAdapter();
  }

  @UserScope
  public static final SharesApi providesSharesApi(ApiComposer apiComposer) {
    return SharesOperationsModule.Companion.providesSharesApi(apiComposer);
  }
}
