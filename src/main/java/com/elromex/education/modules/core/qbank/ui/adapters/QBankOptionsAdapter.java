/*
 * Shows the answer options of one question, picked by index from viewModel.getCurrentQBankTest(),
 * as RecyclerView rows whose colours follow the stored user's answer and the correct answer. Each
 * bind reads the question again from the view model. It loads the option image with Picasso and
 * renders the text in a MathView when math_library is "yes", or in an HtmlTextView otherwise. A
 * row click is accepted only while no answer is stored: it writes the option's label and id into
 * the question, passes the question to updateQuestionModel, redraws all rows and then calls the
 * listener. Clicks on child views and touch lifts on the MathView are routed to the row view, so
 * they reach the same handler.
 */
package com.elromex.education.modules.core.qbank.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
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

public class QBankOptionsAdapter extends RecyclerView.Adapter<QBankOptionsAdapter.ViewHolder> {

    /**
     * Position of the question inside viewModel.getCurrentQBankTest(). Every bind, click and count
     * looks the question up again through it.
     */
    private int index;

    private Context context;

    private LayoutInflater inflater;

    private QbankViewModel viewModel;
    /**
     * Row view of the last accepted click. The next accepted click resets its background to the
     * unattempted shape before it records a new answer.
     */
    private View previousView;

    /**
     * Optional callback, run after an answer is stored and the rows are redrawn. When it is null,
     * no one is told.
     */
    private OnitemClickListener mListner;

    public void setOnItemClickListener(OnitemClickListener onitemClickListener) {
        mListner = onitemClickListener;
    }

    /**
     * Becomes true once the last option has been bound with math content. After that, later binds
     * skip the MathView setup and only set its content.
     */
    private boolean isLoaded = false;

