/*
 * Builds a StudentSupportRequestModel from the form values and hands it to
 * StudentSupportRepository, returning the repository's LiveData reply to the UI. The ViewModel
 * creates its own RetrofitManager from the application context, so it does not hold on to an
 * activity. The repository is created once per ViewModel and reused for every submission.
 */
package com.elromex.education.modules.others.studentsupport.view_model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elromex.education.common.network.RetrofitManager;
import com.elromex.education.modules.others.studentsupport.model.StudentSupportRequestModel;
import com.elromex.education.modules.others.studentsupport.model.StudentSupportResponseModel;
import com.elromex.education.modules.others.studentsupport.repository.StudentSupportRepository;

public class StudentSupportViewModel extends AndroidViewModel {
    StudentSupportRepository studentSupportRepository;

    public StudentSupportViewModel(@NonNull Application application) {
        super(application);

        // The application context outlives any screen, so the manager stays valid for the
        // ViewModel's whole life.
        RetrofitManager retrofitManager = new RetrofitManager(application.getApplicationContext());
        studentSupportRepository = new StudentSupportRepository(retrofitManager);
    }

    /**
     * The first argument becomes the request's user_id, course_id its course_id, issue becomes
     * issue, and des becomes description.
     */
    public LiveData<StudentSupportResponseModel> submitStudentQuesry(String user_id, String course_id, String issue, String des){
        StudentSupportRequestModel studentSupportRequestModel = new StudentSupportRequestModel();
        studentSupportRequestModel.setDescription(des);
        studentSupportRequestModel.setIssue(issue);
        studentSupportRequestModel.setUser_id(user_id);
        studentSupportRequestModel.setCourse_id(course_id);
        // The fields are set on a fresh model for each call, so earlier submissions do not leak
        // values into later ones.
        return studentSupportRepository.submitStudentQuesry(studentSupportRequestModel);
    }
}
