// Stand-in for the Amazon IVS Broadcast SDK (com.amazonaws:ivs-broadcast, not on Maven Central; its native
// engine could not load in a JVM anyway): a real-time stage. There is no stage server here, so the only
// participant is the local one: join() reports CONNECTING, CONNECTED and the local participant joining;
// refreshStrategy() asks the strategy again and reports publishing and the published streams as they change;
// leave() takes them back and reports DISCONNECTED. Everything is reported on the main looper.
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class Stage {
    public enum ConnectionState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED
    }

    public enum PublishState {
        NOT_PUBLISHED,
        ATTEMPTING_PUBLISH,
        PUBLISHED
    }

    public enum SubscribeState {
        NOT_SUBSCRIBED,
        SUBSCRIBED
    }

    public enum SubscribeType {
        NONE,
        AUDIO_ONLY,
        AUDIO_VIDEO
    }

    public interface Strategy {
        List<LocalStageStream> stageStreamsToPublishForParticipant(Stage stage, ParticipantInfo participantInfo);

        boolean shouldPublishFromParticipant(Stage stage, ParticipantInfo participantInfo);

        SubscribeType shouldSubscribeToParticipant(Stage stage, ParticipantInfo participantInfo);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AnalyticsStageRenderer> renderers = new CopyOnWriteArrayList<>();
    private final Strategy strategy;
    private final ParticipantInfo local = new ParticipantInfo(UUID.randomUUID().toString(), true, Collections.emptyMap());
    // Touched on the main looper only.
    private boolean joined, publishing;
    private List<LocalStageStream> published = new ArrayList<>();
    private volatile boolean released;

    public Stage(Context context, String token, Strategy strategy) throws BroadcastException {
        if (token == null || token.isEmpty()) throw new BroadcastException("A stage token is needed", -1, true);
        this.strategy = strategy;
    }

    public void addRenderer(AnalyticsStageRenderer renderer) {
        renderers.add(renderer);
    }

    public void join() throws BroadcastException {
        if (released) throw new BroadcastException("The stage has been released", -1, true);
        main.post(() -> {
            if (joined || released) return;
            each(r -> r.onConnectionStateChanged(this, ConnectionState.CONNECTING, null));
            joined = true;
            each(r -> r.onConnectionStateChanged(this, ConnectionState.CONNECTED, null));
            each(r -> r.onParticipantJoined(this, local));
            update();
        });
    }

    public void refreshStrategy() {
        main.post(this::update);
    }

    public void leave() {
        main.post(() -> {
            if (!joined || released) return;
            publish(false, Collections.emptyList());
            joined = false;
            each(r -> r.onConnectionStateChanged(this, ConnectionState.DISCONNECTED, null));
        });
    }

    /** Ends the stage; nothing more is reported. */
    public void release() {
        released = true;
        renderers.clear();
    }

    private void each(Consumer<AnalyticsStageRenderer> call) {
        for (AnalyticsStageRenderer r : renderers) call.accept(r);
    }

    private void update() {
        if (!joined || released) return;
        boolean publish = strategy.shouldPublishFromParticipant(this, local);
        publish(publish, publish ? strategy.stageStreamsToPublishForParticipant(this, local) : Collections.emptyList());
    }

    private void publish(boolean publish, List<LocalStageStream> streams) {
        List<StageStream> removed = new ArrayList<>(published), added = new ArrayList<>(streams);
        removed.removeAll(streams);
        added.removeAll(published);
        published = new ArrayList<>(streams);
        if (!removed.isEmpty()) each(r -> r.onStreamsRemoved(this, local, removed));
        if (publish != publishing) {
            publishing = publish;
            if (publish) each(r -> r.onParticipantPublishStateChanged(this, local, PublishState.ATTEMPTING_PUBLISH));
            PublishState state = publish ? PublishState.PUBLISHED : PublishState.NOT_PUBLISHED;
            each(r -> r.onParticipantPublishStateChanged(this, local, state));
        }
        for (StageStream s : added) s.setParticipantInfo(local);
        if (!added.isEmpty()) each(r -> r.onStreamsAdded(this, local, added));
    }
}
