/*
 * Shows the notifications in a vertical list and opens the detail screen for a tapped row. Once
 * the view exists, it hides the host's bottom bar when the host is MainActivity, wires the back
 * arrow, then asks NotificationsRepository for the list and observes the answer. On a true status
 * it builds an adapter over the response list. A row click packs that row's title, description and
 * creation time into the detail destination's arguments and navigates there. A false status leaves
 * the list without an adapter, so it stays empty.
 */
package com.elromex.education.modules.others.notifications.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.common.network.RetrofitManager;
import com.elromex.education.modules.others.notifications.model.NotificationsRequestModel;
import com.elromex.education.modules.others.notifications.model.NotificationsResponseModel;
import com.elromex.education.modules.others.notifications.repository.NotificationsRepository;

/**
 * The notifications list the drawer opens; a row opens its details.
 */
public class NotificationsFragment extends Fragment {

    /**
     * Set in onViewCreated and read again inside the observer, which attaches the adapter only
     * after the answer arrives.
     */
    private RecyclerView rview_notifications;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_notifications, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The instanceof check skips the call for any other host, and also when there is no
        // activity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).visibilityOfBottom(false);
        }
        // The back arrow behaves like the system back key and pops this screen.
        view.findViewById(R.id.back_arrow).setOnClickListener(v -> getActivity().onBackPressed());
        rview_notifications = view.findViewById(R.id.rview_notifications);
        rview_notifications.setLayoutManager(new LinearLayoutManager(getActivity()));

        // A new repository is built each time the view is created; RetrofitManager gets the
        // application context, which outlives this view.
        NotificationsRepository repository = new NotificationsRepository(new RetrofitManager(requireContext().getApplicationContext()));
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, and
        // keeps a recreated view from collecting a second observer on an old owner.
        repository.getSubjects(new NotificationsRequestModel()).observe(getViewLifecycleOwner(), notificationsModel -> {
            if (notificationsModel.isStatus()) {
                // The adapter exists only on a true status, and it is given the same list the
                // click handler indexes below.
                NotificationsAdapter adapter = new NotificationsAdapter(notificationsModel.getResponse(), getActivity());
                adapter.setOnItemClickListener((v, position) -> {
                    // position is the adapter position, so row n maps to element n of this same
                    // response list.
                    NotificationsResponseModel.ResponseBean notification = notificationsModel.getResponse().get(position);
                    Bundle args = new NotificationDetailFragmentArgs.Builder()
                            .setTitle(notification.getTitle())
                            .setDetails(notification.getDescription())
                            .setTime(notification.getCreated_on())
                            .build().toBundle();
                    // The controller is found from this fragment's view, and the action id must
                    // lead from this destination, or navigate throws.
                    Navigation.findNavController(view).navigate(R.id.action_notificationsFragment_to_notificationDetailFragment, args);
                });
                rview_notifications.setAdapter(adapter);
            }
        });
    }
}
