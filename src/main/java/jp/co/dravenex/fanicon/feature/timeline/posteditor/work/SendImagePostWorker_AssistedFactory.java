/*
 * Declares the assisted factory through which SendImagePostWorker is built from a Context and
 * WorkerParameters.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SendImagePostWorker_AssistedFactory extends WorkerAssistedFactory<SendImagePostWorker> {
}
