/*
 * Shows the full details of one doubt. On view creation it hides the host's bottom bar and reads
 * the user id from the stored session and the doubt id from the navigation arguments. It then
 * observes the activity-scoped dashboard view model for that doubt. When a response reports
 * success, it fills in the subject, the question, the reply (or a waiting notice) and an optional
 * image. The progress bar is hidden once there is no image or once the image load ends either way.
 * A response with a false status changes nothing on screen.
 */
package com.elromex.education.modules.others.doubt.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.core.dashboard.view_model.DashBoardViewModel;
import com.elromex.education.storage.UserSession;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class MyDoubtDetailFragment extends Fragment {
    private String sub_name, topic_name, doubt_id;

    private ImageView back_arrow,iv_img;
    private TextView tv_sub, tv_doubt,tv_topic_name,reply;
    private DashBoardViewModel dashBoardViewModel;
    private UserSession userSession;
    private String user_id;
    ProgressBar progress_bar;

    public MyDoubtDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_doubt_detail, container, false);
        

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a MainActivity host has the bottom bar to hide, so any other host is left as it is.
        if(getActivity() != null && getActivity() instanceof MainActivity)
            ((MainActivity)getActivity()).visibilityOfBottom(false);
        userSession = new UserSession(getActivity());
        // The session's "id" field is the user id sent with the detail request.
        user_id = userSession.getSingleField("id");
        back_arrow = view.findViewById(R.id.back_arrow);
        tv_sub = view.findViewById(R.id.tv_sub);
        tv_doubt = view.findViewById(R.id.tv_doubt);
        reply = view.findViewById(R.id.reply);
        iv_img = view.findViewById(R.id.iv_img);
        progress_bar = view.findViewById(R.id.progress_bar);
        tv_topic_name = view.findViewById(R.id.tv_topic_name);

        back_arrow.setOnClickListener(view1 -> getActivity().onBackPressed());
        
        // fromBundle fills an absent doubt_id with "", so the value here is never null but can be
        // empty.
        doubt_id = com.elromex.education.modules.others.doubt.ui.MyDoubtDetailFragmentArgs.fromBundle(getArguments()).getDoubtId();

        sub_name = com.elromex.education.modules.others.doubt.ui.MyDoubtDetailFragmentArgs.fromBundle(getArguments()).getSubName();

        // Scoping to the activity gives this screen the same DashBoardViewModel instance as the
        // list screen when both run in one activity.
        dashBoardViewModel = new ViewModelProvider(getActivity()).get(DashBoardViewModel.class);
        // Observing with the view lifecycle owner stops delivery once this view is destroyed, so
        // the callback never writes to released views.
        dashBoardViewModel.doubtDetails(user_id,doubt_id).observe(getViewLifecycleOwner(), doubtDetailsResponseModel -> {
            if(doubtDetailsResponseModel.getStatus())
            {
                tv_sub.setText(doubtDetailsResponseModel.getResponse().getSubject_name());
                tv_doubt.setText(doubtDetailsResponseModel.getResponse().getDoubt());
                // An empty reply string counts as unanswered and is replaced by a fixed waiting
                // message.
                if(doubtDetailsResponseModel.getResponse().getReply().isEmpty())
                {
                    reply.setText("Dear student, Kindly wait for the reply from the faculty");
                }
                else
                {
                    reply.setText(doubtDetailsResponseModel.getResponse().getReply());
                }

                // With no image URL there is nothing to load, so the spinner is hidden at once.
                if(doubtDetailsResponseModel.getResponse().getImage().isEmpty())
                {
                    progress_bar.setVisibility(View.GONE);
                }
                else
                {
                    // fit() scales the image to iv_img's measured size. Both callbacks hide the
                    // spinner, so a failed load does not leave it showing.
                    Picasso.with(getActivity()).load(doubtDetailsResponseModel.getResponse().getImage()).fit().into(iv_img, new Callback() {
                        @Override
                        public void onSuccess() {
                            progress_bar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError() {
                            progress_bar.setVisibility(View.GONE);
                        }
                    });
                }


            }
        });
    }
}
