/*
 * Shows the analysis of one submitted test in two stages. Marks and guessed-answer figures come
 * straight from the navigation arguments and are written into text views as soon as the view
 * exists. The four shares are then requested through the activity's TestSeriesViewModel, using ids
 * from the user session and the arguments. When the reply arrives with a true status, those values
 * fill the percentage labels and go to setData, which draws the pie chart.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.core.testseries.view_model.TestSeriesViewModel;
import com.elromex.education.storage.UserSession;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Data analysis of a submitted test: the marks and guessed-answer figures handed on by the result
 * screen, and a pie chart of the correct, wrong, skipped and guessed shares that the server
 * reports for the attempt.
 */
public class DataAnalysisFragment extends Fragment {

    private PieChart chart;
    private TextView tv_correct_percentage, tv_wrong_percentage, tv_skipped_percentage, tv_guessed_percentage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_data_analysis, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast happens only when the host is MainActivity, so any other host skips the call
        // instead of failing.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).visibilityOfBottom(false);
        }
        // The guessed lines below are built as count, percentage in brackets, then marks: a count
        // of 3, a percentage of 25 and marks of 2.5 show as "3 (25%), 2.5".
        DataAnalysisFragmentArgs args = DataAnalysisFragmentArgs.fromBundle(getArguments());
        view.findViewById(R.id.back_arrow).setOnClickListener(v -> getActivity().onBackPressed());
        ((TextView) view.findViewById(R.id.tv_total_marks)).setText(args.getTotalMarks());
        ((TextView) view.findViewById(R.id.tv_correct_marks)).setText(args.getCorrectMarks());
        ((TextView) view.findViewById(R.id.tv_wrong_marks)).setText(args.getWrongMarks());
        ((TextView) view.findViewById(R.id.tv_guessed_correct)).setText(args.getGuessedCorrectCount() + " ("
                + args.getGuessedCorrectPercentage() + "%), " + args.getGuessedCorrectMarks());
        ((TextView) view.findViewById(R.id.tv_guessed_wrong)).setText(args.getGuessedWrongCount() + " ("
                + args.getGuessedWrongPercentage() + "%), " + args.getGuessedWrongMarks());
        chart = view.findViewById(R.id.chart);
        // With percent values on, each slice shows its share of the sum of the four values: 30,
        // 30, 10 and 10 (sum 80) are drawn as 37.5%, 37.5%, 12.5% and 12.5%.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        tv_correct_percentage = view.findViewById(R.id.tv_correct_percentage);
        tv_wrong_percentage = view.findViewById(R.id.tv_wrong_percentage);
        tv_skipped_percentage = view.findViewById(R.id.tv_skipped_percentage);
        tv_guessed_percentage = view.findViewById(R.id.tv_guessed_percentage);

        UserSession userSession = new UserSession(getActivity());
        // Scoped to the activity, so this fragment gets the same view model instance as the other
        // fragments of that activity.
        TestSeriesViewModel viewModel = new ViewModelProvider(getActivity()).get(TestSeriesViewModel.class);
        // Arguments go in the order user id, category, exam id, quiz id. The reply is observed
        // against the view's lifecycle, so it stops arriving once the view is destroyed.
        viewModel.dataAnalysis(userSession.getSingleField("id"), args.getCategoryID(),
                userSession.getSingleField("selecexamid"), args.getQuizID()).observe(getViewLifecycleOwner(), response -> {
            if (response.isStatus()) {
                tv_correct_percentage.setText(response.getCorrect_percentage() + "%");
                tv_wrong_percentage.setText(response.getWrong_percentage() + "%");
                tv_skipped_percentage.setText(response.getSkipped_percentage() + "%");
                tv_guessed_percentage.setText(response.getGuessed_percentage() + "%");
                // The order correct, wrong, skipped, guessed must match the labels in setData,
                // because slices are paired with labels by index.
                setData(new String[]{response.getCorrect_percentage(), response.getWrong_percentage(),
                        response.getSkipped_percentage(), response.getGuessed_percentage()});
            } else {
                // On a false status only the server message is shown; the labels and the chart are
                // left as they were.
                Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** One slice for each share, in the order of the labels, each in its own colour. */
    private void setData(String[] percentages) {
        String[] labels = {getString(R.string.ts_correct), getString(R.string.ts_wrong),
                getString(R.string.ts_skipped), getString(R.string.ts_guessed)};
        List<PieEntry> entries = new ArrayList<>();
        // Runs four times, so percentages needs at least four entries; parseFloat throws if any of
        // them is null or not a number.
        for (int i = 0; i < labels.length; i++) {
            entries.add(new PieEntry(Float.parseFloat(percentages[i]), labels[i], null));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(new ArrayList<>(Arrays.asList(Color.rgb(46, 125, 50), Color.rgb(198, 40, 40),
                Color.rgb(117, 117, 117), Color.rgb(239, 108, 0))));
        PieData data = new PieData(dataSet);
        // Adds a percent sign to the values the chart has already turned into percentages.
        data.setValueFormatter(new PercentFormatter(chart));
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);
        chart.invalidate();
    }
}
