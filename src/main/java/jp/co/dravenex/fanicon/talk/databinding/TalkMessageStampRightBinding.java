/*
 * Declares the binding type for a right-side stamp message in a talk. It holds public references
 * to the read label, the stamp image and the time text, plus three bindable variables that a
 * concrete subclass writes and binds. Static inflate and bind methods produce instances from the
 * talk_message_stamp_right layout, either by inflating it or by attaching to a view that already
 * exists. The overloads without a component pass the default component on to the deprecated
 * overloads that take one. The setters are abstract so the subclass can record dirty flags; the
 * getters return the stored fields.
 */
package jp.co.dravenex.fanicon.talk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TalkMessageStampRightBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView hasRead;
    @NonNull
    public final android.widget.ImageView talkMessageStamp;
    @NonNull
    public final android.widget.TextView talkMessageTime;
    @Bindable
    protected jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity mMessage;
    @Bindable
    protected android.view.View.OnLongClickListener mLongClickMessageListener;
    @Bindable
    protected jp.co.dravenex.fanicon.core.entity.FanclubEntity mFanclub;

    /**
     * The views arrive already found and cast by the subclass, in the order read label, stamp,
     * time. _localFieldCount is the number of observed fields, and the subclass passes 0.
     */
    protected TalkMessageStampRightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView hasRead
        , android.widget.ImageView talkMessageStamp
        , android.widget.TextView talkMessageTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hasRead = hasRead;
        this.talkMessageStamp = talkMessageStamp;
        this.talkMessageTime = talkMessageTime;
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
    public static TalkMessageStampRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TalkMessageStampRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<TalkMessageStampRightBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.talk.R.layout.talk_message_stamp_right, root, attachToRoot, component);
    }
    @NonNull
    public static TalkMessageStampRightBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TalkMessageStampRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach, so the root view comes back detached and the caller
        // must add it somewhere.
        return androidx.databinding.ViewDataBinding.<TalkMessageStampRightBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.talk.R.layout.talk_message_stamp_right, null, false, component);
    }
    public static TalkMessageStampRightBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TalkMessageStampRightBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for view under this layout id. The cast only succeeds when view is
        // the root of a talk_message_stamp_right layout.
        return (TalkMessageStampRightBinding)bind(component, view, jp.co.dravenex.fanicon.talk.R.layout.talk_message_stamp_right);
    }
}
