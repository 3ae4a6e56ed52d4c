/*
 * ButterKnife binding for SuggestVideoViewHolder. The constructor looks up ch_name as a TextView
 * and stores it in titleTV, and unbind releases it.
 */
package com.elromex.education.common.sample.ui.view_holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elromex.education.R;

public class SuggestVideoViewHolder_ViewBinding implements Unbinder {
  private SuggestVideoViewHolder target;

  public SuggestVideoViewHolder_ViewBinding(SuggestVideoViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks that id or the view is not a TextView.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.ch_name, "field 'titleTV'", TextView.class);
  }

  @Override
  public void unbind() {
    SuggestVideoViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
  }
}
