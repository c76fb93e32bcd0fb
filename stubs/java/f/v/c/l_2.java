// Stand-in for media2's player (androidx.media2.player.MediaPlayer) under its minified name
// f.v.c.l_2; the registry serves no media2. h(..) is notifyMediaPlayerCallback: it runs the
// notifier for the player's callbacks.
package f.v.c;

public class l_2 {
    public void h(z notifier) {
        notifier.run();
    }
}
