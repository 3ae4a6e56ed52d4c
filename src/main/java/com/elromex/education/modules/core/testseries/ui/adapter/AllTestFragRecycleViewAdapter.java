/*
 * Shows test-series quizzes grouped by month. Each outer row displays a month-year label and hosts
 * a nested vertical RecyclerView that lists that group's quizzes through
 * AllTestFragInnerRecycleViewAdapter. The constructor keeps the caller's list by reference, so
 * later changes to it appear only after the caller notifies the adapter.
 */
package com.elromex.education.modules.core.testseries.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.core.testseries.model.TestSeriesListsResponse;

import java.util.List;

public class AllTestFragRecycleViewAdapter extends RecyclerView.Adapter<AllTestFragRecycleViewAdapter.ViewHolder> {
    private List<TestSeriesListsResponse.ResponseBean.TestSeriesQuizsBean> catagery_models;
    private Context context;
    /**
     * Overwritten on every bind, so it refers only to the inner adapter of the most recently bound
     * row.
     */
    private AllTestFragInnerRecycleViewAdapter allTestFragInnerRecycleViewAdapter;

    public AllTestFragRecycleViewAdapter(FragmentActivity activity, List<TestSeriesListsResponse.ResponseBean.TestSeriesQuizsBean> test_series_quizs) {
        context = activity;
        catagery_models = test_series_quizs;
    }
    @NonNull
    @Override
    public AllTestFragRecycleViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.all_tests_recycle_adapter_lay_out, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AllTestFragRecycleViewAdapter.ViewHolder viewHolder, final int i) {
        viewHolder.txt_monthname.setText(catagery_models.get(i).getMonth_year());

        // A fresh layout manager and inner adapter are built on each bind, and the outer row
        // position is passed to the inner adapter.
        if (catagery_models.get(i).getQuizs() != null && catagery_models.get(i).getQuizs().size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            viewHolder.recyclerView.setLayoutManager(linearLayoutManager);
            allTestFragInnerRecycleViewAdapter = new AllTestFragInnerRecycleViewAdapter(context, catagery_models.get(i).getQuizs(), i);
            viewHolder.recyclerView.setAdapter(allTestFragInnerRecycleViewAdapter);
        } else {
            // Clearing the adapter stops a recycled row from still listing the quizzes of the
            // group it showed before when this group's quiz list is null or empty.
            viewHolder.recyclerView.setAdapter(null);
        }

    }
    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return catagery_models==null?0:catagery_models.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_monthname;
        RecyclerView recyclerView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.all_tests_inner_recycle_view);
            txt_monthname=itemView.findViewById(R.id.txt_monthname);
        }
    }
}
