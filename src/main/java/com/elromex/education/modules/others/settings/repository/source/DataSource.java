/*
 * Wraps three Retrofit service proxies behind one method per remote call, so callers deal only in
 * request models and RxJava Singles. The constructor builds an ApiCalls proxy from each of the
 * RetrofitManager's three Retrofit instances. createOrder, paymentResponse and loadWeb go through
 * the payment instance, the coupon list through the cached instance, and every other call through
 * the plain one. Each method either pulls out the fields its endpoint needs or passes the model
 * through whole, then returns the service's Single with no threading, retry or error mapping
 * added.
 */
package com.elromex.education.modules.others.settings.repository.source;

import com.elromex.education.common.network.ApiCalls;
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

import io.reactivex.Single;

import okhttp3.ResponseBody;

public class DataSource {

    private ApiCalls apiCallsNetwork;
    private ApiCalls apiCallsCached;
    private ApiCalls apiPaymentCallsNetwork;
    private RetrofitManager retrofitManager;

    /**
     * All three proxies are created here, so the RetrofitManager must already be able to hand out
     * each of its Retrofit instances when this object is built.
     */
    public DataSource(RetrofitManager retrofitManager) {
        this.retrofitManager = retrofitManager;
        this.apiCallsNetwork = retrofitManager.getRetrofit().create(ApiCalls.class);
        this.apiPaymentCallsNetwork = retrofitManager.getPaymentRetrofit().create(ApiCalls.class);
        this.apiCallsCached = retrofitManager.getCachedRetrofit().create(ApiCalls.class);
    }

    public Single<UpdateProfileModel> updateProfile(UpdatePofileRequestModel loginCheckRequestModel) {
        return apiCallsNetwork.updateProfile(loginCheckRequestModel);
    }

    /**
     * Only user_id, course_id and banner_id are read from the model and sent as separate
     * arguments; any other fields it carries are ignored.
     */
    public Single<SubscriptionPackagesModel> getPackages(UpdatePofileRequestModel packagesModel) {
        return apiCallsNetwork.getPackages(packagesModel.getUser_id(), packagesModel.getCourse_id(), packagesModel.getBanner_id());
    }

    public Single<SubscriptionPackagesModel> getPackagesForDeepLinkContent(DeeppLinkSubscriptionsRequestModel packagesModel) {
        return apiCallsNetwork.getPackagesForDeepLinkContent(packagesModel);
    }

    /**
     * The profile request model is reused as a carrier; only its user_id and package_id reach the
     * endpoint.
     */
    public Single<FreeTrailPackageResponse> activateFreeTrail(UpdatePofileRequestModel packagesModel) {
        return apiCallsNetwork.activateFreeTrail(packagesModel.getUser_id(), packagesModel.getPackage_id());
    }

    public Single<PackageDetailModel> getPackageDetails(PackageDetailsRequestModel request) {
        return apiCallsNetwork.getPackageDetails(request.getPackage_id());
    }

    public Single<CreateOrderResponseModel> createOrder(CreateOrderModel request) {
        return apiPaymentCallsNetwork.createOrder(request);
    }

    public Single<CreateOrderResponseModel> paymentResponse(PaymentResponseRequestModel request) {
        return apiPaymentCallsNetwork.paymentResponse(request);
    }

    public Single<ApplyCouponResponse> applyCoupon(ApplyCouponRequestModel request) {
        return apiCallsNetwork.applyCoupon(request.getPrice_id(), request.getCoupon_code());
    }

    /**
     * The six strings are forwarded in order to the payment service, and the raw ResponseBody
     * comes back unparsed, so the caller decides how to read it.
     */
    public Single<ResponseBody> loadWeb(String user_id, String packageID, String priceId, String effective_price, String coupon_code, String token) {

        return apiPaymentCallsNetwork.loadWeb(user_id, packageID, priceId, effective_price, coupon_code, token);
    }
    
    public Single<CouponsListModel> getCouponsList() {
        // The Single handed back is the cached proxy's; the doFinally action runs once that Single
        // has succeeded, failed or been disposed, after the subscriber has been signalled.
        return apiCallsCached.getCouponsList().doFinally(() -> apiCallsNetwork.getCouponsList());
    }
}
