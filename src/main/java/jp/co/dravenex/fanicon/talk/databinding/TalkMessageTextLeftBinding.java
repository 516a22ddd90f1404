/*
 * Declares the binding type for a left-side text message in a talk. It exposes the text view, the
 * time view, the user image and the width guideline, plus bindable message, long-click listener
 * and fanclub variables that a concrete subclass binds. The static inflate and bind methods build
 * instances from the talk_message_text_left layout, either by inflating it or by wrapping an
 * existing root view. The overloads without a component forward the default component to the
 * deprecated overloads. The setters are abstract so the subclass can mark dirty flags before
 * rebinding, and the getters return the stored fields.
 */
package jp.co.dravenex.fanicon.talk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TalkMessageTextLeftBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView talkMessageText;
    @NonNull
    public final android.widget.TextView talkMessageTime;
    @NonNull
    public final android.widget.ImageView talkMessageUserImage;
    /**
     * The guideline is held as a view reference even though no variable binds to it. The subclass
     * locates it by its id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline talkMessageWidthGuideline;
    @Bindable
    protected jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity mMessage;
    @Bindable
    protected android.view.View.OnLongClickListener mLongClickMessageListener;
    @Bindable
    protected jp.co.dravenex.fanicon.core.entity.FanclubEntity mFanclub;

    /**
     * The views are passed in already cast, in the order text, time, user image, guideline.
     * _localFieldCount counts observed fields and is 0 from the subclass.
     */
    protected TalkMessageTextLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView talkMessageText
        , android.widget.TextView talkMessageTime
        , android.widget.ImageView talkMessageUserImage
        , androidx.constraintlayout.widget.Guideline talkMessageWidthGuideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.talkMessageText = talkMessageText;
        this.talkMessageTime = talkMessageTime;
        this.talkMessageUserImage = talkMessageUserImage;
        this.talkMessageWidthGuideline = talkMessageWidthGuideline;
    }
    public abstract void setMessage(@Nullable jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity Message);
    @Nullable
    public jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity getMessage() {
        return mMessage;
    }
    public abstract void setLongClickMessageListener(@Nullable android.view.View.OnLongClickListener LongClickMessageListener);
    @Nullable
    public android.view.View.OnLongClickListener getLongClickMessageListener() {
        return mLongClickMessageListener;
    }
    public abstract void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub);
    @Nullable
    public jp.co.dravenex.fanicon.core.entity.FanclubEntity getFanclub() {
        return mFanclub;
    }
    @NonNull
    public static TalkMessageTextLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the returned view is not
        // yet added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TalkMessageTextLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<TalkMessageTextLeftBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.talk.R.layout.talk_message_text_left, root, attachToRoot, component);
    }
    @NonNull
    public static TalkMessageTextLeftBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TalkMessageTextLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must place the returned root view itself.
        return androidx.databinding.ViewDataBinding.<TalkMessageTextLeftBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.talk.R.layout.talk_message_text_left, null, false, component);
    }
    public static TalkMessageTextLeftBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TalkMessageTextLeftBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Returns the binding for view under this layout id. The cast only holds when view is the
        // root of a talk_message_text_left layout.
        return (TalkMessageTextLeftBinding)bind(component, view, jp.co.dravenex.fanicon.talk.R.layout.talk_message_text_left);
    }
}
