package com.jallevo.utils.imageloading;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import okhttp3.Call;
import kotlin.Result;
import okhttp3.Callback;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import okhttp3.Response;
import kotlin.Unit;

/**
 * Resumes the continuation from the call's result. Its invoke(Throwable) cancels the call, so it
 * also serves as the cancellation handler.
 */
public final class ContinuationCallback implements Callback, Function1 {
   private final Call call;
   private final Continuation<Response> continuation;

   public ContinuationCallback(Call call, Continuation<? super Response> continuation) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(continuation, "continuation");
      this.call = call;
      this.continuation = (Continuation<Response>)continuation;
   }

   @Override
   public Object invoke(Object cause) {
      invoke((Throwable)cause);
      return Unit.INSTANCE;
   }

   public void invoke(Throwable cause) {
      try {
         this.call.cancel();
      } catch (Throwable ignored) {
         // Failures while cancelling the call are ignored
      }

   }

   @Override
   public void onFailure(Call call, IOException e) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(e, "e");
      // Failure resumes the continuation only when call.isCanceled() is false; onResponse has no such
      // check.
      if (!call.isCanceled()) {
         Continuation continuation = this.continuation;
         Result.Companion result = Result.Companion;
         continuation.resumeWith(ResultKt.createFailure(e)); // a failed Result is its Failure value
      }

   }

   @Override
   public void onResponse(Call call, Response response) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");
      // Resumes unconditionally with the response, whatever its status.
      this.continuation.resumeWith(response); // a successful Result is the value itself
   }
}
