/*
 * Binds the onboard_tagline_dialog layout, exposing its image view and one bindable string
 * variable, url. The abstract setUrl is implemented by OnboardTaglineDialogBindingImpl, which
 * stores the value in mUrl, marks it dirty and schedules a rebind that loads the image; getUrl
 * only reads mUrl back. The inflate and bind overloads create or attach the binding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;

public abstract class OnboardTaglineDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView onboardTaglineDialogImage;

  @Bindable
  protected String mUrl;

  protected OnboardTaglineDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView onboardTaglineDialogImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardTaglineDialogImage = onboardTaglineDialogImage;
  }

  /**
   * Implementations store the value in mUrl and request a rebind so the image view reflects it;
   * null is accepted.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    // Returns the last value passed to setUrl, even when the rebind it requested has not run yet.
    return mUrl;
  }

  @NonNull
  public static OnboardTaglineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardTaglineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardTaglineDialogBinding>inflateInternal(inflater, R.layout.onboard_tagline_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardTaglineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardTaglineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardTaglineDialogBinding>inflateInternal(inflater, R.layout.onboard_tagline_dialog, null, false, component);
  }

  public static OnboardTaglineDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardTaglineDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnboardTaglineDialogBinding)bind(component, view, R.layout.onboard_tagline_dialog);
  }
}
