package com.dalteren.naturephotoeditor.model;

/**
 * One image of an album in the gallery; name is the image's file path.
 */
public class ImageData {
    public long dateTaken;
    public String album;
    public String name;
    public boolean selected;

    public ImageData(long dateTaken, String album, String name, boolean selected) {
        this.dateTaken = dateTaken;
        this.album = album;
        this.name = name;
        this.selected = selected;
    }
}
