/*
 * Item click callback for a VideoFragment that opens playback for the clicked bean's path through
 * the navigator; the position is used only in the string built before navigating.
 */
package app.imagelist;

import media.MediaBean;

import router.Navigator;

import player.PlaybackRequest;

import zensaza.album.vault.locker.app.ui.main.MainActivity;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ItemClickHandler implements Function2 {
  public final VideoFragment host;

  public ItemClickHandler(VideoFragment host) {
    this.host = host;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Both arguments arrive untyped: p1 must be an Integer position and p2 a MediaBean, or the
    // casts throw.
    int p1Int = (Integer) p1;
    MediaBean bean = (MediaBean) p2;

    com.bumptech.glide.e.y(host.tag + " position:" + p1Int + " " + "bean:" + bean);
    MainActivity mainActivity = host.activity;
    String str = bean.path;
    String uriString = str;
    PlaybackRequest videoBean = new PlaybackRequest(uriString);
    Navigator.open(mainActivity, videoBean);
    return Unit.INSTANCE;
  }
}
