/*
 * Shows the price breakdown for a chosen package, lets the user apply a coupon, and creates the
 * order that starts payment. onViewCreated reads price, months, package name and the two ids from
 * the navigation arguments, fills the summary views, and observes the coupons list from
 * SettingsViewModel. A coupon can be picked from that list or typed in; either path calls
 * applyCoupon, stores the returned total in effective_price and keeps the code in coupon_code. The
 * proceed button sends those two fields to createOrder and, on success, opens PaymentActivity with
 * the returned ids. Because all callbacks share these fields, whichever coupon succeeded last
 * decides what is ordered.
 */
package com.elromex.education.modules.others.settings.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.others.settings.model.ApplyCouponResponse;
import com.elromex.education.modules.others.settings.model.CouponsListModel;
import com.elromex.education.modules.others.settings.model.CreateOrderResponseModel;
import com.elromex.education.modules.others.settings.view_model.SettingsViewModel;
import com.elromex.education.storage.UserSession;

public class PriceBreakUpDetails extends Fragment {

    private TextView tv_price, tv_months, tv_package_name;
    private RecyclerView rview_coupons;
    private LinearLayout ll_select_coupon;
    private TextView tv_package_price, tv_discount_price, tv_total_price;
    private EditText et_coupon;
    private TextView tv_apply;
    private LinearLayout ll_proceed_payment;
    private LinearLayout ll_coupon;

    /**
     * effective_price starts equal to price and is replaced by the total the server returns after
     * a coupon is applied. It is the value callCreateOrderWS sends.
     */
    private String price, months, packageName, effective_price, priceID, packageID;
    private SettingsViewModel settingsViewModel;
    private CouponsListAdapter couponsListAdapter;

    /**
     * Starts as an empty model so the typed-coupon handler can inspect its response list before
     * the server list has arrived.
     */
    private CouponsListModel couponsListModel = new CouponsListModel();
    private UserSession userSession;
    /**
     * couponID stays "0" until a coupon from the list is accepted. coupon_code is empty whenever
     * no coupon is applied.
     */
    private String user_id, couponID = "0";
    private String coupon_code = "";

    /**
     * These hold the most recently requested LiveData of each kind so that onStop can remove their
     * observers.
     */
    private LiveData<CreateOrderResponseModel> createOrderResponseModelLiveData;
    private LiveData<ApplyCouponResponse> applyCouponResponseLiveData;
    private LiveData<CouponsListModel> couponsListModelLiveData;
    private ProgressBar progress_bar;

    public PriceBreakUpDetails() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_price_break_detaills, container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tv_price = view.findViewById(R.id.tv_price);
        tv_months = view.findViewById(R.id.tv_months);
        tv_package_name = view.findViewById(R.id.tv_package_name);
        rview_coupons = view.findViewById(R.id.rview_coupons);
        ll_select_coupon = view.findViewById(R.id.ll_select_coupon);
        tv_package_price = view.findViewById(R.id.tv_package_price);
        tv_discount_price = view.findViewById(R.id.tv_discount_price);
        tv_total_price = view.findViewById(R.id.tv_total_price);
        et_coupon = view.findViewById(R.id.et_coupon);
        tv_apply = view.findViewById(R.id.tv_apply);
        ll_proceed_payment = view.findViewById(R.id.ll_proceed_payment);
        ll_coupon = view.findViewById(R.id.ll_coupon);
        progress_bar = view.findViewById(R.id.progress_bar);

        // Each line parses the arguments bundle anew. The values are plain strings, shown as they
        // are with no formatting.
        price = PriceBreakUpDetailsArgs.fromBundle(getArguments()).getPrice();
        months = PriceBreakUpDetailsArgs.fromBundle(getArguments()).getMonths();
        packageName = PriceBreakUpDetailsArgs.fromBundle(getArguments()).getPackageName();
        priceID = PriceBreakUpDetailsArgs.fromBundle(getArguments()).getPriceID();
        packageID = PriceBreakUpDetailsArgs.fromBundle(getArguments()).getPackageID();

