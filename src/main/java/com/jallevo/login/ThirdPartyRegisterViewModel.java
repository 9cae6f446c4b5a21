/*
 * Registers an account from third-party sign-in data and publishes its progress as LiveData state.
 * registerAccount takes the token, email and method from AuthData, adds the default language and
 * the chosen location, and calls register on the IO scheduler. Results arrive on the main thread
 * as Loading, then Success or Error. reset returns the state to Idle, but not while a request is
 * loading.
 */
package com.jallevo.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.PCloudAccountManager;
import com.jallevo.account.User;
import com.jallevo.ui.util.RxViewModel;
import com.jallevo.networking.location.ServiceLocation;

import java.util.Locale;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class ThirdPartyRegisterViewModel extends RxViewModel {

  private final MutableLiveData<State> mutableState;

  private final Provider<PCloudAccountManager> accountManagerProvider;

  private final LiveData<State> state;

  public ThirdPartyRegisterViewModel(Provider<PCloudAccountManager> accountManagerProvider) {
    super();
    this.accountManagerProvider = accountManagerProvider;
    this.mutableState = new MutableLiveData(State.Idle.INSTANCE);
    this.state = this.mutableState;
  }

  public final LiveData<State> getState() {
    return state;
  }

  public final void registerAccount(AuthData authData, ServiceLocation location) {
    Intrinsics.checkNotNullParameter(authData, "authData");
    Intrinsics.checkNotNullParameter(location, "location");
    // The provider is queried per registration, not at construction.
    PCloudAccountManager accountManager = accountManagerProvider.get();
    final String authToken = authData.getAuthToken$pcloud_googleplay_pCloudRelease();
    final String email = authData.getEmail$pcloud_googleplay_pCloudRelease();
    // A null email throws here before any request is made; the token is passed on unchecked.
    Intrinsics.checkNotNull(email);
    Locale locale = Locale.getDefault();
    Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
    // Only the language part of the locale is sent, e.g. "en" for en_US.
    String language = locale.getLanguage();
    Intrinsics.checkNotNullExpressionValue(language, "Locale.getDefault().language");
    accountManager.register(authToken, email, language, location, authData.getMethod$pcloud_googleplay_pCloudRelease())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(new Action0() {
          @Override
          public final void call() {
            mutableState.setValue(State.Loading.INSTANCE);
          }
        })
        .subscribe(new Action1<User>() {
          @Override
          public final void call(User it) {
            // Success is declared with an AccountEntry, so the returned User is stored as one.
            mutableState.setValue(new State.Success(it));
          }

        }, new Action1<Throwable>() {
          @Override
          public final void call(Throwable it) {
            mutableState.setValue(new State.Error(it));
          }

        });
  }

  public final void reset() {
    // The double negation reduces to throwing when the state is Loading. Idle, Success and Error
    // are all reset to Idle.
    if (!(Intrinsics.areEqual(mutableState.getValue(), State.Loading.INSTANCE) == false)) throw new IllegalStateException("Check failed.".toString());
    mutableState.setValue(State.Idle.INSTANCE);
  }

  /**
   * Idle and Loading are singletons, so the equals check against INSTANCE in reset amounts to an
   * identity check.
   */
  public static abstract class State {
    private State() {
    }

    public static final class Idle extends State {
      public static final State.Idle INSTANCE = new State.Idle();

      private Idle() {
        super();
      }
    }

    public static final class Loading extends State {
      public static final State.Loading INSTANCE = new State.Loading();

      private Loading() {
        super();
      }
    }

    public static final class Error extends State {
      private final Throwable error;

      public Error(Throwable error) {
        super();
        this.error = error;
      }

      public final Throwable getError() {
        return error;
      }
    }

    public static final class Success extends State {
      private final AccountEntry entry;

      public Success(AccountEntry entry) {
        super();
        this.entry = entry;
      }

      public final AccountEntry getEntry() {
        return entry;
      }
    }
  }
}
