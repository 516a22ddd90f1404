// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): what a stage reports to the app.
package com.amazonaws.ivs.broadcast;

import java.util.List;

public interface AnalyticsStageRenderer {
    void onError(BroadcastException exception);

    void onConnectionStateChanged(Stage stage, Stage.ConnectionState state, BroadcastException exception);

    void onParticipantJoined(Stage stage, ParticipantInfo participantInfo);

    void onParticipantLeft(Stage stage, ParticipantInfo participantInfo);

    void onParticipantPublishStateChanged(Stage stage, ParticipantInfo participantInfo, Stage.PublishState publishState);

    void onParticipantSubscribeStateChanged(Stage stage, ParticipantInfo participantInfo, Stage.SubscribeState subscribeState);

    void onStreamsAdded(Stage stage, ParticipantInfo participantInfo, List<StageStream> streams);

    void onStreamsRemoved(Stage stage, ParticipantInfo participantInfo, List<StageStream> streams);

    void onStreamsMutedChanged(Stage stage, ParticipantInfo participantInfo, List<StageStream> streams);

    void onAnalyticsEvent(String name, String properties);
}
