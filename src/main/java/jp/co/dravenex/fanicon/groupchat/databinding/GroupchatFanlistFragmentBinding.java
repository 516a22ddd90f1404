/*
 * Gives typed access to the single RecyclerView of the fan list fragment layout. A subclass hands
 * the view to the constructor. The static inflate and bind overloads all go through
 * ViewDataBinding with that layout id, and those without a component argument use
 * DataBindingUtil's default component.
 */
package jp.co.dravenex.fanicon.groupchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravenex.fanicon.groupchat.R;

public abstract class GroupchatFanlistFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView groupchatFanlist;
    /**
     * Only stores the list view that a subclass has already cast from its slot.
     */
    protected GroupchatFanlistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView groupchatFanlist) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupchatFanlist = groupchatFanlist;
    }
    @NonNull
    public static GroupchatFanlistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupchatFanlistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<GroupchatFanlistFragmentBinding>inflateInternal(inflater, R.layout.groupchat_fanlist_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static GroupchatFanlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupchatFanlistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root.
        return ViewDataBinding.<GroupchatFanlistFragmentBinding>inflateInternal(inflater, R.layout.groupchat_fanlist_fragment, null, false, component);
    }
    public static GroupchatFanlistFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GroupchatFanlistFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast relies on the layout id giving
        // a binding of this type.
        return (GroupchatFanlistFragmentBinding)bind(component, view, R.layout.groupchat_fanlist_fragment);
    }
}
