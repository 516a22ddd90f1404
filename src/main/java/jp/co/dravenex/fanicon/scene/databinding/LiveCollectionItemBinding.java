/*
 * Declares the data-binding holder for one live collection list item: public fields for its meta,
 * owner, title and thumbnail views plus two bindable variables, the MediaLiveEntity item and an
 * owner name string. The subclass implements the setters, which store these values and drive the
 * views. The static inflate and bind overloads all pass this layout's id to the ViewDataBinding
 * helpers, filling in DataBindingUtil's default component when none is given.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.MediaLiveEntity;
import jp.co.dravenex.fanicon.scene.R;

public abstract class LiveCollectionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView liveCollectionsMeta;

  @NonNull
  public final TextView liveCollectionsOwner;

  @NonNull
  public final ImageView liveCollectionsThumbnail;

  @NonNull
  public final TextView liveCollectionsTitle;

  /**
   * The entity shown by this row; written by the subclass's setItem and may be null.
   */
  @Bindable
  protected MediaLiveEntity mItem;

  /**
   * Owner name held as its own variable beside item, so callers supply it separately.
   */
  @Bindable
  protected String mOwnerName;

  /**
   * _localFieldCount is how many observable values the concrete subclass tracks; this base class
   * only forwards it.
   */
  protected LiveCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView liveCollectionsMeta, TextView liveCollectionsOwner,
      ImageView liveCollectionsThumbnail, TextView liveCollectionsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveCollectionsMeta = liveCollectionsMeta;
    this.liveCollectionsOwner = liveCollectionsOwner;
    this.liveCollectionsThumbnail = liveCollectionsThumbnail;
    this.liveCollectionsTitle = liveCollectionsTitle;
  }

  /**
   * Abstract so that the concrete binding can mark itself dirty and schedule a rebind when the
   * item changes.
   */
  public abstract void setItem(@Nullable MediaLiveEntity item);

  @Nullable
  public MediaLiveEntity getItem() {
    return mItem;
  }

  /**
   * Abstract for the same reason as setItem: storing the value alone would not refresh the views.
   */
  public abstract void setOwnerName(@Nullable String ownerName);

  @Nullable
  public String getOwnerName() {
    return mOwnerName;
  }

  /**
   * Suited to adapters, where root is the RecyclerView and attachToRoot is normally false; the
   * root is then used only for layout params.
   */
  @NonNull
  public static LiveCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id along with the arguments, so the library creates the concrete binding for
   * live_collection_item.
   */
  @NonNull
  @Deprecated
  public static LiveCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveCollectionItemBinding>inflateInternal(inflater, R.layout.live_collection_item, root, attachToRoot, component);
  }

  @NonNull
  public static LiveCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveCollectionItemBinding>inflateInternal(inflater, R.layout.live_collection_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  @NonNull
  public static LiveCollectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveCollectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from live_collection_item.
    return (LiveCollectionItemBinding)bind(component, view, R.layout.live_collection_item);
  }
}
