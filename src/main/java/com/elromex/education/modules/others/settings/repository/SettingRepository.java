/*
 * Turns each settings request into LiveData. Every public method hands its request to DataSource,
 * which returns an RxJava Single, and wraps that Single with live(). The repository caches nothing
 * itself, so two calls give two LiveData objects and two requests. One DataSource is built per
 * repository from the given RetrofitManager and is shared by all calls.
 */
package com.elromex.education.modules.others.settings.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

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
import com.elromex.education.modules.others.settings.repository.source.DataSource;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Wraps the settings data source (profile, packages, coupons, orders) and hands each result to the
 * UI as LiveData.
 */
public class SettingRepository {

    /**
     * Created once in the constructor and used by every request method.
     */
    private DataSource dataSource;

    public SettingRepository(RetrofitManager retrofitManage) {
        dataSource = new DataSource(retrofitManage);
    }

    /**
     * Each call builds a new LiveData that runs the request on the io thread when it gets an
     * active observer and delivers the result on the main thread.
     */
    private static <T> LiveData<T> live(Single<T> single) {
        // fromPublisher subscribes when the LiveData gains an active observer and cancels when it
        // loses all of them. Becoming active again resubscribes, which runs the Single, and so the
        // request, once more. If a Single ends in an error, fromPublisher does not turn it into a
        // value; it rethrows the error as a RuntimeException on the main thread. The Single is
        // turned into an Observable and then a Flowable only because fromPublisher needs a
        // Publisher.
        return LiveDataReactiveStreams.fromPublisher(
                single
                        // Executes the query in the io thread
                        .subscribeOn(Schedulers.io())
                        // Receive results in the Main/UI thread
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        // Exposes the results to the LiveData through a publisher.
                        .toFlowable(BackpressureStrategy.LATEST));
    }

    public LiveData<UpdateProfileModel> updateProfile(UpdatePofileRequestModel request) {
        // The same request model type also serves getPackages and activateFreeTrail, each reading
        // different fields of it.
        return live(dataSource.updateProfile(request));
    }

    public LiveData<SubscriptionPackagesModel> getPackages(UpdatePofileRequestModel request) {
        return live(dataSource.getPackages(request));
    }

    public LiveData<SubscriptionPackagesModel> getPackagesForDeepLinkContent(DeeppLinkSubscriptionsRequestModel request) {
        // Gives the same answer type as getPackages, so a screen can show either list the same
        // way.
        return live(dataSource.getPackagesForDeepLinkContent(request));
    }

    public LiveData<FreeTrailPackageResponse> activateFreeTrail(UpdatePofileRequestModel request) {
        return live(dataSource.activateFreeTrail(request));
    }

    public LiveData<PackageDetailModel> getPackageDetails(PackageDetailsRequestModel request) {
        return live(dataSource.getPackageDetails(request));
    }

    public LiveData<ApplyCouponResponse> applyCoupon(ApplyCouponRequestModel request) {
        return live(dataSource.applyCoupon(request));
    }

    public LiveData<CreateOrderResponseModel> createOrder(CreateOrderModel request) {
        return live(dataSource.createOrder(request));
    }

    public LiveData<CreateOrderResponseModel> paymentResponse(PaymentResponseRequestModel request) {
        return live(dataSource.paymentResponse(request));
    }

    /**
     * The six strings go to DataSource in the same order. The answer stays a raw ResponseBody that
     * is not parsed, so the caller reads the content itself.
     */
    public LiveData<ResponseBody> loadWeb(String user_id, String packageID, String priceId, String effective_price, String coupon_code, String token) {
        return live(dataSource.loadWeb(user_id, packageID, priceId, effective_price, coupon_code, token));
    }

    /**
     * Takes no request, so every call asks for the same coupon list.
     */
    public LiveData<CouponsListModel> getCouponsList() {
        return live(dataSource.getCouponsList());
    }
}
