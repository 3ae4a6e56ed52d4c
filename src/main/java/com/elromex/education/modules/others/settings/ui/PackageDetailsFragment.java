/*
 * Shows a subscription package: its courses in a list, the chosen plan's month count and price,
 * and a button that moves on to the price breakdown screen. onViewCreated reads the package id and
 * name from the navigation arguments and wires the clicks. onResume then asks the fragment-scoped
 * SettingsViewModel for the package details and observes the LiveData until onPause removes the
 * observers. Each non-null result is stored in the static packageDetailModel, rebuilds the course
 * list and resets the plan to the first price, and the plan dialog and subscribe button read that
 * model at selected_position.
 */
package com.elromex.education.modules.others.settings.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.others.settings.model.PackageDetailModel;
import com.elromex.education.modules.others.settings.view_model.SettingsViewModel;

public class PackageDetailsFragment extends Fragment {

    private PackageDetailsAdapter packageDetailsAdapter;
    private RecyclerView rview_package_details;
    private TextView tv_months, tv_price, tv_subscribe, tv_package_name;
    /**
     * Being static, this model is shared by every instance of the fragment and keeps the last
     * loaded package after the view is gone. It stays an empty model until the first result
     * arrives.
     */
    public static PackageDetailModel packageDetailModel = new PackageDetailModel();
    private String packageID, packageName = "";
    private ImageView iv_dropdown, back_arrow;
    private LinearLayout ll_package_price;
    private Dialog dialog;
    private SettingsViewModel settingsViewModel;
    /**
     * Null until the first onResume. The click handlers test it and its current value before
     * reading packageDetailModel, so taps made before any data has loaded are ignored.
     */
    private LiveData<PackageDetailModel> packageDetailModelLive = null;
    /**
     * Index into the prices list of the plan shown on screen and sent on subscribe.
     */
    private int selected_position = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_package_details, container, false);
    }

    @Override
    public void onResume() {
        // The details are requested on each resume, so returning to this screen observes them
        // again. packageID must already be set, which onViewCreated does before onResume runs.
        callPackageDetailsWs();
        super.onResume();
    }

    private void callPackageDetailsWs() {


        settingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        packageDetailModelLive = settingsViewModel.getPackageDetails(packageID);

        // Using the view lifecycle owner means updates reach the observer only while the view is
        // started, and the observer is dropped when the view is destroyed.
        packageDetailModelLive.observe(getViewLifecycleOwner(), packageDetailModel1 -> {

            if (packageDetailModel1 != null) {
                packageDetailModel = null;
                packageDetailModel = packageDetailModel1;
                packageDetailsAdapter = new PackageDetailsAdapter(getActivity(), packageDetailModel);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                rview_package_details.setLayoutManager(layoutManager);
                rview_package_details.setAdapter(packageDetailsAdapter);

                // A fresh result resets the selection to the first plan. prices must hold at least
                // one entry, or get(0) throws IndexOutOfBoundsException.
                selected_position = 0;
                tv_months.setText(packageDetailModel.getResponse().getPrices().get(0).getMonth() + " " + "Months");
                tv_price.setText(packageDetailModel.getResponse().getPrices().get(0).getPrice());
            }

        });


    }


    @Override
    public void onPause() {
        super.onPause();

        // Removing the observers here keeps each onResume from stacking another observer on top of
        // the one left by the previous resume.
        if (packageDetailModelLive != null)
            packageDetailModelLive.removeObservers(getViewLifecycleOwner());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() != null)
            if (getActivity() instanceof MainActivity)
                ((MainActivity) getActivity()).visibilityOfBottom(false);

        rview_package_details = (RecyclerView) view.findViewById(R.id.rview_package_details);

        tv_months = (TextView) view.findViewById(R.id.tv_months);
        tv_price = (TextView) view.findViewById(R.id.tv_price);
        tv_subscribe = (TextView) view.findViewById(R.id.tv_subscribe);
        tv_package_name = (TextView) view.findViewById(R.id.tv_package_name);

        ll_package_price = (LinearLayout) view.findViewById(R.id.ll_package_price);
        iv_dropdown = (ImageView) view.findViewById(R.id.iv_dropdown);
        back_arrow = (ImageView) view.findViewById(R.id.back_arrow);

        packageID = PackageDetailsFragmentArgs.fromBundle(getArguments()).getPackageID();
        packageName = PackageDetailsFragmentArgs.fromBundle(getArguments()).getPackageName();

        // "0" is the placeholder fromBundle stores when no name was passed, so it is shown as an
        // empty title rather than as "0".
        if (packageName.equalsIgnoreCase("0")) {
            tv_package_name.setText("");

        } else {
            tv_package_name.setText(packageName);

        }
        tv_subscribe.setOnClickListener(v -> {
            if (packageDetailModelLive == null || packageDetailModelLive.getValue() == null)
                return;
            PackageDetailsFragmentDirections.ActionPackageDetailsFragmentToPriceBreakDetails action = PackageDetailsFragmentDirections.actionPackageDetailsFragmentToPriceBreakDetails();
            // Everything sent comes from the plan at selected_position. For example, with position
            // 1 and a month of 6, the next screen receives "6 Months" along with that plan's price
            // and price id.
            action.setMonths(packageDetailModel.getResponse().getPrices().get(selected_position).getMonth() + " " + "Months");
            action.setPrice(packageDetailModel.getResponse().getPrices().get(selected_position).getPrice());
            action.setPackageName(packageName);
            action.setPriceID(packageDetailModel.getResponse().getPrices().get(selected_position).getPrice_id());
            action.setPackageID(packageID);

            Navigation.findNavController(view).
                    navigate(action);
        });
        back_arrow.setOnClickListener(v -> {
            getActivity().onBackPressed();

        });

        ll_package_price.setOnClickListener(v -> {
            if (packageDetailModelLive == null || packageDetailModelLive.getValue() == null)
                return;
            int size = packageDetailModel.getResponse().getPrices().size();

            // The dialog is offered only when there is more than one plan to choose from; with one
            // plan or none, a toast is shown instead.
            if (size > 1) {
                openDilogForMonths();
            } else {
                Toast.makeText(getActivity(), "This package contains one plan", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void openDilogForMonths() {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_package_months);
        // The transparent window background lets the layout's own background show, and
        // MATCH_PARENT width with WRAP_CONTENT height gives a full-width dialog sized to its list.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.CENTER);

        RecyclerView rview_plans = dialog.findViewById(R.id.rview_plans);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rview_plans.setLayoutManager(layoutManager);

        MonthPlansAdapter monthPlansAdapter = new MonthPlansAdapter(packageDetailModel.getResponse().getPrices(), getActivity());
        rview_plans.setAdapter(monthPlansAdapter);
        monthPlansAdapter.setOnItemClickListener(new MonthPlansAdapter.OnitemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A row being removed reports NO_POSITION (-1), and using it here would make
                // get(-1) throw.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                dialog.dismiss();
                // Storing the position is what makes the subscribe button send this plan instead
                // of the first one.
                selected_position = position;
                tv_months.setText(packageDetailModel.getResponse().getPrices().get(position).getMonth() + " " + "Months");
                tv_price.setText(packageDetailModel.getResponse().getPrices().get(position).getPrice());

            }
        });


        dialog.show();
    }

    @Override
    public void onDestroyView() {
        // The fragment outlives its view on the back stack, so the adapter is detached and the
        // view references are cleared to let the old view hierarchy be collected.
        rview_package_details.setAdapter(null);
        packageDetailsAdapter = null;
        rview_package_details = null;
        tv_months = null;
        tv_price = null;
        tv_subscribe = null;
        tv_package_name = null;
        ll_package_price = null;
        iv_dropdown = null;
        back_arrow = null;
        super.onDestroyView();
    }

}
