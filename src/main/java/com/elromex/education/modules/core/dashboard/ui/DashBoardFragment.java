/*
 * Builds the home screen after login: it reads the user and chosen course from the session, binds
 * the drawer, quick-link grids and suggestion lists, then fills them from the dashboard view
 * model. Data arrives through LiveData: a login-device check that can force a logout, a course
 * list that feeds a course-picker dialog, suggestions that refill five shared lists backing the
 * adapters, and a subscription status that shows or hides the buy button. The chosen exam id
 * passes from the course dialog through the session and the exam_id field into callSuggestedData
 * and getSubscriptionStatus. Pull-to-refresh, course selection and view recreation reset
 * isCourseDataUpdated so the next successful suggestion response is drawn. Lifecycle callbacks
 * detach observers and null view references so a fragment on the back stack holds no destroyed
 * views.
 */
package com.elromex.education.modules.core.dashboard.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.elromex.education.R;
import com.elromex.education.base.BaseFragment;
import com.elromex.education.common.network.RetrofitManager;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.modules.core.dashboard.model.DashboardResponseModel;
import com.elromex.education.modules.core.dashboard.model.FreePackageResponseModel;
import com.elromex.education.modules.core.dashboard.model.LoginDevicesListModel;
import com.elromex.education.modules.core.dashboard.model.SubscriptionExpiryResponseModel;
import com.elromex.education.modules.core.dashboard.ui.adapter.HomeBanners_ViewPagerAdapter;
import com.elromex.education.modules.core.dashboard.ui.adapter.HomeExamsRecyclerAdapter;
import com.elromex.education.modules.core.dashboard.ui.adapter.HomeFlashAdapter;
import com.elromex.education.modules.core.dashboard.ui.adapter.HomeItemsAdapter;
import com.elromex.education.modules.core.dashboard.ui.adapter.HomeSuggVideosRecyclerAdapter;
import com.elromex.education.modules.core.dashboard.ui.adapter.SuggestedQBankAdapter;
import com.elromex.education.modules.core.dashboard.ui.adapter.SuggestedTestSeriesAdapter;
import com.elromex.education.modules.core.dashboard.view_model.DashBoardViewModel;
import com.elromex.education.modules.core.testseries.view_model.TestSeriesViewModel;
import com.elromex.education.modules.core.videos.ui.VideoPlayActivity;
import com.elromex.education.storage.UserSession;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import org.joda.time.DateTimeComparator;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

/**
 * Serves as the click listener only for the course-selection row (onClick checks that id) and as
 * the swipe-to-refresh listener for the whole screen.
 */
