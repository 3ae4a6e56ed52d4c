/*
 * Binds the answer options of one question, picked by a fixed index into the view model's current
 * custom test list, into rows and lets the user answer it once. Each row's letter from IndexUtils
 * is both its label and the key compared with the stored user answer and the correct answer to
 * choose green, pink or default styling. A row tap writes the letter and option id into the
 * question model and hands the model to the view model. It then rebinds every row so the correct
 * option and percentages show, and calls the registered listener. The view model's list is the
 * shared state, and every bind and click reads it again.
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
import com.squareup.picasso.Picasso;

import io.github.kexanie.library.MathView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class CustomQBankOptionsAdapter extends RecyclerView.Adapter<CustomQBankOptionsAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private QBankOptionsAdapter.OnitemClickListener mListner;
    private QbankViewModel viewModel;
    /**
     * Position of the question inside getCurrentCustomQBankTest(); every bind, click and count
     * reads the list at this position, so the list must keep a question there while the adapter is
     * attached.
     */
    private int index;
    /**
     * Row last tapped to answer; its background is reset before a new choice is stored, which only
     * happens on a click that gets past the answered check.
     */
    private View previousView;

    public CustomQBankOptionsAdapter(int index, Context context, QbankViewModel viewModel) {
        this.index= index;
        this.context = context;
        this.viewModel = viewModel;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The listener is called after an answer has been stored and the rows refreshed; null means no
     * callback.
     */
    public void setOnItemClickListener(QBankOptionsAdapter.OnitemClickListener listener) {
        mListner = listener;
    }

    @NonNull
    @Override
    public CustomQBankOptionsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_review_question_options, parent, false);
        return new CustomQBankOptionsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomQBankOptionsAdapter.ViewHolder holder, int position) {
        // Letter for this row, used as the visible label and as the value stored and compared as
        // the answer.
        String indexDisplay = IndexUtils.getAlphabetIndex(position);
        // Compared with equalsIgnoreCase below, so case differences between this and the row
        // letter do not matter; it must be non-null whenever a comparison runs.
        String correctAnswerString=viewModel.getCurrentCustomQBankTest().get(index).getAnswer();

        // A null percentage hides the label; a percentage shows only after an answer, so 40
        // becomes "40%". A percentage on an unanswered question falls through both branches and is
        // hidden by the check at the end of this method.
        if(viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getPercentage()==null){
            holder.option_percentage.setVisibility(View.GONE);
        }
        else if(viewModel.getCurrentCustomQBankTest().get(index).getUsersAnswer()!=null){
            holder.option_percentage.setText(viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getPercentage()+ "%");
            holder.option_percentage.setVisibility(View.VISIBLE);
        }


        // Image and expand icon are shown only for a non-empty image address; otherwise both are
        // hidden so a recycled row does not keep a previous option's picture or icon.
        if(viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getImage()!=null && !viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getImage().isEmpty()){
            holder.iv_opt.setVisibility(View.VISIBLE);
            holder.iv_expand.setVisibility(View.VISIBLE);
            Picasso.with(context).load(viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getImage()).into(holder.iv_opt);
        }
        else{
            holder.iv_opt.setVisibility(View.GONE);
            holder.iv_expand.setVisibility(View.GONE);
        }


        // The chosen row is green if it matches the answer and pink if not; after an answer, the
        // correct unchosen row is also green; every other row gets the unattempted look. The
        // chosen check uses case-sensitive equals while the correct check ignores case. Example:
        // user answer B, correct A gives A green, B pink, the rest default.
        if (viewModel.getCurrentCustomQBankTest().get(index).getUsersAnswer()!=null && viewModel.getCurrentCustomQBankTest().get(index).getUsersAnswer().equals(indexDisplay)) {

            if(correctAnswerString.equalsIgnoreCase(indexDisplay)){
                holder.item_linear.setBackgroundResource(R.drawable.lite_green_options_background_shape);
                holder.optionIndex.setTextColor(context.getResources().getColor(R.color.dark_green));
                holder.optionIndex.setBackgroundResource(R.drawable.bg_review_correct);
            }
            else{
                holder.item_linear.setBackgroundResource(R.drawable.lite_pink_options_background);
                holder.optionIndex.setTextColor(context.getResources().getColor(R.color.notif1));
                holder.optionIndex.setBackgroundResource(R.drawable.bg_review_correct);
            }
        }
        else if(viewModel.getCurrentCustomQBankTest().get(index).getUsersAnswer()!=null && correctAnswerString.equalsIgnoreCase(indexDisplay)){
            holder.item_linear.setBackgroundResource(R.drawable.lite_green_options_background_shape);
            holder.optionIndex.setTextColor(context.getResources().getColor(R.color.dark_green));
            holder.optionIndex.setBackgroundResource(R.drawable.bg_review_correct);
        }
        else{
            // Restores the text colours and badge drawable captured when the holder was created,
            // since a recycled holder may still carry green or pink styling.
            holder.item_linear.setBackgroundResource(R.drawable.bg_questions_unattempted);
            holder.optionIndex.setTextColor(holder.defaultIndexColors);
            holder.optionIndex.setBackground(holder.defaultIndexBackground);
        }



        //setting the math_library configuration
        if(viewModel.getCurrentCustomQBankTest().get(index).getMath_library().equalsIgnoreCase("yes"))
        {
            // A math_library of "yes" in any case sends the option text to the MathView and hides
            // the HTML view; any other value does the reverse, so only one of the two shows per
            // row. The value must be non-null.
            holder.optionName.setVisibility(View.VISIBLE);
            holder.test_option_html_text.setVisibility(View.GONE);
            holder.optionName.setText(viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getOptions());
        }
        else{
            holder.test_option_html_text.setVisibility(View.VISIBLE);
            holder.optionName.setVisibility(View.GONE);
            HtmlTextViewUtils.displayText(holder.test_option_html_text, viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getOptions());
        }
        holder.optionIndex.setText(indexDisplay);

        // Taps on the row and, through ViewHolder.onClick, on its child views all arrive here.
        holder.itemView.setOnClickListener(view->{

            // Answers are locked: once a user answer exists, further taps change nothing and do
            // not call the listener.
            if(viewModel.getCurrentCustomQBankTest().get(index).getUsersAnswer()!=null)
                return;


            if(previousView!=null)
                previousView.setBackgroundResource(R.drawable.bg_questions_unattempted);

            // The letter is read back from the index view, which was set to indexDisplay above,
            // and the option's id is stored with it before the whole question model goes to the
            // view model.
            viewModel.getCurrentCustomQBankTest().get(index).setUsersAnswer(holder.optionIndex.getText().toString());
            viewModel.getCurrentCustomQBankTest().get(index).setOption_id(viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getId());

            CustomPaperQuestionModel obj=viewModel.getCurrentCustomQBankTest().get(index);
            viewModel.updateCustomQuestionModel(obj);



            // Colours the tapped row at once; the rebind below then restyles all rows from the
            // stored answer, revealing the correct option and percentages.
            if(correctAnswerString.equalsIgnoreCase(indexDisplay)){
                holder.item_linear.setBackgroundResource(R.drawable.lite_green_options_background_shape);
            }
            else{
                holder.item_linear.setBackgroundResource(R.drawable.lite_pink_options_background);
            }

            previousView=view;

            notifyDataSetChanged();

            if (mListner != null) {
                mListner.onItemClick(view);
            }
        });


        // Both the picture and the expand icon open the zoom with the image address looked up at
        // tap time for this row's position.
        holder.iv_opt.setOnClickListener(v->{
            ImageUtils.zoomImage(context,viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getImage());
        });
        holder.iv_expand.setOnClickListener(v->{
            ImageUtils.zoomImage(context,viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getImage());
        });
        // Hides the percentage on every unanswered bind, covering the case the first percentage
        // check leaves untouched.
        if(viewModel.getCurrentCustomQBankTest().get(index).getUsersAnswer()==null)
            holder.option_percentage.setVisibility(View.GONE);


    }

    /**
     * Navigates from the attempt fragment to the image zoom fragment with the address as argument;
     * v must sit inside a view hierarchy that has a NavController.
     */
    private void openZoom(String image,View v) {
        QBankAttemptFragmentDirections.ActionQBankAttemptFragmentToImageZoomFragment imageZoomDirection=QBankAttemptFragmentDirections.actionQBankAttemptFragmentToImageZoomFragment();
        imageZoomDirection.setImageURL(image);
        Navigation.findNavController(v).navigate(imageZoomDirection);
    }

    @Override
    public int getItemCount() {
        // One row per option of the question at index.
        return viewModel.getCurrentCustomQBankTest().get(index).getOptions().size();
    }

    /**
     * Child views pass their clicks on to itemView, so a tap anywhere in the row reaches the
     * listener set in onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        MathView optionName;
        TextView optionIndex;
        ImageView iv_opt,iv_expand;
        LinearLayout item_linear,linear_item;
        CardView item_card;
        TextView option_percentage;
        HtmlTextView test_option_html_text;
        ColorStateList defaultIndexColors;
        Drawable defaultIndexBackground;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            optionName = itemView.findViewById(R.id.test_option);
            optionIndex = itemView.findViewById(R.id.tv_option_index);
            // Captured straight after lookup, before any bind restyles the badge, so the reset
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
            optionName.setOnClickListener(this);
            test_option_html_text.setOnClickListener(this);
            item_card.setOnClickListener(this);
            item_linear.setOnClickListener(this);
            linear_item.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Runs itemView's click listener; with none set the call has no effect.
            itemView.callOnClick();
        }
    }

    public interface OnitemClickListener {
        void onItemClick(View v);
    }
}
