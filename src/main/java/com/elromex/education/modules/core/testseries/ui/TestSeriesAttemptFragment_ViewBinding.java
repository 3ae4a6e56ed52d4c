/*
 * Connects a TestSeriesAttemptFragment's view fields to the views of its inflated layout, using
 * ButterKnife's Unbinder contract. The constructor finds each view by id under the given root and
 * assigns it to the fragment, and unbind later clears those same fields. Each binding serves one
 * fragment view and can be unbound only once.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.elromex.education.R;

public class TestSeriesAttemptFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws.
   */
  private TestSeriesAttemptFragment target;

  public TestSeriesAttemptFragment_ViewBinding(TestSeriesAttemptFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the layout lacks this id or the
    // view has another type. A layout change that drops or retypes any of these views therefore
    // fails here, not later as a null field.
    target.questions_count_start = Utils.findRequiredViewAsType(source, R.id.questions_count_start, "field 'questions_count_start'", TextView.class);
    target.questions_count_end = Utils.findRequiredViewAsType(source, R.id.questions_count_end, "field 'questions_count_end'", TextView.class);
    target.menu_img = Utils.findRequiredViewAsType(source, R.id.menu_img, "field 'menu_img'", ImageView.class);
    target.menu_img_list = Utils.findRequiredViewAsType(source, R.id.menu_img_list, "field 'menu_img_list'", ImageView.class);
    target.txt_timer = Utils.findRequiredViewAsType(source, R.id.txt_timer, "field 'txt_timer'", TextView.class);
    target.relative_skip_lay_out = Utils.findRequiredViewAsType(source, R.id.relative_skip_lay_out, "field 'relative_skip_lay_out'", LinearLayout.class);
    target.rview_test_series = Utils.findRequiredViewAsType(source, R.id.rview_test_series, "field 'rview_test_series'", RecyclerView.class);
    target.card_prev = Utils.findRequiredViewAsType(source, R.id.card_prev, "field 'card_prev'", LinearLayout.class);
    target.card_next = Utils.findRequiredViewAsType(source, R.id.card_next, "field 'card_next'", LinearLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", LottieAnimationView.class);
    target.skip_but = Utils.findRequiredViewAsType(source, R.id.skip_but, "field 'skip_but'", TextView.class);
    target.prev_but = Utils.findRequiredViewAsType(source, R.id.prev_but, "field 'prev_but'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the fragment's views can still be nulled
    // below.
    TestSeriesAttemptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the fragment holds no views from a layout that is gone; after
    // unbind these fields read as null.
    target.questions_count_start = null;
    target.questions_count_end = null;
    target.menu_img = null;
    target.menu_img_list = null;
    target.txt_timer = null;
    target.relative_skip_lay_out = null;
    target.rview_test_series = null;
    target.card_prev = null;
    target.card_next = null;
    target.progress_bar = null;
    target.skip_but = null;
    target.prev_but = null;
  }
}
