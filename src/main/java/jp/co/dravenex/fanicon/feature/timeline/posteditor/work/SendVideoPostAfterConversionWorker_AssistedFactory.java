/*
 * Declares the factory type that builds a SendVideoPostAfterConversionWorker from a run-time
 * Context and WorkerParameters.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SendVideoPostAfterConversionWorker_AssistedFactory extends WorkerAssistedFactory<SendVideoPostAfterConversionWorker> {}
