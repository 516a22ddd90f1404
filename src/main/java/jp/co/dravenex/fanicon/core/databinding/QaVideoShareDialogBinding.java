/*
 * Declares the typed view handles and the two bindable strings, heroImage and shareContent, for
 * the qa_video_share_dialog layout. The inflate and bind factories create an instance through the
 * ViewDataBinding machinery, using the default DataBindingUtil component when none is passed. The
 * concrete subclass fills the view fields through the protected constructor and implements the two
 * setters.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;

public abstract class QaVideoShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout btnDownload;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout btnShare;

  @NonNull
  public final android.widget.TextView download;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.ImageView imageView2;

  @NonNull
  public final jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout imgDownload;

  @NonNull
  public final jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout imgShare;

  @NonNull
  public final android.widget.TextView sns;

  @NonNull
  public final android.widget.TextView tvDownload;

  @NonNull
  public final android.widget.TextView tvShare;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * This is read by executeBindings in the subclass. It is written only through setHeroImage.
   */
  @Bindable
  protected String mHeroImage;

  /**
   * This is held for callers through getShareContent. The subclass binding pass does not read it.
   */
  @Bindable
  protected String mShareContent;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The view arguments
   * are stored exactly as passed, in this parameter order.
   */
  protected QaVideoShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout btnDownload,
      androidx.constraintlayout.widget.ConstraintLayout btnShare,
      android.widget.TextView download, android.widget.ImageView imageView,
      android.widget.ImageView imageView2,
      jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout imgDownload,
      jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout imgShare,
      android.widget.TextView sns,
      android.widget.TextView tvDownload,
      android.widget.TextView tvShare,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.download = download;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imgDownload = imgDownload;
    this.imgShare = imgShare;
    this.sns = sns;
    this.tvDownload = tvDownload;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implementation stores the URL and schedules a rebind that reloads the top image.
   */
  public abstract void setHeroImage(@Nullable String heroImage);

  @Nullable
  public String getHeroImage() {
    return mHeroImage;
  }

  /**
   * The subclass implementation stores the value only and sets no dirty bit.
   */
  public abstract void setShareContent(@Nullable String shareContent);

  @Nullable
  public String getShareContent() {
    return mShareContent;
  }

  @NonNull
  public static QaVideoShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QaVideoShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.qa_video_share_dialog into root, attaching it only when attachToRoot is
    // true, and returns the binding created for the inflated tree.
    return ViewDataBinding.<QaVideoShareDialogBinding>inflateInternal(inflater, R.layout.qa_video_share_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static QaVideoShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QaVideoShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root view is not placed in any
    // hierarchy.
    return ViewDataBinding.<QaVideoShareDialogBinding>inflateInternal(inflater, R.layout.qa_video_share_dialog, null, false, component);
  }

  @NonNull
  public static QaVideoShareDialogBinding bind(@NonNull View view) {
    // This is for a view that is already inflated from this layout; it also uses the default
    // component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static QaVideoShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from qa_video_share_dialog; a binding for another layout
    // would fail here.
    return (QaVideoShareDialogBinding)bind(component, view, R.layout.qa_video_share_dialog);
  }
}
