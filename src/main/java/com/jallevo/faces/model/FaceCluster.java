package com.jallevo.faces.model;

/**
 * A Face Cluster represents one person.
 * Basically, it's a cluster of similar faces that AI groups together.
 */
public interface FaceCluster {

    /*
     * Cluster ID. Server assigned.
     */
    long getId();

    /**
     * Name assigned by the user to this cluster.
     */
    String getName();

    /**
     * Number of faces in the cluster.
     */
    int getFaceCount();

    /**
     * Id of the file from which the representative face is taken.
     */
    long getRepresentativeFileId();

    /**
     * The location and size of the representative face in the image
     */
    BoundingBox getRepresentativeBoundingBox();

    /**
     * Whether the cluster is hidden.
     */
    boolean getHidden();

}
