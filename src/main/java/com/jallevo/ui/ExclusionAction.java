/*
 * Three menu actions, for excluding dates, files or folders, each supplying an icon, a tint, a
 * title, a subtitle and a tag. The Composer-taking methods each run inside a replace group and
 * read from the composition: icons come from the outlined icon set, text from string resources,
 * and the tint from the current content color. getActionTag needs no composition and returns the
 * constant's name.
 */
package com.jallevo.ui;

import com.jallevo.compose.MenuAction;
import com.jallevo.ui.memories.R;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.compose.material.icons.outlined.CalendarMonthKt;
import androidx.compose.runtime.Composer;
import androidx.compose.material.icons.outlined.ImageKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material.icons.outlined.FolderKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.ComposerKt;

public enum ExclusionAction implements MenuAction {
   ExcludeDates,
   ExcludeFiles,
   ExcludeFolders;

   /**
    * Built once from values(), in declaration order: ExcludeDates, ExcludeFiles, ExcludeFolders.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<ExclusionAction> getEntries() {
      return $ENTRIES;
   }

   @Override
   public ImageVector imageVector(Composer $composer, int $changed) {
      // Each $composer.startReplaceGroup call here is matched by a $composer.endReplaceGroup call on every path, including
      // before a throw; keep them paired when editing.
      $composer.startReplaceGroup(-1965778657);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1965778657, $changed, -1, "com.jallevo.ui.ExclusionAction.imageVector (MemoriesExclusionsBottomSheetContent.kt:40)");
      }

      ImageVector icon;
      // The switch covers all three constants, so the default branch and its
      // NoWhenBranchMatchedException are reached only if a constant is added without a case here.
      switch (this) {
         case ExcludeDates:
            icon = CalendarMonthKt.getCalendarMonth(Icons.Outlined.INSTANCE);
            break;
         case ExcludeFiles:
            icon = ImageKt.getImage(Icons.Outlined.INSTANCE);
            break;
         case ExcludeFolders:
            icon = FolderKt.getFolder(Icons.Outlined.INSTANCE);
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return icon;
   }

   @Override
   public Color iconTint_6MYuD4A(Composer $composer, int $changed) {
      $composer.startReplaceGroup(368213900);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(368213900, $changed, -1, "com.jallevo.ui.ExclusionAction.iconTint (MemoriesExclusionsBottomSheetContent.kt:61)");
      }

      // The tint is the same for all three actions: whatever LocalContentColor holds where this is
      // called.
      Color tint = $composer.consume(ContentColorKt.getLocalContentColor());
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return tint;
   }

   @Override
   public String title(Composer $composer, int $changed) {
      $composer.startReplaceGroup(288001808);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(288001808, $changed, -1, "com.jallevo.ui.ExclusionAction.title (MemoriesExclusionsBottomSheetContent.kt:47)");
      }

      String title;
      // Each case wraps stringResource in its own replace group with a distinct key, so moving to
      // a different action replaces that group instead of reusing the other case's slots.
      switch (this) {
         case ExcludeDates:
            $composer.startReplaceGroup(1891832500);
            title = StringResources_androidKt.stringResource(R.string.label_dates, $composer, 0);
            $composer.endReplaceGroup();
            break;
         case ExcludeFiles:
            $composer.startReplaceGroup(1891834453);
            title = StringResources_androidKt.stringResource(R.string.header_files, $composer, 0);
            $composer.endReplaceGroup();
            break;
         case ExcludeFolders:
            $composer.startReplaceGroup(1891836502);
            title = StringResources_androidKt.stringResource(R.string.label_folders, $composer, 0);
            $composer.endReplaceGroup();
            break;
         default:
            // startReplaceGroup and endReplaceGroup are paired here too so the throw path stays balanced.
            $composer.startReplaceGroup(1891831455);
            $composer.endReplaceGroup();
            throw new NoWhenBranchMatchedException();
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return title;
   }

   @Override
   public String subtitle(Composer $composer, int $changed) {
      $composer.startReplaceGroup(1960680564);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1960680564, $changed, -1, "com.jallevo.ui.ExclusionAction.subtitle (MemoriesExclusionsBottomSheetContent.kt:54)");
      }

      String subtitle;
      switch (this) {
         case ExcludeDates:
            $composer.startReplaceGroup(-1276618874);
            // Strings are read through the composition, so they follow the current configuration's
            // resources when it recomposes.
            subtitle = StringResources_androidKt.stringResource(R.string.description_exclude_dates, $composer, 0);
            $composer.endReplaceGroup();
            break;
         case ExcludeFiles:
            $composer.startReplaceGroup(-1276616474);
            subtitle = StringResources_androidKt.stringResource(R.string.description_exclude_files, $composer, 0);
            $composer.endReplaceGroup();
            break;
         case ExcludeFolders:
            $composer.startReplaceGroup(-1276614008);
            subtitle = StringResources_androidKt.stringResource(R.string.description_exclude_folders, $composer, 0);
            $composer.endReplaceGroup();
            break;
         default:
            $composer.startReplaceGroup(-1276619892);
            $composer.endReplaceGroup();
            throw new NoWhenBranchMatchedException();
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return subtitle;
   }

   @Override
   public String getActionTag() {
      // Enum toString returns the constant name unless it is overridden, and it is not, so
      // ExcludeFiles gives the tag ExcludeFiles; renaming a constant changes its tag.
      return this.toString();
   }
}
