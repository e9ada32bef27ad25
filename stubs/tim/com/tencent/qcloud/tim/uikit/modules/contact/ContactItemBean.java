// Stand-in for the IM UI kit's contact row data.
package com.tencent.qcloud.tim.uikit.modules.contact;

import java.io.Serializable;

public class ContactItemBean implements Serializable {
    private final String id, nickname, remark;

    public ContactItemBean(String id, String nickname, String remark) {
        this.id = id;
        this.nickname = nickname;
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRemark() {
        return remark;
    }
}
