/*
 * Renders the options of one reviewed question, each row showing a letter index, the option text,
 * the percentage of responses and an optional image. The constructor reads the option list and the
 * correct and attempted answers from the response model, and onBindViewHolder compares both
 * answers with the row's letter to choose a highlight. math_library decides whether option text
 * goes to the MathView or to the HtmlTextView. Each bind first restores the default background and
 * text colours the ViewHolder captured at inflation, so a recycled row does not keep another row's
 * highlight.
 */
package com.elromex.education.modules.core.qbank.ui.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.HtmlTextViewUtils;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.common.ui_utils.IndexUtils;
import com.elromex.education.modules.core.testseries.model.QBankQuestionDetailsReponseModel;
import com.squareup.picasso.Picasso;

import io.github.kexanie.library.MathView;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class QBankReviewOptionsAdapter extends RecyclerView.Adapter<QBankReviewOptionsAdapter.ViewHolder> {

    private Context context;
    QBankQuestionDetailsReponseModel responseModel;
    List<QBankQuestionDetailsReponseModel.ResponseBean.OptionsBean> options;
    /**
     * Compared with "yes", ignoring case, on every bind, so it must be non-null; any other value
     * sends option text to the HtmlTextView.
     */
    String math_library;
    /**
     * Letters matched against each row's letter; a null attempted_answer is treated as "not
     * attempted" in onBindViewHolder.
     */
    private String correct_answer;
    private String attempted_answer;

    public QBankReviewOptionsAdapter(FragmentActivity reviewOptions, QBankQuestionDetailsReponseModel reponseModel, String math_library) {
        context = reviewOptions;
        responseModel = reponseModel;
        this.math_library=math_library;
        options = responseModel.getResponse().getOptions();

        // Both answers come from the first entry of the questions list; get(0) throws if that list
        // is empty.
        correct_answer = responseModel.getResponse().getQuestions().get(0).getAnswer();
        attempted_answer = responseModel.getResponse().getQuestions().get(0).getAttempted_answer();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View listItem = LayoutInflater.from(context).inflate(R.layout.item_review_question_options, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The row's label, and the value that both answer strings are compared with, ignoring
        // case.
        String letter_answer = IndexUtils.getAlphabetIndex(position);

        if (math_library.equalsIgnoreCase("yes")){
            holder.test_option.setVisibility(View.VISIBLE);
            holder.test_option_html_text.setVisibility(View.GONE);
            holder.test_option.setText(options.get(position).getOptions());
        }else {
            holder.test_option.setVisibility(View.GONE);
            holder.test_option_html_text.setVisibility(View.VISIBLE);
            HtmlTextViewUtils.displayText( holder.test_option_html_text,options.get(position).getOptions());

        }

        holder.tv_option_index.setText(letter_answer);


        // A null percentage shows "0%", since concatenating null would print the text "null%".
        if (options.get(position).getPercentage() == null) {
            holder.option_percentage.setText("0%");
        } else {
            holder.option_percentage.setText(options.get(position).getPercentage() + "%");
        }

        // Any earlier image is cleared first. Picasso only loads a non-null, non-empty URL.
        Picasso.with(context).cancelRequest(holder.iv_opt);
        holder.iv_opt.setImageDrawable(null);
        if (options.get(position).getImage() != null) {
            if (!options.get(position).getImage().isEmpty()) {
                Picasso.with(context).load(options.get(position).getImage()).into(holder.iv_opt);
            }
        }

        // Set on every row, including rows where no image was loaded, and passes the raw image
        // value to ImageUtils.zoomImage.
        holder.iv_opt.setOnClickListener(v -> ImageUtils.zoomImage(context, options.get(position).getImage()));



        // The setBackgroundResource and setTextColor calls below persist on a reused ViewHolder,
        // so the captured defaults are restored before deciding this row's highlight.
        ViewCompat.setBackground(holder.item_linear, holder.default_item_bg);
        ViewCompat.setBackground(holder.tv_option_index, holder.default_index_bg);
        holder.tv_option_index.setTextColor(holder.default_index_colors);
        // Not attempted: the correct option turns green. Attempted and right: only the chosen
        // option turns green. Attempted and wrong: the correct option turns green and the chosen
        // one pink. For example, with correct "B" and attempted "D", row B is green, row D is pink
        // and the rest keep their defaults.
        if (attempted_answer == null) {
            if (correct_answer.equalsIgnoreCase(letter_answer)) {

                changItemBg(holder);
            }
        } else {
            if (attempted_answer.equalsIgnoreCase(correct_answer)) {
                if (attempted_answer.equalsIgnoreCase(letter_answer)) {

                    changItemBg(holder);
                }
            } else {
                if (correct_answer.equalsIgnoreCase(letter_answer)) {
                    changItemBg(holder);

                }

                if (attempted_answer.equalsIgnoreCase(letter_answer)) {


                    // Pink row for the wrongly chosen option; the index reuses bg_review_correct,
                    // as in the green case, and only its text colour differs.
                    holder.item_linear.setBackgroundResource(R.drawable.lite_pink_options_background);
                    holder.tv_option_index.setTextColor(context.getResources().getColor(R.color.notif1));
                    holder.tv_option_index.setBackgroundResource(R.drawable.bg_review_correct);


                }
            }

        }

    }

    /**
     * Applies the green highlight used both for the correct option and for a correctly chosen
     * option.
     */
    private void changItemBg(ViewHolder holder) {

        holder.item_linear.setBackgroundResource(R.drawable.lite_green_options_background_shape);
        holder.tv_option_index.setTextColor(context.getResources().getColor(R.color.dark_green));
        holder.tv_option_index.setBackgroundResource(R.drawable.bg_review_correct);
    }

    @Override
    public int getItemCount() {
        // Returns zero while options is null, so a response without options shows an empty list.
        if (options != null) {
            return options == null ? 0 : options.size();
        }
        return 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_option_index;
        private MathView test_option;
        HtmlTextView test_option_html_text;
        private TextView option_percentage;
        private ImageView iv_opt;
        private LinearLayout item_linear;
        /**
         * Captured in the constructor, before any bind has changed the views, so they hold the
         * layout's original look.
         */
        private Drawable default_item_bg;
        private Drawable default_index_bg;
        private ColorStateList default_index_colors;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_option_index = (TextView) itemView.findViewById(R.id.tv_option_index);
            option_percentage = (TextView) itemView.findViewById(R.id.option_percentage);
            test_option = (MathView) itemView.findViewById(R.id.test_option);
            test_option_html_text = (HtmlTextView) itemView.findViewById(R.id.test_option_html_text);
            iv_opt = (ImageView) itemView.findViewById(R.id.iv_opt);
            item_linear = (LinearLayout) itemView.findViewById(R.id.item_linear);
            default_item_bg = item_linear.getBackground();
            default_index_bg = tv_option_index.getBackground();
            default_index_colors = tv_option_index.getTextColors();
        }
    }

}
