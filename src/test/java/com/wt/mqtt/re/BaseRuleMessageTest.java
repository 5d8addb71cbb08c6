/*
 * Checks that a rule with a two-group topic pattern calls every registered handler, in
 * registration order, only for topics matching completely, passing the groups and the payload.
 */
package com.wt.mqtt.re;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import org.junit.Test;

public class BaseRuleMessageTest {
    @Test
    public void routesMatchingTopicsToHandlersInOrder() {
        List<String> calls = new ArrayList<>();
        BaseRuleMessage rule = new BaseRuleMessage() {};
        rule.setPattern(Pattern.compile("dev/(\\w+)/(\\w+)"), 2);
        rule.addMatchHandler((g, p) -> calls.add("1:" + g[0] + "," + g[1] + "," + p));
        rule.addMatchHandler((g, p) -> calls.add("2:" + g.length + "," + p));
        RuleMessage message = rule;
        message.resolveAction("dev/a1/temp", 42);
        message.resolveAction("other/a1/temp", 1);
        // An extra trailing segment must not trigger the handlers, because the expected list holds
        // only the calls from the first topic.
        message.resolveAction("dev/a1/temp/extra", 2);
        assertEquals("[1:a1,temp,42, 2:2,42]", calls.toString());
    }
}
