// Stand-in for the Google Drive v3 client (a server that can't be had): a small working replacement.
// A file's metadata: id, name, size in bytes and modified time in epoch milliseconds (the real client
// wraps the time in a DateTime). The app sets only the name of a file it uploads.
package com.google.api.services.drive.model;

public class File {

    private String id;
    private String name;
    private Long size;
    private long modifiedTime;

    public File() {
    }

    public File(String id, String name, long size, long modifiedTime) {
        this.id = id;
        this.name = name;
        this.size = size;
        this.modifiedTime = modifiedTime;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public File setName(String name) {
        this.name = name;
        return this;
    }

    public Long getSize() {
        return size;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }
}
