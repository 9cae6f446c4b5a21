/*
 * Decides whether a remote file can be previewed as PDF or opened for collaboration, and encrypted
 * files fail both checks. For PDF preview, "application/pdf" passes at once. Any other content
 * type is mapped to a mime type and checked against the runtime set of preview extensions, and
 * positive answers are remembered in a concurrent map. A listener on the preview extension set
 * empties that map whenever the set changes. Collaboration compares the file name's extension,
 * ignoring case, with a second runtime extension set.
 */
package com.jallevo.content.documents;

import com.jallevo.features.PropertyProvider;
import com.jallevo.features.RuntimeProperties;
import com.jallevo.file.RemoteFile;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.MimeType;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class UtilsKt {
   // Content types known to be previewable, mapped to their mime type.
   private static final Map<String, MimeType> canPreviewContentTypeAsPdfCache;

   static {
      ConcurrentHashMap<String, MimeType> map = new ConcurrentHashMap<>();
      // Cached results go stale whenever the supported extensions change.
      FilePreviewSupportedFileTypes.INSTANCE.registerOnChangedListener(
         (Function1<Set<String>, Unit>) extensions -> clearPreviewCache(map, extensions));
      canPreviewContentTypeAsPdfCache = map;
   }

   public static final boolean canPreviewContentTypeAsPdf(String contentType) {
      if ("application/pdf".equals(contentType)) {
         return true;
      } else {
         // ConcurrentHashMap.computeIfAbsent stores nothing when the function returns null, so
         // unsupported types are looked up again on every call. A null contentType throws
         // NullPointerException here, which is why callers must check for null first.
         return canPreviewContentTypeAsPdfCache.computeIfAbsent(contentType, type -> findPreviewableMimeType(type)) != null;
      }
   }

   private static final MimeType findPreviewableMimeType(String type) {
      MimeType mimeType = MimeType.Companion.forContentType(type);
      Set<? extends String> supportedExtensions = PropertyProvider.Companion.get(RuntimeProperties.INSTANCE, FilePreviewSupportedFileTypes.INSTANCE);
      // One matching extension is enough: a mime type with extensions doc and dot matches if
      // either is in the set. The contains test is case-sensitive.
      for (String extension : mimeType.extensions) {
         if (supportedExtensions.contains(extension)) {
            return mimeType;
         }
      }
      return null;
   }

   private static final Unit clearPreviewCache(ConcurrentHashMap<String, MimeType> map, Set<String> extensions) {
      map.clear();
      return Unit.INSTANCE;
   }

   public static final boolean isCollaborationSupported(RemoteFile file) {
      if (file.isEncrypted()) {
         return false;
      }
      String fileNameExtension = FileUtils.getFileNameExtension(file.getName());
      Iterable<? extends String> supportedExtensions = PropertyProvider.Companion
         .get(RuntimeProperties.INSTANCE, FileCollaborationSupportedFileTypes.INSTANCE);
      for (String extension : supportedExtensions) {
         if (StringsKt.equals(extension, fileNameExtension, true)) {
            return true;
         }
      }
      return false;
   }

   public static final boolean isPDFPreviewSupported(RemoteFile file) {
      if (file.isEncrypted()) {
         return false;
      } else {
         String contentType = file.getContentType();
         return contentType != null ? canPreviewContentTypeAsPdf(contentType) : false;
      }
   }
}
