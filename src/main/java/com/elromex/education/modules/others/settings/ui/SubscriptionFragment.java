/*
 * Lists subscription packages for the signed-in user and sends a tapped package either to
 * free-trial activation or to the price breakup screen. Navigation arguments and session fields
 * pick the source: a "deepLink" origin loads packages by type and shared id, and any other origin
 * loads them by course and banner. Each successful LiveData emission builds a new adapter, and its
 * click listener uses the package's type, expiry date and subscription status to choose the
 * action. All observers are tied to the view lifecycle, and onDestroyView releases the view
 * references the setup created.
 */
package com.elromex.education.modules.others.settings.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.others.settings.model.SubscriptionPackagesModel;
import com.elromex.education.modules.others.settings.view_model.SettingsViewModel;
import com.elromex.education.storage.UserSession;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.joda.time.DateTimeComparator;

public class SubscriptionFragment extends Fragment {

    /**
     * Closes the screen by delegating to the activity's back handling.
     */
    private ImageView back_arrow;
    /**
     * Filled in onViewCreated; course_id and user_id come from the session, and the rest come from
     * navigation arguments, which default to "" when absent.
     */
    private String course_id,user_id,banner_id = "",navigationFrom = "",sharedId;
    private String type = "";
    private RecyclerView rview_packages;
    private SettingsViewModel settingsViewModel;
    private UserSession userSession;
    /**
     * Holds the last successful response and is the model the current adapter was built from.
     */
    private SubscriptionPackagesModel subscriptionPackagesModel;
    /**
     * Replaced on every successful emission and released in onDestroyView.
     */
    private PackagesAdapter packagesAdapter;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subscription, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The bottom bar is hidden only when the host is MainActivity, so other hosts are left
        // untouched.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).visibilityOfBottom(false);
        }

        back_arrow = view.findViewById(R.id.back_arrow);
        rview_packages = view.findViewById(R.id.rview_packages);

        back_arrow.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

          // Session lookups are by the keys "id" and "selecexamid"; the second one is used only on
          // the non-deep-link path.
          userSession = new UserSession(getActivity());
          user_id = userSession.getSingleField("id");
          course_id = userSession.getSingleField("selecexamid");
        // fromBundle turns a missing key into "", so each of these fields ends up as either the
        // passed value or "".
        if(SubscriptionFragmentArgs.fromBundle(getArguments()).getBannerId()!=null)
        banner_id = SubscriptionFragmentArgs.fromBundle(getArguments()).getBannerId();
        if(SubscriptionFragmentArgs.fromBundle(getArguments()).getNavigationFrom()!=null)
            navigationFrom = SubscriptionFragmentArgs.fromBundle(getArguments()).getNavigationFrom();
        if(SubscriptionFragmentArgs.fromBundle(getArguments()).getType()!=null)
            type = SubscriptionFragmentArgs.fromBundle(getArguments()).getType();
        if(SubscriptionFragmentArgs.fromBundle(getArguments()).getId()!=null)
            sharedId = SubscriptionFragmentArgs.fromBundle(getArguments()).getId();

        // Scoped to this fragment, so the view model outlives a view recreation but not the
        // fragment itself.
        settingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);

        // The origin check ignores case, so "DeepLink" also takes this path; any other value,
        // including "", loads packages by course and banner.
        if(navigationFrom!=null && navigationFrom.equalsIgnoreCase("deepLink"))
        {
            // Observing with the view lifecycle owner removes this observer when the view is
            // destroyed, so no callback touches a released RecyclerView.
            settingsViewModel.getPackagesForDeepLinkContent(user_id,type,sharedId).observe(getViewLifecycleOwner(), subscriptionPackagesModel -> {
                // A response with status false leaves the current list and adapter unchanged.
                if(subscriptionPackagesModel.isStatus())
                {
                    this.subscriptionPackagesModel = new SubscriptionPackagesModel(true,"success",subscriptionPackagesModel.getResponse());
                    this.subscriptionPackagesModel = subscriptionPackagesModel;
                    // A fresh adapter and layout manager are attached on each emission, so a
                    // repeated emission replaces the list instead of adding to it.
                    packagesAdapter= new PackagesAdapter(getActivity(),this.subscriptionPackagesModel);
                    LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    rview_packages.setLayoutManager(layoutManager1);
                    rview_packages.setAdapter(packagesAdapter);

                    // The click lambda captures this local response, so a click always reads the
                    // list that built its adapter, even if the field changes later.
                    SubscriptionPackagesModel finalSubscriptionPackagesModel = subscriptionPackagesModel;
                    packagesAdapter.setOnItemClickListener((data, pos) -> {


                        // Starts as "no", so a package with no expiry date is handled like an
                        // expired one.
                        String allow_status = "no";
                        if(finalSubscriptionPackagesModel.getResponse().get(pos).getPackage_expiry_date()!=null)
                        {
                            // Parsing follows the device's default time zone, and text that cannot
                            // be read as a year-month-day date throws ParseException, which gives
                            // "no".
                            SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd");
                            Calendar calendar = Calendar.getInstance();
                            try {
                                // The date-only comparator ignores the time of day, so an expiry
                                // of today gives 0, tomorrow gives a positive value and yesterday
                                // gives a negative one.
                                int is_equal = DateTimeComparator.getDateOnlyInstance().compare(sdformat.parse(finalSubscriptionPackagesModel.getResponse().get(pos).getPackage_expiry_date()), calendar.getTime());
                                if (is_equal == 0) {
                                    //both dates are equal
                                    Log.d("allow_status","equal_allow");
                                    allow_status = "yes";

                                } else if (is_equal < 0) {
                                    //expiry date is before the current date
                                    Log.d("allow_status","dont");
                                    allow_status = "no";

                                } else if (is_equal > 0) {
                                    //expiry date is after the current date, allow
                                    Log.d("allow_status","allow");
                                    allow_status = "yes";

                                } else {
                                    allow_status = "no";

                                }

                            } catch (ParseException e) {
                                allow_status = "no";
                                e.printStackTrace();
                            }

                        }

                        // Package type "3" goes straight to free-trial activation, whatever the
                        // expiry check gave.
                        if(finalSubscriptionPackagesModel.getResponse().get(pos).getPackage_type().equalsIgnoreCase("3"))
                        {
                            //free trail
                            apiCallToActivateFreeTrail(finalSubscriptionPackagesModel.getResponse().get(pos).getId());
                        }
                        else
                        {
                            // A package that is expired, has no expiry date or has an unreadable
                            // one opens the price breakup screen so it can be bought again.
                            if(allow_status.equalsIgnoreCase("no")) {
                                SubscriptionFragmentDirections.ActionSubscriptionFragmentToPriceBreakUp action = SubscriptionFragmentDirections.actionSubscriptionFragmentToPriceBreakUp();
                                action.setPackageID(finalSubscriptionPackagesModel.getResponse().get(pos).getId());
                                action.setPackageName(finalSubscriptionPackagesModel.getResponse().get(pos).getPackage_name());
                                // Only the first entry of the package's price list is passed on,
                                // so that list must hold at least one entry.
                                action.setMonths(finalSubscriptionPackagesModel.getResponse().get(pos).getPrices().get(0).getMonth());
                                action.setPrice(finalSubscriptionPackagesModel.getResponse().get(pos).getPrices().get(0).getPrice());
                                action.setPriceID(finalSubscriptionPackagesModel.getResponse().get(pos).getPrices().get(0).getPrice_id());
                                // The nav controller is found from the clicked view that the
                                // adapter passes in.
                                Navigation.findNavController(data).navigate(action);
                            }
                            else {

                                // A package that is still valid and already subscribed shows a
                                // toast and does not navigate; a valid but unsubscribed package
                                // goes to price breakup as above.
                                if(finalSubscriptionPackagesModel.getResponse().get(pos).getSubscription_status()
                                        .equalsIgnoreCase("yes"))
                                {
                                    Toast.makeText(getActivity(),"You have already subscribed ",Toast.LENGTH_SHORT).show();
                                    //Package already subscribed and you can not add to cart this Package
                                }
                                else {
                                    SubscriptionFragmentDirections.ActionSubscriptionFragmentToPriceBreakUp action = SubscriptionFragmentDirections.actionSubscriptionFragmentToPriceBreakUp();
                                    action.setPackageID(finalSubscriptionPackagesModel.getResponse().get(pos).getId());
                                    action.setPackageName(finalSubscriptionPackagesModel.getResponse().get(pos).getPackage_name());
                                    action.setMonths(finalSubscriptionPackagesModel.getResponse().get(pos).getPrices().get(0).getMonth());
                                    action.setPrice(finalSubscriptionPackagesModel.getResponse().get(pos).getPrices().get(0).getPrice());
                                    action.setPriceID(finalSubscriptionPackagesModel.getResponse().get(pos).getPrices().get(0).getPrice_id());

                                    Navigation.findNavController(data).navigate(action);
                                }
                            }
                        }

                    });
                }
            });

        }
        else {
            // Same flow as the deep-link branch, but packages are loaded by user, selected course
            // and banner id.
            settingsViewModel.getPackages(user_id,course_id,banner_id).observe(getViewLifecycleOwner(), subscriptionPackagesModel -> {

                // A response with status false leaves the list unchanged here as well.
                if(subscriptionPackagesModel.isStatus())
                {
                    this.subscriptionPackagesModel = new SubscriptionPackagesModel(true,"success",subscriptionPackagesModel.getResponse());
                    this.subscriptionPackagesModel = subscriptionPackagesModel;

                    packagesAdapter= new PackagesAdapter(getActivity(),this.subscriptionPackagesModel);
                    LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    rview_packages.setLayoutManager(layoutManager1);
                    rview_packages.setAdapter(packagesAdapter);

                    // Captured by the click listener for the same reason as in the deep-link
                    // branch.
                    SubscriptionPackagesModel finalSubscriptionPackagesModel = subscriptionPackagesModel;
                    packagesAdapter.setOnItemClickListener((data, pos) -> {


                        String allow_status = "no";
                        // Expiry is worked out exactly as in the deep-link branch: today or later
                        // gives "yes", and past, missing or unreadable gives "no".
                        if(finalSubscriptionPackagesModel.getResponse().get(pos).getPackage_expiry_date()!=null)
                        {
                            SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd");
                            Calendar calendar = Calendar.getInstance();
                            try {
                                int is_equal = DateTimeComparator.getDateOnlyInstance().compare(sdformat.parse(finalSubscriptionPackagesModel.getResponse().get(pos).getPackage_expiry_date()), calendar.getTime());
                                if (is_equal == 0) {
                                    //both dates are equal
                                    Log.d("allow_status","equal_allow");
                                    allow_status = "yes";

                                } else if (is_equal < 0) {
                                    //expiry date is before the current date
                                    Log.d("allow_status","dont");
                                    allow_status = "no";

                                } else if (is_equal > 0) {
                                    //expiry date is after the current date, allow
                                    Log.d("allow_status","allow");
                                    allow_status = "yes";

                                } else {
                                    allow_status = "no";

                                }

                            } catch (ParseException e) {
                                allow_status = "no";
                                e.printStackTrace();
                            }

                        }

                        // Type "3" triggers free-trial activation before any subscription check is
                        // made.
                        if(finalSubscriptionPackagesModel.getResponse().get(pos).getPackage_type().equalsIgnoreCase("3"))
                        {
                            //free trail
                            apiCallToActivateFreeTrail(finalSubscriptionPackagesModel.getResponse().get(pos).getId());
                        }
                        else
                        {
                            // The price breakup action receives the package id and name plus the
                            // month, price and price id of the first price entry.
                            if(allow_status.equalsIgnoreCase("no")) {
                                SubscriptionFragmentDirections.ActionSubscriptionFragmentToPriceBreakUp action = SubscriptionFragmentDirections.actionSubscriptionFragmentToPriceBreakUp();
                                action.setPackageID(finalSubscriptionPackagesModel.getResponse().get(pos).getId());
                                action.setPackageName(finalSubscriptionPackagesModel.getResponse().get(pos).getPackage_name());
                                action.setMonths(finalSubscriptionPackagesModel.getResponse().get(pos).getPrices().get(0).getMonth());
                                action.setPrice(finalSubscriptionPackagesModel.getResponse().get(pos).getPrices().get(0).getPrice());
                                action.setPriceID(finalSubscriptionPackagesModel.getResponse().get(pos).getPrices().get(0).getPrice_id());
                                Navigation.findNavController(data).navigate(action);
                            }
                            else {

                                // Subscription status is compared ignoring case, and only "yes"
                                // blocks navigation.
                                if(finalSubscriptionPackagesModel.getResponse().get(pos).getSubscription_status()
                                        .equalsIgnoreCase("yes"))
                                {
                                    Toast.makeText(getActivity(),"You have already subscribed ",Toast.LENGTH_SHORT).show();
                                    //Package already subscribed and you can not add to cart this Package
                                }
                                else {
                                    SubscriptionFragmentDirections.ActionSubscriptionFragmentToPriceBreakUp action = SubscriptionFragmentDirections.actionSubscriptionFragmentToPriceBreakUp();
                                    action.setPackageID(finalSubscriptionPackagesModel.getResponse().get(pos).getId());
                                    action.setPackageName(finalSubscriptionPackagesModel.getResponse().get(pos).getPackage_name());
                                    action.setMonths(finalSubscriptionPackagesModel.getResponse().get(pos).getPrices().get(0).getMonth());
                                    action.setPrice(finalSubscriptionPackagesModel.getResponse().get(pos).getPrices().get(0).getPrice());
                                    action.setPriceID(finalSubscriptionPackagesModel.getResponse().get(pos).getPrices().get(0).getPrice_id());

                                    Navigation.findNavController(data).navigate(action);
                                }
                            }
                        }

                    });
                }

            });
        }


    }

    /**
     * Every call registers a new observer on the LiveData that activateFreeTrail returns, so
     * tapping the package again sends another activation request.
     */
    private void apiCallToActivateFreeTrail(String package_id) {

        // The observer is bound to the view lifecycle, so a reply that arrives after the view is
        // gone shows no toast.
        settingsViewModel.activateFreeTrail(user_id,package_id).observe(getViewLifecycleOwner(), subscriptionPackagesModel -> {

            // Success shows a short confirmation toast, and the list is not reloaded afterwards.
            if(subscriptionPackagesModel.isStatus())
            {
                Toast.makeText(getActivity(),"Activated Successfully",Toast.LENGTH_SHORT).show();
            }
            else
            {
                subscriptionPackagesModel.getMessage();
            }

        });

    }

    @Override
    public void onDestroyView() {

        back_arrow = null;
        // The adapter must be detached before the field is nulled, otherwise this call would
        // throw; detaching lets the RecyclerView drop its reference to the adapter.
        rview_packages.setAdapter(null);
        rview_packages = null;
        packagesAdapter = null;
        super.onDestroyView();
    }
}
