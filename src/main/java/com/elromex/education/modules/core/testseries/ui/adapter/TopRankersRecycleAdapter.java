/*
 * Shows one row per ranker from the list given at construction. Each row has a row index, marks,
 * total questions, the rank with an English ordinal suffix, a profile image, and four percentage
 * bars for wrong, skipped, correct and guessed answers. Every percentage text and bar is cleared
 * before it is filled, so a recycled row keeps nothing from the previous ranker. The item count is
 * zero while the list is null.
 */
package com.elromex.education.modules.core.testseries.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.modules.core.testseries.model.RankersAnalysisResponseModel;

import java.util.List;

public class TopRankersRecycleAdapter extends RecyclerView.Adapter<TopRankersRecycleAdapter.ViewHolder> {
    Context context;
    List<RankersAnalysisResponseModel.GetMarksBean> marksBeans;

    public TopRankersRecycleAdapter(Context context, List<RankersAnalysisResponseModel.GetMarksBean> marksBeanX) {
        this.context = context;
        this.marksBeans = marksBeanX;
    }

    @NonNull
    @Override
    public TopRankersRecycleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.top_rankers_recycle_adapter_lay_out, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The row index is position plus one and is independent of getRank, which number_rank
        // shows separately.
        holder.num_text.setText(String.valueOf(position+1));
        holder.txt_urmarks.setText(marksBeans.get(position).getMarks());
        // Appending an empty string turns the int into text, because setText with a bare int would
        // be read as a string resource id.
        holder.txt_outofmark.setText(marksBeans.get(position).getTotal_questions()+"");
        holder.number_rank.setText(marksBeans.get(position).getRank()+"");
        // The image address is built by appending the bean's image path to a fixed base address.
        String imageUrl = "https://learning-portal.example/" + marksBeans.get(position).getImage();
        ImageUtils.displayImage(context, imageUrl, holder.student_img, R.drawable.ic_profile_update);

        // Only ranks 1, 2 and 3 get " st", " nd" and " rd"; any other rank, such as 4 or 12, gets
        // " th".
        int rank = marksBeans.get(position).getRank();
        if(rank==1){
            holder.txt_st.setText(" st");
        }else if(rank==2){
            holder.txt_st.setText(" nd");
        }else if(rank == 3){
            holder.txt_st.setText(" rd");
        }else {
            holder.txt_st.setText(" th");
        }

        // The counts are strings parsed as ints, and the multiply and divide run in int arithmetic
        // before the float conversion. For example, 7 wrong of 30 gives 700 / 30 = 23, shown as
        // "23.0%". A null count leaves that text empty and its bar at zero.
        holder.txt_wrong.setText("");
        holder.wrong_progressbar.setProgress(0);
        holder.txt_skip.setText("");
        holder.skip_progressbar.setProgress(0);
        holder.txt_correct.setText("");
        holder.correct_progressbar.setProgress(0);
        holder.txt_guess.setText("");
        holder.guess_progressbar.setProgress(0);
        // All three count percentages below divide by this total.
        int total_question = marksBeans.get(position).getTotal_questions();
        if (marksBeans.get(position).getWrong()!=null) {
            float percentage = Integer.parseInt(marksBeans.get(position).getWrong())*100/ total_question;
            holder.txt_wrong.setText(String.valueOf(percentage)+"%");
            // The percentage is already a whole number from the int division, so rounding gives
            // the bar the same value, e.g. 23.
            holder.wrong_progressbar.setProgress(Math.round(percentage));
        }

        if (marksBeans.get(position).getSkipped() !=null) {
            float percentage = Integer.parseInt(marksBeans.get(position).getSkipped())*100/ total_question;
            holder.txt_skip.setText(String.valueOf(percentage)+"%");
            holder.skip_progressbar.setProgress(Math.round(percentage));
        }

