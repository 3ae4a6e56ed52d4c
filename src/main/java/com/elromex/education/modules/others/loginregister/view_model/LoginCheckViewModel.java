/*
 * Turns the raw login-check and device-id inputs into request models and hands them to a
 * LoginCheckRepository. It returns that repository's LiveData for the caller to observe. The
 * repository is built once per view model from a RetrofitManager tied to the application context,
 * so it lives as long as the view model rather than any single screen.
 */
package com.elromex.education.modules.others.loginregister.view_model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;

import com.elromex.education.common.network.RetrofitManager;
import com.elromex.education.modules.core.dashboard.model.UpdateDeviceID;
import com.elromex.education.modules.core.dashboard.model.UpdateTokenRequestModel;
import com.elromex.education.modules.others.loginregister.model.LoginCheckRequestModel;
import com.elromex.education.modules.others.loginregister.model.LoginCheckResponseModel;
import com.elromex.education.modules.others.loginregister.repository.LoginCheckRepository;

public class LoginCheckViewModel extends AndroidViewModel implements LifecycleObserver {

    LoginCheckRepository loginCheckRepository;

    public LoginCheckViewModel(Application application) {
        super(application);
        // The application context is used so the manager holds no reference to an activity.
        RetrofitManager manager = new RetrofitManager(application.getApplicationContext());
        loginCheckRepository = new LoginCheckRepository(manager);
    }

    /**
     * Each call builds a fresh request from the mobile number and device id. The caller must
     * observe the returned LiveData to get the response.
     */
    public LiveData<LoginCheckResponseModel> getLoginCheckResponse(String mobile_number,String deviceID) {
        LoginCheckRequestModel mRequestModel = new LoginCheckRequestModel();
        mRequestModel.setMobile(mobile_number);
        mRequestModel.setDevice_id(deviceID);
        return loginCheckRepository.getLoginCheckData(mRequestModel);
    }

    /**
     * Pairs the user id with the device id in an UpdateTokenRequestModel and returns the
     * repository's LiveData for that update.
     */
    public LiveData<UpdateDeviceID> updateDeviceID(String userID, String device_id) {
        UpdateTokenRequestModel mRequestModel = new UpdateTokenRequestModel();
        mRequestModel.setUser_id(userID);
        mRequestModel.setAndroid_device_id(device_id);
        return loginCheckRepository.update_unquie_device_id(mRequestModel);
    }

}
