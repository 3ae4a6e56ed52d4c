/*
 * Shows a support form with an issue field and a message field, and submits them to
 * StudentSupportViewModel together with the user id and selected course read from UserSession. On
 * open it hides the host activity's bottom bar and wires the back arrow and a WhatsApp shortcut.
 * The send button checks both fields before submitting. A reply whose status is true shows a
 * confirmation toast and pops the screen. A reply whose status is false leaves the screen
 * unchanged.
 */
package com.elromex.education.modules.others.studentsupport.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.others.studentsupport.model.StudentSupportResponseModel;
import com.elromex.education.modules.others.studentsupport.view_model.StudentSupportViewModel;
import com.elromex.education.storage.UserSession;

public class StudentSupportFragment extends Fragment {
    private EditText message_text,issue_text;
    private TextView sendbtn;
    /**
     * Never assigned in the shown code; replies are read directly inside the observer.
     */
    private StudentSupportResponseModel studentSupportResponseModel;
    private StudentSupportViewModel studentSupportViewModel;
    private String user_id;
    private UserSession userSession;
    private String course_id;
    private LinearLayout ll_whatsapp;


    public StudentSupportFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_student_support, container, false);
    }

    private ImageView back_arrow;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only MainActivity exposes visibilityOfBottom, so other hosts keep their own layout.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).visibilityOfBottom(false);
        }

        userSession = new UserSession(getActivity());
        // The request carries the user's id and the chosen course ("selecexamid").
        user_id = userSession.getSingleField("id");
        course_id = userSession.getSingleField("selecexamid");

        back_arrow = view.findViewById(R.id.back_arrow);
        issue_text = view.findViewById(R.id.issue_text);
        message_text = view.findViewById(R.id.message_text);
        sendbtn = view.findViewById(R.id.sendbtn);
        ll_whatsapp = view.findViewById(R.id.ll_whatsapp);

        // Fires an ACTION_VIEW intent for a fixed wa.me link, so the system picks the app that
        // handles it.
        ll_whatsapp.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://wa.me/910000000000?text=Need%20Technical%20Support"));
            startActivity(intent);
        });

        back_arrow.setOnClickListener(v -> getActivity().onBackPressed());
        // Validation checks trimmed text, so input made only of spaces counts as empty. The issue
        // field is checked first, so only one toast shows per tap.
        sendbtn.setOnClickListener(v -> {
            if(issue_text.getText().toString().trim().length()==0){
                Toast.makeText(getActivity(), "Please enter your issue", Toast.LENGTH_SHORT).show();

            }
            else if(message_text.getText().toString().trim().length()==0){
                Toast.makeText(getActivity(), "Please enter message", Toast.LENGTH_SHORT).show();

            }
            else{
                // Reached only when both fields hold non-blank text. The untrimmed text is what
                // gets sent.
                submitStudentSupport();
            }
        });
    }

    private void submitStudentSupport () {
        // ViewModelProvider scoped to this fragment hands back the same ViewModel instance on
        // later taps.
        studentSupportViewModel = new ViewModelProvider(this).get(StudentSupportViewModel.class);
        // Observing with the view lifecycle owner stops delivery once the fragment's view is
        // destroyed, so the toast and back press cannot run on a dead view.
        studentSupportViewModel.submitStudentQuesry(user_id, course_id, issue_text.getText().toString(), message_text.getText().toString())
                .observe(getViewLifecycleOwner(), studentSupportResponseModelObserver ->{
                    if(studentSupportResponseModelObserver.isStatus()){
                        Toast.makeText(getActivity(), "Submitted Successfully", Toast.LENGTH_SHORT).show();
                        getActivity().onBackPressed();
                    }
                });
    }

}
