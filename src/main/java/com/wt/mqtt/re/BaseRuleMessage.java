/*
 * Routes a topic and payload to registered handlers when the topic matches a configured regex,
 * giving each handler the extracted groups in registration order. setPattern must run before
 * resolveAction, because group extraction uses the pattern directly.
 */
package com.wt.mqtt.re;

import com.wt.mqtt.re.utils.RegexTool;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseRuleMessage implements RuleMessage {
    private static final Logger log = LoggerFactory.getLogger(BaseRuleMessage.class);
    Pattern pattern;
    /**
     * Group count handed to the extraction helper alongside the matcher.
     */
    int groupCount;

    List<BiConsumer<String[], Object>> handlers = new ArrayList<>();

    public void setPattern(Pattern pattern, int groupCount) {
        this.pattern = pattern;
        this.groupCount = groupCount;
    }

    protected String[] matchGroups(String topic) {
        Matcher matcher = pattern.matcher(topic);
        return RegexTool.matchsGroup(matcher, groupCount);// group 数量
    }

    public void addMatchHandler(BiConsumer<String[], Object> consumer) {
        handlers.add(consumer);
    }

    @Override
    public void resolveAction(String topic, Object payload) {

        String[] matchGroups = matchGroups(topic);
        // A null group array counts as no match, so no handler runs.
        if (matchGroups == null) {
            return;
        }

        log.debug("{} 收到消息： {}", String.join("--", matchGroups), payload);

        // Every handler receives the same group array and payload.
        handlers.forEach(handler -> {
            handler.accept(matchGroups, payload);
        });
    }

    public int getGroupCount() {
        return groupCount;
    }
}
