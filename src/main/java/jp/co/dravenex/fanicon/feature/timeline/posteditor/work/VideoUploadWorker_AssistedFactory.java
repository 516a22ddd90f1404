/*
 * Assisted factory type for building a VideoUploadWorker from a Context and WorkerParameters.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface VideoUploadWorker_AssistedFactory extends WorkerAssistedFactory<VideoUploadWorker> {
}
