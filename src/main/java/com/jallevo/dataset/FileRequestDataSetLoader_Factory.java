/*
 * A Dagger Factory that builds a new FileRequestDataSetLoader on each get(), using the
 * LinksManager resolved from its provider at that moment.
 */
package com.jallevo.dataset;

import com.jallevo.links.model.LinksManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileRequestDataSetLoader_Factory implements Factory<FileRequestDataSetLoader> {
    private final Provider<LinksManager> linksManagerProvider;

    /**
     * Private, so instances come only from create().
     */
    private FileRequestDataSetLoader_Factory(Provider<LinksManager> linksManagerProvider) {
        this.linksManagerProvider = linksManagerProvider;
    }

    @Override
    public FileRequestDataSetLoader get() {
        return newInstance(linksManagerProvider.get());
    }

    public static FileRequestDataSetLoader_Factory create(
            Provider<LinksManager> linksManagerProvider) {
        return new FileRequestDataSetLoader_Factory(linksManagerProvider);
    }

    /**
     * Also callable directly with an existing LinksManager, bypassing the provider.
     */
    public static FileRequestDataSetLoader newInstance(LinksManager linksManager) {
        return new FileRequestDataSetLoader(linksManager);
    }
}
