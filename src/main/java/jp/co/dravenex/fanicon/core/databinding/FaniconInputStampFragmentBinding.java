/*
 * Declares the binding contract for the stamp input page. It holds a final reference to the custom
 * stamp list view, plus page and stamps values that a subclass stores through the abstract
 * setters. The getters return the last stored value, which is null before any set. The static
 * factories inflate fanicon_input_stamp_fragment through ViewDataBinding.inflateInternal or bind
 * an existing view, and DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;

/**
 * Base type for fanicon_input_stamp_fragment: the stamp or gift grid of one input page.
 */
public abstract class FaniconInputStampFragmentBinding extends ViewDataBinding {
  @NonNull
  public final jp.co.dravenex.fanicon.core.view.input.FaniconInputStampListView stampList;

  @Bindable
  protected jp.co.dravenex.fanicon.core.util.Const.InputPage mPage;

  /**
   * The wildcard lets a list of any BaseStampEntity subtype be stored, but elements can only be
   * read from it as BaseStampEntity.
   */
  @Bindable
  protected java.util.List<? extends jp.co.dravenex.fanicon.core.entity.BaseStampEntity> mStamps;

  /**
   * The local field count is the number of observed fields the subclass tracks, and stampList
   * comes from the subclass's bindings array.
   */
  protected FaniconInputStampFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, jp.co.dravenex.fanicon.core.view.input.FaniconInputStampListView stampList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stampList = stampList;
  }

  public abstract void setPage(@Nullable jp.co.dravenex.fanicon.core.util.Const.InputPage page);

  @Nullable
  public jp.co.dravenex.fanicon.core.util.Const.InputPage getPage() {
    return mPage;
  }

  public abstract void setStamps(@Nullable java.util.List<? extends jp.co.dravenex.fanicon.core.entity.BaseStampEntity> stamps);

  @Nullable
  public java.util.List<? extends jp.co.dravenex.fanicon.core.entity.BaseStampEntity> getStamps() {
    return mStamps;
  }

  @NonNull
  public static FaniconInputStampFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaniconInputStampFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller adds the view.
    return ViewDataBinding.<FaniconInputStampFragmentBinding>inflateInternal(inflater, R.layout.fanicon_input_stamp_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FaniconInputStampFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaniconInputStampFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes have no container to resolve against.
    return ViewDataBinding.<FaniconInputStampFragmentBinding>inflateInternal(inflater, R.layout.fanicon_input_stamp_fragment, null, false, component);
  }

  @NonNull
  public static FaniconInputStampFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaniconInputStampFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so that the binding built for the existing view matches this layout,
    // which the cast relies on.
    return (FaniconInputStampFragmentBinding)bind(component, view, R.layout.fanicon_input_stamp_fragment);
  }
}
