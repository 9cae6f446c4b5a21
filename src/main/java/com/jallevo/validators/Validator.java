/*
 * Defines a validator that turns an input into a ValidationResult, plus companion helpers that
 * build validators from other validators. The combinators run their member validators in list
 * order and stop at the first invalid result, which they return unchanged; if none fails, a fresh
 * valid result is returned. forIterables and validateWith apply one validator to each element,
 * while of and chain apply several validators to the same input. mapInputBy, mapResultBy and mapBy
 * adapt the input type, the reason type, or both. of and chain copy their validators into a list
 * when they are built and reject an empty collection with IllegalArgumentException.
 */
package com.jallevo.validators;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * T is the input type and R the type of the reason carried by an invalid result.
 */
public abstract class Validator<T, R> {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   /**
    * Implementations return an Invalid result carrying an R reason, or a Valid result.
    */
   public abstract ValidationResult<? extends R> validate(T input);

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      // Returns the first invalid result of the validator over the items, or a valid result.
      public final <T, R> ValidationResult<? extends R> validateWith(Iterable<? extends T> iterable, Validator<T, ? extends R> validator) {
         Intrinsics.checkNotNullParameter(iterable, "<this>");
         Intrinsics.checkNotNullParameter(validator, "validator");
         for (T item : iterable) {
            ValidationResult<? extends R> result = validator.validate(item);
            if (!result.isValid()) {
               return result;
            }
         }

         return ValidationResult.Valid.Companion.invoke();
      }

      /**
       * Lifts an element validator so it checks whole iterables; an empty iterable is valid
       * because validateWith then has nothing to check.
       */
      public final <T, R> Validator<Iterable<T>, R> forIterables(final Validator<T, R> validator) {
         Intrinsics.checkNotNullParameter(validator, "<this>");
         return new Validator<Iterable<T>, R>() {
            @Override
            public ValidationResult<? extends R> validate(Iterable<T> input) {
               Intrinsics.checkNotNullParameter(input, "input");
               return Validator.Companion.validateWith(input, validator);
            }
         };
      }

      /**
       * Combines validators whose reason types may differ, so the combined reason type is unknown;
       * the first failing validator's result is returned as is.
       */
      public final <T> Validator<T, ?> of(Iterable<? extends Validator<T, ?>> validators) {
         Intrinsics.checkNotNullParameter(validators, "validators");
         // The list is copied here, so later changes to the passed iterable do not affect the
         // built validator.
         final List<Validator<T, ?>> list = CollectionsKt.toList(validators);
         if (list.isEmpty()) {
            throw new IllegalArgumentException("Empty validators collection.");
         } else {
            return new Validator<T, Object>() {
               @Override
               public ValidationResult<?> validate(T input) {
                  for (Validator<T, ?> validator : list) {
                     ValidationResult<?> result = validator.validate(input);
                     if (!result.isValid()) {
                        return result;
                     }
                  }

                  return ValidationResult.Valid.Companion.invoke();
               }
            };
         }
      }

      @SafeVarargs
      public final <T> Validator<T, ?> of(Validator<T, ?> validator1, Validator<T, ?> validator2, Validator<T, ?>... validators) {
         Intrinsics.checkNotNullParameter(validator1, "validator1");
         Intrinsics.checkNotNullParameter(validator2, "validator2");
         Intrinsics.checkNotNullParameter(validators, "validators");
         List<Validator<T, ?>> list = CollectionsKt.createListBuilder();
         list.add(validator1);
         list.add(validator2);
         for (Validator<T, ?> validator : validators) {
            list.add(validator);
         }

         return this.of(CollectionsKt.build(list));
      }

      /**
       * Uses the same first-failure logic as of, but every reason must be a subtype of R, so the
       * combined validator keeps a typed reason.
       */
      public final <T, R> Validator<T, ? extends R> chain(Iterable<? extends Validator<T, ? extends R>> validators) {
         Intrinsics.checkNotNullParameter(validators, "validators");
         final List<Validator<T, ? extends R>> list = CollectionsKt.toList(validators);
         if (list.isEmpty()) {
            throw new IllegalArgumentException("Empty validators collection.");
         } else {
            return new Validator<T, R>() {
               @Override
               public ValidationResult<? extends R> validate(T input) {
                  for (Validator<T, ? extends R> validator : list) {
                     ValidationResult<? extends R> result = validator.validate(input);
                     if (!result.isValid()) {
                        return result;
                     }
                  }

                  return ValidationResult.Valid.Companion.invoke();
               }
            };
         }
      }

