/*
 * Assisted-factory contract for building an ImageWorker from a Context and WorkerParameters.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ImageWorker_AssistedFactory extends WorkerAssistedFactory<ImageWorker> {
}
