/*
 * Loads home screen data by trying the memory cache, then disk, then the network request, and
 * returns the first response any of them yields. The call blocks the caller until a result
 * arrives. clearCache is forwarded to the shared DataSource built in the constructor.
 */
package com.elromex.education.common.sample.repository;

import androidx.lifecycle.LiveDataReactiveStreams;

import com.elromex.education.common.sample.model.HomeRequestModel;
import com.elromex.education.common.sample.model.HomeResponseModel;
import com.elromex.education.common.sample.repository.source.DataSource;
import com.elromex.education.common.sample.repository.source.DiskDataSource;
import com.elromex.education.common.sample.repository.source.MemoryDataSource;
import com.elromex.education.common.sample.repository.source.NetworkDataSource;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomeRepository {

    private DataSource dataSource;

    public HomeRepository() {
        dataSource = new DataSource(
                new MemoryDataSource(),
                new DiskDataSource(),
                new NetworkDataSource());
    }

    public HomeResponseModel getHomeData(final HomeRequestModel homeRequestModel) {
        // concat subscribes to each source only after the one before it completes, so firstElement
        // stops at the first source that emits and later sources are never subscribed. If none
        // emits, blockingGet returns null. The work is subscribed on the io scheduler while the
        // calling thread waits.
        return Observable.concat(
                        dataSource.getDataFromMemory(),
                        dataSource.getDataFromDisk(),
                        dataSource.getDataFromNetwork(homeRequestModel)
                )
                        .firstElement()
                        .subscribeOn(Schedulers.io())
                        .blockingGet();
    }
    public void clearCache() {
        dataSource.clearCache();
    }
}
