/*
 * Single-method contract for reacting to a message received on a topic.
 */
package com.wt.mqtt.re;

public interface RuleMessage {
    // 具体的处理方法
    public void resolveAction(String topic, Object message);
}
