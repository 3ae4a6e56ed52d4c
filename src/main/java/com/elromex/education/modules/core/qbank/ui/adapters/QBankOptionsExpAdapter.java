/*
 * Shows the answer options of one question, taken by index from viewModel.getCurrentQBankTest(),
 * with the result colours applied to each option's label and HTML text instead of to the row
 * background. Like the attempt adapter, it loads option images with Picasso, shows percentages
 * only once the question has a user's answer, and chooses MathView or HtmlTextView by the
 * question's math_library flag. It only reads the question and never stores an answer. The
 * ViewHolder forwards clicks on the MathView and the HTML text to the row view.
 */
package com.elromex.education.modules.core.qbank.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.HtmlTextViewUtils;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.common.ui_utils.IndexUtils;
import com.elromex.education.modules.core.qbank.ui.QBankAttemptFragmentDirections;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;
import com.squareup.picasso.Picasso;

import io.github.kexanie.library.MathView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

@SuppressLint("SetJavaScriptEnabled")

public class QBankOptionsExpAdapter extends RecyclerView.Adapter<QBankOptionsExpAdapter.ViewHolder> {

    /**
     * Position of the question in viewModel.getCurrentQBankTest(). All lookups during binding and
     * counting go through it.
     */
    private int index;

    private Context context;

    private LayoutInflater inflater;

    private QbankViewModel viewModel;
    private View previousView;

    private OnitemClickListener mListner;

    public void setOnItemClickListener(OnitemClickListener onitemClickListener) {
        mListner = onitemClickListener;
    }

    /**
     * Becomes true once the last option has been bound with math content. The MathView text and
     * visibility are still set on every bind.
     */
    private boolean isLoaded = false;

