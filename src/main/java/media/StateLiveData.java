package media;

import androidx.lifecycle.MutableLiveData;

/**
 * The presenter's permission state: holds the last permission result map for its observer.
 */
public final class StateLiveData extends MutableLiveData {
}
