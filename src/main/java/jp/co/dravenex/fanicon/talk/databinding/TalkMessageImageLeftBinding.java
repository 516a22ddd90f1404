/*
 * Declares the views and bindable values of a left-aligned image message row, plus static methods
 * that inflate its layout or bind an existing view to it. The image, time, user image and width
 * guideline are set once in the constructor. The fanclub, message and long-click listener are
 * stored by subclass setters and returned unchanged by the getters. Every inflate and bind path
 * passes the talk_message_image_left layout id to the library, which decides the concrete binding
 * returned.
 */
package jp.co.dravenex.fanicon.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.talk.R;

public abstract class TalkMessageImageLeftBinding extends ViewDataBinding {
    @NonNull
    public final jp.co.dravenex.fanicon.core.view.general.RoundImageView talkMessageImage;
    @NonNull
    public final android.widget.TextView talkMessageTime;
    @NonNull
    public final android.widget.ImageView talkMessageUserImage;
    /**
     * Held as a view field only; no getter or setter here touches it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline talkMessageWidthGuideline;
    /**
     * Null until setFanclub runs.
     */
    @Bindable
    protected jp.co.dravenex.fanicon.core.entity.FanclubEntity mFanclub;
    @Bindable
    protected jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity mMessage;
    @Bindable
    protected android.view.View.OnLongClickListener mLongClickMessageListener;
    @Nullable
    public jp.co.dravenex.fanicon.core.entity.FanclubEntity getFanclub() {
        return mFanclub;
    }
    @Nullable
    public jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity getMessage() {
        return mMessage;
    }
    @Nullable
    public android.view.View.OnLongClickListener getLongClickMessageListener() {
        return mLongClickMessageListener;
    }
    /**
     * localFieldCount is the number of observable fields the subclass tracks; all four views are
     * final after this.
     */
    protected TalkMessageImageLeftBinding(Object _bindingComponent, View _root, int localFieldCount
        , jp.co.dravenex.fanicon.core.view.general.RoundImageView talkMessageImage
        , android.widget.TextView talkMessageTime
        , android.widget.ImageView talkMessageUserImage
        , androidx.constraintlayout.widget.Guideline talkMessageWidthGuideline
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.talkMessageImage = talkMessageImage;
        this.talkMessageTime = talkMessageTime;
        this.talkMessageUserImage = talkMessageUserImage;
        this.talkMessageWidthGuideline = talkMessageWidthGuideline;
    }
    /**
     * Only declared here; how each value reaches the views depends on the concrete subclass.
     */
    public abstract void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub);
    public abstract void setMessage(@Nullable jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity Message);
    public abstract void setLongClickMessageListener(@Nullable android.view.View.OnLongClickListener LongClickMessageListener);
    @NonNull
    public static TalkMessageImageLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Falls back to the default component, which stays null unless the app sets one.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TalkMessageImageLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, parent only supplies layout parameters for the root.
        return androidx.databinding.ViewDataBinding.<TalkMessageImageLeftBinding>inflateInternal(inflater, R.layout.talk_message_image_left, parent, attachToParent, component);
    }
    @NonNull
    public static TalkMessageImageLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TalkMessageImageLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is unattached and gets no parent layout parameters.
        return androidx.databinding.ViewDataBinding.<TalkMessageImageLeftBinding>inflateInternal(inflater, R.layout.talk_message_image_left, null, false, component);
    }
    @NonNull
    public static TalkMessageImageLeftBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TalkMessageImageLeftBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result for this layout id; the view must be the root of that layout.
        return (TalkMessageImageLeftBinding)bind(component, view, R.layout.talk_message_image_left);
    }
}
