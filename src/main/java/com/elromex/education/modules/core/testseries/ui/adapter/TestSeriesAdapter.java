/*
 * Binds each question of the view model's current test series into a card. The card shows the
 * question number, the question text (rendered by a math view or as HTML), an optional image
 * loaded with Picasso, and a nested vertical options list run by OptionsAdapter. The review and
 * guess toggles change the question object in place, save it through updateQuestionModel and swap
 * their check icons directly, without rebinding. Every bind and click reads
 * viewModel.getCurrentTestSeries() afresh, so that list is the shared state, and the adapter
 * reports zero items while it is null.
 */
package com.elromex.education.modules.core.testseries.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.HtmlTextViewUtils;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.modules.core.testseries.view_model.TestSeriesViewModel;
import com.squareup.picasso.Picasso;

import io.github.kexanie.library.MathView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class TestSeriesAdapter extends RecyclerView.Adapter<TestSeriesAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private TestSeriesViewModel viewModel;

    public TestSeriesAdapter(Context context, TestSeriesViewModel viewModel) {
        this.context = context;
        // The inflater is built once from the context so each onCreateViewHolder call can reuse
        // it.
        this.inflater = LayoutInflater.from(context);
        this.viewModel = viewModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent supplies layout params, while attachToRoot is false because
        // RecyclerView attaches item views itself.
        View view = inflater.inflate(R.layout.item_test_series, viewGroup, false);
        return new TestSeriesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The label uses the question's own order id rather than the adapter position, so
        // numbering follows that field even if the list order differs.
        holder.tv_q_no.setText(String.format("%d", viewModel.getCurrentTestSeries().get(position).getQuestion_order_id()));
        // Only "yes" in any letter case selects the math view; any other value falls through to
        // the HTML path.
        if (viewModel.getCurrentTestSeries().get(position).getMath_library().equalsIgnoreCase("yes")) {
            // Both views get an explicit visibility on every bind, because a recycled holder may
            // have shown the other kind of question before.
            holder.qus_text.setVisibility(View.GONE);
            holder.qus_text_math.setVisibility(View.VISIBLE);
            holder.qus_text_math.setText(viewModel.getCurrentTestSeries().get(position).getQuestion());
        }else{
            holder.qus_text.setVisibility(View.VISIBLE);
            holder.qus_text_math.setVisibility(View.GONE);
            HtmlTextViewUtils.displayText(holder.qus_text, viewModel.getCurrentTestSeries().get(position).getQuestion());
        }

        // The review and guess icons are reset from the model on each bind so a recycled holder
        // does not keep another question's check state.
        if (viewModel.getCurrentTestSeries().get(position).isMarkedForReview()) {
            holder.img_circlereview.setBackgroundResource(R.drawable.ic_check);
        } else {
            holder.img_circlereview.setBackgroundResource(R.drawable.ic_uncheck);
        }

        if (viewModel.getCurrentTestSeries().get(position).isMarkedAsGuessed()) {
            holder.img_circleguess.setBackgroundResource(R.drawable.ic_check);
        } else {
            holder.img_circleguess.setBackgroundResource(R.drawable.ic_uncheck);
        }

        // A null or empty image string hides both the image and its expand icon; otherwise both
        // are shown and Picasso loads the image.
        if (viewModel.getCurrentTestSeries().get(position).getQuestion_image() == null || viewModel.getCurrentTestSeries().get(position).getQuestion_image().isEmpty()) {
            holder.iv_expand_question.setVisibility(View.GONE);
            // a recycled holder may still show the previous question's image
            holder.iv_question.setVisibility(View.GONE);
        }else {
            holder.iv_expand_question.setVisibility(View.VISIBLE);
            holder.iv_question.setVisibility(View.VISIBLE);
            Picasso.with(context).load(viewModel.getCurrentTestSeries().get(position).getQuestion_image()).into(holder.iv_question);
        }
        // A new vertical layout manager and a new OptionsAdapter are made on every bind;
        // OptionsAdapter gets the position so it can reach this question's options through the
        // same view model.
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        horizontalLayoutManagaer.setSmoothScrollbarEnabled(true);
        holder.recyclerView.setLayoutManager(horizontalLayoutManagaer);
        holder.recyclerView.setNestedScrollingEnabled(true);
        OptionsAdapter optionsAdapter = new OptionsAdapter(position, context, viewModel);
        holder.recyclerView.setAdapter(optionsAdapter);

        // The image and the expand icon open the same zoom; the image is looked up at click time
        // from the captured position, and a null image returns without zooming.
        holder.iv_question.setOnClickListener(v->{
            if (viewModel.getCurrentTestSeries().get(position).getQuestion_image()==null){
                return;
            }
            ImageUtils.zoomImage(context,viewModel.getCurrentTestSeries().get(position).getQuestion_image());
        });

        holder.iv_expand_question.setOnClickListener(v->{
            if (viewModel.getCurrentTestSeries().get(position).getQuestion_image()==null){
                return;
            }
            ImageUtils.zoomImage(context,viewModel.getCurrentTestSeries().get(position).getQuestion_image());
        });

        // Flips the review flag, saves the question through updateQuestionModel, then sets the
        // icon directly so the row needs no notify call.
        holder.linear_review.setOnClickListener(v -> {
            if (viewModel.getCurrentTestSeries().get(position).isMarkedForReview()) {
                viewModel.getCurrentTestSeries().get(position).setMarkedForReview(false);
                viewModel.updateQuestionModel(viewModel.getCurrentTestSeries().get(position));
                holder.img_circlereview.setBackgroundResource(R.drawable.ic_uncheck);
            } else {
                viewModel.getCurrentTestSeries().get(position).setMarkedForReview(true);
                viewModel.updateQuestionModel(viewModel.getCurrentTestSeries().get(position));
                holder.img_circlereview.setBackgroundResource(R.drawable.ic_check);
            }
        });

        // Guessing can only be toggled once usersAnswer is non-null; without an answer a short
        // toast asks for one and neither the flag nor the icon changes.
        holder.ll_guess.setOnClickListener(v -> {
            if (viewModel.getCurrentTestSeries().get(position).getUsersAnswer() != null) {
                if (viewModel.getCurrentTestSeries().get(position).isMarkedAsGuessed()) {
                    viewModel.getCurrentTestSeries().get(position).setMarkedAsGuessed(false);
                    viewModel.updateQuestionModel(viewModel.getCurrentTestSeries().get(position));
                    holder.img_circleguess.setBackgroundResource(R.drawable.ic_uncheck);

                } else {
                    viewModel.getCurrentTestSeries().get(position).setMarkedAsGuessed(true);
                    viewModel.updateQuestionModel(viewModel.getCurrentTestSeries().get(position));
                    holder.img_circleguess.setBackgroundResource(R.drawable.ic_check);
                }
            } else {
                Toast.makeText(context, "Select answer", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return viewModel.getCurrentTestSeries() == null ? 0 : viewModel.getCurrentTestSeries().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_q_no;
        HtmlTextView qus_text;
        RecyclerView recyclerView;
        MathView qus_text_math;
        ImageView iv_question, iv_expand_question, img_circleguess, img_circlereview;
        LinearLayout ll_guess, linear_review;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_q_no = itemView.findViewById(R.id.tv_q_no);
            qus_text = itemView.findViewById(R.id.qus_text);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            qus_text_math = itemView.findViewById(R.id.qus_text_math);
            iv_question = itemView.findViewById(R.id.iv_question);
            iv_expand_question = itemView.findViewById(R.id.iv_expand_question);
            img_circleguess = itemView.findViewById(R.id.img_circleguess);
            ll_guess = itemView.findViewById(R.id.ll_guess);
            img_circlereview = itemView.findViewById(R.id.img_circlereview);
            linear_review = itemView.findViewById(R.id.linear_review);
        }
    }
}
