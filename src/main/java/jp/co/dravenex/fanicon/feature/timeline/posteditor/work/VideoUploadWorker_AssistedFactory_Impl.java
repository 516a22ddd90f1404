/*
 * Implements VideoUploadWorker_AssistedFactory by forwarding every create call to one
 * VideoUploadWorker_Factory, which constructs the worker and injects it.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class VideoUploadWorker_AssistedFactory_Impl implements VideoUploadWorker_AssistedFactory {
  /**
   * Shared by every create call, so all workers built here draw on the same set of providers.
   */
  private final VideoUploadWorker_Factory delegateFactory;

  VideoUploadWorker_AssistedFactory_Impl(VideoUploadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Each call returns a new worker. Only the delegate and its providers are reused between calls.
   */
  @Override
  public VideoUploadWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  /**
   * Wraps one Impl in an InstanceFactory, so the returned provider gives back that same object on
   * every get.
   */
  public static Provider<VideoUploadWorker_AssistedFactory> create(
      VideoUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new VideoUploadWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same as create, except that it returns the Provider type from dagger.internal rather than
   * javax.inject.
   */
  public static dagger.internal.Provider<VideoUploadWorker_AssistedFactory> createFactoryProvider(
      VideoUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new VideoUploadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
