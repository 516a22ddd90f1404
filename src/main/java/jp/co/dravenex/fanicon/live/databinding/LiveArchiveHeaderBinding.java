/*
 * Abstract binding for the archive header layout: it holds the close, picture-in-picture, badge,
 * title and show-messages views and a bindable header model. Subclasses supply setModel; the
 * static inflate and bind helpers create or attach an instance for the live_archive_header layout.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class LiveArchiveHeaderBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The current header model, read through getModel; only a subclass's setModel writes it.
     */
    @Bindable
    protected jp.co.dravenex.fanicon.live.archive.detail.LiveArchiveHeaderModel mModel;
  @NonNull
    public final com.google.android.material.button.MaterialButton closeButton;
  @NonNull
    public final com.google.android.material.button.MaterialButton enablePipButton;
  @NonNull
    public final com.google.android.material.button.MaterialButton liveBadge;
  @NonNull
    public final android.widget.TextView liveTitle;
  @NonNull
    public final com.google.android.material.button.MaterialButton showMessagesButton;
  /**
   * _localFieldCount is the number of observable slots the concrete subclass will register.
   */
  protected LiveArchiveHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.google.android.material.button.MaterialButton closeButton
    , com.google.android.material.button.MaterialButton enablePipButton
    , com.google.android.material.button.MaterialButton liveBadge
    , android.widget.TextView liveTitle
    , com.google.android.material.button.MaterialButton showMessagesButton
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.enablePipButton = enablePipButton;
    this.liveBadge = liveBadge;
    this.liveTitle = liveTitle;
    this.showMessagesButton = showMessagesButton;
  }
  /**
   * A concrete subclass stores the model and schedules the header views to rebind; null is
   * allowed.
   */
  public abstract void setModel(@Nullable jp.co.dravenex.fanicon.live.archive.detail.LiveArchiveHeaderModel Model);
    public @Nullable jp.co.dravenex.fanicon.live.archive.detail.LiveArchiveHeaderModel getModel() {
      return mModel;
    }
  @NonNull
  public static LiveArchiveHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LiveArchiveHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LiveArchiveHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.live_archive_header, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LiveArchiveHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LiveArchiveHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (LiveArchiveHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.live_archive_header, null, false, bindingComponent);
  }
  @NonNull
  public static LiveArchiveHeaderBinding bind(@NonNull View view) {
    // Binds an already inflated live_archive_header view using the default binding component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LiveArchiveHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (LiveArchiveHeaderBinding)bind(bindingComponent, view, jp.co.dravenex.fanicon.live.R.layout.live_archive_header);
  }
}
