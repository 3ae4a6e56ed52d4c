/*
 * Shows the topics for the subjects chosen on the previous screen, lets the user tick topics one
 * at a time or all at once, and passes the choice on to a summary screen. The navigation arguments
 * are read once in onViewCreated. The view model's topic data then refills the list that was
 * handed to the adapter, and every click handler flips the checked flag on the items of that same
 * list. Tapping Next rebuilds a comma-joined string of topic ids from the checked items and sends
 * it to the summary destination, together with the arguments this screen received.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.CustomPaperTopicsModel;
import com.elromex.education.modules.core.qbank.ui.adapters.CustomPaperTopicsAdapter;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;
import com.elromex.education.storage.UserSession;

import java.util.ArrayList;
import java.util.List;

public class CustomPaperTopicsFragment extends Fragment {
    /**
     * subject_ids is taken from the arguments; topic_ids is cleared and rebuilt on every Next tap.
     */
    private String subject_ids = "";
    private String topic_ids = "";
    private String paperLevel,test_name,no_quesions;
    /**
     * The subject count is forwarded exactly as received, while the topics count is recounted from
     * the checked items on each Next tap.
     */
    private int selected_sub_count = 0;
    private int selected_topics_count = 0;
    private StringBuilder stringBuilder;
    private RecyclerView rview_topics;
    private CustomPaperTopicsAdapter customPaperTopicsAdapter;
    private List<CustomPaperTopicsModel.ResponseBean> responseBeanList;
    private UserSession userSession;
    private String user_id;
    private QbankViewModel viewModel;
    ImageView  back_arrow,iv_subject,iv_all;
    private TextView tv_next,tv_prev;
    private LinearLayout ll_all,ll_subject;
    public CustomPaperTopicsFragment() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_custom_paper_topics, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Through CustomPaperTopicsFragmentArgs.fromBundle, an argument missing from the bundle
        // becomes "-1" (or 0 for the count), and a string argument that is present but null throws
        // IllegalArgumentException.
        subject_ids = CustomPaperTopicsFragmentArgs.fromBundle(getArguments()).getSubjectIds();
        no_quesions = CustomPaperTopicsFragmentArgs.fromBundle(getArguments()).getNoQuestions();
        paperLevel = CustomPaperTopicsFragmentArgs.fromBundle(getArguments()).getExamLevel();
        test_name = CustomPaperTopicsFragmentArgs.fromBundle(getArguments()).getPaperName();
        selected_sub_count = CustomPaperTopicsFragmentArgs.fromBundle(getArguments()).getSelectedSubCount();

        rview_topics = view.findViewById(R.id.rview_topics);
        ll_all = view.findViewById(R.id.ll_all);
        ll_subject = view.findViewById(R.id.ll_subject);
        iv_subject = view.findViewById(R.id.iv_subject);
        iv_all = view.findViewById(R.id.iv_all);
        back_arrow = view.findViewById(R.id.back_arrow);
        tv_next = view.findViewById(R.id.tv_next);
        tv_prev = view.findViewById(R.id.tv_prev);
        // Both header boxes start unticked. The two handlers below set them as a pair: one is
        // ticked and the other is cleared.
        iv_all.setBackgroundResource(R.drawable.ic_check_box_unselected);
        iv_subject.setBackgroundResource(R.drawable.ic_check_box_unselected);
        back_arrow.setOnClickListener(view1 -> {
            getActivity().onBackPressed();
        });
        // The list starts empty and is filled only after a successful topic load, so until then
        // every handler loops over nothing.
        responseBeanList = new ArrayList<>();
        userSession = new UserSession(getActivity());
        // The user id from the session is sent, with the subject ids, in the topic request further
        // down.
        user_id = userSession.getSingleField("id");
        customPaperTopicsAdapter = new CustomPaperTopicsAdapter(getActivity(),responseBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rview_topics.setLayoutManager(layoutManager);
        rview_topics.setAdapter((customPaperTopicsAdapter));
        // Flips the checked flag of the tapped item and redraws only that row; the header boxes
        // are left as they are.
        customPaperTopicsAdapter.setOnItemClickListener((view1, position) -> {
            if (responseBeanList.get(position).isChecked()){
                responseBeanList.get(position).setChecked(false);
                customPaperTopicsAdapter.notifyItemChanged(position);

            }else {
                responseBeanList.get(position).setChecked(true);
                customPaperTopicsAdapter.notifyItemChanged(position);
            }
        });
        //prev
        tv_prev.setOnClickListener(v -> getActivity().onBackPressed());
        //next
        tv_next.setOnClickListener(v -> {
            // A new builder and a zero count on each tap keep an earlier tap's selection, for
            // example after coming back to this screen, from being added again.
            stringBuilder = new StringBuilder();
            selected_topics_count=0;
            topic_ids = "";
            for (int i = 0; i<responseBeanList.size();i++){
                if (responseBeanList.get(i).isChecked()){
                        selected_topics_count++;
                        // Each id is followed by a comma, including the last one, so checked
                        // topics 4 and 9 give "4,9,".
                        stringBuilder.append(responseBeanList.get(i).getTopic_id()+",");
                }
            }
            // With nothing checked, a toast is shown and no navigation happens.
            if (selected_topics_count==0){
                Toast.makeText(getActivity(), "Select Topics", Toast.LENGTH_SHORT).show();
            }else {
                topic_ids = stringBuilder.toString();
                // The summary destination gets every argument this screen received, plus the topic
                // id string and the number of checked topics.
                CustomPaperTopicsFragmentDirections.ActionCustomPaperTopicsFragmentToCustomPaperSummary action = CustomPaperTopicsFragmentDirections.actionCustomPaperTopicsFragmentToCustomPaperSummary();
                action.setSubjectIds(subject_ids);
                action.setTopicIds(topic_ids);
                action.setExamLevel(paperLevel);
                action.setNoQuestions(no_quesions);
                action.setPaperName(test_name);
                action.setSelectedSubCount(selected_sub_count);
                action.setSelectedTopicsCount(selected_topics_count);
                Navigation.findNavController(view).navigate(action);
            }
        });
        //select all
        ll_all.setOnClickListener(v -> {
            // Select-all ticks its own box, clears the other one, marks every loaded topic as
            // checked and then rebinds the whole list.
            iv_all.setBackgroundResource(R.drawable.ic_checked_level);
            iv_subject.setBackgroundResource(R.drawable.ic_check_box_unselected);
            for (int i = 0; i<responseBeanList.size();i++){
                responseBeanList.get(i).setChecked(true);
            }
            customPaperTopicsAdapter.notifyDataSetChanged();
        });
        //deselect all
        ll_subject.setOnClickListener(v -> {
            // Deselect-all is the mirror image: it ticks its own box, clears the select-all box
            // and unchecks every loaded topic.
            iv_subject.setBackgroundResource(R.drawable.ic_checked_level);
            iv_all.setBackgroundResource(R.drawable.ic_check_box_unselected);
            for (int i = 0; i<responseBeanList.size();i++){
                responseBeanList.get(i).setChecked(false);
            }
            customPaperTopicsAdapter.notifyDataSetChanged();
        });
        // The view model is scoped to the activity, so other fragments in the same activity get
        // the same instance.
        viewModel = new ViewModelProvider(getActivity()).get(QbankViewModel.class);
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed. A
        // response whose status is false leaves the current list unchanged.
        viewModel.loadTopics(user_id,subject_ids).observe(getViewLifecycleOwner(), customPaperTopicsModel -> {
            if (customPaperTopicsModel.isStatus()){
                // Clearing before addAll makes a repeated emission replace the list instead of
                // appending to it; checked flags start as the response items carry them.
                responseBeanList.clear();
                responseBeanList.addAll(customPaperTopicsModel.getResponse());
                customPaperTopicsAdapter.notifyDataSetChanged();
            }
        });




    }
}
