/*
 * Mutable holder pairing a string id with a float rating and a previously-downloaded flag.
 */
package com.lanmenix.panic.audios.download;

public class AudioStatus {
    public String id;
    public float rating;
    public boolean previouslyDownloaded;
}
