package com.prof.youtubeparser;

/**
 * Wrapper class for resource
 */
@SuppressWarnings("all")
public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2132017278;
    }
}
