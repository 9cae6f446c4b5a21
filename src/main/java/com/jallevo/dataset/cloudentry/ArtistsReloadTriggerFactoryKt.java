package com.jallevo.dataset.cloudentry;

import com.jallevo.file.AudioRemoteFile;

import kotlin.NoWhenBranchMatchedException;

import unnamed.bg6;
import unnamed.d0b;
import unnamed.p9f;
import unnamed.po7;
import unnamed.u9f;

public final class ArtistsReloadTriggerFactoryKt {

   // Keeps only audio files and applies every artist filter of the rule in turn.
   public static final <T extends AudioRemoteFile> d0b<T> filterWith(d0b<T> source, ArtistRule dataSpec) {
      po7.h(source, "<this>");
      po7.h(dataSpec, "dataSpec");
      Iterable<ArtistRuleFilter> filters = (Iterable) dataSpec.getFilters();
      bg6 audioOnly = (bg6<AudioRemoteFile, Boolean>) file -> file.getCategory() == 3;
      d0b accumulator = source.I(element -> (Boolean) audioOnly.invoke(element));

      // Each filter narrows the previous result, so a file must pass every filter. An empty filter
      // list leaves only the category check.
      for (ArtistRuleFilter filter : filters) {
         if(filter instanceof WithArtistName) {
            bg6 predicate = (bg6<AudioRemoteFile, Boolean>) file -> {
               String audioArtist = file.getAudioArtist();
               // Files with no artist tag never match.
               return audioArtist != null && p9f.E(audioArtist, ((WithArtistName) filter).getArtistName(), true);
            };
            accumulator = accumulator.I(element -> (Boolean) predicate.invoke(element));
         } else if(filter instanceof WithArtistNameLike) {
            bg6 predicate = (bg6<AudioRemoteFile, Boolean>) file -> {
               String audioArtist = file.getAudioArtist();
               if(audioArtist != null) {
                  // A file passes if any one keyword matches, so an empty keyword list rejects
                  // every file.
                  for (Object keyword : (Iterable) ((WithArtistNameLike) filter).getKeywords()) {
                     if(u9f.Z(audioArtist, (String) keyword, true)) {
                        return true;
                     }
                  }
               }
               return false;
            };
            accumulator = accumulator.I(element -> (Boolean) predicate.invoke(element));
         } else {
            // An unrecognised filter type fails the whole call instead of being skipped.
            throw new NoWhenBranchMatchedException();
         }
      }

      po7.g(accumulator, "fold(...)");
      return accumulator;
   }
}
