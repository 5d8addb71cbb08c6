/*
 * Turns a whole-input regex match into an array of its capture groups.
 */
package com.wt.mqtt.re.utils;

import java.util.regex.Matcher;

public class RegexTool {
    /**
     * 整个字符串匹配时返回第 1 到 groupCount 组，否则返回 null。
     */
    public static String[] matchsGroup(Matcher matcher, int groupCount) {
        if (!matcher.matches()) {
            return null;
        }
        String[] groups = new String[groupCount];
        for (int i = 0; i < groupCount; i++) {
            // Group 0 is the whole match, so element i holds group i+1.
            groups[i] = matcher.group(i + 1);
        }
        return groups;
    }
}
