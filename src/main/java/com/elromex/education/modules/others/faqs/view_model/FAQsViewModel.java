/*
 * Gives the FAQs screen a LiveData of the FAQs response. It wires its own RetrofitManager, built
 * from the application context rather than an activity, into an FAQsRepository.
 */
package com.elromex.education.modules.others.faqs.view_model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elromex.education.common.network.RetrofitManager;
import com.elromex.education.modules.others.faqs.model.FAQsRequestModel;
import com.elromex.education.modules.others.faqs.model.FAQsResponseModel;
import com.elromex.education.modules.others.faqs.repository.FAQsRepository;

public class FAQsViewModel extends AndroidViewModel {

    FAQsRepository faQsRepository;

    public FAQsViewModel (Application application) {
        super(application);
        RetrofitManager retrofitManager = new RetrofitManager(application.getApplicationContext());
        faQsRepository = new FAQsRepository(retrofitManager);

    }
    /**
     * Each call sends a request with the fixed user id "11" and returns a new LiveData from the
     * repository, so repeated calls start separate requests.
     */
    public LiveData<FAQsResponseModel> loadFAQs(){
        FAQsRequestModel faQsRequestModel = new FAQsRequestModel();
        faQsRequestModel.setUser_id("11");
       return faQsRepository.getFAQs(faQsRequestModel);
    }
}
