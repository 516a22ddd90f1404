/*
 * Holds typed references to the views of the QR code dialog layout and to the dialog's UiModel,
 * and supplies the static entry points that inflate or bind that layout. Each inflate or bind
 * overload without a component argument forwards to its deprecated counterpart with
 * DataBindingUtil's default component. Those counterparts resolve R.layout.dialog_qr_code through
 * ViewDataBinding, which returns the concrete subclass. The view fields are fixed once in the
 * constructor; only mModel changes, through the abstract setModel, which a subclass must implement
 * to store the model and schedule a rebind.
 */
package jp.co.dravenex.fanicon.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.mypage.R;
import jp.co.dravenex.fanicon.mypage.qr.QRCodeDialog;

/**
 * Abstract because setModel and the logic that pushes model state into the views live in a
 * subclass; callers obtain instances through inflate or bind rather than a constructor.
 */
public abstract class DialogQrCodeBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton closeButton;

    @NonNull
    public final MaterialTextView errorMessage;

    @NonNull
    public final MaterialTextView fanclubName;

    @NonNull
    public final FrameLayout qrCodeContainer;

    @NonNull
    public final MaterialTextView qrCodeDescription;

    @NonNull
    public final LinearLayout qrCodeErrorContainer;

    @NonNull
    public final AppCompatImageView qrCodeImage;

    @NonNull
    public final ProgressBar qrCodeLoading;

    @NonNull
    public final MaterialTextView qrCodeWarning;

    @NonNull
    public final MaterialButton retryButton;

    @NonNull
    public final MaterialTextView title;

    @Bindable
    protected QRCodeDialog.UiModel mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and the view
     * arguments must be views already found in the inflated hierarchy, passed in exactly this
     * order.
     */
    protected DialogQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton closeButton, MaterialTextView errorMessage, MaterialTextView fanclubName,
        FrameLayout qrCodeContainer, MaterialTextView qrCodeDescription,
        LinearLayout qrCodeErrorContainer, AppCompatImageView qrCodeImage, ProgressBar qrCodeLoading,
        MaterialTextView qrCodeWarning, MaterialButton retryButton, MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.errorMessage = errorMessage;
        this.fanclubName = fanclubName;
        this.qrCodeContainer = qrCodeContainer;
        this.qrCodeDescription = qrCodeDescription;
        this.qrCodeErrorContainer = qrCodeErrorContainer;
        this.qrCodeImage = qrCodeImage;
        this.qrCodeLoading = qrCodeLoading;
        this.qrCodeWarning = qrCodeWarning;
        this.retryButton = retryButton;
        this.title = title;
    }

    /**
     * Implementations must store the model in mModel and request a rebind so that the views
     * reflect it.
     */
    public abstract void setModel(@Nullable QRCodeDialog.UiModel model);

    @Nullable
    public QRCodeDialog.UiModel getModel() {
        return mModel;
    }

    /**
     * When attachToRoot is true the inflated root is added to root; when false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogQrCodeBinding>inflateInternal(inflater, R.layout.dialog_qr_code, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy or dialog itself.
     */
    @NonNull
    public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogQrCodeBinding>inflateInternal(inflater, R.layout.dialog_qr_code, null, false, component);
    }

    /**
     * The view must be the root of a dialog_qr_code layout for the cast in the component overload
     * to hold.
     */
    @NonNull
    public static DialogQrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogQrCodeBinding)bind(component, view, R.layout.dialog_qr_code);
    }
}
