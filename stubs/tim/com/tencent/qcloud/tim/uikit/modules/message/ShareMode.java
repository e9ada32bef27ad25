// Stand-in for the IM UI kit's shared-link message content.
package com.tencent.qcloud.tim.uikit.modules.message;

import java.io.Serializable;

public class ShareMode implements Serializable {
    private String text, desc, icon, link;

    public String getText() {
        return text;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }
}
