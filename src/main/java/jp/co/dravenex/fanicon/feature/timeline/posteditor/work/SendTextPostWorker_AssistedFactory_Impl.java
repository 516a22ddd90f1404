/*
 * Adapts SendTextPostWorker_Factory to the assisted-factory interface. create passes the runtime
 * context and parameters to that factory, which then injects the worker's five dependencies.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendTextPostWorker_AssistedFactory_Impl implements SendTextPostWorker_AssistedFactory {
    private final SendTextPostWorker_Factory delegateFactory;

    SendTextPostWorker_AssistedFactory_Impl(SendTextPostWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public SendTextPostWorker create(Context appContext, WorkerParameters workerParams) {
        // Every call builds a new worker, whose dependencies are read from the providers at that
        // moment.
        return delegateFactory.get(appContext, workerParams);
    }

    public static Provider<SendTextPostWorker_AssistedFactory> create(
            SendTextPostWorker_Factory delegateFactory) {
        return InstanceFactory.create(new SendTextPostWorker_AssistedFactory_Impl(delegateFactory));
    }

    /**
     * Same wrapping as create but typed as dagger.internal.Provider; the result returns this one
     * Impl instance on each get.
     */
    public static dagger.internal.Provider<SendTextPostWorker_AssistedFactory> createFactoryProvider(
            SendTextPostWorker_Factory delegateFactory) {
        return InstanceFactory.create(new SendTextPostWorker_AssistedFactory_Impl(delegateFactory));
    }
}
