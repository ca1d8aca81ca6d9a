/* Replacement for androidx.paging:paging-rxjava2 (not served): RxPagedListBuilder with the members the app calls.
   Builds a PagedList on the io scheduler, delivers it on the main thread, and builds a new one each time the
   data source is invalidated. */
package androidx.paging;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxPagedListBuilder<Key, Value> {
    private final DataSource.Factory<Key, Value> mFactory;
    private final PagedList.Config mConfig;

    public RxPagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, int pageSize) {
        mFactory = dataSourceFactory;
        mConfig = new PagedList.Config.Builder().setPageSize(pageSize).build();
    }

    public Observable<PagedList<Value>> buildObservable() {
        final Executor main = new Executor() {
            private final Handler mHandler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable command) {
                mHandler.post(command);
            }
        };
        final Executor io = new Executor() {
            @Override
            public void execute(Runnable command) {
                Schedulers.io().scheduleDirect(command);
            }
        };
        return Observable.<PagedList<Value>>create(emitter -> {
            final DataSource.InvalidatedCallback[] onInvalid = new DataSource.InvalidatedCallback[1];
            final Runnable build = new Runnable() {
                @Override
                public void run() {
                    DataSource<Key, Value> source = mFactory.create();
                    source.addInvalidatedCallback(onInvalid[0]);
                    // Every list is built with no initial key, so after an invalidation, loading
                    // restarts from the beginning. The library instead resumes from the previous
                    // list's last key.
                    emitter.onNext(new PagedList.Builder<>(source, mConfig)
                            .setFetchExecutor(io).setNotifyExecutor(main).build());
                }
            };
            onInvalid[0] = () -> {
                if (!emitter.isDisposed()) {
                    io.execute(build);
                }
            };
            build.run();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
