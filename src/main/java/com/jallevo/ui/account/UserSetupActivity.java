/*
 * Holds an injected UserManager, but on creation it immediately finishes itself and starts the
 * activity whose class name is stored in a string resource.
 */
package com.jallevo.ui.account;

import android.content.Intent;
import android.os.Bundle;

import com.jallevo.account.UserSessionComponent;
import com.jallevo.graph.Injectable;
import com.jallevo.user.UserManager;

import com.jallevo.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class UserSetupActivity extends BaseActivity implements UserSessionComponent, Injectable {
   public UserManager userManager;
   public static final int $stable = 8;

   public final UserManager getUserManager$account_release() {
      UserManager userManager = this.userManager;
      if (userManager != null) {
         return userManager;
      } else {
         // Reading the field before injection fills it throws instead of returning null.
         Intrinsics.throwUninitializedPropertyAccessException("userManager");
         return null;
      }
   }

   public final void setUserManager$account_release(UserManager userManager) {
      this.userManager = userManager;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // finish() only schedules the close, so the home activity is still launched from this
      // activity's context.
      this.finish();
      Intent homeIntent = new Intent().setClassName(this, this.getString(R.string.activity_home));
      this.startActivity(homeIntent);
   }
}
