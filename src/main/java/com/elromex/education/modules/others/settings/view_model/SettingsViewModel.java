/*
 * Exposes profile, subscription package, coupon, order and payment requests to the UI as LiveData.
 * Each public method copies its string parameters into a request model and hands it to the single
 * repository built in the constructor, returning the repository's LiveData as is, without holding
 * or transforming it. The methods share no state besides that repository, so any order among them,
 * and passing one call's results into the next, is left to the caller.
 */
package com.elromex.education.modules.others.settings.view_model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elromex.education.common.network.RetrofitManager;
import com.elromex.education.modules.others.settings.model.ApplyCouponRequestModel;
import com.elromex.education.modules.others.settings.model.ApplyCouponResponse;
import com.elromex.education.modules.others.settings.model.CouponsListModel;
import com.elromex.education.modules.others.settings.model.CreateOrderModel;
import com.elromex.education.modules.others.settings.model.CreateOrderResponseModel;
import com.elromex.education.modules.others.settings.model.DeeppLinkSubscriptionsRequestModel;
import com.elromex.education.modules.others.settings.model.FreeTrailPackageResponse;
import com.elromex.education.modules.others.settings.model.PackageDetailModel;
import com.elromex.education.modules.others.settings.model.PackageDetailsRequestModel;
import com.elromex.education.modules.others.settings.model.PaymentResponseRequestModel;
import com.elromex.education.modules.others.settings.model.SubscriptionPackagesModel;
import com.elromex.education.modules.others.settings.model.UpdatePofileRequestModel;
import com.elromex.education.modules.others.settings.model.UpdateProfileModel;
import com.elromex.education.modules.others.settings.repository.SettingRepository;

import okhttp3.ResponseBody;

public class SettingsViewModel extends AndroidViewModel {

    /**
     * Created once per ViewModel and reused by every call, so it lives as long as the ViewModel,
     * which survives configuration changes.
     */
    private SettingRepository settingRepository;

    public SettingsViewModel(@NonNull Application application) {
        super(application);
        // Uses the application context rather than an activity, since the ViewModel can outlive
        // activities; each ViewModel gets its own RetrofitManager.
        RetrofitManager retrofitManager = new RetrofitManager(application.getApplicationContext());
        settingRepository = new SettingRepository(retrofitManager);

    }

    /**
     * Sets every profile field on the request; no argument is checked here, so nulls go straight
     * into the model.
     */
    public LiveData<UpdateProfileModel> updateProfile(String user_id, String name, String email_id, String mobile, String image, String gender){
        UpdatePofileRequestModel updatePofileRequestModel = new UpdatePofileRequestModel();
        updatePofileRequestModel.setUser_id(user_id);
        updatePofileRequestModel.setEmail_id(email_id);
        updatePofileRequestModel.setGender(gender);
        updatePofileRequestModel.setImage(image);
        updatePofileRequestModel.setMobile(mobile);
        updatePofileRequestModel.setName(name);

        return settingRepository.updateProfile(updatePofileRequestModel);

    }

    /**
     * Reuses the profile request model but sets only the user, course and banner ids; its
     * remaining fields keep the model's defaults.
     */
    public LiveData<SubscriptionPackagesModel> getPackages(String user_id, String course_id, String banner_id){

        UpdatePofileRequestModel updatePofileRequestModel = new UpdatePofileRequestModel();
        updatePofileRequestModel.setUser_id(user_id);
        updatePofileRequestModel.setCourse_id(course_id);
        updatePofileRequestModel.setBanner_id(banner_id);

        return settingRepository.getPackages(updatePofileRequestModel);
    }

    /**
     * Asks for packages by a type and id pair from a link rather than by course and banner.
     */
    public LiveData<SubscriptionPackagesModel> getPackagesForDeepLinkContent(String user_id, String type, String id){

        DeeppLinkSubscriptionsRequestModel deeppLinkSubscriptionsRequestModel = new DeeppLinkSubscriptionsRequestModel();
        deeppLinkSubscriptionsRequestModel.setUser_id(user_id);
        deeppLinkSubscriptionsRequestModel.setId(id);
        deeppLinkSubscriptionsRequestModel.setType(type);

        return settingRepository.getPackagesForDeepLinkContent(deeppLinkSubscriptionsRequestModel);
    }

