/*
 * Holds one news story as four strings, set once by the constructor and read back through getters;
 * nothing here changes them afterwards.
 */
package com.qs.hr.infoexchange.Model;

/**
 * One news story as NewsAdapter shows it.
 */
public class News {
    private String header;
    private String subheading;
    private String content;
    private String url;

    /**
     * The arguments are all strings and positional, so header and subheading can be swapped
     * without any error.
     */
    public News(String header, String subheading, String content, String url) {
        this.header = header;
        this.subheading = subheading;
        this.content = content;
        this.url = url;
    }

    public String getHeader() {
        return header;
    }

    public String getSubheading() {
        return subheading;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