    public QBankOptionsAdapter(int position, Context context, QbankViewModel qbankViewModel) {
        this.index = position;
        this.context = context;
        this.viewModel = qbankViewModel;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_review_question_options, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.position = position;

        String alp = IndexUtils.getAlphabetIndex(position);
        // The correct answer is compared with alp ignoring case, while the stored user's answer is
        // compared with alp using exact equals.
        String answer = viewModel.getCurrentQBankTest().get(this.index).getAnswer();

        // A percentage is written only when it exists and the question already has a user's
        // answer. A percentage with no answer is handled by the hide at the end of this method.
        if (viewModel.getCurrentQBankTest().get(this.index).getOptions().get(position).getPercentage() == null) {
            holder.option_percentage.setVisibility(View.GONE);
        } else if (viewModel.getCurrentQBankTest().get(this.index).getUsersAnswer() != null) {
            holder.option_percentage.setText(viewModel.getCurrentQBankTest().get(this.index).getOptions().get(position).getPercentage() + "%");
            holder.option_percentage.setVisibility(View.VISIBLE);
        }

        // The image and its expand icon appear together only for a non-null, non-empty image URL.
        // Both are hidden otherwise, so a recycled row drops an earlier option's image.
        if (viewModel.getCurrentQBankTest().get(this.index).getOptions().get(position).getImage() != null && !viewModel.getCurrentQBankTest().get(this.index).getOptions().get(position).getImage().isEmpty()) {

            holder.iv_opt.setVisibility(View.VISIBLE);
            holder.iv_expand.setVisibility(View.VISIBLE);

            Picasso.with(context).load(viewModel.getCurrentQBankTest().get(this.index).getOptions().get(position).getImage()).into(holder.iv_opt);

        } else {
            holder.iv_opt.setVisibility(View.GONE);
            holder.iv_expand.setVisibility(View.GONE);
        }

        // Three cases: the user picked this option (green if correct, pink if not); the user
        // picked another option and this one is correct (green, revealing the right answer); or
        // anything else, including no answer yet (default look). Example: answer "B" and user's
        // answer "A" make row A pink, row B green and the rest default.
        if (viewModel.getCurrentQBankTest().get(this.index).getUsersAnswer() != null
                && viewModel.getCurrentQBankTest().get(this.index).getUsersAnswer().equals(alp)) {

            if (answer.equalsIgnoreCase(alp)) {
                holder.item_linear.setBackgroundResource(R.drawable.lite_green_options_background_shape);
                holder.optionIndex.setTextColor(context.getResources().getColor(R.color.dark_green));
                holder.optionIndex.setBackgroundResource(R.drawable.bg_review_correct);
            } else {
                holder.item_linear.setBackgroundResource(R.drawable.lite_pink_options_background);
                holder.optionIndex.setTextColor(context.getResources().getColor(R.color.notif1));
                holder.optionIndex.setBackgroundResource(R.drawable.bg_review_correct);
            }

        } else if (viewModel.getCurrentQBankTest().get(this.index).getUsersAnswer() != null
                && answer.equalsIgnoreCase(alp)) {
            holder.item_linear.setBackgroundResource(R.drawable.lite_green_options_background_shape);
            holder.optionIndex.setTextColor(context.getResources().getColor(R.color.dark_green));
            holder.optionIndex.setBackgroundResource(R.drawable.bg_review_correct);
        } else {
            // Restores the label colours and background captured when the holder was created,
            // because a recycled holder may still carry a green or pink label.
            holder.item_linear.setBackgroundResource(R.drawable.bg_questions_unattempted);
            holder.optionIndex.setTextColor(holder.defaultIndexColors);
            holder.optionIndex.setBackground(holder.defaultIndexBackground);
        }

        // Options render in the MathView when math_library equals "yes" in any case, and as HTML
        // otherwise, with the other view hidden.
        if (viewModel.getCurrentQBankTest().get(this.index).getMath_library().equalsIgnoreCase("yes")) {
            if (!isLoaded) {
                // With four options, binding position 3 sets the flag. The setup below still runs
                // for that bind, because the flag was checked first.
                if (position + 1 == viewModel.getCurrentQBankTest().get(this.index).getOptions().size()) {
                    isLoaded = true;
                }

                holder.optionName.getSettings().setJavaScriptEnabled(true);
                holder.optionName.setWebViewClient(new WebViewClient());
                holder.optionName.setClickable(true);
                holder.optionName.getSettings().setBuiltInZoomControls(false);
                holder.optionName.setBackgroundColor(Color.TRANSPARENT);
                holder.optionName.setVisibility(View.VISIBLE);
                holder.test_option_html_text.setVisibility(View.GONE);
            }
            holder.optionName.setText(viewModel.getCurrentQBankTest().get(this.index).getOptions().get(position).getOptions());
        } else {
            holder.test_option_html_text.setVisibility(View.VISIBLE);
            holder.optionName.setVisibility(View.GONE);
            HtmlTextViewUtils.displayText(holder.test_option_html_text, viewModel.getCurrentQBankTest().get(this.index).getOptions().get(position).getOptions());
        }

        holder.optionIndex.setText(alp);

        // Answers are recorded only while the question has no user's answer, so the first accepted
        // click is final. position and alp are the values captured at this bind.
        holder.itemView.setOnClickListener(view -> {
            if (viewModel.getCurrentQBankTest().get(this.index).getUsersAnswer() == null) {
                if (previousView != null) {
                    previousView.setBackgroundResource(R.drawable.bg_questions_unattempted);
                }

                // Stores the label shown on this row, which was set from alp before this listener
                // was attached, together with the option's id, then hands the updated question to
                // the view model.
                viewModel.getCurrentQBankTest().get(this.index).setUsersAnswer(holder.optionIndex.getText().toString());
                viewModel.getCurrentQBankTest().get(this.index).setOption_id(viewModel.getCurrentQBankTest().get(this.index).getOptions().get(position).getId());
                viewModel.updateQuestionModel(viewModel.getCurrentQBankTest().get(this.index));

                if (answer.equalsIgnoreCase(alp)) {
                    holder.item_linear.setBackgroundResource(R.drawable.lite_green_options_background_shape);
                } else {
                    holder.item_linear.setBackgroundResource(R.drawable.lite_pink_options_background);
                }

                previousView = view;
                // Rebinds every row so that each one takes its colours from the newly stored
                // answer. This also reveals the correct option when the pick was wrong.
                notifyDataSetChanged();

                if (mListner != null) {
                    mListner.onItemClick(view);
                }
            }
        });

        // The MathView takes touches itself. A touch that ends with a lift is turned into a card
        // click, which the ViewHolder forwards to the item's click handler. Returning false lets
        // the MathView still receive the event.
        holder.optionName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    holder.item_card.performClick();
                }
                return false;
            }
        });

        // The image and its expand icon both open the same zoom of this option's image through
        // ImageUtils.zoomImage.
        holder.iv_opt.setOnClickListener(view -> {
            ImageUtils.zoomImage(context, viewModel.getCurrentQBankTest().get(this.index).getOptions().get(position).getImage());
        });

        holder.iv_expand.setOnClickListener(view -> {
            ImageUtils.zoomImage(context, viewModel.getCurrentQBankTest().get(this.index).getOptions().get(position).getImage());

        });

        // Hides the percentage on rows of an unanswered question. This covers a percentage that
        // exists as well as a recycled row that showed one before.
        if (viewModel.getCurrentQBankTest().get(this.index).getUsersAnswer() == null) {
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
        return viewModel.getCurrentQBankTest().get(this.index).getOptions().size();
    }

    /**
     * Holds the views of one option row and sends clicks on its child views to the row itself,
     * where onBindViewHolder attaches the answer handler.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        int position;
        MathView optionName;
        TextView optionIndex;
        ImageView iv_opt, iv_expand;
        LinearLayout item_linear, linear_item;
        CardView item_card;
        TextView option_percentage;
        HtmlTextView test_option_html_text;
        ColorStateList defaultIndexColors;
        Drawable defaultIndexBackground;


        public ViewHolder(View itemView) {
            super(itemView);
            optionName = itemView.findViewById(R.id.test_option);
            optionIndex = itemView.findViewById(R.id.tv_option_index);
            // Captured right after lookup, before any bind recolours the label, so the no-answer
            // branch can restore the layout's own look.
            defaultIndexColors = optionIndex.getTextColors();
            defaultIndexBackground = optionIndex.getBackground();
            iv_opt = itemView.findViewById(R.id.iv_opt);
            iv_expand = itemView.findViewById(R.id.iv_expand);
            item_linear = itemView.findViewById(R.id.item_linear);
            item_card = itemView.findViewById(R.id.item_card);
            linear_item = itemView.findViewById(R.id.linear_item);
            option_percentage = itemView.findViewById(R.id.option_percentage);
            test_option_html_text = itemView.findViewById(R.id.test_option_html_text);
            // Clicks on the option text, the card and both layouts are passed to the row view, so
            // tapping any of them records an answer the same way.
            optionName.setOnClickListener(this);
            test_option_html_text.setOnClickListener(this);
            item_card.setOnClickListener(this);
            item_linear.setOnClickListener(this);
            linear_item.setOnClickListener(this);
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
