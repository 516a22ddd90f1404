/*
 * Declares the base binding for the collection preview fragment layout. It holds final references
 * to the layout's views and to its one bound variable, the collection item. The empty-state area
 * is an included layout, so it appears as a nested CollectionPreviewEmptyItemBinding rather than a
 * plain view, and its own item and thumbnail setters are reached through it. The static inflate
 * and bind methods pass this layout's resource id to the data binding library, which creates the
 * concrete subclass that implements setItem.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.collection.CollectionPreviewVoiceView;
import jp.co.dravenex.fanicon.scene.entity.CollectionEntity;

public abstract class CollectionPreviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView collectionButtonImage;

  @NonNull
  public final TextView collectionButtonText;

  @NonNull
  public final ImageView collectionGoodsButtonImage;

  @NonNull
  public final TextView collectionGoodsButtonText;

  @NonNull
  public final CollectionPreviewVoiceView collectionPreview;

  /**
   * Nested binding for the included empty-item layout. Its views and variables are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final CollectionPreviewEmptyItemBinding collectionPreviewEmpty;

  @NonNull
  public final RoundConstraintLayout createGoodsBtn;

  @NonNull
  public final Group group;

  @NonNull
  public final RoundConstraintLayout moveToScratchBtn;

  /**
   * PhotoView is the library's ImageView that supports zoom gestures.
   */
  @NonNull
  public final PhotoView previewImage;

  @NonNull
  public final ImageView previewVideoIcon;

  @NonNull
  public final ImageView previewVideoThumbnail;

  /**
   * Holds the item last given to the subclass setter. getItem returns it unchanged, null included.
   */
  @Bindable
  protected CollectionEntity mItem;

  protected CollectionPreviewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView collectionButtonImage, TextView collectionButtonText,
      ImageView collectionGoodsButtonImage, TextView collectionGoodsButtonText,
      CollectionPreviewVoiceView collectionPreview,
      CollectionPreviewEmptyItemBinding collectionPreviewEmpty,
      RoundConstraintLayout createGoodsBtn, Group group,
      RoundConstraintLayout moveToScratchBtn, PhotoView previewImage,
      ImageView previewVideoIcon, ImageView previewVideoThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionButtonImage = collectionButtonImage;
    this.collectionButtonText = collectionButtonText;
    this.collectionGoodsButtonImage = collectionGoodsButtonImage;
    this.collectionGoodsButtonText = collectionGoodsButtonText;
    this.collectionPreview = collectionPreview;
    this.collectionPreviewEmpty = collectionPreviewEmpty;
    this.createGoodsBtn = createGoodsBtn;
    this.group = group;
    this.moveToScratchBtn = moveToScratchBtn;
    this.previewImage = previewImage;
    this.previewVideoIcon = previewVideoIcon;
    this.previewVideoThumbnail = previewVideoThumbnail;
  }

  public abstract void setItem(@Nullable CollectionEntity item);

  @Nullable
  public CollectionEntity getItem() {
    return mItem;
  }

  @NonNull
  public static CollectionPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; the versions that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<CollectionPreviewFragmentBinding>inflateInternal(inflater, R.layout.collection_preview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CollectionPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<CollectionPreviewFragmentBinding>inflateInternal(inflater, R.layout.collection_preview_fragment, null, false, component);
  }

  public static CollectionPreviewFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionPreviewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the collection preview fragment layout.
    return (CollectionPreviewFragmentBinding)bind(component, view, R.layout.collection_preview_fragment);
  }
}
