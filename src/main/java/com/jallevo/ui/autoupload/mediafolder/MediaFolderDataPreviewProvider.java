/*
 * Supplies Compose previews with a fixed-size list of random sample media folders. The list is
 * built lazily on the first getValues call and then reused, so repeated iterations of one provider
 * see the same folders. A new provider or a new run gives different folders, because the default
 * random source is used.
 */
package com.jallevo.ui.autoupload.mediafolder;

import com.jallevo.autoupload.media.MediaFolder;
import com.jallevo.autoupload.media.VolumeType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;
import kotlin.random.Random;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class MediaFolderDataPreviewProvider implements PreviewParameterProvider<MediaFolderData> {
  public static final Companion Companion = new Companion(null);

  private static final Set<String> SampleNames = SetsKt.setOf(new String[] {"DCIM", "Viber", "Snapchat", "WhatsApp", "Pictures", "Movies", "Screenshots"});

  private static final Set<String> SampleParentNames = SetsKt.setOf(new String[] {"android", "data", "internal", "external", "sdcard"});

  private final int count;

  private final Lazy valuesDelegate;

  public static final int $stable = 8;

  public MediaFolderDataPreviewProvider() {
    // Goes through the default-arguments constructor with mask 1, which gives a count of 20.
    this(0, 1, null);
  }

  public MediaFolderDataPreviewProvider(int count) {
    this.count = count;

    // Maps the indices 0 until count to sample folders, so a count of 0 or less gives an empty
    // list.
    valuesDelegate = LazyKt.lazy(() ->
        SequencesKt.toList(
            SequencesKt.map(CollectionsKt.asSequence(RangesKt.until(0, getCount())),
                it -> createSampleFolder((int) it))));
  }

  // Default-arguments constructor: bit 0 of mask means count was omitted.
  public MediaFolderDataPreviewProvider(int count, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? 20 : count);
  }

  private static MediaFolderData createSampleFolder(int it) {
    Random.Default random = Random.Default;
    String folderName = CollectionsKt.random(SampleNames, random);
    StringBuilder path = new StringBuilder();
    // The upper bound of nextInt is exclusive, so the path has 3 to 6 segments, and the last one
    // is the folder name.
    int numberOfParents = random.nextInt(3, 7);
    path.append("/");

    // Trace with numberOfParents 3 and folder DCIM: indices 0 and 1 append random parent names,
    // and index 2 appends DCIM, giving something like /sdcard/data/DCIM/. Parent names are drawn
    // with replacement, so a segment can repeat.
    for (int index = 0; index < numberOfParents; index++) {
      if (index < numberOfParents - 1) {
        path.append(CollectionsKt.random(MediaFolderDataPreviewProvider.SampleParentNames, Random.Default));
      } else {
        path.append(folderName);
      }

      path.append("/");
    }

    String fullPath = path.toString();
    // The index becomes the folder id. Even indices get true and the Phone volume; odd indices get
    // false and SdCard. The third argument drops the leading slash, turning /sdcard/data/DCIM/
    // into sdcard/data/DCIM/.
    return new MediaFolderData(new MediaFolder(it, folderName, "other", fullPath), it % 2 == 0, StringsKt.substringAfter$default(fullPath, "/", null, 2, null), it % 2 == 0 ? VolumeType.Phone : VolumeType.SdCard);
  }

  @Override
  public int getCount() {
    return count;
  }

  @Override
  public Sequence<MediaFolderData> getValues() {
    return CollectionsKt.asSequence((List)valuesDelegate.getValue());
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }
  }
}
