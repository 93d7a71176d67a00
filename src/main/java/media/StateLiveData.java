package media;

import androidx.lifecycle.C_2;

/**
 * The presenter's permission state: holds the last permission result map for its observer.
 */
public final class StateLiveData extends C_2 {
}
