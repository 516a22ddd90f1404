/*
 * Adapts SendImagePostWorker_Factory to the assisted-factory interface. create hands the runtime
 * context and parameters to that factory, which then injects the worker's six dependencies.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendImagePostWorker_AssistedFactory_Impl implements SendImagePostWorker_AssistedFactory {
    private final SendImagePostWorker_Factory delegateFactory;

    SendImagePostWorker_AssistedFactory_Impl(SendImagePostWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public SendImagePostWorker create(Context appContext, WorkerParameters workerParams) {
        // A new worker is produced on every call, and its dependencies are drawn from the
        // providers at this point.
        return delegateFactory.get(appContext, workerParams);
    }

    public static Provider<SendImagePostWorker_AssistedFactory> create(
            SendImagePostWorker_Factory delegateFactory) {
        return InstanceFactory.create(new SendImagePostWorker_AssistedFactory_Impl(delegateFactory));
    }

    /**
     * Same wrapping as create but typed as dagger.internal.Provider; the result returns this one
     * Impl instance on every get.
     */
    public static dagger.internal.Provider<SendImagePostWorker_AssistedFactory> createFactoryProvider(
            SendImagePostWorker_Factory delegateFactory) {
        return InstanceFactory.create(new SendImagePostWorker_AssistedFactory_Impl(delegateFactory));
    }
}
