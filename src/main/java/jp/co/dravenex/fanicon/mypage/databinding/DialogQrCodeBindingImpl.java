/*
 * Concrete binding for the QR code dialog: it locates the layout's views, keeps a dirty-flag word
 * recording what changed, and on rebind copies state from QRCodeDialog.UiModel into the views.
 * setModel marks bit 0x1 and asks for a rebind, and invalidateAll marks bit 0x2. executeBindings
 * takes and clears the flags under the lock, then, if either bit is set, reads the model once and
 * applies the fan club name, the QR drawable, and the visibility of the image, the loading spinner
 * and the error container. No observable fields are watched, so only setModel or invalidateAll
 * lead to updates.
 */
package jp.co.dravenex.fanicon.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.mypage.BR;
import jp.co.dravenex.fanicon.mypage.R;

public class DialogQrCodeBindingImpl extends DialogQrCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 11 of the bindings array; slot 0 is the root, and slots 1 to 4
     * are located through layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.qr_code_container, 6);
        sViewsWithIds.put(R.id.error_message, 7);
        sViewsWithIds.put(R.id.retry_button, 8);
        sViewsWithIds.put(R.id.qr_code_description, 9);
        sViewsWithIds.put(R.id.qr_code_warning, 10);
        sViewsWithIds.put(R.id.close_button, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: the root plus eleven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Clears the layout tags on the tag-located views (slots 0 to 4) once mapping has used
        // them.
        this.fanclubName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qrCodeErrorContainer.setTag(null);
        this.qrCodeImage.setTag(null);
        this.qrCodeLoading.setTag(null);
        // Associates this binding with the root view so that a later lookup on the same view can
        // find it.
        setRootTag(root);
        // Forces a full first bind, so the views get their visibilities even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because executeBindings treats 0x1 and 0x2 alike
                // through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id is ignored, and false tells the caller the
        // variable is unknown here.
        if (BR.model == variableId) {
            setModel((jp.co.dravenex.fanicon.mypage.qr.QRCodeDialog.UiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable jp.co.dravenex.fanicon.mypage.qr.QRCodeDialog.UiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Uses the same lock as executeBindings, so a flag set during a rebind is not lost
            // when the flags are cleared.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the new model at once, but the views change only on the scheduled
        // rebind, not within this call.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together means a setModel arriving mid-bind sets fresh bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.mypage.qr.QRCodeDialog.UiModel model = mModel;
        int modelVisibilityLoadingQrCodeBindingViewVisibleViewGone = 0;
        boolean modelIsLoading = false;
        int modelVisibilityFailedQrCodeBindingViewVisibleViewGone = 0;
        boolean modelIsFailed = false;
        boolean modelQrBitmapNotNull = false;
        int qrCodeImageVisibility = 0;
        android.graphics.drawable.Drawable modelQrDrawableQrCodeImageAndroidDrawableNull = null;
        java.lang.String modelFanclubName1 = null;

        // Either bit 0x1 or bit 0x2 means recompute everything. With a null model every read keeps
        // its default, so the text and drawable become null and all three visibilities resolve to
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once per pass, and getQrDrawable receives the root view's
                // context.
                if (model != null) {
                    // read model.fanclubName
                    modelFanclubName1 = model.getFanclubName();
                    // read model.isFailed
                    modelIsFailed = model.isFailed();
                    // read model.isLoading
                    modelIsLoading = model.isLoading();
                    // read model.getQrDrawable(context)
                    modelQrDrawableQrCodeImageAndroidDrawableNull = model.getQrDrawable(getRoot().getContext());
                    // read model.qrBitmap
                    java.lang.Object modelQrBitmap = model.getQrBitmap();


                    // read model.qrBitmap != null
                    modelQrBitmapNotNull = (modelQrBitmap) != (null);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsFailed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.isFailed ? View.VISIBLE : View.GONE
                modelVisibilityFailedQrCodeBindingViewVisibleViewGone = ((modelIsFailed) ? (View.VISIBLE) : (View.GONE));


                // read model.isLoading ? View.VISIBLE : View.GONE
                modelVisibilityLoadingQrCodeBindingViewVisibleViewGone = ((modelIsLoading) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(modelQrBitmapNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read model.qrBitmap != null ? View.VISIBLE : View.GONE
                qrCodeImageVisibility = ((modelQrBitmapNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: a model with isLoading true, isFailed false and qrBitmap null shows the spinner
        // and hides both the error container and the image. Once qrBitmap is set and isLoading is
        // false, the image shows and the spinner hides.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fanclubName, modelFanclubName1);
            this.qrCodeErrorContainer.setVisibility(modelVisibilityFailedQrCodeBindingViewVisibleViewGone);
            // The image's visibility follows qrBitmap rather than the drawable, so a non-null
            // drawable paired with a null bitmap stays hidden.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.qrCodeImage, modelQrDrawableQrCodeImageAndroidDrawableNull);
            this.qrCodeImage.setVisibility(qrCodeImageVisibility);
            this.qrCodeLoading.setVisibility(modelVisibilityLoadingQrCodeBindingViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
