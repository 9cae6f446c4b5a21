package com.jallevo.utils.imageloading;

import java.io.IOException;

import unnamed.b60;
import unnamed.f50;
import unnamed.hh5;
import unnamed.i50;
import unnamed.jp0;
import unnamed.kh5;
import unnamed.l03;
import unnamed.mi2;
import unnamed.ug5;
import unnamed.z27;

/**
 * Resumes the continuation from the call's result. Its invoke(Throwable) cancels the call, so it
 * also serves as the cancellation handler.
 */
public final class ContinuationCallback implements i50, mi2 {
   private final f50 call;
   private final b60<ug5> continuation;

   public ContinuationCallback(f50 call, b60<? super ug5> continuation) {
      l03.g(call, "call");
      l03.g(continuation, "continuation");
      this.call = call;
      this.continuation = (b60<ug5>)continuation;
   }

   @Override
   public Object invoke(Object cause) {
      invoke((Throwable)cause);
      return z27.a;
   }

   public void invoke(Throwable cause) {
      try {
         this.call.cancel();
      } catch (Throwable ignored) {
         // Failures while cancelling the call are ignored
      }

   }

   @Override
   public void onFailure(f50 call, IOException e) {
      l03.g(call, "call");
      l03.g(e, "e");
      // Failure resumes the continuation only when call.U() is false; onResponse has no such
      // check.
      if (!call.U()) {
         jp0 continuation = this.continuation;
         hh5.a result = hh5.c;
         continuation.resumeWith(hh5.b(kh5.a(e)));
      }

   }

   @Override
   public void onResponse(f50 call, ug5 response) {
      l03.g(call, "call");
      l03.g(response, "response");
      // Resumes unconditionally with the response, whatever its status.
      this.continuation.resumeWith(hh5.b(response));
   }
}
