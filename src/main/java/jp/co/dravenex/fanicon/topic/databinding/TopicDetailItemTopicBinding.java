/*
 * Declares the binding for the topic_detail_item_topic layout. It holds the six child views a
 * topic row shows: title, description, their translated forms, a divider and an image. It also
 * holds two bindable inputs, the topic and an image click listener. The static inflate and bind
 * overloads all end in ViewDataBinding, which creates the concrete binding for this layout id.
 * Setting the inputs is left to the subclass, which turns them into view updates.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundImageView;
import jp.co.dravenex.fanicon.topic.R;
import jp.co.dravenex.fanicon.topic.entity.TopicEntity;

public abstract class TopicDetailItemTopicBinding extends ViewDataBinding {
  @NonNull
  public final View splitTranslated;

  @NonNull
  public final TextView topicDescription;

  @NonNull
  public final TextView topicDescriptionTranslate;

  @NonNull
  public final RoundImageView topicImage;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final TextView topicTitleTranslate;

  /**
   * Last topic given to setTopic; the subclass writes it and reads it when binding, and getTopic
   * just returns it.
   */
  @Bindable
  protected TopicEntity mTopic;

  @Bindable
  protected View.OnClickListener mOnClickTopicImage;

  /**
   * Subclasses pass views already found in the inflated root; this constructor only stores them,
   * so their order must match the parameter list.
   */
  protected TopicDetailItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View splitTranslated, TextView topicDescription, TextView topicDescriptionTranslate,
      RoundImageView topicImage, TextView topicTitle, TextView topicTitleTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splitTranslated = splitTranslated;
    this.topicDescription = topicDescription;
    this.topicDescriptionTranslate = topicDescriptionTranslate;
    this.topicImage = topicImage;
    this.topicTitle = topicTitle;
    this.topicTitleTranslate = topicTitleTranslate;
  }

  public abstract void setTopic(@Nullable TopicEntity topic);

  @Nullable
  public TopicEntity getTopic() {
    return mTopic;
  }

  public abstract void setOnClickTopicImage(@Nullable View.OnClickListener onClickTopicImage);

  @Nullable
  public View.OnClickListener getOnClickTopicImage() {
    return mOnClickTopicImage;
  }

  /**
   * Uses whatever default binding component DataBindingUtil currently holds.
   */
  @NonNull
  public static TopicDetailItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicDetailItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicDetailItemTopicBinding>inflateInternal(inflater, R.layout.topic_detail_item_topic, root, attachToRoot, component);
  }

  @NonNull
  public static TopicDetailItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicDetailItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<TopicDetailItemTopicBinding>inflateInternal(inflater, R.layout.topic_detail_item_topic, null, false, component);
  }

  public static TopicDetailItemTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicDetailItemTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout's id and casts it to this type.
    return (TopicDetailItemTopicBinding)bind(component, view, R.layout.topic_detail_item_topic);
  }
}
