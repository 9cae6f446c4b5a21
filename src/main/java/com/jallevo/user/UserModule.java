/*
 * Wires the user scope. A static method resolves the UserRepository for the current AccountEntry
 * through the MutableResourceProvider. Abstract methods expose UserRepository as UserProvider and
 * DefaultUserManager as UserManager, and two more expose Runnable sets under the session-start and
 * login qualifiers.
 */
package com.jallevo.user;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.MutableResourceProvider;
import com.jallevo.graph.UserLoginActions;
import com.jallevo.graph.UserScope;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public abstract class UserModule {

  /**
   * The single instance whose provideUserRepository the static method of the same name forwards
   * to.
   */
  public static final Companion Companion = new Companion();

  public static final @UserScope UserRepository provideUserRepository(
          MutableResourceProvider<AccountEntry, UserRepository> provider,
          AccountEntry accountEntry) {
    return Companion.provideUserRepository(provider, accountEntry);
  }

  public abstract @UserScope
  UserProvider bindUserProvider(UserRepository repository);

  @UserScope
  public abstract UserManager bindUserManager$operations(DefaultUserManager manager);

  @UserSessionStartActions
  public abstract Set<Runnable> declareUserSessionActions();
  @UserLoginActions
  public abstract Set<Runnable> declareLoginActions();

  public static final class Companion {

    private Companion() {
    }

    @UserScope
    public final UserRepository provideUserRepository(
            MutableResourceProvider<AccountEntry, UserRepository> provider,
            AccountEntry accountEntry) {
      Intrinsics.checkNotNullParameter(provider, "provider");
      Intrinsics.checkNotNullParameter(accountEntry, "accountEntry");
      // Both arguments are checked for null first. The repository is then whatever the provider
      // returns for this account entry.
      return provider.get(accountEntry);
    }
  }
}
