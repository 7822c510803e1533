/*
 * Stand-in for the Aliyun VOD player SDK (com.aliyun.vodplayer.media), which no registry serves.
 * Written from the calls of com.bravizo.* and the player view. The device part is the platform's
 * own android.media.MediaPlayer (a URL source plays for real; under Robolectric its shadow
 * drives the states); a vid + STS source needs Aliyun's VOD service, which is not here.
 */
package com.aliyun.vodplayer.media;

/** A source played from a URL or a file path. The title is not shown by the stand-in. */
public class AliyunLocalSource {
    private final String source;

    private AliyunLocalSource(AliyunLocalSourceBuilder builder) {
        this.source = builder.source;
    }

    public String getSource() {
        return source;
    }

    public static class AliyunLocalSourceBuilder {
        private String source;

        public AliyunLocalSourceBuilder setSource(String source) {
            this.source = source;
            return this;
        }

        public AliyunLocalSourceBuilder setTitle(String title) {
            return this;
        }

        public AliyunLocalSource build() {
            return new AliyunLocalSource(this);
        }
    }
}