public class DashBoardFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Horizontal adapter over pearlsListBeans, shown in rview_splash.
     */
    private HomeFlashAdapter homeSplashAdapter;
    private HomeBanners_ViewPagerAdapter pagerAdapter;
    /**
     * The adapters are built over these exact list objects, so updateUI clears and refills them in
     * place and notifies; assigning new lists to these fields would leave the adapters showing the
     * old ones.
     */
    private List<DashboardResponseModel.BannersBean> bannersBeans = new ArrayList<>();
    private List<DashboardResponseModel.SuggestedqbankBean> suggestedqbankBeans = new ArrayList<>();
    private List<DashboardResponseModel.SuggestedVideosBean> suggestedVideosBeans = new ArrayList<>();
    private List<DashboardResponseModel.SuggestedTestseriesBean> suggestedTestseriesBeans = new ArrayList<>();
    private List<DashboardResponseModel.PearlsListBean> pearlsListBeans = new ArrayList<>();

    private SuggestedQBankAdapter suggestedQBankAdapter;
    private SuggestedTestSeriesAdapter suggTestSeriesAdapter;

    /**
     * Root inflated in onCreateView; kept until onDestroyView clears it.
     */
    private View view;
    private ImageView iv_user, iv_student, iv_edit, iv_buy_course;
    private ViewPager viewPager_banner;
    private RecyclerView rview_test, rview_Qbank, rview_items1, rview_items2;
    private TextView wish_text, tv_name, tv_course_name;
    private RecyclerView rview_splash;
    private HomeSuggVideosRecyclerAdapter suggVideosAdapter;
    private RecyclerView suggvideos_rv;
    /**
     * Course-list stream; kept in a field so logout, the device check, onStop and onPause can
     * detach its observers.
     */
    private LiveData<DashboardResponseModel> modelLiveData;
    /**
     * Suggestion stream, replaced by each callSuggestedData call with a new LiveData from the view
     * model.
     */
    private LiveData<DashboardResponseModel> modeSuggestedlLiveData;
    /**
     * Cached course list: when non-null, tapping the course row opens the picker without a new
     * request. The suggestion callback's parameter of the same name shadows this field, so
     * suggestion responses never overwrite it.
     */
    private DashboardResponseModel homePageModel;

    /**
     * Gate that lets updateUI run once per suggestion request; set after a successful draw and
     * reset by pull-to-refresh, course selection and onDestroyView.
     */
    private boolean isCourseDataUpdated = false;
    /**
     * Only package_id gets the empty-string initializer; the other six start as null. A null or
     * empty exam_id makes onViewCreated open the course picker.
     */
    private String userpic, lang, androidId, lastLoginDeviceID, user_id, exam_id, package_id = "";
    private HomeExamsRecyclerAdapter adapter;
    private UserSession userSession;
    private TestSeriesViewModel viewModel;
    /**
     * Request code passed with every permission request made by openPermissions.
     */
    public static final int MY_REQUEST_CODE = 3;
    //course dialog
    private Dialog dialog, trail_dialog;
    /**
     * Index of the last tapped course card, written in the course dialog's click handler.
     */
    private int position1;
    private DrawerLayout drawer_layout;
    private ProgressBar progress_bar, dia_progress;
    private ImageView profileimg;
    private LinearLayout linear_settings, linear_subscribe, linear_notifications, linear_faculty,
            linear_student, linear_rate, linear_invite, linear_terms, linear_faq, linear_about,
            linear_logout, linear_my_doubts, linear_change_lng, ll_whatsapp, ll_call;
    private CardView ll_share, cv_Qbank, cv_test_series, cv_ctet, cv_tspsc, cv_appsc, cv_ts_si, cv_ap_si;
    private LinearLayout cv_videos, ll_select_course, ll_videos, ll_tests, ll_doubt, ll_Qbank,
            ll_Qbank_see, ll_performance, ll_name;

    private RelativeLayout rv_free_trail, rl_clear_doubts, content_ll;

    private LinearLayoutManager layoutManager_splash;
    /**
     * Two-column grid used by the course dialog's list.
     */
    GridLayoutManager layout_courses;
    private LinearLayoutManager mLayoutManager_Videos, mLayoutManagerQBank, mLayoutManagerTest;

    private DashBoardViewModel dashBoardViewModel;
    private PackageInfo pInfo;
    Timer timer;
    private Handler handler;
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Order matters: the item-click switch in onViewCreated maps positions 0 to 3 of this array to
     * destinations.
     */
    private int[] images1 =
            {R.drawable.home_video_classes, R.drawable.home_bitbank, R.drawable.home_attempt_test, R.drawable.home_pre_papers};

    /**
     * Same position-to-destination rule as images1, handled by the second item-click switch.
     */
    private int[] images2 =
            {R.drawable.home_make_paper, R.drawable.home_downoaded_videos, R.drawable.home_bookmarks, R.drawable.home_ebook};

    //Auto Scroll
    int currentPage = 0;
    final long DELAY_MS = 3000;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 3000; // time in milliseconds between successive task executions.
    private boolean banner_run = false, isAlreadyDoing = false;
    /**
     * Device-login stream observed once per view; its result can log the user out through
     * checkProcess.
     */
    private LiveData<LoginDevicesListModel> loginDevicesListModelLiveData;

    /**
     * The framework re-creates fragments through this public no-argument constructor, so it has to
     * stay.
     */
    public DashBoardFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stores the inflated root in the field and returns that same object as the fragment's
        // view.
        return view = inflater.inflate(R.layout.fragment_dash_board, container, false);
    }

    /**
     * Every return to the foreground repeats the update check.
     */
    @Override
    public void onResume() {
        super.onResume();
        callInAppUpdates();
    }

    /**
     * Asks the Play in-app update service for update info asynchronously; only when an update is
     * available and the immediate type is allowed does it start the blocking update flow with
     * request code 123, whose result goes to the host activity. A send failure is only logged, and
     * a new update manager is made on each call.
     */
    void callInAppUpdates() {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(getActivity());
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, getActivity(), 123);
                } catch (IntentSender.SendIntentException e) {
                    Log.d("onCreate: ", e.getMessage());
                }

            }
        });

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // handling onBackPress of our Activity when User clicks on System button
        handlingBackButtonForExitingApp();
        // Built from the application context so the session helper does not hold on to the
        // activity.
        userSession = new UserSession(getActivity().getApplicationContext());
        user_id = (String) userSession.getUserDetails().get("id");
        // This id decides below whether the course picker opens or suggestions load directly.
        exam_id = (String) userSession.getUserDetails().get("selecexamid");
        content_ll = view.findViewById(R.id.content_ll);
        suggvideos_rv = view.findViewById(R.id.suggvideos_rv);
        rview_test = view.findViewById(R.id.rview_test);
        rview_Qbank = view.findViewById(R.id.rview_Qbank);
        rview_splash = view.findViewById(R.id.rview_splash);
        viewPager_banner = view.findViewById(R.id.viewPager_banner);
        tv_course_name = view.findViewById(R.id.tv_course_name);
        iv_user = view.findViewById(R.id.iv_user);
        iv_student = view.findViewById(R.id.iv_student);
        progress_bar = view.findViewById(R.id.progress_bar);
        profileimg = view.findViewById(R.id.profileimg);
        iv_edit = view.findViewById(R.id.iv_edit);
        tv_name = view.findViewById(R.id.tv_name);
        cv_videos = view.findViewById(R.id.cv_videos);
        cv_Qbank = view.findViewById(R.id.cv_Qbank);
        cv_test_series = view.findViewById(R.id.cv_test_series);
        rv_free_trail = view.findViewById(R.id.rv_free_trail);
        rview_items1 = view.findViewById(R.id.rview_items1);
        rview_items2 = view.findViewById(R.id.rview_items2);
        linear_settings = view.findViewById(R.id.linear_settings);
        linear_subscribe = view.findViewById(R.id.linear_subscribe);
        linear_notifications = view.findViewById(R.id.linear_notifications);
        linear_faculty = view.findViewById(R.id.linear_faculty);
        linear_student = view.findViewById(R.id.linear_student);
        linear_rate = view.findViewById(R.id.linear_rate);
        linear_invite = view.findViewById(R.id.linear_invite);
        linear_terms = view.findViewById(R.id.linear_terms);
        linear_faq = view.findViewById(R.id.linear_faq);
        linear_about = view.findViewById(R.id.linear_about);
        linear_logout = view.findViewById(R.id.linear_logout);
        linear_rate = view.findViewById(R.id.linear_rate);
        linear_my_doubts = view.findViewById(R.id.linear_my_doubts);
        linear_change_lng = view.findViewById(R.id.linear_change_lng);
        ll_select_course = view.findViewById(R.id.ll_select_course);
        wish_text = view.findViewById(R.id.wish_text);
        ll_videos = view.findViewById(R.id.ll_videos);
        ll_tests = view.findViewById(R.id.ll_tests);
        ll_doubt = view.findViewById(R.id.ll_doubt);
        ll_Qbank = view.findViewById(R.id.ll_Qbank);
        ll_Qbank_see = view.findViewById(R.id.ll_Qbank_see);
        ll_performance = view.findViewById(R.id.ll_performance);
        ll_share = view.findViewById(R.id.ll_share);
        ll_name = view.findViewById(R.id.ll_name);
        ll_call = view.findViewById(R.id.ll_call);
        drawer_layout = view.findViewById(R.id.drawer_layout);
        ll_whatsapp = view.findViewById(R.id.ll_whatsapp);
        iv_buy_course = view.findViewById(R.id.iv_buy_course);
        cv_ctet = view.findViewById(R.id.cv_ctet);
        cv_tspsc = view.findViewById(R.id.cv_tspsc);
        cv_appsc = view.findViewById(R.id.cv_appsc);
        cv_ts_si = view.findViewById(R.id.cv_ts_si);
        cv_ap_si = view.findViewById(R.id.cv_ap_si);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        rl_clear_doubts = view.findViewById(R.id.rl_clear_doubts);
        // wish_text shows the bare name; tv_name adds a greeting prefix to the same session field.
        wish_text.setText((userSession.getSingleField("name")));
        tv_name.setText("Welcome " + userSession.getSingleField("name"));
        userpic = (String) userSession.getUserDetails().get("profileImg");
        lang = userSession.getSingleField("language");
        // A stored picture path that is null, empty or the literal text "null" (any case) gets the
        // placeholder; otherwise the relative path is appended to a fixed host and loaded into
        // both the drawer and header images.
        if (userpic != null && (!userpic.equalsIgnoreCase("null")) && (!userpic.isEmpty())) {
            ImageUtils.displayImage(getActivity(), "https://edu-portal.example/" + (String) userSession.getUserDetails().get("profileImg"), profileimg, R.drawable.ic_profile_update);
            ImageUtils.displayImage(getActivity(), "https://edu-portal.example/" + (String) userSession.getUserDetails().get("profileImg"), iv_student, R.drawable.ic_profile_update);
        } else {
            Picasso.with(getActivity()).load(R.drawable.ic_profile_update).into(profileimg);
            Picasso.with(getActivity()).load(R.drawable.ic_profile_update).into(iv_student);
        }
        // Both view models are scoped to the activity, so they are the same instances other
        // fragments of this activity get and they outlive this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        dashBoardViewModel = new ViewModelProvider(getActivity()).get(DashBoardViewModel.class);
        // Device identifier compared with the server's active login device in checkProcess.
        androidId = Settings.Secure.getString(getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // The request uses the id read straight from the session, the same value as user_id.
        loginDevicesListModelLiveData = dashBoardViewModel.checkPreviousLoginDevices(userSession.getSingleField("id"));

        // log out when another device holds the active login
        loginDevicesListModelLiveData.observe(getViewLifecycleOwner(), loginDevicesResponseModel -> {
            // A false status does nothing. Otherwise the loop stops at the first entry whose
            // login_status is "true" (any case) and checks only that device; with no such entry
            // nothing happens.
            if (loginDevicesResponseModel.getStatus()) {
                for (int i = 0; i < loginDevicesResponseModel.getResponse().size(); i++) {
                    if (loginDevicesResponseModel.getResponse().get(i).getLogin_status().equalsIgnoreCase("true")) {
                        lastLoginDeviceID = loginDevicesResponseModel.getResponse().get(i).getAndroid_device_id();
                        checkProcess(view);
                        break;
                    }

                }
            }
        });

        /*
         ------------- CTET ---------------------
         */



        cv_ctet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.platoeducation.ctet"));
                startActivity(intent);
            }
        });


        cv_tspsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.platoeducation.tspsc"));
                startActivity(intent);
            }
        });

        cv_appsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.platoeducation.appsc"));
                startActivity(intent);
            }
        });

        cv_ts_si.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.platoeducation.siconstable"));
                startActivity(intent);
            }
        });

        cv_ap_si.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.platoeducation.apsiconstable"));
                startActivity(intent);
            }
        });


        // The free-trial banner opens the activation dialog; the banner is hidden only after a
        // successful activation in callActivateFreeTrail.
        rv_free_trail.setOnClickListener(v -> openDialogForFreeTrail());

        iv_buy_course.setOnClickListener(v -> {
            Navigation.findNavController(view).navigate(R.id.action_navigation_dashboard_to_subscriptionFragment);

        });

        // The avatar and the name row act as one toggle for the left drawer; closing it also
        // requests the soft keyboard be hidden.
        iv_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer_layout.isDrawerOpen(Gravity.LEFT)) {
                    drawer_layout.closeDrawer(Gravity.LEFT);
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                } else {
                    drawer_layout.openDrawer(Gravity.LEFT);
                }

            }
        });
        ll_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer_layout.isDrawerOpen(Gravity.LEFT)) {
                    drawer_layout.closeDrawer(Gravity.LEFT);
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                } else {
                    drawer_layout.openDrawer(Gravity.LEFT);
                }
            }
        });
        // Passes "home" as the origin, while logout and the device check pass "splash" to the same
        // destination, so that screen can tell the two paths apart.
        linear_change_lng.setOnClickListener(v -> {
            drawer_layout.closeDrawer(Gravity.LEFT);

            DashBoardFragmentDirections.ActionNavigationDashboardToLanguageSelectionFragment action =
                    DashBoardFragmentDirections.actionNavigationDashboardToLanguageSelectionFragment();
            action.setFrom("home");
            Navigation.findNavController(view).navigate(action);
        });
        // Opens the doubts flow; openPermissions asks for permissions and then navigates straight
        // away without waiting for the answer.
        rl_clear_doubts.setOnClickListener(v -> {
            openPermissions();

        });
        ll_videos.setOnClickListener(v -> {

            Navigation.findNavController(view).navigate(R.id.action_navigation_dashboard_to_navigation_classes);
        });
        // Quick links below go straight to their destinations with no subscription check.
        ll_tests.setOnClickListener(v -> {
            Navigation.findNavController(view).navigate(R.id.action_navigation_dashboard_to_testSeriesListForCategoryFragment);

        });
        //Bit Banks
        ll_Qbank_see.setOnClickListener(v -> {
            Navigation.findNavController(view).navigate(R.id.action_navigation_dashboard_to_qbankSubjectsFragment);
        });
        linear_notifications.setOnClickListener(v -> {
            drawer_layout.closeDrawer(Gravity.LEFT);
            Navigation.findNavController(view).navigate(R.id.action_navigation_dashboard_to_notificationsFragment);

        });
        linear_subscribe.setOnClickListener(v -> {
            drawer_layout.closeDrawer(Gravity.LEFT);
            Navigation.findNavController(view).navigate(R.id.action_navigation_dashboard_to_subscriptionFragment);

        });

        linear_settings.setOnClickListener(v -> {
            drawer_layout.closeDrawer(Gravity.LEFT);
            Navigation.findNavController(view).navigate(R.id.action_navigation_dashboard_to_settingsFragment);

        });
        iv_edit.setOnClickListener(v -> {
            drawer_layout.closeDrawer(Gravity.LEFT);
            Navigation.findNavController(view).navigate(R.id.action_navigation_dashboard_to_settingsFragment);

        });
        linear_rate.setOnClickListener(v -> {
        });
        // Logout asks for confirmation first; on Lollipop and later the builder uses the material
        // light alert theme.
        linear_logout.setOnClickListener(v -> {
            AlertDialog.Builder dialog;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert);
            } else {
                dialog = new AlertDialog.Builder(getActivity());
            }
            dialog.setTitle("Logout");
            dialog.setMessage("Are you sure want to logout ?");
            dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {

                        // Steps on Yes: close drawer, clear the session, clear the test-series
                        // database, detach the three observers so pending responses cannot act for
                        // the logged-out user, then go to language selection marked "splash". Any
                        // exception is printed and swallowed.
                        drawer_layout.closeDrawer(Gravity.LEFT);
                        userSession.logoutUser();
                        // Asking the activity-scoped provider again returns the same
                        // TestSeriesViewModel instance held in the field.
                        viewModel = new ViewModelProvider(getActivity()).get(TestSeriesViewModel.class);
                        viewModel.clearDB();
                        if (modelLiveData != null)
                            modelLiveData.removeObservers(getViewLifecycleOwner());
                        if (modeSuggestedlLiveData != null)
                            modeSuggestedlLiveData.removeObservers(getViewLifecycleOwner());
                        if (loginDevicesListModelLiveData != null)
                            loginDevicesListModelLiveData.removeObservers(getViewLifecycleOwner());
                        DashBoardFragmentDirections.ActionNavigationDashboardToLanguageSelectionFragment action =
                                DashBoardFragmentDirections.actionNavigationDashboardToLanguageSelectionFragment();
                        action.setFrom("splash");
                        Navigation.findNavController(view).navigate(action);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            dialog.show();


        });
        // Invite and the share card build the same plain-text message with a store link and show a
        // chooser; any exception is ignored.
        linear_invite.setOnClickListener(v -> {
            try {
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Sample Tutor App");
                String shareMessage = "\nSample Tutor - The Best E-Learning App\n\n";
                shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.elromex.education" + "\n\n";
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(shareIntent, "choose one"));
            } catch (Exception e) {

            }

        });
        ll_share.setOnClickListener(v -> {
            try {
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Sample Tutor App");
                String shareMessage = "\nSample Tutor - The Best E-Learning App\n\n";
                shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.elromex.education" + "\n\n";
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(shareIntent, "choose one"));
            } catch (Exception e) {

            }

        });
        linear_my_doubts.setOnClickListener(v -> {
            drawer_layout.closeDrawer(Gravity.LEFT);
            Navigation.findNavController(view).navigate(R.id.action_navigation_dashboard_to_myDoubtListFragment);

        });

        linear_about.setOnClickListener(v -> {
            drawer_layout.closeDrawer(Gravity.LEFT);
            Navigation.findNavController(view).navigate(R.id.action_navigation_dashboard_to_aboutUsFragment);

        });
        linear_faq.setOnClickListener(v -> {
            drawer_layout.closeDrawer(Gravity.LEFT);
            Navigation.findNavController(view).navigate(R.id.action_navigation_dashboard_to_FAQsFragment);

        });
        linear_terms.setOnClickListener(v -> {
            drawer_layout.closeDrawer(Gravity.LEFT);
            Navigation.findNavController(view).navigate(R.id.action_navigation_dashboard_to_termsAndConditionsFragment);
        });

        linear_student.setOnClickListener(v -> {
            drawer_layout.closeDrawer(Gravity.LEFT);
            Navigation.findNavController(view).navigate(R.id.action_navigation_dashboard_to_studentSupportFragment);
        });

        linear_faculty.setOnClickListener(v -> {
            drawer_layout.closeDrawer(Gravity.LEFT);
            Navigation.findNavController(view).navigate(R.id.action_navigation_dashboard_to_facultyFragment);
        });
        ll_whatsapp.setOnClickListener(v -> {
            // Opens a chat link with a prefilled support message through whatever app handles
            // ACTION_VIEW for it.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/915550100000?text=Need%20Technical%20Support"));
            startActivity(browserIntent);
        });

        ll_call.setOnClickListener(v -> {
            // ACTION_DIAL only opens the dialer with the number filled in; the user places the
            // call, so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:5550100000"));
            startActivity(intent);
        });
        Glide.with(this).load(R.drawable.buy_now).into(iv_buy_course);
        // adapters
        mLayoutManagerTest = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLayoutManagerTest.setSmoothScrollbarEnabled(true);
        rview_test.setLayoutManager(mLayoutManagerTest);
        rview_test.setHasFixedSize(true);


        mLayoutManagerQBank = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLayoutManagerQBank.setSmoothScrollbarEnabled(true);
        rview_Qbank.setLayoutManager(mLayoutManagerQBank);
        rview_Qbank.setHasFixedSize(true);

        layoutManager_splash = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        layoutManager_splash.setSmoothScrollbarEnabled(true);
        rview_splash.setLayoutManager(layoutManager_splash);
        rview_splash.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mLayoutManager1.setSmoothScrollbarEnabled(true);
        rview_items1.setLayoutManager(mLayoutManager1);
        rview_items1.setHasFixedSize(true);
        // Positions 0 to 3 match images1: 0 goes to video classes, 1 to question-bank subjects, 2
        // and 3 both to the test-series list. Other positions do nothing.
        HomeItemsAdapter horizontal_adapter = new HomeItemsAdapter(getActivity(), images1);
        rview_items1.setAdapter(horizontal_adapter);

        horizontal_adapter.setOnItemClickListener((itemView, position) -> {
            switch (position) {
                case 0:
                    Navigation.findNavController(view).navigate(R.id.action_navigation_dashboard_to_navigation_classes);
                    break;
                case 1:
                    Navigation.findNavController(view).navigate(R.id.action_navigation_dashboard_to_qbankSubjectsFragment);

                    break;
                case 2:
                    Navigation.findNavController(view).navigate(R.id.action_navigation_dashboard_to_testSeriesListForCategoryFragment);
                    break;
                case 3:
                    Navigation.findNavController(view).navigate(R.id.action_navigation_dashboard_to_testSeriesListForCategoryFragment);
                    break;
            }
        });

        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mLayoutManager2.setSmoothScrollbarEnabled(true);
        rview_items2.setLayoutManager(mLayoutManager2);
        rview_items2.setHasFixedSize(true);
        HomeItemsAdapter horizontal_adapter1 = new HomeItemsAdapter(getActivity(), images2);
        rview_items2.setAdapter(horizontal_adapter1);

        // Matches images2; position 0 first stores "home" as the make-paper origin in the session,
        // then navigates to paper creation.
        horizontal_adapter1.setOnItemClickListener((itemView, position) -> {
            switch (position) {
                case 0:
                    userSession.storeMakePaperNavigation("home");
                    Navigation.findNavController(view).navigate(R.id.action_navigation_dashboard_to_create_paper);
                    break;
                case 1:
                    Navigation.findNavController(view).navigate(R.id.action_navigation_dashboard_to_downloads);

                    break;
                case 2:
                    Navigation.findNavController(view).navigate(R.id.action_navigation_dashboard_to_bookMarkedCategory);

                    break;
                case 3:
                    Navigation.findNavController(view).navigate(R.id.action_navigation_dashboard_to_qbankSubjectsFragment);
                    break;
            }
        });

        mLayoutManager_Videos = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mLayoutManager_Videos.setSmoothScrollbarEnabled(true);
        suggvideos_rv.setLayoutManager(mLayoutManager_Videos);
        suggvideos_rv.setHasFixedSize(true);
        // Turning off nested scrolling lets the parent scroll view handle vertical drags over this
        // horizontal strip.
        suggvideos_rv.setNestedScrollingEnabled(false);

        // Adapter reads suggestedTestseriesBeans, the same list its click handler indexes into.
        suggTestSeriesAdapter = new SuggestedTestSeriesAdapter(suggestedTestseriesBeans, getActivity());
        rview_test.setAdapter(suggTestSeriesAdapter);
        suggTestSeriesAdapter.setOnItemClickListener(new SuggestedTestSeriesAdapter.OnitemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String subscription_status = suggestedTestseriesBeans.get(position).getSubscription_status();
                // Because && short-circuits, the subscription status is read only for paid items:
                // a "paid" item with status "no" (any case) goes to the subscription screen, while
                // a "free" item opens test details whatever its status is.
                if (suggestedTestseriesBeans.get(position).getQuiz_type().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("no")) {
                    Navigation.findNavController(view).navigate(R.id.action_navigation_dashboard_to_subscriptionFragment);

                } else {
                    DashBoardFragmentDirections.ActionNavigationDashboardToTestDetailsFragment action =
                            DashBoardFragmentDirections.actionNavigationDashboardToTestDetailsFragment();
                    action.setCategoryID(suggestedTestseriesBeans.get(position).getCategory_id());
                    // Appending "" turns the question count into the string the navigation
                    // argument expects.
                    action.setQuestionsCount(suggestedTestseriesBeans.get(position).getQuestions_count() + "");
                    action.setQuizId(suggestedTestseriesBeans.get(position).getId());
                    action.setTime(suggestedTestseriesBeans.get(position).getTime());
                    action.setTitle(suggestedTestseriesBeans.get(position).getTitle());
                    action.setDescription(suggestedTestseriesBeans.get(position).getDescription());
                    action.setFromScreen("home");
                    // Test status is passed only when present; otherwise the action keeps its
                    // default value.
                    if (suggestedTestseriesBeans.get(position).getExam_status() != null) {
                        action.setTestStatus(suggestedTestseriesBeans.get(position).getExam_status());
                    }

                    Navigation.findNavController(view).navigate(action);
                }

            }
        });
        // Same gate as the test list: paid question banks with subscription "no" redirect to
        // subscription, others open topic details with the ids and counts from the clicked entry.
        suggestedQBankAdapter = new SuggestedQBankAdapter(suggestedqbankBeans, getActivity());
        rview_Qbank.setAdapter(suggestedQBankAdapter);

        suggestedQBankAdapter.setOnItemClickListener(new SuggestedQBankAdapter.OnitemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                String subscription_status = suggestedqbankBeans.get(i).getSubscription_status();
                if (suggestedqbankBeans.get(i).getQuiz_type().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("no")) {
                    Navigation.findNavController(view).navigate(R.id.action_navigation_dashboard_to_subscriptionFragment);
                } else {
                    DashBoardFragmentDirections.ActionNavigationDashboardToQbankTopicDetailsFragment action =
                            DashBoardFragmentDirections.actionNavigationDashboardToQbankTopicDetailsFragment();
                    action.setQbankTopicId(suggestedqbankBeans.get(i).getTopic_id());
                    action.setQuestionsCount(suggestedqbankBeans.get(i).getQuestion_count() + "");
                    action.setSubId(suggestedqbankBeans.get(i).getSubject_id());
                    action.setTopicId(suggestedqbankBeans.get(i).getChapter_id());
                    action.setTopicName(suggestedqbankBeans.get(i).getTopic_name());
                    action.setTopicStatus(suggestedqbankBeans.get(i).getQuiz_status());
                    Navigation.findNavController(view).navigate(action);
                }

            }
        });

        // Videos use free_or_paid for the gate; a playable video starts VideoPlayActivity, with
        // the video's own id sent under the chapter_id extra.
        suggVideosAdapter = new HomeSuggVideosRecyclerAdapter(suggestedVideosBeans, getActivity());
        suggvideos_rv.setAdapter(suggVideosAdapter);
        suggVideosAdapter.setOnItemClickListener(new HomeSuggVideosRecyclerAdapter.OnitemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String subscription_status = suggestedVideosBeans.get(position).getSubscription_status();
                if (suggestedVideosBeans.get(position).getFree_or_paid().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("no")) {
                    Navigation.findNavController(view).navigate(R.id.action_navigation_dashboard_to_subscriptionFragment);

                } else {
                    Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                    intent.putExtra("topic_name", suggestedVideosBeans.get(position).getVideo_name());
                    intent.putExtra("chapter_id", suggestedVideosBeans.get(position).getId());
                    intent.putExtra("status", suggestedVideosBeans.get(position).getFree_or_paid());
                    intent.putExtra("faculty_name", suggestedVideosBeans.get(position).getChapter_actorname());
                    startActivity(intent);
                }

            }
        });
        homeSplashAdapter = new HomeFlashAdapter(getActivity(), pearlsListBeans);
        rview_splash.setAdapter(homeSplashAdapter);

        // set the adapter
        pagerAdapter = new HomeBanners_ViewPagerAdapter(getActivity(), bannersBeans);
        viewPager_banner.setAdapter(pagerAdapter);
        //get Home Data
        dashBoardViewModel = new ViewModelProvider(getActivity()).get(DashBoardViewModel.class);

        // With a stored course, its name is shown and suggestions load; without one, the course
        // list is fetched and every emission opens the picker dialog.
        if (exam_id != null && (!exam_id.isEmpty())) {
            tv_course_name.setText(userSession.getSingleField("course_name"));
            callSuggestedData();
        } else {
            modelLiveData = dashBoardViewModel.getCoursesList(user_id);
            modelLiveData.observe(getViewLifecycleOwner(), dashboardResponseModel -> {
                homePageModel = dashboardResponseModel;
                openDailogForCourses();
            });

        }

        ll_select_course.setOnClickListener(this);
        // post queues this runnable behind the current message queue, so it runs after
        // onViewCreated has returned: it turns on the refresh indicator, clears the view-model
        // cache, reloads the course name and asks for suggestions again.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                // Fetching data from server
                dashBoardViewModel.clearCache();
                tv_course_name.setText(userSession.getSingleField("course_name"));
                callSuggestedData();

            }
        });

    }

    /**
     * Three permissions are checked. Example: only CAMERA missing gives one entry, so the else-if
     * chain skips the two granted storage permissions and asks for CAMERA alone; CAMERA and WRITE
     * missing gives two entries, asked for together. With none missing nothing is asked.
     * Navigation follows in every case, before any answer arrives.
     */
    private void openPermissions() {
        // When two or more permissions are missing, all of them are requested together.
        // Otherwise the single missing one, if any, is requested.
        List<String> missing = new ArrayList<>();
        for (String permission : new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
            if (ActivityCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.size() > 1) {
            ActivityCompat.requestPermissions(getActivity(), missing.toArray(new String[0]), MY_REQUEST_CODE);
        } else if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_REQUEST_CODE);
        } else if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_REQUEST_CODE);
        } else if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, MY_REQUEST_CODE);
        }
        Navigation.findNavController(getView()).navigate(R.id.action_navigation_dashboard_to_doubtSubjectsFragment);
    }

    /**
     * Compares this device's id with the active login device, ignoring case. A different id, or a
     * null one from the server (equalsIgnoreCase(null) is false), shows a toast and runs the same
     * logout steps as the drawer's logout; a match does nothing.
     */
    private void checkProcess(View view) {
        if (!androidId.equalsIgnoreCase(lastLoginDeviceID)) {
            Toast.makeText(getActivity(), "Other device logged in with same login credentials", Toast.LENGTH_SHORT).show();
            userSession.logoutUser();
            viewModel = new ViewModelProvider(getActivity()).get(TestSeriesViewModel.class);
            viewModel.clearDB();
            if (modelLiveData != null)
                modelLiveData.removeObservers(getViewLifecycleOwner());
            if (modeSuggestedlLiveData != null)
                modeSuggestedlLiveData.removeObservers(getViewLifecycleOwner());
            if (loginDevicesListModelLiveData != null)
                loginDevicesListModelLiveData.removeObservers(getViewLifecycleOwner());

            DashBoardFragmentDirections.ActionNavigationDashboardToLanguageSelectionFragment action =
                    DashBoardFragmentDirections.actionNavigationDashboardToLanguageSelectionFragment();
            action.setFrom("splash");
            Navigation.findNavController(view).navigate(action);
        }
    }

    /**
     * Shows one guide overlay on the view with the given id, read from getView at call time.
     * Dismissing step 1 shows step 2, 2 shows 3, 3 shows 4, and dismissing step 4 ends the chain.
     */
    private void showIntro(String title, String contentText, int id, int i) {
        new GuideView.Builder(getActivity())
                .setTitle(title)
                .setContentText(contentText)
                .setTargetView(getView().findViewById(id))
                .setContentTextSize(12)
                .setTitleTextSize(14)
                .setDismissType(GuideView.DismissType.anywhere)
                .setGuideListener(new GuideView.GuideListener() {
                    @Override
                    public void onDismiss(View view) {
                        if (i == 1) {
                            showIntro("Select Course", "Change your course here", R.id.tv_course_name, 2);
                        } else if (i == 2) {
                            showIntro("Daily Videos", "Check your daily videos here ", R.id.ll_videos, 3);
                        } else if (i == 3) {
                            showIntro("Overlay", "Add your selected overlay effect on your video ", R.id.ll_Qbank_see, 4);
                        }
                    }
                })
                .build()
                .show();
    }

    /**
     * Builds a centered, transparent, wrap-content dialog; dia_progress is kept in a field so
     * callActivateFreeTrail can hide it when the reply comes back.
     */
    private void openDialogForFreeTrail() {
        trail_dialog = new Dialog(getActivity());
        trail_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        trail_dialog.setContentView(R.layout.dialog_trail);
        trail_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = trail_dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        trail_dialog.setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.CENTER);
        LinearLayout ll_activate_free_trail = trail_dialog.findViewById(R.id.ll_activate_free_trail);
        dia_progress = trail_dialog.findViewById(R.id.dia_progress);
        ll_activate_free_trail.setOnClickListener(v -> {
            dia_progress.setVisibility(View.VISIBLE);
            callActivateFreeTrail();
        });

        trail_dialog.show();

    }

    /**
     * Two chained requests: fetch the free package id, store it in package_id, then activate it
     * for user_id. Success shows a toast, hides the progress bar and the trial banner and closes
     * the dialog; a false package status only hides the progress bar, and a false activation
     * status leaves the dialog as it is. Each tap adds new observers tied to the view lifecycle.
     */
    private void callActivateFreeTrail() {
        dashBoardViewModel.getFreePackageID().observe(getViewLifecycleOwner(), new Observer<FreePackageResponseModel>() {
            @Override
            public void onChanged(FreePackageResponseModel model) {
                if (model.isStatus()) {
                    package_id = model.getResponse().getId();
                    dashBoardViewModel.activateFreeTrail(user_id, package_id).observe(getViewLifecycleOwner(), subscriptionPackagesModel1 -> {
                        if (subscriptionPackagesModel1.isStatus()) {
                            Toast.makeText(getActivity(), "Activated Successfully", Toast.LENGTH_SHORT).show();
                            dia_progress.setVisibility(View.GONE);
                            rv_free_trail.setVisibility(View.GONE);
                            trail_dialog.dismiss();
                        } else {
                            subscriptionPackagesModel1.getMessage();
                        }
                    });
                } else {
                    dia_progress.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Parses the expiry as yyyy-MM-dd in the default locale and compares it with the current
     * moment; a parse failure is printed and nothing is stored.
     */
    private void checkSubscriptionExpiryStatus() {
        dashBoardViewModel.checkSubscriptionExpiryStatus(user_id).observe(getViewLifecycleOwner(), new Observer<SubscriptionExpiryResponseModel>() {
            @Override
            public void onChanged(SubscriptionExpiryResponseModel model) {
                if (model.isStatus()) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",
                            Locale.getDefault());
                    Calendar c = Calendar.getInstance();
                    Calendar c1 = Calendar.getInstance();
                    try {
                        Date strDate = dateFormat.parse(model.getResponse().getPackage_expiry_date());
                        Date presentDate = c.getTime();
                        Log.d("Dates", strDate.toString() + " " + presentDate.toString());
                        // After these calls c holds the expiry and c1 the current moment;
                        // Calendar.compareTo returns -1 when c1 is earlier, 0 when equal and 1
                        // when later.
                        c.setTime(strDate);
                        c1.setTime(presentDate);
                        if (c1.compareTo(c) == -1) {
                            // Present Date is Smaller than Expiry Date
                            userSession.storeCoursePaymentStatus("no");
                        } else {
                            userSession.storeCoursePaymentStatus("no");

                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Full-screen language dialog whose three checkboxes behave as one choice; submit compares the
     * choice with the session's language code.
     */
    private void openDialogForChangeLanguage() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.change_language);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCanceledOnTouchOutside(true);

        window.setGravity(Gravity.CENTER);
        final LinearLayout ll_english = dialog.findViewById(R.id.ll_english);
        final LinearLayout ll_telugu = dialog.findViewById(R.id.ll_telugu);
        TextView submit_but = dialog.findViewById(R.id.submit_but);
        ImageView iv_cancel = dialog.findViewById(R.id.iv_cancel);
        final CheckBox cb_english = dialog.findViewById(R.id.cb_english);
        final CheckBox cb_telugu = dialog.findViewById(R.id.cb_telugu);
        final CheckBox cb_tamil = dialog.findViewById(R.id.cb_tamil);
        // Checking a box sets the other two to false, and their listeners ignore false, so nothing
        // recurses; calling setChecked(true) on a box that is already checked fires nothing.
        // Unticking the checked box leaves all three clear, which submit answers with the
        // select-language toast.
        cb_english.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                cb_english.setChecked(true);
                cb_telugu.setChecked(false);
                cb_tamil.setChecked(false);
            }
        });
        cb_telugu.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                cb_english.setChecked(false);
                cb_telugu.setChecked(true);
                cb_tamil.setChecked(false);
            }
        });
        cb_tamil.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                cb_english.setChecked(false);
                cb_telugu.setChecked(false);
                cb_tamil.setChecked(true);
            }
        });
        // Choosing the language already in use (en, te or ta, any case) shows a warning; any other
        // choice closes the dialog and recreates the activity.
        submit_but.setOnClickListener(v -> {
            if (cb_english.isChecked()) {
                if (lang.equalsIgnoreCase("en")) {
                    Toast.makeText(getActivity(), R.string.app_lang_warn, Toast.LENGTH_SHORT).show();

                } else {
                    dialog.dismiss();
                    getActivity().recreate();
                }
            } else if (cb_telugu.isChecked()) {
                if (lang.equalsIgnoreCase("te")) {
                    Toast.makeText(getActivity(), R.string.app_lang_warn, Toast.LENGTH_SHORT).show();

                } else {
                    dialog.dismiss();

                    getActivity().recreate();
                }
            } else if (cb_tamil.isChecked()) {
                if (lang.equalsIgnoreCase("ta")) {
                    Toast.makeText(getActivity(), R.string.app_lang_warn, Toast.LENGTH_SHORT).show();

                } else {
                    dialog.dismiss();
                    getActivity().recreate();
                }
            } else {
                Toast.makeText(getActivity(), R.string.select_language, Toast.LENGTH_SHORT).show();
            }
        });
        iv_cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();

    }

    /**
     * Blocking notice naming a test; back and outside taps are disabled, so only the OK frame
     * closes it.
     */
    private void openDialogForUnFinishedTest(String test_name) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.submit_prev_test);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView tv_testname = dialog.findViewById(R.id.tv_testname);
        tv_testname.setText(test_name);
        FrameLayout frmOk = dialog.findViewById(R.id.frmOk);
        frmOk.setOnClickListener(v -> dialog.dismiss());
        dialog.show();

    }


    /**
     * Only request code 101 is handled. An empty result array (request cancelled) does nothing;
     * otherwise the first four results are read, a granted or denied toast is shown, and both
     * outcomes navigate to the preview screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 101: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {

                    boolean calllogs = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean conatctlolist = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean smsreceivers = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    boolean smslist = grantResults[3] == PackageManager.PERMISSION_GRANTED;

                    if (calllogs && conatctlolist && smsreceivers && smslist) {
                        Toast.makeText(getActivity(), "Permission Granted", Toast.LENGTH_LONG).show();
                        Navigation.findNavController(getView()).navigate(R.id.action_navigation_dashboard_to_previewFragmnet);
                    } else {
                        Toast.makeText(getActivity(), "Permission Denied", Toast.LENGTH_LONG).show();
                        Navigation.findNavController(getView()).navigate(R.id.action_navigation_dashboard_to_previewFragmnet);
                    }
                }
                break;
            }
        }
    }

    /**
     * Builds the course picker over homePageModel in a two-column grid; the dialog can be
     * dismissed by back or by tapping outside.
     */
    private void openDailogForCourses() {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailog_courses);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        window.setGravity(Gravity.CENTER);
        RecyclerView rview_courses = dialog.findViewById(R.id.rview_courses);

        layout_courses = new GridLayoutManager(getActivity(), 2);
        rview_courses.setLayoutManager(layout_courses);
        adapter = new HomeExamsRecyclerAdapter(homePageModel, getActivity());
        rview_courses.setAdapter(adapter);
        adapter.setOnItemClickListener(new HomeExamsRecyclerAdapter.OnitemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                position1 = position;
                // Only a tap on the card's linear_ll view selects a course; other views inside the
                // card only update position1.
                if (view.getId() == R.id.linear_ll) {
                    dialog.dismiss();
                    // Steps after a pick: close the dialog, show progress, mark the exam selected,
                    // show its name, store id and name in the session, then load suggestions for
                    // it.
                    progress_bar.setVisibility(View.VISIBLE);
                    homePageModel.getUser_exams().get(position).setSelected(true);
                    tv_course_name.setText(homePageModel.getUser_exams().get(position).getExam_name());
                    userSession.StoreExamid(homePageModel.getUser_exams().get(position).getExam_id());
                    userSession.storeCourseName(homePageModel.getUser_exams().get(position).getExam_name());

                    Log.e("storeexamid", homePageModel.getUser_exams().get(position).getExam_id());

                    // callSuggestedData reads exam_id when it is called, so the request carries
                    // the chosen id; afterwards the field is read back from the session.
                    exam_id = homePageModel.getUser_exams().get(position).getExam_id();
                    // Cleared so the response for the newly chosen course is drawn even though an
                    // earlier one was.
                    isCourseDataUpdated = false;
                    callSuggestedData();
                    exam_id = (String) userSession.getUserDetails().get("selecexamid");
                }
            }
        });
        dialog.show();

    }

    /**
     * Every call makes a new suggestion LiveData and observer for the current user_id and exam_id;
     * the refresh indicator is turned off at once.
     */
    private void callSuggestedData() {
        mSwipeRefreshLayout.setRefreshing(false);
        dashBoardViewModel.clearCache();
        modeSuggestedlLiveData = dashBoardViewModel.getSuggestedData(user_id, exam_id);

        // A successful status draws the screen only while isCourseDataUpdated is false. Example:
        // after a refresh resets it, the first successful emission updates the UI and sets it to
        // true, so a repeat emission is ignored until the next reset. A false status just hides
        // the progress indicators.
        modeSuggestedlLiveData.observe(getViewLifecycleOwner(), homePageModel -> {
            if (homePageModel.isStatus()) {
                if (!isCourseDataUpdated) {
                    updateUI(homePageModel);
                    isCourseDataUpdated = true;
                    dashBoardViewModel.clearCache();

                    progress_bar.setVisibility(View.GONE);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            } else {
                progress_bar.setVisibility(View.GONE);
                mSwipeRefreshLayout.setRefreshing(false);
            }
            // Runs on every emission, successful or not, and each run adds another
            // subscription-status observer.
            getSubscriptionStatus();
        });
    }

    /**
     * Status "no" (any case) shows the buy button. Status "yes" with an expiry date compares dates
     * only: expiry today or later hides it, an earlier expiry shows it. A false status, another
     * value, a missing date or a parse failure leaves the button as it was.
     */
    private void getSubscriptionStatus() {
        //check subscription
        dashBoardViewModel.subscriptionStatus(user_id, exam_id).observe(getViewLifecycleOwner(), subscribeStatusResponseModel -> {
            if (subscribeStatusResponseModel.getStatus()) {
                if (subscribeStatusResponseModel.getResponse().getSubscribe_status().equalsIgnoreCase("no")) {
                    iv_buy_course.setVisibility(View.VISIBLE);

                } else if (subscribeStatusResponseModel.getResponse().getSubscribe_status().equalsIgnoreCase("yes")) {
                    if (subscribeStatusResponseModel.getResponse().getExpiry_date() != null) {
                        {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            Date strDate = null;
                            Calendar calendar = Calendar.getInstance();
                            try {
                                strDate = sdf.parse(subscribeStatusResponseModel.getResponse().getExpiry_date());
                                // The date-only comparator ignores time of day, so an expiry on
                                // today's date gives 0 rather than a negative value.
                                int value = DateTimeComparator.getDateOnlyInstance().compare(strDate, calendar.getTime());
                                if (value == 0) {
                                    iv_buy_course.setVisibility(View.GONE);
                                } else if (value < 0) {
                                    //compareDate is//expired
                                    iv_buy_course.setVisibility(View.VISIBLE);
                                } else if (value > 0) {
                                    //compareDate is//active
                                    iv_buy_course.setVisibility(View.GONE);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Shows the content area even when the model is null. Each suggestion section with an empty
     * list hides its card; otherwise its shared list is refilled in place and the adapter
     * notified.
     */
    private void updateUI(DashboardResponseModel homePageModel) {
        content_ll.setVisibility(View.VISIBLE);
        if (homePageModel != null) {
            if (homePageModel.getSuggested_testseries().isEmpty()) {
                cv_test_series.setVisibility(View.GONE);
            } else {
                suggestedTestseriesBeans.clear();
                suggestedTestseriesBeans.addAll(homePageModel.getSuggested_testseries());
                suggTestSeriesAdapter.notifyDataSetChanged();
                cv_test_series.setVisibility(View.VISIBLE);

            }
            if (homePageModel.getSuggestedqbank().isEmpty()) {
                cv_Qbank.setVisibility(View.GONE);
            } else {
                cv_Qbank.setVisibility(View.VISIBLE);
                suggestedqbankBeans.clear();
                suggestedqbankBeans.addAll(homePageModel.getSuggestedqbank());
                suggestedQBankAdapter.notifyDataSetChanged();
            }
            if (homePageModel.getSuggested_videos().isEmpty()) {
                cv_videos.setVisibility(View.GONE);
            } else {
                suggestedVideosBeans.clear();
                suggestedVideosBeans.addAll(homePageModel.getSuggested_videos());
                suggVideosAdapter.notifyDataSetChanged();
                cv_videos.setVisibility(View.VISIBLE);
            }
            // A null pearls list leaves the previous items on screen; an empty one clears them.
            if (homePageModel.getPearlsList() != null) {
                pearlsListBeans.clear();
                pearlsListBeans.addAll(homePageModel.getPearlsList());
                homeSplashAdapter.notifyDataSetChanged();
            }
            if (homePageModel.getBanners() != null) {
                bannersBeans.clear();
                bannersBeans.addAll(homePageModel.getBanners());
                // Re-attaching the adapter makes the ViewPager rebuild its pages from the refilled
                // list instead of keeping pages it already created.
                viewPager_banner.setAdapter(pagerAdapter);
                pagerAdapter.notifyDataSetChanged();
            } else {
                // No banners from the server empties the pager.
                bannersBeans.clear();
                pagerAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Only the course-selection row is handled. With the course list cached the picker opens at
     * once; otherwise it is fetched and each emission stores it and opens a new picker.
     */
    @Override
    public void onClick(View view1) {
        if (view1.getId() == R.id.ll_select_course) {

            if (homePageModel != null) {
                openDailogForCourses();
            } else {
                modelLiveData = dashBoardViewModel.getCoursesList(user_id);
                modelLiveData.observe(getViewLifecycleOwner(), dashboardResponseModel -> {
                    homePageModel = dashboardResponseModel;
                    openDailogForCourses();
                });
            }

        }

    }

    /**
     * Looks up this app's own package to read its installed version code.
     */
    public int getVersionCode() {
        pInfo = null;
        try {
            pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.i("MYLOG", "NameNotFoundException: " + e.getMessage());
        }
        return pInfo.versionCode;
    }

    /**
     * The positive button gets a null listener and is wired after show(); AlertDialog's own button
     * handler would close the dialog, so wiring it this way keeps the non-cancelable dialog open
     * after the tap. It tries the store app's market link and falls back to the web listing when
     * no activity handles it.
     */
    private void showTheDialog(final String appPackageName, String latest_version_code) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle("Update")
                .setMessage("Hey User !! This app got new features , update  to get the new features now !!!")
                .setPositiveButton("UPDATE", null).show();
        alertDialog.setCancelable(false);
        Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));

                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
    }

    /**
     * Detaches the three streams from the view lifecycle owner that observed them; nothing here
     * observes them again on restart, so they stay detached until a refresh or course pick makes
     * new ones.
     */
    @Override
    public void onStop() {
        super.onStop();
        Log.d("onStop: ", "On Stop Called");
        if (modelLiveData != null)
            modelLiveData.removeObservers(getViewLifecycleOwner());
        if (modeSuggestedlLiveData != null)
            modeSuggestedlLiveData.removeObservers(getViewLifecycleOwner());
        if (loginDevicesListModelLiveData != null)
            loginDevicesListModelLiveData.removeObservers(getViewLifecycleOwner());
    }

    /**
     * Clears the network client's cache and the view model's cache, shows the stored course name
     * and resets the draw gate before asking for suggestions again.
     */
    @Override
    public void onRefresh() {
        new RetrofitManager(getActivity()).clearCache();
        dashBoardViewModel.clearCache();
        tv_course_name.setText(userSession.getSingleField("course_name"));

        isCourseDataUpdated = false;
        callSuggestedData();
    }

    /**
     * Passes the fragment, not its view lifecycle, as owner; removeObservers detaches only
     * observers registered with that same owner.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.d("onStop: ", "On Pause Called");
        if (modelLiveData != null)
            modelLiveData.removeObservers(this);
        if (modeSuggestedlLiveData != null)
            modeSuggestedlLiveData.removeObservers(this);
    }

    /**
     * Adapters are detached before the fields are nulled so the recycler views and pager drop
     * their references; the data lists stay, so they survive until the view is made again.
     */
    @Override
    public void onDestroyView() {
        viewPager_banner.setAdapter(null);
        rview_test.setAdapter(null);
        rview_Qbank.setAdapter(null);
        rview_splash.setAdapter(null);
        content_ll = null;
        suggvideos_rv = null;
        rview_test = null;
        rview_Qbank = null;
        rview_splash = null;
        viewPager_banner = null;
        tv_course_name = null;
        iv_user = null;
        iv_student = null;
        progress_bar = null;
        profileimg = null;
        iv_edit = null;
        tv_name = null;
        cv_videos = null;
        cv_Qbank = null;
        cv_test_series = null;
        rv_free_trail = null;
        rview_items1 = null;
        rview_items2 = null;
        linear_settings = null;
        linear_subscribe = null;
        linear_notifications = null;
        linear_faculty = null;
        linear_student = null;
        linear_rate = null;
        linear_invite = null;
        linear_terms = null;
        linear_faq = null;
        linear_about = null;
        linear_logout = null;
        linear_rate = null;
        linear_my_doubts = null;
        linear_change_lng = null;
        ll_select_course = null;
        wish_text = null;
        ll_videos = null;
        ll_tests = null;
        ll_doubt = null;
        ll_Qbank = null;
        ll_Qbank_see = null;
        ll_performance = null;
        ll_share = null;
        ll_name = null;
        ll_call = null;
        iv_buy_course = null;
        drawer_layout = null;
        ll_whatsapp = null;
        rl_clear_doubts = null;
        mSwipeRefreshLayout = null;
        layoutManager_splash = null;
        layout_courses = null;
        mLayoutManager_Videos = null;
        mLayoutManagerQBank = null;
        mLayoutManagerTest = null;
        pagerAdapter = null;
        suggestedQBankAdapter = null;
        suggTestSeriesAdapter = null;
        suggVideosAdapter = null;
        adapter = null;
        // A view made again on return from the back stack shows the suggestions once more.
        isCourseDataUpdated = false;
        super.onDestroyView();
        // The root view is released last, after the superclass has finished tearing down the view.
        if (view != null) {
            view = null;
        }
    }
}
