/*
 * Lists the answer options of one reviewed question, each with a label from
 * IndexUtils.getAlphabetIndex, its text, an optional image and a percentage. The constructor reads
 * the options and the first question's correct and attempted answers once. onBindViewHolder then
 * compares each row's label with those two answers to colour the row. The correct option is shaded
 * green, and when the attempt differs from the correct answer the attempted option is also shaded
 * pink. Tapping an option image navigates to the image zoom destination with that option's image
 * value.
 */
package com.elromex.education.modules.core.testseries.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.HtmlTextViewUtils;
import com.elromex.education.common.ui_utils.IndexUtils;
import com.elromex.education.modules.core.testseries.model.QuestionDetailsResponseModel;
import com.elromex.education.modules.core.testseries.ui.TestSeriesQuestionDetailsFragmentDirections;
import com.squareup.picasso.Picasso;

import io.github.kexanie.library.MathView;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ReviewOptionAdapter extends RecyclerView.Adapter<ReviewOptionAdapter.ViewHolder> {
    private Context context;
    List<QuestionDetailsResponseModel.ResponseBean.OptionsBean> options;
    private String correct_answer;
    private String attempted_answer;
    String math_library;
    QuestionDetailsResponseModel responseModel;

    /**
     * Requires responseModel.getResponse() to hold at least one question, because only entry 0 is
     * read and any later questions are ignored. The single math_library value applies to every
     * option and is matched against "yes" ignoring case.
     */
    public ReviewOptionAdapter(FragmentActivity context, QuestionDetailsResponseModel responseModel, String math_library) {

        this.context = context;
        this.responseModel = responseModel;
        this.math_library = math_library;
        this.options = responseModel.getResponse().getOptions();
        this.correct_answer = responseModel.getResponse().getQuestions().get(0).getCorrect_answer();
        this.attempted_answer = responseModel.getResponse().getQuestions().get(0).getAttempted_answer();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_review_question_options, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each row's label comes from its position alone and is later compared, ignoring case,
        // with the stored answers.
        String Alpha_index = IndexUtils.getAlphabetIndex(position);
        if (math_library.equalsIgnoreCase("yes")) {
            holder.test_option.setVisibility(View.VISIBLE);
            holder.test_option_html_text.setVisibility(View.GONE);
            holder.test_option.setText(options.get(position).getOptions());
        } else {
            holder.test_option.setVisibility(View.GONE);
            holder.test_option_html_text.setVisibility(View.VISIBLE);
            HtmlTextViewUtils.displayText(holder.test_option_html_text, options.get(position).getOptions());
        }

        // A load is started only for a non-empty image value; otherwise any earlier load on this
        // row is cancelled and the image cleared.
        if (options.get(position).getImage() != null && !options.get(position).getImage().isEmpty()) {
            Picasso.with(context).load(options.get(position).getImage()).into(holder.iv_opt);
        } else {
            Picasso.with(context).cancelRequest(holder.iv_opt);
            holder.iv_opt.setImageDrawable(null);
        }
        // The listener is replaced on every bind. It captures this bind's position, reads that
        // option's image when tapped and passes it to the zoom destination through the generated
        // directions action.
        holder.iv_opt.setOnClickListener(v -> {

            TestSeriesQuestionDetailsFragmentDirections.ActionTestSeriesQuestionDetailsFragmentToImageZoomFragment action = TestSeriesQuestionDetailsFragmentDirections.actionTestSeriesQuestionDetailsFragmentToImageZoomFragment();
            action.setImageURL(options.get(position).getImage());
            Navigation.findNavController(v).navigate(action);

        });
        holder.tv_option_index.setText(Alpha_index);
        // A null percentage shows "0%"; otherwise the value gets a suffix, so 45 shows "45%".
        if (options.get(position).getPercentage() == null) {
            holder.option_percentage.setText("0%");
        } else {
            holder.option_percentage.setText(options.get(position).getPercentage() + "%");
        }


        // Restore the styling captured when the holder was created before choosing a highlight, so
        // a recycled row does not keep the green or pink look of another option.
        holder.item_linear.setBackground(holder.defaultItemBg);
        holder.tv_option_index.setBackground(holder.defaultIndexBg);
        holder.tv_option_index.setTextColor(holder.defaultIndexColors);
        // Worked cases with labels X and Y: attempted X with correct X colours only row X green;
        // attempted X with correct Y colours Y green and X pink; no attempt colours only the
        // correct row green. correct_answer is dereferenced in the last two cases, so it must be
        // non-null there.
        if (attempted_answer != null && !attempted_answer.isEmpty()) {
            if (attempted_answer.equalsIgnoreCase(correct_answer)) {
                if (attempted_answer.equalsIgnoreCase(Alpha_index)) {
                    changItemBg(holder);
                }
            } else {
                if (correct_answer.equalsIgnoreCase(Alpha_index)) {
                    changItemBg(holder);
                }
                if (attempted_answer.equalsIgnoreCase(Alpha_index)) {
                    holder.item_linear.setBackgroundResource(R.drawable.lite_pink_options_background);
                    holder.tv_option_index.setTextColor(context.getResources().getColor(R.color.notif1));
                    holder.tv_option_index.setBackgroundResource(R.drawable.bg_review_correct);
                }
            }
        } else {
            if (correct_answer.equalsIgnoreCase(Alpha_index)) {
                changItemBg(holder);
            }
        }
    }

    /**
     * Applies the green row background and dark green label used to mark the correct option.
     */
    private void changItemBg(ViewHolder holder) {
        holder.item_linear.setBackgroundResource(R.drawable.lite_green_options_background_shape);
        holder.tv_option_index.setTextColor(context.getResources().getColor(R.color.dark_green));
        holder.tv_option_index.setBackgroundResource(R.drawable.bg_review_correct);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the response carried no options list.
        if (options != null && options != null) {
            return options.size();
        } else {
            return 0;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_option_index;
        private TextView option_percentage;
        private MathView test_option;
        HtmlTextView test_option_html_text;
        private ImageView iv_opt;
        private LinearLayout item_linear;
        /**
         * These defaults are read from the freshly inflated layout before any bind alters them,
         * which gives onBindViewHolder a baseline to reset to.
         */
        private Drawable defaultItemBg;
        private Drawable defaultIndexBg;
        private ColorStateList defaultIndexColors;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_option_index = (TextView) itemView.findViewById(R.id.tv_option_index);
            option_percentage = (TextView) itemView.findViewById(R.id.option_percentage);
            test_option = (MathView) itemView.findViewById(R.id.test_option);
            test_option_html_text = (HtmlTextView) itemView.findViewById(R.id.test_option_html_text);
            iv_opt = (ImageView) itemView.findViewById(R.id.iv_opt);
            item_linear = (LinearLayout) itemView.findViewById(R.id.item_linear);
            defaultItemBg = item_linear.getBackground();
            defaultIndexBg = tv_option_index.getBackground();
            defaultIndexColors = tv_option_index.getTextColors();

        }

    }
}
