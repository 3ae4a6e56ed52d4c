/*
 * Callback that both row holders call with the model bound to the clicked row.
 */
package com.elromex.education.common.sample.ui.listeners;

import com.elromex.education.common.sample.ui.model.CategoryItemsBaseModel;

public interface OnViewClickListener {
    void onClick(CategoryItemsBaseModel categoryItemsBaseModel);
}
