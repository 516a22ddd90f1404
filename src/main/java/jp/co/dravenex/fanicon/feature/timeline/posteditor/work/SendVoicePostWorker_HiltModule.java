/*
 * Puts the SendVoicePostWorker assisted factory into Hilt's worker factory map, keyed by the
 * worker's fully qualified class name; the key must follow any rename or move of that class.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SendVoicePostWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("jp.co.dravenex.fanicon.feature.timeline.posteditor.work.SendVoicePostWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      SendVoicePostWorker_AssistedFactory factory);
}
