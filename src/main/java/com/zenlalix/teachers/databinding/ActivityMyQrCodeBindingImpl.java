/*
 * Finds the seven views by id under the root, hands them to the abstract parent in declaration
 * order, and tags the root. None of the overrides bind data, so the views change only when callers
 * set them directly.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenlalix.teachers.R;

public class ActivityMyQrCodeBindingImpl extends ActivityMyQrCodeBinding {
    public ActivityMyQrCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An id missing from the inflated layout makes findViewById return null for that slot. A
        // view of the wrong class fails the implicit cast and throws during construction.
        super(bindingComponent, root, root.findViewById(R.id.imgChildPhoto), root.findViewById(R.id.imgDownload), root.findViewById(R.id.imgLeft), root.findViewById(R.id.myRqCode), root.findViewById(R.id.tvCenter), root.findViewById(R.id.tvName), root.findViewById(R.id.tvQAccount));
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