        if (marksBeans.get(position).getCorrect() !=null) {
            float percentage = Integer.parseInt(marksBeans.get(position).getCorrect())*100/total_question;
            holder.txt_correct.setText(String.valueOf(percentage)+"%");
            holder.correct_progressbar.setProgress(Math.round(percentage));
        }

        // When only one guessed percentage is non-empty, that one is shown. When both are present
        // their sum is shown, e.g. "12.5" and "7.5" give "20.0%". When both are empty the guess
        // text stays empty and its bar stays at zero.
        if (!marksBeans.get(position).getGuessed_correct_percentage().isEmpty() || !marksBeans.get(position).getGuessed_wrong_percentage().isEmpty()) {
            if (marksBeans.get(position).getGuessed_correct_percentage().isEmpty() && !marksBeans.get(position).getGuessed_wrong_percentage().isEmpty()){
                float wrong_guess_percentage = Float.parseFloat(marksBeans.get(position).getGuessed_wrong_percentage());
                // The text is the float's string form plus "%", so "7.5" shows "7.5%" and "10"
                // shows "10.0%".
                holder.txt_guess.setText(String.valueOf(wrong_guess_percentage + "%"));
                holder.guess_progressbar.setProgress(Math.round(wrong_guess_percentage));
            }else if(marksBeans.get(position).getGuessed_wrong_percentage().isEmpty() && !marksBeans.get(position).getGuessed_correct_percentage().isEmpty()){
                float correct_guess_percentage = Float.parseFloat(marksBeans.get(position).getGuessed_correct_percentage());
                holder.txt_guess.setText(String.valueOf(correct_guess_percentage + "%"));
                holder.guess_progressbar.setProgress(Math.round(correct_guess_percentage));
            }else {
                float correct_guessed_questions = Float.parseFloat(marksBeans.get(position).getGuessed_correct_percentage());
                float wrong_guess_percentage = Float.parseFloat(marksBeans.get(position).getGuessed_wrong_percentage());
                float total_guessed_questions = correct_guessed_questions + wrong_guess_percentage;
                holder.txt_guess.setText(String.valueOf(total_guessed_questions + "%"));
                holder.guess_progressbar.setProgress(Math.round(total_guessed_questions));
            }
        }


        // Each bar's maximum is 100, so a percentage maps directly onto the bar's progress.
        holder.correct_progressbar.setMax(100);
        holder.skip_progressbar.setMax(100);
        holder.wrong_progressbar.setMax(100);
        holder.guess_progressbar.setMax(100);
    }

    @Override
    public int getItemCount() {
        return marksBeans == null ? 0 : marksBeans.size();
    }

    /**
     * Looks up the row's views once per inflated layout so binding only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView num_text,number_rank,txt_st,txt_urmarks, txt_outofmark, txt_wrong, txt_skip, txt_guess, txt_correct, txt_review;
        ImageView student_img;
        ProgressBar wrong_progressbar, skip_progressbar, guess_progressbar, correct_progressbar, review_progressbar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            num_text = itemView.findViewById(R.id.num_text);
            number_rank = itemView.findViewById(R.id.number_rank);
            txt_st = itemView.findViewById(R.id.txt_st);
            txt_urmarks = itemView.findViewById(R.id.txt_urmarks);
            txt_outofmark = itemView.findViewById(R.id.txt_outofmark);
            txt_wrong = itemView.findViewById(R.id.txt_wrong);
            txt_skip = itemView.findViewById(R.id.txt_skip);
            txt_guess = itemView.findViewById(R.id.txt_guess);
            txt_correct = itemView.findViewById(R.id.txt_correct);
            student_img = itemView.findViewById(R.id.student_img);
            wrong_progressbar = itemView.findViewById(R.id.wrong_progressbar);
            skip_progressbar = itemView.findViewById(R.id.skip_progressbar);
            guess_progressbar = itemView.findViewById(R.id.guess_progressbar);
            correct_progressbar = itemView.findViewById(R.id.correct_progressbar);
        }
    }
}
