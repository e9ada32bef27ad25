package com.zenlalix.teachers.ui.pop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

// Shows a phone number; "呼叫" opens the dialer with it.
public class ServicePhonePopWin extends TipPopWin {

    public ServicePhonePopWin(Activity activity, String phone) {
        super(activity, v -> activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))), phone, "呼叫");
    }
}
