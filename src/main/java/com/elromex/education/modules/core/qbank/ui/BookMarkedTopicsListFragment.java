/*
 * Shows the user's bookmarked topics under two tabs, qBank and test, and opens the bookmarked
 * questions of a tapped topic. When the view is created, it hides the activity's bottom bar and
 * takes the starting tab from the navigation arguments. It also reads the user id and course id
 * from UserSession and loads the list for that tab. Each tab tap changes the shared type field,
 * restyles the two labels and calls callBookMarkedTopics again. That method observes the matching
 * ViewModel request, rebuilds the adapter when data arrives, and makes a tapped row navigate with
 * the topic's id and a type string.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.QBankBookMarkedTopicsResponse;
import com.elromex.education.modules.core.qbank.ui.adapters.BookMarkedTopicsAdapter;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;
import com.elromex.education.storage.UserSession;

import java.util.ArrayList;
import java.util.List;

public class BookMarkedTopicsListFragment extends Fragment {

    /**
     * Current tab. It is set from the arguments in onViewCreated and by the tab clicks, and read
     * both when a request starts and when its response arrives.
     */
    private String type="qBank";

    RecyclerView rview_topics;
    /**
     * Replaced with a new list on each successful response; the row click reads from it by
     * position, so it has to match what the adapter shows.
     */
    List<QBankBookMarkedTopicsResponse.ResponseDTO> responseDTOS;
    BookMarkedTopicsAdapter bookMarkedTopicsAdapter;
    QbankViewModel qbankViewModel;
    private UserSession userSession;
    private String user_id;
    private String course_id;

    ImageView back_arrow;
    private LinearLayout ll_qbank;
    private LinearLayout ll_test;
    TextView tv_qBank;
    TextView tv_test;



    public BookMarkedTopicsListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_book_marked_topics_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only MainActivity exposes the bottom bar toggle; under any other host the bar is left as
        // it is.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).visibilityOfBottom(false);
        }

        // Overrides the field's "qBank" default with the tab passed in the navigation arguments.
        type=BookMarkedTopicsListFragmentArgs.fromBundle(getArguments()).getType();

        rview_topics=view.findViewById(R.id.rview_topics);
        back_arrow=view.findViewById(R.id.back_arrow);

        ll_qbank=view.findViewById(R.id.ll_qbank);
        ll_test=view.findViewById(R.id.ll_test);

        tv_qBank=view.findViewById(R.id.tv_qBank);
        tv_test=view.findViewById(R.id.tv_test);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rview_topics.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rview_topics.setItemAnimator(new DefaultItemAnimator());

        userSession = new UserSession(getActivity());
        // Read once per view creation and reused by every later request, including those triggered
        // by tab taps.
        user_id = userSession.getSingleField("id");
        course_id = userSession.getSingleField("selecexamid");

        back_arrow.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        // Scoped to this fragment, so each tab request goes through the same ViewModel instance.
        qbankViewModel = new ViewModelProvider(this).get(QbankViewModel.class);

        // Must run after the view model and both session ids are set, since the request uses all
        // three.
        callBookMarkedTopics();

        // Highlights qBank first; the branch below then sets the final styling for the starting
        // type.
        tv_qBank.setTextColor(getResources().getColor(R.color.blue));
        tv_qBank.setTextSize(20);
        tv_test.setTextColor(getResources().getColor(R.color.colorText));
        tv_test.setTextSize(15);

        // Any type other than "qBank", ignoring case, highlights the test tab.
        if(type.equalsIgnoreCase("qBank")){
            tv_qBank.setTextColor(getResources().getColor(R.color.blue));
            tv_qBank.setTextSize(20);
            tv_test.setTextColor(getResources().getColor(R.color.colorText));
            tv_test.setTextSize(15);
        }else {
            tv_test.setTextColor(getResources().getColor(R.color.blue));
            tv_test.setTextSize(20);
            tv_qBank.setTextColor(getResources().getColor(R.color.colorText));
            tv_qBank.setTextSize(15);
        }

        // Sets type before the request, so the response guard and the adapter both see the new
        // tab.
        ll_qbank.setOnClickListener(v -> {
            type = "qBank";
            callBookMarkedTopics();
            tv_qBank.setTextColor(getResources().getColor(R.color.blue));
            tv_qBank.setTextSize(20);
            tv_test.setTextColor(getResources().getColor(R.color.colorText));
            tv_test.setTextSize(15);
        });

        ll_test.setOnClickListener(v -> {
            type = "test";
            callBookMarkedTopics();
            tv_test.setTextColor(getResources().getColor(R.color.blue));
            tv_test.setTextSize(20);
            tv_qBank.setTextColor(getResources().getColor(R.color.colorText));
            tv_qBank.setTextSize(15);
        });

    }

    /**
     * Starts a request for the current tab and observes it with the view lifecycle, so callbacks
     * stop once the view is destroyed. Only a type equal to "test", ignoring case, uses the test
     * request; every other value uses the qBank one.
     */
    private void callBookMarkedTopics(){
        if(type.equalsIgnoreCase("test")){
            qbankViewModel.getTestBookMarkedTopics(user_id,course_id).observe(getViewLifecycleOwner(), qBankBookMarkedTopicsResponse -> {
                // Ignore a response that arrives after the user has moved to the other tab.
                if (!type.equalsIgnoreCase("test")) return;
                // On a true status, the list, adapter and click listener are all rebuilt from
                // scratch.
                if (qBankBookMarkedTopicsResponse.getStatus()) {
                    rview_topics.setVisibility(View.VISIBLE);
                    responseDTOS = new ArrayList<>();
                    responseDTOS.addAll(qBankBookMarkedTopicsResponse.getResponse());
                    // Passes the current type on to the adapter along with the new list.
                    bookMarkedTopicsAdapter = new BookMarkedTopicsAdapter(getActivity(), responseDTOS,type);
                    rview_topics.setAdapter(bookMarkedTopicsAdapter);
                    bookMarkedTopicsAdapter.setOnItemClickListener(new BookMarkedTopicsAdapter.OnitemClickListener() {

                        @Override
                        public void onItemClick(View v,int position) {

                            // The destination gets the fixed string "test" here and lowercase
                            // "qbank" in the other branch, never the type field itself.
                            BookMarkedTopicsListFragmentDirections.ActionBookMarkedTopicsToBookmarkedQuestions questionsWork = BookMarkedTopicsListFragmentDirections.actionBookMarkedTopicsToBookmarkedQuestions();
                            questionsWork.setType("test");
                            // position is the tapped row's index and selects from the list built
                            // in this same callback.
                            questionsWork.setId(responseDTOS.get(position).getId());

                            Navigation.findNavController(v).navigate(questionsWork);
                        }
                    });
                } else {
                    // A false status hides the whole list and shows a toast; the previous adapter
                    // stays attached but is not visible.
                    rview_topics.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "No Questions bookmarked yet", Toast.LENGTH_SHORT).show();
                }
            });

        }else{
            qbankViewModel.getQBankBookMarkedTopics(user_id,course_id).observe(getViewLifecycleOwner(), qBankBookMarkedTopicsResponse -> {
                // The qBank response is kept unless the tab has since switched to test, which is
                // the reverse of the guard in the test branch.
                if (type.equalsIgnoreCase("test")) return;
                if (qBankBookMarkedTopicsResponse.getStatus()) {
                    rview_topics.setVisibility(View.VISIBLE);
                    responseDTOS = new ArrayList<>();
                    responseDTOS.addAll(qBankBookMarkedTopicsResponse.getResponse());
                    bookMarkedTopicsAdapter = new BookMarkedTopicsAdapter(getActivity(), responseDTOS,type);
                    rview_topics.setAdapter(bookMarkedTopicsAdapter);
                    bookMarkedTopicsAdapter.setOnItemClickListener(new BookMarkedTopicsAdapter.OnitemClickListener() {

                        @Override
                        public void onItemClick(View v,int position) {

                            BookMarkedTopicsListFragmentDirections.ActionBookMarkedTopicsToBookmarkedQuestions questionsWork = BookMarkedTopicsListFragmentDirections.actionBookMarkedTopicsToBookmarkedQuestions();
                            questionsWork.setType("qbank");
                            questionsWork.setId(responseDTOS.get(position).getId());

                            Navigation.findNavController(v).navigate(questionsWork);
                        }
                    });
                } else {
                    rview_topics.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "No Questions bookmarked yet", Toast.LENGTH_SHORT).show();
                }
            });

        }


    }

}
