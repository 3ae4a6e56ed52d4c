/*
 * Declares one no-argument callback, onClose, for reacting when a dialog closes.
 */
package com.elromex.education.modules.core.testseries.ui.listeners;

public interface DialogCloseListner {
    void onClose();
}
