/*
 * Declares one callback that receives the clicked list item's position as an int.
 */
package com.elromex.education.modules.core.testseries.ui.listeners;

public interface ListClickListener {
    void onListItemClick(int position);
}
