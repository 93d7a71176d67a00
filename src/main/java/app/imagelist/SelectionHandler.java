/*
 * Callback for a VideoFragment that acts by kind. Kind 0 pushes a checked count into the view
 * model's videoCountState. Any other kind adds a picked list as VIDEO media, which is the branch
 * ButtonClickListener reaches with kind 1.
 */
package app.imagelist;

import java.util.List;

import photo.picker.MediaType;

import runtime.UnaryCall;
import kotlin.Unit;

public final class SelectionHandler implements UnaryCall {
  public final int kind;
  public final VideoFragment host;

  public SelectionHandler(VideoFragment host, int kind) {
    this.kind = kind;
    this.host = host;
  }

  @Override
  public final Object call(Object p1) {
    switch (kind) {
      case 0: {
        // In this branch p1 must be an Integer, or the cast throws.
        Integer p1Int = (Integer) p1;
        int i = p1Int;
        com.bumptech.glide.e.y(host.tag + " checkedSize:" + i);
        host.getViewModel().videoCountState.update(p1Int);
        return Unit.INSTANCE;
      }
      default: {
        List list = (List) p1;
        com.bumptech.glide.e.y(host.tag + " selectMedia:" + list);
        host.getViewModel().addSelectedMedia(MediaType.VIDEO, list);
        return Unit.INSTANCE;
      }
    }
  }
}
