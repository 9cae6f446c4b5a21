/*
 * Runs an email account registration and publishes its progress as a state stream. The state
 * starts Idle, becomes Loading when the request is subscribed, then Success carrying the returned
 * user or Error carrying the failure. reset puts it back to Idle at any time except while Loading.
 * The request runs on the IO scheduler and its results are delivered on the main thread, where the
 * state is set.
 */
package com.jallevo.login;

import androidx.lifecycle.LiveData;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.PCloudAccountManager;
import com.jallevo.account.SignInMethod;
import com.jallevo.account.User;
import com.jallevo.ui.util.RxViewModel;
import com.jallevo.networking.location.ServiceLocation;

import java.util.Locale;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import androidx.lifecycle.MutableLiveData;
import javax.inject.Provider;

public final class EmailRegisterViewModel extends RxViewModel {

  private final MutableLiveData<State> mutableState;
  private final LiveData<State> state;
  private final Provider<PCloudAccountManager> accountManagerProvider;
  
  public final LiveData<State> getState() {
    return this.state;
  }
  
  /**
   * Resolves the account manager from the provider on each call and sends the device's current
   * language code, for example "en", along with the credentials.
   */
  public final void registerAccount(String username, String password, ServiceLocation location) {
    PCloudAccountManager accountManager = this.accountManagerProvider.get();
    Locale localeDef = Locale.getDefault();
    String lang = localeDef.getLanguage();
    
    // doOnSubscribe sits below subscribeOn, so Loading is set on the caller's thread; setValue
    // requires that to be the main thread.
    accountManager.register(password, username, lang, location, SignInMethod.EMAIL).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
      @Override
      public final void call() {
        mutableState.setValue(State.Loading.INSTANCE);
      }
    }).subscribe(new Action1<User>() {
      @Override
      public final void call(User it) {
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
    // A registration in progress must not be reset
    if(State.Loading.INSTANCE.equals(mutableState.getValue())) {
      throw new IllegalStateException("Check failed.".toString());
    }
    // Both Success and Error return to Idle here.
    mutableState.setValue(State.Idle.INSTANCE);
  }
  
  
  public EmailRegisterViewModel(Provider<PCloudAccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    // Starts Idle, so observers receive a state as soon as they attach.
    this.mutableState = new MutableLiveData<>(State.Idle.INSTANCE);
    // The same object handed out as read-only LiveData, so only this class can change the state.
    this.state = this.mutableState;
  }

  /**
   * The private constructor means only the nested classes can extend State. Idle and Loading are
   * single shared instances, which is why reset can compare the current value against
   * Loading.INSTANCE.
   */
  public abstract static class State {
    private State() {
    }

    public static final class Idle extends State {
      public static final Idle INSTANCE;

      private Idle() {
        super();
      }

      static {
        Idle instance = new Idle();
        INSTANCE = instance;
      }
    }

    public static final class Loading extends State {
      public static final Loading INSTANCE;

      private Loading() {
        super();
      }

      static {
        Loading instance = new Loading();
        INSTANCE = instance;
      }
    }

    public static final class Error extends State {
      private final Throwable error;

      public final Throwable getError() {
        return this.error;
      }

      public Error(Throwable error) {
        super();
        this.error = error;
      }
    }

    /**
     * Holds the entry returned on registration; registerAccount passes the User it receives.
     */
    public static final class Success extends State {
      private final AccountEntry entry;

      public final AccountEntry getEntry() {
        return this.entry;
      }

      public Success(AccountEntry entry) {
        super();
        this.entry = entry;
      }
    }

  }

}
