/*
 * Supplies a single shared Comparator for ServiceProviderId. It sorts by a fixed priority taken
 * from getPriority and breaks ties by comparing getId strings, so the listed named providers come
 * first in set order and all Other ids follow, sorted by id. The comparator is built once in a
 * static field and getComparator returns that same instance, exposed as an extension on
 * ServiceProviderId.Companion.
 */
package com.jallevo.ui;

import com.jallevo.backups.ServiceProviderId;

import java.util.Comparator;

import kotlin.NoWhenBranchMatchedException;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceProviderIdOrderingKt {
    // Orders by provider priority first, then by provider id.
    private static final Comparator<ServiceProviderId> ServiceProviderIdComparator = ComparisonsKt.compareBy(new Function1() {
        @Override
        public final Object invoke(Object obj) {
            return ServiceProviderIdComparator$lambda$0((ServiceProviderId) obj);
        }
    }, new Function1() {
        @Override
        public final Object invoke(Object obj) {
            // Secondary key; only decides between entries with equal priority, which in practice
            // means two Other ids.
            String it;
            it = ((ServiceProviderId) obj).getId();
            return it;
        }
    });

    /**
     * Boxes the int priority so compareBy can compare it as a Comparable.
     */
    private static final Comparable ServiceProviderIdComparator$lambda$0(ServiceProviderId it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Integer.valueOf(getPriority(it));
    }

    /**
     * The companion receiver exists only so the function reads as ServiceProviderId.comparator in
     * Kotlin; it is checked for null but otherwise unused.
     */
    public static final Comparator<ServiceProviderId> getComparator(ServiceProviderId.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return ServiceProviderIdComparator;
    }

    /**
     * Named providers are matched by equality with their singleton objects and Other by type.
     * Example: comparing Dropbox with OneDrive gives 4 against 6, so Dropbox sorts first; two
     * Other values both get 7 and fall through to their ids.
     */
    private static final int getPriority(ServiceProviderId serviceProviderId) {
        if (Intrinsics.areEqual(serviceProviderId, ServiceProviderId.GoogleDrive.INSTANCE)) {
            return 1;
        }
        if (Intrinsics.areEqual(serviceProviderId, ServiceProviderId.GooglePhotos.INSTANCE)) {
            return 2;
        }
        if (Intrinsics.areEqual(serviceProviderId, ServiceProviderId.Facebook.INSTANCE)) {
            return 3;
        }
        if (Intrinsics.areEqual(serviceProviderId, ServiceProviderId.Dropbox.INSTANCE)) {
            return 4;
        }
        if (Intrinsics.areEqual(serviceProviderId, ServiceProviderId.DropboxBusiness.INSTANCE)) {
            return 5;
        }
        if (Intrinsics.areEqual(serviceProviderId, ServiceProviderId.OneDrive.INSTANCE)) {
            return 6;
        }
        if (serviceProviderId instanceof ServiceProviderId.Other) {
            return 7;
        }
        // Any id that is neither one of the listed objects nor an Other makes sorting throw
        // NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
