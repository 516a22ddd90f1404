/*
 * Gives typed, final access to the views of the topic_post_activity layout and declares one
 * bindable variable, the TopicPostInputData being edited. The inflate and bind factories load or
 * wrap R.layout.topic_post_activity, using DataBindingUtil.getDefaultComponent() when no component
 * is given. setData is abstract, so a subclass handles storing the data and refreshing the views,
 * while getData only returns mData.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import jp.co.dravenex.fanicon.core.view.general.RoundImageView;
import jp.co.dravenex.fanicon.topic.R;
import jp.co.dravenex.fanicon.topic.post.topic.TopicPostInputData;

/**
 * The views listed here are the named ones; TopicPostActivityBindingImpl keeps its own private
 * references to the root and the two text input fields, which have no field in this class.
 */
public abstract class TopicPostActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final View indicator;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout topicDescription;

  @NonNull
  public final ConstraintLayout topicImage;

  @NonNull
  public final TextView topicImageSelection;

  @NonNull
  public final ImageView topicImageSelectionCancel;

  @NonNull
  public final ImageView topicImageSelectionIcon;

  @NonNull
  public final TextView topicImageSelectionSub;

  @NonNull
  public final ConstraintLayout topicImageSelectionWrapper;

  @NonNull
  public final TextInputLayout topicTitle;

  @Bindable
  protected TopicPostInputData mData;

  /**
   * View arguments must arrive in this exact order, already cast; TopicPostActivityBindingImpl
   * supplies them from its bindings array.
   */
  protected TopicPostActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RoundImageView image, View indicator, ScrollView scrollView,
      Toolbar toolbar, TextInputLayout topicDescription, ConstraintLayout topicImage,
      TextView topicImageSelection, ImageView topicImageSelectionCancel,
      ImageView topicImageSelectionIcon, TextView topicImageSelectionSub,
      ConstraintLayout topicImageSelectionWrapper, TextInputLayout topicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.image = image;
    this.indicator = indicator;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.topicDescription = topicDescription;
    this.topicImage = topicImage;
    this.topicImageSelection = topicImageSelection;
    this.topicImageSelectionCancel = topicImageSelectionCancel;
    this.topicImageSelectionIcon = topicImageSelectionIcon;
    this.topicImageSelectionSub = topicImageSelectionSub;
    this.topicImageSelectionWrapper = topicImageSelectionWrapper;
    this.topicTitle = topicTitle;
  }

  /**
   * Abstract so the implementation can register for changes on the data object and schedule a
   * rebind, beyond just storing the field.
   */
  public abstract void setData(@Nullable TopicPostInputData data);

  @Nullable
  public TopicPostInputData getData() {
    return mData;
  }

  /**
   * root lends layout parameters; the inflated view joins root only when attachToRoot is true.
   */
  @NonNull
  public static TopicPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicPostActivityBinding>inflateInternal(inflater, R.layout.topic_post_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller is responsible for placing the returned root view.
   */
  @NonNull
  public static TopicPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopicPostActivityBinding>inflateInternal(inflater, R.layout.topic_post_activity, null, false, component);
  }

  /**
   * Wraps an existing view inflated from topic_post_activity, resolving the binding through the
   * default component.
   */
  public static TopicPostActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicPostActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (TopicPostActivityBinding)bind(component, view, R.layout.topic_post_activity);
  }
}
