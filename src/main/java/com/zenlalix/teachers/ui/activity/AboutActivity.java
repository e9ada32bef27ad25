/*
 * Static info screen with no presenter work: it sets the title and fills tvVersion with the
 * installed version name from MyUtils, prefixed with "版本 ".
 */
package com.zenlalix.teachers.ui.activity;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.telbelio.mvplibrary.base.BasePresenter;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.databinding.ActivityAboutBinding;
import com.zenlalix.teachers.utils.MyUtils;

/**
 * 关于我们: app name, logo and version.
 */
public class AboutActivity extends BaseMvpActivity<BasePresenter, ActivityAboutBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("关于我们");
        mBind.tvVersion.setText("版本 " + MyUtils.getAppVersionName(mContext));
    }
}
