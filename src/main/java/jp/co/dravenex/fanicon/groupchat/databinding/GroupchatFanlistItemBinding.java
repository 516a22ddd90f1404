/*
 * Declares the typed view fields of a fan list row and the user entity it displays, leaving the
 * actual binding to a subclass that implements setUser. The row holds three badge images, three
 * Space anchors, a birthday circle view, an avatar image and two text views. All of them are
 * passed to the constructor in a fixed order and stored as given. The static inflate and bind
 * overloads create or wrap the row for the fan list item layout, and those without a component use
 * DataBindingUtil's default one.
 */
package jp.co.dravenex.fanicon.groupchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.UserEntity;
import jp.co.dravenex.fanicon.groupchat.R;

public abstract class GroupchatFanlistItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView groupchatFanlistItemBadge1;
    @NonNull
    public final ImageView groupchatFanlistItemBadge2;
    @NonNull
    public final ImageView groupchatFanlistItemBadge3;
    /**
     * Space views draw nothing and only take up room in the layout.
     */
    @NonNull
    public final Space groupchatFanlistItemBadgeAnchor1;
    @NonNull
    public final Space groupchatFanlistItemBadgeAnchor2;
    @NonNull
    public final Space groupchatFanlistItemBadgeAnchorEnd;
    /**
     * Typed only as View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View groupchatFanlistItemBirthdayCircle;
    @NonNull
    public final ImageView groupchatFanlistItemImage;
    @NonNull
    public final TextView groupchatFanlistItemName;
    @NonNull
    public final TextView groupchatFanlistItemText;
    /**
     * Marked bindable so changes to the user property can be reported. It stays null until setUser
     * stores a value.
     */
    @Bindable
    protected UserEntity mUser;
    /**
     * The subclass passes the views cast from its slots in exactly this order. Swapping two
     * arguments of the same type, such as two badges, would not be caught by the compiler.
     */
    protected GroupchatFanlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView groupchatFanlistItemBadge1, ImageView groupchatFanlistItemBadge2,
        ImageView groupchatFanlistItemBadge3, Space groupchatFanlistItemBadgeAnchor1,
        Space groupchatFanlistItemBadgeAnchor2, Space groupchatFanlistItemBadgeAnchorEnd,
        View groupchatFanlistItemBirthdayCircle, ImageView groupchatFanlistItemImage,
        TextView groupchatFanlistItemName, TextView groupchatFanlistItemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupchatFanlistItemBadge1 = groupchatFanlistItemBadge1;
        this.groupchatFanlistItemBadge2 = groupchatFanlistItemBadge2;
        this.groupchatFanlistItemBadge3 = groupchatFanlistItemBadge3;
        this.groupchatFanlistItemBadgeAnchor1 = groupchatFanlistItemBadgeAnchor1;
        this.groupchatFanlistItemBadgeAnchor2 = groupchatFanlistItemBadgeAnchor2;
        this.groupchatFanlistItemBadgeAnchorEnd = groupchatFanlistItemBadgeAnchorEnd;
        this.groupchatFanlistItemBirthdayCircle = groupchatFanlistItemBirthdayCircle;
        this.groupchatFanlistItemImage = groupchatFanlistItemImage;
        this.groupchatFanlistItemName = groupchatFanlistItemName;
        this.groupchatFanlistItemText = groupchatFanlistItemText;
    }
    /**
     * Left abstract so the subclass that holds the row's expressions decides how a new user is
     * applied; the parameter may be null.
     */
    public abstract void setUser(@Nullable UserEntity user);
    @Nullable
    public UserEntity getUser() {
        return mUser;
    }
    @NonNull
    public static GroupchatFanlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupchatFanlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GroupchatFanlistItemBinding>inflateInternal(inflater, R.layout.groupchat_fanlist_item, root, attachToRoot, component);
    }
    @NonNull
    public static GroupchatFanlistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupchatFanlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the row itself.
        return ViewDataBinding.<GroupchatFanlistItemBinding>inflateInternal(inflater, R.layout.groupchat_fanlist_item, null, false, component);
    }
    public static GroupchatFanlistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GroupchatFanlistItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing row view; the cast relies on the layout id resolving to a binding of
        // this type.
        return (GroupchatFanlistItemBinding)bind(component, view, R.layout.groupchat_fanlist_item);
    }
}
