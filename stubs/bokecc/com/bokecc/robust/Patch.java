// Stand-in for the live-class SDK's patch hook (com.bokecc.robust), which no registry serves: only the members this app calls.
package com.bokecc.robust;

/** A patch as the patch loader reports it to its callback. */
public class Patch {
    private String name;
    private String md5;
    private String localPath;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMd5() { return md5; }
    public void setMd5(String md5) { this.md5 = md5; }
    public String getLocalPath() { return localPath; }
    public void setLocalPath(String localPath) { this.localPath = localPath; }
}
