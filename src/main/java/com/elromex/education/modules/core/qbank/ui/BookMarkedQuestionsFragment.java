/*
 * Shows the user's bookmarked questions for either a question-bank subject or a test-series quiz,
 * picked by the navigation argument type, and lets the user open a question or toggle its
 * bookmark. onViewCreated reads the arguments and session ids, finds the views, creates two
 * fragment-scoped view models, then calls openPagination, which fetches the list and builds the
 * matching adapter. Each adapter tap first stores selected_position. A question tap navigates to a
 * details screen with the whole list and the tapped position. A bookmark tap calls one of four
 * request methods, which update that row only when the server reports success.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.BookMarkedResponseModel;
import com.elromex.education.modules.core.qbank.ui.adapters.BookMarkedQuestionsAdapter;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;
import com.elromex.education.modules.core.testseries.model.TestBookMarkedResponseModel;
import com.elromex.education.modules.core.testseries.ui.adapter.TestBookMarkedQuestionsAdapter;
import com.elromex.education.modules.core.testseries.view_model.TestSeriesViewModel;
import com.elromex.education.storage.UserSession;

import java.util.ArrayList;
import java.util.List;

public class BookMarkedQuestionsFragment extends Fragment {

    private RecyclerView rview_bookmarked;
    private UserSession userSession;
    private String user_id;
    /**
     * Read from the session field "selecexamid" and sent with the fetch-free bookmark requests of
     * both modes.
     */
    private String course_id;
    /**
     * Filled only in qbank mode; used by the qbank fetch and qbank bookmark requests.
     */
    private String subject_id;
    /**
     * Filled only outside qbank mode; used by the test fetch, the test bookmark requests and
     * passed on to the test details screen.
     */
    private String quiz_id;
    /**
     * Navigation argument; "qbank" in any letter case selects the question-bank branch here and in
     * openPagination, and any other value selects the test-series branch.
     */
    private String type;
    private ImageView back_arrow;
    private ProgressBar progress_bar;
    QbankViewModel qbankViewModel;
    private TestSeriesViewModel viewModel;
    private String bookmarkedType;
    private String chapter_id;

    /**
     * Created only after a successful qbank fetch; the bookmark methods are reached only through
     * its click listener, so the list exists by then.
     */
    private BookMarkedQuestionsAdapter bookMarkedQuestionsAdapter;
    BookMarkedResponseModel markedResponseModel;
    /**
     * Rows shown in qbank mode; a non-null bookmark_id marks a row as bookmarked, and the toggle
     * methods change it in place.
     */
    List<BookMarkedResponseModel.ResponseBean> responseBeanList;

    private TestBookMarkedQuestionsAdapter testBookMarkedQuestionsAdapter;
    private TestBookMarkedResponseModel testMarkedResponseModel;
    /**
     * Rows shown in test mode, with the same non-null bookmark_id rule as the qbank list.
     */
    private List<TestBookMarkedResponseModel.ResponseBean> testResponseBeanList;

    /**
     * Set on every item click and read when each of the four bookmark calls starts to find the row to update.
     */
    int selected_position;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view;
        // attachToRoot is false because the Fragment attaches the returned view to the container
        // itself.
        view = inflater.inflate(R.layout.fragment_book_marked_questions, container, false);
        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The single id argument means a subject id in qbank mode and a quiz id otherwise, so only
        // one of the two fields is set.
        type = BookMarkedQuestionsFragmentArgs.fromBundle(getArguments()).getType();
        if (type.equalsIgnoreCase("qbank")) {
            subject_id = BookMarkedQuestionsFragmentArgs.fromBundle(getArguments()).getId();

        } else {
            quiz_id = BookMarkedQuestionsFragmentArgs.fromBundle(getArguments()).getId();


        }
        rview_bookmarked = view.findViewById(R.id.rview_bookmarked);
        progress_bar = view.findViewById(R.id.progress_bar);
        back_arrow = view.findViewById(R.id.back_arrow);
        // Back goes through the activity's back handling, so the navigation stack pops this
        // screen.
        back_arrow.setOnClickListener(view1 -> getActivity().onBackPressed());
        userSession = new UserSession(getActivity());
        // The session "id" field becomes user_id, sent with every fetch and bookmark request.
        user_id = userSession.getSingleField("id");
        course_id = userSession.getSingleField("selecexamid");

        // Passes false to visibilityOfBottom only when the host is a MainActivity; any other host
        // is left unchanged.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).visibilityOfBottom(false);
        }
        // Both view models are scoped to this fragment; writes for test rows go through viewModel,
        // while both fetches go through qbankViewModel.
        qbankViewModel = new ViewModelProvider(this).get(QbankViewModel.class);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        bookmarkedType = "qbank";
        // Must run last, since it reads type, the ids, the views and both view models set above.
        openPagination();

    }

    //add & un book mark api call in qbank
    final void callBookMarkWS(String question_id, String topic_id, String chapter_id) {

        // The row changed on success is the row selected when the call is made, so a second tap
        // before the first reply does not change which row gets updated.
        final int position = selected_position;
        // The row's topic id is sent as the second argument; the topic_id parameter, which the
        // caller fills with the row's question order id, goes after subject_id, and chapter_id
        // carries the row's qbank topic id.
        qbankViewModel.submitBookMark(user_id, responseBeanList.get(position).getTopic_id(), course_id,
                chapter_id, subject_id, topic_id, question_id).observe(getViewLifecycleOwner(), bookMarkResponseModel -> {
            // Only a true status changes the row, so on failure the icon keeps its old state and
            // no toast shows.
            if (bookMarkResponseModel.isStatus()) {
                // Any non-null value works here; it makes the next tap on this row take the
                // unbookmark branch.
                responseBeanList.get(position).setBookmark_id("yes");
                bookMarkedQuestionsAdapter.notifyItemChanged(position);
                Toast.makeText(getActivity(), "Bookmarked successfully", Toast.LENGTH_SHORT).show();
            }
        });

    }

    final void callUnBookamrkWS(String question_id, String topic_id, String chapter_id) {

        final int position = selected_position;
        qbankViewModel.unBookMark(user_id, responseBeanList.get(position).getTopic_id(), course_id,
                chapter_id, subject_id, topic_id, question_id).observe(getViewLifecycleOwner(), bookMarkResponseModel -> {
            if (bookMarkResponseModel.isStatus()) {
                // Clearing to null makes the next tap on this row bookmark it again.
                responseBeanList.get(position).setBookmark_id(null);
                bookMarkedQuestionsAdapter.notifyItemChanged(position);
                Toast.makeText(getActivity(), "Unbookmarked successfully", Toast.LENGTH_SHORT).show();

            }
        });

    }

    //add & un book mark api call in test series
    private void callTestBookMarkWS(String question_id, String topic_id, String category_id) {
        final int position = selected_position;

        // Test requests send category_id and quiz_id instead of subject and chapter ids; the
        // observer is tied to the view lifecycle and stops once the view is destroyed.
        viewModel.submitBookMark(user_id, category_id, course_id, quiz_id, question_id, topic_id).observe(getViewLifecycleOwner(), bookMarkResponseModel -> {
            if (bookMarkResponseModel.isStatus()) {
                testResponseBeanList.get(position).setBookmark_id("yes");
                testBookMarkedQuestionsAdapter.notifyItemChanged(position);
                Toast.makeText(getActivity(), "Bookmarked successfully", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void callTestUnBookamrkWS(String question_id, String topic_id, String category_id) {
        final int position = selected_position;
        viewModel.submitunBook(user_id, category_id, course_id, quiz_id, question_id, topic_id).observe(getViewLifecycleOwner(), bookMarkResponseModel -> {
            if (bookMarkResponseModel.isStatus()) {
                testResponseBeanList.get(position).setBookmark_id(null);
                testBookMarkedQuestionsAdapter.notifyItemChanged(position);
                Toast.makeText(getActivity(), "Unbookmarked successfully", Toast.LENGTH_SHORT).show();

            }
        });
    }

    private void openPagination() {
        // Hidden only on the success path below, so a false status leaves the spinner showing and
        // no adapter is set.
        progress_bar.setVisibility(View.VISIBLE);
        if (type.equalsIgnoreCase("qbank")) {
            qbankViewModel.fetchBookMarkedQuestions(user_id, subject_id).observe(getViewLifecycleOwner(), bookMarkedResponseModel -> {
                if (bookMarkedResponseModel.isStatus()) {
                    rview_bookmarked.setVisibility(View.VISIBLE);
                    // A fresh list is filled from the response, so the adapter and the toggle
                    // methods share this fragment-owned list.
                    responseBeanList = new ArrayList<>();
                    responseBeanList.addAll(bookMarkedResponseModel.getResponse());
                    // Layout manager, animator and adapter are rebuilt on each successful
                    // emission, so a repeated reply replaces the whole list.
                    final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    rview_bookmarked.setLayoutManager(layoutManager);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    rview_bookmarked.setItemAnimator(new DefaultItemAnimator());
                    bookMarkedQuestionsAdapter = new BookMarkedQuestionsAdapter(getActivity(), responseBeanList);
                    rview_bookmarked.setAdapter(bookMarkedQuestionsAdapter);
                    progress_bar.setVisibility(View.GONE);
                    bookMarkedQuestionsAdapter.setOnItemClickListener(new BookMarkedQuestionsAdapter.OnitemClickListener() {
                        @Override
                        public void onItemClick(View view, int position, List<BookMarkedResponseModel.ResponseBean> responseBeanList) {
                            // Stored before the switch so the bookmark methods read the tapped row
                            // when they start.
                            selected_position = position;
                            switch (view.getId()) {
                                case R.id.tv_question:
                                case R.id.tv_question_html:
                                case R.id.test_review_lay_out:
                                    // The field is replaced by the list the adapter hands over, so
                                    // the details screen and later bookmark updates use that list.
                                    BookMarkedQuestionsFragment.this.responseBeanList = responseBeanList;
                                    // The list is wrapped in a success model because the details
                                    // screen takes the whole list as its argument, with the tapped
                                    // position to start from.
                                    markedResponseModel = new BookMarkedResponseModel(true, "success", responseBeanList);
                                    markedResponseModel.setResponse(BookMarkedQuestionsFragment.this.responseBeanList);
                                    BookMarkedQuestionsFragmentDirections.ActionBookMarkedQuestionsFragmentToBookmarkedQuestionDetailsFragment fragment = BookMarkedQuestionsFragmentDirections.actionBookMarkedQuestionsFragmentToBookmarkedQuestionDetailsFragment(markedResponseModel);
                                    fragment.setQuestionId(BookMarkedQuestionsFragment.this.responseBeanList.get(position).getQuestion_id());
                                    fragment.setSelectedPosition(position);
                                    fragment.setQbankTopicId(BookMarkedQuestionsFragment.this.responseBeanList.get(position).getQbank_topic_id());
                                    Navigation.findNavController(view).navigate(fragment);

                                    break;

                                // Example: row 2 with bookmark_id "yes" calls callUnBookamrkWS; on
                                // success bookmark_id becomes null and row 2 is redrawn, so the
                                // next tap on it calls callBookMarkWS.
                                case R.id.ll_bookmark:
                                    if (BookMarkedQuestionsFragment.this.responseBeanList.get(position).getBookmark_id() != null) {
                                        // Arguments map as question_unique_id to question_id,
                                        // question_order_id to topic_id and qbank_topic_id to
                                        // chapter_id.
                                        callUnBookamrkWS(BookMarkedQuestionsFragment.this.responseBeanList.get(position).getQuestion_unique_id(), BookMarkedQuestionsFragment.this.responseBeanList.get(position).getQuestion_order_id(), BookMarkedQuestionsFragment.this.responseBeanList.get(position).getQbank_topic_id());
                                    } else {
                                        callBookMarkWS(BookMarkedQuestionsFragment.this.responseBeanList.get(position).getQuestion_unique_id(), BookMarkedQuestionsFragment.this.responseBeanList.get(position).getQuestion_order_id(), BookMarkedQuestionsFragment.this.responseBeanList.get(position).getQbank_topic_id());
                                    }
                                    break;

                            }
                        }
                    });

                }

            });
        } else {
            // Test rows are fetched through qbankViewModel by quiz_id, then shown with their own
            // adapter type.
            qbankViewModel.fetchBookMarkedTestQuestions(user_id, quiz_id).observe(getViewLifecycleOwner(), bookMarkedResponseModel -> {
                if (bookMarkedResponseModel.isStatus()) {
                    rview_bookmarked.setVisibility(View.VISIBLE);
                    testResponseBeanList = new ArrayList<>();
                    testResponseBeanList.addAll(bookMarkedResponseModel.getResponse());
                    final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    rview_bookmarked.setLayoutManager(layoutManager);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    rview_bookmarked.setItemAnimator(new DefaultItemAnimator());
                    testBookMarkedQuestionsAdapter = new TestBookMarkedQuestionsAdapter(getActivity(), testResponseBeanList);
                    rview_bookmarked.setAdapter(testBookMarkedQuestionsAdapter);
                    progress_bar.setVisibility(View.GONE);
                    testBookMarkedQuestionsAdapter.setOnItemClickListener(new TestBookMarkedQuestionsAdapter.OnitemClickListener() {
                        @Override
                        public void onItemClick(View view, int position, List<TestBookMarkedResponseModel.ResponseBean> responseBeanList) {
                            selected_position = position;

                            switch (view.getId()) {
                                case R.id.tv_question:
                                case R.id.tv_question_html:
                                case R.id.test_review_lay_out:
                                    // Same hand-over as the qbank branch: the field takes the
                                    // adapter's list before the model is built.
                                    testResponseBeanList = responseBeanList;
                                    testMarkedResponseModel = new TestBookMarkedResponseModel(true, "success", responseBeanList);
                                    testMarkedResponseModel.setResponse(testResponseBeanList);
                                    BookMarkedQuestionsFragmentDirections.ActionBookMarkedQuestionsFragmentToTestBookmarkedQuestionDetailsFragment fragment = BookMarkedQuestionsFragmentDirections.actionBookMarkedQuestionsFragmentToTestBookmarkedQuestionDetailsFragment(testMarkedResponseModel);
                                    // The details screen gets the row's category id, the quiz id,
                                    // the position, the list model and the row's question id.
                                    fragment.setCategoryID(testResponseBeanList.get(position).getCategory_id());
                                    fragment.setQuizId(quiz_id);
                                    fragment.setSelectedPosition(position);
                                    fragment.setResponse(testMarkedResponseModel);
                                    fragment.setQuestionID(testResponseBeanList.get(position).getQuestion_id());
                                    Navigation.findNavController(view).navigate(fragment);
                                    break;

                                case R.id.ll_bookmark:
                                    // Same null check as qbank mode decides between unbookmark and
                                    // bookmark for the tapped row.
                                    if (testResponseBeanList.get(position).getBookmark_id() != null) {
                                        // Test rows send question_id rather than a unique id, with
                                        // question_order_id as topic_id and category_id last.
                                        callTestUnBookamrkWS(testResponseBeanList.get(position).getQuestion_id(), testResponseBeanList.get(position).getQuestion_order_id(), testResponseBeanList.get(position).getCategory_id());
                                    } else {
                                        callTestBookMarkWS(testResponseBeanList.get(position).getQuestion_id(), testResponseBeanList.get(position).getQuestion_order_id(), testResponseBeanList.get(position).getCategory_id());
                                    }
                                    break;
                            }
                        }
                    });

                }

            });
        }
    }
}
