/*
 * Declares one no-argument callback, onSubmitClick, that handles a submit click.
 */
package com.elromex.education.modules.core.testseries.ui.listeners;

public interface SubmitClickListener {
    void onSubmitClick();
}
