/*
 * Callback that receives an ActionResult together with a folder id string.
 */
package com.jallevo.ui.menuactions;

public interface FileActionListener {
    void onActionResult(String folderId,
                        ActionResult actionResult);
}
