/*
 * Supplies VideoThumbnailCropContract to Dagger by calling providesVideoThumbnailCropContract on
 * the TimelineModule given to create(). get() forwards that module to the static method, which
 * checks the result and throws if the module returns null.
 */
package jp.co.dravenex.fanicon.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravenex.fanicon.feature.timeline.contract.VideoThumbnailCropContract;

public final class TimelineModule_ProvidesVideoThumbnailCropContractFactory implements Factory<VideoThumbnailCropContract> {
  private final TimelineModule module;

  private TimelineModule_ProvidesVideoThumbnailCropContractFactory(TimelineModule module) {
    this.module = module;
  }

  @Override
  public VideoThumbnailCropContract get() {
    return providesVideoThumbnailCropContract(module);
  }

  public static TimelineModule_ProvidesVideoThumbnailCropContractFactory create(
      TimelineModule module) {
    return new TimelineModule_ProvidesVideoThumbnailCropContractFactory(module);
  }

  /**
   * Static so the contract can be obtained from any TimelineModule instance, not only the one this
   * factory stores, with the same null check.
   */
  public static VideoThumbnailCropContract providesVideoThumbnailCropContract(TimelineModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesVideoThumbnailCropContract());
  }
}
