/*
 * Adapts InitVideoConversionWorker_Factory to the assisted-factory interface. create forwards the
 * runtime context and parameters to that factory, which also fills in the worker's injected
 * dependencies.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class InitVideoConversionWorker_AssistedFactory_Impl implements InitVideoConversionWorker_AssistedFactory {
    private final InitVideoConversionWorker_Factory delegateFactory;

    InitVideoConversionWorker_AssistedFactory_Impl(InitVideoConversionWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public InitVideoConversionWorker create(Context appContext, WorkerParameters workerParams) {
        // Each call yields a new worker, and the delegate factory reads its providers at this
        // moment rather than when this object was built.
        return delegateFactory.get(appContext, workerParams);
    }

    public static Provider<InitVideoConversionWorker_AssistedFactory> create(
            InitVideoConversionWorker_Factory delegateFactory) {
        return InstanceFactory.create(new InitVideoConversionWorker_AssistedFactory_Impl(delegateFactory));
    }

    /**
     * Wraps the same single Impl instance as create but is typed as dagger.internal.Provider, so
     * every get on the result returns that one instance.
     */
    public static dagger.internal.Provider<InitVideoConversionWorker_AssistedFactory> createFactoryProvider(
            InitVideoConversionWorker_Factory delegateFactory) {
        return InstanceFactory.create(new InitVideoConversionWorker_AssistedFactory_Impl(delegateFactory));
    }
}
