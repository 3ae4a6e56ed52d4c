/*
 * Shows the question-bank subjects for the exam saved in the session, lets the user filter them by
 * typing, and opens a subject's chapters, paper creation or attempted papers. onCreateView
 * inflates the layout, and initViews wires the views, the adapter and two LiveData observers. One
 * observer refills the list the adapter was built over. The other finds the account's active login
 * device and, if it is not this device, logs out and moves to language selection. onViewCreated
 * then sets up back handling, which needs the view to exist; onStop detaches the device observer
 * and onDestroyView releases view references.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.base.BaseFragment;
import com.elromex.education.modules.core.dashboard.model.LoginDevicesListModel;
import com.elromex.education.modules.core.dashboard.view_model.DashBoardViewModel;
import com.elromex.education.modules.core.qbank.model.QbankSubjectsModel;
import com.elromex.education.modules.core.qbank.ui.adapters.SubjectQbankRecycleAdapter;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;
import com.elromex.education.modules.core.testseries.view_model.TestSeriesViewModel;
import com.elromex.education.storage.UserSession;

import java.util.ArrayList;
import java.util.List;

public class QbankSubjectsFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private ImageView imageView;
    private ImageView search_img;
    private EditText et_search;
    private LinearLayout ll_subject;
    private TextView tv_no_data;
    private QbankViewModel viewModel;
    /**
     * Read once in initViews from the session under the key "selecexamid"; together with user_id
     * it selects which subjects loadSubjects returns.
     */
    private String exam_id;
    private String user_id;
    private SubjectQbankRecycleAdapter subjectQbankRecycleAdapter;
    private QbankSubjectsModel subjectsModel;
    /**
     * List handed to the adapter's constructor; the subjects observer refills it in place, while
     * the item click handler repoints this field at the list the adapter passes back.
     */
    private List<QbankSubjectsModel.UserSubjectsBean> userSubjectsBeans;
    private TextView tv_create_paper;
    private LinearLayout ll_create_paper,your_papers;
    private LottieAnimationView progress_bar;
    private DashBoardViewModel dashBoardViewModel;
    /**
     * Kept as a field so checkProcess and onStop can detach its observers.
     */
    private LiveData<LoginDevicesListModel> loginDevicesListModelLiveData;
    private UserSession userSession;
    /**
     * lastLoginDeviceID is the device id of the first response entry marked as logged in;
     * androidId is this device's ANDROID_ID, and the two are compared ignoring case.
     */
    private String lastLoginDeviceID, androidId;
    /**
     * Root view inflated in onCreateView; initViews finds views and the nav controller through it,
     * so it must be assigned before initViews runs.
     */
    private View view;
    private TestSeriesViewModel seriesViewModel;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_qbank_subjects, container, false);
        // Runs before the view is returned, so it relies on the field set above rather than
        // getView(), which is still null at this point.
        initViews();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called here rather than from initViews because it finds the nav controller through
        // getView(), which is only non-null once onCreateView has returned.
        handlingBackButtonForExitingApp1();
    }

    private void initViews() {
        // The bottom bar is shown only when the host is MainActivity; any other host is left
        // unchanged.
        if(getActivity()!=null){
            if (getActivity() instanceof MainActivity){
                ((MainActivity)getActivity()).visibilityOfBottom(true);
            }
        }
        userSession = new UserSession(getActivity());
        recyclerView = view.findViewById(R.id.subject_qbank_recycle_view);
        imageView = view.findViewById(R.id.back_arrow);
        et_search = view.findViewById(R.id.et_search);
        search_img = view.findViewById(R.id.search_img);
        ll_subject = view.findViewById(R.id.ll_subject);
        tv_no_data = view.findViewById(R.id.tv_no_data);
        tv_create_paper = view.findViewById(R.id.tv_create_paper);
        ll_create_paper = view.findViewById(R.id.ll_create_paper);
        your_papers = view.findViewById(R.id.your_papers);
        progress_bar = view.findViewById(R.id.progress_bar);
        userSubjectsBeans = new ArrayList<>();
        exam_id = (String) userSession.getExamid().get("selecexamid");
        user_id = (String) userSession.getUserDetails().get("id");
        imageView.setOnClickListener(v->{
            // Pops this screen inclusively, the same step the back-press callback performs.
            Navigation.findNavController(QbankSubjectsFragment.this.getView()).popBackStack(R.id.qbankSubjectsFragment, true);
        });
        ll_create_paper.setOnClickListener(v->{
            // Stores "qbank" in the session before each of the two paper navigations.
            userSession.storeMakePaperNavigation("qbank");
            Navigation.findNavController(view).navigate(QbankSubjectsFragmentDirections.actionQbankSubjectsFragmentToCustomQuestionPaperCreationFragment());
        });
        your_papers.setOnClickListener(v->{
            userSession.storeMakePaperNavigation("qbank");
            Navigation.findNavController(view).navigate(QbankSubjectsFragmentDirections.actionQbankSubjectsFragmentToCustomAttemptedPapersFragment());
        });
        subjectQbankRecycleAdapter = new SubjectQbankRecycleAdapter(getContext(), userSubjectsBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(subjectQbankRecycleAdapter);
        // Only taps on subject_linear1 navigate. The position indexes the list the adapter passes
        // in, not the one loaded here, so the field is pointed at that list first. The subject's
        // id, name and topic count then become the chapters screen's arguments, and each setter
        // throws if its value is null.
        subjectQbankRecycleAdapter.setOnItemClickListener((view1, position, userSubjectsBeans) -> {
            if (view1.getId() == R.id.subject_linear1) {
                this.userSubjectsBeans = userSubjectsBeans;
                QbankSubjectsFragmentDirections.ActionQbankSubjectsFragmentToQbankChaptersMainFragment fragment =
                        QbankSubjectsFragmentDirections.actionQbankSubjectsFragmentToQbankChaptersMainFragment();
                fragment.setSubjectId(this.userSubjectsBeans.get(position).getId());
                fragment.setSubjectName(this.userSubjectsBeans.get(position).getSubject_name());
                fragment.setTopicsCount(this.userSubjectsBeans.get(position).getTotal_qbankTopics_count());
                Navigation.findNavController(view1).navigate(fragment);
            }
        });


        // Read before the device observer can fire, because checkProcess compares against it.
        androidId = Settings.Secure.getString(this.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        dashBoardViewModel = new ViewModelProvider(getActivity()).get(DashBoardViewModel.class);
        // The device list is requested with the session's "id" field; the view model is scoped to
        // the Activity, so other fragments of that Activity share it.
        loginDevicesListModelLiveData = dashBoardViewModel.checkPreviousLoginDevices(userSession.getSingleField("id"));
        loginDevicesListModelLiveData.observe(getViewLifecycleOwner(), new Observer<LoginDevicesListModel>() {
            @Override
            public void onChanged(final LoginDevicesListModel tokenUpdationResponseModel) {
                // A false status or an empty list leaves the session alone. Otherwise only the
                // first entry whose login_status is "true" in any letter case is checked, and the
                // loop stops there; entries with statuses false, TRUE, true check the second
                // entry's device.
                if (tokenUpdationResponseModel.getStatus()) {

                    for (int i = 0; i < tokenUpdationResponseModel.getResponse().size(); i++) {
                        if (tokenUpdationResponseModel.getResponse().get(i).getLogin_status().equalsIgnoreCase("true")) {
                            lastLoginDeviceID = tokenUpdationResponseModel.getResponse().get(i).getAndroid_device_id();
                            checkProcess(view);
                            break;
                        }
                    }
                }
            }
        });


        // Replaces the subject header with the search field, focuses it and asks for the soft
        // keyboard.
        search_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                ll_subject.setVisibility(View.GONE);
                et_search.setVisibility(View.VISIBLE);
                et_search.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et_search, InputMethodManager.SHOW_IMPLICIT);

            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Filters only from three characters on: "mat" filters, "ma" does not and leaves
                // the list as the last filter set it. Clearing the field is handled in
                // afterTextChanged.
                if (et_search.getText().toString().length() > 2) {
                    subjectQbankRecycleAdapter.getFilter().filter(s);
                    subjectQbankRecycleAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Runs after every edit, but filters only when the field is emptied, which passes
                // an empty filter text.
                if (s.length() == 0) {
                    subjectQbankRecycleAdapter.getFilter().filter(s);
                    subjectQbankRecycleAdapter.notifyDataSetChanged();
                }
            }
        });

        // The spinner stays visible until the first subjects result arrives, whatever its status.
        progress_bar.setVisibility(View.VISIBLE);
        viewModel = new ViewModelProvider(getActivity()).get(QbankViewModel.class);
        viewModel.loadSubjects(user_id, exam_id).observe(getViewLifecycleOwner(), new Observer<QbankSubjectsModel>() {
            @Override
            public void onChanged(final QbankSubjectsModel qbankSubjectsModel) {
                if (qbankSubjectsModel.isStatus()) {
                    // Cleared and refilled in place, so the list object given to the adapter's
                    // constructor is the one updated before notifyDataSetChanged.
                    userSubjectsBeans.clear();
                    userSubjectsBeans.addAll(qbankSubjectsModel.getUser_subjects());
                    subjectQbankRecycleAdapter.notifyDataSetChanged();
                    progress_bar.setVisibility(View.GONE);
                } else {
                    progress_bar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * When the device holding the active login is not this one, shows a toast, ends the session,
     * clears the local database through TestSeriesViewModel, detaches the device observers and
     * navigates to language selection with from set to "splash". Matching ids do nothing.
     */
    private void checkProcess(View view) {
        if (!androidId.equalsIgnoreCase(lastLoginDeviceID)) {
            Toast.makeText(getActivity(), "Other device logged in with same login credentials", Toast.LENGTH_SHORT)
                    .show();
            this.userSession.logoutUser();
            seriesViewModel = new ViewModelProvider(getActivity()).get(TestSeriesViewModel.class);
            seriesViewModel.clearDB();
            if (loginDevicesListModelLiveData != null) {
                loginDevicesListModelLiveData.removeObservers(getActivity());
            }
            Navigation.findNavController(view).navigate(QbankSubjectsFragmentDirections.actionQbankSubjectsFragmentToLanguageSelectionFragment().setFrom("splash"));

        }
    }

    /**
     * First pops the back stack down to and including navigation_test, then registers a back
     * callback tied to the view lifecycle, so it is removed with the view; while it is active,
     * back pops this screen inclusively instead of the Activity's default handling.
     */
    public void handlingBackButtonForExitingApp1() {
        Navigation.findNavController(getView()).popBackStack(R.id.navigation_test, true);
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Navigation.findNavController(QbankSubjectsFragment.this.getView()).popBackStack(R.id.qbankSubjectsFragment, true);
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The device check is attached only in initViews, which does not run again on restart, so
        // after this the check stays off until the view is recreated.
        if (loginDevicesListModelLiveData != null) {
            loginDevicesListModelLiveData.removeObservers(getViewLifecycleOwner());
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter and dropping view references means the fragment, which can outlive
        // its view on the back stack, keeps nothing of the destroyed hierarchy.
        recyclerView.setAdapter(null);
        recyclerView = null;
        imageView = null;
        et_search = null;
        search_img = null;
        ll_subject = null;
        tv_no_data = null;
        tv_create_paper = null;
        ll_create_paper = null;
        your_papers = null;
        progress_bar = null;
        super.onDestroyView();
        if (view != null) {
            view = null;
        }
    }
}
