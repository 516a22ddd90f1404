/*
 * Declares the factory type that builds a VideoThumbnailUploadWorker from a run-time Context and
 * WorkerParameters.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface VideoThumbnailUploadWorker_AssistedFactory extends WorkerAssistedFactory<VideoThumbnailUploadWorker> {}
