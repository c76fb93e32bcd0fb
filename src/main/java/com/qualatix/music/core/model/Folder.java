/*
 * Serializable folder record that holds an id, a name, a list of MusicItem songs, a creation date,
 * a local flag and a path. Constructors and setSongs store the list reference they are given, so
 * later edits to that list show up in the folder. The song count is read from the list size each
 * time it is asked for.
 */
package com.qualatix.music.core.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Folder implements Serializable {
    private int id;
    private String name;
    /**
     * Starts as an empty list, so constructors that take no songs still report zero. The list
     * constructors and setSongs replace it and may set it to null.
     */
    private List<MusicItem> songs = new ArrayList<>();
    private Date createdAt;
    private boolean isLocal;


    private String path;


    public Folder(){
        
    }
    public Folder(int id, String name, List<MusicItem> songs) {
        this.id = id;
        this.name = name;
        this.songs = songs;
    }

    public Folder(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public Folder(String name, boolean isLocal) {
        this.name = name;
        this.isLocal = isLocal;
    }

    public Folder(List<MusicItem> songs) {
        this.songs = songs;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<MusicItem> getSongs() {
        return songs;
    }

    public void setSongs(List<MusicItem> songs) {
        this.songs = songs;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public int getNumOfSongs() {
        // A null list counts as zero songs rather than throwing.
        return songs != null ? songs.size() : 0;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }


}
