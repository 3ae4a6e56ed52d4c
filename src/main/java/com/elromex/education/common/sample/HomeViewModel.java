/*
 * Holds the home response LiveData and a HomeRepository, and forwards load and cache-clear calls
 * to the repository.
 */
package com.elromex.education.common.sample;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elromex.education.common.sample.model.HomeRequestModel;
import com.elromex.education.common.sample.model.HomeResponseModel;
import com.elromex.education.common.sample.repository.HomeRepository;

public class HomeViewModel extends ViewModel {

    private MutableLiveData<HomeResponseModel> homeResponseModelMutableLiveData;

    private HomeRepository homeRepository;

    public HomeViewModel() {
        homeResponseModelMutableLiveData = new MutableLiveData<>();
        homeRepository = new HomeRepository();
    }

    public MutableLiveData<HomeResponseModel> getHomeResponseModelMutableLiveData() {
        return homeResponseModelMutableLiveData;
    }

    public void loadHomeData(HomeRequestModel homeRequestModel) {
        // The repository call runs on the calling thread. postValue then delivers the result to
        // observers on the main thread, and if several posts come quickly, observers see only the
        // last one.
        homeResponseModelMutableLiveData.postValue(homeRepository.getHomeData(homeRequestModel));
    }

    public void clearCache(){
        homeRepository.clearCache();
    }
}
