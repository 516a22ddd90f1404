/*
 * Base binding for one highlight item. It keeps the container, user image and user name views and
 * the highlighted message entity, while the subclass supplies setHighlight and the view updates.
 * Every static inflate and bind overload ends in ViewDataBinding, which inflates or binds the
 * groupchat_highlight_item layout and returns the matching binding. The overloads without a
 * component argument pass the default component from DataBindingUtil.
 */
package jp.co.dravenex.fanicon.groupchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.groupchat.R;
import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity;

public abstract class GroupchatHighlightItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundConstraintLayout container;

    @NonNull
    public final ImageView groupchatHighlightUserImage;

    @NonNull
    public final TextView groupchatHighlightUserName;

    /**
     * Marked bindable so a property change can be raised for it; only the subclass's setHighlight
     * writes it.
     */
    @Bindable
    protected GroupChatMessageEntity mHighlight;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the three views
     * arrive already looked up.
     */
    protected GroupchatHighlightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundConstraintLayout container, ImageView groupchatHighlightUserImage,
        TextView groupchatHighlightUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.groupchatHighlightUserImage = groupchatHighlightUserImage;
        this.groupchatHighlightUserName = groupchatHighlightUserName;
    }

    /**
     * The implementation in this package stores the entity, sets its dirty bit and schedules a
     * rebind.
     */
    public abstract void setHighlight(@Nullable GroupChatMessageEntity highlight);

    @Nullable
    public GroupChatMessageEntity getHighlight() {
        // Returns the last value given to setHighlight, or null before any call.
        return mHighlight;
    }

    @NonNull
    public static GroupchatHighlightItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GroupchatHighlightItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attach set to false returns the view detached, with no layout params
        // from a container.
        return (GroupchatHighlightItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.groupchat_highlight_item, null, false, bindingComponent);
    }

    @NonNull
    public static GroupchatHighlightItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GroupchatHighlightItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is given and attachToRoot is false, the root only supplies layout params and
        // the view is not added to it.
        return (GroupchatHighlightItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.groupchat_highlight_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GroupchatHighlightItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GroupchatHighlightItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from groupchat_highlight_item.
        return (GroupchatHighlightItemBinding)bind(bindingComponent, view, R.layout.groupchat_highlight_item);
    }
}
