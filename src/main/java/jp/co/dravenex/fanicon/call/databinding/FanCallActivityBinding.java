/*
 * Declares the data binding for the fan call activity layout. Accept and decline image buttons and
 * a callee user name text are exposed as final fields, with a bindable caller-name string that a
 * subclass applies. The inflate overloads route to ViewDataBinding.inflateInternal with
 * fan_call_activity, using DataBindingUtil's default component unless one is passed. The bind
 * overloads wrap an existing view tree.
 */
package jp.co.dravenex.fanicon.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.call.R;

public abstract class FanCallActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton accept;

  @NonNull
  public final TextView calleeUserName;

  @NonNull
  public final ImageButton decline;

  /**
   * Nullable; read by getCallerName and written by the subclass through setCallerName.
   */
  @Bindable
  protected String mCallerName;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected FanCallActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton accept, TextView calleeUserName, ImageButton decline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.calleeUserName = calleeUserName;
    this.decline = decline;
  }

  public abstract void setCallerName(@Nullable String callerName);

  @Nullable
  public String getCallerName() {
    return mCallerName;
  }

  @NonNull
  public static FanCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fan_call_activity into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FanCallActivityBinding>inflateInternal(inflater, R.layout.fan_call_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FanCallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back unattached.
    return ViewDataBinding.<FanCallActivityBinding>inflateInternal(inflater, R.layout.fan_call_activity, null, false, component);
  }

  public static FanCallActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FanCallActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding registered for fan_call_activity over the given view and casts it to
    // this type.
    return (FanCallActivityBinding)bind(component, view, R.layout.fan_call_activity);
  }
}
