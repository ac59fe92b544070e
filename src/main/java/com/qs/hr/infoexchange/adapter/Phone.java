package com.qs.hr.infoexchange.adapter;

/**
 * A named entry of ScoreBoard's sample lists.
 */
public class Phone {
    private String name;

    public Phone(String name) {
        this.name = name;
    }
}
