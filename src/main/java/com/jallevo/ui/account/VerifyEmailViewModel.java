package com.jallevo.ui.account;

import com.jallevo.account.User;
import com.jallevo.ui.util.RxViewModel;
import com.jallevo.user.UserManager;

import rx.schedulers.Schedulers;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import rx.Observable;
import rx.Single;
import androidx.compose.runtime.SnapshotStateKt;
import rx.Subscription;
import kotlin.Unit;

/**
 * Sends a verification email for the current user and reports the outcome through operationState.
 * That state is backed by Compose MutableState, so composables that read it update when it
 * changes. It starts as null, and clearState resets it to null.
 */
public final class VerifyEmailViewModel extends RxViewModel {
   private final UserManager userManager;
   private final MutableState operationState$delegate;
   public static final int $stable = 8;

   public VerifyEmailViewModel(UserManager userManager) {
      super();
      this.userManager = userManager;
      this.operationState$delegate = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
   }

   private final void setOperationState(EmailVerificationState operationState) {
      this.operationState$delegate.setValue(operationState);
   }

   public final void clearState() {
      this.setOperationState(null);
   }

   public final EmailVerificationState getOperationState() {
      return (EmailVerificationState)this.operationState$delegate.getValue();
   }

   /**
    * Waits for the first non-null user who is not verified, then asks UserManager to send the
    * email. The work runs on the io scheduler, and the result is delivered on the Android main
    * thread, so the state is set there. If the stream completes with no such user, first() fails
    * and the error state is set. The subscription is handed to the base class through add.
    */
   public final void sendVerification() {
      Observable userStream = this.userManager.getUserStream();
      Function1 hasUser = (Function1<User, Boolean>) user -> user != null;
      Observable presentUsers = userStream.filter(o -> (Boolean) hasUser.invoke(o));
      Function1 isUnverified = (Function1<User, Boolean>) user -> !user.isVerified();
      Single unverifiedUser = presentUsers.first(o -> (Boolean) isUnverified.invoke(o)).toSingle();
      Function1 sendEmail = (Function1<User, Single>) user -> this.userManager.sendVerificationEmail();
      Single emailRequest = unverifiedUser.flatMap(o -> (Single) sendEmail.invoke(o)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      Function1 onEmailSent = (Function1<String, Unit>) email -> {
         // The string the request emits is stored in EmailSent.
         this.setOperationState(new EmailVerificationState.EmailSent(email));
         return Unit.INSTANCE;
      };
      Subscription subscription = emailRequest.subscribe(o -> onEmailSent.invoke(o), (Action1<Throwable>) error -> this.setOperationState(new EmailVerificationState.EmailSendError(error)));
      this.add(subscription);
   }
}
