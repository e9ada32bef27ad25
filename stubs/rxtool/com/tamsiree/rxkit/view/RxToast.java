// Stand-in for the toolkit's toast helper: a plain short Toast on the Context given to RxTool.init.
package com.tamsiree.rxkit.view;

import android.widget.Toast;

import com.tamsiree.rxkit.RxTool;

public class RxToast {

    public static void showToast(CharSequence text) {
        Toast.makeText(RxTool.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void normal(CharSequence text) {
        showToast(text);
    }
}
