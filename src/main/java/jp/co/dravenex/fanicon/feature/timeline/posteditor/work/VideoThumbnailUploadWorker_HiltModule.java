/*
 * Adds VideoThumbnailUploadWorker_AssistedFactory to a map of worker factories, keyed by the
 * worker's class name.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface VideoThumbnailUploadWorker_HiltModule {
  /**
   * The key must equal the worker's fully qualified class name, so moving or renaming the worker
   * requires changing this string.
   */
  @Binds
  @IntoMap
  @StringKey("jp.co.dravenex.fanicon.feature.timeline.posteditor.work.VideoThumbnailUploadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      VideoThumbnailUploadWorker_AssistedFactory factory);
}
