/*
 * Declares the user-scoped dependency bindings for the moment clusters, face clusters, photo map
 * and AI features services. Each static provides method forwards to the matching method on the
 * single Companion instance, which asks the supplied ApiComposer to build an implementation of the
 * requested API interface from its class object. The abstract bind methods have no body; their
 * signatures pair each repository interface with its Default implementation. The Companion also
 * exposes a shared type adapter factory tagged with TypeAdapterFactories, and the factory classes
 * in this package call these provides methods.
 */
package com.jallevo.clusters;

import com.jallevo.ai.AiFeaturesRepository;
import com.jallevo.ai.DefaultAiFeaturesRepository;
import com.jallevo.ai.api.AiFeaturesApi;
import com.jallevo.faces.DefaultFaceClustersRepository;
import com.jallevo.faces.FaceClustersRepository;
import com.jallevo.faces.api.PhotosFaceClustersApi;
import com.jallevo.graph.UserScope;
import com.jallevo.map.DefaultPhotoMapRepository;
import com.jallevo.map.PhotoMapRepository;
import com.jallevo.map.api.LatestImageTypeAdapterFactory;
import com.jallevo.map.api.PhotosMapApi;
import com.jallevo.moments.DefaultMomentClustersRepository;
import com.jallevo.moments.MomentClustersRepository;
import com.jallevo.moments.api.MomentClustersApi;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.serialization.TypeAdapterFactories;
import com.jallevo.networking.serialization.TypeAdapterFactory;

public abstract class ClustersModule {
    /**
     * Created once when the class is initialised; every static provides method below goes through
     * this one instance.
     */
    public static final Companion Companion = new Companion();

    @UserScope
    public static final MomentClustersApi providesMomentClustersApi$operations(ApiComposer apiComposer) {
        return Companion.providesMomentClustersApi$operations(apiComposer);
    }

    @UserScope
    public static final PhotosFaceClustersApi providesPhotosFaceClustersApi$operations(ApiComposer apiComposer) {
        return Companion.providesPhotosFaceClustersApi$operations(apiComposer);
    }

    @UserScope
    public static final AiFeaturesApi providesAiFeaturesApi$operations(ApiComposer apiComposer) {
        return Companion.providesAiFeaturesApi$operations(apiComposer);
    }

    @UserScope
    public static final PhotosMapApi providesPhotosMapApi$operations(ApiComposer apiComposer) {
        return Companion.providesPhotosMapApi$operations(apiComposer);
    }

    /**
     * Abstract with no body: the parameter type is the implementation and the return type is the
     * interface it stands for, all in the user scope.
     */
    @UserScope
    public abstract MomentClustersRepository bindMomentClustersRepository$operations(DefaultMomentClustersRepository defaultMomentClustersRepository);

    @UserScope
    public abstract FaceClustersRepository bindFaceClustersRepository$operations(DefaultFaceClustersRepository defaultFaceClustersRepository);

    @UserScope
    public abstract PhotoMapRepository bindPhotoMapRepository$operations(DefaultPhotoMapRepository defaultPhotoMapRepository);

    @UserScope
    public abstract AiFeaturesRepository bindAiFeaturesRepository$operations(DefaultAiFeaturesRepository defaultAiFeaturesRepository);

    public static final class Companion {

        /**
         * Private, so code outside ClustersModule cannot make a second Companion next to the
         * shared field.
         */
        private Companion() {}

        @UserScope
        public final MomentClustersApi providesMomentClustersApi$operations(ApiComposer apiComposer) {
            // The result is whatever the composer builds for the class object; this method neither
            // checks nor caches it.
            return apiComposer.compose(MomentClustersApi.class);
        }

        @UserScope
        public final PhotosFaceClustersApi providesPhotosFaceClustersApi$operations(ApiComposer apiComposer) {
            return apiComposer.compose(PhotosFaceClustersApi.class);
        }

        @UserScope
        public final AiFeaturesApi providesAiFeaturesApi$operations(ApiComposer apiComposer) {
            return apiComposer.compose(AiFeaturesApi.class);
        }

        @UserScope
        public final PhotosMapApi providesPhotosMapApi$operations(ApiComposer apiComposer) {
            return apiComposer.compose(PhotosMapApi.class);
        }

        @TypeAdapterFactories
        public final TypeAdapterFactory provideLatestImageTypeAdapterFactory() {
            // Returns the same shared INSTANCE on every call, not a new adapter factory.
            return LatestImageTypeAdapterFactory.INSTANCE;
        }
    }

}
