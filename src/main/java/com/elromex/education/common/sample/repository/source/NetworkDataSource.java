/*
 * Network stage of the home data lookup, with one method that takes the request model and declares
 * an Observable return type.
 */
package com.elromex.education.common.sample.repository.source;

import com.elromex.education.common.sample.model.HomeRequestModel;
import com.elromex.education.common.sample.model.HomeResponseModel;

import io.reactivex.Observable;

public class NetworkDataSource {
    public Observable<HomeResponseModel> getData(HomeRequestModel homeRequestModel) {
        return null;
    }
}
