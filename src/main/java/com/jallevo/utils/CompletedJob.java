/*
 * Shared coroutine Job that is already finished: its single instance forwards every Job and
 * CoroutineContext call unchanged to a JobImpl that was completed while the class was being
 * initialised. Because that job is done before anyone can see it, queries report it as completed
 * and not active, and start, cancel and join find nothing left to act on. All users share the one
 * delegate, so anything attached through it, such as completion handlers or children, is attached
 * to the same finished job.
 */
package com.jallevo.utils;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelicateCoroutinesApi;
import kotlinx.coroutines.DisposableHandle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.selects.SelectClause0;
import kotlin.sequences.Sequence;
import kotlin.Unit;

public final class CompletedJob implements Job {
   /**
    * Created once in the static initialiser; the private constructor leaves no other way to obtain
    * an instance.
    */
   public static final CompletedJob INSTANCE;
   private final JobImpl delegate;

   @Override
   @DelicateCoroutinesApi
   public void cancel() {
      this.delegate.cancel();
   }

   /**
    * On a finished job kotlinx.coroutines runs the handler right away instead of storing it.
    */
   @Override
   public DisposableHandle invokeOnCompletion(Function1<? super Throwable, Unit> function1) {
      Intrinsics.checkNotNullParameter(function1, "handler");
      return this.delegate.invokeOnCompletion(function1);
   }

   @Override
   @DelicateCoroutinesApi
   public Job plus(Job other) {
      Intrinsics.checkNotNullParameter(other, "other");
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
      Intrinsics.checkNotNullParameter(key, "key");
      return this.delegate.minusKey(key);
   }

   @Override
   public CoroutineContext plus(CoroutineContext context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return this.delegate.plus(context);
   }

   /**
    * Reports the Job key, so the instance can sit in a CoroutineContext as its Job element.
    */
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
      Intrinsics.checkNotNullParameter(operation, "operation");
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
      Intrinsics.checkNotNullParameter(function1, "handler");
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
    * The delegate is already complete, so this call does not suspend.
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
      Intrinsics.checkNotNullParameter(child, "child");
      return this.delegate.attachChild(child);
   }

   /**
    * Returns false, because a completed job cannot be started again.
    */
   @Override
   public boolean start() {
      return this.delegate.start();
   }

   private CompletedJob() {
      // Backed by a job that is completed right away.
      JobImpl job = JobKt.Job$default(null, 1, null);
      // Completing the job here, before INSTANCE is published, means no caller ever sees it
      // active.
      job.complete();
      this.delegate = job;
   }

   static {
      CompletedJob instance = new CompletedJob();
      INSTANCE = instance;
   }
}
