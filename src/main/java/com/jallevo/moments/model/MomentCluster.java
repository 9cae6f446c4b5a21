package com.jallevo.moments.model;

import java.io.Serializable;

/**
 * Model holding the data for a cluster.
 */
public interface MomentCluster extends Serializable {
    String getName();
    long getId();
    long getStartTime();
    long getEndTime();
    long getRepresentativeFileId();
}
