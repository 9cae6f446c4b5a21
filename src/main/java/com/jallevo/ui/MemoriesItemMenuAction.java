/*
 * Defines three menu actions for a memories item: ShareMemory, ExcludeFeaturedImage and
 * ExcludeMemory. Each is a singleton that extends MenuAction and supplies an icon, a title and a
 * subtitle from inside a composition. Every one of those three methods opens a replace group under
 * its own fixed key, reads a vector icon or a string resource, and closes the group before
 * returning. Equality depends only on the type and each hash code is a constant, so any two
 * objects of one action compare equal. The tag from getActionTag is the action's toString text,
 * captured once when the class loads.
 */
package com.jallevo.ui;

import com.jallevo.PCloudIllustrations;
import com.jallevo.compose.MenuAction;
import com.jallevo.ui.illustrations.PreviewOffKt;
import com.jallevo.ui.memories.R;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.outlined.ShareKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.VisibilityOffKt;
import androidx.compose.runtime.ComposerKt;

public interface MemoriesItemMenuAction extends MenuAction {

    /**
     * Stateless singleton. The private constructor leaves INSTANCE as the way to obtain one, and
     * every ShareMemory object carries the same icon, strings and tag.
     */
    final class ShareMemory implements MemoriesItemMenuAction {
        public static final int $stable = 0;
        public static final ShareMemory INSTANCE = new ShareMemory();
        /**
         * This field must stay below INSTANCE because static fields initialise in order. Here
         * INSTANCE.toString() runs on a built object and yields "ShareMemory". If it were declared
         * above, INSTANCE would still be null and class loading would fail with a
         * NullPointerException.
         */
        private static final String actionTag = INSTANCE.toString();

        private ShareMemory() {}

        @Override
        public boolean equals(Object other) {
            // The identity check comes first. The instanceof test then makes any other ShareMemory
            // object equal as well, and it returns false for null.
            if (this == other) {
                return true;
            }
            return other instanceof ShareMemory;
        }

        @Override
        public String getActionTag() {
            return actionTag;
        }

        @Override
        public int hashCode() {
            // A fixed value keeps hashCode consistent with equals, which treats every ShareMemory
            // as equal to every other.
            return -635467017;
        }

