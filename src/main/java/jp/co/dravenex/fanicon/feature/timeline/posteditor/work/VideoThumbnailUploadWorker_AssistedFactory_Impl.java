/*
 * Implements the thumbnail worker's assisted factory by forwarding create to
 * VideoThumbnailUploadWorker_Factory.get with the same Context and WorkerParameters.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class VideoThumbnailUploadWorker_AssistedFactory_Impl implements VideoThumbnailUploadWorker_AssistedFactory {
  private final VideoThumbnailUploadWorker_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains the factory only through the static
   * methods.
   */
  VideoThumbnailUploadWorker_AssistedFactory_Impl(VideoThumbnailUploadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VideoThumbnailUploadWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Each call builds a new implementation and wraps it in an InstanceFactory, whose provider hands
   * back that same object on every get. createFactoryProvider does the same but declares
   * dagger.internal.Provider as its return type.
   */
  public static Provider<VideoThumbnailUploadWorker_AssistedFactory> create(
      VideoThumbnailUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new VideoThumbnailUploadWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<VideoThumbnailUploadWorker_AssistedFactory> createFactoryProvider(
      VideoThumbnailUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new VideoThumbnailUploadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
