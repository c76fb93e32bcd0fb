/*
 * Wraps one path string. getPath, setPath and the path constructor all go through realmGet$path
 * and realmSet$path, which read and write the field directly.
 */
package com.qualatix.music.core.model;

import app.db.n0;
import app.db.z0;

public class FavMusicItem extends n0 implements z0 {
    private String path;

    public FavMusicItem() {
    }

    public FavMusicItem(String path) {
        realmSet$path(path);
    }

    public String getPath() {
        return realmGet$path();
    }

    public void setPath(String path) {
        realmSet$path(path);
    }

    @Override
    public String realmGet$path() {
        return path;
    }

    public void realmSet$path(String value) {
        path = value;
    }
}
