/*
 * Shows the options of one question from the view model's current custom test list in read-only
 * rows, colouring them from the stored user answer and the correct answer. Binding only reads the
 * view model, and nothing here records an answer. The row letter from IndexUtils serves as label
 * and comparison key, but here the index and HTML text colours carry the green or pink state
 * rather than the row background. Option images open a zoom view, and percentages appear only
 * after the question has an answer.
 */
package com.elromex.education.modules.core.qbank.ui.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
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
import com.elromex.education.modules.core.qbank.ui.QBankAttemptFragmentDirections;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;
import com.squareup.picasso.Picasso;

import io.github.kexanie.library.MathView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class CustomQBankOptionsExpAdapter extends RecyclerView.Adapter<CustomQBankOptionsExpAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private OnitemClickListener mListner;
    private QbankViewModel viewModel;
    /**
     * Position of the question in getCurrentCustomQBankTest(); every bind and count reads the list
     * at this position.
     */
    private int index;
    private View previousView;
    /**
     * Becomes true once the last option has been bound in math mode. The MathView text and
     * visibility are still set on every bind.
     */
    private boolean isLoaded=false;

    public CustomQBankOptionsExpAdapter(int index, Context context, QbankViewModel viewModel) {
        this.index= index;
        this.context = context;
        this.viewModel = viewModel;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces any listener set before; passing null clears it.
     */
    public void setOnItemClickListener(OnitemClickListener listener) {
        mListner = listener;
    }

    @NonNull
    @Override
    public CustomQBankOptionsExpAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_qbank_options_exp, parent, false);
        return new CustomQBankOptionsExpAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomQBankOptionsExpAdapter.ViewHolder holder, int position) {
        // Row letter used both as the displayed label and as the value compared with the stored
        // and correct answers.
        String indexDisplay = IndexUtils.getAlphabetIndex(position);
        String correctAnswerString=viewModel.getCurrentCustomQBankTest().get(index).getAnswer();

        // A null percentage hides the label; a percentage is shown, 25 as "25%", only once the
        // question has an answer, and the last check of this method hides it otherwise.
        if(viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getPercentage()==null){
            holder.option_percentage.setVisibility(View.GONE);
        }
        else if(viewModel.getCurrentCustomQBankTest().get(index).getUsersAnswer()!=null){
            holder.option_percentage.setText(viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getPercentage()+ "%");
            holder.option_percentage.setVisibility(View.VISIBLE);
        }


        // Both image views are shown only for a non-empty image address and hidden otherwise, so a
        // recycled row does not keep the earlier option's image visible.
        if(viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getImage()!=null && !viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getImage().isEmpty()){
            holder.iv_opt.setVisibility(View.VISIBLE);
            holder.iv_expand.setVisibility(View.VISIBLE);
            Picasso.with(context).load(viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getImage()).into(holder.iv_opt);
        }
        else{
            holder.iv_opt.setVisibility(View.GONE);
            holder.iv_expand.setVisibility(View.GONE);
        }


        // Chosen row: index and HTML text turn dark green if it is the correct answer, notif1 if
        // not. The chosen check uses case-sensitive equals, the correct check equalsIgnoreCase.
        // Example: answer C, correct B gives C in notif1, B in green, the rest default.
        if (viewModel.getCurrentCustomQBankTest().get(index).getUsersAnswer()!=null && viewModel.getCurrentCustomQBankTest().get(index).getUsersAnswer().equals(indexDisplay)) {

            if(correctAnswerString.equalsIgnoreCase(indexDisplay)){
                holder.optionIndex.setTextColor(context.getResources().getColor(R.color.dark_green));
                holder.optionIndex.setBackgroundResource(R.drawable.bg_review_correct);
                holder.test_option_html_text.setTextColor(context.getResources().getColor(R.color.dark_green));
            }
            else{
                holder.optionIndex.setTextColor(context.getResources().getColor(R.color.notif1));
                holder.optionIndex.setBackgroundResource(R.drawable.bg_review_correct);
                holder.test_option_html_text.setTextColor(context.getResources().getColor(R.color.notif1));
            }
        }
        else if(viewModel.getCurrentCustomQBankTest().get(index).getUsersAnswer()!=null && correctAnswerString.equalsIgnoreCase(indexDisplay)){
            // After an answer, the correct option is highlighted even when it was not the one
            // chosen.
            holder.optionIndex.setTextColor(context.getResources().getColor(R.color.dark_green));
            holder.test_option_html_text.setTextColor(context.getResources().getColor(R.color.dark_green));
            holder.optionIndex.setBackgroundResource(R.drawable.bg_review_correct);
        }
        else{
            // This branch covers any question without an answer and any other unchosen option.
            // The row background is set here, and text colours go back to the layout's defaults.
            holder.item_linear.setBackgroundResource(R.drawable.bg_review_correct);
            holder.optionIndex.setTextColor(holder.defaultIndexColors);
            holder.test_option_html_text.setTextColor(holder.defaultHtmlColors);
        }


        // Applied after the branches, so every row's index badge ends with this drawable whichever
        // case ran above; only its text colour differs.
        holder.optionIndex.setBackgroundResource(R.drawable.bg_review_correct);



        //setting the math_library configuration

        if(viewModel.getCurrentCustomQBankTest().get(index).getMath_library().equalsIgnoreCase("yes"))
        {
            {
                // With four options, the flag turns true while binding position 3; once true it
                // stays true for this adapter's lifetime.
                if(!isLoaded){
                    if(position+1 ==  viewModel.getCurrentCustomQBankTest().get(index).getOptions().size()){
                        isLoaded=true;
                    }
                }
                // Math path: option text goes to the MathView and the HTML view is hidden.
                // math_library must be non-null, and "yes" matches in any case.
                holder.optionName.setVisibility(View.VISIBLE);
                holder.test_option_html_text.setVisibility(View.GONE);
                holder.optionName.setText(viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getOptions());
            }

        }
        else{
            // The HTML path runs on every bind and hides the MathView, as the math path hides the
            // HTML view.
            holder.test_option_html_text.setVisibility(View.VISIBLE);
            holder.optionName.setVisibility(View.GONE);
            HtmlTextViewUtils.displayText(holder.test_option_html_text,viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getOptions());
        }

        holder.optionIndex.setText(indexDisplay);



        // Picture and expand icon both open the zoom with the address read at tap time for the
        // captured position.
        holder.iv_opt.setOnClickListener(v->{
            ImageUtils.zoomImage(context,viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getImage());
        });
        holder.iv_expand.setOnClickListener(v->{
            ImageUtils.zoomImage(context,viewModel.getCurrentCustomQBankTest().get(index).getOptions().get(position).getImage());
        });

        // Hides the percentage while unanswered, covering a non-null percentage that the first
        // check would leave as a recycled row had it.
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
     * Only the MathView and HTML text forward their taps to itemView here; the other child views
     * get no listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        MathView optionName;
        TextView optionIndex;
        ImageView iv_opt,iv_expand;
        LinearLayout item_linear,linear_item;
        CardView item_card;
        TextView option_percentage;
        HtmlTextView test_option_html_text;
        ColorStateList defaultIndexColors, defaultHtmlColors;

        public ViewHolder(@NonNull View itemView) {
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
            // Default colours read right after lookup, before any bind, so the unanswered branch
            // can restore them on a recycled holder.
            defaultIndexColors = optionIndex.getTextColors();
            defaultHtmlColors = test_option_html_text.getTextColors();
            optionName.setOnClickListener(this);
            test_option_html_text.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Runs itemView's own click listener; with none set the call has no effect.
            itemView.callOnClick();
        }
    }

    public interface OnitemClickListener {
        void onItemClick(View v);
    }
}
