package com.jallevo.ui;

import com.jallevo.compose.MenuAction;
import com.jallevo.ui.memories.R;

import kotlin.NoWhenBranchMatchedException;

import unnamed.bd7;
import unnamed.e95;
import unnamed.f95;
import unnamed.h51;
import unnamed.ih2;
import unnamed.la7;
import unnamed.pp1;
import unnamed.v8f;
import unnamed.w96;
import unnamed.wp2;
import unnamed.x87;
import unnamed.yh2;

/**
 * getActionTag returns toString, the constant name here, so renaming a constant changes its tag.
 * Order fixes ordinal and getEntries order.
 */
public enum ExclusionAction implements MenuAction {
   ExcludeDates,
   ExcludeFiles,
   ExcludeFolders;

   private static final e95 $ENTRIES = f95.a(values());

   public static e95<ExclusionAction> getEntries() {
      return $ENTRIES;
   }

   @Override
   public bd7 imageVector(ih2 $composer, int $changed) {
      // Each $composer.Y call here is matched by a $composer.S call on every path, including
      // before a throw; keep them paired when editing.
      $composer.Y(-1965778657);
      if (yh2.m()) {
         yh2.q(-1965778657, $changed, -1, "com.jallevo.ui.ExclusionAction.imageVector (MemoriesExclusionsBottomSheetContent.kt:40)");
      }

      bd7 icon;
      // A new constant needs a case in imageVector, title and subtitle, or the default branch
      // throws NoWhenBranchMatchedException.
      switch (this) {
         case ExcludeDates:
            icon = h51.a(x87.c.a);
            break;
         case ExcludeFiles:
            icon = la7.a(x87.c.a);
            break;
         case ExcludeFolders:
            icon = w96.a(x87.c.a);
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      if (yh2.m()) {
         yh2.p();
      }

      $composer.S();
      return icon;
   }

   @Override
   public pp1 iconTint_6MYuD4A(ih2 $composer, int $changed) {
      $composer.Y(368213900);
      if (yh2.m()) {
         yh2.q(368213900, $changed, -1, "com.jallevo.ui.ExclusionAction.iconTint (MemoriesExclusionsBottomSheetContent.kt:61)");
      }

      // The tint is the same for all three actions.
      long tint = $composer.p(wp2.a()).x();
      if (yh2.m()) {
         yh2.p();
      }

      $composer.S();
      return pp1.j(tint);
   }

   @Override
   public String title(ih2 $composer, int $changed) {
      $composer.Y(288001808);
      if (yh2.m()) {
         yh2.q(288001808, $changed, -1, "com.jallevo.ui.ExclusionAction.title (MemoriesExclusionsBottomSheetContent.kt:47)");
      }

      String title;
      switch (this) {
         case ExcludeDates:
            $composer.Y(1891832500);
            title = v8f.a(R.string.label_dates, $composer, 0);
            $composer.S();
            break;
         case ExcludeFiles:
            $composer.Y(1891834453);
            title = v8f.a(R.string.header_files, $composer, 0);
            $composer.S();
            break;
         case ExcludeFolders:
            $composer.Y(1891836502);
            title = v8f.a(R.string.label_folders, $composer, 0);
            $composer.S();
            break;
         default:
            // Y and S are paired here too so the throw path stays balanced.
            $composer.Y(1891831455);
            $composer.S();
            throw new NoWhenBranchMatchedException();
      }

      if (yh2.m()) {
         yh2.p();
      }

      $composer.S();
      return title;
   }

   @Override
   public String subtitle(ih2 $composer, int $changed) {
      $composer.Y(1960680564);
      if (yh2.m()) {
         yh2.q(1960680564, $changed, -1, "com.jallevo.ui.ExclusionAction.subtitle (MemoriesExclusionsBottomSheetContent.kt:54)");
      }

      String subtitle;
      switch (this) {
         case ExcludeDates:
            $composer.Y(-1276618874);
            subtitle = v8f.a(R.string.description_exclude_dates, $composer, 0);
            $composer.S();
            break;
         case ExcludeFiles:
            $composer.Y(-1276616474);
            subtitle = v8f.a(R.string.description_exclude_files, $composer, 0);
            $composer.S();
            break;
         case ExcludeFolders:
            $composer.Y(-1276614008);
            subtitle = v8f.a(R.string.description_exclude_folders, $composer, 0);
            $composer.S();
            break;
         default:
            $composer.Y(-1276619892);
            $composer.S();
            throw new NoWhenBranchMatchedException();
      }

      if (yh2.m()) {
         yh2.p();
      }

      $composer.S();
      return subtitle;
   }

   @Override
   public String getActionTag() {
      return this.toString();
   }
}
