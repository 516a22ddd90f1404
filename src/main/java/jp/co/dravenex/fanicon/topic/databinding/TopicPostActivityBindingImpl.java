/*
 * Implements the post-topic form binding: it finds the layout's views once, pushes
 * TopicPostInputData into them and writes edits back. setData registers on the data object in
 * observable slot 0, and change notifications reach onChangeData, which turns the property id into
 * a bit in mDirtyFlags and returns true so a rebind is scheduled. executeBindings snapshots and
 * clears those bits, rereads only the properties whose masks match, and updates the text fields,
 * image and cancel button. Two inverse listeners, attached on the first full pass, copy typed
 * title and description back into the data.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.topic.BR;
import jp.co.dravenex.fanicon.topic.R;

public class TopicPostActivityBindingImpl extends TopicPostActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 15 of the bindings array; slots 0 to 4 (root, both text fields,
     * image, cancel button) are located by their binding tags instead, which mapBindings reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index cast in the private constructor, for example
        // appbar at 6 is read back as bindings[6].
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.topic_title, 9);
        sViewsWithIds.put(R.id.topic_description, 10);
        sViewsWithIds.put(R.id.topic_image, 11);
        sViewsWithIds.put(R.id.topic_image_selection_icon, 12);
        sViewsWithIds.put(R.id.topic_image_selection_wrapper, 13);
        sViewsWithIds.put(R.id.topic_image_selection, 14);
        sViewsWithIds.put(R.id.topic_image_selection_sub, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Title input; its text is set from data.title and read back by
     * mboundView1androidTextAttrChanged, and mboundView2 pairs with the description listener the
     * same way.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to data.title
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // mData is copied once so the null check and the setter see the same object; with no
            // data bound, the typed title is dropped.
            jp.co.dravenex.fanicon.topic.post.topic.TopicPostInputData data = mData;
            if (data != null) {
                data.setTitle(text);
            }
        }
    };
    /**
     * Differs from the title listener only in the view read and the setter called; a null mData
     * drops the edit here too.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to data.description
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            jp.co.dravenex.fanicon.topic.post.topic.TopicPostInputData data = mData;
            if (data != null) {
                data.setDescription(text);
            }
        }
    };

    public TopicPostActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, covering slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TopicPostActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that setData fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.ScrollView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // The tags that located these views during mapBindings are cleared now that fields hold
        // the views.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.topicImageSelectionCancel.setTag(null);
        // Attaching this binding to the root lets later bind lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask tested in executeBindings
                // (0x13, 0x15, 0x19, 0x1f), so one pass redoes all views and attaches the text
                // watchers.
                mDirtyFlags = 0x10L;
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
        // Only BR.data is known; any other id returns false so the caller can tell the variable
        // was ignored.
        if (BR.data == variableId) {
            setData((jp.co.dravenex.fanicon.topic.post.topic.TopicPostInputData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable jp.co.dravenex.fanicon.topic.post.topic.TopicPostInputData Data) {
        // Moves the change listener from the old data object to the new one in slot 0; later
        // property changes on it arrive through onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new data object refreshes title, description and
            // image together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Returning true tells the base class a rebind is needed; only slot 0 is registered, so any
     * other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((jp.co.dravenex.fanicon.topic.post.topic.TopicPostInputData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(jp.co.dravenex.fanicon.topic.post.topic.TopicPostInputData Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made while binding set fresh bits and
        // cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDescription = null;
        java.lang.String dataTitle = null;
        jp.co.dravenex.fanicon.topic.post.topic.TopicPostInputData data = mData;
        int dataImageViewVISIBLEViewGONE = 0;
        java.io.File dataImage = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {
                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            // 0x19 matches new data, an image change or invalidate all; the visibility worked out
            // here is used for both the image and the cancel button.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.image
                        dataImage = data.getImage();
                    }


                    // read data.image == null
                    boolean dataImageNull = (dataImage) == (null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(dataImageNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read data.image == null ? View.INVISIBLE : View.VISIBLE
                    dataImageViewVISIBLEViewGONE = ((dataImageNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (data != null) {
                        // read data.description
                        dataDescription = data.getDescription();
                    }
            }
        }
        // INVISIBLE rather than GONE when there is no file, so both views keep their space in the
        // layout.
        if ((dirtyFlags & 0x19L) != 0) {

            this.image.setVisibility(dataImageViewVISIBLEViewGONE);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.image, dataImage);
            this.topicImageSelectionCancel.setVisibility(dataImageViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText skips text equal to what is already shown, which keeps
        // the cursor in place and stops the inverse listener's write-back from looping.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
        // Watchers are attached only on the 0x10 pass and stay on the views afterwards, so data
        // changes never reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // 0x15 matches new data, a description change or invalidate all.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.title
        flag 2 (0x4L): data.description
        flag 3 (0x8L): data.image
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): data.image == null ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): data.image == null ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
