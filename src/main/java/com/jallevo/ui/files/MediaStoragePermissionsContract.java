/*
 * Wraps the launch of MediaStoragePermissionsActivity as an activity-result contract that takes no
 * input and reduces the activity's result code to one of three singleton outcomes. createIntent
 * builds an explicit intent for that activity. parseResult maps RESULT_OK to Success,
 * RESULT_CANCELED to Cancelled and -2 to Failed, and throws on any other code. Callers register
 * the shared INSTANCE and compare the outcome they receive against the three Result singletons.
 */
package com.jallevo.ui.files;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import kotlin.Unit;

public final class MediaStoragePermissionsContract extends ActivityResultContract<Unit, MediaStoragePermissionsContract.Result> {
    /**
     * Holds no state, so one shared instance serves every launcher registration.
     */
    public static final MediaStoragePermissionsContract INSTANCE = new MediaStoragePermissionsContract();

    private MediaStoragePermissionsContract() {
    }

    @Override
    public Intent createIntent(Context context, Unit input) {
        // The input is ignored because the contract takes Unit, so every launch is identical.
        return new Intent(context, MediaStoragePermissionsActivity.class);
    }

    @Override
    public Result parseResult(int resultCode, Intent intent) {
        // Only resultCode decides the outcome, and the returned intent is never read. The three
        // case labels stay distinct because RESULT_OK is -1 and RESULT_CANCELED is 0.
        switch (resultCode) {
            case Result.Codes.Success:
                return Result.Success.INSTANCE;
            case Result.Codes.Failed:
                return Result.Failed.INSTANCE;
            case Result.Codes.Cancelled:
                return Result.Cancelled.INSTANCE;
            default:
                // An activity that finishes with, for example, code 1 ends up here and throws
                // rather than being treated as cancelled.
                throw new UnsupportedOperationException("Unexpected result code `" + resultCode + "`.");
        }
    }

    /**
     * The private constructor means that only the nested Failed, Success and Cancelled types can
     * extend Result.
     */
    public abstract static class Result {

        private Result() {
        }

        public static final class Codes {
            /**
             * Failure must be reported with exactly -2, a value that neither platform constant
             * uses.
             */
            public static final int Failed = -2;
            public static final int Cancelled = Activity.RESULT_CANCELED;
            public static final int Success = Activity.RESULT_OK;

            public static final Codes INSTANCE = new Codes();

            private Codes() {
            }
        }

        public static final class Failed extends Result {
            public static final Failed INSTANCE = new Failed();

            private Failed() {
            }

            @Override
            public boolean equals(Object obj) {
                // Identity equality is enough because the private constructor leaves INSTANCE as
                // the only object of this type. The fixed hash below stays consistent with that.
                return this == obj;
            }

            @Override
            public int hashCode() {
                return 369605802;
            }

            @Override
            public String toString() {
                return "Failed";
            }
        }

        public static final class Success extends Result {
            public static final Success INSTANCE = new Success();

            private Success() {
            }

            @Override
            public boolean equals(Object obj) {
                return this == obj;
            }

            @Override
            public int hashCode() {
                return 2087265590;
            }

            @Override
            public String toString() {
                return "Success";
            }
        }

        public static final class Cancelled extends Result {
            public static final Cancelled INSTANCE = new Cancelled();

            private Cancelled() {
            }

            @Override
            public boolean equals(Object obj) {
                return this == obj;
            }

            @Override
            public int hashCode() {
                return -357069372;
            }

            @Override
            public String toString() {
                return "Cancelled";
            }
        }
    }
}
