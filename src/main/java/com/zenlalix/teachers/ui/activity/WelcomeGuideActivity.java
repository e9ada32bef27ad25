/*
 * Builds its whole screen in code with no layout file: a vertical, centered white column with the
 * app logo, a welcome line with the app name, and an enter button. The button opens LoginActivity
 * and finishes this activity, so Back from the login screen does not come back here.
 */
package com.zenlalix.teachers.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbelio.mvplibrary.base.BaseActivity;
import com.zenlalix.teachers.R;
import com.tamsiree.rxkit.RxActivityTool;

/**
 * Shown once after the agreement is accepted; "进入" goes on to the login.
 */
public class WelcomeGuideActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.WHITE);
        ImageView logo = new ImageView(this);
        logo.setImageResource(R.mipmap.app_logo);
        root.addView(logo);
        TextView welcome = new TextView(this);
        welcome.setText("欢迎使用" + getString(R.string.app_name));
        welcome.setTextSize(18);
        // Padding in pixels, 30 above and 60 below the text, spacing it from the logo and the
        // button.
        welcome.setPadding(0, 30, 0, 60);
        root.addView(welcome);
        Button enter = new Button(this);
        enter.setText("进入");
        enter.setOnClickListener(v -> {
            RxActivityTool.skipActivity(this, LoginActivity.class);
            finish();
        });
        root.addView(enter);
        setContentView(root);
    }
}
