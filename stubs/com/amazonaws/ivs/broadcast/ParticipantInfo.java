// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): who a stage participant is.
package com.amazonaws.ivs.broadcast;

import java.util.Collections;
import java.util.Map;

public class ParticipantInfo {
    public final String participantId;
    public final boolean isLocal;
    public final Map<String, String> attributes;

    ParticipantInfo(String participantId, boolean isLocal, Map<String, String> attributes) {
        this.participantId = participantId;
        this.isLocal = isLocal;
        this.attributes = Collections.unmodifiableMap(attributes);
    }
}
