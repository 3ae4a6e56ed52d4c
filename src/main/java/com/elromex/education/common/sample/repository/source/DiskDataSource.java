/*
 * Keeps one disk-tagged response and exposes it as an Observable that emits it when present and
 * then completes. After clearCache it completes with nothing, so a concat moves on to the next
 * source.
 */
package com.elromex.education.common.sample.repository.source;

import com.elromex.education.common.sample.model.HomeResponseModel;

import io.reactivex.Observable;

public class DiskDataSource {
    private HomeResponseModel data;

    public Observable<HomeResponseModel> getData() {
        return Observable.create(emitter -> {
            // The field is read once, so the null check and the emit see the same reference even
            // if clearCache runs in between.
            HomeResponseModel data = this.data;
            if (data != null)
                emitter.onNext(data);
            emitter.onComplete();
        });
    }
    public void saveToDisk(final HomeResponseModel data) {
        // The source and freshness flags are set on the object clone returns, and that object is
        // what getData emits.
        this.data = data.clone();
        this.data.source = "disk";
        this.data.isUpToDate = true;
    }
    public void clearCache() {
        this.data = null;
    }
}
