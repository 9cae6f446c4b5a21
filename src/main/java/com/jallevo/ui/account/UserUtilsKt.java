package com.jallevo.ui.account;

import com.jallevo.account.User;

/**
 * Derives storage figures from a User's quota fields.
 */
public final class UserUtilsKt {

   public static final long getUnusedQuota(User $this$unusedQuota) {
      // Clamped at zero, so if total is 10 and used is 12, the result is 0 rather than -2.
      return Math.max(0L, $this$unusedQuota.totalQuota() - $this$unusedQuota.usedQuota());
   }

   public static final boolean getHasLockedSpace(User $this$hasLockedSpace) {
      return getLockedSpace($this$hasLockedSpace) > 0L;
   }

   public static final long getLockedSpace(User $this$lockedSpace) {
      // This is positive only when free exceeds total; for example, free 15 and total 10 give 5.
      return $this$lockedSpace.freeQuota() - $this$lockedSpace.totalQuota();
   }

   public static final long getTotalSpace(User $this$totalSpace) {
      // With those numbers the total space reported is 15 (the free quota); with no locked space,
      // it is totalQuota.
      return getHasLockedSpace($this$totalSpace) ? $this$totalSpace.freeQuota() : $this$totalSpace.totalQuota();
   }
}
