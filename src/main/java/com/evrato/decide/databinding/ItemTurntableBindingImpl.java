/*
 * Binds a DecideViewModel to a turntable item: the title of its template LiveData and its result
 * LiveData each drive a TextView, and edits flow back through two inverse listeners. Four dirty
 * flags track the work: 0x1 template LiveData changed, 0x2 result changed, 0x4 new view model, 0x8
 * full refresh. setViewModel sets 0x4, and LiveData events reach onFieldChange, which sets 0x1 or
 * 0x2. executeBindings takes the flags under the lock, rereads only the affected LiveData, and
 * re-registers observation in slots 0 and 1 each time they are reread. The text watchers are
 * attached only on a full refresh.
 */
package com.evrato.decide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrato.decide.db.entity.Template;
import com.evrato.decide.ui.model.DecideViewModel;
import com.evrato.decide.view.wheelsruflibrary.view.DecideTablePanView;
import com.yisheng.decide.R;

public class ItemTurntableBindingImpl extends ItemTurntableBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These four ids fill slots 3 to 6, so mapBindings collects the pan view, the go image and
        // the reset and edit texts for the base constructor.
        sViewsWithIds.put(R.id.wsp, 3);
        sViewsWithIds.put(R.id.iv_item_go, 4);
        sViewsWithIds.put(R.id.tv_reset, 5);
        sViewsWithIds.put(R.id.tv_edit, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // Writes the edited text back into the title of the view model's template
    public InverseBindingListener templateInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newText = TextViewBindingAdapter.getTextString(templateTitle);
            DecideViewModel viewModel = ItemTurntableBindingImpl.this.viewModel;

            if (viewModel != null) {
                LiveData<Template> viewModelTemplate = viewModel.template;
                if (viewModelTemplate != null) {
                    Template viewModelTemplateGetValue = viewModelTemplate.getValue();
                    if (viewModelTemplateGetValue != null) {
                        viewModelTemplateGetValue.setTitle(newText);
                    }
                }
            }
        }
    };
    // Writes the edited text back into the view model's result
    public InverseBindingListener resultInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newText = TextViewBindingAdapter.getTextString(resultText);
            DecideViewModel viewModel = ItemTurntableBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelResultJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelResult = viewModel.result;
                viewModelResultJavaLangObjectNull = (viewModelResult) != (null);
                if (viewModelResultJavaLangObjectNull) {
                    viewModelResult.setValue(newText);
                }
            }
        }
    };

    public ItemTurntableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count: 0 root, 1 templateTitle, 2 resultText, and 3 to 6 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemTurntableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: template uses slot 0 and result slot
        // 1, matching updateLiveDataRegistration and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (DecideTablePanView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the two bound text views have their tags cleared; the views in slots 3
        // to 6 are left as they are.
        this.templateTitle.setTag(null);
        this.resultText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every mask in executeBindings, so both texts are read and both
                // watchers are attached.
                mDirtyFlags = 0x8L;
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
        // 2 is the binding id of the viewModel variable
        if (2 == variableId) {
            setViewModel((DecideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration: 0 is the template
        // LiveData, 1 is result.
        switch (localFieldId) {
            case 0 :
                return onTemplateChanged(fieldId);
            case 1 :
                return onResultChanged(fieldId);
        }
        return false;
    }
    public final boolean onResultChanged(int fieldId) {
        // Only field id 0, a change of the LiveData value itself, marks the result dirty; other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onTemplateChanged(int fieldId) {
        // Same rule as onResultChanged, but sets flag 0x1, so the next pass rereads the template
        // and not the result.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DecideViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x4, which falls inside both 0xd and 0xe, so both LiveData
            // fields are re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DecideViewModel viewModel = this.viewModel;
        String viewModelResultGetValue = null;
        String viewModelTemplateGetValueTitle = null;

        // 0xf covers all four flags; if none is set, no LiveData is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is flags 0, 2 and 3; for a result-only change the flags are 0x2, and 0x2 & 0xd
            // is 0, so the template is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Template> viewModelTemplate = null;
                if (viewModel != null) {
                    // read viewModel.template
                    viewModelTemplate = viewModel.template;
                }
                // observe the template so its changes rebind
                updateLiveDataRegistration(0, viewModelTemplate);
                // If the view model, the LiveData or its current value is null, the title stays
                // null and null is shown.
                Template viewModelTemplateGetValue = null;
                if (viewModelTemplate != null) {
                    viewModelTemplateGetValue = viewModelTemplate.getValue();
                }
                if (viewModelTemplateGetValue != null) {
                    // read viewModel.template.getValue().title
                    viewModelTemplateGetValueTitle = viewModelTemplateGetValue.getTitle();
                }
            }
            // 0xe is flags 1, 2 and 3, so only result changes, a new view model or invalidate-all
            // reread result.
            if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData<String> viewModelResult = null;
                if (viewModel != null) {
                    // read viewModel.result
                    viewModelResult = viewModel.result;
                }
                // observe the result so its changes rebind
                updateLiveDataRegistration(1, viewModelResult);
                if (viewModelResult != null) {
                    viewModelResultGetValue = viewModelResult.getValue();
                }
            }
        }
        // Same mask as the read above: the title local is only filled under 0xd, so writing it
        // outside that case would blank the view.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.templateTitle, viewModelTemplateGetValueTitle);
        }
        // Watchers are attached only on full refresh, never on a LiveData or view model change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.templateTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, templateInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.resultText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, resultInverseListener);
        }
        // Uses the mask from the result read, so for template-only changes (0x1) resultText keeps
        // its current text.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.resultText, viewModelResultGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.template
        flag 1 (0x2L): viewModel.result
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
