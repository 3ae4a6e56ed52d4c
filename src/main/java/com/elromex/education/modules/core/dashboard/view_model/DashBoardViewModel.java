/*
 * Exposes the dashboard's server calls to the UI as LiveData. Each public method copies its string
 * arguments into a fresh request model and hands it to a DashBoardRepository built once in the
 * constructor. Observers see results only as the repository posts them to the returned LiveData.
 * Several methods share one request class and fill only the fields their call needs. No state is
 * kept between calls beyond the repository itself.
 */
package com.elromex.education.modules.core.dashboard.view_model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elromex.education.common.network.RetrofitManager;
import com.elromex.education.modules.core.dashboard.model.DashboardRequestModel;
import com.elromex.education.modules.core.dashboard.model.DashboardResponseModel;
import com.elromex.education.modules.core.dashboard.model.DoubtDetailsResponseModel;
import com.elromex.education.modules.core.dashboard.model.DoubtsListResponseModel;
import com.elromex.education.modules.core.dashboard.model.FreePackageResponseModel;
import com.elromex.education.modules.core.dashboard.model.LoginDevicesListModel;
import com.elromex.education.modules.core.dashboard.model.SubmitDoubRequestModel;
import com.elromex.education.modules.core.dashboard.model.SubmitDoubtResponseModel;
import com.elromex.education.modules.core.dashboard.model.SubscribeStatusResponseModel;
import com.elromex.education.modules.core.dashboard.model.SubscriptionExpiryResponseModel;
import com.elromex.education.modules.core.dashboard.model.SubscriptionStatusRequestModel;
import com.elromex.education.modules.core.dashboard.model.TokenUpdationResponseModel;
import com.elromex.education.modules.core.dashboard.model.UpdateDeviceID;
import com.elromex.education.modules.core.dashboard.model.UpdateTokenRequestModel;
import com.elromex.education.modules.core.dashboard.repository.DashBoardRepository;
import com.elromex.education.modules.others.settings.model.FreeTrailPackageResponse;
import com.elromex.education.modules.others.settings.model.UpdatePofileRequestModel;

public class DashBoardViewModel extends AndroidViewModel {

    /**
     * Created once per ViewModel instance and reused by every call, including clearCache.
     */
    private DashBoardRepository dashBoardRepository;

    public DashBoardViewModel(@NonNull
                                      Application application) {
        super(application);

        // Built from the application context rather than an Activity, because an AndroidViewModel
        // outlives configuration changes and must not hold a screen's context.
        RetrofitManager retrofitManager = new RetrofitManager(application.getApplicationContext());
        dashBoardRepository = new DashBoardRepository(retrofitManager);
    }

    /**
     * Both ids go into one DashboardRequestModel. getCoursesList reuses the same class with only
     * user_id set.
     */
    public LiveData<DashboardResponseModel> getSuggestedData(String user_id,String exam_id) {
        DashboardRequestModel dashboardRequestModel = new DashboardRequestModel();
        dashboardRequestModel.setUser_id(user_id);
        dashboardRequestModel.setExam_id(exam_id);
        return dashBoardRepository.getSuggestedDashBoardData(dashboardRequestModel);
    }

    public LiveData<DashboardResponseModel> getCoursesList(String user_id) {
        DashboardRequestModel dashboardRequestModel = new DashboardRequestModel();
        dashboardRequestModel.setUser_id(user_id);
        return dashBoardRepository.getCoursesList(dashboardRequestModel);
    }

    /**
     * Takes no arguments, so this repository call carries no user id.
     */
    public LiveData<FreePackageResponseModel> getFreePackageID() {

        return dashBoardRepository.getFreePackageID();
    }

    public LiveData<SubscriptionExpiryResponseModel> checkSubscriptionExpiryStatus(String user_id) {
        DashboardRequestModel dashboardRequestModel = new DashboardRequestModel();
        dashboardRequestModel.setUser_id(user_id);
        return dashBoardRepository.checkSubscriptionExpiryStatus(dashboardRequestModel);
    }

