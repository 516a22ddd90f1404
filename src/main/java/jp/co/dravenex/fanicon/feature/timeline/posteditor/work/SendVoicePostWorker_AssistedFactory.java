/*
 * Declares the factory type that creates a SendVoicePostWorker from a run-time Context and
 * WorkerParameters.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SendVoicePostWorker_AssistedFactory extends WorkerAssistedFactory<SendVoicePostWorker> {}
