/*
 * Shows one page of question-bank chapters in a vertical list. The page reads a filter name and a
 * topic count from its arguments, but the chapter list and subject id come from static fields on
 * QbankChaptersMainFragment, so that model must already be loaded when this view is created.
 * scrollToPosition lets a caller jump to a chapter by name. onDestroyView drops the view
 * references so they do not outlive the view.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.QBankChaptersModel;
import com.elromex.education.modules.core.qbank.ui.adapters.ChaptersAdapter;

import java.util.ArrayList;
import java.util.List;

public class QBankChaptersFragment extends Fragment {
    public RecyclerView rview_chapters;
    private TextView topics_count_tv, chapters_count;
    private static List<QBankChaptersModel.ResponseBean> responseBean;
    private ChaptersAdapter adapter;
    public LinearLayoutManager mLayoutManager;



    /**
     * Both values travel in the arguments Bundle, so they survive re-creation of the fragment, and
     * onViewCreated reads them back by the same keys.
     */
    public static QBankChaptersFragment newInstance(String filter_name, String topics_count) {
        Bundle b = new Bundle();
        b.putString("filterName", filter_name);
        b.putString("topics_count", topics_count);
        QBankChaptersFragment frag = new QBankChaptersFragment();
        frag.setArguments(b);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

       View view = inflater.inflate(R.layout.qbank_chapters_list, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<QBankChaptersModel.ResponseBean> responseBean = new ArrayList<>();

        // These keys must match the ones newInstance writes.
        String filter_name = getArguments().getString("filterName");
        String topics_count = getArguments().getString("topics_count");

        rview_chapters = (RecyclerView) view.findViewById(R.id.all_topics_fragment_recycle_view);
        topics_count_tv=(TextView) view.findViewById(R.id.topics_count_tv);
        chapters_count=(TextView) view.findViewById(R.id.chapters_count);

        topics_count_tv.setText(topics_count);

        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rview_chapters.setLayoutManager(mLayoutManager);

        // The adapter receives the shared list and subject id from QbankChaptersMainFragment,
        // together with this page's filter name.
        adapter = new ChaptersAdapter(getActivity(), QbankChaptersMainFragment.chaptersResponseModel.getResponse(), QbankChaptersMainFragment.sub_id, filter_name);

        rview_chapters.setAdapter(adapter);

        // Counts the whole shared list, so a list of 12 shows "12 Chapters".
        chapters_count.setText(QbankChaptersMainFragment.chaptersResponseModel.getResponse().size()+" Chapters");

    }

    /**
     * For "all" in any case, returns the shared list unchanged. Otherwise a chapter is added once
     * for each of its topics whose quiz status contains the filter, ignoring case, so a chapter
     * with two matching topics appears twice. A non-empty result replaces the shared list for
     * every later reader, while an empty result leaves it as it was.
     */
    private List<QBankChaptersModel.ResponseBean> getSpecificData(String specific_item) {

        List<QBankChaptersModel.ResponseBean> specific_data = new ArrayList<>();
        if (specific_item.equalsIgnoreCase("all"))
            return QbankChaptersMainFragment.chaptersResponseModel.getResponse();
        for (QBankChaptersModel.ResponseBean specData : QbankChaptersMainFragment.chaptersResponseModel.getResponse()) {
            for (QBankChaptersModel.ResponseBean.TopicsArrayBean topicsArrayBean : specData.getTopics_array()) {
                if (topicsArrayBean.getQuiz_status().toLowerCase().contains(specific_item.toLowerCase())) {
                    specific_data.add(specData);
                }

            }
        }
        if (specific_data.size() > 0) {
            QbankChaptersMainFragment.chaptersResponseModel.setResponse(specific_data);
        }
        return specific_data;
    }

    /**
     * Each chapter whose name equals filter_name, ignoring case, gets a scroll request. post
     * defers the request until the list can act on it, and the offset of 20 pixels keeps the row
     * slightly below the top. With two matches the later request runs last, so it decides the
     * final position.
     */
    public void scrollToPosition(int position, String filter_name){
        for(int i=0;i<QbankChaptersMainFragment.chaptersResponseModel.getResponse().size();i++) {
            if(filter_name.equalsIgnoreCase(QbankChaptersMainFragment.chaptersResponseModel.getResponse().get(i).getQbank_chapter_name())) {
                // Copied into a local because the lambda needs an effectively final value.
                int to = i;
                rview_chapters.post(() -> mLayoutManager.scrollToPositionWithOffset(to, 20));
            }
        }
    }
    @Override
    public void onDestroyView() {
        rview_chapters.setAdapter(null);
        rview_chapters = null;
        topics_count_tv = null;
        chapters_count = null;
        mLayoutManager = null;
        super.onDestroyView();
    }
}
