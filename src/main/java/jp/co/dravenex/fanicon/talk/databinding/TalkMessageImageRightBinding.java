/*
 * Declares the views and bindable values of the talk_message_image_right layout and the static
 * ways to obtain a binding for it. inflate builds a new view tree from that layout, and bind
 * attaches to a view tree that already exists. A subclass implements the setters, and the getters
 * return the protected fields those setters fill. Overloads that take no component use
 * DataBindingUtil's default component.
 */
package jp.co.dravenex.fanicon.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.view.general.RoundImageView;
import jp.co.dravenex.fanicon.talk.R;
import jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity;

/**
 * The four views are final fields set once at construction, so they keep pointing at the same
 * views for the binding's lifetime.
 */
public abstract class TalkMessageImageRightBinding extends ViewDataBinding {
    @NonNull
    public final TextView hasRead;
    @NonNull
    public final RoundImageView talkMessageImage;
    @NonNull
    public final TextView talkMessageTime;
    @NonNull
    public final Guideline talkMessageWidthGuideline;
    /**
     * These fields are protected so the implementing subclass can read them when it rebinds. Each
     * stays null until its setter runs.
     */
    @Bindable
    protected FanclubEntity mFanclub;
    @Bindable
    protected TalkMessageEntity mMessage;
    @Bindable
    protected View.OnLongClickListener mLongClickMessageListener;
    /**
     * Only a subclass can call this constructor; callers obtain an instance through inflate or
     * bind.
     */
    protected TalkMessageImageRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView hasRead, RoundImageView talkMessageImage, TextView talkMessageTime,
        Guideline talkMessageWidthGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hasRead = hasRead;
        this.talkMessageImage = talkMessageImage;
        this.talkMessageTime = talkMessageTime;
        this.talkMessageWidthGuideline = talkMessageWidthGuideline;
    }
    public abstract void setFanclub(@Nullable FanclubEntity fanclub);
    @Nullable
    public FanclubEntity getFanclub() {
        return mFanclub;
    }
    public abstract void setMessage(@Nullable TalkMessageEntity message);
    @Nullable
    public TalkMessageEntity getMessage() {
        return mMessage;
    }
    public abstract void setLongClickMessageListener(@Nullable View.OnLongClickListener longClickMessageListener);
    @Nullable
    public View.OnLongClickListener getLongClickMessageListener() {
        return mLongClickMessageListener;
    }
    @NonNull
    public static TalkMessageImageRightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, passing DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TalkMessageImageRightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates talk_message_image_right into root, attaches the result only
        // when attachToRoot is true, and returns the binding for that layout.
        return ViewDataBinding.<TalkMessageImageRightBinding>inflateInternal(inflater, R.layout.talk_message_image_right, root, attachToRoot, component);
    }
    @NonNull
    public static TalkMessageImageRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TalkMessageImageRightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return ViewDataBinding.<TalkMessageImageRightBinding>inflateInternal(inflater, R.layout.talk_message_image_right, null, false, component);
    }
    public static TalkMessageImageRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TalkMessageImageRightBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a talk_message_image_right layout for this cast to hold.
        return (TalkMessageImageRightBinding)bind(component, view, R.layout.talk_message_image_right);
    }
}
