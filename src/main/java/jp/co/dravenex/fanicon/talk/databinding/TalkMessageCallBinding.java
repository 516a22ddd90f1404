/*
 * Declares the data-binding base for the talk_message_call layout: a round container that acts as
 * the movie button and an image view for the video thumbnail. It holds two bindable variables, a
 * thumbnail URL and a long-click listener; their setters are abstract so the concrete binding can
 * mark them dirty and request a rebind. The static inflate and bind helpers create or attach an
 * instance through the default binding component and that layout.
 */
package jp.co.dravenex.fanicon.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.talk.R;

public abstract class TalkMessageCallBinding extends ViewDataBinding {
    @NonNull
    public final RoundConstraintLayout talkMessageMovieBtn;
    @NonNull
    public final ImageView talkMessageVideoImage;
    /**
     * Read and written only through the accessors; the concrete setter also schedules the image
     * load.
     */
    @Bindable
    protected String mThumbnailUrl;
    /**
     * Applied to the movie button when bindings run, not when the listener is set.
     */
    @Bindable
    protected View.OnLongClickListener mLongClickMessageListener;

    protected TalkMessageCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundConstraintLayout talkMessageMovieBtn, ImageView talkMessageVideoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.talkMessageMovieBtn = talkMessageMovieBtn;
        this.talkMessageVideoImage = talkMessageVideoImage;
    }
    /**
     * Implementations store the URL and request a rebind so the thumbnail is reloaded.
     */
    public abstract void setThumbnailUrl(@Nullable String thumbnailUrl);
    @Nullable
    public String getThumbnailUrl() {
        return mThumbnailUrl;
    }
    public abstract void setLongClickMessageListener(@Nullable android.view.View.OnLongClickListener longClickMessageListener);
    @Nullable
    public android.view.View.OnLongClickListener getLongClickMessageListener() {
        return mLongClickMessageListener;
    }

    @NonNull
    public static TalkMessageCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TalkMessageCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the layout ID so the data-binding runtime returns the concrete binding that matches
        // this layout.
        return ViewDataBinding.<TalkMessageCallBinding>inflateInternal(inflater, R.layout.talk_message_call, root, attachToRoot, component);
    }
    @NonNull
    public static TalkMessageCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TalkMessageCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent without attaching, so layout params from a parent are not applied.
        return ViewDataBinding.<TalkMessageCallBinding>inflateInternal(inflater, R.layout.talk_message_call, null, false, component);
    }
    public static TalkMessageCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TalkMessageCallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from talk_message_call; a view from another
        // layout gives a different binding type.
        return (TalkMessageCallBinding)bind(component, view, R.layout.talk_message_call);
    }
}
