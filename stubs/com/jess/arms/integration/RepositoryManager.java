/* Stand-in for MVPArms (com.jess.arms), which no registry serves: builds each Retrofit service
   interface once, from the app's Retrofit, and keeps it. */
package com.jess.arms.integration;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final Application mApplication;
    private final Map<Class<?>, Object> mRetrofitServices = new HashMap<>();

    public RepositoryManager(Retrofit retrofit, Application application) {
        this.mRetrofit = retrofit;
        this.mApplication = application;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object instance = mRetrofitServices.get(service);
        if (instance == null) {
            instance = mRetrofit.create(service);
            mRetrofitServices.put(service, instance);
        }
        return service.cast(instance);
    }
}
