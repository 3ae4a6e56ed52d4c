/*
 * Lists the faculty members for the exam chosen in the user session. When the view is created, the
 * fragment hides the activity's bottom bar, reads the exam id from the session and sets up a
 * vertical list. It then observes the view model's LiveData on the view's lifecycle. A successful,
 * non-empty response replaces the list with a fresh adapter, while an empty list or a false status
 * shows a short toast instead.
 */
package com.elromex.education.modules.others.faculty.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.others.faculty.model.FacultyResponseModel;
import com.elromex.education.modules.others.faculty.view_model.FacultyViewModel;
import com.elromex.education.storage.UserSession;

import java.util.ArrayList;
import java.util.List;

public class FacultyFragment extends Fragment {

    private ImageView back_arrow;
    private RecyclerView faculty_rv;
    private TextView notext;
    private UserSession userSession;
    private FacultyViewModel facultyViewModel;
    private List<FacultyResponseModel.ResponseBean> responseBeans = new ArrayList<>();
    private FacultyInfoRecyclerAdapter adapter;
    private FacultyResponseModel facultyResponseModel;
    String exam_id;
    private String course_id;

    public FacultyFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_faculty, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only MainActivity exposes visibilityOfBottom, so other host activities are left as they
        // are.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).visibilityOfBottom(false);
        }

        userSession = new UserSession(getActivity());

        // The value under session key "selecexamid" is what the view model puts into the request's
        // exam id.
        course_id = userSession.getSingleField("selecexamid");
        back_arrow = view.findViewById(R.id.back_arrow);
        faculty_rv = view.findViewById(R.id.faculty_rv);
        notext = view.findViewById(R.id.notext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        faculty_rv.setLayoutManager(layoutManager);
        faculty_rv.setItemAnimator(new DefaultItemAnimator());

        // Defers to the activity's own back handling instead of navigating by itself.
        back_arrow.setOnClickListener(v -> { getActivity().onBackPressed(); });

        facultyViewModel =new ViewModelProvider(this).get(FacultyViewModel.class);
        // Observing with getViewLifecycleOwner ties the observer to this view, so a recreated view
        // does not keep a stale observer writing into old widgets.
        facultyViewModel.loadFacutlyMembers(course_id).observe(getViewLifecycleOwner(), facultyResponseModel -> {


            if (facultyResponseModel.isStatus()){
                if (facultyResponseModel.getResponse().size() > 0){
                    // A new list and adapter are built for each response rather than updating the
                    // old ones, so the rows show only the latest response.
                    responseBeans = new ArrayList<>();
                    responseBeans.addAll(facultyResponseModel.getResponse());
                    adapter = new FacultyInfoRecyclerAdapter(responseBeans,getActivity());

                    faculty_rv.setAdapter(adapter);
                }else {
                    // Status is true but no members came back, so the list keeps whatever it
                    // showed before and the user gets a toast.
                    Toast.makeText(getActivity(),"Faculty Details not added yet",Toast.LENGTH_SHORT).show();
                }

            }else {
                // A false status leaves the list unchanged as well.
                Toast.makeText(getActivity(),"No data found",Toast.LENGTH_SHORT).show();
            }



        });

    }
}
