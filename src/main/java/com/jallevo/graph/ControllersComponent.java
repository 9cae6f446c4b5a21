/*
 * Subcomponent that hands out the links, rate-the-app, copy and upload controllers, resolved from
 * the parent graph's bindings and injectable constructors.
 */
package com.jallevo.graph;

import com.jallevo.actioncontrollers.LinksController;
import com.jallevo.actioncontrollers.CopyController;
import com.jallevo.actioncontrollers.UploadController;
import com.jallevo.rate.RateTheAppController;

import dagger.Subcomponent;

@Subcomponent
public interface ControllersComponent {

    LinksController getLinksController();
    RateTheAppController getRateTheAppController();
    CopyController getCopyController();
    UploadController getUploadController();
}
