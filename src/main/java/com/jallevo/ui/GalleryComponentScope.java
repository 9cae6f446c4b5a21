package com.jallevo.ui;

import androidx.navigation.NavController;

/**
 * Describes a component screen scope that provide the required dependencies for operating with the Gallery components.
 */
public interface GalleryComponentScope {

    /**
     * Each implementing screen supplies this NavController to the gallery components it hosts.
     */
    NavController getNavController();
}