    /**
     * The body is UpdatePofileRequestModel from the settings module, filled with the user and
     * package ids only.
     */
    public LiveData<FreeTrailPackageResponse> activateFreeTrail(String user_id, String package_id) {
        UpdatePofileRequestModel updatePofileRequestModel=new UpdatePofileRequestModel();
        updatePofileRequestModel.setUser_id(user_id);
        updatePofileRequestModel.setPackage_id(package_id);
        return dashBoardRepository.activateFreeTrail(updatePofileRequestModel);
    }
    /**
     * updateToken, updateDeviceID and checkPreviousLoginDevices all send UpdateTokenRequestModel.
     * Each sets user_id plus at most one of android_token or android_device_id and leaves the
     * other fields unset.
     */
    public LiveData<TokenUpdationResponseModel> updateToken(String user_id, String token) {
        UpdateTokenRequestModel updateTokenRequestModel=new UpdateTokenRequestModel();
        updateTokenRequestModel.setUser_id(user_id);
        updateTokenRequestModel.setAndroid_token(token);
        return dashBoardRepository.updateToken(updateTokenRequestModel);
    }
    /**
     * The arguments start with course_id and then user_id, unlike the other methods, which lead
     * with user_id. Callers passing positional strings must follow this order. All eight values
     * are copied as given, nulls included.
     */
    public LiveData<SubmitDoubtResponseModel> submitDoubt(String course_id,String user_id, String type, String doubt, String subject_id, String chapter_id,String doubt_image,String audio_file) {
        SubmitDoubRequestModel submitDoubRequestModel=new SubmitDoubRequestModel();
        submitDoubRequestModel.setUser_id(user_id);
        submitDoubRequestModel.setCourse_id(course_id);
        submitDoubRequestModel.setType(type);
        submitDoubRequestModel.setAudio_file(audio_file);
        submitDoubRequestModel.setChapter_id(chapter_id);
        submitDoubRequestModel.setDoubt_image(doubt_image);
        submitDoubRequestModel.setDoubt(doubt);
        submitDoubRequestModel.setSubject_id(subject_id);
        return dashBoardRepository.submitDoubt(submitDoubRequestModel);
    }

    /**
     * SubmitDoubRequestModel is reused for detail lookups and for listing, with only the fields
     * each call needs set: doubt_id here and subject_id in doubtsList.
     */
    public LiveData<DoubtDetailsResponseModel> doubtDetails(String user_id, String doubt_id) {
        SubmitDoubRequestModel submitDoubRequestModel=new SubmitDoubRequestModel();
        submitDoubRequestModel.setUser_id(user_id);
        submitDoubRequestModel.setDoubt_id(doubt_id);

        return dashBoardRepository.doubtDetails(submitDoubRequestModel);
    }

    /**
     * The course id scopes this subscription check, unlike checkSubscriptionExpiryStatus, which
     * sends only the user id.
     */
    public LiveData<SubscribeStatusResponseModel> subscriptionStatus(String user_id, String course_id) {
        SubscriptionStatusRequestModel subscriptionStatusRequestModel=new SubscriptionStatusRequestModel();
        subscriptionStatusRequestModel.setUser_id(user_id);
        subscriptionStatusRequestModel.setCourse_id(course_id);
        return dashBoardRepository.subscriptionStatus( subscriptionStatusRequestModel);
    }

    public LiveData<DoubtsListResponseModel> doubtsList(String user_id, String subject_id) {
        SubmitDoubRequestModel submitDoubRequestModel=new SubmitDoubRequestModel();
        submitDoubRequestModel.setUser_id(user_id);
        submitDoubRequestModel.setSubject_id(subject_id);
        return dashBoardRepository.doubtsList(submitDoubRequestModel);
    }

    /**
     * Fills android_device_id rather than the token field, and goes to the repository's
     * unique-device-id method.
     */
    public LiveData<UpdateDeviceID> updateDeviceID(String user_id, String device_id) {
        UpdateTokenRequestModel updateTokenRequestModel=new UpdateTokenRequestModel();
        updateTokenRequestModel.setUser_id(user_id);
        updateTokenRequestModel.setAndroid_device_id(device_id);
        return dashBoardRepository.update_unquie_device_id(updateTokenRequestModel);
    }

    /**
     * Only user_id is set on the request, so no device or token value is sent with this check.
     */
    public LiveData<LoginDevicesListModel> checkPreviousLoginDevices(String user_id) {
        UpdateTokenRequestModel updateTokenRequestModel=new UpdateTokenRequestModel();
        updateTokenRequestModel.setUser_id(user_id);
        return dashBoardRepository.checkPreviousLoginDevices(updateTokenRequestModel);
    }

    /**
     * Delegates straight to the repository, since the ViewModel has no state of its own to reset.
     */
    public void clearCache() {
        dashBoardRepository.clearCache();
    }
}
