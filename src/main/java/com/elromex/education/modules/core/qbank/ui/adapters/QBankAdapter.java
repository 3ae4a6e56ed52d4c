/*
 * Shows each question of the view model's current QBank test as one RecyclerView row, in two
 * alternate layouts: a question-and-options layout for unanswered questions and an explanation
 * layout once a user answer exists. Every bind re-reads the item at its position from
 * getCurrentQBankTest(). It picks MathView or HtmlTextView rendering from the math-library flag,
 * fills two nested option lists, and sets image, bookmark and reference visibility. A click on an
 * option rebinds the row through notifyItemChanged. Bookmark and report-error clicks go to the
 * listener set with setOnItemClickListener, along with the row's adapter position.
 */
package com.elromex.education.modules.core.qbank.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.HtmlTextViewUtils;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;
import com.squareup.picasso.Picasso;

import io.github.kexanie.library.MathView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class QBankAdapter extends RecyclerView.Adapter<QBankAdapter.ViewHolder> {
    /**
     * Used for Picasso loads, nested layout managers, the two option adapters and image zooming.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * Sole data source for rows; the list it returns must stay in step with the positions this
     * adapter is notified about, since every bind indexes it directly.
     */
    private QbankViewModel viewModel;
    /**
     * Stays null until setOnItemClickListener is called; ViewHolder.onClick checks for null, so
     * clicks before that are ignored.
     */
    private OnitemClickListener mListner;

    public QBankAdapter(FragmentActivity context, QbankViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces any earlier listener; passing null turns bookmark and report clicks back into
     * no-ops.
     */
    public void setOnItemClickListener(OnitemClickListener onitemClickListener) {
        mListner = onitemClickListener;

    }

    @NonNull
    @Override
    public QBankAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params resolve against it.
        View view = this.inflater.inflate(R.layout.item_qbank, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull QBankAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The same order id is written to both the question header and the explanation header, so
        // either layout shows the number.
        holder.tv_q_no.setText(String.format("%d", viewModel.getCurrentQBankTest().get(position).getQuestion_order_id()));
        holder.tv_qno_exp.setText(String.format("%d", viewModel.getCurrentQBankTest().get(position).getQuestion_order_id()));
        holder.tv_right_percent.setText(viewModel.getCurrentQBankTest().get(position).getCorrect_percentage() + "%");

        holder.tv_question_id.setText(viewModel.getCurrentQBankTest().get(position).getQuestion_unique_id());

        // Only "yes", ignoring case, selects the MathView widgets; any other value selects the
        // HtmlTextView widgets. Each set of three is hidden while the other is shown. The flag
        // must be non-null.
        if (viewModel.getCurrentQBankTest().get(position).getMath_library().equalsIgnoreCase("yes")) {
            holder.qus_text_html.setVisibility(View.GONE);
            holder.qus_text_html_exp.setVisibility(View.GONE);
            holder.tv_explanation_html.setVisibility(View.GONE);

            holder.qus_text.setVisibility(View.VISIBLE);
            holder.qus_text_exp.setVisibility(View.VISIBLE);
            holder.tv_explanation.setVisibility(View.VISIBLE);

            holder.qus_text_exp.setText(viewModel.getCurrentQBankTest().get(position).getQuestion());
            holder.qus_text.setText(viewModel.getCurrentQBankTest().get(position).getQuestion());
            holder.tv_explanation.setText(viewModel.getCurrentQBankTest().get(position).getExplanation());

            // The reference is rendered as HTML in both branches, whatever the math-library flag
            // says.
            HtmlTextViewUtils.displayText(holder.tv_reference, viewModel.getCurrentQBankTest().get(position).getReference());
        } else {
            holder.qus_text_html.setVisibility(View.VISIBLE);
            holder.qus_text_html_exp.setVisibility(View.VISIBLE);
            holder.tv_explanation_html.setVisibility(View.VISIBLE);

            holder.qus_text.setVisibility(View.GONE);
            holder.qus_text_exp.setVisibility(View.GONE);
            holder.tv_explanation.setVisibility(View.GONE);

            HtmlTextViewUtils.displayText(holder.tv_explanation_html, viewModel.getCurrentQBankTest().get(position).getExplanation());
            HtmlTextViewUtils.displayText(holder.qus_text_html, viewModel.getCurrentQBankTest().get(position).getQuestion());
            HtmlTextViewUtils.displayText(holder.qus_text_html_exp, viewModel.getCurrentQBankTest().get(position).getQuestion());

            HtmlTextViewUtils.displayText(holder.tv_reference, viewModel.getCurrentQBankTest().get(position).getReference());

        }

        // A bookmark status of "true", ignoring case, shows the bookmark_new drawable; every other
        // value shows bookmark_new_icon. The status must be non-null.
        if (viewModel.getCurrentQBankTest().get(position).getBookmark_status().equalsIgnoreCase("true")) {
            holder.iv_book_mark.setBackgroundResource(R.drawable.bookmark_new);
        } else {
            holder.iv_book_mark.setBackgroundResource(R.drawable.bookmark_new_icon);
        }

        // Each RecyclerView gets its own new LayoutManager, because one manager instance cannot be
        // attached to two RecyclerViews. New adapters are also built on every bind, so the nested
        // lists always reflect the bound position.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setNestedScrollingEnabled(true);
        // The options adapter gets the outer position so it can look up this question's options in
        // the shared view model.
        QBankOptionsAdapter qBankOptionsAdapter = new QBankOptionsAdapter(position, context, viewModel);
        holder.recyclerView.setAdapter(qBankOptionsAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        holder.recyclerView_exp.setLayoutManager(layoutManager1);
        holder.recyclerView_exp.setNestedScrollingEnabled(true);
        QBankOptionsExpAdapter qBankOptionsExpAdapter = new QBankOptionsExpAdapter(position, context, viewModel);
        holder.recyclerView_exp.setAdapter(qBankOptionsExpAdapter);
        // Rebinding the whole row lets it pick up whatever the options adapter changed in the view
        // model. For example, once a user answer is non-null, the next bind swaps relative for
        // ll_desc.
        qBankOptionsAdapter.setOnItemClickListener(view -> {
            notifyItemChanged(position);
        });

        // A non-null user answer marks the question as answered: the explanation block ll_desc is
        // shown and the question-and-options block relative is hidden.
        if (viewModel.getCurrentQBankTest().get(position).getUsersAnswer() != null) {
            holder.ll_desc.setVisibility(View.VISIBLE);
            holder.relative.setVisibility(View.GONE);

            // The explanation image is shown only for a non-null, non-empty URL. Picasso loads it
            // asynchronously into the recycled ImageView.
            if (viewModel.getCurrentQBankTest().get(position).getExplanation_image() != null && !viewModel.getCurrentQBankTest().get(position).getExplanation_image().isEmpty()) {
                if (viewModel.getCurrentQBankTest().get(position).getExplanation_image() != null) {
                    holder.iv_exp_img.setVisibility(View.VISIBLE);
                    Picasso.with(context)
                            .load(viewModel.getCurrentQBankTest().get(position).getExplanation_image())
                            .into(holder.iv_exp_img);
                } else {
                    holder.iv_exp_img.setVisibility(View.GONE);
                }
            } else {
                holder.iv_exp_img.setVisibility(View.GONE);
            }

            // The reference must be non-null; an empty string hides the whole reference block.
            if (viewModel.getCurrentQBankTest().get(position).getReference().isEmpty()) {
                holder.ll_referenace.setVisibility(View.GONE);
            } else {
                holder.ll_referenace.setVisibility(View.VISIBLE);
            }

            // Logs position, explanation text and image URL under the tag "Explanation" on every
            // bind of an answered row.
            Log.d("Explanation", position + "  " + viewModel.getCurrentQBankTest().get(position).getExplanation() + "  " + viewModel.getCurrentQBankTest().get(position).getExplanation_image());
            // The explanation text must be non-null here; a null explanation image counts as empty.
            // Only when both are empty is the explanation block hidden.
            if (viewModel.getCurrentQBankTest().get(position).getExplanation().isEmpty() && (viewModel.getCurrentQBankTest().get(position).getExplanation_image() == null || viewModel.getCurrentQBankTest().get(position).getExplanation_image().isEmpty())) {
                holder.ll_explanation.setVisibility(View.GONE);
            } else {
                holder.ll_explanation.setVisibility(View.VISIBLE);
            }
        } else {
            // Unanswered rows show only the question-and-options layout.
            holder.ll_desc.setVisibility(View.GONE);
            holder.relative.setVisibility(View.VISIBLE);
        }

        // A null or empty question image hides both image views and both expand icons in the
        // question and explanation layouts, and also hides iv_que_ll_exp.
        if (viewModel.getCurrentQBankTest().get(position).getQuestion_image() == null || viewModel.getCurrentQBankTest().get(position).getQuestion_image().isEmpty()) {
            holder.iv_question.setVisibility(View.GONE);
            holder.iv_que_ll_exp.setVisibility(View.GONE);

            holder.iv_question_exp.setVisibility(View.GONE);
            holder.iv_expand_question.setVisibility(View.GONE);
            holder.iv_expand_question_exp.setVisibility(View.GONE);
        } else {
            if (viewModel.getCurrentQBankTest().get(position).getQuestion_image() != null) {
                holder.iv_question.setVisibility(View.VISIBLE);
                holder.iv_que_ll_exp.setVisibility(View.VISIBLE);

                holder.iv_question_exp.setVisibility(View.VISIBLE);
                holder.iv_expand_question.setVisibility(View.VISIBLE);
                holder.iv_expand_question_exp.setVisibility(View.VISIBLE);

                // The same URL is loaded separately into the question-layout and
                // explanation-layout image views, so both layouts show the picture.
                Picasso.with(context)
                        .load(viewModel.getCurrentQBankTest().get(position).getQuestion_image())
                        .into(holder.iv_question);
                Picasso.with(context)
                        .load(viewModel.getCurrentQBankTest().get(position).getQuestion_image())
                        .into(holder.iv_question_exp);
            } else {
                holder.iv_question.setVisibility(View.VISIBLE);
                holder.iv_question_exp.setVisibility(View.VISIBLE);

                holder.iv_expand_question.setVisibility(View.GONE);
                holder.iv_expand_question_exp.setVisibility(View.GONE);
            }
        }
        // The same explanation-visibility rule is applied again outside the answered branch, so
        // ll_explanation is also set for unanswered rows.
        if (viewModel.getCurrentQBankTest().get(position).getExplanation().isEmpty() && (viewModel.getCurrentQBankTest().get(position).getExplanation_image() == null || viewModel.getCurrentQBankTest().get(position).getExplanation_image().isEmpty())) {
            holder.ll_explanation.setVisibility(View.GONE);
        } else {
            holder.ll_explanation.setVisibility(View.VISIBLE);
        }

        // The image URL is re-read from the view model at tap time and checked for null and empty.
        // Any exception from zooming is printed and swallowed, so a bad image does not end the tap
        // handler.
        holder.iv_question.setOnClickListener(v -> {
            if (viewModel.getCurrentQBankTest().get(position).getQuestion_image() != null && !viewModel.getCurrentQBankTest().get(position).getQuestion_image().isEmpty()) {
                if (viewModel.getCurrentQBankTest().get(position).getQuestion_image() != null) {
                    try {
                        ImageUtils.zoomImage(context, viewModel.getCurrentQBankTest().get(position).getQuestion_image());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        holder.iv_question_exp.setOnClickListener(v -> {
            if (viewModel.getCurrentQBankTest().get(position).getQuestion_image() != null && !viewModel.getCurrentQBankTest().get(position).getQuestion_image().isEmpty()) {
                if (viewModel.getCurrentQBankTest().get(position).getQuestion_image() != null) {
                    try {
                        ImageUtils.zoomImage(context, viewModel.getCurrentQBankTest().get(position).getQuestion_image());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // The expand icons call zoom with no check and no try. They are only made visible by the
        // branch above when the question image is non-empty.
        holder.iv_expand_question.setOnClickListener(v -> ImageUtils.zoomImage(context, viewModel.getCurrentQBankTest().get(position).getQuestion_image()));
        holder.iv_expand_question_exp.setOnClickListener(v -> ImageUtils.zoomImage(context, viewModel.getCurrentQBankTest().get(position).getQuestion_image()));
        // Opens the explanation image by the URL read at tap time; the view is clickable only
        // while the image branch above shows it.
        holder.iv_exp_img.setOnClickListener(v -> ImageUtils.zoomImage(context, viewModel.getCurrentQBankTest().get(position).getExplanation_image()));
        // The percentage text filled at the top of the bind is always hidden here, after
        // everything else has been bound.
        holder.tv_right_percent.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be attached before the test data
        // arrives.
        return viewModel.getCurrentQBankTest() == null ? 0 : viewModel.getCurrentQBankTest().size();
    }


    /**
     * Gets the clicked view, so bookmark and report clicks can be told apart, and the row's
     * adapter position.
     */
    public interface OnitemClickListener {
        void onItemClick(View view, int postion);
    }


    /**
     * Looks up every child view once per inflated row. The same holder then serves as click
     * handler for the bookmark icon, the bookmark layout and the report-error layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_q_no;
        MathView qus_text;
        HtmlTextView qus_text_html;
        HtmlTextView tv_explanation_html;

        RecyclerView recyclerView;
        RecyclerView recyclerView_exp;
        ImageView iv_question;
        ImageView iv_expand_question;
        ImageView iv_exp_img;
        MathView tv_explanation;
        HtmlTextView tv_reference;
        LinearLayout ll_desc;
        TextView tv_right_percent;
        ImageView iv_book_mark;
        LinearLayout report_error;
        TextView tv_question_id;
        LinearLayout iv_que_ll;
        LinearLayout ll_referenace;
        LinearLayout ll_bookmark;
        LinearLayout ll_explanation;
        HtmlTextView qus_text_html_exp;
        LinearLayout relative;
        MathView qus_text_exp;
        ImageView iv_question_exp;
        ImageView iv_expand_question_exp;
        TextView tv_qno_exp;
        LinearLayout iv_que_ll_exp;

        WebView web_question;

        /**
         * All ids come from R.layout.item_qbank; tv_q_no is bound to R.id.tv_qno_.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_q_no = itemView.findViewById(R.id.tv_qno_);
            qus_text = itemView.findViewById(R.id.qus_text);
            qus_text_html = itemView.findViewById(R.id.qus_text_html);
            tv_explanation_html = itemView.findViewById(R.id.tv_explanation_html);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            recyclerView_exp = itemView.findViewById(R.id.recyclerView_exp);
            iv_question = itemView.findViewById(R.id.iv_question);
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

            qus_text_html_exp = itemView.findViewById(R.id.qus_text_html_exp);

            relative = itemView.findViewById(R.id.relative);
            qus_text_exp = itemView.findViewById(R.id.qus_text_exp);
            iv_question_exp = itemView.findViewById(R.id.iv_question_exp);
            iv_expand_question_exp = itemView.findViewById(R.id.iv_expand_question_exp);

            tv_qno_exp = itemView.findViewById(R.id.tv_qno_exp);
            iv_que_ll_exp = itemView.findViewById(R.id.iv_que_ll_exp);
            web_question = itemView.findViewById(R.id.web_question);


            // These three targets share onClick below; the receiver tells them apart by the view
            // it is passed.
            iv_book_mark.setOnClickListener(this);
            ll_bookmark.setOnClickListener(this);
            report_error.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListner != null) {
                // The position is read at click time rather than bind time, so it follows moves in
                // the list. It can be RecyclerView.NO_POSITION (-1) while the row is being removed
                // or laid out.
                mListner.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
