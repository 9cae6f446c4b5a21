/*
 * Helpers that read the Screen annotation of any object through one shared TypeAnnotationCache.
 * getAnnotation keys the lookup by the object's runtime class, and getScreenName and getScreenTags
 * build on it to return the annotation's value or tags. Both return null when the class has no
 * Screen annotation.
 */
package com.jallevo.tracking;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class TypeAnnotationCacheKt {
   /**
    * Single shared instance, also used by the activity lifecycle callback, so every lookup in the
    * process fills the same map.
    */
   private static final TypeAnnotationCache<Object, Screen> screenAnnotationsCache = new TypeAnnotationCache(Screen.class);

   public static final <T, R extends Annotation> R getAnnotation(TypeAnnotationCache<T, R> cache, T instance) {
      Intrinsics.checkNotNullParameter(cache, "<this>");
      Intrinsics.checkNotNullParameter(instance, "instance");
      // Uses the runtime class, so an instance of a subclass is looked up under the subclass, not
      // under the declared type T.
      return cache.getAnnotation((Class<? extends T>) instance.getClass());
   }

   public static final TypeAnnotationCache<Object, Screen> getScreenAnnotationsCache() {
      return screenAnnotationsCache;
   }

   /**
    * Returns null both when the class has no Screen annotation and when its value is null.
    */
   public static final <T> String getScreenName(T receiver) {
      Intrinsics.checkNotNullParameter(receiver, "<this>");
      Screen annotation = getAnnotation(screenAnnotationsCache, receiver);
      String screenName;
      if (annotation != null) {
         screenName = annotation.value();
      } else {
         screenName = null;
      }

      return screenName;
   }

   public static void getScreenName$annotations(Object receiver) {
   }

   /**
    * Returns null without a Screen annotation, a shared empty list for an empty tags array, and
    * otherwise a fixed-size list view over the annotation's array.
    */
   public static final <T> List<String> getScreenTags(T receiver) {
      Intrinsics.checkNotNullParameter(receiver, "<this>");
      Screen annotation = getAnnotation(screenAnnotationsCache, receiver);
      List tags = null;
      if (annotation != null) {
         String[] tagArray = annotation.tags();
         if (tagArray != null) {
            if (tagArray.length == 0) {
               tags = CollectionsKt.emptyList();
            } else {
               tags = ArraysKt.asList(tagArray);
            }
         }
      }

      return tags;
   }

   public static void getScreenTags$annotations(Object receiver) {
   }
}
