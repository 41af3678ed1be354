/*
 * Plain holder for three related strings with no logic of its own.
 */
package com.didi.map.sdk.assistant;

public class AssistantInfo {
    public String first;
    public String second;
    public String third;

}