      @SafeVarargs
      public final <T, R> Validator<T, ? extends R> chain(Validator<T, ? extends R> validator1, Validator<T, ? extends R> validator2, Validator<T, ? extends R>... validators) {
         Intrinsics.checkNotNullParameter(validator1, "validator1");
         Intrinsics.checkNotNullParameter(validator2, "validator2");
         Intrinsics.checkNotNullParameter(validators, "validators");
         List<Validator<T, ? extends R>> list = CollectionsKt.createListBuilder();
         list.add(validator1);
         list.add(validator2);
         for (Validator<T, ? extends R> validator : validators) {
            list.add(validator);
         }

         return this.chain(CollectionsKt.build(list));
      }

      /**
       * Adapts the input type: each input is mapped through keySelector, and the wrapped
       * validator's result is returned as is.
       */
      public final <T1, T2, R> Validator<T2, R> mapInputBy(final Validator<T1, R> validator, final Function1<? super T2, ? extends T1> keySelector) {
         Intrinsics.checkNotNullParameter(validator, "<this>");
         Intrinsics.checkNotNullParameter(keySelector, "keySelector");
         return new Validator<T2, R>() {
            @Override
            public ValidationResult<? extends R> validate(T2 input) {
               T1 key = keySelector.invoke(input);
               return validator.validate(key);
            }
         };
      }

      /**
       * Keeps the input type but rewrites reasons: on failure, mapper receives the original input
       * and the old reason, and its return value becomes the new reason; a valid result comes back
       * as a fresh valid result.
       */
      public final <T, R1, R2> Validator<T, R2> mapResultBy(final Validator<T, R1> validator, final Function2<? super T, ? super R1, ? extends R2> mapper) {
         Intrinsics.checkNotNullParameter(validator, "<this>");
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         return new Validator<T, R2>() {
            @Override
            public ValidationResult<? extends R2> validate(T input) {
               ValidationResult<? extends R1> result = validator.validate(input);
               if (result instanceof ValidationResult.Invalid) {
                  R2 reason = mapper.invoke(input, ((ValidationResult.Invalid<? extends R1>)result).getReason());
                  return new ValidationResult.Invalid<>(reason);
               }
               // ValidationResult is treated as having only Valid and Invalid cases; any other
               // subtype raises NoWhenBranchMatchedException.
               if (!(result instanceof ValidationResult.Valid)) {
                  throw new NoWhenBranchMatchedException();
               }

               return ValidationResult.Valid.Companion.invoke();
            }
         };
      }

      /**
       * Combines mapInputBy and mapResultBy with one difference: resultMapper receives the
       * selected key, not the original input, together with the reason.
       */
      public final <T1, T2, R1, R2> Validator<T2, R2> mapBy(final Validator<T1, R1> validator, final Function1<? super T2, ? extends T1> inputSelector, final Function2<? super T1, ? super R1, ? extends R2> resultMapper) {
         Intrinsics.checkNotNullParameter(validator, "<this>");
         Intrinsics.checkNotNullParameter(inputSelector, "inputSelector");
         Intrinsics.checkNotNullParameter(resultMapper, "resultMapper");
         return new Validator<T2, R2>() {
            @Override
            public ValidationResult<? extends R2> validate(T2 input) {
               T1 key = inputSelector.invoke(input);
               ValidationResult<? extends R1> result = validator.validate(key);
               if (result instanceof ValidationResult.Invalid) {
                  R2 reason = resultMapper.invoke(key, ((ValidationResult.Invalid<? extends R1>)result).getReason());
                  return new ValidationResult.Invalid<>(reason);
               }
               if (!(result instanceof ValidationResult.Valid)) {
                  throw new NoWhenBranchMatchedException();
               }

               return ValidationResult.Valid.Companion.invoke();
            }
         };
      }
   }
}
