/*
 * Registers SendImagePostWorker's assisted factory in a multibound map under the worker's fully
 * qualified class name, so a lookup by that string finds this factory.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SendImagePostWorker_HiltModule {
    @Binds
    @IntoMap
    @StringKey("jp.co.dravenex.fanicon.feature.timeline.posteditor.work.SendImagePostWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bind(
            SendImagePostWorker_AssistedFactory factory);
}
