/*
 * Narrows a stream of remote files to those matching an artist rule. It starts from a category
 * filter and then stacks one extra filter stage per rule filter. An element therefore passes only
 * if it satisfies every stage. With an empty filter set, only the category check applies.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.file.AudioRemoteFile;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;
import rx.Observable;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ArtistsReloadTriggerFactoryKt {

   // Keeps only audio files and applies every artist filter of the rule in turn.
   public static final <T extends AudioRemoteFile> Observable<T> filterWith(Observable<T> source, ArtistRule dataSpec) {
      Intrinsics.checkNotNullParameter(source, "<this>");
      Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
      Iterable<ArtistRuleFilter> filters = (Iterable) dataSpec.getFilters();
      // Keeps only elements whose category equals 3.
      Function1 audioOnly = (Function1<AudioRemoteFile, Boolean>) file -> file.getCategory() == 3;
      Observable accumulator = source.filter(element -> (Boolean) audioOnly.invoke(element));

      // Each loop pass captures its own filter value, so every predicate compares against the
      // filter of its own pass.
      for (ArtistRuleFilter filter : filters) {
         if(filter instanceof WithArtistName) {
            Function1 predicate = (Function1<AudioRemoteFile, Boolean>) file -> {
               String audioArtist = file.getAudioArtist();
               // An exact match that ignores case, so an artist of "ABBA" passes a filter naming
               // "abba"; a file with no artist is dropped.
               return audioArtist != null && StringsKt.equals(audioArtist, ((WithArtistName) filter).getArtistName(), true);
            };
            accumulator = accumulator.filter(element -> (Boolean) predicate.invoke(element));
         } else if(filter instanceof WithArtistNameLike) {
            Function1 predicate = (Function1<AudioRemoteFile, Boolean>) file -> {
               String audioArtist = file.getAudioArtist();
               if(audioArtist != null) {
                  // Passes if any keyword appears anywhere in the artist, ignoring case. For
                  // example, keywords "beat" and "jazz" keep "Jazz Quartet". An empty keyword list
                  // drops every file.
                  for (Object keyword : (Iterable) ((WithArtistNameLike) filter).getKeywords()) {
                     if(StringsKt.contains(audioArtist, (String) keyword, true)) {
                        return true;
                     }
                  }
               }
               return false;
            };
            accumulator = accumulator.filter(element -> (Boolean) predicate.invoke(element));
         } else {
            // Any other filter type fails while the stream is being built, before anything
            // subscribes.
            throw new NoWhenBranchMatchedException();
         }
      }

      Intrinsics.checkNotNullExpressionValue(accumulator, "fold(...)");
      return accumulator;
   }
}
