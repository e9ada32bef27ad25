/*
 * Builds ActivitySpaceDetailBinding from an inflated root. Each of the fourteen views is fetched
 * by id and passed up in the parent's parameter order. There are no data expressions, so the
 * binding hooks below keep no state.
 */
package com.zenlalix.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenlalix.teachers.R;

public class ActivitySpaceDetailBindingImpl extends ActivitySpaceDetailBinding {
    public ActivitySpaceDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // findViewById returns null for an id that is not in this layout, which leaves that field
        // null. A view whose class differs from the parameter type throws ClassCastException
        // during construction.
        super(bindingComponent, root,
                root.findViewById(R.id.imageWatcher),
                root.findViewById(R.id.imgSpacePhoto),
                root.findViewById(R.id.ivEdit),
                root.findViewById(R.id.layoutNine),
                root.findViewById(R.id.lineLink),
                root.findViewById(R.id.lineLinkComm),
                root.findViewById(R.id.linePic),
                root.findViewById(R.id.madeView),
                root.findViewById(R.id.rvComment),
                root.findViewById(R.id.rvLike),
                root.findViewById(R.id.tvContent),
                root.findViewById(R.id.tvCreateDate),
                root.findViewById(R.id.tvDelete),
                root.findViewById(R.id.tvSpaceName));
        // Tags the root with this binding so later lookups on the same view reuse it.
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
