/*
 * Binds the privatechat_message_item_voice layout and exposes three views: the root
 * RoundConstraintLayout button, a duration TextView and an ImageView. No bindable variables are
 * declared, so callers set these views directly through the public fields. Every static inflate
 * and bind overload hands this layout's id to ViewDataBinding. The shorter overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package jp.co.dravenex.fanicon.privatechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.privatechat.R;

public abstract class PrivatechatMessageItemVoiceBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout privatechatMessageItemVoiceBtn;

  @NonNull
  public final TextView privatechatMessageItemVoiceDuration;

  @NonNull
  public final ImageView privatechatMessageItemVoiceImage;

  /**
   * Takes the button, duration text and image in this order and stores them; the subclass must
   * pass them to match.
   */
  protected PrivatechatMessageItemVoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundConstraintLayout privatechatMessageItemVoiceBtn,
      TextView privatechatMessageItemVoiceDuration, ImageView privatechatMessageItemVoiceImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privatechatMessageItemVoiceBtn = privatechatMessageItemVoiceBtn;
    this.privatechatMessageItemVoiceDuration = privatechatMessageItemVoiceDuration;
    this.privatechatMessageItemVoiceImage = privatechatMessageItemVoiceImage;
  }

  /**
   * Uses the default component; with attachToRoot true the view is added to root.
   */
  @NonNull
  public static PrivatechatMessageItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here selects privatechat_message_item_voice.
    return ViewDataBinding.<PrivatechatMessageItemVoiceBinding>inflateInternal(inflater, R.layout.privatechat_message_item_voice, root, attachToRoot, component);
  }

  @NonNull
  public static PrivatechatMessageItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for attaching the result.
    return ViewDataBinding.<PrivatechatMessageItemVoiceBinding>inflateInternal(inflater, R.layout.privatechat_message_item_voice, null, false, component);
  }

  @NonNull
  public static PrivatechatMessageItemVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageItemVoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already built from privatechat_message_item_voice; the cast expects this binding
    // type for that layout.
    return (PrivatechatMessageItemVoiceBinding)bind(component, view, R.layout.privatechat_message_item_voice);
  }
}
