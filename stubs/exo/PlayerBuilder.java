package exo;

import android.content.Context;
import android.os.Looper;

/** Stand-in for the video engine (ExoPlayer.Builder): settings of the player to build; single use. */
public final class PlayerBuilder {
    public boolean built;
    public Object sourceFactorySupplier;
    public long seekForwardIncrementMs = 15000L;
    public long seekBackIncrementMs = 5000L;
    public boolean lazyPreparation = true;
    public Looper looper;

    /** The player is bound to the looper of the thread that builds it. */
    public PlayerBuilder(Context context) {
        // The context is ignored here, while the engine's builder keeps it for building the
        // player.
        Looper current = Looper.myLooper();
        this.looper = current != null ? current : Looper.getMainLooper();
    }
}
