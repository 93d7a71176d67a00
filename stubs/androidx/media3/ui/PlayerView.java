package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Stand-in for the video engine's player view (media3 PlayerView): a frame that holds the player
 * it shows. Nothing is drawn.
 */
public class PlayerView extends FrameLayout {
    private ExoPlayer player;

    public PlayerView(Context context) {
        super(context);
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public void setPlayer(ExoPlayer player) {
        // Only stores it; media3's PlayerView also binds the player's video surface.
        this.player = player;
    }
}