        tv_months.setText(months);
        tv_price.setText(price);
        tv_package_name.setText(packageName);
        tv_package_price.setText(price);
        tv_total_price.setText(price);

        userSession = new UserSession(getActivity());
        user_id = userSession.getSingleField("id");

        effective_price = price;

        // Scoped to this fragment, so this view model is not shared with other screens.
        settingsViewModel = new ViewModelProvider(PriceBreakUpDetails.this).get(SettingsViewModel.class);
        couponsListModelLiveData = settingsViewModel.getCouponsList();
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed. Each
        // emission with a true status rebuilds the adapter and layout manager from the new list.
        couponsListModelLiveData.observe(getViewLifecycleOwner(), couponsListModel1 -> {
            if (couponsListModel1.isStatus()) {
                ll_coupon.setVisibility(View.VISIBLE);
                couponsListModel = new CouponsListModel();
                couponsListModel = couponsListModel1;
                couponsListAdapter = new CouponsListAdapter(getActivity(), couponsListModel);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                rview_coupons.setLayoutManager(linearLayoutManager);
                rview_coupons.setAdapter(couponsListAdapter);
                progress_bar.setVisibility(View.GONE);
                // A coupon whose code_selected is "no" is applied through the server. Tapping the
                // one already marked "yes" removes the coupon locally without a request.
                couponsListAdapter.setOnItemClickListener((view1, position) -> {
                    if (couponsListModel.getResponse().get(position).getCode_selected().equalsIgnoreCase("no")) {
                        // Every tap requests a fresh LiveData from the view model and observes it.
                        applyCouponResponseLiveData = settingsViewModel.applyCoupon(priceID, couponsListModel.getResponse().get(position).getCoupon_code());
                        applyCouponResponseLiveData.observe(getViewLifecycleOwner(), applyCouponResponse -> {
                            if (applyCouponResponse.isStatus()) {
                                // A true status can still carry the text "coupon expired", matched
                                // case-insensitively. Any other text is used as the discounted
                                // total.
                                if (applyCouponResponse.getResponse().equalsIgnoreCase("coupon expired")) {
                                    Toast.makeText(getActivity(), "Coupon Expired", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Clearing every entry before marking the tapped one keeps at
                                    // most one coupon selected in the list.
                                    for (int i = 0; i < couponsListModel.getResponse().size(); i++) {
                                        couponsListModel.getResponse().get(i).setCode_selected("no");
                                    }
                                    couponsListModel.getResponse().get(position).setCode_selected("yes");
                                    // couponID and coupon_code are taken from the tapped entry
                                    // only after the server has accepted it.
                                    couponID = couponsListModel.getResponse().get(position).getId();
                                    coupon_code = couponsListModel.getResponse().get(position).getCoupon_code();
                                    tv_total_price.setText("" + applyCouponResponse.getResponse());
                                    effective_price = "" + applyCouponResponse.getResponse();
                                    tv_discount_price.setText("" + applyCouponResponse.getApplied_discount());
                                    Toast.makeText(getActivity(), "Coupon Applied", Toast.LENGTH_SHORT).show();
                                    // Resets the label that a successful typed coupon changes to
                                    // "Applied", since a list coupon now replaces it.
                                    tv_apply.setText("Apply");
                                    couponsListAdapter.notifyDataSetChanged();
                                }
                            } else {
                                Toast.makeText(getActivity(), applyCouponResponse.getResponse(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        // Deselecting restores the undiscounted price as both the shown total and
                        // effective_price. It also clears the discount text and coupon_code, so
                        // the next order goes out without a coupon.
                        for (int i = 0; i < couponsListModel.getResponse().size(); i++) {
                            couponsListModel.getResponse().get(i).setCode_selected("no");
                        }
                        effective_price = price;
                        tv_total_price.setText("" + price);
                        tv_discount_price.setText("");
                        couponsListModel.getResponse().get(position).setCode_selected("no");
                        couponsListAdapter.notifyDataSetChanged();
                        coupon_code = "";
                    }
                });
            } else {
                // A false status hides the whole coupon section. The progress bar is hidden in
                // both branches.
                ll_coupon.setVisibility(View.GONE);
                progress_bar.setVisibility(View.GONE);
            }
        });

        ll_select_coupon.setOnClickListener(v -> {
            // An empty field is rejected locally with a toast, and no request is made.
            if (et_coupon.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), "Enter coupon", Toast.LENGTH_SHORT).show();
            } else {
                applyCouponResponseLiveData = settingsViewModel.applyCoupon(priceID, et_coupon.getText().toString());
                applyCouponResponseLiveData.observe(getViewLifecycleOwner(), applyCouponResponse -> {
                    if (applyCouponResponse.isStatus()) {
                        if (applyCouponResponse.getResponse().equalsIgnoreCase("coupon expired")) {
                            Toast.makeText(getActivity(), "Coupon Expired", Toast.LENGTH_SHORT).show();
                        } else {
                            // The code is read from the field at the moment the response arrives.
                            coupon_code = et_coupon.getText().toString();
                            effective_price = "" + applyCouponResponse.getResponse();
                            tv_total_price.setText("" + applyCouponResponse.getResponse());
                            tv_discount_price.setText("" + applyCouponResponse.getApplied_discount());
                            Toast.makeText(getActivity(), "Coupon Applied", Toast.LENGTH_SHORT).show();
                            tv_apply.setText("Applied");
                            // Any list selection is cleared so the typed coupon is the only one
                            // shown as active. The checks cover a list that never loaded or came
                            // back empty.
                            if (couponsListModel.getResponse() != null && couponsListModel.getResponse().size() > 0) {
                                for (int i = 0; i < couponsListModel.getResponse().size(); i++) {
                                    couponsListModel.getResponse().get(i).setCode_selected("no");
                                }
                                couponsListAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        Toast.makeText(getActivity(), applyCouponResponse.getResponse(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        ll_proceed_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress bar is hidden again in both branches of the order callback.
                progress_bar.setVisibility(View.VISIBLE);
                callCreateOrderWS();
            }
        });

    }

    /**
     * Sends the user id, the package and price ids, the current effective_price and coupon_code to
     * createOrder. With no coupon applied, the price is the original argument and the code is
     * empty.
     */
    private void callCreateOrderWS() {
        createOrderResponseModelLiveData = settingsViewModel.createOrder(user_id, packageID, priceID, effective_price, coupon_code);
        createOrderResponseModelLiveData.observe(getViewLifecycleOwner(), createOrderResponseModel -> {
            if (createOrderResponseModel.getStatus()) {
                progress_bar.setVisibility(View.GONE);
                Intent intent = new Intent(getActivity(), PaymentActivity.class);
                Bundle bundle = new Bundle();
                // The empty-string prefix converts the payment row id to a String. The extras keys
                // are spelled exactly as they stand.
                bundle.putString("created_orderd_id", "" + createOrderResponseModel.getPayment_row_id());
                bundle.putString("order_id", createOrderResponseModel.getRazorpay_order_id());
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                // Any false status shows the same generic toast and keeps the user on this screen.
                progress_bar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "Something went wrong, try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a cancelable dialog that fills the window over a transparent background. Its argument
     * is passed to loadData, so it is rendered as HTML markup rather than fetched as an address.
     */
    private void openDialog(String url) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.item_web);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Gravity
        window.setGravity(Gravity.CENTER);
        WebView webView = dialog.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadData(url, "text/html; charset=utf-8", "UTF-8");
        dialog.show();
    }

    /**
     * Observers are removed from the view lifecycle owner when the fragment stops. The null checks
     * cover the order and coupon LiveData, which exist only after the matching button press or
     * list tap.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (createOrderResponseModelLiveData != null) {
            createOrderResponseModelLiveData.removeObservers(getViewLifecycleOwner());
        }
        if (applyCouponResponseLiveData != null) {
            applyCouponResponseLiveData.removeObservers(getViewLifecycleOwner());
        }
        if (couponsListModelLiveData != null) {
            couponsListModelLiveData.removeObservers(getViewLifecycleOwner());
        }
    }
}
