package com;

/**
 * One media-store bucket in the gallery: its name, the path of its cover image and its photo count.
 */
public class Album {
    public String name;
    public String cover;
    public String count;

    public Album(String name, String cover, String count) {
        this.name = name;
        this.cover = cover;
        this.count = count;
    }
}
