/*
 * Declares the base binding for the empty-preview item layout. It holds final references to the
 * root ConstraintLayout and to the image, video and voice icons and captions, plus two bound
 * variables: an item and a thumbnail flag. Callers get an instance through inflate or bind, which
 * pass this layout's resource id to the data binding library. The concrete subclass implements the
 * two setters and applies the values to the views.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.entity.CollectionEntity;

public abstract class CollectionPreviewEmptyItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout collectionPreviewEmpty;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyImageText;

  @NonNull
  public final ImageView emptyVideo;

  @NonNull
  public final TextView emptyVideoText;

  @NonNull
  public final ImageView emptyVoice;

  @NonNull
  public final TextView emptyVoiceText;

  /**
   * Current item. Only the subclass setter writes it, and getItem returns it as stored, null
   * included.
   */
  @Bindable
  protected CollectionEntity mItem;

  /**
   * Boxed so it can be null. The subclass treats null as false when it picks the caption text
   * size.
   */
  @Bindable
  protected Boolean mIsThumbnail;

  protected CollectionPreviewEmptyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout collectionPreviewEmpty, ImageView emptyImage,
      TextView emptyImageText, ImageView emptyVideo, TextView emptyVideoText, ImageView emptyVoice,
      TextView emptyVoiceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionPreviewEmpty = collectionPreviewEmpty;
    this.emptyImage = emptyImage;
    this.emptyImageText = emptyImageText;
    this.emptyVideo = emptyVideo;
    this.emptyVideoText = emptyVideoText;
    this.emptyVoice = emptyVoice;
    this.emptyVoiceText = emptyVoiceText;
  }

  public abstract void setItem(@Nullable CollectionEntity item);

  @Nullable
  public CollectionEntity getItem() {
    return mItem;
  }

  public abstract void setIsThumbnail(@Nullable Boolean isThumbnail);

  @Nullable
  public Boolean getIsThumbnail() {
    return mIsThumbnail;
  }

  @NonNull
  public static CollectionPreviewEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionPreviewEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. The returned binding refers to
    // the layout's own views.
    return ViewDataBinding.<CollectionPreviewEmptyItemBinding>inflateInternal(inflater, R.layout.collection_preview_empty_item, root, attachToRoot, component);
  }

  @NonNull
  public static CollectionPreviewEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionPreviewEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached.
    return ViewDataBinding.<CollectionPreviewEmptyItemBinding>inflateInternal(inflater, R.layout.collection_preview_empty_item, null, false, component);
  }

  public static CollectionPreviewEmptyItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionPreviewEmptyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding from the view's layout, and the cast assumes that layout is
    // the empty-preview item.
    return (CollectionPreviewEmptyItemBinding)bind(component, view, R.layout.collection_preview_empty_item);
  }
}
