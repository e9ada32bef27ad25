// Stand-in for the IM SDK's message: a text message, or a custom one carrying its custom element.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    private final V2TIMCustomElem customElem;

    /** customData: the content of a custom message; null for a text message. */
    public V2TIMMessage(byte[] customData) {
        customElem = customData == null ? null : new V2TIMCustomElem(customData);
    }

    public int getElemType() {
        return customElem == null ? V2TIM_ELEM_TYPE_TEXT : V2TIM_ELEM_TYPE_CUSTOM;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
