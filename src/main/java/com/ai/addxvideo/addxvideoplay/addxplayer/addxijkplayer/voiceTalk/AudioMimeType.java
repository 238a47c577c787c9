/*
 * The encodings the talk-back audio can be sent in.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk;

public enum AudioMimeType {
    PCM,
    AAC,
    AMR
}
