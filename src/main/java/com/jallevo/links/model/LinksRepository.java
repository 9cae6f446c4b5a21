/*
 * Reactive access to shared link lists, one shared link by id, and file request lists.
 */
package com.jallevo.links.model;

import java.util.List;

import rx.Observable;
import rx.Single;

public interface LinksRepository{

    Observable<List<SharedLink>> downloadLinks();

    Single<SharedLink> downloadLinkById(long id);

    Observable<List<FileRequest>> uploadLinks();
}
