/*
 * Shows an editable list of family members: each row binds a relation label plus name and phone
 * fields, and text typed into a field is written straight back into the bound ParentsBean. The
 * adapter keeps the same list object it hands to the base adapter, so addData appends a blank
 * entry and removeData deletes one by index from that shared data. Each field's watcher is stored
 * as a view tag so the next bind of a recycled row can detach it before filling the fields.
 */
package com.zenlalix.teachers.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.mvp.model.AddFamliyMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddFamliyAdapter extends BaseQuickAdapter<AddFamliyMode.ParentsBean, BaseViewHolder> {
    List<AddFamliyMode.ParentsBean> mList;
    String Familyname, Familyphone;
    Map<String, Boolean> filterMap = new HashMap<>();

    public AddFamliyAdapter(int layoutResId, List<AddFamliyMode.ParentsBean> data) {
        super(layoutResId, data);
        // mList is the very list passed to super, so removing from it changes the adapter's data
        // directly.
        mList = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, AddFamliyMode.ParentsBean item) {
        helper.addOnClickListener(R.id.lin_selector);
        EditText etName = helper.getView(R.id.ed_name);
        helper.setText(R.id.tv_relation, item.getRelation());
        EditText etPhone = helper.getView(R.id.ed_phone);
        // A recycled row drops the watchers of the item it showed before and shows this item's values.
        etName.removeTextChangedListener((TextWatcher) etName.getTag(R.id.ed_name));
        etPhone.removeTextChangedListener((TextWatcher) etPhone.getTag(R.id.ed_phone));
        // The old watchers must be gone before setText, or this text would fire them and overwrite
        // the previous item's name and phone with this item's values.
        etName.setText(item.getUserName());
        etPhone.setText(item.getPhone());
        Familyname = etName.getText().toString();
        Familyphone = etPhone.getText().toString();
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change copies the whole field text into the item, so the list already
                // holds the typed values whenever it is read back.
                item.setUserName(s.toString());
            }
        };
        etName.addTextChangedListener(nameWatcher);
        // The tag key is the field's own id, so the next convert on this view finds and removes
        // exactly this watcher.
        etName.setTag(R.id.ed_name, nameWatcher);

        TextWatcher phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setPhone(s.toString());
            }
        };
        etPhone.addTextChangedListener(phoneWatcher);
        etPhone.setTag(R.id.ed_phone, phoneWatcher);


    }

    public void addData() {
        AddFamliyMode.ParentsBean parent = new AddFamliyMode.ParentsBean();
        // Empty strings rather than nulls give the new row blank fields; the base adapter's
        // addData(T) then appends it and notifies.
        parent.setUserName("");
        parent.setPhone("");
        parent.setRelation("");
        addData(parent);
    }

    public void removeData(int position) {
        // position must be a valid index into mList, or List.remove throws.
        mList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

}