        @Override
        public ImageVector imageVector(Composer $composer, int $changed) {
            // Key 902008620 is reused in the trace start below. Title and subtitle each use a
            // different key. The endReplaceGroup before the return has to run on every path, or
            // the group stays open in the composer.
            $composer.startReplaceGroup(902008620);
            // The trace calls here and below run only under ComposerKt.isTraceInProgress(). Keep each q call and its p
            // call inside the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(902008620, $changed, -1,
                        "com.jallevo.ui.MemoriesItemMenuAction.ShareMemory.imageVector (MemoriesItemMenuAction.kt:35)");
            }
            // The icon is fetched from the Icons.Outlined singleton on every call rather than held
            // in a field.
            ImageVector icon = ShareKt.getShare(Icons.Outlined.INSTANCE);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return icon;
        }

        @Override
        public String title(Composer $composer, int $changed) {
            $composer.startReplaceGroup(433006747);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(433006747, $changed, -1,
                        "com.jallevo.ui.MemoriesItemMenuAction.ShareMemory.title (MemoriesItemMenuAction.kt:38)");
            }
            // The text is resolved through the composer on each call. Title can therefore only be
            // called from code that already holds a Composer; the trailing 0 is the flags value
            // handed to stringResource.
            String title = StringResources_androidKt.stringResource(R.string.action_share_link, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return title;
        }

        @Override
        public String subtitle(Composer $composer, int $changed) {
            $composer.startReplaceGroup(2131137719);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2131137719, $changed, -1,
                        "com.jallevo.ui.MemoriesItemMenuAction.ShareMemory.subtitle (MemoriesItemMenuAction.kt:41)");
            }
            // Same steps as title under its own key 2131137719, reading the share description
            // resource instead.
            String subtitle = StringResources_androidKt.stringResource(R.string.desciption_share_memory_link, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return subtitle;
        }

        @Override
        public String toString() {
            // This fixed name is what actionTag captures at class load, so the tag and toString
            // always agree.
            return "ShareMemory";
        }
    }

    /**
     * Same shape as ShareMemory: a singleton whose equality and tag come from its type and
     * toString, with its own group keys, icon and strings.
     */
    final class ExcludeFeaturedImage implements MemoriesItemMenuAction {
        public static final int $stable = 0;
        public static final ExcludeFeaturedImage INSTANCE = new ExcludeFeaturedImage();
        /**
         * As in ShareMemory, this is declared after INSTANCE so that toString runs on a built
         * object; the tag becomes "ExcludeFeaturedImage".
         */
        private static final String actionTag = INSTANCE.toString();

        private ExcludeFeaturedImage() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ExcludeFeaturedImage;
        }

        @Override
        public String getActionTag() {
            return actionTag;
        }

        @Override
        public int hashCode() {
            // Constant hash, matching equals, which accepts any ExcludeFeaturedImage.
            return -1424351556;
        }

        @Override
        public ImageVector imageVector(Composer $composer, int $changed) {
            // Key 1574774221 is unique to this method. Title uses -1499088578 and subtitle
            // -485479262, each closed by its own endReplaceGroup.
            $composer.startReplaceGroup(1574774221);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1574774221, $changed, -1,
                        "com.jallevo.ui.MemoriesItemMenuAction.ExcludeFeaturedImage.imageVector (MemoriesItemMenuAction.kt:48)");
            }
            // Uses the same Icons.Outlined source as ShareMemory, through a different accessor.
            ImageVector icon = VisibilityOffKt.getVisibilityOff(Icons.Outlined.INSTANCE);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return icon;
        }

        @Override
        public String title(Composer $composer, int $changed) {
            $composer.startReplaceGroup(-1499088578);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1499088578, $changed, -1,
                        "com.jallevo.ui.MemoriesItemMenuAction.ExcludeFeaturedImage.title (MemoriesItemMenuAction.kt:51)");
            }
            // Title and subtitle read two different resources, label_exclude_featured_image and
            // description_exclude_featured_image, both resolved through the composer.
            String title = StringResources_androidKt.stringResource(R.string.label_exclude_featured_image, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return title;
        }

        @Override
        public String subtitle(Composer $composer, int $changed) {
            $composer.startReplaceGroup(-485479262);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-485479262, $changed, -1,
                        "com.jallevo.ui.MemoriesItemMenuAction.ExcludeFeaturedImage.subtitle (MemoriesItemMenuAction.kt:54)");
            }
            String subtitle = StringResources_androidKt.stringResource(R.string.description_exclude_featured_image, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return subtitle;
        }

        @Override
        public String toString() {
            return "ExcludeFeaturedImage";
        }
    }

    /**
     * Third singleton action, built the same way as the other two; its tag is "ExcludeMemory".
     */
    final class ExcludeMemory implements MemoriesItemMenuAction {
        public static final int $stable = 0;
        public static final ExcludeMemory INSTANCE = new ExcludeMemory();
        /**
         * Static order matters here as above: INSTANCE must exist before toString is called on it.
         */
        private static final String actionTag = INSTANCE.toString();

        private ExcludeMemory() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ExcludeMemory;
        }

        @Override
        public String getActionTag() {
            return actionTag;
        }

        @Override
        public int hashCode() {
            // Constant hash, consistent with the type-only equals.
            return 314638066;
        }

        @Override
        public ImageVector imageVector(Composer $composer, int $changed) {
            // Key 823937895 pairs with the endReplaceGroup below, which must run before the icon
            // is returned.
            $composer.startReplaceGroup(823937895);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(823937895, $changed, -1,
                        "com.jallevo.ui.MemoriesItemMenuAction.ExcludeMemory.imageVector (MemoriesItemMenuAction.kt:61)");
            }
            // Unlike the other two actions, this icon comes from PCloudIllustrations rather than
            // Icons.Outlined.
            ImageVector previewOff = PreviewOffKt.getPreviewOff(PCloudIllustrations.INSTANCE);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return previewOff;
        }

        @Override
        public String title(Composer $composer, int $changed) {
            $composer.startReplaceGroup(1084704022);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1084704022, $changed, -1,
                        "com.jallevo.ui.MemoriesItemMenuAction.ExcludeMemory.title (MemoriesItemMenuAction.kt:64)");
            }
            // Strings come from label_exclude_memory here and description_exclude_memory in
            // subtitle, resolved through the composer on each call.
            String title = StringResources_androidKt.stringResource(R.string.label_exclude_memory, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return title;
        }

        @Override
        public String subtitle(Composer $composer, int $changed) {
            $composer.startReplaceGroup(900995634);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(900995634, $changed, -1,
                        "com.jallevo.ui.MemoriesItemMenuAction.ExcludeMemory.subtitle (MemoriesItemMenuAction.kt:67)");
            }
            String subtitle = StringResources_androidKt.stringResource(R.string.description_exclude_memory, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return subtitle;
        }

        @Override
        public String toString() {
            return "ExcludeMemory";
        }
    }
}
