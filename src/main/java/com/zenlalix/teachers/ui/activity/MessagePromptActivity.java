/*
 * Lets the user toggle three notification preferences, push reminders, ringtone and vibration,
 * each shown by a SwitchButton and saved through SPUtils as the string "0" for on or "1" for off.
 * initComponent reads the stored strings to set the switches, and onCheckedChanged writes them
 * back when a switch changes. The reminder switch also resumes or stops JPush.
 */
package com.zenlalix.teachers.ui.activity;

import cn.jpush.android.api.JPushInterface;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.ActivityMessagePromptBinding;
import com.zenlalix.teachers.mvp.contract.MessagePromptContract;
import com.zenlalix.teachers.mvp.presenter.MessagePromptPresenter;
import com.zenlalix.teachers.utils.SPUtils;
import com.suke.widget.SwitchButton;

/**
 * The activity is the listener for every switch, and onCheckedChanged tells them apart by view id.
 */
public class MessagePromptActivity extends BaseMvpActivity<MessagePromptPresenter, ActivityMessagePromptBinding> implements MessagePromptContract.View, SwitchButton.OnCheckedChangeListener {


    @Override
    public void initComponent() {
        titleBar.setTitle("消息提示");

        mBind.switchButton1.setOnCheckedChangeListener(this);
        mBind.switchButton2.setOnCheckedChangeListener(this);
        mBind.switchButton3.setOnCheckedChangeListener(this);
        mBind.switchButton4.setOnCheckedChangeListener(this);

        // Defaults differ per key: a missing reminder value leaves its switch on, since only "1"
        // turns it off, whereas ringtone and vibration stay off unless their stored value is
        // exactly "0".
        if (SPUtils.get(Constant.IS_REMIND, "").equals("1")) {
            mBind.switchButton1.setChecked(false);
        } else {
            mBind.switchButton1.setChecked(true);
        }

        if (SPUtils.get(Constant.IS_RINGTONE, "").equals("0")) {
            mBind.switchButton2.setChecked(true);
        } else {
            mBind.switchButton2.setChecked(false);
        }

        if (SPUtils.get(Constant.IS_VIBRATE, "").equals("0")) {
            mBind.switchButton3.setChecked(true);
        } else {
            mBind.switchButton3.setChecked(false);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_message_prompt;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // The stored value follows the switch's new state; e.g. turning reminders off stores "1"
        // and stops JPush, so the next time this screen opens the switch shows off.
        switch (view.getId()) {
            case R.id.switch_button1:
                if (view.isChecked()) {
                    JPushInterface.resumePush(mContext);
                    mBind.switchButton1.setChecked(true);
                    SPUtils.put(Constant.IS_REMIND, "0");
                } else {
                    JPushInterface.stopPush(mContext);
                    mBind.switchButton1.setChecked(false);
                    SPUtils.put(Constant.IS_REMIND, "1");
                }
                break;
            case R.id.switch_button2:
                if (view.isChecked()) {
                    mBind.switchButton2.setChecked(true);
                    SPUtils.put(Constant.IS_RINGTONE, "0");
                } else {
                    mBind.switchButton2.setChecked(false);
                    SPUtils.put(Constant.IS_RINGTONE, "1");
                }
                break;
            case R.id.switch_button3:
                if (view.isChecked()) {
                    mBind.switchButton3.setChecked(true);
                    SPUtils.put(Constant.IS_VIBRATE, "0");
                } else {
                    mBind.switchButton3.setChecked(false);
                    SPUtils.put(Constant.IS_VIBRATE, "1");
                }
                break;
        }

    }
}
