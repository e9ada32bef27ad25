/*
 * Lets the teacher pick the current class from their classes and stores the choice with SPUtils.
 * The list comes from MePresenter.requestTeacherInfo; Success marks the class whose id matches the
 * stored CLASSID and remembers its index in selectIndex. Each tap clears the flag at selectIndex,
 * moves selectIndex to the tapped row, flips that row's flag and writes or clears the cached class
 * id, course and user name. Back is refused with a toast while the row at selectIndex is not
 * marked.
 */
package com.zenlalix.teachers.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.ActivityTeachClassaBinding;
import com.zenlalix.teachers.mvp.contract.MeContract;
import com.zenlalix.teachers.mvp.model.TeacherinfoMode;
import com.zenlalix.teachers.mvp.presenter.MePresenter;
import com.zenlalix.teachers.ui.adapter.TeacheClassAdapter;
import com.zenlalix.teachers.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class TeachClassaActivity extends BaseMvpActivity<MePresenter, ActivityTeachClassaBinding> implements MeContract.View {


    TeacheClassAdapter mAdapter;
    /**
     * Backing list for the adapter, and the same list is passed to setNewData in Success.
     */
    List<TeacherinfoMode.ClassBaseInfoBean> mlist = new ArrayList<>();
    List<TeacherinfoMode.ClassBaseInfoBean> mylist = new ArrayList<>();
    /**
     * Index in mlist of the currently marked class; it starts at 0 and is the row cleared on the
     * next tap.
     */
    int selectIndex=0;
    @Override
    public void initComponent() {
        titleBar.setTitle("任教班级");
        mBind.teacherClassList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new TeacheClassAdapter(R.layout.item_teacherclass,mlist);
        mBind.teacherClassList.setAdapter(mAdapter);
        mPresenter.requestTeacherInfo();

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The old row is cleared first, so when the tapped row is that same row its flag is
            // already false at the check below, and the tap marks it again.
            mlist.get(selectIndex).isSelect = false;
            selectIndex=position;

            if (mlist.get(position).isSelect){
                mlist.get(position).isSelect = false;
                mylist.add(mlist.get(position));
            }else{
                mlist.get(position).isSelect = true;
                mylist.remove(mlist.get(position));
            }
            mAdapter.notifyDataSetChanged();
            // The cache follows the tapped row's new flag: true stores its class id, its course,
            // and the course plus "老师" as the user name.
            setCache(mAdapter.getData().get(position),mAdapter.getData().get(position).isSelect);
        });
    }

    @Override
    public void onBackPressed() {
        // 未选择班级时不允许返回 (with no class to choose, back is allowed)
        boolean isSelect = mlist.isEmpty();
        // Whether back is allowed depends only on the row at selectIndex being marked; with an
        // empty list the loop does not run and isSelect stays true.
        for (int i = 0; i < mlist.size(); i++) {
            if (mlist.get(selectIndex).isSelect) {
                isSelect = true;
                break;
            }
        }
        if (!isSelect) {
            toastShow("请选择班级");
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void Success(TeacherinfoMode response) {
        // An empty class list leaves mlist and the adapter untouched. Otherwise the stored CLASSID
        // is compared with each class id; the first match is marked and becomes selectIndex, and
        // with no match selectIndex stays 0 with nothing marked.
        if (response.getClassBaseInfo().size() > 0) {
            for ( int i = 0; i < response.getClassBaseInfo().size(); i++) {
                String classId = (String) SPUtils.get(Constant.CLASSID, "");
                if (response.getClassBaseInfo().get(i).getClassId().equals(classId)) {
                    response.getClassBaseInfo().get(i).isSelect = true;
                    selectIndex=i;
                    break;
                }
            }
            // Classes are appended to mlist, so a second Success call would add them again.
            mlist.addAll(response.getClassBaseInfo());
            mAdapter.setNewData(mlist);
            mAdapter.notifyDataSetChanged();
        }

    }
    private void setCache(TeacherinfoMode.ClassBaseInfoBean classBaseInfoBean, boolean isSelect) {
        // Unselecting writes empty strings to all three keys instead of removing them.
        if (isSelect) {
            SPUtils.put(Constant.CLASSID, classBaseInfoBean.getClassId());
            SPUtils.put(Constant.COURSE, classBaseInfoBean.getCourse());
            SPUtils.put(Constant.USERNAME, classBaseInfoBean.getCourse()+"老师");
        } else {
            SPUtils.put(Constant.CLASSID, "");
            SPUtils.put(Constant.COURSE, "");
            SPUtils.put(Constant.USERNAME, "");
        }
    }
    @Override
    public void Fail() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_teach_classa;
    }
}
