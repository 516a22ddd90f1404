/*
 * Adds ImageWorker's assisted factory to a string-keyed map of worker factories, keyed by the
 * worker's fully qualified class name.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ImageWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("jp.co.dravenex.fanicon.feature.widgets.membercard.worker.ImageWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(ImageWorker_AssistedFactory factory);
}
