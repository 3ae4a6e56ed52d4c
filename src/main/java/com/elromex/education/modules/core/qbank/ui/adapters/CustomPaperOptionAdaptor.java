/*
 * Shows the answer options of one question from the view model's current custom test in a
 * RecyclerView, finding the question again on each call through the fixed index given to the
 * constructor. Each bind reads the question and option from the view model, labels the row,
 * renders the option text with MathView or HtmlTextView by the question's math flag, loads an
 * optional image with Picasso, and colors the row from the stored user answer and the correct
 * answer. A tap while the question is unanswered stores that option's label and id on the
 * question, passes the question to updateCustomQuestionModel, rebinds every row and then calls the
 * listener. The adapter keeps no copy of the options; the view model is the shared state.
 */
package com.elromex.education.modules.core.qbank.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.HtmlTextViewUtils;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.common.ui_utils.IndexUtils;
import com.elromex.education.modules.core.qbank.model.CustomPaperQuestionModel;
import com.elromex.education.modules.core.qbank.ui.QBankAttemptFragmentDirections;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;
import com.elromex.education.modules.core.testseries.model.OptionsModel;
import com.squareup.picasso.Picasso;

import katex.hourglass.in.mathlib.MathView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class CustomPaperOptionAdaptor extends RecyclerView.Adapter<CustomPaperOptionAdaptor.ViewHolder> {
  /**
   * Position of the question in viewModel.getCurrentCustomQBankTest(); binds, taps and
   * getItemCount all look the question up again through it, so the list must still hold that
   * question at this position.
   */
  private int index;
  private LayoutInflater inflater;
  private Context context;
  private QBankOptionsAdapter.OnitemClickListener mListner;
  private QbankViewModel viewModel;
  /**
   * Row view tapped most recently; its background goes back to the unattempted look before a new
   * choice is recorded.
   */
  private View previousView;

  public interface OnitemClickListener {
    void onItemClick(View v);
  }

  /**
   * The listener, if set, is called with the tapped row view after the choice has been stored and
   * the rebind requested.
   */
  public void setOnItemClickListener(QBankOptionsAdapter.OnitemClickListener onitemClickListener) {
    mListner = onitemClickListener;
  }

  public CustomPaperOptionAdaptor(int index, Context context, QbankViewModel viewModel) {
    this.index = index;
    this.context = context;
    this.viewModel = viewModel;
    inflater = LayoutInflater.from(context);
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.item_review_question_options, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // Label computed from the row position; this same string is stored as the user's answer and
    // compared with the question's answer, so both must use the same form.
    String o = IndexUtils.getAlphabetIndex(position);
    String correctAns = viewModel.getCurrentCustomQBankTest().get(index).getAnswer();
    // A null percentage hides the badge; a non-null one is shown only once the question has an
    // answer.
    if (viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getPercentage()
        == null) {
      holder.option_percentage.setVisibility(View.GONE);
    } else {
      if (viewModel.getCurrentCustomQBankTest().get(index).getUsersAnswer() != null) {
        holder.option_percentage.setText(
            viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getPercentage()
                + "%");
        holder.option_percentage.setVisibility(View.VISIBLE);
      }
    }
    // The thumbnail and the expand icon appear only for a non-empty image URL and are hidden
    // otherwise, so a recycled row does not keep the previous option's image controls.
    if (viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getImage() != null
        && !viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getImage()
            .isEmpty()) {
      holder.iv_opt.setVisibility(View.VISIBLE);
      holder.iv_expand.setVisibility(View.VISIBLE);
      Picasso.with(context)
          .load(viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getImage())
          .into(holder.iv_opt);
    } else {
      holder.iv_opt.setVisibility(View.GONE);
      holder.iv_expand.setVisibility(View.GONE);
    }
    // Example: if the stored answer is row 2's label and the correct answer is row 0's label, row
    // 2 turns pink, row 0 turns green and the rest get the unattempted background; before any
    // answer every row is unattempted. The pick is matched with equals, the correct answer with
    // equalsIgnoreCase.
    if (viewModel.getCurrentCustomQBankTest().get(index).getUsersAnswer() != null
        && viewModel.getCurrentCustomQBankTest().get(index).getUsersAnswer().equals(o)) {
      if (correctAns.equalsIgnoreCase(o)) {
        holder.item_linear.setBackgroundResource(R.drawable.lite_green_options_background_shape);
        holder.optionIndex.setTextColor(context.getResources().getColor(R.color.dark_green));
        holder.optionIndex.setBackgroundResource(R.drawable.bg_review_correct);
      } else {
        holder.item_linear.setBackgroundResource(R.drawable.lite_pink_options_background);
        holder.optionIndex.setTextColor(context.getResources().getColor(R.color.notif1));
        holder.optionIndex.setBackgroundResource(R.drawable.bg_review_correct);
      }
    } else if (viewModel.getCurrentCustomQBankTest().get(index).getUsersAnswer() != null
        && correctAns.equalsIgnoreCase(o)) {
      holder.item_linear.setBackgroundResource(R.drawable.lite_green_options_background_shape);
      holder.optionIndex.setTextColor(context.getResources().getColor(R.color.dark_green));
      holder.optionIndex.setBackgroundResource(R.drawable.bg_review_correct);
    } else {
      holder.item_linear.setBackgroundResource(R.drawable.bg_questions_unattempted);
    }
    // One flag on the question picks the renderer for all its options: "yes" in any case uses the
    // MathView, any other value the HtmlTextView, and the unused view is hidden.
    if (viewModel.getCurrentCustomQBankTest().get(index).getMath_library().equalsIgnoreCase("yes")) {
      holder.optionName.setVisibility(View.VISIBLE);
      holder.test_option_html_text.setVisibility(View.GONE);
      holder.optionName.setDisplayText(
          viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getOptions());
    } else {
      holder.test_option_html_text.setVisibility(View.VISIBLE);
      holder.optionName.setVisibility(View.GONE);
      HtmlTextViewUtils.displayText(
          holder.test_option_html_text,
          viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getOptions());
    }
    holder.optionIndex.setText(o);
    // A tap counts only while the question has no answer, so the first choice is final within this
    // adapter.
    holder.itemView.setOnClickListener(
        v -> {
          if (viewModel.getCurrentCustomQBankTest().get(index).getUsersAnswer() == null) {
            if (previousView != null)
                previousView.setBackgroundResource(R.drawable.bg_questions_unattempted);
            // The stored answer is the label text on this row, the same value as o above.
            viewModel.getCurrentCustomQBankTest().get(index).setUsersAnswer(holder.optionIndex.getText().toString());
            viewModel.getCurrentCustomQBankTest().get(index).setOption_id(viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getId());
            viewModel.updateCustomQuestionModel(viewModel.getCurrentCustomQBankTest().get(index));
            if (correctAns.equalsIgnoreCase(o)) {
              holder.item_linear.setBackgroundResource(R.drawable.lite_green_options_background_shape);
            } else {
              holder.item_linear.setBackgroundResource(R.drawable.lite_pink_options_background);
            }
            previousView = v;
            // The rebind is what marks the correct option green and shows percentages in the other
            // rows; the coloring just above covers only the tapped row.
            notifyDataSetChanged();
            if (mListner != null) {
              mListner.onItemClick(v);
            }
          }
        });
    // The image and the expand icon both open ImageUtils.zoomImage with this option's image URL.
    holder.iv_opt.setOnClickListener(
        v -> {
          ImageUtils.zoomImage(context, viewModel
              .getCurrentCustomQBankTest()
              .get(index)
              .getOptions()
              .get(position)
              .getImage());
        });
    holder.iv_expand.setOnClickListener(
        v -> {
          ImageUtils.zoomImage(context, viewModel
              .getCurrentCustomQBankTest()
              .get(index)
              .getOptions()
              .get(position)
              .getImage());
        });
    // This runs last, so it overrides a visible percentage badge left on a recycled holder by an
    // earlier, answered binding.
    if (viewModel.getCurrentCustomQBankTest().get(index).getUsersAnswer() == null) {
      holder.option_percentage.setVisibility(View.GONE);
    }
  }

  /**
   * Builds the action to the image zoom screen carrying the URL and navigates with the
   * NavController found from v, which throws unless v sits inside a navigation host.
   */
  private void openZoom(String url, View v) {
    QBankAttemptFragmentDirections.ActionQBankAttemptFragmentToImageZoomFragment action =
        QBankAttemptFragmentDirections.actionQBankAttemptFragmentToImageZoomFragment();
    action.setImageURL(url);
    Navigation.findNavController(v).navigate(action);
  }

  @Override
  public int getItemCount() {
    // Option count of the indexed question; with no null check, the question and its option list
    // must exist before the RecyclerView asks for the count.
    return viewModel.getCurrentCustomQBankTest().get(index).getOptions().size();
  }

  /**
   * Every row holds both option text views; onBindViewHolder decides which one is visible.
   */
  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    MathView optionName;
    ImageView iv_opt;
    TextView optionIndex, option_percentage;
    ImageView iv_expand;
    LinearLayout item_linear, linear_item;
    CardView item_card;
    HtmlTextView test_option_html_text;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      optionName = itemView.findViewById(R.id.test_option);
      optionIndex = itemView.findViewById(R.id.tv_option_index);
      iv_opt = itemView.findViewById(R.id.iv_opt);
      iv_expand = itemView.findViewById(R.id.iv_expand);
      item_linear = itemView.findViewById(R.id.item_linear);
      item_card = itemView.findViewById(R.id.item_card);
      linear_item = itemView.findViewById(R.id.linear_item);
      option_percentage = itemView.findViewById(R.id.option_percentage);
      test_option_html_text = itemView.findViewById(R.id.test_option_html_text);
      // The item view's listener is looked up only when a forwarded tap arrives, so forwarding
      // works even though that listener is set later in onBindViewHolder.
      optionName.setOnClickListener(this);
      test_option_html_text.setOnClickListener(this);
      item_card.setOnClickListener(this);
      item_linear.setOnClickListener(this);
      linear_item.setOnClickListener(this);
    }

    // Clicks on inner views are forwarded to the item view's listener
    @Override
    public void onClick(View view) {
      itemView.callOnClick();
    }
  }
}
