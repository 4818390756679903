// Stand-in for GSYVideoPlayer (not served here): the shared player manager; the stand-in players decode nothing, so there is nothing to release.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {
    public static void releaseAllVideos() {
    }
}
