/*
 * Lists bookmarked questions from a response list, each with a "Q" number, the quiz name, the
 * question text and a bookmark icon. Question text goes to a MathView when the item's math_library
 * is "yes" and to an HtmlTextView otherwise, and the unused view is hidden. Taps on the question
 * views, the bookmark area or the row all go to the optional listener. The listener also receives
 * the position and the adapter's whole list, so it gets the tapped item from the same list the
 * adapter shows.
 */
package com.elromex.education.modules.core.testseries.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.HtmlTextViewUtils;
import com.elromex.education.modules.core.testseries.model.TestBookMarkedResponseModel;

import io.github.kexanie.library.MathView;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class TestBookMarkedQuestionsAdapter extends RecyclerView.Adapter<TestBookMarkedQuestionsAdapter.ViewHolder> {
    private OnitemClickListener mListner;
    private Context context;
    private List<TestBookMarkedResponseModel.ResponseBean> responseBeanList;


    public TestBookMarkedQuestionsAdapter(FragmentActivity  context, List<TestBookMarkedResponseModel.ResponseBean> responseBeanList) {
        this.context = context;
        this.responseBeanList = responseBeanList;

    }

    public void setOnItemClickListener(TestBookMarkedQuestionsAdapter.OnitemClickListener onitemClickListener) {
        mListner = onitemClickListener;
    }


    @Override
    public TestBookMarkedQuestionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bookmareked, parent, false);
        return new TestBookMarkedQuestionsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Numbers are one-based and carry a prefix: position 2 shows "Q3".
        viewHolder.tv_question_number.setText("Q" + (position + 1));
        viewHolder.tv_topic_name.setText(responseBeanList.get(position).getQuiz_name());
        // getMath_library() must be non-null; the match ignores case.
        if (responseBeanList.get(position).getMath_library().equalsIgnoreCase("yes")) {
            viewHolder.tv_question.setVisibility(View.VISIBLE);
            viewHolder.tv_question_html.setVisibility(View.GONE);
            viewHolder.tv_question.setText(responseBeanList.get(position).getQuestion());

        } else {
            viewHolder.tv_question.setVisibility(View.GONE);
            viewHolder.tv_question_html.setVisibility(View.VISIBLE);
            HtmlTextViewUtils.displayText(viewHolder.tv_question_html, responseBeanList.get(position).getQuestion());
        }

        // A non-null bookmark id selects bookmark_new and a null id selects bookmark_new_icon.
        // Both are set as the view's background rather than its image source.
        if (responseBeanList.get(position).getBookmark_id() != null) {
            viewHolder.iv_bookmark.setBackgroundResource(R.drawable.bookmark_new);
        } else {
            viewHolder.iv_bookmark.setBackgroundResource(R.drawable.bookmark_new_icon);
        }

    }


    public int getItemCount() {
        // A null list is shown as empty.
        if (responseBeanList != null) {
            return responseBeanList.size();
        } else {
            return 0;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout linearLayout, ll_bookmark, test_review_lay_out;
        private TextView tv_question_number, tv_topic_name;
        MathView tv_question;
        HtmlTextView tv_question_html;
        ImageView iv_bookmark;

        public ViewHolder(View itemView) {
            super(itemView);
            // linearLayout and test_review_lay_out are looked up by the same id, so they refer to
            // one view; the click listener is attached through test_review_lay_out.
            linearLayout = (LinearLayout) itemView.findViewById(R.id.test_review_lay_out);
            tv_question_number = (TextView) itemView.findViewById(R.id.tv_question_number);
            tv_question = (MathView) itemView.findViewById(R.id.tv_question);
            iv_bookmark = (ImageView) itemView.findViewById(R.id.iv_bookmark);
            ll_bookmark = (LinearLayout) itemView.findViewById(R.id.ll_bookmark);
            test_review_lay_out = (LinearLayout) itemView.findViewById(R.id.test_review_lay_out);
            tv_question_html = (HtmlTextView) itemView.findViewById(R.id.tv_question_html);
            tv_topic_name = (TextView) itemView.findViewById(R.id.tv_topic_name);
            // All four views share one handler, so the listener needs the clicked view to tell a
            // bookmark tap from a question or row tap.
            tv_question.setOnClickListener(this);
            ll_bookmark.setOnClickListener(this);
            tv_question_html.setOnClickListener(this);
            test_review_lay_out.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            if (mListner != null) {
                // The list passed is the adapter's own reference. The position may be
                // RecyclerView.NO_POSITION (-1) if the row is no longer laid out.
                mListner.onItemClick(v, getAdapterPosition(), responseBeanList);
            }
        }
    }

    public interface OnitemClickListener {
        void onItemClick(View extra, int position, List<TestBookMarkedResponseModel.ResponseBean> response_bean);
    }
}
