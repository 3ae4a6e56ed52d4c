/*
 * Looks up the fragment's four views by id in the inflated layout and writes them into its fields.
 * On unbind it clears those fields and its own reference, so a second unbind fails.
 */
package com.elromex.education.common.sample;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elromex.education.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that exception's message.
    target.textView = Utils.findRequiredViewAsType(source, R.id.testTV, "field 'textView'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.testBT, "field 'button'", Button.class);
    target.refreshBT = Utils.findRequiredViewAsType(source, R.id.refreshBT, "field 'refreshBT'", Button.class);
    target.itemsRV = Utils.findRequiredViewAsType(source, R.id.itemsRV, "field 'itemsRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.button = null;
    target.refreshBT = null;
    target.itemsRV = null;
  }
}
