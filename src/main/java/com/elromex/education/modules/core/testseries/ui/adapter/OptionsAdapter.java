/*
 * Shows the answer options of one question from the view model's current test series and records
 * the option the user picks. Every bind and click reads the question again from
 * viewModel.getCurrentTestSeries() at the fixed index given to the constructor, so the adapter
 * keeps no option data of its own. Selecting, switching or clearing an option writes the option
 * label and id into the question and saves it through updateQuestionModel. It then posts an
 * OptionSelectedSync event on EventBus and redraws every row, so only the chosen option stays
 * highlighted.
 */
package com.elromex.education.modules.core.testseries.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.HtmlTextViewUtils;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.common.ui_utils.IndexUtils;
import com.elromex.education.common.ui_utils.OptionSelectedSync;
import com.elromex.education.modules.core.testseries.model.OptionsModel;
import com.elromex.education.modules.core.testseries.model.QuestionModel;
import com.elromex.education.modules.core.testseries.view_model.TestSeriesViewModel;
import com.squareup.picasso.Picasso;

import io.github.kexanie.library.MathView;

import org.greenrobot.eventbus.EventBus;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private TestSeriesViewModel viewModel;
    /**
     * Position of the shown question in the view model's current test series. It is fixed for the
     * adapter's lifetime, so showing a different question needs a new adapter.
     */
    private int index;
    private Context mContext;
    private int previousPosition = -1;
    private View previousView;
    private LayoutInflater inflater;

    public OptionsAdapter(int currentQuestionNumber, Context context, TestSeriesViewModel viewModel) {
        this.index = currentQuestionNumber;
        mContext = context;
        this.viewModel = viewModel;
        inflater = LayoutInflater.from(context);

    }


    @Override
    public int getItemViewType(int position) {
        // The view type is the question's type and is the same for every row. onCreateViewHolder
        // inflates the multiple-choice layout whatever type arrives.
        return viewModel.getCurrentTestSeries().get(index).getQuestion_type();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_test_series_option_multiple_choice, parent, false);
        return new ViewHolderForMultipleChoice(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, final int position) {
        Log.d("IndexPostion","" + position);
        ViewHolderForMultipleChoice viewHolder = (ViewHolderForMultipleChoice) vh;
        // The label comes from IndexUtils for this position, and it is the value stored as the
        // user's answer. Highlighting therefore compares the stored answer and the label as
        // strings.
        String indexOfOption = IndexUtils.getAlphabetIndex(position);
        // A row is highlighted only when the stored answer equals its label exactly. The else
        // branch resets recycled rows to the unattempted look.
        if (viewModel.getCurrentTestSeries().get(index).getUsersAnswer() !=null && viewModel.getCurrentTestSeries().get(index).getUsersAnswer().equals(indexOfOption)) {
            previousView = viewHolder.itemView;
            viewHolder.ll_item.setBackgroundResource(R.drawable.test_bg_pale_blue);
            viewHolder.optionIndex.setTextColor(mContext.getResources().getColor(R.color.text_blue));
        } else {
            viewHolder.ll_item.setBackgroundResource(R.drawable.bg_questions_unattempted);
            viewHolder.optionIndex.setTextColor(mContext.getResources().getColor(R.color.gray_dark));
        }


        // Options of questions flagged "yes" for the math library render in the MathView and all
        // others render as HTML. Each branch hides the other view.
        if (viewModel.getCurrentTestSeries().get(index).getMath_library().equalsIgnoreCase("yes")){
            // isLoaded records that the last option has been bound once
            if (!isLoaded){
                if (position+1 == viewModel.getCurrentTestSeries().get(index).getOptions().size()){
                    isLoaded=true;
                }
            }
            viewHolder.optionName.setVisibility(View.VISIBLE);
            viewHolder.test_option_html_text.setVisibility(View.GONE);
            viewHolder.optionName.setText(viewModel.getCurrentTestSeries().get(index).getOptions().get(position).getOptions());
        }else {
            viewHolder.test_option_html_text.setVisibility(View.VISIBLE);
            viewHolder.optionName.setVisibility(View.GONE);

            HtmlTextViewUtils.displayText(viewHolder.test_option_html_text, viewModel.getCurrentTestSeries().get(index).getOptions().get(position).getOptions());

        }

        viewHolder.optionIndex.setText(indexOfOption);
        // Kept on the holder, although the click handlers below capture the bind-time position
        // directly.
        viewHolder.position = position;

        // Both image views are hidden for a null or empty image URL. Otherwise Picasso loads the
        // URL into iv_opt and the expand icon is shown.
        if (viewModel.getCurrentTestSeries().get(index).getOptions().get(position).getImage() == null || viewModel.getCurrentTestSeries().get(index).getOptions().get(position).getImage().isEmpty()){
            viewHolder.iv_expand.setVisibility(View.GONE);
            viewHolder.iv_opt.setVisibility(View.GONE);
        }else {

            viewHolder.iv_expand.setVisibility(View.VISIBLE);
            viewHolder.iv_opt.setVisibility(View.VISIBLE);
            Picasso.with(mContext)
                    .load(viewModel.getCurrentTestSeries().get(index).getOptions().get(position).getImage())
                    .into(viewHolder.iv_opt);
        }

        // Tapping the image or the expand icon opens the same image zoomed through ImageUtils.
        viewHolder.iv_opt.setOnClickListener(v -> {
            ImageUtils.zoomImage(mContext, viewModel.getCurrentTestSeries().get(index).getOptions().get(position).getImage());
                }
        );

        viewHolder.iv_expand.setOnClickListener(v -> {
            ImageUtils.zoomImage(mContext, viewModel.getCurrentTestSeries().get(index).getOptions().get(position).getImage());
            }
        );

        // The listener captures position and viewHolder from this bind. It is replaced on every
        // rebind, so it always matches the row's current option.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the question has no answer yet, a tap selects this option.
                if (viewModel.getCurrentTestSeries().get(index).getUsersAnswer() == null){
                    viewModel.getCurrentTestSeries().get(index).setUsersAnswer(viewHolder.optionIndex.getText().toString());
                    // The option id is stored next to the label so that both name the same choice.
                    viewModel.getCurrentTestSeries().get(index).setOption_id(viewModel.getCurrentTestSeries().get(index).getOptions().get(position).getId());
                    viewModel.updateQuestionModel(viewModel.getCurrentTestSeries().get(index));
                    viewHolder.ll_item.setBackgroundResource(R.drawable.test_bg_pale_blue);
                    EventBus.getDefault().post(new OptionSelectedSync("Selected"));
                    // notifyDataSetChanged rebinds all rows, so any previously highlighted option
                    // drops back to the unattempted look. Any exception it throws is ignored.
                    try {
                        notifyDataSetChanged();
                    }catch (Exception exception){

                    }
                } else {

                    // A question marked as guessed keeps its answer, and the tap only shows a
                    // toast asking the user to clear the guess first.
                    if (viewModel.getCurrentTestSeries().get(index).isMarkedAsGuessed()){
                        Toast.makeText(mContext,"Kindly uncheck Guessed" ,Toast.LENGTH_SHORT).show();
                    }else if (viewModel.getCurrentTestSeries().get(index).getUsersAnswer().equalsIgnoreCase(viewHolder.optionIndex.getText().toString())){
                        // Tapping the option already chosen clears both label and id. Example: the
                        // stored answer equals this row's label, so after this tap getUsersAnswer
                        // returns null and the next tap selects an option anew.
                        viewModel.getCurrentTestSeries().get(index).setUsersAnswer(null);
                        viewModel.getCurrentTestSeries().get(index).setOption_id(null);
                        viewModel.updateQuestionModel(viewModel.getCurrentTestSeries().get(index));
                        viewHolder.ll_item.setBackgroundResource(R.drawable.bg_questions_unattempted);
                        EventBus.getDefault().post(new OptionSelectedSync("un selected"));
                        try {
                            notifyDataSetChanged();
                        }catch (Exception exception){

                        }
                    }else {
                        // Tapping a different option replaces the label and id with this row's
                        // values, then redraws so that only this row stays highlighted.
                        viewModel.getCurrentTestSeries().get(index).setUsersAnswer(viewHolder.optionIndex.getText().toString());
                        viewModel.getCurrentTestSeries().get(index).setOption_id(viewModel.getCurrentTestSeries().get(index).getOptions().get(position).getId());
                        viewModel.updateQuestionModel(viewModel.getCurrentTestSeries().get(index));
                        viewHolder.ll_item.setBackgroundResource(R.drawable.test_bg_pale_blue);
                        EventBus.getDefault().post(new OptionSelectedSync("Selected"));
                        try {
                            notifyDataSetChanged();
                        }catch (Exception exception){

                        }
                    }

                }

            }
        });


        // A touch on the math view is forwarded as a click on the card when the finger lifts, which leads to the row's
        // selection handler. Returning false lets the math view still receive the touch.
        viewHolder.optionName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Triggers ll_item's own click handler, which forwards to the itemView
                    // listener above through callOnClick.
                    viewHolder.ll_item.performClick();
                }
                return false;
            }
        });

    }

    boolean isLoaded=false;
    @Override
    public int getItemCount() {

        // One row per option of the question at index.
        return viewModel.getCurrentTestSeries().get(index).getOptions().size();
    }

    public class ViewHolderForMultipleChoice extends RecyclerView.ViewHolder implements View.OnClickListener{
        private MathView optionName;
        private HtmlTextView test_option_html_text;
        private TextView optionIndex;
        private CardView ll_item;
        private ImageView iv_opt, iv_expand;
        LinearLayout ll_option;
        private int position;
        public ViewHolderForMultipleChoice(@NonNull View itemView) {
            super(itemView);
            optionName = itemView.findViewById(R.id.test_option_text);
            test_option_html_text = itemView.findViewById(R.id.test_option_html_text);
            optionIndex = itemView.findViewById(R.id.tv_option_index);
            ll_item = itemView.findViewById(R.id.ll_item);
            iv_opt = itemView.findViewById(R.id.iv_opt);
            iv_expand = itemView.findViewById(R.id.iv_expand);
            ll_option = itemView.findViewById(R.id.ll_option);

            // Clicks on the card, the HTML text and the option layout all land in onClick, which
            // reruns the item view's selection listener.
            ll_item.setOnClickListener(this);
            test_option_html_text.setOnClickListener(this);
            ll_option.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // callOnClick invokes the item view's listener directly, without a click sound or an
            // accessibility event.
            itemView.callOnClick();

        }
    }

    public class ViewHolderForAnswerTyping extends RecyclerView.ViewHolder implements  View.OnFocusChangeListener{
        private EditText answerET;

        public ViewHolderForAnswerTyping(@NonNull View itemView) {
            super(itemView);
            answerET = itemView.findViewById(R.id.answerET);
            answerET.setOnFocusChangeListener(this);
        }

        @Override
        public void onFocusChange(View view, boolean b) {
            // Only losing focus saves the field, so text typed while the field keeps focus is not
            // stored yet.
            if (!b) {
                viewModel.getCurrentTestSeries().get(index).setUsersAnswer(answerET.getText().toString());
                viewModel.updateQuestionModel(viewModel.getCurrentTestSeries().get(index));
            }
        }
    }
}