    public QBankOptionsExpAdapter(int position, Context context, QbankViewModel qbankViewModel) {
        this.index = position;
        this.context = context;
        this.viewModel = qbankViewModel;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_qbank_options_exp, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        String alp = IndexUtils.getAlphabetIndex(position);
        String answer = viewModel.getCurrentQBankTest().get(this.index).getAnswer();

        // A percentage is written only when it exists and the question has a user's answer. The
        // check at the end of this method hides it in the other cases.
        if (viewModel.getCurrentQBankTest().get(this.index).getOptions().get(position).getPercentage() == null) {
            holder.option_percentage.setVisibility(View.GONE);
        } else if (viewModel.getCurrentQBankTest().get(this.index).getUsersAnswer() != null) {
            holder.option_percentage.setText(viewModel.getCurrentQBankTest().get(this.index).getOptions().get(position).getPercentage() + "%");
            holder.option_percentage.setVisibility(View.VISIBLE);
        }

        // The image and expand icon show together for a non-null, non-empty image URL and are
        // hidden otherwise, so a recycled row drops an earlier image.
        if (viewModel.getCurrentQBankTest().get(this.index).getOptions().get(position).getImage() != null && !viewModel.getCurrentQBankTest().get(this.index).getOptions().get(position).getImage().isEmpty()) {

            holder.iv_opt.setVisibility(View.VISIBLE);
            holder.iv_expand.setVisibility(View.VISIBLE);


            Picasso.with(context).load(viewModel.getCurrentQBankTest().get(this.index).getOptions().get(position).getImage()).into(holder.iv_opt);

        } else {
            holder.iv_opt.setVisibility(View.GONE);
            holder.iv_expand.setVisibility(View.GONE);
        }


        // Colours the label and HTML text rather than the row. They turn dark_green when this
        // option is the user's correct pick, or the correct option after a wrong pick, and notif1
        // when it is the user's wrong pick. Example: answer "C" and user's answer "A" make A
        // notif1 and C dark_green.
        if (viewModel.getCurrentQBankTest().get(this.index).getUsersAnswer() != null
                && viewModel.getCurrentQBankTest().get(this.index).getUsersAnswer().equals(alp)) {

            if (answer.equalsIgnoreCase(alp)) {
                holder.optionIndex.setTextColor(context.getResources().getColor(R.color.dark_green));
                holder.optionIndex.setBackgroundResource(R.drawable.bg_review_correct);
                holder.test_option_html_text.setTextColor(context.getResources().getColor(R.color.dark_green));
            } else {
                holder.optionIndex.setTextColor(context.getResources().getColor(R.color.notif1));
                holder.optionIndex.setBackgroundResource(R.drawable.bg_review_correct);
                holder.test_option_html_text.setTextColor(context.getResources().getColor(R.color.notif1));
            }

        } else if (viewModel.getCurrentQBankTest().get(this.index).getUsersAnswer() != null
                && answer.equalsIgnoreCase(alp)) {
            holder.optionIndex.setTextColor(context.getResources().getColor(R.color.dark_green));
            holder.test_option_html_text.setTextColor(context.getResources().getColor(R.color.dark_green));
            holder.optionIndex.setBackgroundResource(R.drawable.bg_review_correct);
        } else {

            // Options not involved in the answer, or any option of an unanswered question, get the
            // layout's default text colours back. This undoes green or notif1 left on a recycled
            // holder.
            holder.item_linear.setBackgroundResource(R.drawable.bg_review_correct);
            holder.optionIndex.setTextColor(holder.defaultIndexColors);
            holder.test_option_html_text.setTextColor(holder.defaultHtmlColors);
        }

        // Set on every bind after the branches, so every option label ends up with this background
        // whichever case applied.
        holder.optionIndex.setBackgroundResource(R.drawable.bg_review_correct);

        // A math_library value of "yes", in any case, selects the MathView and otherwise the HTML
        // view. Visibility and text are set on every bind, so a recycled row shows only the right
        // view.
        if (viewModel.getCurrentQBankTest().get(this.index).getMath_library().equalsIgnoreCase("yes")) {
            if (!isLoaded) {
                if (position + 1 == viewModel.getCurrentQBankTest().get(this.index).getOptions().size()) {
                    isLoaded = true;
                }
            }
            holder.optionName.setVisibility(View.VISIBLE);
            holder.test_option_html_text.setVisibility(View.GONE);
            holder.optionName.setText(viewModel.getCurrentQBankTest().get(this.index).getOptions().get(position).getOptions());
        } else {
            holder.test_option_html_text.setVisibility(View.VISIBLE);
            holder.optionName.setVisibility(View.GONE);
            HtmlTextViewUtils.displayText(holder.test_option_html_text, viewModel.getCurrentQBankTest().get(this.index).getOptions().get(position).getOptions());
        }

        holder.optionIndex.setText(alp);

        // The image and its expand icon both open the same zoom of this option's image through
        // ImageUtils.zoomImage, using the position captured at this bind.
        holder.iv_opt.setOnClickListener(view -> {
            ImageUtils.zoomImage(context, viewModel.getCurrentQBankTest().get(this.index).getOptions().get(position).getImage());
        });

        holder.iv_expand.setOnClickListener(view -> {
            ImageUtils.zoomImage(context, viewModel.getCurrentQBankTest().get(this.index).getOptions().get(position).getImage());
        });

        // Covers the case the first percentage check leaves alone, a percentage with no user's
        // answer, so a recycled row never keeps a visible value.
        if (viewModel.getCurrentQBankTest().get(this.index).getOptions().get(position).getPercentage() == null
                || viewModel.getCurrentQBankTest().get(this.index).getUsersAnswer() == null) {
            holder.option_percentage.setVisibility(View.GONE);
        }
    }

    private void openZoom(String url, View view_) {
        QBankAttemptFragmentDirections.ActionQBankAttemptFragmentToImageZoomFragment action = QBankAttemptFragmentDirections.actionQBankAttemptFragmentToImageZoomFragment();
        action.setImageURL(url);
        Navigation.findNavController(view_).navigate(action);
    }

    @Override
    public int getItemCount() {
        // The row count equals the number of options of the question at index.
        return viewModel.getCurrentQBankTest().get(this.index).getOptions().size();
    }

    /**
     * Holds one option row's views. Only the MathView and the HTML text forward their clicks to
     * the row view, and this adapter attaches no handler to the row itself.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        MathView optionName;
        TextView optionIndex;
        ImageView iv_opt, iv_expand;
        LinearLayout item_linear, linear_item;
        CardView item_card;
        TextView option_percentage;
        HtmlTextView test_option_html_text;
        ColorStateList defaultIndexColors, defaultHtmlColors;


        public ViewHolder(View itemView) {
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
            // Default colours are read from the freshly inflated views before any bind changes
            // them, and the no-answer branch restores them.
            defaultIndexColors = optionIndex.getTextColors();
            defaultHtmlColors = test_option_html_text.getTextColors();
            optionName.setOnClickListener(this);
            test_option_html_text.setOnClickListener(this);
        }

        // Forwards clicks on child views to the whole item.
        @Override
        public void onClick(View view) {
            itemView.callOnClick();
        }
    }

    public interface OnitemClickListener {
        void onItemClick(View itemView);
    }
}
