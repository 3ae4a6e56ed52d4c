/*
 * Shows the outcome of a question-bank test. It reads correct and wrong percentages, question
 * counts and topic, chapter and subject ids from the navigation arguments, then shows the
 * percentages as text, progress bars and a two-slice pie chart. The argument values are copied
 * into fields in onViewCreated before the chart is configured, because generateCenterSpannableText
 * and setData read those fields rather than taking parameters. The back and skip controls return
 * through the activity's back press, while the review control passes the ids on to the review
 * screen.
 */
package com.elromex.education;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.elromex.education.storage.UserSession;

import java.util.ArrayList;

public class QBankUserTestAnanlysisFragment extends Fragment {

    /**
     * Percentages arrive as strings and are parsed as floats for both the progress bars and the
     * pie slices, so a non-numeric value throws NumberFormatException when the view is created.
     */
    private String correct_percent, wrong_percent,qbank_topic_id,chapter_id,subject_id;
    private TextView review_answers;
    private TextView customTextViewBold_one, customTextViewBold_two, tv_wrong, tv_correct;
    private ProgressBar p_bar_wrong, p_bar_correct;
    /**
     * Both counts feed only the chart's center text.
     */
    private int correct_questions,total;
    private ImageView iv_back;
    private String user_id;
    private UserSession userSession;

    private PieChart chart;
    /**
     * Slice labels indexed by entry position: index 0 names the correct slice and index 1 the
     * wrong slice.
     */
    protected final String[] parties = new String[] {"Correct", "Wrong",
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_q_bank_user_test_ananlysis, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        review_answers=view.findViewById(R.id. review_answers);
        tv_wrong =view.findViewById(R.id.tv_wrong);
        tv_correct=view.findViewById(R.id.tv_correct);
        p_bar_wrong=view.findViewById(R.id.p_bar_wrong);
        p_bar_correct=view.findViewById(R.id.p_bar_correct);
        iv_back=view.findViewById(R.id.iv_back);

        // Each value is read by rebuilding the argument wrapper from the same bundle passed to
        // this fragment.
        correct_percent= QBankUserTestAnanlysisFragmentArgs.fromBundle(getArguments()).getCorrectPercent();
        wrong_percent= QBankUserTestAnanlysisFragmentArgs.fromBundle(getArguments()).getWrongPercent();
        qbank_topic_id= QBankUserTestAnanlysisFragmentArgs.fromBundle(getArguments()).getQbankTopicId();
        chapter_id= QBankUserTestAnanlysisFragmentArgs.fromBundle(getArguments()).getChapterId();
        subject_id= QBankUserTestAnanlysisFragmentArgs.fromBundle(getArguments()).getSubId();
        correct_questions= QBankUserTestAnanlysisFragmentArgs.fromBundle(getArguments()).getCorrectQuestions();
        total= QBankUserTestAnanlysisFragmentArgs.fromBundle(getArguments()).getTotalQuestions();
        // Progress bars take whole numbers, so the parsed percentages are rounded: "66.67" becomes
        // 67 and "33.33" becomes 33, while the text views keep the original strings.
        int cp=Math.round(Float.parseFloat(correct_percent));
        int wp=Math.round(Float.parseFloat(wrong_percent));

        tv_correct.setText(correct_percent+"%");
        tv_wrong.setText(wrong_percent+"%");

        userSession = new UserSession(getActivity());
        user_id = userSession.getUserDetails().get("id");

        p_bar_correct.setProgress(cp);
        p_bar_wrong.setProgress(wp);

        // customTextViewBold_one resolves to the same view as review_answers;
        // customTextViewBold_two is the skip control that gets a back-press listener further down.
        customTextViewBold_one = (TextView) view.findViewById(R.id.review_answers);
        customTextViewBold_two = (TextView) view.findViewById(R.id.skip_review);
        tv_wrong = (TextView) view.findViewById(R.id.tv_wrong);
        tv_correct = (TextView) view.findViewById(R.id.tv_correct);
        p_bar_wrong = (ProgressBar) view.findViewById(R.id.p_bar_wrong);
        p_bar_correct = (ProgressBar) view.findViewById(R.id.p_bar_correct);
        tv_correct.setText(correct_percent+"%");
        tv_wrong.setText(wrong_percent+"%");
        p_bar_correct.setProgress(cp);
        p_bar_wrong.setProgress(wp);

        chart = view.findViewById(R.id.chart1);

        chart = view.findViewById(R.id.chart1);
        // With percent values on, each slice shows its share of the sum of both entries, so 60 and
        // 40 show as 60% and 40%, but 30 and 50 would show as 37.5% and 62.5%.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);

        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setCenterText(generateCenterSpannableText());

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        // Both radii are percentages of the chart radius, so the translucent ring between the hole
        // and the slices is 3 percent wide.
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);
        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        // entry label styling
        chart.setDrawSliceText(false);

