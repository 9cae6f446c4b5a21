/*
 * Memoizes, per class, the annotation of one fixed type found by reflection, so repeated lookups
 * for the same class skip Class.getAnnotation. The map is a ConcurrentHashMap, so one instance can
 * be read from several threads. Results that are null are not stored, so classes without the
 * annotation are checked again on every call.
 */
package com.jallevo.tracking;

import java.lang.annotation.Annotation;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TypeAnnotationCache<T, R extends Annotation> {
   public static final TypeAnnotationCache.Companion Companion = new TypeAnnotationCache.Companion((DefaultConstructorMarker)null);
   private final Class<R> annotationType;
   private final Function1<Class<? extends T>, R> computeFunction;
   private final ConcurrentHashMap<Class<? extends T>, R> typeToAnnotationCache;

   public TypeAnnotationCache(Class<R> annotationType) {
      Intrinsics.checkNotNullParameter(annotationType, "annotationType");
      this.annotationType = annotationType;
      this.typeToAnnotationCache = new ConcurrentHashMap();
      // Class.getAnnotation also returns annotations inherited from superclasses when the
      // annotation type is marked @Inherited.
      this.computeFunction = type -> type.getAnnotation(this.annotationType);
   }

   public final R getAnnotation(Class<? extends T> type) {
      Intrinsics.checkNotNullParameter(type, "type");
      ConcurrentHashMap typeToAnnotationCache = this.typeToAnnotationCache;
      Function1 computeFunction = this.computeFunction;
      // computeIfAbsent runs the reflection at most once per class while it yields a non-null
      // value; a null result leaves the key absent and is returned as null.
      return (R) typeToAnnotationCache.computeIfAbsent(type, key -> computeFunction.invoke(key));
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }

      public final <T, R extends Annotation> TypeAnnotationCache<T, R> invoke() {
         Intrinsics.reifiedOperationMarker(4, "R");
         return new TypeAnnotationCache(Annotation.class);
      }
   }
}
