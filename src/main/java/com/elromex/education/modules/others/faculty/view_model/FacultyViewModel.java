/*
 * Connects the faculty screen to the repository. Each view model builds its own RetrofitManager
 * from the application context and a FacultyRepository on top of it. loadFacutlyMembers puts the
 * given course id into the request's exam id and returns the repository's LiveData.
 */
package com.elromex.education.modules.others.faculty.view_model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elromex.education.common.network.RetrofitManager;
import com.elromex.education.modules.others.faculty.model.FacultyRequestModel;
import com.elromex.education.modules.others.faculty.model.FacultyResponseModel;
import com.elromex.education.modules.others.faculty.repository.FacultyRepository;

public class FacultyViewModel extends AndroidViewModel {

    private FacultyRepository repository;

    public FacultyViewModel(@NonNull Application application) {
        super(application);

        RetrofitManager retrofitManager = new RetrofitManager(application.getApplicationContext());
        repository = new FacultyRepository(retrofitManager);
    }

    public LiveData<FacultyResponseModel> loadFacutlyMembers(String course_id){
        // Each call builds a new request and returns a separate LiveData, so calling it again does
        // not reuse the earlier result.
        FacultyRequestModel model = new FacultyRequestModel();
        model.setExam_id(course_id);
        return repository.getFacultyMembers(model);
    }

}