        // Animates one full turn over 1000 ms, starting from the rotation angle just set to 0.
        chart.spin(1000, chart.getRotationAngle(), chart.getRotationAngle() + 360f, Easing.EaseInOutCubic);

        // Runs after the chart is configured and builds the slices from the percentage fields
        // assigned above.
        setData (2,100);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        customTextViewBold_two.setOnClickListener(v -> getActivity().onBackPressed());

        review_answers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The review screen receives the topic, subject and chapter ids, with the chapter
                // id passed as the topic id and bookmark set to "no".
                QBankUserTestAnanlysisFragmentDirections.ActionQBankUserTestAnanlysisFragmentToQBankTestReviewFragment toReview = QBankUserTestAnanlysisFragmentDirections.actionQBankUserTestAnanlysisFragmentToQBankTestReviewFragment();
                toReview.setQbankTopicId(qbank_topic_id);
                toReview.setSubId(subject_id);
                toReview.setTopicId(chapter_id);
                toReview.setBookmark("no");
                // Uses the navigation controller found from the clicked view's hierarchy.
                Navigation.findNavController(view).navigate(toReview);

            }
        });

    }
    /**
     * Builds one entry per percentage, correct first and then wrong, wraps them in a data set with
     * spacing and colors, and replaces the chart's data.
     */
    private void setData(int count, int range) {

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        // NOTE: The order of the entries when being added to the entries array determines their position around the center of
        // the chart.
        entries.add(new PieEntry(Float.parseFloat(correct_percent), parties[0 % parties.length],
                getResources().getDrawable(R.drawable.star)));
        // 1 % 2 is 1, so this entry gets the label parties[1].
        entries.add(new PieEntry(Float.parseFloat(wrong_percent), parties[1 % parties.length],
                getResources().getDrawable(R.drawable.star)));
        PieDataSet dataSet = new PieDataSet(entries, "");
        // Star drawables are attached to each entry but not drawn, so they and the icon offset
        // below only matter if icon drawing is turned on.
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        // add a lot of colors
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // Colors are applied by entry index, so the correct slice takes the first color in this
        // list and the wrong slice the second; which template each comes from depends on how many
        // colors ColorTemplate.GREEN holds.
        for (int c : ColorTemplate.GREEN)
            colors.add(c);
        for (int c : ColorTemplate.RED)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        // Bound to the chart, PercentFormatter adds a percent sign because the chart uses percent
        // values.
        data.setValueFormatter(new PercentFormatter(chart));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(tfLight);
        chart.setData(data);
        // undo all highlights
        chart.highlightValues(null);
        // Forces a redraw with the new data.
        chart.invalidate();
    }
    protected Typeface tfRegular;
    protected Typeface tfLight;

    /**
     * "Total Results" is 13 characters, so span end 14 also covers the newline and only the
     * heading is enlarged 1.7 times; the counts after it, for example "7/10" for 7 correct out of
     * 10, keep their normal size.
     */
    private SpannableString generateCenterSpannableText() {

        SpannableString s = new SpannableString("Total Results\n " + correct_questions+"/"+ total);
        s.setSpan(new RelativeSizeSpan(1.7f), 0, 14, 0);

        return s;

    }

}
