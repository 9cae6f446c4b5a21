/*
 * Supplies a preconfigured FileActionsController builder for a given file screen id.
 */
package com.jallevo.actioncontrollers;

public interface FileActionsControllerFactory {
    FileActionsController.Builder createController(int fileScreenId);
}
