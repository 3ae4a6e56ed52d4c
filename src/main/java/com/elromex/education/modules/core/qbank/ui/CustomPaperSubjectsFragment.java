/*
 * Shows the subjects available to the signed-in user for the selected exam as a checkable list and
 * sends the chosen subjects on to the topics screen. The question count, level and paper name
 * arrive as navigation arguments and are passed along unchanged, together with the selected
 * subject ids and their count. One list of subject beans is shared by the fragment and the
 * adapter: the view model's result refills it, row and header clicks toggle each bean's checked
 * flag, and the Next button reads those flags. Navigation happens only when at least one subject
 * is checked.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.QbankSubjectsModel;
import com.elromex.education.modules.core.qbank.ui.adapters.CustomPaperSubjectsAdapter;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;
import com.elromex.education.storage.UserSession;

import java.util.ArrayList;
import java.util.List;

public class CustomPaperSubjectsFragment extends Fragment {

    private TextView tv_prev,tv_next;
    private RecyclerView rview_subjects;
    private UserSession userSession;
    private String exam_id,user_id;
    private String no_quesions, paperLevel, test_name, subject_ids;
    private ImageView back_arrow;
    private LinearLayout  ll_all, ll_subject;
    ImageView iv_all, iv_subject;
    private QbankViewModel viewModel;
    /**
     * Reset to zero and recounted on every Next click, so it reflects the current checks rather
     * than adding up across clicks.
     */
    private int selected_sub_count = 0;
    /**
     * Passed to the adapter at construction and afterwards only changed in place, with a notify
     * call after each change.
     */
    private List<QbankSubjectsModel.UserSubjectsBean> userSubjectsBeans;
    private CustomPaperSubjectsAdapter customPaperSubjectsAdapter;
    private StringBuilder stringBuilder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_custom_paper_subjects, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each line parses the arguments Bundle again; a key missing from it comes back as "-1"
        // rather than null.
        no_quesions = CustomPaperSubjectsFragmentArgs.fromBundle(getArguments()).getNoQuestions();
        paperLevel = CustomPaperSubjectsFragmentArgs.fromBundle(getArguments()).getExamLevel();
        test_name = CustomPaperSubjectsFragmentArgs.fromBundle(getArguments()).getPaperName();

        tv_next = (TextView) view.findViewById(R.id.tv_next);
        tv_prev = (TextView) view.findViewById(R.id.tv_prev);
        back_arrow = (ImageView) view.findViewById(R.id.back_arrow);
        rview_subjects = (RecyclerView) view.findViewById(R.id.rview_subjects);
        ll_all = (LinearLayout) view.findViewById(R.id.ll_all);
        ll_subject = (LinearLayout) view.findViewById(R.id.ll_subject);
        iv_subject = (ImageView) view.findViewById(R.id.iv_subject);
        iv_all = (ImageView) view.findViewById(R.id.iv_all);

        iv_all.setBackgroundResource(R.drawable.ic_check_box_unselected);
        iv_subject.setBackgroundResource(R.drawable.ic_check_box_unselected);

        userSubjectsBeans = new ArrayList<>();

        userSession = new UserSession(getActivity());
        // Exam and user ids come from the stored session, not from the navigation arguments, and
        // feed the subjects request below.
        exam_id = (String) userSession.getExamid().get("selecexamid");
        user_id = (String) userSession.getUserDetails().get("id");

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Joins the ids of checked rows in list order, each followed by a comma: rows with ids 3
        // and 7 checked give "3,7," and a count of 2.
        tv_next.setOnClickListener(v -> {
            stringBuilder = new StringBuilder();
            selected_sub_count = 0;
            subject_ids = "";
            for(int i=0; i<userSubjectsBeans.size(); i++) {
                if(userSubjectsBeans.get(i).isChecked()) {
                    selected_sub_count++;
                    stringBuilder.append(userSubjectsBeans.get(i).getId()+",");
                }
            }

            // With nothing checked, only a toast is shown and the screen stays where it is.
            if(selected_sub_count == 0) {
                Toast.makeText(getActivity(), "Select Subjects", Toast.LENGTH_SHORT).show();
            }
            else {
                subject_ids = stringBuilder.toString();
                CustomPaperSubjectsFragmentDirections.ActionCustomPaperSubjectsFragmentToCustomPaperTopicsFragment action = CustomPaperSubjectsFragmentDirections.actionCustomPaperSubjectsFragmentToCustomPaperTopicsFragment();
                action.setSubjectIds(subject_ids);
                action.setExamLevel(paperLevel);
                action.setNoQuestions(no_quesions);
                action.setPaperName(test_name);
                action.setSelectedSubCount(selected_sub_count);
                Navigation.findNavController(view).navigate(action);
            }
        });

        tv_prev.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        customPaperSubjectsAdapter = new CustomPaperSubjectsAdapter(getActivity(), userSubjectsBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rview_subjects.setLayoutManager(linearLayoutManager);
        rview_subjects.setAdapter(customPaperSubjectsAdapter);

        // Toggles the tapped row; unchecking a row also switches the header indicators from the
        // select-all box to the other box, while checking a row leaves them as they are.
        customPaperSubjectsAdapter.setOnItemClickListener((v, position) -> {
            if (userSubjectsBeans.get(position).isChecked()) {
                userSubjectsBeans.get(position).setChecked(false);
                customPaperSubjectsAdapter.notifyItemChanged(position);
                iv_subject.setBackgroundResource(R.drawable.ic_checked_level);
                iv_all.setBackgroundResource(R.drawable.ic_check_box_unselected);
            } else {
                userSubjectsBeans.get(position).setChecked(true);
                customPaperSubjectsAdapter.notifyItemChanged(position);
            }
        });

        // The view model is scoped to the activity, so it is shared with other fragments of that
        // activity; observing with the view's lifecycle owner stops updates once this view is
        // destroyed.
        viewModel = new ViewModelProvider(getActivity()).get(QbankViewModel.class);
        viewModel.loadSubjects(user_id, exam_id).observe(getViewLifecycleOwner(), qbankSubjectsModel -> {
            // A response with a false status leaves the current list untouched; a successful one
            // replaces its whole contents.
            if(qbankSubjectsModel.isStatus()) {
                userSubjectsBeans.clear();
                userSubjectsBeans.addAll(qbankSubjectsModel.getUser_subjects());
                customPaperSubjectsAdapter.notifyDataSetChanged();
            }
        });

        // Checks every subject row and marks the select-all indicator.
        ll_all.setOnClickListener(v -> {
            iv_all.setBackgroundResource(R.drawable.ic_checked_level);
            iv_subject.setBackgroundResource(R.drawable.ic_check_box_unselected);

            for(int i=0; i<userSubjectsBeans.size(); i++) {
                userSubjectsBeans.get(i).setChecked(true);
            }
            customPaperSubjectsAdapter.notifyDataSetChanged();

        });

        // Clears every check, so Next shows the toast until rows are picked one by one or
        // select-all is used.
        ll_subject.setOnClickListener(v -> {
            iv_subject.setBackgroundResource(R.drawable.ic_checked_level);
            iv_all.setBackgroundResource(R.drawable.ic_check_box_unselected);

            for(int i=0; i<userSubjectsBeans.size(); i++) {
                userSubjectsBeans.get(i).setChecked(false);
            }
            customPaperSubjectsAdapter.notifyDataSetChanged();

        });
    }
}
