package com.elromex.education.common.sample.repository.source;

import com.elromex.education.common.sample.model.HomeRequestModel;
import com.elromex.education.common.sample.model.HomeResponseModel;

import io.reactivex.Observable;

/**
 * The three home data sources in the order the repository asks them: memory, disk, network. What
 * disk or network delivers is kept in the faster sources for the next request.
 */
public class DataSource {

    private final MemoryDataSource memoryDataSource;
    private final DiskDataSource diskDataSource;
    private final NetworkDataSource networkDataSource;

    public DataSource(MemoryDataSource memoryDataSource, DiskDataSource diskDataSource, NetworkDataSource networkDataSource) {
        this.memoryDataSource = memoryDataSource;
        this.diskDataSource = diskDataSource;
        this.networkDataSource = networkDataSource;
    }

    public Observable<HomeResponseModel> getDataFromMemory() {
        return memoryDataSource.getData();
    }

    public Observable<HomeResponseModel> getDataFromDisk() {
        return diskDataSource.getData().doOnNext(memoryDataSource::cacheInMemory);
    }

    public Observable<HomeResponseModel> getDataFromNetwork(HomeRequestModel homeRequestModel) {
        return networkDataSource.getData(homeRequestModel).doOnNext(data -> {
            diskDataSource.saveToDisk(data);
            memoryDataSource.cacheInMemory(data);
        });
    }

    public void clearCache() {
        memoryDataSource.clearCache();
        diskDataSource.clearCache();
    }
}
