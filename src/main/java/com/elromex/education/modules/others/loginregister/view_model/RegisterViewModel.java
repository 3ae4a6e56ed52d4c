/*
 * Collects the registration form values into one RegisterRequestModel and passes it to a
 * RegistrationRepository. It returns the LiveData that the repository yields. The repository and
 * its RetrofitManager are made once, from the application context, when the view model is created.
 */
package com.elromex.education.modules.others.loginregister.view_model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elromex.education.common.network.RetrofitManager;
import com.elromex.education.modules.others.loginregister.model.RegisterRequestModel;
import com.elromex.education.modules.others.loginregister.model.RegisterResponseModel;
import com.elromex.education.modules.others.loginregister.repository.RegistrationRepository;

public class RegisterViewModel extends AndroidViewModel {

    private RegistrationRepository registrationRepository;


    public RegisterViewModel(Application application) {
        super(application);
        RetrofitManager manager = new RetrofitManager(application.getApplicationContext());
        registrationRepository = new RegistrationRepository(manager);

    }

    /**
     * Each of the eight arguments is copied into the request unchanged. No field is checked,
     * trimmed or defaulted here, so an empty or null value goes to the repository as given.
     */
    public LiveData<RegisterResponseModel> getRegistrationData(String college, String name, String email_id, String exam_id, String location, String mobile, String otp_confirmed, String password) {

        RegisterRequestModel mRequestModel = new RegisterRequestModel();

        mRequestModel.setCollege(college);
        mRequestModel.setName(name);
        mRequestModel.setEmail_id(email_id);
        mRequestModel.setExam_id(exam_id);
        mRequestModel.setLocation(location);
        mRequestModel.setMobile(mobile);
        mRequestModel.setOtp_confirmed(otp_confirmed);
        mRequestModel.setPassword(password);
        return registrationRepository.getRegiisterData(mRequestModel);
    }

}
