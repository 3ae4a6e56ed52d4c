/*
 * Binds each custom-paper question in a RecyclerView row, drawing every value from the view
 * model's current custom test at the row's position. onBindViewHolder chooses MathView or
 * HtmlTextView rendering for the question, explanation and reference, and sets the bookmark icon.
 * It fills two nested option lists, one for answering and one for the explanation side, and shows
 * the explanation block instead of the answering block once an answer exists. Question and
 * explanation images load through Picasso and open a zoom view on tap. Bookmark and report-error
 * taps are passed to an OnitemClickListener with the row's adapter position.
 */
package com.elromex.education.modules.core.qbank.ui.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.HtmlTextViewUtils;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.modules.core.qbank.model.CustomPaperQuestionModel;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;
import com.squareup.picasso.Picasso;

import io.github.kexanie.library.MathView;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class CustomPaperAdapter extends RecyclerView.Adapter<CustomPaperAdapter.ViewHolder> {
    Context context;
    List<CustomPaperQuestionModel> questionModels;
    /**
     * Receives taps from the bookmark icon, the bookmark layout and the report-error layout; while
     * null those taps are ignored.
     */
    private OnitemClickListener mListner;
    /**
     * Supplies every value shown in a row and is handed to both nested option adapters so they
     * read the same question by position.
     */
    private QbankViewModel viewModel;

    /**
     * The activity serves as the Context for inflation, Picasso loads and image zoom; the list is
     * kept by reference and only sets the row count.
     */
    public CustomPaperAdapter(FragmentActivity activity, List<CustomPaperQuestionModel> questionModels, QbankViewModel viewModel) {
        this.context = activity;
        this.questionModels = questionModels;
        this.viewModel = viewModel;
    }

    @Override
    public CustomPaperAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent for layout params but with attachToRoot false, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_qbank, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holders read mListner at tap time, so setting it after rows exist still takes effect for
     * them.
     */
    public void setOnItemClickListener(OnitemClickListener onitemClickListener) {
        mListner = onitemClickListener;
    }

    @Override
    public void onBindViewHolder(CustomPaperAdapter.ViewHolder holder, int position) {
        // Order id 7 becomes "7"; the same number goes to the answering header and to the
        // explanation-side header below.
        holder.tv_q_no.setText(String.format("%d", viewModel.getCurrentCustomQBankTest().get(position).getQuestion_order_id()));

        holder.tv_qno_exp.setText(String.format("%d", viewModel.getCurrentCustomQBankTest().get(position).getQuestion_order_id()));
        // Filled here but hidden again at the end of binding.
        holder.tv_right_percent.setText(viewModel.getCurrentCustomQBankTest().get(position).getCorrect_percentage() + "%");
        holder.tv_question_id.setText(viewModel.getCurrentCustomQBankTest().get(position).getQuestion_unique_id());

        // Only a math_library value of "yes", in any case, selects the MathView set; any other
        // value selects the HTML views. The value must be non-null because equalsIgnoreCase is
        // called on it.
        if (viewModel.getCurrentCustomQBankTest().get(position).getMath_library().equalsIgnoreCase("yes")) {
            holder.qus_text_html.setVisibility(View.GONE);
            holder.qus_text_html_exp.setVisibility(View.GONE);
            holder.tv_explanation_html.setVisibility(View.GONE);
            holder.qus_text.setVisibility(View.VISIBLE);
            holder.tv_explanation.setVisibility(View.VISIBLE);
            holder.qus_text_exp.setVisibility(View.VISIBLE);

            holder.qus_text.setText(viewModel.getCurrentCustomQBankTest().get(position).getQuestion());
            holder.tv_explanation.setText(viewModel.getCurrentCustomQBankTest().get(position).getExplanation());
            holder.qus_text_exp.setText(viewModel.getCurrentCustomQBankTest().get(position).getQuestion());
            // The reference uses HtmlTextView in both branches, so it is rendered as HTML even for
            // math questions.
            HtmlTextViewUtils.displayText(holder.tv_reference, viewModel.getCurrentCustomQBankTest().get(position).getReference());

        } else {

            holder.qus_text_html.setVisibility(View.VISIBLE);
            holder.qus_text_html_exp.setVisibility(View.VISIBLE);
            holder.tv_explanation_html.setVisibility(View.VISIBLE);
            holder.qus_text.setVisibility(View.GONE);
            holder.qus_text_exp.setVisibility(View.GONE);
            holder.tv_explanation.setVisibility(View.GONE);

            HtmlTextViewUtils.displayText(holder.tv_explanation_html, viewModel.getCurrentCustomQBankTest().get(position).getExplanation());
            HtmlTextViewUtils.displayText(holder.qus_text_html, viewModel.getCurrentCustomQBankTest().get(position).getQuestion());
            HtmlTextViewUtils.displayText(holder.qus_text_html_exp, viewModel.getCurrentCustomQBankTest().get(position).getQuestion());
            HtmlTextViewUtils.displayText(holder.tv_reference, viewModel.getCurrentCustomQBankTest().get(position).getReference());
        }




        // Compares the string status to "true" ignoring case, so "TRUE" also shows the filled
        // bookmark drawable.
        if (viewModel.getCurrentCustomQBankTest().get(position).getBookmark_status().equalsIgnoreCase("true")) {
            holder.iv_book_mark.setBackgroundResource(R.drawable.bookmark_new);
        } else {
            holder.iv_book_mark.setBackgroundResource(R.drawable.bookmark_new_icon);
        }

        // Each bind builds a fresh LayoutManager because one manager cannot serve two
        // RecyclerViews, and a recycled row needs its own.
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerViewLayoutManager.setSmoothScrollbarEnabled(true);
        holder.recyclerView.setLayoutManager(recyclerViewLayoutManager);
        holder.recyclerView.setNestedScrollingEnabled(true);

        // Receives the row position so the option adapter looks up this same question in the view
        // model.
        CustomQBankOptionsAdapter questionOptionsAdapter = new CustomQBankOptionsAdapter(position, context, viewModel);
        holder.recyclerView.setAdapter(questionOptionsAdapter);


        LinearLayoutManager recyclerViewLayoutManager_exp = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerViewLayoutManager.setSmoothScrollbarEnabled(true);
        holder.recyclerView_exp.setLayoutManager(recyclerViewLayoutManager_exp);
        holder.recyclerView_exp.setNestedScrollingEnabled(true);

        // Explanation-side options, keyed by the same position as the answering list.
        CustomQBankOptionsExpAdapter questionOptionsExpAdapter = new CustomQBankOptionsExpAdapter(position, context, viewModel);
        holder.recyclerView_exp.setAdapter(questionOptionsExpAdapter);


        // Choosing an option reveals the explanation section
        questionOptionsAdapter.setOnItemClickListener(v -> {
            // Only the two blocks are swapped here; the image, reference and explanation
            // visibility checks further down run only when the row is bound.
            holder.ll_desc.setVisibility(View.VISIBLE);
            holder.relative.setVisibility(View.GONE);
        });


        // A non-null user answer marks the question as answered, so the row opens on the
        // explanation block and hides the answering block.
        if (viewModel.getCurrentCustomQBankTest().get(position).getUsersAnswer() != null) {
            holder.ll_desc.setVisibility(View.VISIBLE);
            holder.relative.setVisibility(View.GONE);
            // The explanation image is shown only for a non-null, non-empty URL; otherwise its
            // view is hidden so a recycled row does not keep an old image visible.
            if (viewModel.getCurrentCustomQBankTest().get(position).getExplanation_image() != null && !viewModel.getCurrentCustomQBankTest().get(position).getExplanation_image().isEmpty()) {
                if (viewModel.getCurrentCustomQBankTest().get(position).getExplanation_image() != null) {
                    holder.iv_exp_img.setVisibility(View.VISIBLE);
                    Picasso.with(context)
                            .load(viewModel.getCurrentCustomQBankTest().get(position).getExplanation_image())
                            .into(holder.iv_exp_img);
                } else {
                    holder.iv_exp_img.setVisibility(View.GONE);
                }

            } else {
                holder.iv_exp_img.setVisibility(View.GONE);
            }

            // The reference and explanation blocks hide only when their text is empty. This code
            // expects getReference and getExplanation to be non-null here; a null
            // getExplanation_image counts as empty.
            if (viewModel.getCurrentCustomQBankTest().get(position).getReference().isEmpty()) {
                holder.ll_referenace.setVisibility(View.GONE);
            } else {
                holder.ll_referenace.setVisibility(View.VISIBLE);
            }

            // Debug log with tag "Explanation", showing position, explanation text and image URL.
            Log.d("Explanation", position + "  " + viewModel.getCurrentCustomQBankTest().get(position).getExplanation() + "  " + viewModel.getCurrentCustomQBankTest().get(position).getExplanation_image());
            // The block hides only when both parts are missing: text "" with image null or ""
            // gives GONE, while text "" with an image URL gives VISIBLE.
            if (viewModel.getCurrentCustomQBankTest().get(position).getExplanation().isEmpty() && (viewModel.getCurrentCustomQBankTest().get(position).getExplanation_image() == null || viewModel.getCurrentCustomQBankTest().get(position).getExplanation_image().isEmpty())) {
                holder.ll_explanation.setVisibility(View.GONE);
            } else {
                holder.ll_explanation.setVisibility(View.VISIBLE);
            }

        } else {
            // Unanswered rows show the answering block; the visibility is set on every bind so
            // recycled rows do not carry over the previous question's state.
            holder.ll_desc.setVisibility(View.GONE);
            holder.relative.setVisibility(View.VISIBLE);
        }


        // A null or empty question image hides both image views, the explanation-side image layout
        // and both expand icons.
        if (viewModel.getCurrentCustomQBankTest().get(position).getQuestion_image() == null || viewModel.getCurrentCustomQBankTest().get(position).getQuestion_image().isEmpty()) {
            holder.iv_question.setVisibility(View.GONE);
            holder.iv_que_ll_exp.setVisibility(View.GONE);
            holder.iv_question_exp.setVisibility(View.GONE);
            holder.iv_expand_question.setVisibility(View.GONE);
            holder.iv_expand_question_exp.setVisibility(View.GONE);
        } else {

            if (viewModel.getCurrentCustomQBankTest().get(position).getQuestion_image() != null) {
                holder.iv_question.setVisibility(View.VISIBLE);
                holder.iv_que_ll_exp.setVisibility(View.VISIBLE);
                holder.iv_question_exp.setVisibility(View.VISIBLE);
                holder.iv_expand_question.setVisibility(View.VISIBLE);
                holder.iv_expand_question_exp.setVisibility(View.VISIBLE);
                // The same URL is loaded into the answering-side and the explanation-side image
                // views.
                Picasso.with(context)
                        .load(viewModel.getCurrentCustomQBankTest().get(position).getQuestion_image())
                        .into(holder.iv_question);
                Picasso.with(context)
                        .load(viewModel.getCurrentCustomQBankTest().get(position).getQuestion_image())
                        .into(holder.iv_question_exp);
            } else {
                holder.iv_question.setVisibility(View.VISIBLE);
                holder.iv_question_exp.setVisibility(View.VISIBLE);
                holder.iv_expand_question.setVisibility(View.GONE);
                holder.iv_expand_question_exp.setVisibility(View.GONE);
            }
        }

        // Runs for every row, answered or not, so ll_explanation is also set while its parent
        // block is hidden.
        if (viewModel.getCurrentCustomQBankTest().get(position).getExplanation().isEmpty() && (viewModel.getCurrentCustomQBankTest().get(position).getExplanation_image() == null || viewModel.getCurrentCustomQBankTest().get(position).getExplanation_image().isEmpty())) {
            holder.ll_explanation.setVisibility(View.GONE);
        } else {
            holder.ll_explanation.setVisibility(View.VISIBLE);
        }


        // Zooms only for a non-empty URL, and any exception from the zoom call is printed rather
        // than thrown.
        holder.iv_question.setOnClickListener(view -> {
            if (viewModel.getCurrentCustomQBankTest().get(position).getQuestion_image() != null && !viewModel.getCurrentCustomQBankTest().get(position).getQuestion_image().isEmpty() && viewModel.getCurrentCustomQBankTest().get(position).getQuestion_image() != null) {

                try {
                    ImageUtils.zoomImage(context, viewModel.getCurrentCustomQBankTest().get(position).getQuestion_image());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });

        // No URL check here; the icon is GONE when there is no question image, and a GONE view
        // receives no taps.
        holder.iv_expand_question.setOnClickListener(view -> {


            ImageUtils.zoomImage(context, viewModel.getCurrentCustomQBankTest().get(position).getQuestion_image());


        });


        // Opens the explanation image; this view is visible only for answered rows that have a
        // non-empty explanation image.
        holder.iv_exp_img.setOnClickListener(v -> {
            ImageUtils.zoomImage(context, viewModel.getCurrentCustomQBankTest().get(position).getExplanation_image());
        });


        // The percentage is always hidden, whichever branch ran above.
        holder.tv_right_percent.setVisibility(View.GONE);
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows. Binding indexes the view model's list with the same
        // position, so that list must hold at least this many entries.
        return questionModels != null ? questionModels.size() : 0;
    }


    /**
     * Looks up every child view once per inflated row; views ending in _exp are the
     * explanation-side copies of the question header, text, image and options.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout ll_desc, report_error, ll_referenace, ll_bookmark, relative, iv_que_ll_exp, iv_que_ll;
        LinearLayout ll_explanation;
        TextView tv_q_no, tv_right_percent, tv_question_id, tv_qno_exp;
        ImageView iv_question, iv_book_mark, iv_expand_question, iv_exp_img, iv_question_exp, iv_expand_question_exp;
        HtmlTextView qus_text_html, qus_text_html_exp, tv_explanation_html, tv_reference;
        MathView qus_text, qus_text_exp, tv_explanation;

        RecyclerView recyclerView, recyclerView_exp;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_q_no = itemView.findViewById(R.id.tv_qno_);
            qus_text = itemView.findViewById(R.id.qus_text);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            iv_question = itemView.findViewById(R.id.iv_question);
            qus_text_html = itemView.findViewById(R.id.qus_text_html);
            tv_explanation_html = itemView.findViewById(R.id.tv_explanation_html);
            iv_expand_question = itemView.findViewById(R.id.iv_expand_question);
            iv_exp_img = itemView.findViewById(R.id.iv_exp_img);
            tv_explanation = itemView.findViewById(R.id.tv_explanation);
            tv_reference = itemView.findViewById(R.id.tv_reference);
            ll_desc = itemView.findViewById(R.id.ll_desc);
            tv_right_percent = itemView.findViewById(R.id.tv_right_percent);
            iv_book_mark = itemView.findViewById(R.id.iv_book_mark);
            report_error = itemView.findViewById(R.id.report_error);
            tv_question_id = itemView.findViewById(R.id.tv_question_id);
            iv_que_ll = itemView.findViewById(R.id.iv_que_ll);
            ll_referenace = itemView.findViewById(R.id.ll_referenace);
            ll_bookmark = itemView.findViewById(R.id.ll_bookmark);
            ll_explanation = itemView.findViewById(R.id.ll_explanation);
            relative = itemView.findViewById(R.id.relative);

            recyclerView_exp = itemView.findViewById(R.id.recyclerView_exp);
            qus_text_exp = itemView.findViewById(R.id.qus_text_exp);
            iv_question_exp = itemView.findViewById(R.id.iv_question_exp);
            iv_expand_question_exp = itemView.findViewById(R.id.iv_expand_question_exp);
            tv_qno_exp = itemView.findViewById(R.id.tv_qno_exp);
            iv_que_ll_exp = itemView.findViewById(R.id.iv_que_ll_exp);
            qus_text_html_exp = itemView.findViewById(R.id.qus_text_html_exp);


            // All three views share this holder's onClick, so a listener tells them apart by the
            // id of the view it receives.
            iv_book_mark.setOnClickListener(this);
            ll_bookmark.setOnClickListener(this);
            report_error.setOnClickListener(this);
        }

        /**
         * getAdapterPosition is read at tap time and may be RecyclerView.NO_POSITION (-1) while
         * the row is being removed; it is passed on unchecked.
         */
        @Override
        public void onClick(View v) {

            if (mListner != null) {
                mListner.onItemClick(v, getAdapterPosition());
            }

        }
    }

    /**
     * Implemented by the screen that owns the adapter to handle bookmark and report-error taps for
     * a row.
     */
    public interface OnitemClickListener {
        public void onItemClick(View view, int position);
    }

}
