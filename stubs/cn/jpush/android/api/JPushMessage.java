// Stand-in for the JPush SDK (not served): only the members this app calls.
package cn.jpush.android.api;

import java.util.Set;

/** The result of a tag operation: its sequence number and the tags now bound. */
public class JPushMessage {

    private final int sequence;
    private final Set<String> tags;

    public JPushMessage(int sequence, Set<String> tags) {
        this.sequence = sequence;
        this.tags = tags;
    }

    public int getSequence() {
        return sequence;
    }

    public Set<String> getTags() {
        return tags;
    }
}
