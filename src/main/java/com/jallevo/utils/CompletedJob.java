package com.jallevo.utils;

import java.util.concurrent.CancellationException;

import unnamed.ChildHandle;
import unnamed.ChildJob;
import unnamed.CoroutineContext;
import unnamed.Continuation;
import unnamed.DelicateCoroutinesApi;
import unnamed.DisposableHandle;
import unnamed.Function1;
import unnamed.Function2;
import unnamed.Intrinsics;
import unnamed.Job;
import unnamed.JobImpl;
import unnamed.JobKt;
import unnamed.SelectClause0;
import unnamed.Sequence;
import unnamed.Unit;

/**
 * Shared Job that forwards every call to one delegate created once. All holders of INSTANCE share
 * it, so cancelling it, attaching children or registering handlers acts on the same state for all
 * of them.
 */
public final class CompletedJob implements Job {
   public static final CompletedJob INSTANCE;
   private final JobImpl delegate;

   @Override
   @DelicateCoroutinesApi
   public void cancel() {
      this.delegate.cancel();
   }

   @Override
   public DisposableHandle invokeOnCompletion(Function1<? super Throwable, Unit> function1) {
      Intrinsics.h(function1, "handler");
      return this.delegate.invokeOnCompletion(function1);
   }

   @Override
   @DelicateCoroutinesApi
   public Job plus(Job other) {
      Intrinsics.h(other, "other");
      return this.delegate.plus(other);
   }

   @Override
   public void cancel(CancellationException cause) {
      this.delegate.cancel(cause);
   }

   @Override
   public CancellationException getCancellationException() {
      return this.delegate.getCancellationException();
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
      Intrinsics.h(key, "key");
      return this.delegate.minusKey(key);
   }

   @Override
   public CoroutineContext plus(CoroutineContext context) {
      Intrinsics.h(context, "context");
      return this.delegate.plus(context);
   }

   @Override
   public Key<?> getKey() {
      return this.delegate.getKey();
   }

   @Override
   @DelicateCoroutinesApi
   public boolean cancel(Throwable cause) {
      return this.delegate.cancel(cause);
   }

   @Override
   public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
      Intrinsics.h(operation, "operation");
      return this.delegate.fold(initial, operation);
   }

   @Override
   public Sequence<Job> getChildren() {
      return this.delegate.getChildren();
   }

   @Override
   public boolean isActive() {
      return this.delegate.isActive();
   }

   @Override
   public DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> function1) {
      Intrinsics.h(function1, "handler");
      return this.delegate.invokeOnCompletion(onCancelling, invokeImmediately, function1);
   }

   @Override
   public boolean isCancelled() {
      return this.delegate.isCancelled();
   }

   @Override
   public boolean isCompleted() {
      return this.delegate.isCompleted();
   }

   /**
    * join takes the caller's continuation, and the delegate's return value is passed through
    * unchanged, so whether and how it suspends is entirely the delegate's doing.
    */
   @Override
   public Object join(Continuation<? super Unit> continuation) {
      return this.delegate.join(continuation);
   }

   @Override
   public SelectClause0 getOnJoin() {
      return this.delegate.getOnJoin();
   }

   @Override
   public Job getParent() {
      return this.delegate.getParent();
   }

   @Override
   public ChildHandle attachChild(ChildJob child) {
      Intrinsics.h(child, "child");
      return this.delegate.attachChild(child);
   }

   @Override
   public boolean start() {
      return this.delegate.start();
   }

   private CompletedJob() {
      // Backed by a job that is completed right away.
      JobImpl job = JobKt.b(null, 1, null);
      job.a();
      this.delegate = job;
   }

   static {
      // Built in the static initializer, so it is created exactly once, and class initialization
      // makes INSTANCE visible to every thread without locking.
      CompletedJob instance = new CompletedJob();
      INSTANCE = instance;
   }
}
