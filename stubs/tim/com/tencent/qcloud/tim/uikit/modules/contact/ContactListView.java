// Stand-in for the IM UI kit's contact list: "新的联系人", "群聊", then the logged user's friends; or the user's groups.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.IMStore;

import java.util.ArrayList;
import java.util.List;

public class ContactListView extends LinearLayout {
    public static class DataSource {
        public static final int GROUP_LIST = 3;
        public static final int CONTACT_LIST = 4;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }

    private OnItemClickListener listener;

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        listener = l;
    }

    public void loadDataSource(int dataSource) {
        removeAllViews();
        List<ContactItemBean> rows = new ArrayList<>();
        // Any value other than GROUP_LIST gives the contact rows in this stub, unlike the kit,
        // which has further data sources such as a black list.
        if (dataSource == DataSource.GROUP_LIST) {
            for (IMStore.Group g : IMStore.getGroups()) rows.add(new ContactItemBean(g.id, g.name, null));
        } else {
            int asks = IMStore.getFriendRequests().size();
            rows.add(new ContactItemBean(null, asks > 0 ? "新的联系人 (" + asks + ")" : "新的联系人", null));
            rows.add(new ContactItemBean(null, "群聊", null));
            for (IMStore.User u : IMStore.getFriends()) rows.add(new ContactItemBean(u.id, u.nickname, null));
        }
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < rows.size(); i++) {
            ContactItemBean bean = rows.get(i);
            int position = i;
            TextView row = new TextView(getContext());
            row.setText(bean.getNickname());
            row.setTextSize(16);
            row.setTextColor(Color.parseColor("#333333"));
            row.setBackgroundColor(Color.WHITE);
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(position, bean);
            });
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = 1;
            addView(row, lp);
        }
    }
}
