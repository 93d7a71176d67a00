/*
 * Builds the video player once, publishes it on the view model's player flow, loads a single entry
 * made from the video source's URI, prepares the player and starts playback. It runs as a
 * coroutine body: invoke creates a fresh instance bound to the given continuation and runs
 * invokeSuspend, which finishes without suspending. The view model's player flow is the guard, so
 * once a player has been published any later run does nothing. The playlist is replaced directly
 * on PlayerImpl: it makes the sources, rebuilds the holders and snapshots, masks a new timeline
 * and posts the update to the internal player.
 */
package app.player;

import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import base.PlayerBase;

import clipping.ClipBuilder;

import collect.ArraySeq;
import collect.ImmutableSeq;

import com.google.android.gms.internal.measurement.G0_2;

import media.MediaItemFactory;

import kotlin.coroutines.Continuation;

import engine.PlayerHolder;

import exo.PlayState;
import exo.PlayerBuilder;
import exo.PlayerImpl;
import exo.QueueTimeline;
import exo.SourceHolder;
import exo.SourceListUpdate;
import exo.SourceSnapshot;

import factory.SourceFactory;

import flow.CountState;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collections;

import suspending.SuspendLambda;

import media.ClipRange;
import media.LiveSettings;
import media.LiveSettingsBuilder;
import media.LocalMediaConfig;
import media.MediaDetails;
import media.MediaEntry;
import media.RequestInfo;

import zensaza.album.vault.locker.app.media3.activity.VideoPlayerActivity;

import result.ResultChecks;

import kotlinx.coroutines.CoroutineScope;

import source.VideoSource;

import sources.FixedSupplier;
import sources.MediaSourceBase;

import kotlin.Unit;

import util.Checks;
import util.MediaUtil;

public final class MediaPreparer extends SuspendLambda implements Function2 {
    final /* synthetic */ VideoPlayerActivity $activity;
    final /* synthetic */ VideoSource $videoSource;
    final /* synthetic */ PlayerViewModel this$0;

