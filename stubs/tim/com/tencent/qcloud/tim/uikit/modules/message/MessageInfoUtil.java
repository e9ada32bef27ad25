// Stand-in for the IM UI kit's message builders.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;

public class MessageInfoUtil {
    public static MessageInfo buildCustomMessage(String data) {
        return new MessageInfo(new V2TIMMessage(data.getBytes(StandardCharsets.UTF_8)));
    }
}
