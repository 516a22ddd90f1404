/*
 * Declares the two views and the two bindable values of the talk_message_movie layout, along with
 * the static inflate and bind factories. The thumbnail URL and the long-click listener are held in
 * protected fields that a subclass's setters fill and the getters return. Overloads without a
 * component use DataBindingUtil's default component.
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

/**
 * Both views are fixed at construction; talkMessageMovieBtn is the layout's root.
 */
public abstract class TalkMessageMovieBinding extends ViewDataBinding {
    @NonNull
    public final RoundConstraintLayout talkMessageMovieBtn;
    @NonNull
    public final ImageView talkMessageVideoImage;
    /**
     * Both fields stay null until their setters run. They are protected so the subclass can read
     * them when it rebinds.
     */
    @Bindable
    protected String mThumbnailUrl;
    @Bindable
    protected View.OnLongClickListener mLongClickMessageListener;
    /**
     * Only a subclass can construct this; callers get an instance from inflate or bind.
     */
    protected TalkMessageMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundConstraintLayout talkMessageMovieBtn, ImageView talkMessageVideoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.talkMessageMovieBtn = talkMessageMovieBtn;
        this.talkMessageVideoImage = talkMessageVideoImage;
    }
    public abstract void setThumbnailUrl(@Nullable String thumbnailUrl);
    @Nullable
    public String getThumbnailUrl() {
        return mThumbnailUrl;
    }
    public abstract void setLongClickMessageListener(@Nullable View.OnLongClickListener longClickMessageListener);
    @Nullable
    public View.OnLongClickListener getLongClickMessageListener() {
        return mLongClickMessageListener;
    }
    @NonNull
    public static TalkMessageMovieBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TalkMessageMovieBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates talk_message_movie into root, attaches it only if attachToRoot is true, and
        // returns its binding.
        return ViewDataBinding.<TalkMessageMovieBinding>inflateInternal(inflater, R.layout.talk_message_movie, root, attachToRoot, component);
    }
    @NonNull
    public static TalkMessageMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TalkMessageMovieBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root is neither attached nor given a container's layout
        // params.
        return ViewDataBinding.<TalkMessageMovieBinding>inflateInternal(inflater, R.layout.talk_message_movie, null, false, component);
    }
    public static TalkMessageMovieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TalkMessageMovieBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a talk_message_movie layout for this cast to hold.
        return (TalkMessageMovieBinding)bind(component, view, R.layout.talk_message_movie);
    }
}