    /**
     * Reuses the profile request model again, with only the user and package ids set.
     */
    public LiveData<FreeTrailPackageResponse> activateFreeTrail(String user_id, String package_id){

        UpdatePofileRequestModel updatePofileRequestModel = new UpdatePofileRequestModel();
        updatePofileRequestModel.setUser_id(user_id);
        updatePofileRequestModel.setPackage_id(package_id);


        return settingRepository.activateFreeTrail(updatePofileRequestModel);
    }


    /**
     * Only the package id is sent; no user id goes with this request.
     */
    public LiveData<PackageDetailModel> getPackageDetails(String packageID){

       PackageDetailsRequestModel packageDetailsRequestModel = new PackageDetailsRequestModel();
       packageDetailsRequestModel.setPackage_id(packageID);

        return settingRepository.getPackageDetails(packageDetailsRequestModel);
    }

    /**
     * The coupon code is sent together with a price id, not a package id.
     */
    public LiveData<ApplyCouponResponse> applyCoupon(String priceID, String coupon_code){

        ApplyCouponRequestModel applyCouponRequestModel = new ApplyCouponRequestModel();
        applyCouponRequestModel.setCoupon_code(coupon_code);
        applyCouponRequestModel.setPrice_id(priceID);

        return settingRepository.applyCoupon(applyCouponRequestModel);
    }

    /**
     * The order total is whatever string the caller passes as effective_price; nothing here
     * recomputes it from priceId or coupon_code.
     */
    public LiveData<CreateOrderResponseModel> createOrder(String user_id, String packageID, String priceId, String effective_price, String coupon_code){

       CreateOrderModel createOrderModel = new CreateOrderModel();
       createOrderModel.setCoupon_code(coupon_code);
       createOrderModel.setUser_id(user_id);
       createOrderModel.setPackage_id(packageID);
       createOrderModel.setPrice_id(priceId);
       createOrderModel.setTotal_price(effective_price);

        return settingRepository.createOrder(createOrderModel);
    }

    /**
     * Forwards the payment result fields unchanged, including the gateway order id, payment id and
     * signature, and reuses the create-order response type for the reply.
     */
    public LiveData<CreateOrderResponseModel> paymentResponse(String payment_id, String razorpay_order_id, String razorpay_payment_id, String razorpay_signature, String payment_msg, String payment_created_on, String payment_status){

        PaymentResponseRequestModel paymentResponseRequestModel = new PaymentResponseRequestModel();

        paymentResponseRequestModel.setPayment_created_on(payment_created_on);
        paymentResponseRequestModel.setPayment_id(payment_id);
        paymentResponseRequestModel.setPayment_msg(payment_msg);
        paymentResponseRequestModel.setPayment_status(payment_status);
        paymentResponseRequestModel.setRazorpay_order_id(razorpay_order_id);
        paymentResponseRequestModel.setRazorpay_payment_id(razorpay_payment_id);
        paymentResponseRequestModel.setRazorpay_signature(razorpay_signature);

        return settingRepository.paymentResponse(paymentResponseRequestModel);
    }

    /**
     * Unlike the other methods, no request model is built; the six values, token included, go to
     * the repository as separate arguments and the raw response body comes back.
     */
    public LiveData<ResponseBody> loadWeb(String user_id, String packageID, String priceId, String effective_price, String coupon_code, String token){

        return settingRepository.loadWeb(user_id,packageID,priceId,effective_price,coupon_code,token);
    }


    /**
     * Takes no parameters, so this layer adds no user or price context to the coupon list request.
     */
    public LiveData<CouponsListModel> getCouponsList(){
        return settingRepository.getCouponsList();
    }
}
