/*
 * Declares one no-argument callback, onExitClick, that handles an exit click.
 */
package com.elromex.education.modules.core.testseries.ui.listeners;

public interface ExitClickListener {
    void onExitClick();
}
