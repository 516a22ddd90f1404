/*
 * Holds typed references to the toolbar, share text, container, and cancel and agreement buttons
 * of the external-link dialog layout, and supplies static inflate and bind entry points. It
 * declares no bindable variables, so callers drive the dialog only through these view fields. The
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * counterparts, which resolve R.layout.enable_external_link_dialog through ViewDataBinding.
 */
package jp.co.dravenex.fanicon.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.mypage.R;

public abstract class EnableExternalLinkDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton agreementSharing;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The views must be passed in this order, already found in the inflated hierarchy; they are
     * final and never replaced.
     */
    protected EnableExternalLinkDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton agreementSharing, AppCompatButton cancelButton,
        LinearLayout container, TextView shareText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementSharing = agreementSharing;
        this.cancelButton = cancelButton;
        this.container = container;
        this.shareText = shareText;
        this.toolbar = toolbar;
    }

    /**
     * When attachToRoot is true the inflated root is added to root; when false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static EnableExternalLinkDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EnableExternalLinkDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EnableExternalLinkDialogBinding>inflateInternal(inflater, R.layout.enable_external_link_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates detached with no parent, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static EnableExternalLinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EnableExternalLinkDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<EnableExternalLinkDialogBinding>inflateInternal(inflater, R.layout.enable_external_link_dialog, null, false, component);
    }

    /**
     * The view must be the root of an enable_external_link_dialog layout for the cast in the
     * component overload to hold.
     */
    @NonNull
    public static EnableExternalLinkDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EnableExternalLinkDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (EnableExternalLinkDialogBinding)bind(component, view, R.layout.enable_external_link_dialog);
    }
}
