/*
 * Declares the player actions a host must provide; SearchFragment casts its attached context to
 * this type and calls setLoading, loadItem, startPlayback and showMessage.
 */
package app.radio.playback;

import com.qualatix.music.core.model.MusicItem;

import f.o.c.l_2;

public interface RadioPlayerController {

    void setLoading(boolean isLoading);

    void loadItem(MusicItem musicItem, boolean b);

    void startPlayback();

    void setNowPlaying(MusicItem name);

    void stop();

    void addToQueue(MusicItem nowPlaying);

    void reset();

    void attachFragment(l_2 fragment);

    void setShuffle(boolean b);

    void showMessage(String content);

    void onTabChanged();
}
