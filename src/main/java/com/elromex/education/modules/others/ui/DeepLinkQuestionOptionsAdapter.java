/*
 * A RecyclerView adapter that lists the options of one question and lets the user pick a single
 * answer. The adapter keeps the picked label in attemptedIndex, where an empty string means no
 * pick has been made yet. Every bind paints the row from that state and the stored answer. The
 * first tap records the pick, rebinds all rows and tells the listener. Later taps are ignored.
 * Option text goes to a MathView or an HtmlTextView depending on the mathLibrary flag, and option
 * images load through Picasso and can be tapped to zoom.
 */
package com.elromex.education.modules.others.ui;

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
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.HtmlTextViewUtils;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.common.ui_utils.IndexUtils;
import com.elromex.education.modules.others.studentsupport.model.DeepLinkQuestionResponseModel;
import com.squareup.picasso.Picasso;

import io.github.kexanie.library.MathView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class DeepLinkQuestionOptionsAdapter extends RecyclerView.Adapter<DeepLinkQuestionOptionsAdapter.ViewHolder> {
        private boolean isLoaded = false;
private LayoutInflater inflater;
    /**
     * The empty string marks no pick yet. It is set once, on the first tap, and never cleared in
     * this class.
     */
    private String attemptedIndex = "";
    DeepLinkQuestionResponseModel responseModel;
    private Context context;
    String mathLibrary;

    /**
     * Receives the clicked row's index label, not its numeric position.
     */
    public interface OnitemClickListener {
        void onItemClick(View view,String postion);
    }
    private OnitemClickListener mListner;

    /*MathLibrary  yes math open else html view*/

    public DeepLinkQuestionOptionsAdapter(Context ctx,DeepLinkQuestionResponseModel responseModel,String mathLibrary){
        this.context = ctx;
        this.responseModel=responseModel;
        this.mathLibrary=mathLibrary;
        inflater = LayoutInflater.from(ctx);
    }

    public void setOnItemClickListener(OnitemClickListener onitemClickListener){
        mListner = onitemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_qbank_options_exp, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The label comes from the row position and is what gets compared with the answer string.
        String alphabetIndex = IndexUtils.getAlphabetIndex(position);
        String answer = responseModel.getResponse().getAnswer();
        // Rows are recycled, so both the image and the expand icon are set to visible or gone on
        // every bind.
        if (responseModel.getResponse().getOptions().get(position).getImage() == null || responseModel.getResponse().getOptions().get(position).getImage().isEmpty()){
            holder.iv_opt.setVisibility(View.GONE);
            holder.iv_expand.setVisibility(View.GONE);
        }else{
            holder.iv_opt.setVisibility(View.VISIBLE);
            holder.iv_expand.setVisibility(View.VISIBLE);
            Picasso.with(context)
                    .load(responseModel.getResponse().getOptions().get(position).getImage())
                    .into(holder.iv_opt);
        }

        // Before any pick, only the row background is reset, and the index keeps the colours it
        // was bound with.
        if (attemptedIndex.isEmpty()) {
            holder.item_linear.setBackgroundResource(R.drawable.bg_questions_unattempted);
        }else{
            // For example, with answer "C" and a pick of "A", row A gets the pink background and
            // notif1 index colour, row C is painted green by the next branch, and the other rows
            // return to the defaults.
            if ( attemptedIndex!=null && attemptedIndex.equals(alphabetIndex)){
                //mcq selected
                if (answer.equalsIgnoreCase(alphabetIndex)) {
                    //correct answer selected
                    holder.item_linear.setBackgroundResource(R.drawable.lite_green_options_background_shape);
                    holder.optionIndex.setTextColor(context.getResources().getColor(R.color.dark_green));
                    holder.optionIndex.setBackgroundResource(R.drawable.bg_review_correct);
                } else {
                    //wrong answer selected
                    holder.item_linear.setBackgroundResource(R.drawable.lite_pink_options_background);

                    holder.optionIndex.setTextColor(context.getResources().getColor(R.color.notif1));
                    holder.optionIndex.setBackgroundResource(R.drawable.bg_review_correct);
                }
            }else{
                // Rows that were not picked still reveal the correct answer in green once a pick
                // exists.
                if ( attemptedIndex!=null && answer.equalsIgnoreCase(alphabetIndex)){
                    holder.item_linear.setBackgroundResource(R.drawable.lite_green_options_background_shape);
                    holder.optionIndex.setTextColor(context.getResources().getColor(R.color.dark_green));
                    holder.optionIndex.setBackgroundResource(R.drawable.bg_review_correct);
                } else {
                    // Restores the colours saved when the holder was created, so a recycled row
                    // does not keep green or pink styling.
                    holder.item_linear.setBackgroundResource(R.drawable.bg_questions_unattempted);
                    holder.optionIndex.setTextColor(holder.defaultIndexColors);
                    holder.optionIndex.setBackground(holder.defaultIndexBackground);
                }
            }

        }

        // Both text views are set on each bind because a recycled row may still show the renderer
        // chosen for another row.
        if (mathLibrary.equalsIgnoreCase("yes")) {
            if (!isLoaded) {
                    holder.optionName.setVisibility(View.VISIBLE);
                    holder.test_option_html_text.setVisibility(View.GONE);
                holder.optionName.setText(responseModel.getResponse().getOptions().get(position).getOptions());
            }
        } else {
            holder.test_option_html_text.setVisibility(View.VISIBLE);
            holder.optionName.setVisibility(View.GONE);
            HtmlTextViewUtils.displayText(holder.test_option_html_text, responseModel.getResponse().getOptions().get(position).getOptions());
        }

        holder.optionIndex.setText(alphabetIndex);

        // The lambdas capture this bind's position, so a zoom opens the image of the option
        // currently shown in the row.
        holder.iv_opt.setOnClickListener(v ->{ImageUtils.zoomImage(context,responseModel.getResponse().getOptions().get(position).getImage());});
        holder.iv_expand.setOnClickListener(v ->{ImageUtils.zoomImage(context,responseModel.getResponse().getOptions().get(position).getImage());});

        // The percentage view in the shared item layout is always hidden here.
        holder.option_percentage.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(v -> {

            // The guard makes the choice final, so only the first tap takes effect.
            if (attemptedIndex.isEmpty()) {
                if (answer.equalsIgnoreCase(alphabetIndex)){
                    // The background is painted right away. The rebind that follows then applies
                    // the full styling to every row, including the correct one.
                    holder.item_linear.setBackgroundResource(R.drawable.lite_green_options_background_shape);
                }else{
                    holder.item_linear.setBackgroundResource(R.drawable.lite_pink_options_background);
                }
                attemptedIndex = alphabetIndex;
                notifyDataSetChanged();
                if (mListner != null)
                {
                    mListner.onItemClick(v,alphabetIndex);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // One row per option in the reply.
        return responseModel.getResponse().getOptions().size();
    }

    /**
     * Looks up the row's views once and saves the index view's original text colours and
     * background for later resets.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        MathView optionName;
        TextView optionIndex;
        ImageView iv_opt,iv_expand;
        LinearLayout item_linear, linear_item;
        CardView item_card;
        TextView option_percentage;
        HtmlTextView test_option_html_text;
        ColorStateList defaultIndexColors;
        Drawable defaultIndexBackground;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            optionName =  itemView.findViewById(R.id.test_option);
            optionIndex = itemView.findViewById(R.id.tv_option_index);
            iv_opt = itemView.findViewById(R.id.iv_opt);
            iv_expand =itemView.findViewById(R.id.iv_expand);
            item_linear = itemView.findViewById(R.id.item_linear);
            item_card = itemView.findViewById(R.id.item_card);
            linear_item = itemView.findViewById(R.id.linear_item);
            option_percentage = itemView.findViewById(R.id.option_percentage);
            test_option_html_text = itemView.findViewById(R.id.test_option_html_text);
            // Captured from the freshly inflated layout, before any bind changes them.
            defaultIndexColors = optionIndex.getTextColors();
            defaultIndexBackground = optionIndex.getBackground();

            // The option text views forward their clicks so a tap on the text still selects the
            // row.
            optionName.setOnClickListener(this);

            test_option_html_text.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Runs the row's own click listener, which onBindViewHolder sets.
            itemView.callOnClick();
        }
    }

}