    public MediaPreparer(PlayerViewModel playerViewModel, VideoPlayerActivity videoPlayerActivity, VideoSource videoSource, Continuation continuation) {
        // The arity of 2 matches Function2, whose two arguments are the coroutine scope and the
        // continuation.
        super(2, continuation);
        this.this$0 = playerViewModel;
        this.$activity = videoPlayerActivity;
        this.$videoSource = videoSource;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new MediaPreparer(this.this$0, this.$activity, this.$videoSource, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a new instance built by create and bound to the continuation passed
        // as obj2, so runs share no state of their own.
        MediaPreparer mediaPreparer = (MediaPreparer) create((Continuation) obj2, (CoroutineScope) obj);
        Unit result = Unit.INSTANCE;
        // The body always returns Unit without suspending, so its result is dropped and Unit is
        // returned directly.
        mediaPreparer.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the result it was resumed with carries a failure, as Kotlin coroutine bodies
        // do before running.
        ResultChecks.throwOnFailure(obj);
        PlayerViewModel playerViewModel = this.this$0;
        CountState countState = playerViewModel.playerFlow;
        // The player is built only once, then loaded with the video and started.
        if (countState.getValue() == null) {
            PlayerHolder playerHolder = playerViewModel.playerHolder;
            playerHolder.getClass();
            VideoPlayerActivity videoPlayerActivity = this.$activity;
            PlayerBuilder builder = new PlayerBuilder(videoPlayerActivity);
            SourceFactory sourceFactory = new SourceFactory(videoPlayerActivity, new MediaItemFactory(7));
            // Each setting is guarded by the builder's built flag, and the flag is set before the
            // player is constructed, so this builder rejects any further change or reuse.
            Checks.checkState(!builder.built);
            builder.sourceFactorySupplier = new FixedSupplier(sourceFactory, 2);
            Checks.checkState(!builder.built);
            // Seek steps of 10000 ms, or 10 seconds, in each direction.
            builder.seekForwardIncrementMs = 10000L;
            Checks.checkState(!builder.built);
            builder.seekBackIncrementMs = 10000L;
            Checks.checkState(!builder.built);
            builder.built = true;
            PlayerImpl newPlayer = new PlayerImpl(builder);
            // The holder is filled before the flow is set, so observers of playerFlow find the
            // same instance in playerHolder; from here on the null check fails and later runs skip
            // all of this.
            playerHolder.player = newPlayer;
            countState.setValue(newPlayer);
            Uri uri = Uri.parse(this.$videoSource.uri);
            ClipBuilder clipBuilder = new ClipBuilder();
            LiveSettingsBuilder liveSettingsBuilder = new LiveSettingsBuilder();
            // The inferred content type picks the entry's MIME type, and only 0, 1, 2 and 4 are
            // mapped. Any other value, for example 3, throws IllegalStateException before the
            // playlist is touched, which leaves the player built and published but empty.
            int contentType = MediaUtil.inferContentType(uri);
            String mimeType;
            if (contentType == 0) {
                mimeType = "application/dash+xml";
            } else if (contentType == 1) {
                mimeType = "application/vnd.ms-sstr+xml";
            } else if (contentType == 2) {
                mimeType = "application/x-mpegURL";
            } else if (contentType == 4) {
                mimeType = "application/mp4";
            } else {
                throw new IllegalStateException(G0_2.l(contentType, "Unsupported type: "));
            }
            // One entry with an empty id, clipping and live settings from fresh default builders,
            // and a local config that carries the URI and the chosen MIME type.
            ArraySeq mediaEntries = ImmutableSeq.of(new MediaEntry("", new ClipRange(clipBuilder), new LocalMediaConfig(uri, mimeType, null, Collections.emptyList(), ArraySeq.EMPTY, -9223372036854775807L), new LiveSettings(liveSettingsBuilder), MediaDetails.EMPTY, RequestInfo.EMPTY));
            ExoPlayer exoPlayer = playerHolder.getPlayer();
            PlayerImpl playerImpl = (PlayerImpl) ((PlayerBase) exoPlayer);
            // Replace the current playlist with the single video entry.
            playerImpl.verifyThread();
            // Turns every entry into a media source through the player's own source factory; with
            // one entry this loop runs once.
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < mediaEntries.size; i++) {
                MediaEntry mediaEntry = (MediaEntry) mediaEntries.get(i);
                arrayList.add(playerImpl.sourceFactory.createSource(mediaEntry));
            }
            playerImpl.verifyThread();
            playerImpl.windowIndexOf(playerImpl.playbackInfo);
            playerImpl.getCurrentPosition();
            // Incremented once for the single list update posted to the internal player below.
            playerImpl.pendingAcks++;
            ArrayList arrayList2 = playerImpl.holderSnapshots;
            // Existing holders are removed first so the new entries replace the playlist instead
            // of joining it.
            if (!arrayList2.isEmpty()) {
                playerImpl.removeHolders(arrayList2.size());
            }
            ArrayList arrayList3 = new ArrayList();
            // Each source is wrapped in a holder, and its snapshot is inserted at the same index
            // into the now-empty snapshot list, so holders and snapshots stay in matching order.
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                SourceHolder sourceHolder = new SourceHolder((MediaSourceBase) arrayList.get(i2), playerImpl.lazyPreparation);
                arrayList3.add(sourceHolder);
                arrayList2.add(i2, new SourceSnapshot(sourceHolder.uid, sourceHolder.source));
            }
            playerImpl.shuffleOrder = playerImpl.shuffleOrder.insert(arrayList3.size());
            QueueTimeline timeline = new QueueTimeline(arrayList2, playerImpl.shuffleOrder);
            if (!timeline.isEmpty() && -1 >= timeline.windowCount) {
                throw new com.google.android.gms.internal.ads.b_2();
            }
            // The first window index, which honours shuffle mode; with one entry it is 0, and -1
            // stands for an empty timeline.
            int firstIndex = timeline.firstWindowIndex(playerImpl.shuffleEnabled);
            PlayState maskedState = playerImpl.maskTimeline(playerImpl.playbackInfo, timeline, playerImpl.periodPosition(timeline, firstIndex, -9223372036854775807L));
            int state = maskedState.state;
            // Keeps the masked state when there is no first window or that state is 1. Otherwise
            // it uses 4 if the timeline is empty or the index lies past its window count, else 2.
            // For example, with one entry and firstIndex 0, a masked state of 3 becomes 2 and a
            // masked state of 1 stays 1.
            PlayState newState = PlayerImpl.maskState(maskedState, (firstIndex == -1 || state == 1) ? state : (timeline.isEmpty() || firstIndex >= timeline.windowCount) ? 4 : 2);
            // Hands the holders, shuffle order and first index to the internal player's handler,
            // which applies the new list on its side.
            playerImpl.internalPlayer.handler.obtain(17, new SourceListUpdate(arrayList3, playerImpl.shuffleOrder, firstIndex, MediaUtil.msToUs(-9223372036854775807L))).send();
            // The boolean is true only when the current period's uid differs from the new one and
            // the old timeline was not empty.
            playerImpl.updatePlaybackInfo(newState, 0, (playerImpl.playbackInfo.periodId.periodUid.equals(newState.periodId.periodUid) || playerImpl.playbackInfo.timeline.isEmpty()) ? false : true, 4, playerImpl.positionUsOf(newState), -1, false);
            ((PlayerImpl) exoPlayer).prepare();
            // The listener is attached only while it is non-null, and onCleared sets it to null.
            PlayerListener playerListener = this.this$0.listener;
            if (playerListener != null) {
                ((PlayerImpl) this.this$0.playerHolder.getPlayer()).listeners.add(playerListener);
            }
            PlayerImpl startedPlayer = (PlayerImpl) this.this$0.playerHolder.getPlayer();
            startedPlayer.verifyThread();
            // Sets play-when-ready to true, so playback begins once the prepared media is ready.
            startedPlayer.updatePlayWhenReady(1, true);
        }
        return Unit.INSTANCE;
    }
}
