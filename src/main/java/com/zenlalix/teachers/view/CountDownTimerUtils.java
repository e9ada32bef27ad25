/*
 * Drives a code-request button from a countdown timer. start() on the instance begins the count.
 */
package com.zenlalix.teachers.view;

import android.os.CountDownTimer;
import android.widget.TextView;

// Verification-code button countdown: disabled and showing the seconds left, then "重新获取".
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView textView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Kept disabled on every tick, so taps cannot request a code while counting.
        textView.setEnabled(false);
        // Rounds up: 2400 ms left shows "3s", so "0s" never shows before onFinish.
        textView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取");
        textView.setEnabled(true);
    }
}
