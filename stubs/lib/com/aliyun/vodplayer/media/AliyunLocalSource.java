/*
 * Stand-in for the Aliyun VOD player SDK (com.aliyun.vodplayer.media), which no registry serves.
 * Written from the calls of com.bravizo.* and the player view. The device part is the platform's
 * own android.media.MediaPlayer (a URL source plays for real; under Robolectric its shadow
 * drives the states); a vid + STS source needs Aliyun's VOD service, which is not here.
 */
package com.aliyun.vodplayer.media;

/** A source played from a URL or a file path. */
public class AliyunLocalSource {
    private final String source;
    private final String title;
    private final String coverPath;

    private AliyunLocalSource(AliyunLocalSourceBuilder builder) {
        this.source = builder.source;
        this.title = builder.title;
        this.coverPath = builder.coverPath;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public static class AliyunLocalSourceBuilder {
        private String source;
        private String title;
        private String coverPath;

        public AliyunLocalSourceBuilder setSource(String source) {
            this.source = source;
            return this;
        }

        public AliyunLocalSourceBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public AliyunLocalSourceBuilder setCoverPath(String coverPath) {
            this.coverPath = coverPath;
            return this;
        }

        public AliyunLocalSource build() {
            return new AliyunLocalSource(this);
        }
    }
}
