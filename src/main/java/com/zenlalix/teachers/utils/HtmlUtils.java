package com.zenlalix.teachers.utils;

public class HtmlUtils {
    /** Plain text of an HTML fragment: scripts, styles and tags removed, entities for spaces undone. */
    public static String delHTMLTag(String html) {
        if (html == null) return "";
        return html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "")
                .replaceAll("<[^>]+>", "")
                .replace("&nbsp;", " ")
                .trim();
    }
}
