/*
 * Registers the assisted factory in Hilt's worker factory map under the worker's fully qualified
 * class name; renaming or moving the class without changing this key breaks the lookup.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SendVideoPostAfterConversionWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("jp.co.dravenex.fanicon.feature.timeline.posteditor.work.SendVideoPostAfterConversionWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      SendVideoPostAfterConversionWorker_AssistedFactory factory);
}
