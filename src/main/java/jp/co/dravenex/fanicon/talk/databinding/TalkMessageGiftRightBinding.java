/*
 * Declares the views and bindable values of a right-aligned gift message row, plus static methods
 * that inflate its layout or bind an existing view. The four views are fixed at construction,
 * while the message and long-click listener are written only by a subclass's setters and returned
 * unchanged by the getters. The inflate and bind methods hand the layout id to the library, which
 * returns the concrete binding for that layout.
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

public abstract class TalkMessageGiftRightBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView gift;
    @NonNull
    public final android.widget.TextView hasRead;
    @NonNull
    public final jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout talkMessageContainer;
    @NonNull
    public final android.widget.TextView talkMessageTime;
    /**
     * Null until setMessage runs; the getter returns whatever was last stored.
     */
    @Bindable
    protected jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity mMessage;
    @Bindable
    protected android.view.View.OnLongClickListener mLongClickMessageListener;
    @Nullable
    public jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity getMessage() {
        return mMessage;
    }
    @Nullable
    public android.view.View.OnLongClickListener getLongClickMessageListener() {
        return mLongClickMessageListener;
    }
    /**
     * localFieldCount is the number of observable fields the subclass tracks; the views are final
     * after this.
     */
    protected TalkMessageGiftRightBinding(Object _bindingComponent, View _root, int localFieldCount
        , android.widget.ImageView gift
        , android.widget.TextView hasRead
        , jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout talkMessageContainer
        , android.widget.TextView talkMessageTime
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.gift = gift;
        this.hasRead = hasRead;
        this.talkMessageContainer = talkMessageContainer;
        this.talkMessageTime = talkMessageTime;
    }
    public abstract void setMessage(@Nullable jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity Message);
    public abstract void setLongClickMessageListener(@Nullable android.view.View.OnLongClickListener LongClickMessageListener);
    @NonNull
    public static TalkMessageGiftRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Falls back to the default component, which is null unless the app has set one.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TalkMessageGiftRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the root is added to parent; with false, parent only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<TalkMessageGiftRightBinding>inflateInternal(inflater, R.layout.talk_message_gift_right, parent, attachToParent, component);
    }
    @NonNull
    public static TalkMessageGiftRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TalkMessageGiftRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root is left unattached and gets no layout parameters from one.
        return androidx.databinding.ViewDataBinding.<TalkMessageGiftRightBinding>inflateInternal(inflater, R.layout.talk_message_gift_right, null, false, component);
    }
    @NonNull
    public static TalkMessageGiftRightBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TalkMessageGiftRightBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the binding registered for this layout id.
        return (TalkMessageGiftRightBinding)bind(component, view, R.layout.talk_message_gift_right);
    }
}
